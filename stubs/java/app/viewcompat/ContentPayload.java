// Stand-in for AndroidX's ContentInfoCompat (declaration only; see README).
package app.viewcompat;

public class ContentPayload {
    public ContentPayloadCompat compat;
}

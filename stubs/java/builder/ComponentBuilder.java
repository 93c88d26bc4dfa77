// Stand-in for Glide's engine component holder (declaration only; see README).
package builder;

public class ComponentBuilder {
    public Object first;
    public Object second;
}

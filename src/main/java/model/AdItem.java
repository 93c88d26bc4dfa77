/*
 * Immutable value: all three strings are final and set once in the constructor, with no null
 * checks.
 */
package model;

/** One house ad of the promo list (data.ads_slot_02): title, ad_id and preview. */
public class AdItem {
    public final String title;
    public final String adId;
    public final String preview;

    public AdItem(String title, String adId, String preview) {
        this.title = title;
        this.adId = adId;
        this.preview = preview;
    }
}

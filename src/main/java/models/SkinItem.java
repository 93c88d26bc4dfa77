/*
 * Mutable record. With the empty constructor all three fields start null, so readers must expect
 * null until they are set.
 */
package models;

/**
 * One skin of the "Skin" list: name_skin, skin_url (the PNG, downloaded, installed and shown in
 * the 3D viewer) and view_skin (the thumbnail).
 */
public class SkinItem {
    public String name;
    public String url;
    public String imageUrl;

    public SkinItem() {
    }

    public SkinItem(String name, String url, String imageUrl) {
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
    }
}

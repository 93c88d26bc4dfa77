/*
 * Mutable record with two constructors: the empty one leaves all four strings null, and the other
 * sets them in the order name, zip, image, description.
 */
package models;

/**
 * One map of the "Maps" list: name_map, map_url (the world zip), view_map (the thumbnail, also
 * shown in the detail WebView) and des_map.
 */
public class MapItem {
    public String name;
    public String zipUrl;
    public String imageUrl;
    public String description;

    public MapItem() {
    }

    public MapItem(String name, String zipUrl, String imageUrl, String description) {
        this.name = name;
        this.zipUrl = zipUrl;
        this.imageUrl = imageUrl;
        this.description = description;
    }
}

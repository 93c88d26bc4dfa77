/*
 * Mutable record of one add-on. The no-argument constructor leaves every field null, for code that
 * fills the fields one by one. The full constructor takes them in declaration order, so swapping
 * the zipUrl and addBUrl arguments still compiles.
 */
package models;

/**
 * One add-on of the "Addons" list: name_add, add_url (the zip), addB_url (behaviour pack),
 * addR_url (resource pack), view_add (the thumbnail, also shown in the detail WebView) and
 * des_add.
 */
public class AddonEntry {
    public String name;
    public String zipUrl;
    public String addBUrl;
    public String addRUrl;
    public String imageUrl;
    public String description;

    public AddonEntry() {
    }

    public AddonEntry(String name, String zipUrl, String addBUrl, String addRUrl, String imageUrl, String description) {
        this.name = name;
        this.zipUrl = zipUrl;
        this.addBUrl = addBUrl;
        this.addRUrl = addRUrl;
        this.imageUrl = imageUrl;
        this.description = description;
    }
}

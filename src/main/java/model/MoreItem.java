/*
 * Plain mutable holder with public fields; id starts at zero and the strings start null.
 */
package model;

/**
 * One entry of the "More" list: id, title, image and link (the class name of the screen a tap
 * opens).
 */
public class MoreItem {
    public int id;
    public String name;
    public String imageUrl;
    public String link;
}

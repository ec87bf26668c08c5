/*
 * A plain holder that pairs a category title with the URL of its image; both fields are public and
 * can be changed.
 */
package app.ads;

/**
 * One weapon category: its name and image.
 */
public class CategoryItem {
    public String title;
    public String imageUrl;

    public CategoryItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }
}

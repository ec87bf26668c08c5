/*
 * A plain, changeable holder for one reward's name, image URL and description, all set together by
 * the constructor.
 */
package app.ads;

/**
 * One reward the lists show: its name, image and description.
 */
public class RewardItem {
    public String name;
    public String imageUrl;
    public String description;

    public RewardItem(String name, String imageUrl, String description) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.description = description;
    }
}

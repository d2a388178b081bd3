/*
 * Stores one entry's name, image path and package name, each starting as an empty string, with
 * plain getters and setters.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

import java.util.ArrayList;

/**
 * Photo entry with a name, image path and package name; the two static lists are shared by the whole
 * process.
 */
public class PhotoItem {
    /**
     * These are raw ArrayLists, so readers cast each element, as BottomIconAdapter and
     * RandomItemsTask cast to PhotoItem.
     */
    public static ArrayList items = new ArrayList();
    public static ArrayList savedItems = new ArrayList();
    String packageName = "";
    String imagePath = "";
    String name = "";

    public static ArrayList getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference, so later changes made through that list show up here
     * too.
     */
    public static void setItems(ArrayList items) {
        PhotoItem.items = items;
    }

    public static ArrayList getSavedItems() {
        return savedItems;
    }

    /**
     * Like setItems, this keeps the given reference rather than its contents.
     */
    public static void setSavedItems(ArrayList savedItems) {
        PhotoItem.savedItems = savedItems;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}

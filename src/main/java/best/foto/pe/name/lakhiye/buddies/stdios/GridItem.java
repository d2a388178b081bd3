/*
 * Holds a mutable title and file path for one grid cell. The constructor takes the title first and
 * then the path.
 */
package best.foto.pe.name.lakhiye.buddies.stdios;

public class GridItem {
    private String path;
    private String title;

    public GridItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

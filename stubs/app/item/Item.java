/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.item;

/** A DIDL item: a media entry of a ContentDirectory, with its title and resource URL. */
public class Item {
    public final String id;
    public final String title;
    public final String url;

    public Item(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override public String toString() { return title; }
}

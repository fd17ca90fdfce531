/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.data;

/** One sort criterion of a Browse action: a property name, ascending or descending. */
public class EventDatabase {
    private final boolean ascending;
    private final String propertyName;

    public EventDatabase(boolean ascending, String propertyName) {
        this.ascending = ascending;
        this.propertyName = propertyName;
    }

    @Override public String toString() { return (ascending ? "+" : "-") + propertyName; }
}

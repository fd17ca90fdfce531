/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package variables;

/** The value of one state variable. */
public class Item {
    private final Object value;
    public Item(Object value) { this.value = value; }
    public Object value() { return value; }
    @Override public String toString() { return String.valueOf(value); }
}

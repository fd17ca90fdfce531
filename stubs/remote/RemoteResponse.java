/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package remote;

/** One evented value read from a LastChange document. */
public abstract class RemoteResponse<V> {
    private V value;
    public V value() { return value; }
    /** Sets the value from its text in the document. */
    public void setText(String text) { value = parse(text); }
    protected abstract V parse(String text);
}

/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package types;

/** An unsigned four-byte number: the instance id of an AV service. */
public class TaskHandle {
    private final long value;
    public TaskHandle(long value) { this.value = value; }
    public long getValue() { return value; }
    @Override public String toString() { return Long.toString(value); }
}

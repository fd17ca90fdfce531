/* Stand-in for the UPnP library the cast code was written against (jupnp/Cling API under renamed names): only the called members. */
package transport;

/** What a seek target counts in. */
public enum SeekTarget {
    REL_TIME
}

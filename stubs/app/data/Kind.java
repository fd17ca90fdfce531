/* Stand-in for the UPnP library's content-directory support (a second renamed copy that app.tree was written against): only the called members. */
package app.data;

/** The BrowseFlag of a Browse action. */
public enum Kind {
    DEFAULT("BrowseDirectChildren"), METADATA("BrowseMetadata");

    private final String protocolString;

    Kind(String protocolString) { this.protocolString = protocolString; }

    @Override public String toString() { return protocolString; }
}

package app.api;

/** Which common parameters go with a request: the default set, or the extended set with more device ids. */
public enum Cipher2 {
    DEFAULT,
    EXTENDED
}

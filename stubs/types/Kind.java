/* Stand-in for the UPnP library's audio channel names (RenderingControl): only the called members. */
package types;

/** An audio channel of a renderer. */
public enum Kind {
    Master, LF, RF, CF, LFE, LS, RS, LFC, RFC, SD, SL, SR, T, B
}

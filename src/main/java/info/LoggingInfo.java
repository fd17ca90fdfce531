package info;

/** Where a logged thing comes from: its source and up to three further details, any of them null. */
public class LoggingInfo {
    public final Object source;
    public final Object detail1;
    public final Object detail2;
    public final Object detail3;

    public LoggingInfo(Object source, Object detail1, Object detail2, Object detail3) {
        this.source = source;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
    }
}

package app.source;

import info.InfoSource;

/** A source whose results also carry a time value. */
public interface TimedSource extends InfoSource {
    /** An id with the extra time value. */
    class TimedInfo extends InfoSource.Info {
        public long extraValue;
    }
}

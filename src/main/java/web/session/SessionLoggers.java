package web.session;

import org.eclipse.jetty.util.log.Log;
import org.eclipse.jetty.util.log.Logger;

/** The logger that the sessions write to. */
public final class SessionLoggers {
    public static final Logger LOG = Log.getLogger(AbstractSession.class);

    private SessionLoggers() {
    }
}

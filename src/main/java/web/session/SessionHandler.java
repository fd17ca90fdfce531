package web.session;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionContext;

import org.eclipse.jetty.server.SessionIdManager;

/** The session manager that each {@link AbstractSession} belongs to: its id manager, settings and listeners. */
public class SessionHandler {

    /** The deprecated session context: it hands out no sessions. */
    @SuppressWarnings("deprecation")
    public static final HttpSessionContext SESSION_CONTEXT = new HttpSessionContext() {
        @Override
        public HttpSession getSession(String sessionId) {
            return null;
        }

        @Override
        public Enumeration<String> getIds() {
            return Collections.emptyEnumeration();
        }
    };

    public SessionIdManager sessionIdManager;
    public int maxInactiveSeconds;
    public ServletContext servletContext;
    public boolean usingCookies;
    public final List<HttpSessionAttributeListener> attributeListeners = new CopyOnWriteArrayList<>();

    public SessionHandler(SessionIdManager sessionIdManager) {
        this.sessionIdManager = sessionIdManager;
    }

    /** Drops the session; when it is invalidated, its id is freed in the id manager too. */
    public void removeSession(AbstractSession session, boolean invalidate) {
        if (invalidate) {
            this.sessionIdManager.removeSession(session);
        }
    }

    /** Tells the attribute listeners that a session attribute was added, replaced or removed. */
    public void fireAttributeChanged(AbstractSession session, String name, Object oldValue, Object newValue) {
        if (this.attributeListeners.isEmpty()) {
            return;
        }
        HttpSessionBindingEvent event = new HttpSessionBindingEvent(session, name, oldValue == null ? newValue : oldValue);
        for (HttpSessionAttributeListener listener : this.attributeListeners) {
            if (oldValue == null) {
                listener.attributeAdded(event);
            } else if (newValue == null) {
                listener.attributeRemoved(event);
            } else {
                listener.attributeReplaced(event);
            }
        }
    }

    /** A session as the handler sees it. */
    public interface SessionInfo extends HttpSession {
        AbstractSession getSession();
    }
}

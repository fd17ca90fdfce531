/*
 * Base state of one HTTP session managed by SessionHandler: its ids, creation and access times,
 * attribute map, timeout and a count of requests currently using it. access and release bracket
 * each request, raising and lowering activeRequests, and access also expires the session once it
 * has been idle too long. invalidate ends the session at once, while invalidateWhenIdle defers the
 * end until release brings the count to zero; both paths finish in destroy, which unbinds every
 * attribute before marking the session invalid. State changes synchronize on the session itself,
 * but setAttribute and clearAttributes call listeners and the manager outside that lock.
 */
package web.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;
import javax.servlet.http.HttpSessionEvent;

import keyholder.StringDecoder;
import org.eclipse.jetty.util.log.Logger;

public abstract class AbstractSession implements SessionHandler.SessionInfo {
    public static final Logger LOG = SessionLoggers.LOG;
    /**
     * Id produced by the session id manager; getId returns clusterId instead when the manager uses
     * cookies.
     */
    public final String internalId;
    public final String clusterId;
    public final long createdTime;
    public final SessionHandler manager;
    public final Map<String, Object> attributes = new HashMap<>();
    /**
     * lastAccessed is the current request's time and previousAccessed is the one before it;
     * getLastAccessedTime reports previousAccessed.
     */
    public long lastAccessed;
    public long previousAccessed;
    /**
     * newSession is set only by the request-based constructor and cleared on the first access,
     * while markedNew changes only through setNewSession.
     */
    public boolean newSession;
    public boolean markedNew;
    /**
     * Starts at 1 in both constructors because the creating request is already using the session.
     */
    public int activeRequests;
    public boolean invalidatePending;
    /**
     * Milliseconds; -1 when the manager's timeout is 0 or less, which disables expiry in access.
     */
    public long maxInactiveMillis;
    public boolean invalid;
    /**
     * Copy of lastAccessed taken by markAccessed.
     */
    public long snapshotAccess;

    public AbstractSession(SessionHandler manager, long created, long accessed, String id) {
        this.manager = manager;
        this.createdTime = created;
        this.internalId = id;
        // The node id is derived with a null request, since this constructor has none.
        this.clusterId = manager.sessionIdManager.getNodeId(id, null);
        this.previousAccessed = this.lastAccessed = accessed;
        this.activeRequests = 1;
        int maxInactiveSeconds = this.manager.maxInactiveSeconds;
        // For example, a manager timeout of 1800 seconds gives 1,800,000 ms, and 0 gives -1.
        this.maxInactiveMillis = maxInactiveSeconds > 0 ? (long)maxInactiveSeconds * 1000L : -1;
        if (LOG.isDebugEnabled()) {
            LOG.debug(StringDecoder.decode("", "") + this.clusterId + " " + this.internalId);
        }

    }

    public AbstractSession(SessionHandler manager, HttpServletRequest request) {
        this.newSession = true;
        this.manager = manager;
        this.createdTime = System.currentTimeMillis();
        this.internalId = manager.sessionIdManager.newSessionId(request, this.createdTime);
        this.clusterId = manager.sessionIdManager.getNodeId(this.internalId, request);
        this.previousAccessed = this.lastAccessed = this.createdTime;
        this.activeRequests = 1;
        int maxInactiveSeconds = this.manager.maxInactiveSeconds;
        this.maxInactiveMillis = maxInactiveSeconds > 0 ? (long)maxInactiveSeconds * 1000L : -1;
        if (LOG.isDebugEnabled()) {
            LOG.debug(StringDecoder.decode("", "") + this.clusterId + " " + this.internalId);
        }

    }

    @Override
    public long getCreationTime() throws IllegalStateException {
        return this.createdTime;
    }

    @Override
    public long getLastAccessedTime() throws IllegalStateException {
        this.checkValid();
        // Returns the access time before the current one, not the current request's time, and
        // throws once the session is invalid.
        return this.previousAccessed;
    }

    public String getClusterId() {
        return this.clusterId;
    }

    public boolean isNewSession() {
        return this.markedNew;
    }

    public boolean isValid() {
        return !this.invalid;
    }

    public void setNewSession(boolean value) {
        this.markedNew = value;
    }

    public void setPreviousAccessed(long time) {
        this.previousAccessed = time;
    }

    @Override
    public void removeAttribute(String attributeKey) {
        // Removal goes through setAttribute so that unbinding listeners and the manager are
        // notified.
        this.setAttribute(attributeKey, null);
    }

    public void putAllAttributes(Map<String, Object> newAttributes) {
        // Copies straight into the map with no validity check, no lock and no listener or manager
        // events.
        this.attributes.putAll(newAttributes);
    }

    @Override
    public ServletContext getServletContext() {
        return this.manager.servletContext;
    }

    @Override
    public void setMaxInactiveInterval(int seconds) {
        // Unlike the constructors, 0 or a negative value is kept as given; access treats any value
        // up to 0 as no expiry.
        this.maxInactiveMillis = (long)seconds * 1000L;
    }

    public Object getAttributeNoCheck(String name) {
        // Skips both the validity check and the lock.
        return this.attributes.get(name);
    }

    public Object swapAttribute(String name, Object value) {
        // Null removes the key; either way the previous value, or null, is returned.
        return value == null ? this.attributes.remove(name) : this.attributes.put(name, value);
    }

    public Map<String, Object> getAttributeMap() {
        // Returns the live map, not a copy, so callers see later changes and their own changes
        // reach the session.
        return this.attributes;
    }

    @Override
    @Deprecated
    public HttpSessionContext getSessionContext() throws IllegalStateException {
        this.checkValid();
        return SessionHandler.SESSION_CONTEXT;
    }

    @Override
    @Deprecated
    public String[] getValueNames() throws IllegalStateException {
        synchronized(this) {
            this.checkValid();
            if (this.attributes == null) {
                return new String[0];
            }
            String[] answer = new String[this.attributes.size()];
            // The array is sized from the map under the same lock, so toArray fills it exactly.
            return this.attributes.keySet().toArray(answer);
        }
    }

    @Override
    public String toString() {
        return this.getClass().getName() + StringDecoder.decode("", "") + this.getId()
                + StringDecoder.decode("", "") + this.hashCode();
    }

    @Override
    public AbstractSession getSession() {
        return this;
    }

    @Override
    public boolean isNew() throws IllegalStateException {
        this.checkValid();
        return this.newSession;
    }

    public String getInternalId() {
        return this.internalId;
    }

    public int getActiveRequests() {
        synchronized(this) {
            return this.activeRequests;
        }
    }

    public void setActiveRequests(int value) {
        synchronized(this) {
            this.activeRequests = value;
        }
    }

    public long getSnapshotAccess() {
        return this.snapshotAccess;
    }

    public void invalidateWhenIdle() throws IllegalStateException {
        boolean doInvalidate = true;
        // The session is removed from the manager before the code decides whether to destroy it
        // now or later.
        this.manager.removeSession(this, true);
        synchronized(this) {
            if (this.invalid) {
                doInvalidate = false;
            } else {
                if (this.activeRequests > 0) {
                    // release destroys the session once the last active request finishes.
                    this.invalidatePending = true;
                    doInvalidate = false;
                }
            }
        }

        if (doInvalidate) {
            // destroy runs outside the lock; it and clearAttributes take the lock themselves where
            // needed.
            this.destroy();
        }

    }

    public void valueUnbound(String name, Object value) {
        if (value != null && value instanceof HttpSessionBindingListener) {
            ((HttpSessionBindingListener)value).valueUnbound(new HttpSessionBindingEvent(this, name));
        }
    }

    public void passivate() {
        synchronized(this) {
            HttpSessionEvent event = new HttpSessionEvent(this);
            // Only attribute values that are activation listeners are notified, all while the
            // session lock is held.
            Iterator iter = this.attributes.values().iterator();

            while(true) {
                Object value;
                do {
                    if (!iter.hasNext()) {
                        return;
                    }

                    value = iter.next();
                } while(!(value instanceof HttpSessionActivationListener));

                ((HttpSessionActivationListener)value).sessionWillPassivate(event);
            }
        }
    }

    @Override
    public Object getAttribute(String name) {
        synchronized(this) {
            this.checkValid();
            return this.attributes.get(name);
        }
    }

    public boolean access(long time) {
        synchronized(this) {
            if (this.invalid) {
                return false;
            } else {
                this.newSession = false;
                // Because the times shift first, expiry is measured from the previous request, not
                // the current one.
                this.previousAccessed = this.lastAccessed;
                this.lastAccessed = time;
                // Expires when the timeout is positive, an earlier access exists and that access
                // is older than the timeout: with 1,800,000 ms and previousAccessed 1,000, a time
                // of 1,801,001 expires the session while 1,801,000 does not.
                if (this.maxInactiveMillis > 0L && this.previousAccessed > 0L && this.previousAccessed + this.maxInactiveMillis < time) {
                    // The session lock is still held here, and the nested destroy enters it again,
                    // which Java's reentrant monitors allow.
                    this.invalidate();
                    return false;
                } else {
                    // Each successful access must be matched by a later release, or
                    // invalidateWhenIdle can never complete.
                    ++this.activeRequests;
                    return true;
                }
            }
        }
    }

    @Override
    public void setAttribute(String name, Object newValue) {
        Object oldValue;
        synchronized(this) {
            this.checkValid();
            // Only the swap is locked, so the listener callbacks and the manager event below run
            // without holding the session.
            oldValue = this.swapAttribute(name, newValue);
        }

        // Setting a value equal to the current one sends no events, while setting null always
        // reaches fireAttributeChanged, even when the name had no value.
        if (newValue == null || !newValue.equals(oldValue)) {
            if (oldValue != null) {
                this.valueUnbound(name, oldValue);
            }

            if (newValue != null) {
                this.valueBound(name, newValue);
            }

            this.manager.fireAttributeChanged(this, name, oldValue, newValue);
        }

    }

    @Override
    public Enumeration<String> getAttributeNames() {
        synchronized(this) {
            this.checkValid();
            // Names are copied, so later changes to the map do not affect the enumeration.
            List<String> names = this.attributes == null ? Collections.EMPTY_LIST : new ArrayList(this.attributes.keySet());
            return Collections.enumeration(names);
        }
    }

    public void valueBound(String name, Object value) {
        if (value != null && value instanceof HttpSessionBindingListener) {
            ((HttpSessionBindingListener)value).valueBound(new HttpSessionBindingEvent(this, name));
        }
    }

    public void checkValid() throws IllegalStateException {
        if (this.invalid) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void invalidate() throws IllegalStateException {
        this.manager.removeSession(this, true);
        this.destroy();
    }

    public void clearAttributes() {
        // The outer loop repeats because unbinding listeners may add attributes while the session
        // is not yet marked invalid.
        while(this.attributes != null && this.attributes.size() > 0) {
            ArrayList keys;
            synchronized(this) {
                // Keys are snapshotted under the lock, then each value is swapped out under the
                // lock and its callbacks run outside it.
                keys = new ArrayList(this.attributes.keySet());
            }

            Iterator eList = keys.iterator();

            while(eList.hasNext()) {
                String key = (String)eList.next();
                Object oldValue;
                synchronized(this) {
                    oldValue = this.swapAttribute(key, null);
                }

                this.valueUnbound(key, oldValue);
                this.manager.fireAttributeChanged(this, key, oldValue, null);
            }
        }

        if (this.attributes != null) {
            this.attributes.clear();
        }

    }

    public void release() {
        synchronized(this) {
            // The decrement always happens; destroy follows only when an invalidateWhenIdle call
            // was deferred and no request remains.
            if (--this.activeRequests <= 0 && this.invalidatePending) {
                this.destroy();
            }

        }
    }

    public void markAccessed() {
        synchronized(this) {
            this.snapshotAccess = this.lastAccessed;
        }
    }

    public void activate() {
        synchronized(this) {
            HttpSessionEvent event = new HttpSessionEvent(this);
            Iterator iter = this.attributes.values().iterator();

            while(true) {
                Object value;
                do {
                    if (!iter.hasNext()) {
                        return;
                    }

                    value = iter.next();
                } while(!(value instanceof HttpSessionActivationListener));

                ((HttpSessionActivationListener)value).sessionDidActivate(event);
            }
        }
    }

    public void destroy() throws IllegalStateException {
        boolean atomicInvalidate = false;

        try {
            LOG.debug(StringDecoder.decode("", ""), this.internalId);
            // Attributes are cleared only on the first destroy; later calls just set the flag
            // again.
            atomicInvalidate = this.isValid();
            if (atomicInvalidate) {
                this.clearAttributes();
            }
        } finally {
            // The finally block marks the session invalid even if an attribute listener throws.
            synchronized(this) {
                this.invalid = true;
            }
        }

    }

    public long getLastAccessed() {
        synchronized(this) {
            return this.lastAccessed;
        }
    }

    public int getAttributeCount() {
        synchronized(this) {
            this.checkValid();
            return this.attributes.size();
        }
    }

    public Set<String> getAttributeNameSet() {
        synchronized(this) {
            // Returns a copy and, unlike getAttributeCount, does not check validity.
            return new HashSet(this.attributes.keySet());
        }
    }

    @Override
    @Deprecated
    public Object getValue(String name) throws IllegalStateException {
        return this.getAttribute(name);
    }

    @Override
    @Deprecated
    public void removeValue(String name) throws IllegalStateException {
        this.removeAttribute(name);
    }

    @Override
    @Deprecated
    public void putValue(String name, Object value) throws IllegalStateException {
        this.setAttribute(name, value);
    }

    @Override
    public int getMaxInactiveInterval() {
        // Integer division: the -1 ms set by a constructor with no timeout reports 0 seconds, and
        // 1,500 ms reports 1.
        return (int)(this.maxInactiveMillis / 1000L);
    }

    @Override
    public String getId() throws IllegalStateException {
        return this.manager.usingCookies ? this.clusterId : this.internalId;
    }
}

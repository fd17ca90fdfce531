/*
 * Tests session support and request helpers against a dynamic-proxy request that answers getters
 * from a map. IdManager keeps the ids of live sessions in a set, so id generation, reuse and
 * release on invalidation can be checked; the session tests then cover attribute binding events
 * and idle expiry. The last two tests cover the request dumper's URL and cookie output and the
 * class-loader leak cleaner, which must remove only map entries keyed by classes of the context
 * class loader.
 */
package app.libparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.junit.Test;

import app.http.dump.RequestDumper;
import app.listener.ClassLoaderLeakCleaner;
import web.session.AbstractSession;
import web.session.AbstractSessionIdManager;
import web.session.SessionHandler;

public class LibServletTest {
    /**
     * Static so the cleaner can read it through the Field without an instance; its keys are
     * classes from two different loaders.
     */
    static final Map<Class<?>, Object> LEAKS = new ConcurrentHashMap<>();

    /** An id manager that keeps the ids in use in a set, as a container's would. */
    static class IdManager extends AbstractSessionIdManager {
        /**
         * The set is the only record of live ids; idInUse, addSession, removeSession and
         * invalidateAll all read or change it.
         */
        final Set<String> inUse = new HashSet<>();
        public boolean idInUse(String id) { return inUse.contains(id); }
        public void addSession(HttpSession s) { inUse.add(s.getId()); }
        public void removeSession(HttpSession s) { inUse.remove(s.getId()); }
        public void invalidateAll(String id) { inUse.remove(id); }
        /**
         * Cluster and node ids are treated as the same string, so nothing is added or stripped
         * between them.
         */
        public String getClusterId(String nodeId) { return nodeId; }
        public String getNodeId(String clusterId, HttpServletRequest request) { return clusterId; }
    }

    /** A request answering the named getters from a map. */
    static HttpServletRequest request(Map<String, Object> values) {
        // Each proxy gets its own attribute map, so setAttribute and getAttribute share state on
        // one request, which the id reuse test relies on.
        Map<String, Object> attributes = new HashMap<>();
        return (HttpServletRequest) Proxy.newProxyInstance(LibServletTest.class.getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getAttribute": return attributes.get(args[0]);
                        case "setAttribute": attributes.put((String) args[0], args[1]); return null;
                        case "getHeader": return values.get("header:" + args[0]);
                        // Only a Host header name is listed; its value still comes from the map
                        // under header:Host.
                        case "getHeaderNames": return Collections.enumeration(Collections.singletonList("Host"));
                        // Without this case hashCode would fall to the default branch, return null
                        // and fail when unboxed to int.
                        case "hashCode": return System.identityHashCode(proxy);
                        // The port is 80 unless a test puts one in the map.
                        case "getServerPort": return values.getOrDefault("port", 80);
                        // Every other method returns the map value under its own name, or null; a
                        // method with a primitive return type that is missing from the map fails
                        // on unboxing.
                        default: return values.get(m.getName());
                    }
                });
    }

    @Test
    public void sessionIdIsUniqueAndCarriesTheWorkerName() throws Exception {
        IdManager ids = new IdManager();
        // The test expects each generated id to begin with this worker name.
        ids.workerName = "node7";
        ids.start();
        // With a null request there is no requested id to reuse, so each call must produce a fresh
        // id.
        String first = ids.newSessionId(null, 1L);
        String second = ids.newSessionId(null, 2L);
        assertNotEquals(first, second);
        assertTrue(first.startsWith("node7") && second.startsWith("node7"));
    }

    @Test
    public void requestedIdIsReusedOnlyWhileInUse() throws Exception {
        IdManager ids = new IdManager();
        ids.start();
        // Marking abc as in use is what lets the requested id be reused.
        ids.inUse.add("abc");
        Map<String, Object> values = new HashMap<>();
        values.put("getRequestedSessionId", "abc");
        assertEquals("abc", ids.newSessionId(request(values), 1L));
        values.put("getRequestedSessionId", "gone");
        HttpServletRequest request = request(values);
        // gone is not in the set, so a new id is generated instead.
        String fresh = ids.newSessionId(request, 1L);
        assertNotEquals("gone", fresh);
        // the new id is kept on the request, so a second session for the same request gets it too
        ids.inUse.add(fresh);
        assertEquals(fresh, ids.newSessionId(request, 1L));
    }

    @Test
    public void sessionBindsUnbindsAndInvalidates() throws Exception {
        IdManager ids = new IdManager();
        ids.start();
        // The handler holds the id manager, which links session invalidation to the id set.
        SessionHandler handler = new SessionHandler(ids);
        AbstractSession session = new AbstractSession(handler, request(new HashMap<>())) { };
        // Registering the session puts its id in the set, so the later idInUse check shows that
        // invalidate removed it.
        ids.addSession(session);
        List<String> events = new ArrayList<>();
        HttpSessionBindingListener listener = new HttpSessionBindingListener() {
            public void valueBound(HttpSessionBindingEvent e) { events.add("bound " + e.getName()); }
            public void valueUnbound(HttpSessionBindingEvent e) { events.add("unbound " + e.getName()); }
        };
        session.setAttribute("user", listener);
        session.setAttribute("user", listener);   // the same value again: no new events
        // A plain string value produces no binding events, so only the listener's events are
        // recorded.
        session.setAttribute("other", "x");
        // Invalidating unbinds the remaining attributes, which gives the single unbound event, and
        // releases the id.
        session.invalidate();
        assertEquals(List.of("bound user", "unbound user"), events);
        assertFalse(ids.idInUse(session.getId()));
        try {
            // Any attribute read on an invalidated session must throw IllegalStateException.
            session.getAttribute("other");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void idleSessionIsInvalidatedOnAccess() {
        IdManager ids = new IdManager();
        SessionHandler handler = new SessionHandler(ids);
        // The idle limit is in seconds while access times are in milliseconds: 5000 lies within 10
        // s of the session's starting times, while 20000 is at least 15 s after every earlier
        // time, so the second access fails and invalidates the session.
        handler.maxInactiveSeconds = 10;
        AbstractSession session = new AbstractSession(handler, 0L, 1000L, "s1") { };
        assertTrue(session.access(5000L));
        assertFalse(session.access(20000L));
        assertFalse(session.isValid());
    }

    @Test
    public void dumperBuildsTheUrlAndListsCookies() {
        Map<String, Object> values = new HashMap<>();
        values.put("getScheme", "http");
        values.put("getServerName", "example.org");
        values.put("getContextPath", "/app");
        values.put("getServletPath", "/s");
        values.put("getQueryString", "q=1");
        values.put("getCookies", new Cookie[] {new Cookie("JSESSIONID", "v42")});
        // The proxy answers getServerPort with the default 80, which the URL leaves out.
        String url = RequestDumper.buildUrl(request(values));
        // Context path, servlet path and query string appear back to back, giving the tail
        // /app/sq=1.
        assertTrue(url.startsWith("http") && url.contains("example.org") && url.endsWith("/app/sq=1"));
        assertFalse(url.contains("80"));
        // A non-default port must appear in the URL.
        values.put("port", 8080);
        assertTrue(RequestDumper.buildUrl(request(values)).contains("8080"));

        StringBuilder sb = new StringBuilder();
        // Cookies come from the getCookies entry, an array with one JSESSIONID cookie; both its
        // name and its value must appear.
        RequestDumper.appendCookies(sb, request(values));
        assertTrue(sb.toString().contains("JSESSIONID") && sb.toString().contains("v42"));
    }

    @Test
    public void cleanerDropsOnlyEntriesOfTheContextLoader() throws Exception {
        // LibServletTest.class comes from the test's class loader and String.class from the
        // bootstrap loader, so only the first matches the context loader set below.
        LEAKS.put(LibServletTest.class, "webapp");
        LEAKS.put(String.class, "system");
        Thread thread = Thread.currentThread();
        ClassLoader saved = thread.getContextClassLoader();
        // The cleaner judges entries by the thread's context loader, so it is pointed at the
        // test's loader and restored in finally.
        thread.setContextClassLoader(LibServletTest.class.getClassLoader());
        try {
            // the map field's name is a hidden string, so the field is handed in directly
            new ClassLoaderLeakCleaner().clearLeakedEntries(LibServletTest.class.getDeclaredField("LEAKS"));
        } finally {
            thread.setContextClassLoader(saved);
        }
        assertNull(LEAKS.get(LibServletTest.class));
        assertEquals("system", LEAKS.get(String.class));
    }
}

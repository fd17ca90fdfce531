/*
 * Generates unique session ids from a random source set up when the component starts. newSessionId
 * first reuses an id the request already names or was already given. Otherwise it builds fresh ids
 * from two random longs until one is not already in use. The chosen id is stored on the request so
 * that later calls for the same request return it. The source falls back to java.util.Random,
 * flagged by weakRandom, when creating SecureRandom throws.
 */
package web.session;

import java.security.SecureRandom;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.eclipse.jetty.server.SessionIdManager;

import keyholder.StringDecoder;
import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.log.Logger;
import org.eclipse.jetty.util.log.Log;

public abstract class AbstractSessionIdManager extends AbstractLifeCycle implements SessionIdManager {
    public static final Logger LOG = Log.getLogger(AbstractSessionIdManager.class);
    /**
     * Request attribute key under which the id chosen for a request is cached.
     */
    public static final String REQUEST_ID_ATTR = StringDecoder.decode("", "");

    public Random random;
    public boolean weakRandom;
    /**
     * The default reseeds about once per 100,000 ids; 0 or less turns reseeding off.
     */
    public long reseedInterval = 100000L;
    public String workerName;

    public AbstractSessionIdManager() {
    }

    public void initRandom() {
        if (this.random == null) {
            try {
                this.random = new SecureRandom();
            } catch (Exception e) {
                LOG.warn(StringDecoder.decode("", ""), e);
                this.random = new Random();
                this.weakRandom = true;
            }
        } else {
            // A source supplied earlier through setRandom or the constructor is kept and only
            // reseeded here.
            this.random.setSeed(this.random.nextLong() ^ System.currentTimeMillis() ^ this.hashCode() ^ Runtime.getRuntime().freeMemory());
        }

    }

    public synchronized void setRandom(Random value) {
        this.random = value;
        // Any supplied source is treated as strong, so ids use nextLong from it directly.
        this.weakRandom = false;
    }

    public void setWorkerName(String name) {
        if (name.contains(StringDecoder.decode("", ""))) {
            // The forbidden substring comes from StringDecoder; a name containing it is refused
            // and workerName stays unchanged.
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        } else {
            this.workerName = name;
        }
    }

    @Override
    public String newSessionId(HttpServletRequest request, long created) {
        synchronized(this) {
            String requestSessionId;
            String requestSesssionIdFromCookie;
            if (request != null) {
                requestSessionId = request.getRequestedSessionId();
                if (requestSessionId != null) {
                    // The requested id is converted with getClusterId and reused only if that form
                    // is already in use.
                    requestSesssionIdFromCookie = this.getClusterId(requestSessionId);
                    if (this.idInUse(requestSesssionIdFromCookie)) {
                        return requestSesssionIdFromCookie;
                    }
                }

                // A second call during the same request finds the id cached by the first.
                requestSessionId = (String)request.getAttribute(REQUEST_ID_ATTR);
                if (requestSessionId != null && this.idInUse(requestSessionId)) {
                    return requestSessionId;
                }
            }

            requestSessionId = null;

            // Loops until the id is non-empty and not already in use.
            while(requestSessionId == null || requestSessionId.length() == 0 || this.idInUse(requestSessionId)) {
                long hi;
                if (this.weakRandom) {
                    // Weak mode mixes the instance hash, free memory, a random int and the request
                    // hash shifted into the high 32 bits.
                    hi = (long)(this.hashCode() ^ Runtime.getRuntime().freeMemory());
                    hi ^= (long)this.random.nextInt();
                    hi ^= (long)request.hashCode() << 32;
                } else {
                    hi = this.random.nextLong();
                }

                // Negative values are flipped before formatting.
                if (hi < 0L) {
                    hi = -hi;
                }

                // Reseeding triggers when hi leaves remainder 1, which with the default interval
                // of 100000 happens on about one id in 100000.
                if (this.reseedInterval > 0L && hi % this.reseedInterval == 1L) {
                    LOG.debug(StringDecoder.decode("", ""), this);
                    if (this.random instanceof SecureRandom) {
                        SecureRandom sr = (SecureRandom)this.random;
                        // SecureRandom gets 8 freshly generated seed bytes, and setSeed on it adds
                        // to its state rather than replacing it.
                        sr.setSeed(sr.generateSeed(8));
                    } else {
                        this.random.setSeed(this.random.nextLong() ^ System.currentTimeMillis() ^ (long)request.hashCode() ^ Runtime.getRuntime().freeMemory());
                    }
                }

                long lo;
                if (this.weakRandom) {
                    lo = (long)(this.hashCode() ^ Runtime.getRuntime().freeMemory());
                    lo ^= (long)this.random.nextInt();
                    lo ^= (long)request.hashCode() << 32;
                } else {
                    lo = this.random.nextLong();
                }

                if (lo < 0L) {
                    lo = -lo;
                }

                // Example: hi 35 and lo 36 format in base 36 as z and 10, giving z10, or node1z10
                // with worker name node1.
                requestSessionId = Long.toString(hi, 36) + Long.toString(lo, 36);
                if (this.workerName != null) {
                    requestSessionId = this.workerName + requestSessionId;
                }
            }

            if (request != null) {
                request.setAttribute(REQUEST_ID_ATTR, requestSessionId);
            }

            return requestSessionId;
        }
    }

    public AbstractSessionIdManager(Random random) {
        this.random = random;
    }

    public Random getRandom() {
        return this.random;
    }

    public long getReseedInterval() {
        return this.reseedInterval;
    }

    public void setReseedInterval(long lreseedInterval) {
        this.reseedInterval = lreseedInterval;
    }

    @Override
    public void doStart() throws Exception {
        // Sets up the random source, or reseeds one already supplied, when the lifecycle starts.
        this.initRandom();
    }

    @Override
    public void doStop() throws Exception {
    }

    @Override
    public String getWorkerName() {
        return this.workerName;
    }
}

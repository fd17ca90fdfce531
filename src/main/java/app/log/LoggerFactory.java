/*
 * All four static getters return the same single instance, which is created when the class loads
 * and logs exactly as a Logger2 does.
 */
package app.log;

/** Hands out the shared {@link Logger2}. */
public class LoggerFactory extends Logger2 {
    private static final Logger2 GLOBAL = new LoggerFactory();

    public static Logger2 getLogger() {
        return GLOBAL;
    }

    public static Logger2 getInstance() {
        return GLOBAL;
    }

    public static Logger2 get() {
        return GLOBAL;
    }

    public static Logger2 global() {
        return GLOBAL;
    }
}

package app.log;

/** Hands out the shared {@link Logger2}. */
public class LoggerFactory extends Logger2 {
    private static final Logger2 GLOBAL = new LoggerFactory();

    public static Logger2 getLogger() {
        return GLOBAL;
    }
}

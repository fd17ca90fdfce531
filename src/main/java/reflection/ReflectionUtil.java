package reflection;

/** Class loading for code that may run inside a web application's class loader. */
public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    /**
     * Loads the named class through the thread's context class loader, then through the loader of
     * {@code caller} when the context loader doesn't know it.
     */
    public static Class<?> loadClass(Class<?> caller, String className, boolean initialize)
            throws ClassNotFoundException {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if (context != null) {
            try {
                return Class.forName(className, initialize, context);
            } catch (ClassNotFoundException e) {
                // try the caller's loader below
            }
        }
        return Class.forName(className, initialize, caller.getClassLoader());
    }
}

package app.service.locator;

/** The provider used when no system property names one. */
public class DefaultProvider extends Provider {
    private static final DefaultProvider INSTANCE = new DefaultProvider();

    public static DefaultProvider getInstance() {
        return INSTANCE;
    }
}

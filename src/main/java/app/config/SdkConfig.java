package app.config;

/**
 * Where the SDK's debug (real-time verify) registration goes: {@code baseUrl} + the register path, polled at
 * {@code serverUrl} in mode 1. Both default to the system property {@code telemetry.server.url} (the stand-in).
 */
public final class SdkConfig {
    public static String baseUrl = System.getProperty("telemetry.server.url");
    public static String serverUrl = System.getProperty("telemetry.server.url");
    public static String appKey;
    /** 0: register once; 1: register, then poll until the server confirms. */
    public static int mode;

    private SdkConfig() {
    }
}

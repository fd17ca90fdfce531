/*
 * Reads a system property through the SystemProperties API. If that call throws, it retries by
 * invoking a getter reflectively on an instance of a class loaded by name. That instance is kept
 * in the static volatile propertiesInstance field and shared by all readers. Each failure is
 * logged, and when both paths fail the result is an empty string.
 */
package app.telemetry;

import android.os.SystemProperties;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class SystemPropertyReader {
    volatile public static Object propertiesInstance;
    public final List<String> TAGS = Collections.singletonList(StringDecoder.decode("", ""));

    public final Object getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (propertiesInstance == null) {
            synchronized (SystemPropertyReader.class) {
                if (propertiesInstance == null) {
                    try {
                        propertiesInstance = Class.forName(StringDecoder.decode("", "")).newInstance();
                    } catch (Throwable t) {
                        // On failure the field stays null, so a later call tries again;
                        // getSystemProperty's fallback then fails and returns the empty string.
                        t.printStackTrace();
                    }
                }
            }
        }
        return propertiesInstance;
    }

    public String getSystemProperty(String propName) {
        try {
            return SystemProperties.get(propName);
        } catch (Throwable th) {
            LoggerFactory.getLogger().logError(
                  TAGS, StringDecoder.decode("", ""), th, propName);
            // Fall back to calling the getter reflectively on the loaded class
            try {
                Object o = getInstance();
                Class clazz = o.getClass();
                Method method = clazz.getMethod(StringDecoder.decode("", ""), String.class);
                Object value = method.invoke(o, propName);
                return (String) value;
            } catch (Throwable th2) {
                LoggerFactory.getLogger().logError(
                      TAGS, StringDecoder.decode("", ""),
                      th2, propName);
                return "";
            }
        }
    }
}

/*
 * Gets an identifier by reflectively calling a method that takes a Context, on a class loaded by
 * name. The class, one instance of it and the method are resolved once in a static initializer.
 * They are kept in static fields shared by every instance of this source. If a step fails, that
 * field and those after it stay null, isReady reports false, and query returns a Result with a
 * null id.
 */
package device.ids;

import android.content.Context;

import androidx.annotation.NonNull;

import app.log.LoggerFactory;
import app.telemetry.StringBuilderFactory;
import monitor.IdSource;
import strings.StringDecoder;

import java.lang.reflect.Method;

public final class ReflectiveIdSource implements IdSource {

    public static Class<?> implClass;

    public static Object implInstance;

    public static Method getIdMethod;

    static {
        try {
            implClass = Class.forName(StringDecoder.decode("", ""));
            // newInstance needs an accessible no-argument constructor; otherwise it throws and the
            // method lookup is skipped.
            implInstance = implClass.newInstance();
            getIdMethod = implClass.getMethod(StringDecoder.decode("", ""), new Class[]{Context.class});
        } catch (Throwable th) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), th);
        }
    }

    @Override // monitor.IdSource
    public final String getName() {
        return StringDecoder.decode("", "");
    }

    @Override // monitor.IdSource
    public final IdSource.Result query(@NonNull Context context) {
        try {
            IdSource.Result result = new IdSource.Result();
            Method method = getIdMethod;
            Object obj = implInstance;
            String str = null;
            // Any invocation error, including a non-String return failing the cast, is swallowed
            // so only the id becomes null.
            if (obj != null && method != null) {
                try {
                    str = (String) method.invoke(obj, context);
                } catch (Throwable th) {
                    str = null;
                }
            }
            result.id = str;
            return result;
        } catch (Throwable th) {
            LoggerFactory.get().error(1, StringDecoder.decode("", ""), th);
            return null;
        }
    }

    public static boolean isReady() {
        // Logs the same readiness test that the next line returns.
        LoggerFactory.get().debug(StringBuilderFactory.create(StringDecoder.decode("", "")).append(implClass != null && implInstance != null && getIdMethod != null).toString());
        return implClass != null && implInstance != null && getIdMethod != null;
    }

    @Override // monitor.IdSource
    public final boolean isSupported(Context context) {
        return isReady();
    }
}

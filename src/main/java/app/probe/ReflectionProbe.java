/*
 * Loads an implementation class by name at class initialization, creates an instance of it, and
 * looks up a method that takes a Context; fetch then calls that method to get an app id string. A
 * failed step leaves it and every later static field null, so isAvailable is true only when all
 * three succeeded.
 */
package app.probe;

import android.content.Context;

import java.lang.reflect.Method;

import info.InfoSource;
import keys.KeyHolder;

public final class ReflectionProbe implements InfoSource {
  public static Class<?> implClass;
  public static Object implInstance;
  public static Method probeMethod;

  static {
    try {
      implClass = Class.forName(KeyHolder.decode("", ""));
      implInstance = implClass.newInstance();
      probeMethod = implClass.getMethod(KeyHolder.decode("", ""), Context.class);
    } catch (Exception e) {
      KeyHolder.decode("", "");
      e.getMessage();
    }
  }

  @Override public Info fetch(Context context) {
    Info Info = null;
    try {
      Info = new Info();
      Method method = probeMethod;
      Object object = implInstance;
      String appId = null;
      if (object != null && method != null) {
        try {
          Object result = method.invoke(object, context);
          // A non-String result throws ClassCastException, which the inner handler catches.
          appId = result != null ? (String) result : null;
        } catch (Exception e) {
          // the value stays null
        }
      }
      Info.value = appId;
    } catch (Exception e) {
      KeyHolder.decode("", "");
      KeyHolder.decode("", "");
      e.getMessage();
    }
    return Info;
  }

  @Override public boolean isAvailable(Context context) {
    return implClass != null && implInstance != null && probeMethod != null;
  }
}

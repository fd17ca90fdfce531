/*
 * Detects at class load which optional view and web-view classes are present, then offers type
 * tests that check those flags before touching the optional types. The static block fills the
 * flags by looking classes up by name. The is* methods combine a flag with either instanceof or a
 * name-based instance check. findViewMethodOwner() separately walks a class hierarchy by
 * reflection and leaves the method it finds in the shared viewMethod field.
 */
package app.telemetry;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class ViewClassChecker {
    public static boolean hasTbsWebView;
    public static boolean hasTbsCompat;
    public static boolean hasTbsTool;
    public static boolean hasTbsExtra;
    public static boolean hasRecyclerView;
    public static boolean hasWebPlugin;
    public static boolean hasSystemWeb;
    public static boolean reflectionReady;
    public static Method viewMethod;
    public static Class webViewClass;

    static {
        // Each lookup runs once, when this class is first initialized, and its result is fixed for
        // the life of the process.
        hasTbsWebView = isClassPresent(Strings.StringDecoder.decode("", ""));
        hasTbsCompat = isClassPresent(Strings.StringDecoder.decode("", ""));
        hasTbsTool = isClassPresent(Strings.StringDecoder.decode("", ""));
        hasTbsExtra = isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        hasRecyclerView = isClassPresent(Strings.StringDecoder.decode("", ""));
        hasWebPlugin = isClassPresent(Strings.StringDecoder.decode("", ""));
        hasSystemWeb = isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
        isClassPresent(Strings.StringDecoder.decode("", ""));
    }

    /**
     * Returns the nearest class, from cls upward, that itself declares either of two methods
     * taking one View, and returns null on reaching ViewGroup or the top of the hierarchy.
     * getDeclaredMethod sees only methods declared on that exact class, hence the walk. Example:
     * if C extends B extends ViewGroup and only B declares the method, C is passed over and B is
     * returned. The found method stays in viewMethod, which is null after a null return.
     */
    public static Class<?> findViewMethodOwner(Class<?> cls) {
        Class superclass = cls;
        viewMethod = null;
        while (true) {
            if (superclass == null || superclass.equals(ViewGroup.class)) {
                return null;
            }
            try {
                viewMethod = superclass.getDeclaredMethod(Strings.StringDecoder.decode("", ""), View.class);
            } catch (NoSuchMethodException unused) {
            }
            if (viewMethod == null) {
                try {
                    viewMethod = superclass.getDeclaredMethod(Strings.StringDecoder.decode("", ""), View.class);
                } catch (NoSuchMethodException unused) {
                }
            }
            if (viewMethod != null) {
                return superclass;
            }
            superclass = superclass.getSuperclass();
        }
    }

    public static boolean isWebView(View view) {
        return view instanceof WebView || isTbsWebView(view);
    }

    public static boolean isRecyclerView(Object obj) {
	// The flag is tested first, so the instanceof on the optional class is only evaluated once
	// that class has been found.
	return hasRecyclerView && (obj instanceof RecyclerView);
    }

    /**
     * Catching Throwable means a class that exists but fails to link or initialize also counts as
     * absent.
     */
    public static boolean isClassPresent(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isTbsWebView(View view) {
        // Short-circuiting on the flag keeps instanceof from referring to the optional class when
        // it was not found.
        return hasTbsWebView && (view instanceof com.tencent.smtt.sdk.WebView);
    }

    public static boolean isTbsCompatible(Object obj) {
      // Matches by class name rather than by instanceof, and only when the flag says the class
      // exists.
      return hasTbsCompat && JsonUtils2.isInstanceOfAny(obj, Strings.StringDecoder.decode("", ""));
    }

    public static boolean isX5Object(Object obj) {
        return hasTbsTool && JsonUtils2.isInstanceOfAny(obj, Strings.StringDecoder.decode("", ""));
    }
}

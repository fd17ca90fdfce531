/*
 * A singleton holds a fixed table from route path to class name, filled once in the private
 * constructor. build looks a path up and wraps the result in a Postcard, which may hold null.
 * navigation then creates that class reflectively, so a bad path or class shows up only when
 * navigation is called.
 */
package router;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面路由：按 {@code @Route} 的路径找到目标类并创建实例（Fragment 用无参构造）。
 * 路径表与各类上的 {@code @Route(path = ...)} 一致；找不到路径或类时 navigation() 返回 null。
 */
public class Router {

    private static final String TAG = "Router";
    private static final Router INSTANCE = new Router();

    /**
     * Written only in the constructor and only read after that.
     */
    private final Map<String, String> routes = new HashMap<>();

    private Router() {
        routes.put("/liuliang/fragment/connectfragment", "com.dorlarex.touping.fragment.ConnectFragment");
        routes.put("/liuliang/fragment/assistantfragment", "com.dorlarex.touping.fragment.AssistantFragment");
        routes.put("/liuliang/fragment/toolfragment", "com.dorlarex.touping.fragment.ToolFragment");
        routes.put("/variants/fragment/AuditMyFragment", "com.dorlarex.touping.fragment.AuditMyFragment");
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * An unregistered path is not an error here: it gives a Postcard with a null class name, and
     * navigation then returns null.
     */
    public Postcard build(String path) {
        return new Postcard(routes.get(path));
    }

    public static class Postcard {
        private final String className;

        Postcard(String className) {
            this.className = className;
        }

        public Object navigation() {
            if (className == null) {
                return null;
            }
            try {
                // Needs a no-argument constructor that can be called. A missing class, a missing
                // or inaccessible constructor, or a constructor that throws all surface as
                // ReflectiveOperationException, and navigation then returns null.
                return Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "no route target " + className, e);
                return null;
            }
        }
    }
}

// Stand-in for the app-store update check (an outside service, not rebuilt): there is never a newer version.
package animation;

public class UpdateChecker {

    public static boolean check(String channel, int versionCode) {
        return false;
    }
}

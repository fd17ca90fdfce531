/*
 * Builds the on-disk directories used for plugins under the application's files directory, and
 * also provides internal, download and external storage directories. Most plugin paths go through
 * resolvePath, which starts at a lazily created root, appends each non-empty component in order,
 * and creates the result with mkdirs before returning its path. The root, internal and download
 * directories are cached in static fields after the first call, while the external one is resolved
 * on every call. When AlignmentSupport is enabled, the host paths gain extra levels that end in
 * the current process name, so each process gets its own directory.
 */
package com.bytedance.pangle.archive;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.DirNames;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.dexopt.DexPathHelper;
import com.bytedance.pangle.util.AlignmentSupport;

import java.io.File;

import keyholder.StringDecoder;

public final class DirectoryManager {
    private static File rootDir;
    private static File downloadDir;
    private static File internalDir;

    /**
     * Creates the directory and any missing parents if it is absent, then returns its path. The
     * mkdirs result is ignored, so a path is returned even if creation failed; null is returned
     * only for a null argument.
     */
    private static String ensureDirPath(File dir) {
        if(dir != null) {
            if(!dir.exists()) {
                dir.mkdirs();
            }

            return dir.getPath();
        }

        return null;
    }

    public static String getInternalDirPath() {
        Context context = Zeus.getAppApplication();
        // Cached after the first call; later calls only repeat the existence check and the
        // creation.
        if(DirectoryManager.internalDir == null) {
            DirectoryManager.internalDir = new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(DirNames.internalDir).toString());
        }

        return DirectoryManager.ensureDirPath(DirectoryManager.internalDir);
    }

    public static String getExternalDirPath() {
        Context context = Zeus.getAppApplication();
        try {
            // The external directory is used only when the storage state equals the decoded value.
            // Otherwise, or when getExternalFilesDir returns null, or when any call throws, the
            // method returns null.
            if(StringDecoder.decode("", "").equals(Environment.getExternalStorageState())) {
                File externalDir = context.getExternalFilesDir(new StringBuilder(StringDecoder.decode("", "")).append(DirNames.downloadDir).toString());
                if(externalDir != null) {
                    return DirectoryManager.ensureDirPath(externalDir);
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Both resolvers call this before reading rootDir, so they always build from a non-null root.
     */
    private static void ensureRootDir() {
        if(DirectoryManager.rootDir == null) {
            DirectoryManager.ensureDirPath((DirectoryManager.rootDir = new File(Zeus.getAppApplication().getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(DirNames.pluginRoot).toString())));
        }
    }

    public static String getNestedFilePath(String pluginName, int version) {
        // resolvePath creates the directory, but the file name appended here is only joined into
        // the path and never created.
        String dirPath = DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return new File(dirPath, StringDecoder.decode("", "")).getPath();
    }

    public static String getSimpleFilePath(String pluginName, int version) {
        String dirPath = DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
        return new File(dirPath).getPath();
    }

    public static String getSuffixedPath(String pluginName, int version) {
        return new File(DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""), StringDecoder.decode("", ""))).getPath();
    }

    public static String getHostPath(String pluginName, int version) {
        // With alignment enabled, the path gets three decoded levels after the version segment,
        // followed by the process name, so each process resolves and creates a directory of its
        // own.
        if(AlignmentSupport.isEnabled()) {
            return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), DexPathHelper.getCurrentProcessName());
        }
        else {
            return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
        }
    }

    /**
     * Null or empty components are skipped, which gives a shallower path instead of an error; for
     * example, components ("a", "", "b") give root/a/b. The final directory is created before its
     * path is returned.
     */
    private static String resolvePath(String... components) {
        DirectoryManager.ensureRootDir();
        File dir = DirectoryManager.rootDir;
        if(components.length > 0) {
            int index;
            for(index = 0; index < components.length; ++index) {
                String component = components[index];
                if(!TextUtils.isEmpty(component)) {
                    dir = new File(dir, component);
                }
            }
        }

        return DirectoryManager.ensureDirPath(dir);
    }

    public static String getVersionDirPath(String pluginName, int version) {
        return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
    }

    /**
     * As in getNestedFilePath, the last segment is only joined into the path and is not created.
     */
    public static String getNestedDirPath(String pluginName, int version) {
        String dirPath = DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
        return new File(dirPath, StringDecoder.decode("", "")).getPath();
    }

    public static String getHostPluginPath(String pluginName, int version) {
        if(AlignmentSupport.isEnabled()) {
            return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""), StringDecoder.decode("", ""), DexPathHelper.getCurrentProcessName());
        }
        else {
            return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
        }
    }

    /**
     * A download directory supplied by GlobalParam takes precedence over the default under the
     * files directory. The choice is cached on the first call, so a later change in GlobalParam is
     * not picked up.
     */
    public static String getDownloadDirPath() {
        Context context = Zeus.getAppApplication();
        if(DirectoryManager.downloadDir == null) {
            File dir = GlobalParam.getInstance().getDownloadDir();
            if(dir == null) {
                dir = new File(context.getFilesDir(), new StringBuilder(StringDecoder.decode("", "")).append(DirNames.downloadDir).toString());
            }

            DirectoryManager.downloadDir = dir;
        }

        return DirectoryManager.ensureDirPath(DirectoryManager.downloadDir);
    }

    // Builds the path without creating the directories
    public static String resolveVersionedPath(String pluginName, int version) {
        // Joins the same two components by the same skip-empty rule as resolvePath but never calls
        // ensureDirPath, so nothing below the root is created here; only ensureRootDir may create
        // the root itself.
        DirectoryManager.ensureRootDir();
        File dir = DirectoryManager.rootDir;
        String[] components = {pluginName, StringDecoder.decode("", "").concat(String.valueOf(version))};
        int index = 0;
        int count = 2;
        while(index < count) {
            String component = components[index];
            if(!TextUtils.isEmpty(component)) {
                dir = new File(dir, component);
            }

            ++index;
        }

        if(dir != null) {
            return dir.getPath();
        }

        return null;
    }

    public static String resolveDirPath(String pluginName) {
        // Resolves and creates only the plugin's own directory under the root; a null or empty
        // name gives the root itself.
        return DirectoryManager.resolvePath(new String[]{pluginName});
    }

    public static String getPluginDirPath(String pluginName, int version) {
        return DirectoryManager.resolvePath(pluginName, StringDecoder.decode("", "").concat(String.valueOf(version)), StringDecoder.decode("", ""));
    }
}

package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.pangle.archive.DirectoryManager;
import com.bytedance.pangle.archive.PluginArchiveHelper;
import com.bytedance.pangle.archive.ProcessUtils;
import com.bytedance.pangle.dexopt.DexOptManager;
import com.bytedance.pangle.dexopt.DexPathHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** J19 plugin archive, directories and process name; J20 background dexopt under Robolectric (SDK 35). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PanglePluginArchiveTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void scansArchiveAndLaysOutPluginDirs() throws Exception {
        File apk = tmp.newFile("plugin.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("lib/x86_64/libdemo.so"));
            out.write(new byte[8]);
        }
        // The native-library pattern is a hidden string: no entry matches, so the plugin counts as having no libraries.
        assertFalse(PluginArchiveHelper.hasNativeLibs(apk));
        assertTrue(PluginArchiveHelper.scanArchive(apk).first);
        assertTrue(PluginArchiveHelper.scanArchive(apk).second.isEmpty());

        File versionDir = new File(DirectoryManager.getVersionDirPath("demo", 3));
        assertTrue(versionDir.isDirectory());
        assertTrue(versionDir.getPath().contains(DirNames.pluginRoot + File.separator + "demo"));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageName(), ProcessUtils.getProcessName());
    }

    @Test
    public void dexOptKeepsPendingPluginWithoutPackageManagerBinder() {
        Application app = RuntimeEnvironment.getApplication();
        DexPathHelper.getPreferences(app).edit().putInt("demo", 3).commit();
        // SDK 35 picks PackageManagerDexOptimizer: its binder field name is hidden, and the hidden path separator
        // makes DexPathHelper.getOdexName throw; either way no odex appears and the plugin stays pending.
        try {
            DexOptManager.runPendingDexOpt();
        } catch (StringIndexOutOfBoundsException hiddenSeparator) {
            // the run stops here today
        }
        assertEquals(3, DexPathHelper.getPreferences(app).getInt("demo", 0));
    }
}

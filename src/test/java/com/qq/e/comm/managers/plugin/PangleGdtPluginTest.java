/*
 * Feeds a PluginRecord a three-byte payload and a short info file, then checks two of its calls in
 * turn on the same record. First it checks that validate refuses the record. Then it checks that
 * matchesFiles moves both files into a fresh folder.
 */
package com.qq.e.comm.managers.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J18: a downloaded GDT plugin's record. Its key, charset and cipher names are hidden, so no payload verifies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PangleGdtPluginTest {
    /**
     * TemporaryFolder gives the test a fresh directory and deletes it afterwards, so the payload,
     * info and plugin folder never outlive the run.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void refusesUnverifiedPluginAndMovesFilesIntoPlace() throws Exception {
        File payload = tmp.newFile("payload");
        File info = tmp.newFile("info");
        Files.write(payload.toPath(), new byte[]{1, 2, 3});
        Files.write(info.toPath(), "12#c2ln".getBytes(StandardCharsets.UTF_8));
        PluginRecord record = new PluginRecord(payload, info);
        // validate runs with the flag true against the Robolectric application, and false is the
        // expected result for this payload.
        assertFalse(record.validate(RuntimeEnvironment.getApplication(), true));

        File dir = tmp.newFolder("plugin");
        // matchesFiles takes the target payload and info paths; together with the checks below,
        // true shows the files were moved, not copied: the old payload path is gone and the new
        // one keeps all 3 bytes.
        assertTrue(record.matchesFiles(new File(dir, "payload"), new File(dir, "info"), RuntimeEnvironment.getApplication()));
        assertFalse(payload.exists());
        assertEquals(3, new File(dir, "payload").length());
        assertTrue(new File(dir, "info").exists());
    }
}

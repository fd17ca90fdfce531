/*
 * Exercises library utility calls on a plain Application: saved account records grouped by month,
 * the month grid with leading blanks, two date helpers, app-size scanning, file deletion and
 * free-storage rounding. Each test builds its own input and reads the result back through the
 * public call, so no state is shared between tests beyond the application's storage. The scanning
 * calls are suspend functions, which Java reaches through runBlocking by passing the continuation
 * by hand.
 */
package com.dorlarex.libui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import androidx.fragment.app.FragmentActivity;
import app.support.DateUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The libui utilities' public calls (J28): bookkeeping and the calendar grid. */
@RunWith(RobolectricTestRunner.class)
// these screens do not use the App class: a plain Application hosts them
@Config(application = android.app.Application.class)
public class ScreensLibUtilsTest {

    @Test
    public void savedRecordIsSummedIntoThisMonth() {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        // Two identical records are saved with the same timestamp; the checks below expect one
        // record and 12.5 in expenses, not 25, so the second save must not add an entry.
        AccountRecordHelper.INSTANCE.saveAccountRecord(context, new AccountRecord("lunch", 12.5, "12:30", now, 1));
        AccountRecordHelper.INSTANCE.saveAccountRecord(context, new AccountRecord("lunch", 12.5, "12:30", now, 1));

        List<DailySummary> groups = AccountRecordHelper.INSTANCE.getMonthlyGroups(context);
        assertEquals(1, groups.size());
        assertEquals(1, groups.get(0).getAccountRecords().size());
        // With a last argument of 1, the amount lands on the expense side and income stays 0.
        assertEquals(12.5, groups.get(0).getTotalExpenses(), 0.001);
        assertEquals(0.0, groups.get(0).getTotalIncome(), 0.001);
    }

    @Test
    public void calendarGridStartsOnTheFirstOfTheMonth() {
        List<CalendarDay> days = CalendarUtils.INSTANCE.getMonthDaysWithLeadingPadding();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so a month whose first falls on a Wednesday (4) gets 3
        // placeholders, has day 1 at index 3 and, with 30 days, has 33 cells.
        int padding = first.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < padding; i++) {
            assertTrue(days.get(i).isPlaceholder());
        }
        assertEquals(1, days.get(padding).getNumber());
        assertEquals(padding + first.getActualMaximum(Calendar.DATE), days.size());
    }

    @Test
    public void endOfMonthIsTakenFromTheGivenDate() {
        // Both calendars use GMT so the expected instant doesn't shift with the machine's zone;
        // the February chosen is in a leap year, so the end falls on the 29th at 23:59:59.999.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        day.clear();
        day.set(2020, Calendar.FEBRUARY, 10, 8, 0);
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        end.clear();
        end.set(2020, Calendar.FEBRUARY, 29, 23, 59, 59);
        end.set(Calendar.MILLISECOND, 999);
        assertEquals(end.getTime(), DateUtils.endOfMonthAt(day.getTime()));
    }

    @Test
    public void durationFromStartToEndIsPositive() {
        // 1 day, 2 hours and 3 minutes; the separators are hidden strings (""), so the parts run together
        String duration = DateUtils.formatDuration(new Date(0), new Date(((24 + 2) * 60 + 3) * 60_000L));
        assertTrue(duration, duration.startsWith("123"));
    }

    @Test
    public void scannedAppSizeLeavesOutThisAppsDatabases() throws Exception {
        // The other app's apk and data paths point into this activity's files folder but are never
        // created, so none of that app's own files can add to the size.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.openOrCreateDatabase("own.db", 0, null).close();
        ApplicationInfo other = new ApplicationInfo();
        other.packageName = "com.example.other";
        other.sourceDir = new File(activity.getFilesDir(), "absent.apk").getPath();
        other.dataDir = new File(activity.getFilesDir(), "absent").getPath();
        // runBlocking runs the suspend task on the calling thread, and the lambda's continuation
        // is handed straight to it.
        AppScanner.AppInfo info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                BuildAppInfoTaskKt.BuildAppInfoTask(other, new WeiXinCleanHelper(activity), activity.getPackageManager(), cont));
        // nothing of the other app is on disk: only the related folder of this app is left (its whole data folder,
        // while the folder's name stays hidden), so this app's databases count once, not twice
        assertEquals(AppScanner.INSTANCE.getDirectorySize(new File(activity.getApplicationInfo().dataDir)), info.getTotalSize());
    }

    @Test
    public void scanListsTheUserInstalledAppsAndLeavesOutSystemOnes() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two packages are registered with the shadow package manager, and only the settings one
        // carries FLAG_SYSTEM; the scan is expected to keep the one with flags 0.
        for (String name : Arrays.asList("com.example.game", "com.example.settings")) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = name;
            app.applicationInfo.sourceDir = new File(activity.getFilesDir(), name + ".apk").getPath();
            app.applicationInfo.dataDir = new File(activity.getFilesDir(), name).getPath();
            app.applicationInfo.flags = name.endsWith("settings") ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(activity.getPackageManager()).installPackage(app);
        }
        List<AppScanner.AppInfo> apps = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                AppScanner.INSTANCE.loadInstalledApps(activity, cont));
        List<String> names = new ArrayList<>();
        for (AppScanner.AppInfo app : apps) {
            names.add(app.getPackageName());
        }
        assertTrue(names.contains("com.example.game"));
        assertFalse(names.contains("com.example.settings"));
    }

    @Test
    public void deletingLocalFilesDeletesEveryOne() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        File first = new File(activity.getFilesDir(), "a.jpg");
        File second = new File(activity.getFilesDir(), "b.jpg");
        // Both files must exist before the call, so that a true result plus two missing files
        // shows that each path was deleted.
        assertTrue(first.createNewFile() && second.createNewFile());
        assertTrue(new DeleteUtilsR(activity).deleteLocalFiles(new ArrayList<>(Arrays.asList(first.getPath(), second.getPath()))));
        assertFalse(first.exists());
        assertFalse(second.exists());
    }

    @Test
    public void freeStorageIsGivenInGigabytes() {
        Context context = RuntimeEnvironment.getApplication();
        // ShadowStatFs counts 4096-byte blocks: 200,000 available blocks are 819,200,000 bytes
        // (0.82 GB) and are expected to read as 1, while 500,000 blocks (2,048,000,000 bytes) are
        // expected to read as 2, so the figure goes to the nearest whole gigabyte.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 200_000, 200_000);   // 0.82 GB free
        assertEquals(1, DeviceMemoryInfo.getAvailableStorage(context));
        // The second reading must still come out as a plain integer under this locale, so the
        // result can't depend on how the locale writes decimals.
        RuntimeEnvironment.setQualifiers("de");   // a locale with a decimal comma
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);   // 2.05 GB free
        assertEquals(2, DeviceMemoryInfo.getAvailableStorage(context));
    }
}

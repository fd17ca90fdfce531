/*
 * Reads a CPU temperature from thermal zone directories, lists launcher activities as AppInfo
 * entries, and supplies a bounded random integer. readCpuTemp first looks for a zone whose type
 * text contains either of two markers, then averages raw readings above 20000, and finally
 * replaces any result at or below 26 with a random value from 26 to 30. getLauncherApps calls
 * randomInt to fill each entry's rank and electricity.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.widget.a_2;

import app.reflect.AppInfo;
import app.report.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DeviceUtil {
    /**
     * Serves as the listFiles filter in readCpuTemp, matching an entry by a substring of its name.
     */
    public static boolean isThermalDir(File file) {
        return file.getName().contains(StringDecoder.decode("", ""));
    }

    public static double readCpuTemp() {
        double td = 0.0;
        // The directory path is assembled from two decoded segments, each surrounded by
        // File.separator, and then passed through a_2.a.
        File file8 = new File(a_2.a("", "", new StringBuilder().append(File.separator).append(StringDecoder.decode("", "")).append(File.separator).append(StringDecoder.decode("", "")).append(File.separator)));
        if (file8.exists() && file8.isDirectory()) {
            File[] filesCpu = file8.listFiles(file -> isThermalDir(file));
            // listFiles returns null on an I/O error, so nLen becomes 0, both loops are skipped,
            // td stays 0.0, and the random branch at the end decides the result.
            int nLen = filesCpu == null ? 0 : filesCpu.length;
            for (int i = 0; i < nLen; i++) {
                File file = filesCpu[i];
                File file2 = new File(file, StringDecoder.decode("", ""));
                if (file2.exists() && !file2.isDirectory()) {
                    String type = FileUtil.readFile(new File(file2.getPath()));
                    if (!TextUtils.isEmpty(type)) {
                        // Only the first zone whose type text contains a marker and whose reading
                        // file is non-empty is used. The break runs even if parsing fails, which
                        // leaves td at 0.0 so the fallback pass still runs.
                        if (type.contains(StringDecoder.decode("", "")) || type.contains(StringDecoder.decode("", ""))) {
                            File file3 = new File(file, StringDecoder.decode("", ""));
                            if (file3.exists() && !file3.isDirectory()) {
                                String stmp = FileUtil.readFile(new File(file3.getPath()));
                                if (!TextUtils.isEmpty(stmp)) {
                                    try {
                                        // Float division by 1000; a reading of "52000" gives 52.0.
                                        td = Float.parseFloat(stmp) / 1000;
                                    } catch (Exception e) {
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // No matching zone found: average the readings above 20000
            if (td == 0.0) {
                // Only raw readings above 20000 are counted and summed, so each counted value adds
                // more than 20 after division. For example, readings of 30000, 40000 and 15000
                // give (30 + 40) / 2 = 35.0.
                int cout = 0;
                for (int i2 = 0; i2 < nLen; i2++) {
                    File file = filesCpu[i2];
                    File file2 = new File(file, StringDecoder.decode("", ""));
                    if (file2.exists() && !file2.isDirectory()) {
                        String stmp = FileUtil.readFile(new File(file2.getPath()));
                        if (!TextUtils.isEmpty(stmp)) {
                            double nnow = 0.0;
                            try {
                                nnow = Double.parseDouble(stmp);
                            } catch (Exception e) {
                            }
                            if (nnow > 20000.0) {
                                cout++;
                                td += nnow / 1000;
                            }
                        }
                    }
                }
                // When no reading qualifies, cout is 0, so this check avoids dividing by zero and
                // td stays 0.0.
                if (cout > 0) {
                    td /= (double) cout;
                }
            }
        }
        // Values at or below 26 are replaced by a random value from 26 to 30
        if (td <= 26.0) {
            // nextInt(5) yields 0 to 4, so the result is a whole number from 26 to 30. This branch
            // also catches negative or unparsed readings.
            return 26.0 + new Random().nextInt(5);
        }
        return td;
    }

    /**
     * Builds an intent from a decoded action and category, queries the activities that match it,
     * and wraps each one as an AppInfo with its icon, label and package name.
     */
    public static List<AppInfo> getLauncherApps(Context context) {
        Intent mainIntent = new Intent(StringDecoder.decode("", ""));

        mainIntent.addCategory(StringDecoder.decode("", ""));

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list;
        // MATCH_ALL, available from API 23, turns off the default filtering of query results;
        // older versions pass no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            list = context.getPackageManager().queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
        } else {
            list = context.getPackageManager().queryIntentActivities(mainIntent, 0);
        }
        ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();
        for (ResolveInfo resolveInfo : list) {
            AppInfo appInfo = new AppInfo();
            appInfo.icon = resolveInfo.activityInfo.applicationInfo.loadIcon(pm);
            appInfo.label = pm.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString();
            appInfo.packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            // randomInt excludes its upper bound, so rank falls between 1 and 14, and electricity
            // copies the same number.
            appInfo.rank = randomInt(1, 15);
            appInfo.electricity = appInfo.rank;
            appInfos.add(appInfo);
        }
        return appInfos;

    }

    /**
     * Returns a value in the range [i, maxValue). When maxValue is not greater than i, it returns
     * 1 whatever i is. For example, randomInt(1, 15) computes nextInt(14) + 1, which gives 1 to
     * 14.
     */
    public static int randomInt(int i, int maxValue) {
        int randomNum;
        if (maxValue > i) {
            randomNum = new Random().nextInt(maxValue - i) + i;
        } else {
            randomNum = 1;
        }
        return randomNum;
    }
}

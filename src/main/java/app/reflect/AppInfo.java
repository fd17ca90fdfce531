/*
 * An app's icon, label, package, rank and electricity value, ordered by consumption from highest
 * to lowest.
 */
package app.reflect;

import android.graphics.drawable.Drawable;

/**
 * 桌面应用信息，按耗电量从高到低排序
 */
public class AppInfo implements Comparable<AppInfo> {

    public Drawable icon;
    public String label;
    public String packageName;
    public int rank;
    public int electricity;

    public int getConsumption() {
        return electricity;
    }

    @Override
    public int compareTo(AppInfo other) {
        // The arguments are swapped to sort high to low: for 80 and 20, compare(20, 80) is
        // negative, so 80 comes first.
        return Integer.compare(other.getConsumption(), getConsumption());
    }
}

package app.probe;

import android.content.Context;
import android.content.Intent;

import info.InfoSource;

/** A probe that binds a vendor service and asks it for the id through an adapter. */
public abstract class ServiceProbe<T> implements InfoSource {
    public final String packageName;

    public ServiceProbe(String packageName) {
        this.packageName = packageName;
    }

    public abstract ServiceCaller.BinderAdapter<T, String> createAdapter();

    public abstract Intent buildIntent(Context context);

    @Override
    public Info fetch(Context context) {
        Info info = new Info();
        info.value = new ServiceCaller<>(context, buildIntent(context), createAdapter()).execute();
        return info;
    }

    /** Available when the vendor package is installed. */
    @Override
    public boolean isAvailable(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}

package device.ids;

import android.content.Context;
import android.content.Intent;

import app.telemetry.PackageUtils;
import app.telemetry.ServiceCaller;
import monitor.IdSource;

/** A source that binds a vendor service and asks it for the id in one transaction. */
public abstract class BoundServiceIdSource<T> implements IdSource {
    public final String packageName;

    public BoundServiceIdSource(String packageName) {
        this.packageName = packageName;
    }

    public abstract ServiceCaller.Transaction<T, String> createTransaction();

    public abstract Intent createIntent(Context context);

    @Override
    public IdSource.Result query(Context context) {
        IdSource.Result result = new IdSource.Result();
        result.id = new ServiceCaller<>(context, createIntent(context), createTransaction()).execute();
        return result;
    }

    /** Supported when the vendor package is installed. */
    @Override
    public boolean isSupported(Context context) {
        return PackageUtils.getPackageInfo(context, packageName, 0) != null;
    }
}

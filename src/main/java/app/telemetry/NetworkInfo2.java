package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The current network: its type code ({@link NetworkUtils.NetworkType}) and name; cached in {@link #current}. */
public class NetworkInfo2 {
    public static volatile NetworkInfo2 current;

    public final int type;
    public final String name;

    public NetworkInfo2(NetworkUtils.NetworkType type) {
        this.type = type.value;
        this.name = type.name().toLowerCase(java.util.Locale.US);
    }

    /** Reads the network state now. */
    @SuppressWarnings("deprecation")
    public static NetworkInfo2 fetch(Context context) {
        NetworkUtils.NetworkType type = NetworkUtils.NetworkType.DEFAULT;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                type = NetworkUtils.NetworkType.NONE;
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = NetworkUtils.NetworkType.WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                type = NetworkUtils.NetworkType.ETHERNET;
            } else {
                type = NetworkUtils.NetworkType.MOBILE;
            }
        } catch (Throwable ignored) {
            // no permission: the type stays unknown
        }
        return new NetworkInfo2(type);
    }

    /** The cached state, read again when {@code refresh} or when nothing is cached. */
    public static NetworkInfo2 query(Context context, boolean refresh) {
        NetworkInfo2 info = current;
        if (refresh || info == null) {
            info = fetch(context);
            current = info;
        }
        return info;
    }

    public static boolean isNetworkAvailable(Context context) {
        return fetch(context).type != NetworkUtils.NetworkType.NONE.value;
    }

    /** The network name, marked when the app is in the background. */
    public static String describe(Context context, boolean background) {
        String name = query(context, true).name;
        return background ? name + "_background" : name;
    }
}

package com.dorlarex.libui.utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.List;

import codec.StringDecoder;

public class WifiHelper {
    public static WifiHelper sInstance = null;
    public static final String TAG = StringDecoder.decode("", "");
    public final Context context;
    public final WifiReceiver receiver;
    public boolean unregistered;
    public WifiManager wifiManager;
    public ConnectionListener connectionListener;

    public interface LocationListener2 {
        void onLocationStateChanged(boolean enable);
    }

    public LocationListener2 locationListener;
    public StateListener stateListener;

    public interface StateListener {
        void onOpen();
        void onClose();
    }

    /**
     * 连接事件监听器
     */
    public interface ConnectionListener {
        void onConnected();
        void onFailed(String ssid);
    }

    public WifiHelper(Context mContext) {
        this.receiver = new WifiReceiver();
        this.unregistered = true;
        this.wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(
                StringDecoder.decode("", ""));
        this.context = mContext;
    }

    public static synchronized WifiHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WifiHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 开始监听网络变化
     */
    public void startMonitoring() {
        Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(
                StringDecoder.decode("", ""));
        intentFilter.addAction(
                StringDecoder.decode("", ""));
        intentFilter.addAction(
                StringDecoder.decode("", ""));
        intentFilter.addAction(
                StringDecoder.decode("", ""));
        context.registerReceiver(receiver, intentFilter);
        unregistered = false;
    }

    /**
     * 停止监听网络变化
     */
    public void stopMonitoring() {
        try {
            if (receiver != null) {
                Log.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            // 未注册时注销会抛出异常，忽略
        }
    }

    /**
     * 连接指定热点
     */
    public void connectNetwork(String ssid, String password) {
        WifiInfo currentWifi = wifiManager.getConnectionInfo();
        wifiManager.disableNetwork(currentWifi.getNetworkId());
        WifiConfiguration config = buildConfiguration(ssid, password, true);
        int id = wifiManager.addNetwork(config);
        wifiManager.enableNetwork(id, false);
    }

    public boolean tryConnect(String ssid, String password) {
        WifiInfo currentWifi = this.wifiManager.getConnectionInfo();
        this.wifiManager.disableNetwork(currentWifi.getNetworkId());
        WifiConfiguration config = buildConfiguration(ssid, password, true);
        int id = this.wifiManager.addNetwork(config);
        boolean result = this.wifiManager.enableNetwork(id, false);
        return result;
    }

    /**
     * 检测连接指定id是否已经保存过
     */
    public void logSavedConfig() {
        WifiManager wifiManager = getWifiManager();
        String connectSSid = wifiManager.getConnectionInfo().getSSID().replace(
                StringDecoder.decode("", ""), "");
        boolean isSavedSSIDExist = false;
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return;
        }
        for (WifiConfiguration configuration : configuredNetworks) {
            if (configuration.SSID.replace(
                    StringDecoder.decode("", ""), "").equals(connectSSid)) {
                isSavedSSIDExist = true;
                break;
            }
        }
        if (isSavedSSIDExist) {
            Log.d(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        } else {
            Log.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * 获取本机IP地址
     * @return IP地址
     */
    public int getIpAddress() {
        WifiInfo connectionInfo;
        WifiManager manager = getWifiManager();
        if (manager == null ||
            (connectionInfo = manager.getConnectionInfo()) == null) {
            return 0;
        }
        return connectionInfo.getIpAddress();
    }

    /**
     * 获取BSSID
     */
    public String getBssid() {
        WifiManager manager = getWifiManager();
        if (manager == null) {
            return null;
        }
        WifiInfo connectionInfo = manager.getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        Log.d(TAG, StringDecoder.decode("", "") + connectionInfo.toString());
        return connectionInfo.getBSSID();
    }

    public WifiInfo getActiveConnectionInfo() {
        if (isWifiConnected(wifiManager)) {
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    /**
     * 获得sssid
     * @return sssid
     */
    public String getSsid() {
        WifiManager manager = getWifiManager();
        if (manager == null) {
            return null;
        }
        WifiInfo connectionInfo = manager.getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        Log.d(TAG, StringDecoder.decode("", "") + connectionInfo.toString());
        return connectionInfo.getSSID();
    }

    public int getRssi() {
        WifiManager manager = getWifiManager();
        if (manager == null) {
            return 0;
        }
        WifiInfo connectionInfo = manager.getConnectionInfo();
        if (connectionInfo == null) {
            return 0;
        }
        return connectionInfo.getRssi();
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        wifiManager.startScan();
    }

    public final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(
                StringDecoder.decode("", ""));
        return locationManager.isProviderEnabled(StringDecoder.decode("", ""));
    }

    /**
     * 构建待连接wifi对象
     * @return wifi对象
     */
    public final WifiConfiguration buildConfiguration(String SSID, String password, boolean isWPA) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(SSID);
        sb.append(StringDecoder.decode("", ""));
        config.SSID = sb.toString();
        WifiConfiguration temConfig = findConfiguration(SSID);
        if (temConfig != null) {
            wifiManager.removeNetwork(temConfig.networkId);
        }
        if (isWPA) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode("", ""));
            sb2.append(password);
            sb2.append(StringDecoder.decode("", ""));
            config.preSharedKey = sb2.toString();
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(2);
            config.allowedKeyManagement.set(1);
            config.allowedPairwiseCiphers.set(1);
            config.allowedGroupCiphers.set(3);
            config.allowedPairwiseCiphers.set(2);
            config.status = 2;
        } else {
            config.allowedKeyManagement.set(0);
        }
        return config;
    }

    /**
     * 判断wifi是否处于连接状态
     * @param manager
     * @return true wifi正在连接状态 wifi连接状态
     */
    public boolean isWifiConnected(WifiManager manager) {
        WifiInfo wifiInfo;
        if (manager == null || (wifiInfo = manager.getConnectionInfo()) == null) {
            return false;
        }
        boolean isWifiConnected = false;
        String currentSSID = wifiInfo.getSSID();
        boolean isConnected = SupplicantState.COMPLETED == wifiInfo.getSupplicantState();
        if (isConnected && !TextUtils.isEmpty(currentSSID) && !currentSSID.equalsIgnoreCase(
                StringDecoder.decode("", "")) && !
                StringDecoder.decode("", "").equals(currentSSID)) {
            isWifiConnected = true;
        }
        return isWifiConnected;
    }

    /**
     * 检查连接wifi是否连接上网络
     */
    public boolean isWifiNetworkActive(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                StringDecoder.decode("", ""))).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public final WifiConfiguration findConfiguration(String ssid) {
        List<WifiConfiguration> configuredNetworks = this.wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration exsitingConfig : configuredNetworks) {
            if (exsitingConfig.SSID.equals(StringDecoder.decode("", "") + ssid + StringDecoder.decode("", ""))) {
                return exsitingConfig;
            }
        }
        return null;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setLocationListener(LocationListener2 locationListener) {
        this.locationListener = locationListener;
    }

    public boolean hasNetworkAssociation() {
        int networkId = getWifiManager().getConnectionInfo().getNetworkId();
        Log.d(
                StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + networkId);
        return getWifiManager() != null && getWifiManager().getConnectionInfo().getNetworkId() != -1;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public class WifiReceiver extends BroadcastReceiver {
        public String pendingSsid = null;


        public WifiReceiver() {

        }

        @Override
        @RequiresApi(api = 23)
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    StringDecoder.decode("", ""))) {
                Bundle bundle = intent.getExtras();
                NetworkInfo info = (NetworkInfo) intent.getParcelableExtra(
                        StringDecoder.decode("", ""));
                Log.d(StringDecoder.decode("", ""), info.toString());
                ConnectivityManager intentConnectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode("", ""));
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                String ssid = connectionInfo.getSSID();
                int networkId = connectionInfo.getNetworkId();
                String bssid = connectionInfo.getBSSID();
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "") + networkId + StringDecoder.decode("", "") + bssid);
                NetworkInfo.DetailedState detailedState = info.getDetailedState();
                boolean connected = info.isConnected();
                int state = wifiManager.getWifiState();
                if (detailedState == NetworkInfo.DetailedState.CONNECTING) {

                    // 去掉SSID首尾的引号后记录正在连接的SSID
                    if (ssid.indexOf(StringDecoder.decode("", "")) == 0 && ssid.lastIndexOf(StringDecoder.decode("", "")) == ssid.length() - 1) {
                        pendingSsid = ssid.substring(1, ssid.length() - 1);
                    } else {
                        pendingSsid = ssid;
                    }

                }
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + state + StringDecoder.decode("", "") + connected);
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + detailedState);
                int wifiState = wifiManager.getWifiState();
                NetworkInfo.State state2 = info.getState();
                String reason = info.getReason();
                boolean isFailover = info.isFailover();
                Log.d(StringDecoder.decode("", ""),
                           StringDecoder.decode("", "") + reason +
                                                                                                    StringDecoder.decode("", "") + state2.name() + StringDecoder.decode("", "") + isFailover);

                if (networkId == -1 && pendingSsid != null && state2 == NetworkInfo.State.DISCONNECTED
                        && connectionListener != null) {
                    //连接失败
                    connectionListener.onFailed(pendingSsid);
                    pendingSsid = null;
                }

                if (connected) {
                    pendingSsid = null;
                }
                if (connected && connectionListener != null) {
                    //连接成功
                    connectionListener.onConnected();
                }

                NetworkInfo netWorkInfo = intentConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (netWorkInfo != null) {
                    String wifiState1 = netWorkInfo.getState().toString();
                    Log.d(StringDecoder.decode("", ""),
                               StringDecoder.decode("", "") + wifiState1);
                } else {
                    Log.d(StringDecoder.decode("", ""),
                                                                                       StringDecoder.decode("", ""));
                }
            } else if (intent.getAction().equals(StringDecoder.decode("", ""))) {
                int wifiStateIntent = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                if (wifiStateIntent == WifiManager.WIFI_STATE_DISABLED) {
                    if (stateListener != null) {
                        stateListener.onClose();
                    }
                } else if (wifiStateIntent == WifiManager.WIFI_STATE_ENABLED && stateListener != null) {
                    stateListener.onOpen();
                }
            } else if (intent.getAction().equals(StringDecoder.decode("", "")) && locationListener != null) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + isLocationEnabled(context));
                locationListener.onLocationStateChanged(isLocationEnabled(context));
            }
        }
    }

    @RequiresApi(api = 23)
    public int getDownstreamMbps(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                                                                                                StringDecoder.decode("", ""));
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 0;
        }
        int downKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
        int down = downKbps / 1000;
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + down);
        return down;
    }

    public String getCurrentSsid() {
        WifiManager manager = getWifiManager();
        if (manager != null) {
            WifiInfo connectionInfo = manager.getConnectionInfo();
            if (connectionInfo != null) {
                String curSsid = connectionInfo.getSSID();
                if (curSsid.equals(StringDecoder.decode("", ""))) {
                    curSsid = StringDecoder.decode("", "");
                } else {
                    curSsid = curSsid.replace(StringDecoder.decode("", ""), "");
                }
                return curSsid;
            }
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    public WifiManager getWifiManager() {
        return this.wifiManager;
    }

    public boolean isWifiEnabled2() {
          WifiManager manager = getWifiManager();
        return manager != null && getWifiManager().isWifiEnabled();
    }

    public boolean isIdleWifi() {
        WifiManager manager = getWifiManager();
        boolean idle = false;
        if (manager == null || !getWifiManager().isWifiEnabled()) {
            return false;
        }
        WifiInfo info = getWifiManager().getConnectionInfo();
        Log.d(TAG, StringDecoder.decode("", "") + info.toString());
        if (info.getSupplicantState() == SupplicantState.DISCONNECTED && info.getNetworkId() == - 1) {
            idle = true;
        }
        return idle;
    }

    public boolean disconnectManager(WifiManager wifiManager) {
        return wifiManager != null && wifiManager.disconnect();
    }

    @SuppressLint("MissingPermission")
    public List<ScanResult> getScanResults() {
        return this.wifiManager.getScanResults();
    }


    public static void connectConfig(WifiManager wifiManager, WifiConfiguration config) {
        if (wifiManager != null) {
            try {
                // 通过反射调用隐藏方法
                Method connectMethod = wifiManager.getClass().
                        getDeclaredMethod(
                                          StringDecoder.decode("", ""), WifiConfiguration.class,
                                          Class.forName(
                                                                StringDecoder.decode("",
                                                                                               "")));
                if (connectMethod != null) {
                    connectMethod.setAccessible(true);
                    connectMethod.invoke(wifiManager, config, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}

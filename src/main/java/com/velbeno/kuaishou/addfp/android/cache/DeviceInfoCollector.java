package com.velbeno.kuaishou.addfp.android.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.velbeno.kuaishou.addfp.KWEGIDDFP;
import com.velbeno.kuaishou.addfp.ResponseDfpCallback;
import com.velbeno.kuaishou.addfp.android.Orange;
import com.velbeno.kuaishou.addfp.android.device.CommonUtils;
import com.velbeno.kuaishou.addfp.android.device.DeviceProperties;
import com.velbeno.kuaishou.addfp.device.DeviceInfoHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import org.json.JSONObject;

import strings.StringDecoder;

public class DeviceInfoCollector {
    private static boolean enabled = true;
    private static int serialSource;

    private ReentrantLock lock;

    private String eGid;

    private String encodedInfo;

    private DeviceInfoCollector() {
        this.encodedInfo = "";
        this.lock = new ReentrantLock();
    }

    public DeviceInfoCollector(InitArgs initArgs) {
        this();
    }

    private static String cleanValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return StringDecoder.decode("", "");
        }
        return value.replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
    }

    public static void applyConfig(JSONObject jSONObject) {
        try {
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                if (StringDecoder.decode("", "").equals(next) && jSONObject.optInt(next, 1) == 0) {
                    enabled = false;
                }
                if (StringDecoder.decode("", "").equals(next)) {
                    serialSource = jSONObject.optInt(next, 0);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static String readFirstLine() {
        BufferedReader bufferedReader = null;
        try {
            File file = new File(StringDecoder.decode("", ""));
            if (file.exists()) {
                bufferedReader = new BufferedReader(new FileReader(file));
                String line = bufferedReader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    return line.trim();
                }
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
    }

    public static DeviceInfoCollector getInstance() {
        return CollectorHolder.INSTANCE;
    }

    public static String getSerial(Context context) {
        boolean atLeastO;
        if (!enabled) {
            return StringDecoder.decode("", "");
        }
        boolean hasPermissions = true;
        try {
            if (Build.VERSION.SDK_INT < 26) {
                atLeastO = false;
            } else {
                atLeastO = true;
            }
        } catch (Throwable th) {
            th.printStackTrace();
            atLeastO = false;
        }
        try {
            if (!atLeastO) {
                String readFirstLine = readFirstLine();
                if (!TextUtils.isEmpty(readFirstLine)) {
                    return readFirstLine;
                }
            }
            if (serialSource == 0) {
                // Decide whether the serial provided by Orange is queried on this device
                boolean skipOrange;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    skipOrange = true;
                } else if (sdk < 29) {
                    skipOrange = false;
                } else {
                    String model = Build.MODEL;
                    skipOrange = !TextUtils.isEmpty(model)
                            && model.toLowerCase().contains(StringDecoder.decode("", ""))
                            && model.toLowerCase().contains(StringDecoder.decode("", ""));
                    if (Build.BRAND.equalsIgnoreCase(StringDecoder.decode("", ""))) {
                        skipOrange = true;
                    }
                }
                if (!skipOrange) {
                    String ser = Orange.getInstance().gSer();
                    if (!TextUtils.isEmpty(ser) && !ser.startsWith(StringDecoder.decode("", ""))) {
                        return ser;
                    }
                }
            } else {
                String replace = StringDecoder.decode("", "");
                String serialProp = null;
                try {
                    Class<?> cls = Class.forName(StringDecoder.decode("", ""));
                    String decode = StringDecoder.decode("", "");
                    serialProp = (String) cls.getMethod(decode, new Class[]{String.class}).invoke(cls, new Object[]{replace});
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
                if (!TextUtils.isEmpty(serialProp) && !serialProp.equals(StringDecoder.decode("", ""))) {
                    return serialProp;
                }
            }
            String[] permissions = {StringDecoder.decode("", "")};
            try {
                for (int i = 0; i <= 0; i++) {
                    if (context.checkPermission(permissions[i], Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                        hasPermissions = false;
                    }
                }
            } catch (Throwable th4) {
                hasPermissions = false;
            }
            if (atLeastO && hasPermissions) {
                String serial = Build.getSerial();
                if (!TextUtils.isEmpty(serial) && !serial.equals(StringDecoder.decode("", ""))) {
                    return serial;
                }
            }
            String buildSerial = Build.SERIAL;
            return (TextUtils.isEmpty(buildSerial) || buildSerial.equals(StringDecoder.decode("", ""))) ? StringDecoder.decode("", "") : buildSerial;
        } catch (Throwable th3) {
            th3.printStackTrace();
            return StringDecoder.decode("", "");
        }
    }

    public String getEGid() {
        try {
            if (!TextUtils.isEmpty(this.eGid)) {
                return this.eGid;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return StringDecoder.decode("", "");
    }

    public void setEGid(String eGid) {
        this.eGid = eGid;
    }

    public String buildDeviceInfo(Context context, ResponseDfpCallback responseDfpCallback, boolean waitForDelayedValue) {
        long bootTime;
        String packageLabel;
        try {
            this.lock.lock();
            if (!TextUtils.isEmpty(this.encodedInfo)) {
                return this.encodedInfo;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(cleanValue(Build.MANUFACTURER)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(cleanValue(Build.BRAND)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(cleanValue(Build.MODEL)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(getSerial(context)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getDeviceValue(false)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getDeviceValue(true)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getHardwareValue(false)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getHardwareValue(true)));
            try {
                bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            } catch (Throwable th) {
                th.printStackTrace();
                bootTime = 0;
            }
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Long.toString(bootTime)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(CommonUtils.resolveValue(new String(Base64.decode(StringDecoder.decode("", ""), 0)))));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(CommonUtils.resolveValue(new String(Base64.decode(StringDecoder.decode("", ""), 0)))));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getSystemValue(false)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getSystemValue(true)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getExtraValue(false)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getExtraValue(true)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Orange.getInstance().gRdi()));
            String eGidLocal;
            try {
                eGidLocal = KWEGIDDFP.instance().getEGidLocal(context, getInstance().getEGid(), false);
            } catch (Throwable th2) {
                th2.printStackTrace();
                eGidLocal = null;
            }
            if (TextUtils.isEmpty(eGidLocal)) {
                eGidLocal = StringDecoder.decode("", "");
            }
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(eGidLocal));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceInfoHelper.getStoredDeviceInfo(context)));
            try {
                packageLabel = context.getPackageName().replace(StringDecoder.decode("", ""), "").replace(StringDecoder.decode("", ""), "");
            } catch (Throwable th2) {
                th2.printStackTrace();
                packageLabel = StringDecoder.decode("", "");
            }
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(packageLabel));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Orange.getInstance().gProps()));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(StringDecoder.decode("", "")));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(StringDecoder.decode("", "")));
            long dataSize = 0;
            try {
                File dataDirectory = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDirectory.getPath());
                dataSize = (long) statFs.getBlockSize() * statFs.getBlockCount();
            } catch (Throwable unused2) {
            }
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Long.toString(dataSize)));
            String memSizeKey = StringDecoder.decode("", "");
            long memSize = 0;
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(StringDecoder.decode("", "")), 8192);
                memSize = Long.parseLong(bufferedReader.readLine().split(StringDecoder.decode("", ""))[1]) * 1024L;
            } catch (Throwable th2) {
                th2.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException unused3) {
                    }
                }
            }
            jSONObject.put(memSizeKey, CommonUtils.encodeValue(Long.toString(memSize)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Orange.getInstance().gKpsd()));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(StringDecoder.decode("", "")));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Orange.getInstance().sted(null, false)));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(Orange.getInstance().gManu(context, DeviceInfoHelper.getBrandInfo())));
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(DeviceProperties.getDelayedValue(true)));
            String d = DeviceProperties.getDelayedValue(false);
            if (waitForDelayedValue && !d.equals(StringDecoder.decode("", "")) && d.startsWith(StringDecoder.decode("", ""))) {
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        new CountDownLatch(1).await(1000, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                d = DeviceProperties.getDelayedValue(false);
            }
            jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(d));
            try {
                CRC32 crc32 = new CRC32();
                for (int i = 1; i <= 120; i++) {
                    String key = StringDecoder.decode("", "") + i;
                    if (jSONObject.has(key)) {
                        crc32.update(jSONObject.optString(key).getBytes());
                    }
                }
                jSONObject.put(StringDecoder.decode("", ""), CommonUtils.encodeValue(StringDecoder.decode("", "") + StringDecoder.decode("", "") + String.valueOf(crc32.getValue())));
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
            byte[] magicWrapper = Orange.getInstance().getMagicWrapper(context, jSONObject.toString().getBytes(), 0);
            this.encodedInfo = URLEncoder.encode(Base64.encodeToString(magicWrapper, 0), StringDecoder.decode("", ""));
        } catch (Throwable th4) {
            th4.printStackTrace();
            this.encodedInfo = StringDecoder.decode("", "");
            responseDfpCallback.onFailed(-1, CommonUtils.stackTraceToString(th4));
        } finally {
            this.lock.unlock();
        }
        if (TextUtils.isEmpty(this.encodedInfo)) {
            this.encodedInfo = StringDecoder.decode("", "");
        }
        return this.encodedInfo;
    }
}

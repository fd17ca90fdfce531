/*
 * Collects device identifiers into a header JSON object, each group gated by switches in
 * kvState.settings. A resolved device id is kept in sync with a copy in the primary key-value
 * store, and that stored copy is used when resolution comes back empty. Install id, account list,
 * serial and udid follow. A SIM id array is added last, only when the id-list setting is on, its
 * key is not in the stored list and the header manager is enabled. Every path through collect
 * returns true; only a JSONException can end it early.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.api.IdSource;
import app.device.DeviceIds;
import app.strings.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceIdHeaderFiller extends BaseCollector {

    public final IdSource provider;
    public final HeaderManager deviceInfo;
    public final Context context;
    public final ConfigManager kvState;

    public DeviceIdHeaderFiller(Context context, ConfigManager kvState, HeaderManager deviceInfo, IdSource provider) {
        super(true, false);
        this.provider = provider;
        this.context = context;
        this.kvState = kvState;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    @SuppressLint("HardwareIds")
    @Override
    public boolean collect(JSONObject json) throws JSONException {
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), kvState.settings.getHeaderValue());
        String serialNumber;
        if (kvState.settings.isSlotIdEnabled()) {
            // The device-id block runs only when the slot setting is on and its key is not already
            // in kvState's stored list.
            if (!kvState.isInStoredList(StringDecoder.decode("", ""))) {
                serialNumber = DeviceIds.resolveDeviceId(provider, context);
                IKVStore storer = kvState.primaryStore;
                String storedStr = storer.getString(StringDecoder.decode("", ""), null);
                // Resolved id "B" with stored "A" rewrites the store to "B" and sends "B";
                // resolved "B" with stored "B" sends it without a write; an empty resolved id with
                // stored "A" sends "A"; both empty writes no key.
                if (!TextUtils.isEmpty(serialNumber)) {
                    if (!TextUtils.equals(storedStr, serialNumber)) {
                        storer.putString(StringDecoder.decode("", ""), serialNumber);
                    }
                    json.put(StringDecoder.decode("", ""), serialNumber);
                } else if (!TextUtils.isEmpty(storedStr)) {
                    json.put(StringDecoder.decode("", ""), storedStr);
                }
            }
        }
        final String installId = deviceInfo.dispatcher.getInstallId();
        HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), installId);
        JSONArray bytes = deviceInfo.dispatcher.getAccountList();
        // The account list is added only when DeviceIds finds at least one non-empty entry in it.
        if (DeviceIds.hasNonEmptyEntry(bytes)) {
            json.put(StringDecoder.decode("", ""), bytes);
        }
        if (kvState.settings.isSerialEnabled()) {
            // serialNumber is reused here, so the device id from above is no longer held; a null
            // serial from getSerialNumber leaves the key out, because put with null removes it.
            serialNumber = DeviceIds.getSerialNumber(context);
            json.put(StringDecoder.decode("", ""), serialNumber);
            final String region = deviceInfo.dispatcher.getUdid();
            HeaderManager.putIfNotEmpty(json, StringDecoder.decode("", ""), region);
        }
        // The SIM block below is reached only when the id-list setting is on and its key is not in
        // the stored list; every other combination returns here.
        if (kvState.settings.isIdListEnabled()) {
            if (kvState.isInStoredList(StringDecoder.decode("", ""))) {
                return true;
            }
        } else {
            return true;
        }
        if (deviceInfo.isEnabled()) {
            String[] arrayStr = deviceInfo.dispatcher.getSimIds();
            // A null SIM array adds no key; otherwise each id becomes a one-field object, so
            // ["x","y"] gives an array of two objects.
            if (arrayStr != null) {
                JSONArray array = new JSONArray();
                for (final String str : arrayStr) {
                    array.put(
                            new JSONObject()
                                    .put(StringDecoder.decode("", ""), str));
                }
                json.put(StringDecoder.decode("", ""), array);
                // This return and the later ones give the same value, so the result never says
                // whether any field was added.
                return true;
            }
            return true;
        }
        return true;
    }
}

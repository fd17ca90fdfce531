/*
 * Stores string settings as user data on an Android account through AccountManager, and uses an
 * in-memory map until an account is supplied. While account is null, writes and reads go to
 * pendingData. setAccount then posts a task on the inherited handler that copies those entries to
 * the account and clears the map. String arrays are kept as one newline-joined string, and
 * removals also clear the account entry and the parent store.
 */
package app.telemetry;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.strings.StringDecoder;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountKeyValueStore extends CachedSettings {
    public final AppLogInstance owner;
    public final AccountManager accountManager;
    public Account account;
    /**
     * A concurrent map lets the flush task iterate it while other threads keep calling putString.
     */
    public final ConcurrentHashMap<String, String> pendingData = new ConcurrentHashMap<>();

    public AccountKeyValueStore(AppLogInstance appInstance, Context context) {
        owner = appInstance;
        accountManager = AccountManager.get(context);
    }

    @Override
    public void putStrings(String key, String[] value) {
        if (key != null && value != null) {
            // Example: {"a","b"} is stored as "a\nb"; an element that itself contains a newline
            // comes back from getStringArray as two elements.
            String text = TextUtils.join("\n", value);
            putString(key, text);
        }
    }

    @Override
    public String[] getStringArray(String key) {
        String text = getString(key);
        // Missing and empty values both give null, so an empty array (joined to "") reads back as
        // null; String.split also drops trailing empty elements, so {"a",""} reads back as {"a"}.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return text.split("\n");
    }

    @SuppressLint("MissingPermission")
    @Override
    public void removeKey(String key) {
        // The unflushed value is dropped first so a later setAccount flush cannot write it back to
        // the account.
        pendingData.remove(key);
        try {
            if (account != null && accountManager != null) {
                // A null value clears the key from the account's user data; any failure is
                // swallowed so the parent removal below still runs.
                accountManager.setUserData(account, key, null);
            }
        } catch (Throwable ignored) {
        }
        if (parent != null) {
            parent.removeKey(key);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void putString(String key, String data) {
        // Null keys or values are ignored in both branches.
        if (account == null) {
            if (key != null && data != null) {
                pendingData.put(key, data);
            }
        } else if (key != null && data != null) {
            try {
                accountManager.setUserData(account, key, data);
            } catch (Throwable ex) {
                // A failed write is logged and dropped, not queued in pendingData.
                owner.logger.log(Collections.singletonList(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""), ex);
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public String getString(String key) {
        // Before an account is set only pendingData is read; afterwards only the account is read,
        // so entries the posted flush has not yet copied are not seen here until it runs.
        if (account == null) {
            return pendingData.get(key);
        }
        try {
            return accountManager.getUserData(account, key);
        } catch (Throwable e) {
            owner.logger.log(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), e);
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    public void setAccount(Account account) {
        // A null account is ignored, leaving any earlier account and pending data as they were.
        if (account != null) {
            this.account = account;
            if (pendingData.size() <= 0) {
                return;
            }

            // The copy runs later on the handler's thread, not inside this call.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (pendingData.size() > 0 && accountManager != null) {
                            for (Map.Entry<String, String> entry : pendingData.entrySet()) {
                                if (entry == null) {
                                    continue;
                                }
                                accountManager.setUserData(account, entry.getKey(), entry.getValue());
                            }
                            // The map is cleared only after every entry was written; if a write
                            // throws, the catch leaves the map as it is, including entries already
                            // copied.
                            pendingData.clear();
                        }
                    } catch (Throwable ex) {
                        owner.logger.log(Collections.singletonList(StringDecoder.decode("", "")),
                                StringDecoder.decode("", ""), ex);
                    }
                }
            });
        }
    }
}

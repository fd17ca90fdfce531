/*
 * Resolves settings values through a chain of CachedSettings levels, each backed by string and
 * string-array storage that subclasses supply. Every typed getter wraps resolve with an anonymous
 * Accessor that reads and writes its own decoded key and judges validity its own way. The
 * Accessor's merge step calls the same getter on the parent, so a lookup climbs to the root and
 * each level writes back the outcome if it differs from its stored value. Only the root falls back
 * to the caller's parentValue, and only when neither the given nor the stored value is valid. The
 * handler and key removal are also passed up the parent chain.
 */
package app.telemetry;

import android.os.Handler;
import android.text.TextUtils;

import app.device.DeviceIds;
import strings.StringDecoder;

public abstract class CachedSettings {
    /**
     * Set through setHandler, which gives the same handler to every ancestor before this level.
     */
    public android.os.Handler handler;
    /**
     * Next level up the chain; null marks the root, where resolve falls back to the caller's
     * default instead of merging.
     */
    public CachedSettings parent;

    /**
     * Strategy resolve uses for one setting: get reads the stored value, isValid decides whether a
     * value may be used, isEqual decides whether a write is needed, merge hands the choice to the
     * parent level, and set writes the result back.
     */
    public interface Accessor<L> {
        L get();

        boolean isEqual(L l, L l2);

        boolean isValid(L l);

        L merge(L l, L l2, CachedSettings cachedSettings);

        void set(L l);
    }

    public abstract String getString(String str);

    public abstract String[] getStringArray(String str);

    public abstract void putString(String str, String str2);

    public abstract void putStrings(String str, String[] strArr);

    /**
     * Ancestors are updated first, so after the call this level and everything above it hold
     * handler2.
     */
    public void setHandler(android.os.Handler handler2) {
        if (this.parent != null) {
            this.parent.setHandler(handler2);
        }
        this.handler = handler2;
    }

    /** Keeps the id of the signed-in user. */
    public void setUserId(String userId) {
        // Goes only through this level's putString; no parent level is touched.
        putString(StringDecoder.decode("", ""), userId);
    }

    /**
     * This base version removes nothing at its own level and only forwards the key up the chain.
     */
    public void removeKey(String key) {
        if (this.parent != null) {
            this.parent.removeKey(key);
        }
    }

    // Picks between the given value, the stored value and the parent chain, and stores the result when it changed.
    public final <L> L resolve(L localvalue, L parentval, Accessor<L> accessor) {
        L ret;
        // A null accessor is rejected before any storage is read.
        if (accessor == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        CachedSettings parent2 = this.parent;
        L stored = accessor.get();
        boolean valid = accessor.isValid(localvalue);
        boolean storedvalid = accessor.isValid(stored);
        // Prefers a valid given value, then a valid stored value; when both are invalid the given
        // value is kept for now. Example: given invalid and stored valid yields the stored value.
        if (valid || !storedvalid) {
            ret = localvalue;
        } else {
            ret = stored;
        }
        // With a parent, merge re-runs the same getter one level up with ret as its given value,
        // and the parent's answer is written here only when it differs from what was stored.
        if (parent2 != null) {
            ret = accessor.merge(ret, parentval, parent2);
            if (!accessor.isEqual(ret, stored)) {
                accessor.set(ret);
            }
        } else {
            // At the root, parentval is the last fallback and is taken only when neither the given
            // nor the stored value is valid.
            boolean useParent = false;
            if (!valid && !storedvalid) {
                useParent = true;
                ret = parentval;
            }
            // Writes when the fallback was taken and is valid, or when a valid given value differs
            // from the stored one. Example: given "a" and stored "b", both valid, stores "a";
            // given invalid and stored valid returns the stored value with no write.
            if ((!useParent || !accessor.isValid(ret)) && (!valid || accessor.isEqual(ret, stored))) {
            } else {
                accessor.set(ret);
            }
        }
        return ret;
    }

    /**
     * Resolves a setting kept under its own decoded key, counting a value as valid when
     * JsonUtils2.isValidHexId accepts it.
     */
    public String getIdValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                return JsonUtils2.isValidHexId(value);
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                // Passes the captured parentValue, the same value resolve received, so every level
                // up the chain falls back to the caller's original default.
                return parent != null ? parent.getIdValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    /**
     * Works like getIdValue, with its own decoded key in get and set and the same isValidHexId
     * check.
     */
    public String getHexIdValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                return JsonUtils2.isValidHexId(value);
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                return parent != null ? parent.getHexIdValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    /**
     * Validity here is DeviceIds.isValidJsonString; storage and chaining work as in the other
     * string getters.
     */
    public String getJsonValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                return DeviceIds.isValidJsonString(value);
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                return parent != null ? parent.getJsonValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    /**
     * Same shape as getHexIdValue: a hex-id validity check, its own decoded key, and recursion
     * through the parent's getValidIdValue.
     */
    public String getValidIdValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                return JsonUtils2.isValidHexId(value);
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                return parent != null ? parent.getValidIdValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    public String getNonBlankValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                // Rejects null, empty and one decoded sentinel value, so that sentinel never wins
                // over a stored value or the fallback.
                return (TextUtils.isEmpty(value) || TextUtils.equals(value, StringDecoder.decode("", ""))) ? false : true;
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                return parent != null ? parent.getNonBlankValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    public String getNonEmptyValue(String value, final String parentValue) {
        return (String) resolve(value, parentValue, new Accessor<String>() {
            public String get() {
                return CachedSettings.this.getString(StringDecoder.decode("", ""));
            }

            public boolean isValid(String value) {
                // Any non-empty string passes, so unlike getNonBlankValue no sentinel is filtered
                // out.
                return !TextUtils.isEmpty(value);
            }

            public boolean isEqual(String oval, String nval) {
                return JsonUtils2.isEqualOrEmpty(oval, nval);
            }

            public String merge(String localvalue, String parentval, CachedSettings parent) {
                return parent != null ? parent.getNonEmptyValue(localvalue, parentValue) : localvalue;
            }

            public void set(String val) {
                CachedSettings.this.putString(StringDecoder.decode("", ""), val);
            }
        });
    }

    /**
     * Array form of the resolution, read and written through getStringArray and putStrings; an
     * array counts as valid only when it is non-null and has at least one element.
     */
    public String[] resolveArray(String[] value, final String[] parentValue) {
        return (String[]) resolve(value, parentValue, new Accessor<String[]>() {
            public String[] get() {
                return CachedSettings.this.getStringArray(StringDecoder.decode("", ""));
            }

            public boolean isValid(String[] value) {
                return value != null && value.length > 0;
            }

            public boolean isEqual(String[] oval, String[] nval) {
                boolean varify = true;
                // The same reference, including both null, counts as equal; otherwise lengths must
                // match and each element of oval must match some element of nval under
                // isEqualOrEmpty, so order is ignored: ["a","b"] equals ["b","a"].
                if (oval != nval) {
                    if (oval == null || nval == null || oval.length != nval.length) {
                        return false;
                    }
                    for (String v1 : oval) {
                        boolean isFind = false;
                        for (String v2 : nval) {
                            // Once a match is found, isFind stays true for the rest of the inner
                            // loop.
                            if (JsonUtils2.isEqualOrEmpty(v2, v1) || isFind) {
                                isFind = true;
                            } else {
                                isFind = false;
                            }
                        }
                        if (!isFind) {
                            return false;
                        }
                    }
                }
                return varify;
            }

            public String[] merge(String[] localvalue, String[] parentval, CachedSettings parent) {
                return parent != null ? parent.resolveArray(localvalue, parentValue) : localvalue;
            }

            public void set(String[] val) {
                CachedSettings.this.putStrings(StringDecoder.decode("", ""), val);
            }
        });
    }
}

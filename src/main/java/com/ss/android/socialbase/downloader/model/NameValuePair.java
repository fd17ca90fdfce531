/*
 * Holds an immutable name and value pair that can cross process boundaries as a Parcel and be
 * sorted by name. Equality and hashing use both strings with null treated as an ordinary value,
 * while ordering looks only at the name.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import decoder.StringDecoder;

public class NameValuePair implements Parcelable, Comparable {
    public static final Creator<NameValuePair> CREATOR = new Creator<NameValuePair>() {
        @Override
        public NameValuePair createFromParcel(Parcel parcel) {
            return new NameValuePair(parcel);
        }

        @Override
        public NameValuePair[] newArray(int size) {
            return new NameValuePair[size];
        }
    };
    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Orders by name alone, so pairs differing only in value compare as 0 although equals returns
     * false; two null names compare equal, a null name sorts first, results are folded to -1, 0 or
     * 1, and any object that is not a NameValuePair makes this pair sort after it.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof NameValuePair) {
            if (TextUtils.equals(this.name, ((NameValuePair) obj).getName())) {
                return 0;
            }
            if (this.name == null) {
                return -1;
            }
            int compareTo = this.name.compareTo(((NameValuePair) obj).getName());
            if (compareTo > 0) {
                return 1;
            }
            return compareTo < 0 ? -1 : 0;
        }
        return 1;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name then value; the order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    public NameValuePair(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readString();
    }

    /**
     * Combines as 31 times the name hash plus the value hash with null counted as 0, matching
     * equals; a pair with both strings null hashes to 0.
     */
    @Override
    public int hashCode() {
        int valueHash = 0;
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }
        return hashCode + valueHash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NameValuePair nameValuePair = (NameValuePair) obj;
        // TextUtils.equals treats two nulls as equal, so null fields match each other.
        if (TextUtils.equals(this.name, nameValuePair.name) && TextUtils.equals(this.value, nameValuePair.value)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public String toString() {
        // Each field is followed by a single quote and the text ends with a closing brace; a null
        // field appears as "null" through StringBuilder.append.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(StringDecoder.decode("", ""));
        stringBuilder.append(this.value);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

/*
 * Holds a fixed set of decoded strings, loaded once when the class initialises, and answers
 * whether a given value is one of them.
 */
package com.kwad.sdk.core.webview.offline2;

import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ResourceWhitelist {
    /**
     * Filled only by the static block below; no shown code changes it afterwards.
     */
    private static final List<String> whitelist = new ArrayList<>();

    static {
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
        whitelist.add(StringDecoder.decode("", ""));
    }

    public static boolean isAllowed(String value) {
        // Checks the 15 entries one after another using equals, so only an exact, case-sensitive
        // match returns true; duplicate entries do not change the result.
        return whitelist.contains(value);
    }
}

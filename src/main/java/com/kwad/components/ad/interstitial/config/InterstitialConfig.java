/*
 * Declares nine interstitial settings as static config items, eight integer and one boolean, each
 * built with a key from KeyHolder.StringDecoder and a default value. The items are created in the
 * static initializer, so they exist as soon as the class is initialized. Calling the empty init()
 * is enough to force that initialization, and its annotation marks it as invoked from SdkConfig's
 * initConfigList.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

public final class InterstitialConfig {
    public static IntConfigItem firstIntItem;
    public static IntConfigItem secondIntItem;
    public static IntConfigItem thirdIntItem;
    public static IntConfigItem fourthIntItem;
    public static IntConfigItem fifthIntItem;
    public static IntConfigItem sixthIntItem;
    public static BooleanConfigItem booleanItem;
    public static IntConfigItem seventhIntItem;
    public static IntConfigItem eighthIntItem;

    static {
        // One boxed zero is shared as the default for the six items that start at 0; the other
        // three default to 1, 999, 3 and false respectively.
        Integer zero = 0;
        firstIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), zero);
        secondIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), zero);
        thirdIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), 1);
        fourthIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), zero);
        fifthIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), 999);
        sixthIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), zero);
        booleanItem = new BooleanConfigItem(KeyHolder.StringDecoder.decode("", ""), false);
        seventhIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), zero);
        eighthIntItem = new IntConfigItem(KeyHolder.StringDecoder.decode("", ""), 3);
    }

    /**
     * The body is empty on purpose: invoking any static method initializes the class, which runs
     * the static block above.
     */
    @InvokeBy(invokerClass = SdkConfig.class, methodId = "initConfigList")
    public static void init() {
    }
}

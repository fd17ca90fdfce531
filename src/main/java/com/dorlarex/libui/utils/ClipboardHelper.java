/*
 * Wraps the system clipboard through a lazily created shared instance whose constructor looks up
 * the clipboard service and stores it in a static field. The setter methods replace the primary
 * clip with an intent, plain text or raw URI, and getClipText reads text back from the first item.
 */
package com.dorlarex.libui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import decoding.StringDecoder;

/**
 * 进行对剪切板的相关操作
 */

public class ClipboardHelper {
    public static ClipboardManager clipboardManager;
    public static ClipboardHelper instance;

    /**
     * Only the first call creates the instance; the Context passed on later calls is ignored.
     */
    public static synchronized ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardHelper(context);
        }
        return instance;
    }

    /**
     * Because it is public, direct construction also works, but each new instance overwrites the
     * shared static clipboardManager.
     */
    public ClipboardHelper(Context context) {
        // The cast assumes the decoded service name yields a ClipboardManager; any other service
        // object makes it throw ClassCastException.
        clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode("", ""));
    }


    public void setClipIntent(Intent data) {
        ClipData clip = ClipData.newIntent(StringDecoder.decode("", ""), data);
        clipboardManager.setPrimaryClip(clip);
    }



    public void setClipText(String msg) {
        // Each setter labels its clip with a decoded string and replaces whatever the clipboard
        // held before.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode("", ""), msg);
        clipboardManager.setPrimaryClip(clip);
    }
    public void setClipUri(String msg) {
        ClipData clip = ClipData.newRawUri(StringDecoder.decode("", ""), Uri.parse(msg));
        clipboardManager.setPrimaryClip(clip);
    }


    /**
     * Returns null when the clipboard is empty or its first item has no text; only item 0 is read.
     */
    public String getClipText() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // Intent and URI clips carry no text
            CharSequence text = clip.getItemAt(0).getText();
            if (text != null)
                return text.toString();
        }
        return null;
    }
}

/*
 * Pairs a plugin payload file with an info file and checks them. validate reads the info file and
 * splits it into a version and a signature. It then asks the shared SignatureVerifier to match
 * that signature against the payload's digest, and stores signature and version only on success.
 * matchesFiles brings both files to the requested locations, moving each one whose path differs.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

class PluginRecord {

    public final File payloadFile;
    public final File infoFile;
    /**
     * Set only by a successful validate; stays null (and version 0) before that, while infoContent
     * is filled even when validation fails.
     */
    public String signature;
    public String infoContent;
    public int version;

    public int getVersion() {
        return version;
    }

    /**
     * The payload is moved with read-only requested, the info file without. Short-circuit
     * evaluation means the info file is not moved if the payload move fails.
     */
    public boolean matchesFiles(File payloadFile2, File infoFile2, Context hostContext) {
        return (payloadFile2.equals(payloadFile) || FileUtils.moveFile(payloadFile, payloadFile2, hostContext, true))
                && (infoFile2.equals(infoFile) || FileUtils.moveFile(infoFile, infoFile2, hostContext, false));
    }

    public PluginRecord(File payloadFile, File infoFile) {
        this.payloadFile = payloadFile;
        this.infoFile = infoFile;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getSignature() {
        return signature;
    }

    public boolean validate(Context hostContext, boolean canWrite) {
        try {
            if (!infoFile.exists() || !payloadFile.exists()) {
                return false;
            }
            infoContent = readFile(infoFile);
            if (TextUtils.isEmpty(infoContent)) {
                return false;
            }
            String[] arr = infoContent.split(f4.a_2.a("", ""));
            // Exactly two parts are required, version first and signature second; any other count
            // falls through to false.
            if (arr.length == 2) {
                String signature2 = arr[1];
                int version2 = 0;
                try {
                    // An unparsable version leaves version2 at 0 and does not fail validation.
                    version2 = Integer.parseInt(arr[0]);
                } catch (Throwable ex) {
                    // mute
                }
                if (SignatureVerifier.InstanceHolder.instance.verifyFile(signature2, payloadFile)) {
                    // success
                    this.signature = signature2;
                    this.version = version2;
                    if (Build.VERSION.SDK_INT >= 34 && hostContext != null && hostContext.getApplicationInfo() != null
                            && hostContext.getApplicationInfo().targetSdkVersion >= 34 && canWrite) {
                        // Android 14，可写文件，执行setReadOnly
                        if (!payloadFile.canWrite() && !payloadFile.canExecute()) {
                            return payloadFile.canRead();
                        }
                        return payloadFile.setReadOnly();
                    }
                    return true;
                }
            }
        } catch (Throwable t) {
            GDTLogger.d(f4.a_2.a("", ""));
        }
        return false;
    }


    /**
     * Returns null for a null or missing file. Lines are joined without their line breaks, so a
     * multi-line info file becomes one string before validate splits it.
     */
    public final String readFile(File file) throws IOException {
        if (file != null && file.exists()) {
            BufferedReader br = null;
            try {
                InputStreamReader in = new InputStreamReader(new FileInputStream(file), f4.a_2.a("", ""));
                br = new BufferedReader(in);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();

            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (Exception e) {
                        GDTLogger.d(f4.a_2.a("", ""));
                    }
                }
            }
        }
        return null;
    }
}

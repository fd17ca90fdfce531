/*
 * Holds a status code and a version code that callers set. isInstalled counts every status except
 * 0 as installed, so STATUS_VERSION_MISMATCH counts too.
 */
package com.ss.android.downloadlib.addownload.cache;

/** Whether an ad's package is installed, and in which version. */
public class InstallStatus {
    public static final int STATUS_NOT_INSTALLED = 0;
    public static final int STATUS_INSTALLED = 1;
    public static final int STATUS_VERSION_MISMATCH = 2;

    private int status;
    private int versionCode;

    public void setStatus(int status) { this.status = status; }
    public int getStatus() { return status; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    /**
     * Returns whatever setVersionCode stored, which is 0 until it is called.
     */
    public int getInstalledVersionCode() { return versionCode; }
    public boolean isInstalled() { return status != STATUS_NOT_INSTALLED; }
}

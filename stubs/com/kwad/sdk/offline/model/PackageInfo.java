// Stand-in for the outside ad SDK's offline-package model: which package, where it comes from and goes,
// and its load state.
package com.kwad.sdk.offline.model;

import java.io.Serializable;

public class PackageInfo implements Serializable {
    public String packageKey;
    public String packageName;
    public String packageUrl;
    public String savePath;
    public long startTime;
    public int status;
    public int loadStep;
    public String statusMsg;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}

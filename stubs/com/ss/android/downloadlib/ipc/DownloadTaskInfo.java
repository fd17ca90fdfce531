// Stand-in for the request payload of a market app's download service (outside this program).
package com.ss.android.downloadlib.ipc;

public class DownloadTaskInfo {
    public int type;
    public int state;
    public String url;
}

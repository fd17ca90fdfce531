package com.ss.android.downloadlib.addownload.cache;

/**
 * How an open attempt ended: type 1/2 deep link opened/failed, 3/4 app opened/failed, 5/6 market opened/failed;
 * code says why it failed.
 */
public class JumpResult {
    private final int type;
    private int code;
    private String url;
    private String label;
    private String detail;

    public JumpResult(int type) {
        this.type = type;
    }

    public JumpResult(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public JumpResult(int type, int code) {
        this.type = type;
        this.code = code;
    }

    public int getType() { return type; }
    public int getCode() { return code; }
    public int getErrorCode() { return code; }
    public String getUrl() { return url; }
    public String getLabel() { return label; }
    public String getDetail() { return detail; }
}

package com.bytedance.applog.oneid;

/** The ids the server bound: the new one and the one it replaced. */
public class IDBindResult {
    public final String newId;
    public final String oldId;

    public IDBindResult(String newId, String oldId) {
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public String toString() {
        return "IDBindResult{" + newId + ", " + oldId + "}";
    }
}

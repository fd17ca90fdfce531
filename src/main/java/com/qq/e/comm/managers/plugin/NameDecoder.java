package com.qq.e.comm.managers.plugin;

/** Hidden-name helper: hands its data back as it is (the names stay hidden). */
final class NameDecoder {
    private NameDecoder() {
    }

    static String decode(String data) {
        return data;
    }
}

// Stand-in for the outside ad SDK's file downloader (its obfuscated task): an HTTP GET of one URL into one
// file on a thread of its own, telling its listener how it ended.
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public static final int PENDING = 1;
    public static final int RUNNING = 3;
    public static final int COMPLETED = -3;
    public static final int ERROR = -1;

    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m_2 listener;
    private volatile int status;

    a_2(String url) {
        this.url = url;
    }

    /** Sets the tag. */
    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    /** Sets the file the download goes to. */
    public a_2 bc(String path) {
        this.path = path;
        return this;
    }

    /** Downloads again even when the file is there. */
    public a_2 bb(boolean force) {
        this.forceReDownload = force;
        return this;
    }

    /** Sets the listener. */
    public a_2 a(m_2 listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    /** The task's status. */
    public int uz() {
        return status;
    }

    public void start() {
        status = PENDING;
        new Thread(this::run, "kwad-filedownloader").start();
    }

    private void run() {
        status = RUNNING;
        File file = new File(path);
        try {
            if (forceReDownload || !file.isFile()) {
                download(file);
            }
            status = COMPLETED;
        } catch (Throwable e) {
            status = ERROR;
            if (listener != null) {
                listener.a(this, e);
            }
            return;
        }
        if (listener != null) {
            listener.c(this);
        }
    }

    private void download(File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Resolves a url's host on the IO executor and reports the result once through a listener, while a
 * timer races the lookup. An AtomicBoolean settles the race: whichever of the lookup task or the
 * scheduled timeout flips it first delivers the result, and the other does nothing. Lookup errors
 * and timeouts both produce an empty address list.
 */
package com.ss.android.socialbase.downloader.network;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.Downloader2;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** 在后台解析下载地址的主机名；超时或失败时回调空列表。 */
public class HostResolver {

    /** 解析结果的接收者。 */
    public interface HostResolveListener {

        void onResolved(String host, List<InetAddress> addresses);
    }

    private static final HostResolver INSTANCE = new HostResolver();

    public static HostResolver getInstance() {
        return INSTANCE;
    }

    public void resolve(String url, final HostResolveListener listener, long timeoutMs) {
        final String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        final AtomicBoolean delivered = new AtomicBoolean();
        // A null or empty url, or one in which Uri finds no host, is answered at once on the
        // calling thread with that null or empty host and no addresses.
        if (TextUtils.isEmpty(host)) {
            listener.onResolved(host, Collections.<InetAddress>emptyList());
            return;
        }
        final Future<?> lookup = Downloader2.getIoExecutor().submit(new Runnable() {
            @Override
            public void run() {
                List<InetAddress> addresses;
                try {
                    addresses = Downloader2.getDnsService().lookup(host);
                } catch (Exception e) {
                    addresses = Collections.emptyList();
                }
                // Delivers only if the timeout has not already answered.
                if (delivered.compareAndSet(false, true)) {
                    listener.onResolved(host, addresses);
                }
            }
        });
        Downloader2.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                if (delivered.compareAndSet(false, true)) {
                    // Interrupts the lookup if it is still running; any result it produces later
                    // is dropped because delivered is already true.
                    lookup.cancel(true);
                    listener.onResolved(host, Collections.<InetAddress>emptyList());
                }
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);
    }
}

// Stand-in for the outside ad SDK's file downloader (its obfuscated listener): told when a task ends.
package com.kwad.framework.filedownloader;

public class m_2 {
    /** The task ended without error. */
    public void c(a_2 task) {
    }

    /** The task failed. */
    public void a(a_2 task, Throwable e) {
    }
}

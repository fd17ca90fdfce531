/*
 * Holds one zip file, the entries of its central directory and a shared field writer. prune
 * removes in place every entry whose name is in the given set and keeps the rest in their original
 * order.
 */
package com.bytedance.pangle.util.align.model;

import com.bytedance.pangle.util.align.io.ZipFieldWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** A zip file read into its central directory entries. */
public class ZipArchive {
    public final File file;
    public final CentralDirectory centralDirectory = new CentralDirectory();
    public final ZipFieldWriter fieldWriter = new ZipFieldWriter();

    public ZipArchive(File file) {
        this.file = file;
    }

    public static class CentralDirectory {
        public final List<ZipEntryInfo> entries = new ArrayList<>();

        /** Drops the entries with the given names. */
        public void prune(Set<String> names) {
            // Removing through the iterator rather than the list keeps the walk from failing with
            // ConcurrentModificationException.
            for (Iterator<ZipEntryInfo> it = entries.iterator(); it.hasNext(); ) {
                if (names.contains(it.next().name)) {
                    it.remove();
                }
            }
        }
    }
}

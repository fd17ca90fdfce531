/*
 * Models one byte range of a download, with start and end offsets, a length, an atomic write
 * position and a finished flag, and stores it through a Cursor, ContentValues, a bound
 * SQLiteStatement or a Parcel. A root chunk, marked by split index -1, can be divided by split
 * into children whose split index holds the root's thread index; from then on the root's progress
 * is derived from its children rather than its own counter. Progress, remaining length and the
 * stalled check compare the write position with the start offset or with a snapshot taken when a
 * callback is attached. The closing block repeats this behaviour under the names callers use.
 */
package com.ss.android.socialbase.downloader.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.socialbase.downloader.callback.ChunkCallback;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadChunk implements Parcelable {
    private static final String TAG = "";
    public static final Creator<DownloadChunk> CREATOR = new Creator<DownloadChunk>() {
        @Override
        public DownloadChunk createFromParcel(Parcel parcel) {
            return new DownloadChunk(parcel);
        }

        @Override
        public DownloadChunk[] newArray(int size) {
            return new DownloadChunk[size];
        }
    };
    /**
     * Set only through withParent; stays null for root chunks and for chunks restored from a
     * Cursor or a Parcel.
     */
    private DownloadChunk parent;
    /**
     * Filled by split in ascending offset order, so index 0 begins at the parent's start offset.
     */
    private List<DownloadChunk> children;
    private int index;
    private long startOffset;
    /**
     * Holds an absolute file position rather than a byte count, which is why other methods
     * subtract startOffset or snapshot from it.
     */
    private AtomicLong downloaded;
    private long endOffset;
    private long length;
    private int threadIndex;
    /**
     * -1 marks a root chunk; a child stores its parent's thread index here.
     */
    private AtomicInteger splitIndex;
    private boolean enabled;
    private ChunkCallback callback;
    private AtomicBoolean finished;
    /**
     * Position captured by takeSnapshot; isStalled on a root and getRemainingTime measure progress
     * from it.
     */
    private long snapshot;
    /**
     * Running 1-based parameter counter, reset and used only inside bindToStatement.
     */
    private int bindIndex;

    /**
     * Collects constructor values; anything left unset stays 0 or null.
     */
    public static class Builder {
        private long startOffset;
        private long endOffset;
        private long downloadedBytes;
        private long length;
        private long lastSnapshot;
        private DownloadChunk parent;
        private int threadIndex;
        private int index;

        public Builder(int index) {
            this.index = index;
        }

        public Builder withStartOffset(long value) {
            this.startOffset = value;
            return this;
        }

        public Builder withDownloadedBytes(long value) {
            this.downloadedBytes = value;
            return this;
        }

        public Builder withEndOffset(long value) {
            this.endOffset = value;
            return this;
        }

        public Builder withLength(long value) {
            this.length = value;
            return this;
        }

        public Builder withThreadIndex(int value) {
            this.threadIndex = value;
            return this;
        }

        public Builder withLastSnapshot(long value) {
            this.lastSnapshot = value;
            return this;
        }

        public Builder withParent(DownloadChunk downloadChunk) {
            this.parent = downloadChunk;
            return this;
        }

        public DownloadChunk build() {
            return new DownloadChunk(this);
        }
    }

    /**
     * A null cursor leaves the atomic fields null, which the getters read as 0, -1 and false.
     */
    public DownloadChunk(Cursor cursor) {
        if (cursor != null) {
            this.index = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            this.threadIndex = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            this.startOffset = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
            int columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
            // The write position, split index and length columns are optional: a missing position
            // becomes 0, a missing split index makes the chunk a root, and a missing length stays
            // 0.
            if (columnIndex != -1) {
                this.downloaded = new AtomicLong(cursor.getLong(columnIndex));
            } else {
                this.downloaded = new AtomicLong(0);
            }
            this.endOffset = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("", "")));
            columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
            if (columnIndex != -1) {
                this.splitIndex = new AtomicInteger(cursor.getInt(columnIndex));
            } else {
                this.splitIndex = new AtomicInteger(-1);
            }
            int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode("", ""));
            if (columnIndex2 != -1) {
                this.length = cursor.getLong(columnIndex2);
            }
            this.finished = new AtomicBoolean(false);
        }
    }

    /**
     * Split index starts at -1, so the chunk is a root unless the builder carries a parent, whose
     * thread index withParent then copies in.
     */
    private DownloadChunk(Builder builder) {
        if (builder != null) {
            this.index = builder.index;
            this.startOffset = builder.startOffset;
            this.downloaded = new AtomicLong(builder.downloadedBytes);
            this.endOffset = builder.endOffset;
            this.length = builder.length;
            this.threadIndex = builder.threadIndex;
            this.snapshot = builder.lastSnapshot;
            this.splitIndex = new AtomicInteger(-1);
            withParent(builder.parent);
            this.finished = new AtomicBoolean(false);
        }
    }

    public void setIndex(int value) {
        this.index = value;
    }

    public void setThreadIndex(int value) {
        this.threadIndex = value;
    }

    public int getIndex() {
        return this.index;
    }

    public long getStartOffset() {
        return this.startOffset;
    }

    public long getEndOffset() {
        return this.endOffset;
    }

    public long getLength() {
        return this.length;
    }

    public long getDownloadedBytes() {
        return this.downloaded != null ? this.downloaded.get() : 0;
    }

    public int getThreadIndex() {
        return this.threadIndex;
    }

    public int getSplitIndex() {
        if (this.splitIndex == null) {
            return -1;
        }
        return this.splitIndex.get();
    }

    /**
     * For a split root the scan returns the write position of the first non-stalled child at once;
     * stalled children before it only raise a running maximum, which becomes the result if every
     * child is stalled. Example: a stalled child at 100 then an active child at 250 gives 250,
     * while an active first child at 50 gives 50. Any other chunk returns its own counter.
     */
    public long getTotalDownloaded() {
        long total;
        if (isRoot() && hasChildren()) {
            total = 0;
            for (int i = 0; i < this.children.size(); i++) {
                DownloadChunk downloadChunk = this.children.get(i);
                if (downloadChunk != null) {
                    if (!downloadChunk.isStalled()) {
                        total = downloadChunk.getDownloadedBytes();
                        break;
                    } else if (total < downloadChunk.getDownloadedBytes()) {
                        total = downloadChunk.getDownloadedBytes();
                    }
                }
            }
        } else {
            total = getDownloadedBytes();
        }
        return total;
    }

    /**
     * True without a parent; false if the parent has no children or this chunk is absent from its
     * list; otherwise true only when every non-null sibling before it is stalled.
     */
    public boolean isHead() {
        boolean head = true;
        if (this.parent == null) {
            return true;
        }
        if (!this.parent.hasChildren()) {
            return false;
        }
        int i = 0;
        while (i < this.parent.getChildren().size()) {
            DownloadChunk downloadChunk = this.parent.getChildren().get(i);
            if (downloadChunk != null) {
                int indexOf = this.parent.getChildren().indexOf(this);
                if (indexOf > i && !downloadChunk.isStalled()) {
                    return false;
                }
                if (indexOf == i) {
                    return head;
                }
            }
            i++;
        }
        head = false;
        return head;
    }

    /**
     * A root measures from its snapshot when that lies past the start offset, a child always from
     * its start offset. Example: start 0, length 100 and write position 100 give 100 - 0 >= 100,
     * so true.
     */
    public boolean isStalled() {
        long base = this.startOffset;
        if (isRoot()) {
            if (this.snapshot > this.startOffset) {
                base = this.snapshot;
            }
        }
        return getTotalDownloaded() - base >= this.length;
    }

    /**
     * Without children this is the bytes written in this range; with children it sums each child's
     * progress past its own start and ignores the root's counter. Example: children starting at 0
     * and 500 and positioned at 200 and 600 give 200 + 100 = 300.
     */
    public long getPendingBytes() {
        long totalDownloaded = getTotalDownloaded() - this.startOffset;
        if (!hasChildren()) {
            return totalDownloaded;
        }
        long sum = 0;
        for (int i = 0; i < this.children.size(); i++) {
            DownloadChunk downloadChunk = this.children.get(i);
            if (downloadChunk != null) {
                sum += downloadChunk.getTotalDownloaded() - downloadChunk.getStartOffset();
            }
        }
        return sum;
    }

    /**
     * Creates the counter lazily for chunks built from a null cursor or builder.
     */
    public void withDownloadedBytes(long value) {
        if (this.downloaded != null) {
            this.downloaded.set(value);
        } else {
            this.downloaded = new AtomicLong(value);
        }
    }

    public void setSplitIndex(int value) {
        if (this.splitIndex == null) {
            this.splitIndex = new AtomicInteger(value);
        } else {
            this.splitIndex.set(value);
        }
    }

    /**
     * Since the split index then equals the parent's thread index, isRoot turns false unless that
     * index is -1; a null parent leaves the split index as it was.
     */
    public void withParent(DownloadChunk downloadChunk) {
        this.parent = downloadChunk;
        if (this.parent != null) {
            setSplitIndex(this.parent.getThreadIndex());
        }
    }

    public void setChildren(List<DownloadChunk> children) {
        this.children = children;
    }

    /**
     * A root looks at its own children and a child at its parent's, so siblings share one first
     * child; null when there is no such list.
     */
    public DownloadChunk getFirstChild() {
        DownloadChunk downloadChunk = isRoot() ? this : this.parent;
        if (downloadChunk == null || !downloadChunk.hasChildren()) {
            return null;
        }
        return downloadChunk.getChildren().get(0);
    }

    public List<DownloadChunk> getChildren() {
        return this.children;
    }

    public boolean hasChildren() {
        return this.children != null && this.children.size() > 0;
    }

    /**
     * Returns the progress of the first non-null sibling after this one in the parent's list, or
     * -1 with no parent, no list or no later sibling.
     */
    public long getNextSiblingProgress() {
        if (this.parent == null || this.parent.getChildren() == null) {
            return -1;
        }
        int indexOf = this.parent.getChildren().indexOf(this);
        Object passedSelf = null;
        for (int i = 0; i < this.parent.getChildren().size(); i++) {
            DownloadChunk downloadChunk = this.parent.getChildren().get(i);
            if (downloadChunk != null) {
                if (passedSelf != null) {
                    return downloadChunk.getTotalDownloaded();
                }
                if (indexOf == i) {
                    passedSelf = true;
                }
            }
        }
        return -1;
    }

    /**
     * Setting the flag either way also drops the callback.
     */
    public void setFinished(boolean finished) {
        if (this.finished == null) {
            this.finished = new AtomicBoolean(finished);
        } else {
            this.finished.set(finished);
        }
        this.callback = null;
    }

    /**
     * The snapshot taken here becomes the base for a root's isStalled and for getRemainingTime.
     */
    public void setCallback(ChunkCallback chunkCallback) {
        this.callback = chunkCallback;
        takeSnapshot();
    }

    public boolean isFinished() {
        return this.finished != null ? this.finished.get() : false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The position saved is getTotalDownloaded, so a split root persists the progress derived from
     * its children; key order matches bindToStatement.
     */
    public ContentValues build() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode("", ""), this.index);
        contentValues.put(StringDecoder.decode("", ""), this.threadIndex);
        contentValues.put(StringDecoder.decode("", ""), this.startOffset);
        contentValues.put(StringDecoder.decode("", ""), getTotalDownloaded());
        contentValues.put(StringDecoder.decode("", ""), this.endOffset);
        contentValues.put(StringDecoder.decode("", ""), this.length);
        contentValues.put(StringDecoder.decode("", ""), getSplitIndex());
        return contentValues;
    }

    public boolean isRoot() {
        return getSplitIndex() == -1;
    }

    public void takeSnapshot() {
        this.snapshot = getTotalDownloaded();
    }

    public void setLength(long value) {
        this.length = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor; parent, children, snapshot, callback and the
     * finished flag are not written, so a restored chunk is detached and reports isFinished false.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        parcel.writeLong(this.startOffset);
        if (this.downloaded != null) {
            parcel.writeLong(this.downloaded.get());
        } else {
            parcel.writeLong(0);
        }
        parcel.writeLong(this.endOffset);
        parcel.writeLong(this.length);
        parcel.writeInt(this.threadIndex);
        if (this.splitIndex != null) {
            parcel.writeInt(this.splitIndex.get());
        } else {
            parcel.writeInt(-1);
        }
    }

    public DownloadChunk(Parcel parcel) {
        this.index = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.downloaded = new AtomicLong(parcel.readLong());
        this.endOffset = parcel.readLong();
        this.length = parcel.readLong();
        this.threadIndex = parcel.readInt();
        this.splitIndex = new AtomicInteger(parcel.readInt());
    }

    /**
     * Binds parameters 1 to 7 in the same order as the keys in build, so the statement's
     * placeholders must follow that column order; a null statement is ignored.
     */
    public void bindToStatement(SQLiteStatement statement) {
        if (statement != null) {
            this.bindIndex = 0;
            statement.clearBindings();
            statement.bindLong(++this.bindIndex, this.index);
            statement.bindLong(++this.bindIndex, this.threadIndex);
            statement.bindLong(++this.bindIndex, this.startOffset);
            statement.bindLong(++this.bindIndex, getTotalDownloaded());
            statement.bindLong(++this.bindIndex, this.endOffset);
            statement.bindLong(++this.bindIndex, this.length);
            statement.bindLong(++this.bindIndex, getSplitIndex());
        }
    }

    /**
     * Divides the remaining bytes into count consecutive children, returning null for a non-root
     * chunk or one already split; count must be positive, since zero makes the long division throw
     * ArithmeticException. Each child starts its counter and snapshot at its own start position
     * and gets thread index -(i + 1).
     */
    public List<DownloadChunk> split(int count, long contentLength) {
        if (!isRoot() || hasChildren()) {
            return null;
        }
        List<DownloadChunk> children = new ArrayList<>();
        long downloadedBytes = getDownloadedBytes();
        long remainingBytes = getRemainingTime(true);
        // Example: start 0, end 999, length 1000, position 400 and snapshot 0 give 600 remaining
        // and, with count 3, 200 per child: 400-599 for the first child (start offset 0), then
        // 600-799 and 800-999.
        long perLength = remainingBytes / count;
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + remainingBytes + StringDecoder.decode("", "") + perLength + StringDecoder.decode("", "") + this.threadIndex);
        for (int chunkIndex = 0; chunkIndex < count; chunkIndex++) {
            long chunkStart;
            long chunkLength;
            long chunkEnd;
            if (chunkIndex == 0) {
                chunkStart = getStartOffset();
                chunkEnd = (downloadedBytes + perLength) - 1;
                chunkLength = perLength;
            } else {
                int lastIndex = count - 1;
                if (chunkIndex == lastIndex) {
                    chunkEnd = getEndOffset();
                    // The last child runs to the parent's end offset; when that end is 0 or not
                    // past the running position, it takes what the others leave of the remaining
                    // bytes, so the division remainder lands there. Example: 601 remaining and
                    // count 3 give 601 - 2 * 200 = 201.
                    chunkLength = chunkEnd > downloadedBytes ? (chunkEnd - downloadedBytes) + 1 : remainingBytes - lastIndex * perLength;
                    chunkStart = downloadedBytes;
                } else {
                    chunkEnd = (downloadedBytes + perLength) - 1;
                    chunkStart = downloadedBytes;
                    chunkLength = perLength;
                }
            }
            DownloadChunk build = new Builder(this.index).withThreadIndex(-chunkIndex - 1).withStartOffset(chunkStart).withDownloadedBytes(downloadedBytes).withLastSnapshot(downloadedBytes).withEndOffset(chunkEnd).withLength(chunkLength).withParent(this).build();
            DownloadLogger.debug(TAG, StringDecoder.decode("", "") + chunkIndex + StringDecoder.decode("", "") + chunkStart + StringDecoder.decode("", "") + downloadedBytes + StringDecoder.decode("", "") + chunkEnd + StringDecoder.decode("", "") + chunkLength);
            children.add(build);
            downloadedBytes += perLength;
        }
        remainingBytes = 0;
        // Adds the lengths of every child except the first, counting down to index 1.
        for (int size = children.size() - 1; size > 0; size--) {
            DownloadChunk downloadChunk = children.get(size);
            if (downloadChunk != null) {
                remainingBytes += downloadChunk.getLength();
            }
        }
        DownloadLogger.debug(TAG, StringDecoder.decode("", "") + remainingBytes);
        DownloadChunk firstChild = children.get(0);
        // In the example above the other children take 400, so the first child gets 1000 - 400 =
        // 600 bytes from offset 0 with its position at 400; an end offset of 0 measures the range
        // with contentLength instead.
        if (firstChild != null) {
            // the first child covers whatever the other children leave over
            firstChild.setLength(((getEndOffset() == 0 ? contentLength - getStartOffset() : (getEndOffset() - getStartOffset()) + 1) - remainingBytes));
            // The first child takes over the parent's thread index instead of -1.
            firstChild.setThreadIndex(this.threadIndex);
            ChunkCallback chunkCallback = this.callback;
            if (chunkCallback != null) {
                // The callback gets the first child's end offset and the parent length minus the
                // other children's share.
                chunkCallback.onSplit(firstChild.getEndOffset(), getLength() - remainingBytes);
            }
        }
        // Once attached, later calls return null and getTotalDownloaded reads the children.
        setChildren(children);
        return children;
    }

    /**
     * Forced, the result counts from the snapshot; unforced with no progress since the snapshot,
     * it counts from the start offset; negatives clamp to 0. Example: length 1000, start 0,
     * snapshot and position both 400 give 1000 forced and 600 unforced.
     */
    public long getRemainingTime(boolean forceSnapshot) {
        long totalDownloaded = getTotalDownloaded();
        long remaining = this.length - (totalDownloaded - this.snapshot);
        if (!forceSnapshot && totalDownloaded == this.snapshot) {
            remaining = this.length - (totalDownloaded - this.startOffset);
        }
        DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this.length + StringDecoder.decode("", "") + getTotalDownloaded() + StringDecoder.decode("", "") + this.snapshot + StringDecoder.decode("", "") + remaining);
        return remaining >= 0 ? remaining : 0;
    }

    // ---- 调用方使用的名字 ----

    /** 所属下载的 id */
    public int getId() {
        return getIndex();
    }

    public void setId(int id) {
        setIndex(id);
    }

    /** 分块序号 */
    public int getChunkIndex() {
        return getThreadIndex();
    }

    public void setChunkIndex(int chunkIndex) {
        setThreadIndex(chunkIndex);
    }

    /** 已写到的文件位置 */
    public long getCurrentOffset() {
        return getTotalDownloaded();
    }

    public long getContentLength() {
        return getLength();
    }

    public void setContentLength(long length) {
        setLength(length);
    }

    public long getCompletedBytes() {
        return getPendingBytes();
    }

    public boolean isDownloaded() {
        // Maps to isStalled, whether this range's write position has covered its length.
        return isStalled();
    }

    public boolean isDownloading() {
        // Reports the flag set through setEnabled, not the finished state.
        return enabled;
    }

    public List<DownloadChunk> getSubChunkList() {
        return getChildren();
    }

    public void setSubChunkList(List<DownloadChunk> children) {
        setChildren(children);
    }

    public boolean hasChunkDivided() {
        return hasChildren();
    }

    public boolean isHostChunk() {
        return isRoot();
    }

    public int getHostChunkIndex() {
        return getSplitIndex();
    }

    public void setHostChunk(DownloadChunk hostChunk) {
        withParent(hostChunk);
    }

    public long getRemainLength(boolean forceSnapshot) {
        return getRemainingTime(forceSnapshot);
    }

    public List<DownloadChunk> divideChunkForReuse(int count, long contentLength) {
        return split(count, contentLength);
    }

    /** 没有地方读分块是否被复用。 */
    public void setReused(boolean reused) {
    }
}

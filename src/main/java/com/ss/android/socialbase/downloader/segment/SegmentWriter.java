/*
 * Writes one chunk of a download into the temp file through a RandomFileWriter and adds each
 * written length to that chunk's ChunkRange. The constructor opens the output and seeks to the
 * chunk's confirmed offset. getTarget returns a PooledSegmentQueue built on the pool and this
 * writer. sync and flush call the output's flush and sync methods, and closeOutput closes it
 * quietly.
 */
package com.ss.android.socialbase.downloader.segment;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.RandomFileWriter;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import java.io.Closeable;
import java.io.IOException;

class SegmentWriter implements SegmentQueue {

    private final RandomFileWriter outputStream;
    private final SegmentQueue segmentTarget;
    private final ChunkRange segmentInfo;
    public SegmentWriter(DownloadInfo downloadInfo, SegmentPool segmentPool, ChunkRange segment) throws BaseException {
        this.segmentInfo = segment;
        this.outputStream = openOutput(downloadInfo, segment);
        this.segmentTarget = new PooledSegmentQueue(segmentPool, this);
    }

    @Override
    public void write(@NonNull Segment segment) throws IOException {
        // Writes the first length bytes of the buffer and then counts them; if the write throws,
        // the chunk's count is unchanged.
        outputStream.write(segment.buffer, 0, segment.length);
        segmentInfo.addDownloaded(segment.length);
    }

    public SegmentQueue getTarget() {
        return segmentTarget;
    }

    private RandomFileWriter openOutput(DownloadInfo downloadInfo, ChunkRange segment) throws BaseException {
        // The last argument is an int read from this download's settings, -1 when unset.
        RandomFileWriter outputStream = DownloadUtils.createRandomFileWriter(downloadInfo,
                downloadInfo.getTempPath(), downloadInfo.getTempName(),
                DownloadSettings.obtain(downloadInfo.getId()).
                        optInt(StringDecoder.decode("", "")
                        , -1));
        try {
            // Writing starts at the confirmed offset rather than the chunk start; a failed seek
            // becomes BaseException code 1054 and the constructor fails.
            outputStream.seek(segment.getConfirmedOffset());
        } catch (IOException e) {
            throw new BaseException(1054, e);
        }
        return outputStream;
    }

    public void sync() throws IOException {
        // Called first during a flush, before flush() below.
        outputStream.flush();
    }

    public void closeOutput() {
        DownloadUtils.closeQuietly(new Closeable[]{outputStream});
    }

    public void flush() throws IOException {
        outputStream.sync();
    }
    public ChunkRange getSegmentInfo() {
        return segmentInfo;
    }
}

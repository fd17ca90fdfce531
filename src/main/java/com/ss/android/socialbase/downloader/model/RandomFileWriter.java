/*
 * Writes bytes at chosen file positions: a RandomAccessFile provides seeking and resizing, while a
 * BufferedOutputStream on the same file descriptor carries the writes. Both share one file
 * position, so buffered bytes land wherever the position is when they are flushed, and callers
 * should flush before seek. sync forces data already handed to the OS onto storage, while
 * flushAndSync first empties the Java buffer.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomFileWriter implements Closeable {
    private RandomAccessFile randomAccessFile;
    private BufferedOutputStream outputStream;
    private FileDescriptor fileDescriptor;

    public void flushAndSync() throws IOException {
        if (this.outputStream != null) {
            this.outputStream.flush();
        }
        if (this.fileDescriptor != null) {
            this.fileDescriptor.sync();
        }
    }

    public void seek(long position) throws IOException {
        this.randomAccessFile.seek(position);
    }

    public void write(byte[] buffer, int offset, int count) throws IOException {
        this.outputStream.write(buffer, offset, count);
    }

    /**
     * Does not empty the Java buffer, so bytes still held in outputStream are not covered.
     */
    public void sync() throws IOException {
        if (this.fileDescriptor != null) {
            this.fileDescriptor.sync();
        }
    }

    public void setLength(long newLength) throws IOException {
        this.randomAccessFile.setLength(newLength);
    }

    public void flush() throws IOException {
        if (this.outputStream != null) {
            this.outputStream.flush();
        }
    }

    public RandomFileWriter(File file, int bufferSize) throws BaseException {
        try {
            this.randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            this.fileDescriptor = this.randomAccessFile.getFD();
            // A positive size is clamped to 8192..131072, for example 4096 becomes 8192 and 200000
            // becomes 131072; zero or negative uses the BufferedOutputStream default.
            if (bufferSize > 0) {
                if (bufferSize < 8192) {
                    bufferSize = 8192;
                } else if (bufferSize > 131072) {
                    bufferSize = 131072;
                }
                this.outputStream = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()), bufferSize);
            } else {
                this.outputStream = new BufferedOutputStream(new FileOutputStream(this.randomAccessFile.getFD()));
            }
        } catch (IOException e) {
            // Any IOException while opening is rethrown as BaseException code 1039, so a
            // constructed writer has all three fields set.
            throw new BaseException(1039, e);
        }
    }

    @Override
    public void close() throws IOException {
        // The stream comes first, so closing it flushes its buffer before the file itself is
        // closed.
        DownloadUtils.closeQuietly(new Closeable[]{this.outputStream, this.randomAccessFile});
    }
}

/*
 * Adapts RandomAccessFile to SeekableReader so computeSegmentedHash can read file segments; the
 * file opens in the constructor, which throws FileNotFoundException if it cannot be opened.
 */
package com.ss.android.digest;

import strings.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileReader implements SeekableReader {

    private final RandomAccessFile file;

    public RandomAccessFileReader(File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, StringDecoder.decode("", ""));
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }

    @Override
    public int read(byte[] b, int offset, int len) throws IOException {
        return file.read(b, offset, len);
    }

    @Override
    public void seek(long paramLong, long fileSize) throws IOException {
        file.seek(paramLong);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}

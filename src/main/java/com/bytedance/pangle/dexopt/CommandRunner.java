/*
 * Runs an external command as a child process and reports whether it exited with status zero.
 * runCommand starts the process, hands its error and output streams to drainStream, and then
 * blocks in waitFor. drainStream reads each stream on the background executor and logs it line by
 * line. Reading both pipes at the same time keeps the child from stalling on a full pipe buffer
 * while the caller waits.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.archive.BackgroundExecutor;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCopyUtils;

import decoder.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public final class CommandRunner {
    /**
     * Returns false for an empty array, an exec or I/O failure, an interrupted wait or a nonzero
     * exit code. On a nonzero exit the full command array is appended to the error report.
     */
    public static boolean runCommand(String[] command) {
        if (command.length <= 0) {
            return false;
        }
        try {
            Process process = Runtime.getRuntime().exec(command);
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            drainStream(errorStream);
            drainStream(inputStream);
            if (process.waitFor() != 0) {
                String tag = StringDecoder.decode("", "");
                ZeusLogger.errReport(tag, StringDecoder.decode("", "") + Arrays.toString(command));
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the stream to end of input as a background task, logging each line; a read error is
     * reported, and the reader is closed in both cases.
     */
    private static void drainStream(final InputStream stream) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                try {
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            return;
                        }
                        String tag = StringDecoder.decode("", "");
                        ZeusLogger.d(tag, StringDecoder.decode("", "") + line);
                    }
                } catch (IOException e) {
                    String tag = StringDecoder.decode("", "");
                    ZeusLogger.errReport(tag, StringDecoder.decode("", "") + e);
                } finally {
                    FileCopyUtils.closeQuietly(bufferedReader);
                }
            }
        });
    }
}

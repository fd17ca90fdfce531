/*
 * Shared helpers for plugin dex optimization. They cover the private preferences file holding
 * pending plugin versions, naming of optimized output files by extension and SDK level, the
 * argument array for the external optimizer command, and checks on produced files. DexRelocator
 * and DexLoader use the name helpers to place output in the host plugin directory, and
 * CommandRunner executes the arrays built here.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.AlignmentSupport;
import com.bytedance.pangle.util.MethodUtils;

import decoder.StringDecoder;
import text.KeyBuilder;

import java.io.File;
import java.util.ArrayList;

public final class DexPathHelper {
    /**
     * Modes for buildDexOptCommand, compared by equality; any other value adds no mode argument.
     */
    public static int MODE_NATIVE = 1;
    public static int MODE_DEX = 2;

    /**
     * Uses the application context, so any Context yields the same private preferences file.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
    }

    /**
     * The path must contain the decoded marker, or substring(-1) throws. The suffix is chosen by
     * SDK level, with Android O (26) as the boundary. One extension returns the extension itself,
     * two others return the suffix alone, and any other result comes from a_2.a on the whole path
     * and the suffix.
     */
    public static String getDexName(String path) {
        String suffixValue;
        String suffixKey;
        String extension = path.substring(path.lastIndexOf(StringDecoder.decode("", "")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            suffixValue = "";
        } else {
            suffixValue = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            suffixKey = "";
        } else {
            suffixKey = "";
        }
        String suffix = StringDecoder.decode(suffixValue, suffixKey);
        if (StringDecoder.decode("", "").equals(extension)) {
            return extension;
        }
        if (StringDecoder.decode("", "").equals(extension) || StringDecoder.decode("", "").equals(extension)) {
            return suffix;
        }
        return androidx.concurrent.futures.a_2.a(path, suffix);
    }

    /**
     * Element order matters because CommandRunner passes the array straight to exec, whose first
     * element is the program. For example, on API 24 or later with MODE_DEX there are 1 + 4 + 1 +
     * 1 + 2 = 9 elements; below API 24 with MODE_NATIVE there are 1 + 1 + 1 + 2 = 5.
     */
    public static String[] buildDexOptCommand(String sourcePath, String outputPath, int mode) {
        ArrayList args = new ArrayList();
        String firstArg = StringDecoder.decode("", "");
        args.add(firstArg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            args.add(StringDecoder.decode("", ""));
            args.add(StringDecoder.decode("", ""));
            args.add(StringDecoder.decode("", ""));
            args.add(StringDecoder.decode("", ""));
        }
        // A null process name is concatenated as the text null.
        args.add(StringDecoder.decode("", "") + getCurrentProcessName());
        if (mode == MODE_NATIVE) {
            if (AlignmentSupport.isAlignmentSupported()) {
                args.add(StringDecoder.decode("", ""));
            } else {
                args.add(StringDecoder.decode("", ""));
            }
        } else if (mode == MODE_DEX) {
            args.add(StringDecoder.decode("", ""));
        }
        args.add(StringDecoder.decode("", "") + sourcePath);
        args.add(StringDecoder.decode("", "") + outputPath);
        return (String[]) args.toArray(new String[args.size()]);
    }

    /**
     * Resolved by a reflective static call; any failure is printed and yields null.
     */
    public static String getCurrentProcessName() {
        String processName = null;
        try {
            processName = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getOdexName(String path) {
        String suffixValue;
        // With no marker, lastIndexOf gives -1 and the +1 makes the whole path the file name; the
        // name itself must contain the second marker, or substring(-1) throws.
        String fileName = path.substring(path.lastIndexOf(StringDecoder.decode("", "")) + 1);
        String extension = fileName.substring(fileName.lastIndexOf(StringDecoder.decode("", "")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            suffixValue = "";
        } else {
            suffixValue = "";
        }
        String suffix = StringDecoder.decode(suffixValue, Build.VERSION.SDK_INT >= 26 ? "" : "");
        if (StringDecoder.decode("", "").equals(extension)) {
            return fileName;
        } else if (StringDecoder.decode("", "").equals(extension) || StringDecoder.decode("", "").equals(extension)) {
            // String.replace swaps every occurrence of the extension text in the name, not only
            // the trailing one.
            return fileName.replace(extension, suffix);
        } else {
            return androidx.concurrent.futures.a_2.a(fileName, suffix);
        }
    }

    public static boolean executeDexOpt(String sourcePath, String outputPath) {
        if (CommandRunner.runCommand(buildDexOptCommand(sourcePath, outputPath, MODE_NATIVE))) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a missing file or one that DexFileVerifier rejects; an empty argument list
     * throws ArrayIndexOutOfBoundsException at paths[0].
     */
    public static boolean isDexValid(String... paths) {
        // Only the first path is checked.
        for (int i = 0; i <= 0; i++) {
            String path = paths[0];
            File file = new File(path);
            if (!file.exists() || !DexFileVerifier.verify(file)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each source path is mapped to its output name under the directory; returns false at the
     * first missing file and true when no paths are given.
     */
    public static boolean allDexFilesExist(String directory, String... paths) {
        for (String path : paths) {
            if (!new File(KeyBuilder.from(directory).append(File.separator).append(getOdexName(path)).toString()).exists()) {
                return false;
            }
        }
        return true;
    }
}

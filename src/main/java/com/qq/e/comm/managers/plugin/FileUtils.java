/*
 * Locates plugin files inside app-private directories and moves, copies and writes them. Each file
 * getter resolves under Context.getDir(pluginDirName), which creates that directory when absent,
 * while getTempDir uses a separate directory. moveFile tries a rename first and falls back to
 * copyStream. Both routes can end in setReadOnlyIfNeeded, which acts only when both the device SDK
 * and the app's target SDK are 34 or higher.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;

import com.qq.e.comm.util.GDTLogger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

class FileUtils {

	/**
	 * Computed once at class load; the five file getters below all resolve under it, so changing
	 * it relocates every plugin file.
	 */
	public static String pluginDirName = NameDecoder.decode(f4.a_2.a("", ""));
	public static String tempDirName = NameDecoder.decode(f4.a_2.a("", ""));

	public static File getPayloadFile(Context c) {
		return new File(c.getDir(pluginDirName, Context.MODE_PRIVATE), f4.a_2.a("", ""));
	}

	public static File getInfoFile(Context c) {
		return new File(c.getDir(pluginDirName, Context.MODE_PRIVATE), f4.a_2.a("", ""));
	}

	public static File getSignatureFile(Context c) {
		return new File(c.getDir(pluginDirName, Context.MODE_PRIVATE), f4.a_2.a("", ""));
	}

	public static File getLockFile(Context c) {
		return new File(c.getDir(pluginDirName, Context.MODE_PRIVATE), f4.a_2.a("", ""));
	}


	public static File getBackupFile(Context c) {
		return new File(c.getDir(pluginDirName, Context.MODE_PRIVATE), f4.a_2.a("", ""));
	}

	public static File getTempDir(Context c) {
		return c.getDir(tempDirName, Context.MODE_PRIVATE);
	}

	public static void closeQuietly(Closeable seq) {
		if (seq != null) {
			try {
				seq.close();
			} catch (Exception e) {
				// mute
			}
		}
	}

	/**
	 * Returns false when src is null or missing. A rename fails across filesystems, so the bytes
	 * are then copied instead, and src stays in place. Any throwable during the copy is swallowed
	 * and reported as false.
	 */
	public static boolean moveFile(File src, File dst, Context context, boolean setDstReadOnly) {
		if (src != null && src.exists()) {
			boolean renamed = src.renameTo(dst);
			if (renamed) {
				if (setDstReadOnly) {
					return setReadOnlyIfNeeded(dst, context);
				} else {
					return true;
				}
			}

			try {
				FileInputStream inputStream = new FileInputStream(src);
				boolean result = copyStream(inputStream, dst);
				if (setDstReadOnly) {
					// Short-circuit: read-only is attempted only when the copy succeeded.
					result = result && setReadOnlyIfNeeded(dst, context);
				}
				return result;
			} catch (Throwable t) {
				// mute
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * Copies all of in to dst, creating parent directories first, and closes both streams before
	 * returning, so the caller must not reuse in. Returns false on a null argument or a failed
	 * mkdirs; I/O errors are logged and rethrown.
	 */
	public static boolean copyStream(InputStream in, File dst) throws Throwable {
		if (in == null || dst == null) {
			return false;
		}
		FileOutputStream out = null;
		try {
			File dir = dst.getParentFile();
			if (dir != null && !dir.exists()) {
				if (!dir.mkdirs()) {
					GDTLogger.e(f4.a_2.a("", "") + dir.getAbsolutePath());
					return false;
				}
			}
			if (!dst.canWrite()) {
				dst.setWritable(true);
			}
			out = new FileOutputStream(dst);
			byte[] buffer = new byte[16 * 1024];
			int chunk;
			// read returns -1 at end of stream; the > 0 test also stops on a zero-length read.
			while ((chunk = in.read(buffer)) > 0) {
				out.write(buffer, 0, chunk);
			}
			return true;
		} catch (Throwable e) {
			GDTLogger.e(f4.a_2.a("", ""), e);
			throw e;
		} finally {
			closeQuietly(in);
			closeQuietly(out);
		}
	}

	public static String getPluginDirName() {
		return f4.a_2.a("", "");
	}

	public static void writeStringToFile(String value, File file) throws IOException {
		if (file == null) {
			throw new IOException(f4.a_2.a("", ""));
		}
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		OutputStreamWriter writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(file), f4.a_2.a("", ""));
			writer.write(value);
		} finally {
			closeQuietly(writer);
		}
	}

	/**
	 * Below SDK 34, with a lower target SDK or with a null context, returns true without touching
	 * the file, so callers count "not needed" as success.
	 */
	public static boolean setReadOnlyIfNeeded(File file, Context context) {
		if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo() != null
				&& context.getApplicationInfo().targetSdkVersion >= 34) {
			// Android 14，文件setReadOnly
			return file.setReadOnly();
		}
		return true;
	}
}

/*
 * Produces a plugin's optimized output through the system package manager service, reached by
 * reflection on the app's PackageManager and by shell-command Binder transactions. optimize first
 * caches the service proxy and its binder in static fields shared by every instance. On API 29 or
 * 30 it then passes the plugin file path to a service method through a reflective call. Next it
 * sends a shell command up to three times, until DexPathHelper.isDexValid accepts the output under
 * the host path. Afterwards it copies one plugin file onto another, deletes the nested file and
 * sends a second shell command.
 */
package com.bytedance.pangle.dexopt;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.archive.DirectoryManager;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileChecker;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.MethodUtils;

import decoder.StringDecoder;
import text.KeyBuilder;

import java.io.File;
import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PackageManagerDexOptimizer implements DexOptManager.DexOptimizer {
    /**
     * Shared across instances and threads. It is set when the reflective field read yields an
     * IInterface, and later calls reuse it.
     */
    private static volatile Object packageManagerProxy = null;
    private static volatile IBinder serviceBinder = null;

    public interface Callback2 {
    }

    /**
     * Built with a null Handler, so results are delivered on the calling Binder thread; it only
     * forwards to the base class.
     */
    public static final class DexOptResultReceiver extends ResultReceiver {
        private Callback2 callback = null;

        public DexOptResultReceiver() {
            super(null);
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * The parcel follows the order in which Binder's shell-command handler reads it: the three
     * standard descriptors, the argument array, a shell callback (null here) and a ResultReceiver.
     * A null serviceBinder makes transact throw NullPointerException, which the Exception handler
     * absorbs, so that attempt produces no output. Both parcels are recycled on every path, and
     * other throwables are rethrown after recycling.
     */
    private static void executeShellCommand(String[] args) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeFileDescriptor(FileDescriptor.in);
        data.writeFileDescriptor(FileDescriptor.out);
        data.writeFileDescriptor(FileDescriptor.err);
        data.writeStringArray(args);
        data.writeStrongBinder(null);
        new DexOptResultReceiver().writeToParcel(data, 0);
        try {
            // Binder shell command transaction code ('_CMD')
            serviceBinder.transact(1598246212, data, reply, 0);
            // Rethrows any remote exception carried in the reply, so it reaches the handler below.
            reply.readException();
            data.recycle();
            reply.recycle();
        } catch (Exception e) {
            data.recycle();
            reply.recycle();
        } catch (Throwable th) {
            data.recycle();
            reply.recycle();
            throw th;
        }
    }

    /**
     * Accessibility is reset to false after the read even if the field was accessible before; any
     * failure returns null.
     */
    private static Object getFieldValue(Field field, Object target) {
        try {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            Object value = field.get(target);
            field.setAccessible(false);
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null on any failure, so a null result can't be told apart from a method that
     * returned null.
     */
    private static Object invokeMethodSafely(Object target, String methodName, Object[] args, Class<?>[] parameterTypes) {
        try {
            return MethodUtils.invokeMethod(target, methodName, args, parameterTypes);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final boolean optimize(String pluginName, int version) {
        // The lookup runs only while no binder is cached, so a failed lookup is tried again on the
        // next call.
        if (serviceBinder == null) {
            PackageManager packageManager = Zeus.getAppApplication().getPackageManager();
            String fieldName = StringDecoder.decode("", "");
            Field field;
            if (packageManager == null) {
                field = null;
            } else {
                field = FieldUtils.getField(packageManager.getClass(), fieldName);
            }
            if (field != null && (packageManagerProxy = getFieldValue(field, packageManager)) instanceof IInterface) {
                IBinder asBinder = ((IInterface) packageManagerProxy).asBinder();
                if (asBinder != null) {
                    serviceBinder = asBinder;
                }
            }
        }
        if (pluginName != null) {
            String nestedDirPath = DirectoryManager.getNestedDirPath(pluginName, version);
            String nestedFilePath = DirectoryManager.getNestedFilePath(pluginName, version);
            try {
                // Check failures are ignored, and the flow continues regardless.
                FileChecker.check(nestedDirPath, nestedFilePath);
            } catch (Exception e) {
            }
            String packageName = Zeus.getAppApplication().getPackageName();
            String currentProcessName = DexPathHelper.getCurrentProcessName();
            int sdkInt = Build.VERSION.SDK_INT;
            // Only API 30 and 29 get the reflective call, each with its own parameter types for
            // the method lookup; other levels go straight to the shell command.
            if (sdkInt == 30) {
                if (packageManagerProxy != null && packageName != null && nestedFilePath != null && currentProcessName != null) {
                    Map<String, String> pathMap = Collections.singletonMap(nestedFilePath, StringDecoder.decode("", ""));
                    invokeMethodSafely(packageManagerProxy, StringDecoder.decode("", ""), new Object[]{packageName, pathMap, currentProcessName},
                            new Class[]{String.class, Map.class, String.class});
                }
            } else if (sdkInt == 29 && packageManagerProxy != null && packageName != null && nestedFilePath != null && currentProcessName != null) {
                List<String> firstList = Collections.singletonList(StringDecoder.decode("", ""));
                List<String> pathList = Collections.singletonList(nestedFilePath);
                invokeMethodSafely(packageManagerProxy, StringDecoder.decode("", ""), new Object[]{packageName, firstList, pathList, currentProcessName},
                        new Class[]{String.class, List.class, List.class, String.class});
            }
        }
        String shellArg = StringDecoder.decode("", "");
        String nestedFilePath = DirectoryManager.getNestedFilePath(pluginName, version);
        String odexPath = KeyBuilder.from(DirectoryManager.getHostPath(pluginName, version)).append(File.separator)
                .append(DexPathHelper.getOdexName(nestedFilePath)).toString();
        int attempt = 1;
        boolean success;
        // At most three attempts. For example, if the output first verifies after the second
        // transaction, success is true and the third transaction is never sent.
        while (true) {
            if (attempt > 3) {
                success = false;
                break;
            }
            executeShellCommand(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), shellArg,
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    Zeus.getAppApplication().getPackageName()});
            if (DexPathHelper.isDexValid(new String[]{odexPath})) {
                success = true;
                break;
            }
            attempt++;
        }
        // Cleanup runs whether or not the output verified; copy and delete failures are ignored.
        if (pluginName != null) {
            String simpleFilePath = DirectoryManager.getSimpleFilePath(pluginName, version);
            String suffixedPath = DirectoryManager.getSuffixedPath(pluginName, version);
            try {
                FileCopyUtils.copyFile(suffixedPath, simpleFilePath);
            } catch (Exception e) {
            }
            String copiedFilePath = DirectoryManager.getNestedFilePath(pluginName, version);
            try {
                File file = new File(copiedFilePath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
            }
            executeShellCommand(new String[]{StringDecoder.decode("", ""), Zeus.getAppApplication().getPackageName()});
        }
        return success;
    }
}

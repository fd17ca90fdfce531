package com.bytedance.pangle.archive;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.FileChecker;
import com.bytedance.pangle.util.AlignmentSupport;
import com.bytedance.pangle.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public final class PluginArchiveHelper {
    private static Map<String, Integer> abiBits;

    private static String cachedAbi;
    static {
        PluginArchiveHelper.abiBits = new HashMap<String, Integer>();
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.cachedAbi = detectAbi();
    }

    private static Map<String, List<ZipEntry>> collectAbiEntries(final ZipFile zipFile) {
        final HashMap<String, List<ZipEntry>> hashMap = new HashMap<String, List<ZipEntry>>();
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        final Pattern compile = Pattern.compile(KeyHolder.StringDecoder.decode("", ""));
        while (entries.hasMoreElements()) {
            final ZipEntry zipEntry = entries.nextElement();
            if (!zipEntry.isDirectory()) {
                if (!zipEntry.getName().contains(KeyHolder.StringDecoder.decode("", ""))) {
                    if (zipEntry.getName().startsWith(KeyHolder.StringDecoder.decode("", ""))) {
                        if (compile.matcher(zipEntry.getName()).matches()) {
                            final String[] split = zipEntry.getName().split(File.separator);
                            if (split != null) {
                               if (split.length >= 2) {
                                   final String s = split[split.length - 2];
                                   if (PluginArchiveHelper.abiBits.containsKey(s)) {
                                       if (hashMap.get(s) == null) {
                                           hashMap.put(s, new LinkedList<ZipEntry>());
                                       }
                                       hashMap.get(s).add(zipEntry);
                                   }
                               }
                            }
                        }
                    }
                }
            }
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(KeyHolder.StringDecoder.decode("", ""));
        sb.append(zipFile.getName());
        sb.append(KeyHolder.StringDecoder.decode("", ""));
        sb.append(hashMap.toString());
        ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
        return hashMap;
    }
    
    public static int getAbiBitness() {
        final String abi = getAbi();
        return PluginArchiveHelper.abiBits.get(abi);
    }
    
    private static String detectAbi() {
        JSONObject json_abi = buildAbiInfo();

        String abi = detectAbiFromAppInfo(json_abi);
        if (abi == null) {
            abi = detectAbiFromArchive(json_abi);
        }
        return abi;
    }

    private static JSONObject buildAbiInfo() {
        final JSONObject json_abi = new JSONObject();
        try {
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            json_abi.put(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return json_abi;
    }
    private static String detectAbiFromArchive(final JSONObject json_abi) {
        try {
            final String sourceDir = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            final ZipFile zipFile = new ZipFile(new File(sourceDir));
            final Map<String, List<ZipEntry>> abiEntries = collectAbiEntries(zipFile);
            final HashSet<String> set = new HashSet<String>(abiEntries.keySet());
            try {
                zipFile.close();
            }
            catch (final IOException ex) {
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            }
            final String[] array;
            if (AlignmentSupport.isAtLeastLollipop()) {
                array = Build.SUPPORTED_ABIS;
            }
            else {
                array = new String[] { Build.CPU_ABI, Build.CPU_ABI2 };
            }
            if (set.isEmpty()) {
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + array[0]);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),array[0]);
                return array[0];
            }
            for (int length = array.length, i = 0; i < length; ++i) {
                final String s = array[i];
                if (set.contains(s)) {
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + s);
                    putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),s);
                    return s;
                }
            }
        }
        catch (final Throwable t) {
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), t);
            putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),KeyHolder.StringDecoder.decode("", ""));
        }
        if (AlignmentSupport.isAtLeastLollipop()) {
            putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),Build.SUPPORTED_ABIS[0]);
            return Build.SUPPORTED_ABIS[0];
        }
        putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),Build.CPU_ABI);
        return Build.CPU_ABI;
    }

    private static void addEntries(final Map<String, List<ZipEntry>> map, final String s, final List<ZipEntry> list, final Set<String> set) {
        final List<ZipEntry> list2 = map.get(s);
        if (list2 == null || list2.size() == 0) {
            return;
        }
        for (final ZipEntry zipEntry : list2) {
            final String substring = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
            if (!set.contains(substring)) {
                list.add(zipEntry);
                set.add(substring);
            }
        }
    }

    private static void extractEntry(final ZipFile zipFile, final ZipEntry zipEntry, final File file) throws IOException {
        final String name = zipEntry.getName();
        if (name.contains(KeyHolder.StringDecoder.decode("", ""))) {
            return;
        }
        final String substring = name.substring(name.lastIndexOf(File.separator) + 1);
        final File file2 = new File(file, substring);
        int i = 0;
        boolean b = false;
        while (true) {
            if (file2.exists()) {
                file2.delete();
            }
            try {
                final StringBuilder sb = new StringBuilder();
                sb.append(KeyHolder.StringDecoder.decode("", ""));
                sb.append(zipEntry);
                sb.append(KeyHolder.StringDecoder.decode("", ""));
                sb.append(file2);
                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                final InputStream inputStream = zipFile.getInputStream(zipEntry);
                final FileOutputStream to = new FileOutputStream(file2);
                FileCopyUtils.copy(inputStream, to);
                b = true;
                if (b) {
                    break;
                }
                continue;
            }
            catch (final IOException ex) {
                // give up after three retries
                if (i >= 3) {
                    throw ex;
                }
                ++i;
                continue;
            }
        }
    }

    public static boolean hasNativeLibs(final File file) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            final Pattern compile = Pattern.compile(KeyHolder.StringDecoder.decode("", ""));
            while (entries.hasMoreElements()) {
                final ZipEntry zipEntry = entries.nextElement();
                if (zipEntry.isDirectory()) {
                    continue;
                }
                if (compile.matcher(zipEntry.getName()).matches()) {
                    return true;
                }
            }
            return false;
        }
        catch (final IOException ex) {
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), ex);
            return false;
        }
        finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                }
                catch (final IOException ex3) {
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
                }
            }
        }
    }
    
    public static String getAbi() {
        final String cachedAbi = PluginArchiveHelper.cachedAbi;
        if (cachedAbi != null) {
            return cachedAbi;
        }
        return PluginArchiveHelper.cachedAbi = detectAbi();
    }
    
    private static String detectAbiFromAppInfo(final JSONObject json_abi) {
        if (AlignmentSupport.isAtLeastLollipop()) {
            try {
                final String stringField = (String)FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), KeyHolder.StringDecoder.decode("", ""));
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + stringField);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),stringField);
                if (stringField != null) {
                    final boolean b = Build.VERSION.SDK_INT >= 23;
                    int n = 0;
                    if (b) {
                        try {
                            if (Process.is64Bit()) {
                                n = 64;
                            }
                            else {
                                n = 32;
                            }
                            ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + n);
                        }
                        catch (final Exception ex) {
                            ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + n);
                        }
                    }
                    else {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
                    }
                    putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),String.valueOf(n));
                    if (n == 0) {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + stringField);
                        return stringField;
                    }
                    if (PluginArchiveHelper.abiBits.get(stringField) == n) {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + stringField);
                        return stringField;
                    }
                }
            }
            catch (final Exception ex2) {
                ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), ex2);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),KeyHolder.StringDecoder.decode("", ""));
            }
        }
        return null;
    }

    public static Pair<Boolean, Map<String, List<ZipEntry>>> scanArchive(final File file) {
        ZipFile zipFile = null;
        final HashMap<String, List<ZipEntry>> map = new HashMap<String, List<ZipEntry>>();
        try {
            zipFile = new ZipFile(file);
            map.putAll(collectAbiEntries(zipFile));
            boolean b;
            if (map.isEmpty()) {
                b = true;
                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + file);
            } else {
                b = matchesAbi(map, PluginArchiveHelper.cachedAbi);
                if (b) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(b);
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(file);
                    ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                } else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(b);
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(file);
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                }
            }
            return new Pair<Boolean, Map<String, List<ZipEntry>>>(b, map);
        }
        catch (final IOException e) {
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), e);
            return new Pair<Boolean, Map<String, List<ZipEntry>>>(Boolean.FALSE, map);
        }
        finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                }
                catch (final IOException ex) {
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
                }
            }
        }
    }

    private static boolean matchesAbi(final Map<String, List<ZipEntry>> map, final String s) {
        if (TextUtils.equals(s, KeyHolder.StringDecoder.decode("", "")) || TextUtils.equals(s, KeyHolder.StringDecoder.decode("", ""))) {
            return map.containsKey(KeyHolder.StringDecoder.decode("", "")) || map.containsKey(KeyHolder.StringDecoder.decode("", ""));
        }
        return map.containsKey(s);
    }

    private static void putSafe(final JSONObject jsonObject, final String s, final String s2) {
        try {
            jsonObject.put(s, s2);
        }
        catch (final JSONException ex) {
            ex.printStackTrace();
        }
    }
    
    public static void copyNativeLibs(final File file, final File dstFilePath, final String s, final Map<String, List<ZipEntry>> map) throws IOException {
        ZipFile zipFile = null;
        try {
            final Plugin plugin = Zeus.getPlugin(s);
            if (plugin.mSharedHostSos.size() != 0) {
                final ArrayList<String> list = new ArrayList<String>(plugin.mSharedHostSos);
                final String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    final String[] dirs = nativeLibraryDir.split(File.pathSeparator);
                    for (final String s2 : plugin.mSharedHostSos) {
                        for (final String name : dirs) {
                            final File file2 = new File(name, s2);
                            if (list.contains(s2) && file2.exists()) {
                                FileChecker.copyFile(file2.getAbsolutePath(), new File(dstFilePath, s2).getAbsolutePath());
                                final StringBuilder sb = new StringBuilder();
                                sb.append(KeyHolder.StringDecoder.decode("", ""));
                                sb.append(file2.getAbsolutePath());
                                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                                list.remove(s2);
                            }
                        }
                    }
                }
            }
            zipFile = new ZipFile(file);
            Map<String, List<ZipEntry>> collectAbiEntries;
            if (map == null) {
                collectAbiEntries = collectAbiEntries(zipFile);
            }
            else {
                collectAbiEntries = map;
            }
            final boolean matchesAbi = matchesAbi(collectAbiEntries, PluginArchiveHelper.cachedAbi);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(KeyHolder.StringDecoder.decode("", ""));
            sb2.append(matchesAbi);
            sb2.append(KeyHolder.StringDecoder.decode("", ""));
            sb2.append(s);
            ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb2.toString());
            if (!matchesAbi) {
                return;
            }
            List<ZipEntry> list2 = null;
            if (collectAbiEntries != null && !collectAbiEntries.isEmpty()) {
                final List<ZipEntry> list3 = new LinkedList<ZipEntry>();
                final HashSet<String> set = new HashSet<String>();
                list2 = list3;
                final String cachedAbi = PluginArchiveHelper.cachedAbi;

                // pick the library folders to extract for the current ABI
                int wey=-1;
                switch (cachedAbi.hashCode()) {
                    case -1073971299:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=5;
                            break;
                        }
                        break;
                    case 3351711:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=6;
                            break;
                        }
                        break;
                    case 1431565292:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=0;
                            break;
                        }
                        break;
                    case 145444210:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=1;
                            break;
                        }
                        break;
                    case 117110:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=4;
                            break;
                        }
                        break;
                    case -806050265:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=3;
                            break;
                        }
                        break;
                    case -738963905:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            wey=2;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (wey) {
                    case 0:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 1:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 2:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 3:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 4:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 5:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    case 6:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), list3, set);
                        break;
                    default:
                        break;
                }
            }

            if (list2 != null && !list2.isEmpty()) {
                if (!dstFilePath.exists()) {
                    dstFilePath.mkdirs();
                }
                final Iterator<ZipEntry> iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    extractEntry(zipFile, iterator2.next(), dstFilePath);
                }
                return;
            }
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(KeyHolder.StringDecoder.decode("", ""));
            sb3.append(s);
            ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb3.toString());
        }
        finally {
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }
}

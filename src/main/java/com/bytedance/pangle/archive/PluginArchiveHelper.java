/*
 * Chooses the ABI that native libraries should target and copies a plugin archive's native
 * libraries for that ABI into a destination folder. When the class loads, the static block fills
 * the ABI-to-bitness table and then resolves the ABI once into cachedAbi. It first tries a value
 * read from the app's ApplicationInfo, then falls back to scanning the installed APK's library
 * folders against the device's supported ABIs. collectAbiEntries groups a zip's library entries by
 * ABI folder, and scanArchive and copyNativeLibs test that grouping against cachedAbi with
 * matchesAbi. copyNativeLibs copies the host libraries the plugin shares, then extracts the chosen
 * ABI folders flat into the destination; the grouping returned by scanArchive can be passed in to
 * skip a second scan.
 */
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
    /**
     * Table of known ABI folder names, each mapped to 32 or 64. A name absent here is ignored when
     * archives are grouped, and it makes getAbiBitness throw when the Integer is unboxed.
     */
    private static Map<String, Integer> abiBits;

    /**
     * ABI chosen for this process, filled once by the static block. scanArchive, matchesAbi
     * callers and copyNativeLibs read the field directly; only getAbi re-detects when it is null.
     */
    private static String cachedAbi;
    static {
        // The table must be filled before detectAbi runs below, because both detectAbiFromAppInfo
        // and collectAbiEntries look names up in it.
        PluginArchiveHelper.abiBits = new HashMap<String, Integer>();
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 64);
        PluginArchiveHelper.abiBits.put(KeyHolder.StringDecoder.decode("", ""), 32);
        // Detection runs during class initialization, so the first use of any member of this class
        // pays for a possible package lookup and APK scan.
        PluginArchiveHelper.cachedAbi = detectAbi();
    }

    /**
     * Groups the library entries of an archive by the ABI folder that holds them. The result has
     * one key for each known ABI found, each with its entries in zip enumeration order, and is
     * empty when no entry qualifies.
     */
    private static Map<String, List<ZipEntry>> collectAbiEntries(final ZipFile zipFile) {
        final HashMap<String, List<ZipEntry>> entriesByAbi = new HashMap<String, List<ZipEntry>>();
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        final Pattern libPattern = Pattern.compile(KeyHolder.StringDecoder.decode("", ""));
        while (entries.hasMoreElements()) {
            final ZipEntry zipEntry = entries.nextElement();
            if (!zipEntry.isDirectory()) {
                // An entry must pass four filters in turn: it is not a directory, it does not
                // contain the excluded substring, it starts with the library prefix, and it fully
                // matches libPattern.
                if (!zipEntry.getName().contains(KeyHolder.StringDecoder.decode("", ""))) {
                    if (zipEntry.getName().startsWith(KeyHolder.StringDecoder.decode("", ""))) {
                        if (libPattern.matcher(zipEntry.getName()).matches()) {
                            // Zip entry names use forward slashes, and on Android File.separator
                            // is also a slash, so this splits the path into its folders. For
                            // example, an entry named x/y/z gives the pieces x, y and z.
                            final String[] split = zipEntry.getName().split(File.separator);
                            if (split != null) {
                               if (split.length >= 2) {
                                   // The folder directly above the file is taken as the ABI; in
                                   // the example above it is y. A name without any separator gives
                                   // a single piece and is skipped by the length check.
                                   final String abi = split[split.length - 2];
                                   // Folders whose names are not in abiBits are dropped, so only
                                   // known ABIs become keys.
                                   if (PluginArchiveHelper.abiBits.containsKey(abi)) {
                                       if (entriesByAbi.get(abi) == null) {
                                           entriesByAbi.put(abi, new LinkedList<ZipEntry>());
                                       }
                                       entriesByAbi.get(abi).add(zipEntry);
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
        sb.append(entriesByAbi.toString());
        ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
        // The map is created fresh on each call; callers may copy it or keep it as is.
        return entriesByAbi;
    }
    
    /**
     * Looks up the bitness of the current ABI. The lookup returns null for an ABI outside the
     * table, and unboxing that null throws NullPointerException.
     */
    public static int getAbiBitness() {
        final String abi = getAbi();
        return PluginArchiveHelper.abiBits.get(abi);
    }
    
    /**
     * Tries the ApplicationInfo value first and only scans the APK when that step returns null.
     * The archive path always yields a value, so the result here is whatever that fallback picks.
     */
    private static String detectAbi() {
        JSONObject json_abi = buildAbiInfo();

        // json_abi is a record that both detection steps write their findings and failures into
        // through putSafe.
        String abi = detectAbiFromAppInfo(json_abi);
        if (abi == null) {
            abi = detectAbiFromArchive(json_abi);
        }
        return abi;
    }

    /**
     * Creates the diagnostics record with eight fixed key-value pairs. A JSONException is printed
     * and the partly filled object is still returned.
     */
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
    /**
     * Picks the first ABI in the device's preference order that the installed APK also ships
     * libraries for. When no such ABI exists, or when any step throws, it falls back to the
     * device's primary ABI.
     */
    private static String detectAbiFromArchive(final JSONObject json_abi) {
        try {
            // sourceDir is the path of the installed APK for this app's own package, so the scan
            // looks at the host's bundled libraries.
            final String sourceDir = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            final ZipFile zipFile = new ZipFile(new File(sourceDir));
            final Map<String, List<ZipEntry>> abiEntries = collectAbiEntries(zipFile);
            // The ABI names are copied into a set before the zip is closed. From here on only
            // those names are used, not the entries.
            final HashSet<String> archiveAbis = new HashSet<String>(abiEntries.keySet());
            try {
                zipFile.close();
            }
            catch (final IOException ex) {
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
            }
            final String[] supportedAbis;
            // From Lollipop on, Build.SUPPORTED_ABIS lists every ABI the device runs, most
            // preferred first. Older releases expose only the primary and secondary values.
            if (AlignmentSupport.isAtLeastLollipop()) {
                supportedAbis = Build.SUPPORTED_ABIS;
            }
            else {
                supportedAbis = new String[] { Build.CPU_ABI, Build.CPU_ABI2 };
            }
            // An APK with no native library folders gives no constraint, so the device's first ABI
            // is used as is.
            if (archiveAbis.isEmpty()) {
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + supportedAbis[0]);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),supportedAbis[0]);
                return supportedAbis[0];
            }
            // Walks the device's list in order and returns the first ABI the APK contains. For
            // example, if the device lists A, B and C and the APK has folders B and C, the result
            // is B. When no ABI matches, the loop ends and control reaches the fallback below.
            for (int length = supportedAbis.length, i = 0; i < length; ++i) {
                final String abi = supportedAbis[i];
                if (archiveAbis.contains(abi)) {
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + abi);
                    putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),abi);
                    return abi;
                }
            }
        }
        catch (final Throwable t) {
            // Any failure, including an error from the package manager or the zip, is reported,
            // and then control continues to the primary-ABI fallback below.
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), t);
            putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),KeyHolder.StringDecoder.decode("", ""));
        }
        // Shared fallback for a loop with no match and for a caught failure.
        if (AlignmentSupport.isAtLeastLollipop()) {
            putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),Build.SUPPORTED_ABIS[0]);
            return Build.SUPPORTED_ABIS[0];
        }
        putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),Build.CPU_ABI);
        return Build.CPU_ABI;
    }

    /**
     * Appends the entries of one ABI folder to entries, skipping any file whose base name is
     * already in fileNames. When several calls share fileNames, the folder added first wins. For
     * example, if the first folder holds libx and liby and the second holds liby and libz, the
     * result is libx and liby from the first folder and libz from the second.
     */
    private static void addEntries(final Map<String, List<ZipEntry>> abiEntries, final String abi, final List<ZipEntry> entries, final Set<String> fileNames) {
        final List<ZipEntry> abiList = abiEntries.get(abi);
        if (abiList == null || abiList.size() == 0) {
            return;
        }
        for (final ZipEntry zipEntry : abiList) {
            // Takes the base name after the last separator, because files are extracted flat into
            // one folder and only the base name can collide there.
            final String fileName = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
            if (!fileNames.contains(fileName)) {
                entries.add(zipEntry);
                fileNames.add(fileName);
            }
        }
    }

    /**
     * Copies one archive entry to dstDir under its base name, so any folder structure is
     * flattened. It retries on IOException and rethrows once the retry budget is spent.
     */
    private static void extractEntry(final ZipFile zipFile, final ZipEntry zipEntry, final File dstDir) throws IOException {
        final String name = zipEntry.getName();
        // Entries whose names contain this substring are skipped without writing anything.
        if (name.contains(KeyHolder.StringDecoder.decode("", ""))) {
            return;
        }
        final String fileName = name.substring(name.lastIndexOf(File.separator) + 1);
        final File dstFile = new File(dstDir, fileName);
        int retries = 0;
        boolean copied = false;
        while (true) {
            // A file left by an earlier run or by a failed attempt is deleted before each attempt,
            // so a partial copy is never kept as the result.
            if (dstFile.exists()) {
                dstFile.delete();
            }
            try {
                final StringBuilder sb = new StringBuilder();
                sb.append(KeyHolder.StringDecoder.decode("", ""));
                sb.append(zipEntry);
                sb.append(KeyHolder.StringDecoder.decode("", ""));
                sb.append(dstFile);
                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                // A fresh stream is opened on every attempt, so a retry starts the copy from the
                // beginning of the entry.
                final InputStream inputStream = zipFile.getInputStream(zipEntry);
                final FileOutputStream to = new FileOutputStream(dstFile);
                FileCopyUtils.copy(inputStream, to);
                copied = true;
                if (copied) {
                    break;
                }
                continue;
            }
            catch (final IOException ex) {
                // give up after three retries
                if (retries >= 3) {
                    // With the counter starting at 0, failures raise it to 1, 2 and then 3, and
                    // the fourth failure is rethrown. That makes four attempts in total.
                    throw ex;
                }
                // The loop then goes back to the top, which deletes the partial file and tries
                // again.
                ++retries;
                continue;
            }
        }
    }

    /**
     * Reports whether any file in the archive matches libPattern. Unlike collectAbiEntries, it
     * applies no prefix, substring or ABI-table filter, and it stops at the first match.
     */
    public static boolean hasNativeLibs(final File file) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(file);
            final Enumeration<? extends ZipEntry> entries = zipFile.entries();
            final Pattern libPattern = Pattern.compile(KeyHolder.StringDecoder.decode("", ""));
            while (entries.hasMoreElements()) {
                final ZipEntry zipEntry = entries.nextElement();
                if (zipEntry.isDirectory()) {
                    continue;
                }
                // A match ends the scan at once; the finally block still closes the zip.
                if (libPattern.matcher(zipEntry.getName()).matches()) {
                    return true;
                }
            }
            return false;
        }
        catch (final IOException ex) {
            // An archive that cannot be opened or read is reported and treated as having no native
            // libraries.
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), ex);
            return false;
        }
        finally {
            // The zip is closed on every path, and a failure to close is only logged, so it never
            // changes the returned answer.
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
    
    /**
     * Returns the cached ABI. Only when the field is null does this run detection again and store
     * the new result.
     */
    public static String getAbi() {
        final String cachedAbi = PluginArchiveHelper.cachedAbi;
        if (cachedAbi != null) {
            return cachedAbi;
        }
        return PluginArchiveHelper.cachedAbi = detectAbi();
    }
    
    /**
     * Returns the ABI recorded in the app's ApplicationInfo when it can be trusted, or null to let
     * the archive scan decide. Below Lollipop it returns null straight away.
     */
    private static String detectAbiFromAppInfo(final JSONObject json_abi) {
        if (AlignmentSupport.isAtLeastLollipop()) {
            try {
                // The field named by the decoded string is read by reflection through FieldUtils;
                // a missing field or an access failure lands in the catch below.
                final String appAbi = (String)FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), KeyHolder.StringDecoder.decode("", ""));
                ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + appAbi);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),appAbi);
                // A null field value skips every check and leads to the null result at the end.
                if (appAbi != null) {
                    // Process.is64Bit exists only from Marshmallow on, so below that processBits
                    // stays 0.
                    final boolean canCheckBitness = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
                    int processBits = 0;
                    if (canCheckBitness) {
                        try {
                            if (Process.is64Bit()) {
                                processBits = 64;
                            }
                            else {
                                processBits = 32;
                            }
                            ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + processBits);
                        }
                        catch (final Exception ex) {
                            ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + processBits);
                        }
                    }
                    else {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
                    }
                    putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),String.valueOf(processBits));
                    // Without a known process bitness there is nothing to check against, so the
                    // recorded value is accepted unchecked.
                    if (processBits == 0) {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + appAbi);
                        return appAbi;
                    }
                    // The recorded ABI is used only if its bitness in the table equals the running
                    // process's bitness. For example, an ABI listed as 32 in a 64-bit process
                    // fails, and the method returns null. An ABI missing from the table unboxes
                    // null and throws, which the catch below turns into a null result.
                    if (PluginArchiveHelper.abiBits.get(appAbi) == processBits) {
                        ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + appAbi);
                        return appAbi;
                    }
                }
            }
            catch (final Exception ex) {
                // Reflection and lookup failures are reported, and the archive scan then decides.
                ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), ex);
                putSafe(json_abi,KeyHolder.StringDecoder.decode("", ""),KeyHolder.StringDecoder.decode("", ""));
            }
        }
        // Null is the signal for detectAbi to fall back to scanning the APK.
        return null;
    }

    /**
     * Groups the plugin archive's library entries by ABI and reports whether they suit cachedAbi.
     * The map is returned so that copyNativeLibs can reuse it instead of scanning again.
     */
    public static Pair<Boolean, Map<String, List<ZipEntry>>> scanArchive(final File file) {
        ZipFile zipFile = null;
        final HashMap<String, List<ZipEntry>> abiEntries = new HashMap<String, List<ZipEntry>>();
        try {
            zipFile = new ZipFile(file);
            abiEntries.putAll(collectAbiEntries(zipFile));
            boolean matches;
            // An archive with no ABI library folders needs no native support, so it counts as
            // compatible.
            if (abiEntries.isEmpty()) {
                matches = true;
                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", "") + file);
            } else {
                // cachedAbi is read as a field, so this check relies on the static block having
                // set it.
                matches = matchesAbi(abiEntries, PluginArchiveHelper.cachedAbi);
                if (matches) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(matches);
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(file);
                    ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                } else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(matches);
                    sb.append(KeyHolder.StringDecoder.decode("", ""));
                    sb.append(file);
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                }
            }
            return new Pair<Boolean, Map<String, List<ZipEntry>>>(matches, abiEntries);
        }
        catch (final IOException e) {
            ZeusLogger.errReport(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""), e);
            // On an I/O failure the result is false, together with whatever entries were
            // collected, which is an empty map when the zip could not be opened.
            return new Pair<Boolean, Map<String, List<ZipEntry>>>(Boolean.FALSE, abiEntries);
        }
        finally {
            if (zipFile != null) {
                // Closing happens on every path, and a close failure is only logged, so it never
                // replaces the returned pair.
                try {
                    zipFile.close();
                }
                catch (final IOException ex) {
                    ZeusLogger.w(KeyHolder.StringDecoder.decode("", ""), KeyHolder.StringDecoder.decode("", ""));
                }
            }
        }
    }

    /**
     * Checks whether the grouped entries contain a folder usable for abi. Two specific ABI names
     * are each satisfied by either of two folders; every other ABI needs an exact key.
     * TextUtils.equals tolerates a null abi, and a null abi then fails the key lookup.
     */
    private static boolean matchesAbi(final Map<String, List<ZipEntry>> abiEntries, final String abi) {
        if (TextUtils.equals(abi, KeyHolder.StringDecoder.decode("", "")) || TextUtils.equals(abi, KeyHolder.StringDecoder.decode("", ""))) {
            return abiEntries.containsKey(KeyHolder.StringDecoder.decode("", "")) || abiEntries.containsKey(KeyHolder.StringDecoder.decode("", ""));
        }
        // An empty map never matches here, so callers that treat an empty archive as compatible
        // must check for emptiness first, as scanArchive does.
        return abiEntries.containsKey(abi);
    }

    /**
     * Writes one diagnostic value and prints any JSONException instead of throwing, so recording
     * never interrupts ABI detection.
     */
    private static void putSafe(final JSONObject json, final String key, final String value) {
        try {
            json.put(key, value);
        }
        catch (final JSONException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Fills dstFilePath with the plugin's native libraries. First it copies the host libraries the
     * plugin declares as shared, then it extracts the archive's libraries for cachedAbi.
     * scannedEntries may be the map from scanArchive, or null to scan here. IOException from the
     * zip or from extraction propagates after the zip is closed.
     */
    public static void copyNativeLibs(final File file, final File dstFilePath, final String pluginName, final Map<String, List<ZipEntry>> scannedEntries) throws IOException {
        ZipFile zipFile = null;
        try {
            final Plugin plugin = Zeus.getPlugin(pluginName);
            // Host libraries are copied before the ABI check, so they are in place even when the
            // method returns early below.
            if (plugin.mSharedHostSos.size() != 0) {
                // remainingSos tracks names not yet copied, so a library found in several host
                // directories is copied only once, from the first directory that holds it.
                final ArrayList<String> remainingSos = new ArrayList<String>(plugin.mSharedHostSos);
                final String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
                if (!TextUtils.isEmpty(nativeLibraryDir)) {
                    // nativeLibraryDir may hold several directories joined by the path separator;
                    // each one is searched.
                    final String[] dirs = nativeLibraryDir.split(File.pathSeparator);
                    for (final String soName : plugin.mSharedHostSos) {
                        for (final String libDir : dirs) {
                            final File hostSo = new File(libDir, soName);
                            if (remainingSos.contains(soName) && hostSo.exists()) {
                                FileChecker.copyFile(hostSo.getAbsolutePath(), new File(dstFilePath, soName).getAbsolutePath());
                                final StringBuilder sb = new StringBuilder();
                                sb.append(KeyHolder.StringDecoder.decode("", ""));
                                sb.append(hostSo.getAbsolutePath());
                                ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb.toString());
                                remainingSos.remove(soName);
                            }
                        }
                    }
                }
            }
            // The zip stays open until the finally block, because extractEntry reads from it.
            zipFile = new ZipFile(file);
            Map<String, List<ZipEntry>> collectAbiEntries;
            // Reusing scannedEntries assumes it was built from this same file. When it is null,
            // the archive is grouped afresh.
            if (scannedEntries == null) {
                collectAbiEntries = collectAbiEntries(zipFile);
            }
            else {
                collectAbiEntries = scannedEntries;
            }
            // An empty grouping fails this check, so an archive without native library folders
            // returns early without extracting anything.
            final boolean matchesAbi = matchesAbi(collectAbiEntries, PluginArchiveHelper.cachedAbi);
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(KeyHolder.StringDecoder.decode("", ""));
            sb2.append(matchesAbi);
            sb2.append(KeyHolder.StringDecoder.decode("", ""));
            sb2.append(pluginName);
            ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb2.toString());
            if (!matchesAbi) {
                return;
            }
            List<ZipEntry> entriesToExtract = null;
            // Only the folders chosen for cachedAbi are queued, and fileNames removes duplicate
            // base names across them.
            if (collectAbiEntries != null && !collectAbiEntries.isEmpty()) {
                final List<ZipEntry> abiEntryList = new LinkedList<ZipEntry>();
                final HashSet<String> fileNames = new HashSet<String>();
                entriesToExtract = abiEntryList;
                final String cachedAbi = PluginArchiveHelper.cachedAbi;

                // pick the library folders to extract for the current ABI
                int abiCase=-1;
                // The hash code narrows cachedAbi to one candidate name, and equals confirms it,
                // since different strings can share a hash. A name that matches none leaves
                // abiCase at -1, and the default branch queues nothing.
                switch (cachedAbi.hashCode()) {
                    case -1073971299:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=5;
                            break;
                        }
                        break;
                    case 3351711:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=6;
                            break;
                        }
                        break;
                    case 1431565292:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=0;
                            break;
                        }
                        break;
                    case 145444210:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=1;
                            break;
                        }
                        break;
                    case 117110:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=4;
                            break;
                        }
                        break;
                    case -806050265:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=3;
                            break;
                        }
                        break;
                    case -738963905:
                        if (cachedAbi.equals(KeyHolder.StringDecoder.decode("", ""))) {
                            abiCase=2;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                // Cases 1 and 2 queue two folders in order. Because the first folder's files claim
                // their names first, a library in both folders is taken from the first one.
                switch (abiCase) {
                    case 0:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 1:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 2:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 3:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 4:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 5:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    case 6:
                        addEntries(collectAbiEntries, KeyHolder.StringDecoder.decode("", ""), abiEntryList, fileNames);
                        break;
                    default:
                        break;
                }
            }

            // Extraction creates the destination folder only when there is at least one entry to
            // write.
            if (entriesToExtract != null && !entriesToExtract.isEmpty()) {
                if (!dstFilePath.exists()) {
                    dstFilePath.mkdirs();
                }
                // Entries are extracted one by one, and the first entry to exhaust its retries
                // throws and stops the rest.
                final Iterator<ZipEntry> iterator = entriesToExtract.iterator();
                while (iterator.hasNext()) {
                    extractEntry(zipFile, iterator.next(), dstFilePath);
                }
                return;
            }
            // Reached when the archive matched the ABI but no folder was queued, for example when
            // cachedAbi fell to the default case. Nothing is extracted, and only a log line is
            // written.
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(KeyHolder.StringDecoder.decode("", ""));
            sb3.append(pluginName);
            ZeusLogger.i(KeyHolder.StringDecoder.decode("", ""), sb3.toString());
        }
        finally {
            // Closing here happens on both normal return and exception, but an IOException from
            // close itself is not caught and propagates to the caller.
            if (zipFile != null) {
                zipFile.close();
            }
        }
    }
}

/*
 * Defines a Binder IPC contract for a download service and both ends of it. An abstract stub
 * unpacks incoming transactions and routes them to the abstract methods a subclass supplies. A
 * proxy turns each method call into a Parcel and sends it through an IBinder. Each method is tied
 * to a fixed integer transaction code, and the proxy writes arguments in exactly the order the
 * stub's matching case reads them, so both sides must change together. asInterface chooses between
 * the object living in this process and a new proxy. When a remote transact reports the code as
 * unhandled, most proxy methods fall back to a process-wide default implementation held in a
 * static field.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.IDownloadInfoService;
import com.ss.android.socialbase.downloader.depend.IProgressReporter;
import com.ss.android.socialbase.downloader.depend.DownloadTaskManager;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback;
import com.ss.android.socialbase.downloader.depend.UriResolver;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.RemoteListener;

import KeyHolder.StringDecoder;

import java.util.List;

/**
 * Each abstract method is reached remotely through one integer transaction code, which onTransact
 * handles and DownloadServiceProxy sends. The comments on the declarations name that code.
 * Arguments cross the boundary in declaration order, because Parcel reads are positional and carry
 * no type or name.
 */
public interface IDownloadService extends IInterface {
    /**
     * Code 4. The boolean result travels as an int written 1 or 0, and the caller reads it back as
     * true for any nonzero value.
     */
    boolean isTaskRunning(int downloadId) throws RemoteException;

    /**
     * Code 45. The boolean reply is encoded as an int, the same way as isTaskRunning.
     */
    boolean isDownloadPaused(int downloadId) throws RemoteException;

    /**
     * Code 40. The only argument is the int id, and the reply is a boolean encoded as an int.
     */
    boolean isDownloadCompleted(int downloadId) throws RemoteException;

    /**
     * Code 37. The int status passes unchanged in both directions, so the stub adds no mapping of
     * its own.
     */
    int getTaskStatus(int downloadId) throws RemoteException;

    /**
     * Code 11. A null result is sent as a single 0 marker and reaches the caller as null;
     * otherwise a 1 marker comes before the parcelled DownloadInfo.
     */
    DownloadInfo getDownloadInfo(int downloadId) throws RemoteException;

    /**
     * Code 33. Takes one int and returns a boolean encoded as an int.
     */
    boolean isTaskExists(int downloadId) throws RemoteException;

    /**
     * Code 6. Nothing is returned, but the proxy still waits for the reply so that an exception
     * reported by the service reaches the caller.
     */
    void pauseTask(int downloadId) throws RemoteException;

    /**
     * Code 13. The list is sent with writeTypedList and rebuilt on the proxy side with
     * DownloadChunk.CREATOR, so a remote caller gets a newly built list.
     */
    List<DownloadChunk> getSegmentsOfTask(int downloadId) throws RemoteException;

    /**
     * Code 52. The reply carries a binder that the proxy wraps with
     * DownloadTaskManager.Stub.asInterface, and a null monitor is sent as a null binder.
     */
    DownloadTaskManager getDownloadMonitor(int downloadId) throws RemoteException;

    /**
     * Code 51. The result crosses as a binder and is wrapped on the caller side by
     * IDownloadInfoService.DownloadInfoServiceStub.asInterface.
     */
    IDownloadInfoService getDownloadNotifier(int downloadId) throws RemoteException;

    /**
     * Code 24. One int argument and no result beyond the exception header.
     */
    void restartTask(int downloadId) throws RemoteException;

    /**
     * Code 9. The int reply is passed through without scaling or range checks on either side.
     */
    int getTaskProgress(int downloadId) throws RemoteException;

    /**
     * Code 5. One int argument and no result.
     */
    void resumeTask(int downloadId) throws RemoteException;

    /**
     * Code 8. This is the only call whose reply value is a long, written with writeLong and read
     * with readLong.
     */
    long getDownloadedBytes(int downloadId) throws RemoteException;

    /**
     * Code 41. One int argument and no result.
     */
    void deleteTask(int downloadId) throws RemoteException;

    /**
     * Code 10. Takes one int and returns a boolean encoded as an int.
     */
    boolean hasResumeSupport(int downloadId) throws RemoteException;

    /**
     * Code 34. One int argument and no result.
     */
    void stopTask(int downloadId) throws RemoteException;

    /**
     * Code 54. The result is returned as a binder and wrapped with UriResolver.Stub.asInterface; a
     * null processor is sent as a null binder.
     */
    UriResolver getDownloadProcessor(int downloadId) throws RemoteException;

    /**
     * Code 1. The listener crosses as a strong binder, and the service side rebuilds an interface
     * from that binder with RemoteListener.Stub.asInterface.
     */
    void registerListener(RemoteListener listener) throws RemoteException;

    /**
     * Code 12. writeTypedList and createTypedArrayList encode a null list as length -1, so a null
     * result stays null instead of becoming an empty list.
     */
    List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException;

    /**
     * Code 17. The single string argument is written with writeString and read with readString.
     */
    List<DownloadInfo> getFinishedInfos(String name) throws RemoteException;

    /**
     * Code 2. One int argument and no result.
     */
    void cancelTask(int downloadId) throws RemoteException;

    /**
     * Code 15. The two strings are written and read in the order URL, then path; swapping them on
     * one side only would hand each value to the other parameter.
     */
    DownloadInfo getDownloadInfoByUrlAndPath(String downloadUrl, String savePath) throws RemoteException;

    /**
     * Code 55. Nothing is sent beyond the interface token.
     */
    boolean hasRunningTasks() throws RemoteException;

    /**
     * Code 32. One string in, a typed DownloadInfo list out.
     */
    List<DownloadInfo> getInfosByTag(String category) throws RemoteException;

    /**
     * Code 3. The boolean crosses as an int, 1 or 0, after the id.
     */
    void setTaskResumable(int downloadId, boolean resumable) throws RemoteException;

    /**
     * Code 35. Takes no arguments and returns a boolean encoded as an int.
     */
    boolean isDownloaderIdle() throws RemoteException;

    /**
     * Code 23. An int id followed by the boolean as an int.
     */
    void setTaskNotifyFlag(int downloadId, boolean notify) throws RemoteException;

    /**
     * Code 46. Takes no arguments and returns no result.
     */
    void clearAllTasks() throws RemoteException;

    /**
     * Code 16. One string in, a typed DownloadInfo list out.
     */
    List<DownloadInfo> getDownloadInfosByName(String name) throws RemoteException;

    /**
     * Code 36. Same layout as code 23: the id, then the boolean as an int.
     */
    void setTaskFlag(int downloadId, boolean flag) throws RemoteException;

    /**
     * Code 7. Takes no arguments and returns no result.
     */
    void pauseAllTasks() throws RemoteException;

    /**
     * Code 31. A separate transaction from hasRunningTasks (code 55), although both take no
     * arguments and return a boolean.
     */
    boolean hasRunningTasksFlag() throws RemoteException;

    /**
     * Code 19. Takes no arguments; the reply is a typed list that may be null.
     */
    List<DownloadInfo> getAllDownloadInfo() throws RemoteException;

    /**
     * Code 18. One string in, a typed DownloadInfo list out.
     */
    List<DownloadInfo> getUnfinishedInfos(String name) throws RemoteException;

    /**
     * Code 20. The IDs are strings here, written with writeStringList and rebuilt by
     * createStringArrayList.
     */
    void pauseDownloads(List<String> downloadIds) throws RemoteException;

    /**
     * Code 14. Two strings in, URL then path, and an int out.
     */
    int getDownloadId(String downloadUrl, String savePath) throws RemoteException;

    /**
     * Code 22. An int id followed by the boolean as an int.
     */
    void setDownloadEnabled(int downloadId, boolean enabled) throws RemoteException;

    /**
     * Code 21. Uses the same string-list encoding as pauseDownloads.
     */
    void cancelDownloads(List<String> downloadIds) throws RemoteException;

    /**
     * Code 50. Both ints pass unchanged, with no range check in this file.
     */
    void setTaskPriority(int downloadId, int priority) throws RemoteException;

    /**
     * Code 26. Five values cross in order: two ints, the callback binder, an int, and the boolean
     * as an int.
     */
    void startDownloadWithListener(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground) throws RemoteException;

    /**
     * Code 25. Same argument layout as startDownloadWithListener, so only the transaction code
     * tells the two calls apart.
     */
    void setDownloadListener(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground) throws RemoteException;

    /**
     * Code 39. The DownloadInfo is preceded by a 1 or 0 presence marker so that null can be sent,
     * and the boolean result returns as an int.
     */
    boolean insertDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Code 27. The layout of code 26 with one more trailing int for isUrlEncoded.
     */
    void startDownloadWithOptions(int downloadId, int appVersion, RemoteDownloadCallback listener, int startId, boolean isBackground, boolean isUrlEncoded) throws RemoteException;

    /**
     * Code 48. The id is written first, then the chunks as a typed list.
     */
    void updateSegments(int downloadId, List<DownloadChunk> segments) throws RemoteException;

    /**
     * Code 28. Takes a DownloadInfo argument that may be null, sent with a presence marker, and
     * returns a boolean reply.
     */
    boolean updateDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * Code 29. Sent one-way, so the caller neither waits nor sees a result or a remote exception.
     */
    void showNotification(int notificationId, Notification notification) throws RemoteException;

    /**
     * Code 30. One-way like showNotification, carrying a single boolean as an int.
     */
    void setForegroundMode(boolean isForeground) throws RemoteException;

    /**
     * Code 38. The chunk is sent with a presence marker and may arrive at the implementation as
     * null.
     */
    void updateSegmentInfo(DownloadChunk segment) throws RemoteException;

    /**
     * Code 42. Layout is int, int, long.
     */
    void setTaskTotalBytes(int type, int index, long totalBytes) throws RemoteException;

    /**
     * Code 43. The third value is an int and the last a long, and both ends must keep that mix.
     */
    void setTaskSegmentRange(int type, int index, int startId, long endId) throws RemoteException;

    /**
     * Code 44. Four ints in declaration order.
     */
    void setTaskRange(int type, int index, int startId, int endId) throws RemoteException;

    /**
     * Code 47. An int followed by a typed chunk list, the same layout as updateSegments.
     */
    void setSegments(int type, List<DownloadChunk> segments) throws RemoteException;

    /**
     * Code 49. The callback crosses as a binder and is rebuilt with
     * IProgressReporter.ProgressReporterStub.asInterface.
     */
    void registerDownloadCallback(IProgressReporter callback) throws RemoteException;

    /**
     * Code 56. An int followed by a long.
     */
    void setTaskSize(int downloadId, long totalSize) throws RemoteException;

    /**
     * Code 53. The notifier crosses as a binder and may be null.
     */
    void setDownloadNotifier(int downloadId, IDownloadInfoService notifier) throws RemoteException;

    /**
     * Code 57. The argument is a binder-backed interface with the same simple name from the model
     * package, so it is written fully qualified to avoid clashing with this interface.
     */
    void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException;

    /**
     * Base class for the service side. A subclass supplies the abstract methods, and transactions
     * arriving on this Binder are unpacked in onTransact and routed to them.
     */
    abstract class DownloadServiceStub extends Binder implements IDownloadService {
        public DownloadServiceStub() {
            // Registering this object under the descriptor lets queryLocalInterface return it
            // directly to callers in the same process, which is how asInterface avoids marshalling
            // for local calls.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        /**
         * Returns null for a null binder. Returns the object itself when the binder lives in this
         * process and implements IDownloadService. Otherwise returns a new DownloadServiceProxy,
         * so each remote call to this method creates a separate proxy over the same binder.
         */
        public static IDownloadService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(StringDecoder.decode("", ""));
            // The instanceof test keeps an object registered under the same descriptor but of
            // another type from being cast; such a binder is wrapped in a proxy instead.
            return (local != null && local instanceof IDownloadService) ? (IDownloadService) local : new DownloadServiceProxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is decoded on every transaction and must equal the token the proxy
            // writes, because enforceInterface compares the two before any argument is read.
            String descriptor = StringDecoder.decode("", "");

            // For this code only the descriptor string is written back, with no token check and no
            // exception header, and the switch is skipped.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }

            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    // The caller's listener arrives as a raw binder and is turned back into an
                    // interface here before registration.
                    registerListener(RemoteListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    cancelTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    // Any nonzero int becomes true, so values other than 1 are not rejected.
                    setTaskResumable(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 4: {
                    data.enforceInterface(descriptor);
                    // The result is computed before writeNoException, so if the implementation
                    // throws, no success header has been written yet.
                    boolean result = isTaskRunning(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 5:
                    data.enforceInterface(descriptor);
                    resumeTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    pauseTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(descriptor);
                    pauseAllTasks();
                    reply.writeNoException();
                    return true;
                case 8: {
                    data.enforceInterface(descriptor);
                    // Written with writeLong so the proxy's readLong consumes exactly these eight
                    // bytes.
                    long bytes = getDownloadedBytes(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(bytes);
                    return true;
                }
                case 9: {
                    data.enforceInterface(descriptor);
                    int progress = getTaskProgress(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(progress);
                    return true;
                }
                case 10: {
                    data.enforceInterface(descriptor);
                    boolean resumable = hasResumeSupport(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(resumable ? 1 : 0);
                    return true;
                }
                case 11: {
                    data.enforceInterface(descriptor);
                    DownloadInfo info = getDownloadInfo(data.readInt());
                    reply.writeNoException();
                    // The 1 or 0 marker tells the proxy whether a DownloadInfo follows. The flag 1
                    // passed to writeToParcel marks it as a return value.
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 12: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getDownloadInfosByUrl(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes a null list as length -1, so a null result reaches the
                    // caller as null rather than as an empty list.
                    reply.writeTypedList(infos);
                    return true;
                }
                case 13: {
                    data.enforceInterface(descriptor);
                    List<DownloadChunk> segments = getSegmentsOfTask(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(segments);
                    return true;
                }
                case 14: {
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right, so the first readString is the URL
                    // and the second is the save path, matching the proxy's write order.
                    int downloadId = getDownloadId(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(downloadId);
                    return true;
                }
                case 15: {
                    data.enforceInterface(descriptor);
                    DownloadInfo info = getDownloadInfoByUrlAndPath(data.readString(), data.readString());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 16: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getDownloadInfosByName(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(infos);
                    return true;
                }
                case 17: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getFinishedInfos(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(infos);
                    return true;
                }
                case 18: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getUnfinishedInfos(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(infos);
                    return true;
                }
                case 19: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getAllDownloadInfo();
                    reply.writeNoException();
                    reply.writeTypedList(infos);
                    return true;
                }
                case 20:
                    data.enforceInterface(descriptor);
                    // createStringArrayList returns null when the proxy wrote a null list, and
                    // that null is passed on to the implementation.
                    pauseDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface(descriptor);
                    cancelDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface(descriptor);
                    setDownloadEnabled(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface(descriptor);
                    setTaskNotifyFlag(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 24:
                    data.enforceInterface(descriptor);
                    restartTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface(descriptor);
                    // All five values are read inline. Left-to-right argument evaluation makes the
                    // reads happen in the proxy's write order: int, int, binder, int, then the
                    // boolean int.
                    setDownloadListener(data.readInt(), data.readInt(), RemoteDownloadCallback.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 26:
                    data.enforceInterface(descriptor);
                    startDownloadWithListener(data.readInt(), data.readInt(), RemoteDownloadCallback.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface(descriptor);
                    // The two trailing ints become the last two booleans in order, the second one
                    // being the extra value that distinguishes code 27 from code 26.
                    startDownloadWithOptions(data.readInt(), data.readInt(), RemoteDownloadCallback.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 28: {
                    data.enforceInterface(descriptor);
                    // A 0 marker means the caller passed null, and the implementation then
                    // receives null; with 1, the DownloadInfo is rebuilt from the rest of the
                    // parcel.
                    boolean updated = updateDownloadInfo(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(updated ? 1 : 0);
                    return true;
                }
                case 29:
                    data.enforceInterface(descriptor);
                    // No writeNoException here, because the proxy sends this code one-way with no
                    // reply parcel, so nothing is written back.
                    showNotification(data.readInt(), data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null);
                    return true;
                case 30:
                    data.enforceInterface(descriptor);
                    setForegroundMode(data.readInt() != 0);
                    // One-way like code 29, so the outcome of the setter is never reported to the
                    // caller.
                    return true;
                case 31: {
                    data.enforceInterface(descriptor);
                    boolean hasRunning = hasRunningTasksFlag();
                    reply.writeNoException();
                    reply.writeInt(hasRunning ? 1 : 0);
                    return true;
                }
                case 32: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> infos = getInfosByTag(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(infos);
                    return true;
                }
                case 33: {
                    data.enforceInterface(descriptor);
                    boolean exists = isTaskExists(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(exists ? 1 : 0);
                    return true;
                }
                case 34:
                    data.enforceInterface(descriptor);
                    stopTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 35: {
                    data.enforceInterface(descriptor);
                    boolean idle = isDownloaderIdle();
                    reply.writeNoException();
                    reply.writeInt(idle ? 1 : 0);
                    return true;
                }
                case 36:
                    data.enforceInterface(descriptor);
                    setTaskFlag(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 37: {
                    data.enforceInterface(descriptor);
                    int status = getTaskStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status);
                    return true;
                }
                case 38:
                    data.enforceInterface(descriptor);
                    // The chunk marker works like the DownloadInfo markers: 0 gives null, 1 means
                    // a parcelled DownloadChunk follows.
                    updateSegmentInfo(data.readInt() != 0 ? DownloadChunk.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 39: {
                    data.enforceInterface(descriptor);
                    boolean inserted = insertDownloadInfo(data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(inserted ? 1 : 0);
                    return true;
                }
                case 40: {
                    data.enforceInterface(descriptor);
                    boolean completed = isDownloadCompleted(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(completed ? 1 : 0);
                    return true;
                }
                case 41:
                    data.enforceInterface(descriptor);
                    deleteTask(data.readInt());
                    reply.writeNoException();
                    return true;
                case 42:
                    data.enforceInterface(descriptor);
                    setTaskTotalBytes(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case 43:
                    data.enforceInterface(descriptor);
                    // Reads int, int, int and then a long, matching setTaskSegmentRange whose last
                    // parameter is a long.
                    setTaskSegmentRange(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case 44:
                    data.enforceInterface(descriptor);
                    setTaskRange(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 45: {
                    data.enforceInterface(descriptor);
                    boolean paused = isDownloadPaused(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(paused ? 1 : 0);
                    return true;
                }
                case 46:
                    data.enforceInterface(descriptor);
                    clearAllTasks();
                    reply.writeNoException();
                    return true;
                case 47:
                    data.enforceInterface(descriptor);
                    // createTypedArrayList rebuilds each chunk with DownloadChunk.CREATOR, and a
                    // length of -1 gives null.
                    setSegments(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                case 48:
                    data.enforceInterface(descriptor);
                    updateSegments(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                case 49:
                    data.enforceInterface(descriptor);
                    registerDownloadCallback(IProgressReporter.ProgressReporterStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 50:
                    data.enforceInterface(descriptor);
                    setTaskPriority(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 51: {
                    data.enforceInterface(descriptor);
                    IDownloadInfoService notifier = getDownloadNotifier(data.readInt());
                    reply.writeNoException();
                    // A null notifier is sent as a null binder; otherwise its binder is written,
                    // and the caller wraps it again on its side.
                    reply.writeStrongBinder(notifier != null ? notifier.asBinder() : null);
                    return true;
                }
                case 52: {
                    data.enforceInterface(descriptor);
                    DownloadTaskManager monitor = getDownloadMonitor(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(monitor != null ? monitor.asBinder() : null);
                    return true;
                }
                case 53:
                    data.enforceInterface(descriptor);
                    // Rebuilds the notifier through IDownloadInfoService's own stub, so a null
                    // binder from the caller is handed to that asInterface.
                    setDownloadNotifier(data.readInt(), IDownloadInfoService.DownloadInfoServiceStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 54: {
                    data.enforceInterface(descriptor);
                    UriResolver processor = getDownloadProcessor(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(processor != null ? processor.asBinder() : null);
                    return true;
                }
                case 55: {
                    data.enforceInterface(descriptor);
                    boolean running = hasRunningTasks();
                    reply.writeNoException();
                    reply.writeInt(running ? 1 : 0);
                    return true;
                }
                case 56:
                    data.enforceInterface(descriptor);
                    setTaskSize(data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case 57:
                    data.enforceInterface(descriptor);
                    // The argument is rebuilt through the model package's own stub, not through
                    // this interface's asInterface.
                    tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Unhandled codes go to Binder.onTransact. A false result there is what makes
                    // the caller's transact return false, which is when the proxy methods try
                    // defaultImpl.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation. Each method obtains Parcels, writes the interface token and
         * its arguments, sends them through remote.transact with its fixed code, and decodes the
         * reply. When transact returns false and a default implementation is set, most methods
         * repeat the call on that default instead; otherwise they read the exception header, which
         * rethrows any exception the service reported.
         */
        public static class DownloadServiceProxy implements IDownloadService {
            /**
             * Every call is sent through this binder. asBinder also returns it, so passing this
             * proxy on in another binder call passes the original remote object.
             */
            private IBinder remote;
            /**
             * Process-wide fallback shared by all proxy instances and also read through
             * DownloadServiceStub.getDefaultImpl. It is consulted only after transact returns
             * false, and nothing in this file assigns it.
             */
            public static IDownloadService defaultImpl;

            /**
             * asInterface constructs this class only with a binder it has already checked for
             * null.
             */
            public DownloadServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerListener(RemoteListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    // Flags of 0 make this a blocking two-way call, so on return the reply holds
                    // the exception header the stub wrote.
                    if (remote.transact(1, data, reply, 0) || defaultImpl == null) {

                        reply.readException();
                        return;
                    }
                    defaultImpl.registerListener(listener);
                } finally {
                    // Recycling in finally returns both Parcels to the pool even when transact or
                    // readException throws; the remaining methods follow the same pattern.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelTask(int downloadId) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(StringDecoder.decode("", ""));
                    parcel.writeInt(downloadId);
                    if (remote.transact(2, parcel, parcel2, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel2.readException();
                        return;
                    }
                    // On the fallback path the default implementation receives the caller's
                    // original argument, not a value read back from a parcel.
                    DownloadServiceStub.getDefaultImpl().cancelTask(downloadId);
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void setTaskResumable(int downloadId, boolean resumable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // Written after the id to match the stub's second readInt; true is sent as 1
                    // and false as 0.
                    data.writeInt(resumable ? 1 : 0);
                    if (remote.transact(3, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskResumable(downloadId, resumable);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTaskRunning(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(4, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // readException must come before readInt because the header precedes the
                        // result in the reply; any nonzero int counts as running.
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().isTaskRunning(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resumeTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(5, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    // The default implementation is used only when transact returned false, which
                    // means the remote side did not handle code 5.
                    DownloadServiceStub.getDefaultImpl().resumeTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauseTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(6, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        // A void call still reads the header, so an exception thrown by the
                        // service's pauseTask is rethrown here in the caller.
                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().pauseTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauseAllTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Only the interface token is written, because the stub reads nothing further
                    // for code 7.
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (remote.transact(7, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().pauseAllTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getDownloadedBytes(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(8, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Parcel reads are positional and untyped, so this readLong must stay
                        // paired with the stub's writeLong for code 8.
                        return reply.readLong();
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadedBytes(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTaskProgress(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(9, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The progress int is returned exactly as the service computed it.
                        return reply.readInt();
                    }
                    return DownloadServiceStub.getDefaultImpl().getTaskProgress(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean hasResumeSupport(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(10, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Boolean replies in this proxy are decoded with a nonzero test rather
                        // than a comparison with 1.
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().hasResumeSupport(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadInfo getDownloadInfo(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(11, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // A 0 marker yields null without reading further; a 1 marker means a full
                        // DownloadInfo follows and is rebuilt with CREATOR.
                        return reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadInfo(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByUrl(String downloadUrl) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeString(downloadUrl);
                    if (remote.transact(12, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // createTypedArrayList returns null when the stub wrote a null list, so
                        // callers can receive null here as well as an empty list.
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadInfosByUrl(downloadUrl);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadChunk> getSegmentsOfTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(13, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Chunks are rebuilt with DownloadChunk.CREATOR, not DownloadInfo.CREATOR,
                        // matching the stub's writeTypedList of segments.
                        return reply.createTypedArrayList(DownloadChunk.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getSegmentsOfTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getDownloadId(String downloadUrl, String savePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeString(downloadUrl);
                    // The URL is written first and the path second; the stub reads them in that
                    // order for code 14.
                    data.writeString(savePath);
                    if (remote.transact(14, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt();
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadId(downloadUrl, savePath);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadInfo getDownloadInfoByUrlAndPath(String downloadUrl, String savePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeString(downloadUrl);
                    data.writeString(savePath);
                    if (remote.transact(15, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Decoded like getDownloadInfo: a presence marker, then an optional
                        // DownloadInfo.
                        return reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadInfoByUrlAndPath(downloadUrl, savePath);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByName(String downloadName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // A null name is allowed by writeString and reaches the stub's readString as
                    // null.
                    data.writeString(downloadName);
                    if (remote.transact(16, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadInfosByName(downloadName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getFinishedInfos(String category) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The proxy calls this argument category, but it is sent as a single string
                    // exactly like the interface's name parameter.
                    data.writeString(category);
                    if (remote.transact(17, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getFinishedInfos(category);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getUnfinishedInfos(String category) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Same single-string request as code 17, but with code 18.
                    data.writeString(category);
                    if (remote.transact(18, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getUnfinishedInfos(category);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getAllDownloadInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Code 19 carries nothing besides the token, so the reply is the only data
                    // exchanged.
                    if (remote.transact(19, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getAllDownloadInfo();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauseDownloads(List<String> downloadIds) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // writeStringList accepts null and encodes it so that the stub's
                    // createStringArrayList returns null.
                    data.writeStringList(downloadIds);
                    if (remote.transact(20, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().pauseDownloads(downloadIds);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelDownloads(List<String> downloadIds) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Same string-list encoding as pauseDownloads; only the transaction code
                    // differs.
                    data.writeStringList(downloadIds);
                    if (remote.transact(21, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().cancelDownloads(downloadIds);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDownloadEnabled(int downloadId, boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // Written after the id; the stub converts it back with a nonzero test.
                    data.writeInt(enabled ? 1 : 0);
                    if (remote.transact(22, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setDownloadEnabled(downloadId, enabled);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskNotifyFlag(int downloadId, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    data.writeInt(flag ? 1 : 0);
                    // Written with the test inverted but with the same outcome as the other
                    // methods: delegate to the default only when transact returned false and a
                    // default exists, otherwise read the exception header.
                    if (!remote.transact(23, data, reply, 0) && DownloadServiceStub.getDefaultImpl() != null) {
                        DownloadServiceStub.getDefaultImpl().setTaskNotifyFlag(downloadId, flag);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void restartTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // One int argument, sent with code 24.
                    if (remote.transact(24, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().restartTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDownloadListener(int type, int index, RemoteDownloadCallback listener, int startId, boolean flag) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(StringDecoder.decode("", ""));
                    parcel.writeInt(type);
                    parcel.writeInt(index);
                    // A null listener is sent as a null binder rather than skipped, which keeps
                    // startId and the flag at the positions the stub reads them from.
                    IBinder binder;
                    if (listener != null) {
                        binder = listener.asBinder();
                    } else {
                        binder = null;
                    }
                    parcel.writeStrongBinder(binder);
                    parcel.writeInt(startId);
                    parcel.writeInt(flag ? 1 : 0);
                    // Code 25 has the same payload as code 26, so only this constant decides which
                    // implementation method runs.
                    if (remote.transact(25, parcel, parcel2, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel2.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setDownloadListener(type, index, listener, startId, flag);
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startDownloadWithListener(int type, int index, RemoteDownloadCallback listener, int startId, boolean flag) throws RemoteException {
                final Parcel parcel = Parcel.obtain();
                final Parcel parcel2 = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(StringDecoder.decode("", ""));
                    parcel.writeInt(type);
                    parcel.writeInt(index);
                    IBinder binder;
                    if (listener != null) {
                        binder = listener.asBinder();
                    } else {
                        binder = null;
                    }
                    parcel.writeStrongBinder(binder);
                    parcel.writeInt(startId);
                    parcel.writeInt(flag ? 1 : 0);
                    // Code 26 is the only difference from setDownloadListener's body.
                    if (remote.transact(26, parcel, parcel2, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        parcel2.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().startDownloadWithListener(type, index, listener, startId, flag);
                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public void startDownloadWithOptions(int type, int index, RemoteDownloadCallback listener, int startId, boolean flag1, boolean flag2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(type);
                    data.writeInt(index);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeInt(startId);
                    data.writeInt(flag1 ? 1 : 0);
                    // The sixth value is the extra boolean that code 27 adds over code 26, and it
                    // must stay last.
                    data.writeInt(flag2 ? 1 : 0);
                    // Uses the same inverted test as setTaskNotifyFlag: the default runs only when
                    // the code was not handled and a default is set.
                    if (!remote.transact(27, data, reply, 0) && DownloadServiceStub.getDefaultImpl() != null) {
                        DownloadServiceStub.getDefaultImpl().startDownloadWithOptions(type, index, listener, startId, flag1, flag2);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean updateDownloadInfo(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The 1 or 0 marker lets a null DownloadInfo be sent. writeToParcel uses flag
                    // 0 here because this is an argument, not a return value.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(28, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The service's boolean comes back as an int after the exception header.
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().updateDownloadInfo(info);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showNotification(int downloadId, Notification notification) throws RemoteException {
                // Only one Parcel is obtained, because a one-way call has no reply to read.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (notification != null) {
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flag 1 makes the call one-way, so transact returns without waiting for the
                    // service and null is passed as the reply parcel.
                    if (remote.transact(29, data, null, 1) || DownloadServiceStub.getDefaultImpl() == null) {
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().showNotification(downloadId, notification);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void setForegroundMode(boolean isForeground) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(isForeground ? 1 : 0);
                    // The same one-way send as showNotification; a failure inside the service's
                    // setForegroundMode is not reported back.
                    if (remote.transact(30, data, null, 1) || DownloadServiceStub.getDefaultImpl() == null) {
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setForegroundMode(isForeground);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean hasRunningTasksFlag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // A separate code from hasRunningTasks, so the two can return different
                    // answers depending on the implementation.
                    if (remote.transact(31, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().hasRunningTasksFlag();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getInfosByTag(String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeString(tag);
                    if (remote.transact(32, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The reply list is rebuilt with DownloadInfo.CREATOR and may be null.
                        return reply.createTypedArrayList(DownloadInfo.CREATOR);
                    }
                    return DownloadServiceStub.getDefaultImpl().getInfosByTag(tag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTaskExists(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // One int sent; a boolean is read back as a nonzero test.
                    if (remote.transact(33, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().isTaskExists(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateSegmentInfo(DownloadChunk info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The presence marker is written even for null, so the stub always finds an
                    // int before any chunk data.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(38, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().updateSegmentInfo(info);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // One int argument, sent with code 34.
                    data.writeInt(downloadId);
                    if (remote.transact(34, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().stopTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDownloaderIdle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // No arguments; the idle flag comes back as an int.
                    if (remote.transact(35, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().isDownloaderIdle();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskFlag(int downloadId, boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    data.writeInt(flag ? 1 : 0);
                    // Same inverted fallback test as code 23, and the same flag encoding.
                    if (!remote.transact(36, data, reply, 0) && DownloadServiceStub.getDefaultImpl() != null) {
                        DownloadServiceStub.getDefaultImpl().setTaskFlag(downloadId, flag);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTaskStatus(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(37, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The status int is returned as written by the stub, with no translation.
                        return reply.readInt();
                    }
                    return DownloadServiceStub.getDefaultImpl().getTaskStatus(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean insertDownloadInfo(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Same marker-then-parcel encoding as updateDownloadInfo, but sent with code
                    // 39.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remote.transact(39, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().insertDownloadInfo(info);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDownloadCompleted(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(40, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Decoded the same way as the other boolean replies.
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().isDownloadCompleted(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void deleteTask(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // One int argument; any exception from the service's deleteTask surfaces
                    // through readException.
                    if (remote.transact(41, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().deleteTask(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskTotalBytes(int type, int index, long totalBytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(type);
                    data.writeInt(index);
                    // The total is written with writeLong after the two ints, so the stub must
                    // read int, int, long.
                    data.writeLong(totalBytes);
                    if (remote.transact(42, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskTotalBytes(type, index, totalBytes);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskSegmentRange(int type, int index, int startId, long endId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(type);
                    data.writeInt(index);
                    // The third value is an int and the fourth a long, matching the stub's read
                    // order for code 43.
                    data.writeInt(startId);
                    data.writeLong(endId);
                    if (remote.transact(43, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskSegmentRange(type, index, startId, endId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskRange(int type, int index, int startId, int endId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(type);
                    data.writeInt(index);
                    data.writeInt(startId);
                    // All four values are ints; changing any of them to long would shift every
                    // later read in the stub.
                    data.writeInt(endId);
                    if (remote.transact(44, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskRange(type, index, startId, endId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDownloadPaused(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(45, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().isDownloadPaused(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearAllTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Code 46 carries only the token.
                    if (remote.transact(46, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().clearAllTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSegments(int downloadId, List<DownloadChunk> segments) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // writeTypedList calls writeToParcel on each chunk, and a null list goes
                    // across as length -1.
                    data.writeTypedList(segments);
                    if (remote.transact(47, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setSegments(downloadId, segments);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateSegments(int downloadId, List<DownloadChunk> segments) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // Same layout as setSegments; only code 48 distinguishes the two.
                    data.writeTypedList(segments);
                    if (remote.transact(48, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().updateSegments(downloadId, segments);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDownloadCallback(IProgressReporter callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // A null callback is sent as a null binder so that the token and the binder
                    // slot stay in step with the stub.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (remote.transact(49, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().registerDownloadCallback(callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskPriority(int downloadId, int priority) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // Both ints are written in parameter order, the id first.
                    data.writeInt(priority);
                    if (remote.transact(50, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskPriority(downloadId, priority);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadInfoService getDownloadNotifier(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(51, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The returned binder is wrapped with DownloadInfoServiceStub.asInterface,
                        // so the caller gets an interface rather than a raw IBinder.
                        return IDownloadInfoService.DownloadInfoServiceStub.asInterface(reply.readStrongBinder());
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadNotifier(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadTaskManager getDownloadMonitor(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(52, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The monitor binder is wrapped with DownloadTaskManager.Stub.asInterface
                        // before it is returned.
                        return DownloadTaskManager.Stub.asInterface(reply.readStrongBinder());
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadMonitor(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setDownloadNotifier(int downloadId, IDownloadInfoService notifier) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // Sent as a binder slot so the service can call back into the notifier's
                    // process.
                    data.writeStrongBinder(notifier != null ? notifier.asBinder() : null);
                    if (remote.transact(53, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setDownloadNotifier(downloadId, notifier);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UriResolver getDownloadProcessor(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    if (remote.transact(54, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // The processor binder is wrapped with UriResolver.Stub.asInterface before
                        // it is returned.
                        return UriResolver.Stub.asInterface(reply.readStrongBinder());
                    }
                    return DownloadServiceStub.getDefaultImpl().getDownloadProcessor(downloadId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean hasRunningTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (remote.transact(55, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        // Code 55, unlike code 31, even though both methods have the same shape.
                        return reply.readInt() != 0;
                    }
                    return DownloadServiceStub.getDefaultImpl().hasRunningTasks();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setTaskSize(int downloadId, long size) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(downloadId);
                    // The size is written as a long after the int id, matching the stub's readInt
                    // then readLong.
                    data.writeLong(size);
                    if (remote.transact(56, data, reply, 0) || DownloadServiceStub.getDefaultImpl() == null) {

                        reply.readException();
                        return;
                    }
                    DownloadServiceStub.getDefaultImpl().setTaskSize(downloadId, size);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void tryDownload(com.ss.android.socialbase.downloader.model.IDownloadService task) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeStrongBinder(task != null ? task.asBinder() : null);
                    remote.transact(57, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Static accessor for the proxy's defaultImpl field; the proxy methods' fallback paths
         * call it on each use, so a later assignment to the field takes effect on the next call.
         */
        public static IDownloadService getDefaultImpl() {
            return DownloadServiceStub.DownloadServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

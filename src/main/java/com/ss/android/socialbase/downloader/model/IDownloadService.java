/*
 * Defines a Binder contract through which one process asks a download service for a DownloadInfo
 * snapshot, task status codes, an active count, and a set of callback and handler interfaces. The
 * abstract DownloadServiceStub runs in the serving process: onTransact reads each transaction
 * code, checks the interface token, calls the matching abstract getter and writes its result into
 * the reply parcel. DownloadServiceProxy runs in the calling process: each method writes the token
 * and any int arguments, calls transact with the same code, then reads an exception marker and the
 * result in the exact order the stub wrote them. asInterface chooses between the local object and
 * a new proxy, and a static default implementation can answer calls the remote side reports as
 * unhandled.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadFailureListener;
import com.ss.android.socialbase.downloader.depend.DownloadLogger;
import com.ss.android.socialbase.downloader.depend.DownloadMonitor;
import com.ss.android.socialbase.downloader.depend.DownloadStatusQuery;
import com.ss.android.socialbase.downloader.depend.DownloadTaskHandler;
import com.ss.android.socialbase.downloader.depend.DownloadTaskManager;
import com.ss.android.socialbase.downloader.depend.IDownloadInfoService;
import com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback;
import com.ss.android.socialbase.downloader.depend.RemoteDownloadConfig;
import com.ss.android.socialbase.downloader.depend.UriResolver;

import strings.StringDecoder;

/**
 * Every getter here can run across a process boundary, so each declares RemoteException, which
 * surfaces when the binder call fails, for example when the serving process has died.
 */
public interface IDownloadService extends IInterface {

    DownloadStatusQuery getTaskCallback() throws RemoteException;

    DownloadLogger getDownloadLogger() throws RemoteException;

    UriResolver getRetryPolicy() throws RemoteException;

    DownloadTaskManager getDownloadListener() throws RemoteException;

    DownloadEventListener getEventListener() throws RemoteException;

    RemoteDownloadConfig getSettings() throws RemoteException;

    DownloadFailureListener getNetworkHandler() throws RemoteException;

    IDownloadInfoService getNotificationHandler() throws RemoteException;

    /**
     * The download id is the only input; the stub reads it back as a single int, so any id value,
     * including zero or negative, is passed through unchanged.
     */
    DownloadTaskHandler getTaskHandler(int downloadId) throws RemoteException;

    DownloadMonitor getDownloadMonitor() throws RemoteException;

    IRemoteCallbackRegistry getSpeedController() throws RemoteException;

    /**
     * Sent back as a raw int with no presence marker, so there is no way to signal "no value"
     * except through an agreed int.
     */
    int getActiveCount() throws RemoteException;

    /**
     * The only result sent as a flattened Parcelable rather than as a binder, so the caller
     * receives a copy built from the reply, and a null result is encoded with a leading 0 marker.
     */
    DownloadInfo getDownloadInfo() throws RemoteException;

    int getTaskStatus(int downloadId) throws RemoteException;

    RemoteDownloadCallback getFileHandler(int downloadId) throws RemoteException;

    /**
     * Both ints are written by the proxy and read by the stub in parameter order, first downloadId
     * and then chunkIndex; swapping either side's order would swap the two values.
     */
    RemoteDownloadCallback getDownloadChunk(int downloadId, int chunkIndex) throws RemoteException;

    /**
     * Serving-side half of the contract: a subclass supplies the sixteen getters, and this class
     * turns incoming transactions into calls on them and turns their results into reply data.
     */
    abstract class DownloadServiceStub extends Binder implements IDownloadService {

        // Binder interface token
        private static final String DESCRIPTOR = StringDecoder.decode("", "");
        /**
         * Each code from 1 to 16 is the wire identity of one method; the proxy sends and the stub
         * switches on the same constant, so changing a value on one side only makes calls land on
         * the wrong method or go unhandled.
         */
        static final int TRANSACTION_getDownloadInfo = 1;
        static final int TRANSACTION_getTaskCallback = 2;
        static final int TRANSACTION_getTaskStatus = 3;
        static final int TRANSACTION_getDownloadChunk = 4;
        static final int TRANSACTION_getFileHandler = 5;
        static final int TRANSACTION_getNotificationHandler = 6;
        static final int TRANSACTION_getDownloadListener = 7;
        static final int TRANSACTION_getDownloadMonitor = 8;
        static final int TRANSACTION_getNetworkHandler = 9;
        static final int TRANSACTION_getSpeedController = 10;
        static final int TRANSACTION_getDownloadLogger = 11;
        static final int TRANSACTION_getEventListener = 12;
        static final int TRANSACTION_getSettings = 13;
        static final int TRANSACTION_getRetryPolicy = 14;
        static final int TRANSACTION_getActiveCount = 15;
        static final int TRANSACTION_getTaskHandler = 16;

        /**
         * Attaching this object under DESCRIPTOR is what lets queryLocalInterface find it later,
         * so same-process callers get this object back from asInterface instead of a proxy.
         */
        public DownloadServiceStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into this interface: null in gives null out, a same-process stub
         * registered under the same descriptor is returned as is, and any other binder is wrapped
         * in a new proxy on each call.
         */
        public static IDownloadService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields an object only when the binder lives in this process and
            // was attached with a matching descriptor; for a remote binder it yields null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IDownloadService) {
                return (IDownloadService) iin;
            }
            // A fresh proxy is created every time, so two calls with the same remote binder return
            // two distinct proxy objects that share one mRemote.
            return new DownloadServiceProxy(obj);
        }

        /**
         * The stub is itself the Binder, so it returns itself; this is what gets sent when the
         * object is passed to another process.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call: each handled case checks the token, reads arguments in
         * order, calls the getter, writes a no-exception marker and then the result, and returns
         * true to mark the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Standard Binder query for the interface name; answered with the descriptor and
                // no token check, since callers use it to learn which interface the binder speaks.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getDownloadInfo:
                    // enforceInterface reads the token the proxy wrote first and rejects the call
                    // with a SecurityException when it does not match DESCRIPTOR, so a parcel
                    // meant for another interface never reaches the getter.
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.model.DownloadInfo _result = this.getDownloadInfo();
                    // The marker must precede the payload because the proxy calls readException
                    // before it reads any result; writing them in the other order would make the
                    // proxy misread the result as a marker.
                    reply.writeNoException();
                    // Presence marker: 1 followed by the flattened object when there is a result,
                    // or only 0 when it is null, which the proxy mirrors when reading.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // method return value rather than as an argument.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getTaskCallback:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadStatusQuery _result1 = this.getTaskCallback();
                    reply.writeNoException();
                    // A null interface is sent as a null binder; otherwise the binder behind the
                    // returned object is written so the caller can talk to it directly.
                    reply.writeStrongBinder((((_result1 != null)) ? (_result1.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getTaskStatus:
                    data.enforceInterface(DESCRIPTOR);
                    // The single int argument is read right after the token, matching the proxy
                    // which writes downloadId right after the token.
                    int _arg0 = data.readInt();
                    int _result4 = this.getTaskStatus(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getDownloadChunk:
                    data.enforceInterface(DESCRIPTOR);
                    // Read order must match the proxy's write order: for getDownloadChunk(7, 2)
                    // the parcel holds the token, then 7, then 2, so this first read yields 7 as
                    // the download id and the next yields 2 as the chunk index.
                    int _arg0_1 = data.readInt();
                    int _arg1 = data.readInt();
                    com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback _result5 = this.getDownloadChunk(_arg0_1, _arg1);
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result5 != null)) ? (_result5.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getFileHandler:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_2 = data.readInt();
                    // Same one-int layout as getTaskStatus; only the transaction code tells the
                    // two requests apart.
                    com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback _result6 = this.getFileHandler(_arg0_2);
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result6 != null)) ? (_result6.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getNotificationHandler:
                    data.enforceInterface(DESCRIPTOR);
                    // Binder results follow a common pattern: call the getter, write the
                    // no-exception marker, then write its binder or null.
                    com.ss.android.socialbase.downloader.depend.IDownloadInfoService _result7 = this.getNotificationHandler();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result7 != null)) ? (_result7.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getDownloadListener:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadTaskManager _result8 = this.getDownloadListener();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result8 != null)) ? (_result8.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getDownloadMonitor:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadMonitor _result9 = this.getDownloadMonitor();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result9 != null)) ? (_result9.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getNetworkHandler:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadFailureListener _result10 = this.getNetworkHandler();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result10 != null)) ? (_result10.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getSpeedController:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry _result11 = this.getSpeedController();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result11 != null)) ? (_result11.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getDownloadLogger:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadLogger _result12 = this.getDownloadLogger();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result12 != null)) ? (_result12.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getEventListener:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.DownloadEventListener _result13 = this.getEventListener();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result13 != null)) ? (_result13.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getSettings:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.RemoteDownloadConfig _result14 = this.getSettings();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result14 != null)) ? (_result14.asBinder()) : (null)));
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getRetryPolicy:
                    data.enforceInterface(DESCRIPTOR);
                    com.ss.android.socialbase.downloader.depend.UriResolver _result15 = this.getRetryPolicy();
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result15 != null)) ? (_result15.asBinder()) : (null)));
                    return true;
                // Takes no arguments, so after the token check nothing further is read from data.
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getActiveCount:
                    data.enforceInterface(DESCRIPTOR);
                    int _result16 = this.getActiveCount();
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    return true;
                case com.ss.android.socialbase.downloader.model.IDownloadService.DownloadServiceStub.TRANSACTION_getTaskHandler:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0_3 = data.readInt();
                    // The id read here is handed straight to the getter; any range check is left
                    // to the subclass.
                    com.ss.android.socialbase.downloader.depend.DownloadTaskHandler _result17 = this.getTaskHandler(_arg0_3);
                    reply.writeNoException();
                    reply.writeStrongBinder((((_result17 != null)) ? (_result17.asBinder()) : (null)));
                    return true;
            }
            // Codes not matched above go to Binder's default handling, which answers its own
            // system codes and reports any others as unhandled by returning false.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Calling-side half of the contract: each method packs its arguments into a parcel,
         * performs a blocking transact on the held binder, and unpacks the reply into the declared
         * return type.
         */
        public static class DownloadServiceProxy implements com.ss.android.socialbase.downloader.model.IDownloadService {
            /**
             * The remote binder every call is sent through; it is set once in the constructor and
             * never reassigned.
             */
            private IBinder mRemote;

            public DownloadServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder rather than this proxy, so passing the proxy to
             * another process forwards the original service binder.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public DownloadInfo getDownloadInfo() throws RemoteException {
                // Two pooled parcels are taken for each call, one for the request and one for the
                // reply, and both go back to the pool in the finally block.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.model.DownloadInfo _result;
                try {
                    // The token must be written first because the stub's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a two-way call that blocks until the stub writes its
                    // reply; the boolean reports whether the remote side handled the code.
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getDownloadInfo, _data, _reply, 0);
                    // When the remote side reports the code as unhandled and a default
                    // implementation is set, the call is answered locally instead; the early
                    // return still runs the finally block, so both parcels are recycled.
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getDownloadInfo();
                    }
                    // Rethrows any exception the serving side recorded in place of the
                    // no-exception marker; on success it only advances past the marker.
                    _reply.readException();
                    // Mirrors the stub's presence marker: a non-zero int means a flattened
                    // DownloadInfo follows and is rebuilt through its CREATOR, and 0 means the
                    // result is null.
                    if ((0 != _reply.readInt())) {
                        _result = com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when
                    // readException or unparceling throws, so parcels are not lost on failed
                    // calls.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadStatusQuery getTaskCallback() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadStatusQuery _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getTaskCallback, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getTaskCallback();
                    }
                    _reply.readException();
                    // The returned binder is wrapped back into the interface type; when the stub
                    // sent a null binder this call receives null.
                    _result = DownloadStatusQuery.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getTaskStatus(int downloadId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments follow the token in declaration order; the stub reads them back in
                    // that same order.
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getTaskStatus, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        // The fallback receives the same argument the remote call would have
                        // carried.
                        return DownloadServiceStub.getDefaultImpl().getTaskStatus(downloadId);
                    }
                    _reply.readException();
                    // The status is the single int the stub wrote after its marker, returned
                    // unchanged.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteDownloadCallback getDownloadChunk(int downloadId, int chunkIndex) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                RemoteDownloadCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Written second so the stub's second readInt gets the chunk index; for
                    // downloadId 7 and chunkIndex 2 the request carries the token, 7, then 2.
                    _data.writeInt(chunkIndex);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getDownloadChunk, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getDownloadChunk(downloadId, chunkIndex);
                    }
                    _reply.readException();
                    // Chunk and file results share the RemoteDownloadCallback type, so both are
                    // decoded through the same nested Stub.
                    _result = com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteDownloadCallback getFileHandler(int downloadId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getFileHandler, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getFileHandler(downloadId);
                    }
                    _reply.readException();
                    // Unlike getDownloadChunk only one int is sent, matching the stub's single
                    // read for this code.
                    _result = com.ss.android.socialbase.downloader.depend.RemoteDownloadCallback.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IDownloadInfoService getNotificationHandler() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.IDownloadInfoService _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getNotificationHandler, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getNotificationHandler();
                    }
                    _reply.readException();
                    // Decoded through IDownloadInfoService's own nested stub class, which must be
                    // the one matching how that interface's binders are registered.
                    _result = com.ss.android.socialbase.downloader.depend.IDownloadInfoService.DownloadInfoServiceStub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadTaskManager getDownloadListener() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadTaskManager _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getDownloadListener, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getDownloadListener();
                    }
                    _reply.readException();
                    // Each binder-returning method decodes with the nested stub of its own return
                    // type, so changing a return type means changing this conversion as well.
                    _result = DownloadTaskManager.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadMonitor getDownloadMonitor() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadMonitor _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getDownloadMonitor, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getDownloadMonitor();
                    }
                    _reply.readException();
                    // When the serving getter returns null, the reply holds a null binder and this
                    // method returns whatever the nested stub yields for null.
                    _result = DownloadMonitor.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadFailureListener getNetworkHandler() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadFailureListener _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getNetworkHandler, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getNetworkHandler();
                    }
                    _reply.readException();
                    // Same request layout as the other no-argument getters: the token only,
                    // followed by this method's own transaction code.
                    _result = com.ss.android.socialbase.downloader.depend.DownloadFailureListener.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry getSpeedController() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getSpeedController, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getSpeedController();
                    }
                    _reply.readException();
                    // Uses the RemoteCallbackRegistryStub nested in IRemoteCallbackRegistry to
                    // turn the received binder back into that interface.
                    _result = com.ss.android.socialbase.downloader.depend.IRemoteCallbackRegistry.RemoteCallbackRegistryStub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadLogger getDownloadLogger() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                DownloadLogger _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getDownloadLogger, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getDownloadLogger();
                    }
                    _reply.readException();
                    // The decoded object speaks to the serving process through the returned
                    // binder, so its calls can also fail with RemoteException.
                    _result = DownloadLogger.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadEventListener getEventListener() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadEventListener _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getEventListener, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getEventListener();
                    }
                    _reply.readException();
                    // Returns null when the serving side had no listener to send, since a null
                    // binder was written in that case.
                    _result = DownloadEventListener.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public RemoteDownloadConfig getSettings() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                RemoteDownloadConfig _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getSettings, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getSettings();
                    }
                    _reply.readException();
                    // The config is returned as a live remote interface, not a copy, so reads
                    // through it go back to the serving process.
                    _result = com.ss.android.socialbase.downloader.depend.RemoteDownloadConfig.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public UriResolver getRetryPolicy() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                UriResolver _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getRetryPolicy, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getRetryPolicy();
                    }
                    _reply.readException();
                    // The resolver comes back as a binder-backed interface, matching the stub's
                    // writeStrongBinder for this code.
                    _result = com.ss.android.socialbase.downloader.depend.UriResolver.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getActiveCount() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getActiveCount, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getActiveCount();
                    }
                    _reply.readException();
                    // The count is the raw int the stub wrote; no presence marker precedes it, so
                    // an int is always read here.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public com.ss.android.socialbase.downloader.depend.DownloadTaskHandler getTaskHandler(int downloadId) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.ss.android.socialbase.downloader.depend.DownloadTaskHandler _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(downloadId);
                    // Blocks the calling thread until the serving side returns the handler for
                    // this id.
                    boolean _status = mRemote.transact(DownloadServiceStub.TRANSACTION_getTaskHandler, _data, _reply, 0);
                    if (!_status && DownloadServiceStub.getDefaultImpl() != null) {
                        return DownloadServiceStub.getDefaultImpl().getTaskHandler(downloadId);
                    }
                    _reply.readException();
                    // The handler is decoded with DownloadTaskHandler's nested stub, so
                    // same-process and cross-process results both arrive as that interface.
                    _result = com.ss.android.socialbase.downloader.depend.DownloadTaskHandler.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Fallback shared by every proxy in the process and consulted only when transact
             * returns false; as a static reference field it starts null, which leaves the fallback
             * off until some code assigns it.
             */
            public static com.ss.android.socialbase.downloader.model.IDownloadService sDefaultImpl;
        }

        /**
         * Exposes the proxy's static fallback so each proxy method can check it after an unhandled
         * transact; it returns null while no fallback has been assigned.
         */
        public static com.ss.android.socialbase.downloader.model.IDownloadService getDefaultImpl() {
            return DownloadServiceStub.DownloadServiceProxy.sDefaultImpl;
        }
    }
}

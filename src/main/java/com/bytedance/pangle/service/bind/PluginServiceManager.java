/*
 * Runs plugin service lifecycles inside the host process for calls that arrive through the
 * PluginBinderHost interface: starting, stopping, binding and unbinding. Each public entry point
 * moves its work onto the main thread. It runs the work directly when already on that thread and
 * posts it to mainHandler otherwise, and it queues start and bind in pendingTasks while
 * Zeus.hasInit() is false. The synchronized methods share five collections keyed by ComponentName:
 * the live service instances, their cached onBind binders, the callbacks bound to each, which
 * components were started, and which have had a stop requested. releaseIfUnused reads these to
 * decide when to call onDestroy and drop a component's state.
 */
package com.bytedance.pangle.service.bind;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.IServiceCallback;
import com.bytedance.pangle.PluginBinderHost;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.pangle.service.PluginService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

public class PluginServiceManager extends PluginBinderHost.Stub {
    /**
     * Result of onBind for each component, cached after the first bind. A null result is stored
     * too, so onBind is not called again for that component until it is released.
     */
    private final HashMap<ComponentName, IBinder> binders = new HashMap<>();
    /**
     * Callbacks currently connected to each component. An entry is removed as soon as its set
     * becomes empty, so a key being present means at least one connection is live.
     */
    private final HashMap<ComponentName, CallbackSet> connectedBinders = new HashMap<>();
    /**
     * The intent each callback bound with, handed to onUnbind when the last callback of a
     * component leaves. There is one entry per callback, so a later bind by the same callback
     * overwrites the earlier intent.
     */
    private final CallbackMap<Intent> callbackIntents = new CallbackMap<>();
    /**
     * Live service instances; a component in this map has had onCreate called and not yet
     * onDestroy.
     */
    private final HashMap<ComponentName, PluginService> services = new HashMap<>();
    /**
     * Components started through startServiceLocked rather than only bound. releaseIfUnused keeps
     * these alive after their last unbind until a stop is requested.
     */
    private final HashSet<ComponentName> createdNames = new HashSet<>();
    /**
     * Components on which stopIfUnbound has been called that are still waiting for their last
     * callback to unbind.
     */
    private final HashSet<ComponentName> pendingUnbind = new HashSet<>();
    // Work queued until Zeus has been initialized.
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Handler on the main looper, created in the constructor; every lifecycle call issued from
     * another thread is posted through it.
     */
    public final Handler mainHandler;

    private PluginServiceManager() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the service on its first start, then calls onStartCommand on every start, including
     * repeated ones. If loading fails, nothing is recorded and the component name is returned just
     * as on success.
     */
    private synchronized ComponentName startServiceLocked(Intent intent, String pluginId) {
        ComponentName componentName = intent.getComponent();
        if (!this.services.containsKey(componentName)) {
            PluginService createdService = createService(intent, pluginId);
            if (createdService == null) {
                return componentName;
            }
            this.services.put(componentName, createdService);
        }
        // Marking the component as started makes releaseIfUnused keep it after its last unbind,
        // until stopIfUnbound is called.
        this.createdNames.add(componentName);
        PluginService service = this.services.get(componentName);
        if (service != null) {
            service.onStartCommand(intent, 0, 0);
        }
        return componentName;
    }

    /**
     * Calls onCreate before returning, so callers only ever store instances that are already
     * created; null means loading failed.
     */
    private static PluginService createService(Intent intent, String pluginId) {
        PluginService loadService = loadService(intent, pluginId);
        if (loadService != null) {
            loadService.onCreate();
        }
        return loadService;
    }

    /**
     * Loads the plugin through Zeus.loadPlugin, creates the component's class through the plugin's
     * class loader with its no-argument constructor, and attaches the plugin. Any exception,
     * including a null plugin failing at the class loader access, is reported together with the
     * loadPlugin result and turned into null.
     */
    private static PluginService loadService(Intent intent, String pluginId) {
        ComponentName componentName = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginId);
        boolean loaded = false;
        try {
            loaded = Zeus.loadPlugin(pluginId);
            PluginService pluginService = (PluginService) plugin.mClassLoader.loadClass(componentName.getClassName()).newInstance();
            pluginService.attach(plugin);
            return pluginService;
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", "").concat(String.valueOf(loaded)), e);
            return null;
        }
    }

    /**
     * Holder idiom: mInstance is built when SingleHolder is first initialized, which happens on
     * the first getInstance call. Class initialization runs once, so every caller shares one
     * manager.
     */
    private static class SingleHolder {
        private static final PluginServiceManager mInstance = new PluginServiceManager();

        private SingleHolder() {
        }
    }

    public static PluginServiceManager getInstance() {
        return SingleHolder.mInstance;
    }

    /**
     * Map keyed by callbacks that also matches keys whose remote id equals the given callback's id.
     */
    public final class CallbackMap<T> extends HashMap<IServiceCallback, T> {

        /**
         * When the hashCode/equals lookup misses, a linear scan compares getId() values, so two
         * distinct callback objects that report the same id count as the same key. A
         * RemoteException from getId() skips that key and the scan continues.
         */
        @Override
        public final boolean containsKey(@Nullable Object obj) {
            boolean containsKey = super.containsKey(obj);
            if (!containsKey && (obj instanceof IServiceCallback)) {
                for (IServiceCallback callback : keySet()) {
                    try {
                        if (callback.getId() == ((IServiceCallback) obj).getId()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
            return containsKey;
        }

        /**
         * Tries the plain removal first. Otherwise it finds the first key with a matching getId()
         * and removes that key; when no key matches, match stays null and super.remove(null) is
         * called.
         */
        @Override
        @Nullable
        public final T remove(@Nullable Object obj) {
            // A stored null value looks the same as a miss here, so it also triggers the id scan.
            T t = super.remove(obj);
            if (t != null) {
                return t;
            }
            IServiceCallback match = null;
            Iterator<IServiceCallback> it = keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                IServiceCallback next = it.next();
                try {
                    if (next.getId() == ((IServiceCallback) obj).getId()) {
                        match = next;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(match);
        }
    }

    /**
     * Set of callbacks that also matches elements whose remote id equals the given callback's id.
     */
    public final class CallbackSet extends HashSet<IServiceCallback> {

        /**
         * Same id fallback as CallbackMap.containsKey. bindLocked relies on it so that a callback
         * already connected under another object with the same id is not connected twice.
         */
        @Override
        public final boolean contains(@Nullable Object obj) {
            boolean contains = super.contains(obj);
            if (!contains && (obj instanceof IServiceCallback)) {
                for (IServiceCallback callback : this) {
                    try {
                        if (callback.getId() == ((IServiceCallback) obj).getId()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            return contains;
        }

        /**
         * Removes by equality first, then by the first element with a matching getId(); with no
         * match, super.remove(null) is called.
         */
        @Override
        public final boolean remove(@Nullable Object obj) {
            if (super.remove(obj)) {
                return true;
            }
            IServiceCallback match = null;
            for (IServiceCallback callback : this) {
                try {
                    if (callback.getId() == ((IServiceCallback) obj).getId()) {
                        match = callback;
                        break;
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return super.remove(match);
        }
    }

    /**
     * Decides whether a component can be destroyed; if so, it drops the component from services,
     * pendingUnbind, binders and createdNames and then calls onDestroy. A bound-only component is
     * released as soon as it has no callback set, while a started one needs both a pending stop
     * and no callback set. Example: a started service with one bound callback survives
     * stopIfUnbound and is destroyed when unbindCallback removes that callback. Returns true only
     * when a release happened.
     */
    private boolean releaseIfUnused(ComponentName componentName) {
        if (!this.createdNames.contains(componentName)) {
            if (this.connectedBinders.get(componentName) == null) {
                // Removing the instance before onDestroy means a later start or bind creates a
                // fresh one.
                PluginService service = this.services.remove(componentName);
                this.pendingUnbind.remove(componentName);
                this.binders.remove(componentName);
                this.createdNames.remove(componentName);
                if (service != null) {
                    service.onDestroy();
                }
                return true;
            }
        } else if (this.pendingUnbind.contains(componentName) && !this.connectedBinders.containsKey(componentName)) {
            PluginService service = this.services.remove(componentName);
            this.pendingUnbind.remove(componentName);
            this.binders.remove(componentName);
            this.createdNames.remove(componentName);
            if (service != null) {
                service.onDestroy();
            }
            return true;
        }
        return false;
    }

    /**
     * Records the stop request and destroys the service at once if nothing is bound. Otherwise the
     * request waits in pendingUnbind, and releaseIfUnused destroys the service when the last
     * callback unbinds. Returns false for unknown components and whenever the service stays alive.
     */
    public final synchronized boolean stopIfUnbound(ComponentName componentName) {
        if (!this.services.containsKey(componentName)) {
            return false;
        }
        this.pendingUnbind.add(componentName);
        return releaseIfUnused(componentName);
    }

    /**
     * Creates the service if needed, calls onBind once per component, and connects the callback by
     * calling onServiceConnected with the cached binder. A callback already in the component's
     * set, by identity or by id, gets no second call. When onBind returned null, nothing is
     * connected or recorded but true is still returned; false means only that the service could
     * not be loaded.
     */
    private synchronized boolean bindLocked(Intent intent, IServiceCallback callback, String pluginId) throws RemoteException {
        ComponentName componentName;
        componentName = intent.getComponent();
        if (!this.services.containsKey(componentName)) {
            // A service created here is not added to createdNames, so it counts as bound-only and
            // is destroyed once its callbacks are gone.
            PluginService createService = createService(intent, pluginId);
            if (createService == null) {
                return false;
            }
            this.services.put(componentName, createService);
        }
        PluginService pluginService = this.services.get(componentName);
        if (!this.binders.containsKey(componentName)) {
            this.binders.put(componentName, pluginService.onBind(intent));
        }
        IBinder binder = this.binders.get(componentName);
        if (binder != null) {
            if (this.connectedBinders.containsKey(componentName)) {
                if (!this.connectedBinders.get(componentName).contains(callback)) {
                    this.connectedBinders.get(componentName).add(callback);
                    this.callbackIntents.put(callback, intent);
                    callback.onServiceConnected(componentName, binder);
                }
            } else {
                CallbackSet set = new CallbackSet();
                set.add(callback);
                this.connectedBinders.put(componentName, set);
                this.callbackIntents.put(callback, intent);
                callback.onServiceConnected(componentName, binder);
            }
        }
        return true;
    }

    /**
     * Finds the first component whose set contains the callback and removes the callback and its
     * stored intent. It calls onUnbind with that intent only when the set becomes empty, then lets
     * releaseIfUnused decide on destruction. An unknown callback is ignored.
     */
    private synchronized void unbindCallback(IServiceCallback callback) {
        for (ComponentName componentName : this.connectedBinders.keySet()) {
            CallbackSet set = this.connectedBinders.get(componentName);
            if (set.contains(callback)) {
                set.remove(callback);
                Intent intent = this.callbackIntents.remove(callback);
                if (set.size() == 0) {
                    this.connectedBinders.remove(componentName);
                    PluginService pluginService = this.services.get(componentName);
                    if (pluginService != null) {
                        pluginService.onUnbind(intent);
                    }

                }
                releaseIfUnused(componentName);
                // Returning right away ends the iteration over connectedBinders, which may have
                // just lost an entry; continuing could make the key-set iterator throw
                // ConcurrentModificationException.
                return;
            }
        }
    }

    /**
     * A call on the main thread after Zeus initialization runs the start synchronously. From other
     * threads the start is posted to mainHandler, and before initialization it is queued in
     * pendingTasks. In both deferred cases the intent's component is returned at once, before the
     * service exists.
     */
    @Override
    public final ComponentName startPluginService(final Intent intent, final String pluginId) {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return startServiceLocked(intent, pluginId);
            }
            this.mainHandler.post(new Runnable() {
                public final void run() {
                    forwardStart(PluginServiceManager.this, intent, pluginId);
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                public final void run() {
                    forwardStart(PluginServiceManager.this, intent, pluginId);
                }
            });
        }
        return intent.getComponent();
    }

    /**
     * Unlike start and bind, there is no Zeus.hasInit() check, so the stop runs or is posted
     * immediately. The result is true whatever stopIfUnbound decides.
     */
    @Override
    public final boolean stopPluginService(final Intent intent, final String pluginId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getInstance().stopIfUnbound(intent.getComponent());
            return true;
        }
        this.mainHandler.post(new Runnable() {
            public final void run() {
                getInstance().stopIfUnbound(intent.getComponent());
            }
        });
        return true;
    }

    /**
     * Returns the real bindLocked result only for a main-thread call after initialization. Posted
     * and queued binds report true at once, and a RemoteException raised later from
     * onServiceConnected is only logged.
     */
    @Override
    public final boolean bindPluginService(final Intent intent, final IServiceCallback callback, int flags, final String pluginId) throws RemoteException {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return bindLocked(intent, callback, pluginId);
            }
            this.mainHandler.post(new Runnable() {
                public final void run() {
                    try {
                        bindForwarded(PluginServiceManager.this, intent, callback, pluginId);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                    }
                }
            });
        } else {
            this.pendingTasks.add(new Runnable() {
                public final void run() {
                    try {
                        bindForwarded(PluginServiceManager.this, intent, callback, pluginId);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), e);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Has no initialization check; off the main thread the unbind is posted to mainHandler.
     */
    @Override
    public final void unbindPluginService(final IServiceCallback callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unbindCallback(callback);
        } else {
            this.mainHandler.post(new Runnable() {
                public final void run() {
                    PluginServiceManager.unbindForwarded(PluginServiceManager.this, callback);
                }
            });
        }
    }

    /**
     * Static forwarders used by the posted and queued runnables; each one enters the matching
     * synchronized method on the given manager.
     */
    public static ComponentName forwardStart(PluginServiceManager manager, Intent intent, String pluginId) {
        return manager.startServiceLocked(intent, pluginId);
    }

    public static boolean bindForwarded(PluginServiceManager manager, Intent intent, IServiceCallback callback, String pluginId) throws RemoteException {
        return manager.bindLocked(intent, callback, pluginId);
    }

    public static void unbindForwarded(PluginServiceManager manager, IServiceCallback callback) {
        manager.unbindCallback(callback);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}

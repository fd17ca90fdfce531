/*
 * Binds to an Android service, blocks the calling thread until a connection callback arrives, runs
 * one transaction against the service's interface, and then unbinds. Connection turns the binder
 * into the service type through Transaction.asInterface and counts down the shared latch in each
 * callback, so execute resumes on connect, disconnect, binding death or null binding. execute
 * returns null when called on the main thread, when binding fails or when anything throws.
 */
package app.telemetry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.log.LoggerFactory;
import app.strings.StringDecoder;

import java.util.concurrent.CountDownLatch;

public final class ServiceCaller<SERVICE, RESULT> {

    public final Context context;

    public final Intent intent;

    /**
     * Created once per caller with a count of 1; the first callback releases the waiting execute.
     */
    public final CountDownLatch readyLatch;

    public final Transaction<SERVICE, RESULT> transaction;

    public interface Transaction<T, RESULT> {
        T asInterface(IBinder iBinder);

        RESULT call(T t) throws RemoteException;
    }

    public class Connection implements ServiceConnection {

        public final CountDownLatch latch;

        public final Transaction<SERVICE, RESULT> transaction;
        /**
         * Stays null if asInterface throws or if the binding died or came back null; the
         * transaction is then called with null.
         */
        @Nullable
        public SERVICE service;

        public Connection(CountDownLatch countDownLatch, Transaction<SERVICE, RESULT> action) {
            this.latch = countDownLatch;
            this.transaction = action;
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Counting down here lets execute stop waiting instead of blocking until a connect
            // that will not arrive.
            this.latch.countDown();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            this.latch.countDown();
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LoggerFactory.getLogger().info(1, StringDecoder.decode("", "") + componentName);
            try {
                this.service = this.transaction.asInterface(iBinder);
            } catch (Throwable th) {
                LoggerFactory.getLogger().error(1, StringDecoder.decode("", ""), th);
            } finally {
                try {
                    this.latch.countDown();
                } catch (Exception exception) {
                    LoggerFactory.getLogger().error(1, StringDecoder.decode("", ""), exception, new Object[0]);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LoggerFactory.getLogger().info(1, StringDecoder.decode("", "") + name);
            try {
                this.latch.countDown();
            } catch (Exception exception) {
                LoggerFactory.getLogger().error(1, StringDecoder.decode("", ""), exception, new Object[0]);
            }
        }
    }

    public ServiceCaller(Context context, Intent intent, Transaction<SERVICE, RESULT> action) {
        this.context = context;
        this.intent = intent;
        this.transaction = action;
        this.readyLatch = new CountDownLatch(1);
    }

    public RESULT execute() {
        Connection connection = null;
        // Waiting for the connection on the main thread would block its callbacks.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            LoggerFactory.getLogger().debug(1, StringDecoder.decode("", ""), new Object[0]);
            return null;
        }
        try {
            connection = new Connection(this.readyLatch, this.transaction);
            // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns false, null is
            // returned, but the finally block still unbinds the connection.
            if (!this.context.bindService(this.intent, connection, 1)) {
                return null;
            }
            // await has no timeout and returns as soon as any callback counts down.
            this.readyLatch.await();
            RESULT result = this.transaction.call(connection.service);
            return result;
        } catch (Throwable th) {
            LoggerFactory.getLogger().error(1, StringDecoder.decode("", ""), th);
            return null;
        } finally {
            // Runs after every path inside try, including exceptions; the main-thread return
            // happens before try, so nothing is unbound there.
            unbind(connection);
        }
    }

    public final void unbind(Connection connection) {
        if (connection != null) {
            try {
                // Errors from unbindService are logged and not propagated, so cleanup never
                // replaces the result of execute.
                this.context.unbindService(connection);
            } catch (Throwable th) {
                LoggerFactory.getLogger().error(1, StringDecoder.decode("", ""), th, new Object[0]);
            }
        }
    }
}

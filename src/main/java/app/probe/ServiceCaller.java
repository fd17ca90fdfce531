/*
 * Binds a service, blocks until the connection reports in, runs one adapter call on the bound
 * interface, and then unbinds. A single CountDownLatch shared with the Connection is released on
 * connect, disconnect, binding death or null binding, so the caller resumes even when no usable
 * service arrives. Any failure makes execute return null.
 */
package app.probe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import keys.KeyHolder;

public final class ServiceCaller<SERVICE, RESULT> {
  public final Context context;
  public final Intent intent;
  public final CountDownLatch latch;
  public final BinderAdapter<SERVICE, RESULT> adapter;

  public ServiceCaller(Context context, Intent intent, BinderAdapter<SERVICE, RESULT> adapter) {
    this.context = context;
    this.intent = intent;
    this.adapter = adapter;
    // The latch counts a single event, so one instance supports one execute; a second run would
    // pass the wait at once.
    latch = new CountDownLatch(1);
  }

  public RESULT execute() {
    Connection connection = null;
    try {
      Connection pending = new Connection(latch, adapter);
      if (context.bindService(intent, pending, Context.BIND_AUTO_CREATE)) {
        // Waits with no timeout, so execute must not run on the main thread, which is where the
        // platform delivers connection callbacks.
        latch.await();
        // Only a connection that got past the wait is unbound afterwards
        connection = pending;
        // service is null when the latch was released by a disconnect, death or null binding, so
        // the adapter must accept null.
        return adapter.invoke(connection.service);
      }
    } catch (Throwable e) {
      KeyHolder.decode("", "");
      e.getMessage();
    } finally {
      unbind(connection);
    }
    return null;
  }

  public final void unbind(Connection connection) {
    if (connection != null) {
      try {
        context.unbindService(connection);
      } catch (Throwable e) {
        KeyHolder.decode("", "");
        e.getMessage();
      }
    }
  }

  /**
   * Converts the raw binder into a service interface and performs the one remote call whose result
   * execute returns.
   */
  public interface BinderAdapter<T, RESULT> {
    T toService(IBinder iBinder);
    RESULT invoke(T service) throws RemoteException;
  }

  public class Connection implements ServiceConnection {
    @Nullable public SERVICE service;
    public final CountDownLatch mDoneLatch;
    public final BinderAdapter<SERVICE, RESULT> adapter;

    public Connection(CountDownLatch doneLatch, BinderAdapter<SERVICE, RESULT> adapter) {
      mDoneLatch = doneLatch;
      this.adapter = adapter;
    }

    @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      KeyHolder.decode("", "");
      Objects.toString(componentName);
      try {
        // If the adapter throws, service stays null, but the finally block still releases the
        // waiting caller.
        service = adapter.toService(iBinder);
      } catch (Throwable e) {
        KeyHolder.decode("", "");
        e.getMessage();
      } finally {
        try {
          mDoneLatch.countDown();
        } catch (Exception e) {
          KeyHolder.decode("", "");
          e.getMessage();
        }
      }
    }

    @Override public void onServiceDisconnected(ComponentName componentName) {
      KeyHolder.decode("", "");
      Objects.toString(componentName);
      try {
        mDoneLatch.countDown();
      } catch (Exception e) {
        KeyHolder.decode("", "");
        e.getMessage();
      }
    }

    @Override public void onBindingDied(ComponentName name) {
      mDoneLatch.countDown();
    }

    @Override public void onNullBinding(ComponentName name) {
      mDoneLatch.countDown();
    }
  }
}

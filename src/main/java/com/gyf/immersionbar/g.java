/*
 * Watches one Settings.System value through a single shared ContentObserver and relays its changes
 * to registered listeners. Observing starts only after c is given an Application. From then on
 * each change is read back and passed to every listener in a as a default flag and a
 * NavigationBarType.
 */
package com.gyf.immersionbar;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

import keys.KeyHolder;

public final class g extends ContentObserver {
  public ArrayList<OnNavigationBarListener> a;
  public Application b;
  public Boolean c = false;

  public g() {
    // The main-looper Handler makes onChange, and with it every listener callback, run on the main
    // thread.
    super(new Handler(Looper.getMainLooper()));
  }

  public static g b() {
    return b_2.a();
  }

  public void a(OnNavigationBarListener listener) {
    if (listener == null) {
      return;
    }
    if (a == null) {
      a = new ArrayList<>();
    }
    // A listener added twice is kept once, so it is notified once per change.
    if (!a.contains(listener)) {
      a.add(listener);
    }
  }

  public void c(Application application) {
    this.b = application;
    // b is stored before the checks, so a null application clears it and onChange then does
    // nothing. The flag c keeps the observer registered at most once.
    if (application != null && application.getContentResolver() != null && !c) {
      Uri uri = Settings.System.getUriFor(KeyHolder.decode("", ""));
      if (uri != null) {
        this.b.getContentResolver().registerContentObserver(
                uri, true, this);
        c = true;
      }
    }
  }

  public void d(OnNavigationBarListener listener) {
    if (listener != null && a != null) {
      a.remove(listener);
    }
  }

  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    if (b != null
            && b.getContentResolver() != null
            && a != null
            && a.size() > 0) {
      int setting = Settings.System.getInt(b
              .getContentResolver(), KeyHolder.decode("", ""), 0);
      // A value of 1 maps to GESTURES and any other to CLASSIC. isDefault is true only for 0, so 2
      // gives CLASSIC with isDefault false.
      NavigationBarType state = NavigationBarType.CLASSIC;
      if (setting == 1) {
        state = NavigationBarType.GESTURES;
      }
      boolean isDefault = setting == 0;
      for (OnNavigationBarListener listener : a) {
        listener.onNavigationBarChange(isDefault, state);
      }
    }

  }

  public static class b_2 {
    /**
     * Created once when b_2 is first initialized, so b() returns this same instance on every call.
     */
    public static final g a = new g();

    public static g a() {
      return a;
    }
  }

}

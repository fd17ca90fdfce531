/*
 * Downloads an offline package to its savePath and reports through a DownloadListener. onStart is
 * called and the package status is set to 1 before the task starts. The task callbacks then report
 * the outcome, and both the non-completed path and the error path update the status through
 * OfflinePackageHelper.
 */
package com.kwad.sdk.core.webview.offline.download;

import androidx.annotation.NonNull;

import codec.StringDecoder;
import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m_2;
import com.kwad.framework.filedownloader.r_2;
import com.kwad.sdk.app.AppContext;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.offline2.OfflinePackageHelper;
import com.kwad.sdk.offline.model.PackageInfo;

public final class PackageDownloader {
   public static void startDownload(final PackageInfo packageInfo, @NonNull final DownloadListener listener) {
      Logger.d(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", ""))
            .append(packageInfo.packageUrl).toString());
      listener.onStart(packageInfo);
      packageInfo.setStartTime(System.currentTimeMillis());
      OfflinePackageHelper.updateStatus(packageInfo, 1);
      r_2.aw(AppContext.current());
      r_2.vy();
      r_2.bf(packageInfo.packageUrl).e(packageInfo).bc(packageInfo.savePath).bb(true).a(new m_2() {
         // When the task status equals COMPLETED the listener gets onCancel with no status update;
         // any other status gives onFinish and a status update carrying that status code.
         @Override
         public final void c(a_2 task) {
            super.c(task);
            if (task.uz() == a_2.COMPLETED) {
               listener.onCancel(packageInfo);
            } else {
               listener.onFinish(packageInfo);
               OfflinePackageHelper.updateStatus(packageInfo, 0, 1, new StringBuilder(StringDecoder.decode("", ""))
                     .append(task.uz()).toString());
            }
         }

         @Override
         public final void a(a_2 task, Throwable e) {
            super.a(task, e);
            OfflinePackageHelper.updateStatus(packageInfo, 0, 1, e.getMessage());
            listener.onFinish((PackageInfo) task.getTag());
         }
      }).start();
   }

   /**
    * onStart is called synchronously inside startDownload; the other two are called later from the
    * task callbacks.
    */
   public interface DownloadListener {
      void onStart(PackageInfo packageInfo);

      void onCancel(PackageInfo packageInfo);

      void onFinish(PackageInfo packageInfo);
   }
}

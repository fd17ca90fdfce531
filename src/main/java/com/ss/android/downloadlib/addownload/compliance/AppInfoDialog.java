/*
 * Shows a cancelable dialog with an app's name, version, developer and icon for one download,
 * using a cached record looked up by id in the constructor. When no record is found, onCreate
 * closes the dialog at once. Otherwise it builds the layout, wires the views in initViews and logs
 * a show event. The detail and privacy links open other screens, and give-up closes the dialog.
 * The download button asks the compliance manager to continue and then closes it. Every close also
 * finishes the host activity, and all logging uses the record's own id kept in dismissTarget.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.downloadlib.guide.install.ClipImageView;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

import codec.StringDecoder;

public class AppInfoDialog extends Dialog {

    /**
     * Read once in the constructor. It is null when the cache has nothing for downloadId, and then
     * onCreate builds no views.
     */
    private final DownloadRecord downloadRecord;
    private final long downloadId;
    private ClipImageView iconView;
    private TextView appNameView;
    private TextView versionView;
    private TextView developerView;
    private TextView detailView;
    private TextView privacyView;
    private TextView giveUpView;
    private LinearLayout downloadButton;
    /**
     * Holds the record's own downloadId, set in onCreate. All logging and the continue-download
     * call read this value, not the constructor id.
     */
    private long dismissTarget;
    /**
     * Kept so that dismiss can finish the host and the link handlers can pass it to the compliance
     * manager.
     */
    private Activity activity;

    public AppInfoDialog(@NonNull Activity context, long id) {
        super(context);
        this.activity = context;
        this.downloadId = id;
        downloadRecord = AdModelCache.getInstance().getAdRecord(downloadId);
    }

    /**
     * Dialog.cancel also ends here, so back press, outside touch and every button all finish the
     * host activity.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        AppInstallUtils.finishActivitySafely(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (downloadRecord == null) {
            dismiss();
            return;
        }
        // This has to run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // This must be set before initViews and the show event, because both the handlers and the
        // log call read it.
        dismissTarget = downloadRecord.downloadId;
        initViews();
        ComplianceLogger.reportEventWithoutExtra(StringDecoder.decode("", ""), dismissTarget);

        // A cancel (back press or outside touch) is logged under its own tag, apart from the
        // give-up link.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ComplianceLogger.reportClick(StringDecoder.decode("", ""), getDismissTarget(AppInfoDialog.this));
            }
        });
    }

    private void initViews() {
        appNameView = findViewById(R.id.tv_app_name);
        versionView = findViewById(R.id.tv_app_version);
        developerView = findViewById(R.id.tv_app_developer);
        detailView = findViewById(R.id.tv_app_detail);
        privacyView = findViewById(R.id.tv_app_privacy);
        giveUpView = findViewById(R.id.tv_give_up);
        iconView = findViewById(R.id.iv_app_icon);
        downloadButton = findViewById(R.id.ll_download);

        // Each label comes from PackageUtils.joinStrings given the record field and a decoded
        // constant. The version and developer labels also get a decoded prefix.
        appNameView.setText(
                PackageUtils.joinStrings(new String[]{downloadRecord.appName, StringDecoder.decode("", "")})
        );

        versionView.setText(
                StringDecoder.decode("", "") +
                        PackageUtils.joinStrings(new String[]{downloadRecord.versionName, StringDecoder.decode("", "")})
        );
        developerView.setText(
                StringDecoder.decode("", "") +
                        PackageUtils.joinStrings(new String[]{downloadRecord.developerName, StringDecoder.decode("", "")})
        );
        iconView.setRoundRadius(PackageUtils.dpToPx(DownloadSdkConfig.getContext(), 8.0F));
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color.
        iconView.setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));

        // A null bitmap keeps the plain background and logs code 8 against dismissTarget.
        BitmapCache.getInstance().requestBitmap(downloadId, new BitmapCache.BitmapCallback() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap) {
                if (bitmap != null) {
                    getIconView(AppInfoDialog.this).setImageBitmap(bitmap);
                } else {
                    ComplianceLogger.reportCode(8, getDismissTarget(AppInfoDialog.this));
                }
            }

        });

        // The detail and privacy links both register the host activity with the compliance manager
        // before launching their screen, and neither closes the dialog.
        detailView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                        AppDetailInfoActivity.launch(getActivity(AppInfoDialog.this), getDownloadId(AppInfoDialog.this));
                        ComplianceLogger.reportClick(StringDecoder.decode("", ""), getDismissTarget(AppInfoDialog.this));
                    }
                }
        );
        privacyView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppComplianceManager.getInstance().setActivity(getActivity(AppInfoDialog.this));
                        AppPrivacyPolicyActivity.launch(getActivity(AppInfoDialog.this), getDownloadId(AppInfoDialog.this));
                        ComplianceLogger.reportClick(StringDecoder.decode("", ""), getDismissTarget(AppInfoDialog.this));
                    }
                }
        );

        // The dialog is closed before the click is logged. Logging still works because
        // dismissTarget is a field of this object.
        giveUpView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppInfoDialog.this.dismiss();
                        ComplianceLogger.reportClick(StringDecoder.decode("", ""), getDismissTarget(AppInfoDialog.this));
                    }
                }
        );

        downloadButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ComplianceLogger.reportClick(StringDecoder.decode("", ""), getDismissTarget(AppInfoDialog.this));
                        // The event is logged first, then the download is resumed for the record's
                        // id, and only then is the dialog closed.
                        AppComplianceManager.getInstance().continueDownload(getDismissTarget(AppInfoDialog.this));
                        AppInfoDialog.this.dismiss();
                    }
                }
        );
    }

    /**
     * These static accessors let the anonymous listeners read private fields through an explicit
     * dialog argument.
     */
    public static ClipImageView getIconView(AppInfoDialog dialog) {
        return dialog.iconView;
    }

    public static long getDismissTarget(AppInfoDialog dialog) {
        return dialog.dismissTarget;
    }

    public static long getDownloadId(AppInfoDialog dialog) {
        return dialog.downloadId;
    }

    public static Activity getActivity(AppInfoDialog dialog) {
        return dialog.activity;
    }
}

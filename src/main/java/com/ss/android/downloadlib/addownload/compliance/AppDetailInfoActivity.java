/*
 * Shows the permission list of an app whose details AdModelCache holds and lets the user go back
 * or continue the download. launch passes a model id in the intent. onCreate looks up the cached
 * record for that id and closes the screen at once if none exists; otherwise it wires up the
 * views. The download button resumes the download through AppComplianceManager, then closes both
 * this screen and the activity the manager stored earlier.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;

import decoder.StringDecoder;

import java.util.List;

public class AppDetailInfoActivity extends Activity {

    private LinearLayout downloadButton;
    private RecyclerView permissionList;
    private ImageView backButton;
    private TextView emptyView;

    /**
     * Points at the record's own list; it stays null when loadData fails, which is why initViews
     * runs only after a successful load.
     */
    private List<Pair<String,String>> permissions;
    /**
     * Sent with every click report and passed to continueDownload.
     */
    private long downloadId;
    private long modelId;

    public static void launch(Activity activity, long modelId) {
        Intent intent = new Intent(activity, AppDetailInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), modelId);
        activity.startActivity(intent);
    }

    private boolean loadData(){
        // A missing extra reads as 0 and is looked up like any other id.
        modelId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0L);
        DownloadRecord record = AdModelCache.getInstance().getAdRecord(modelId);
        if (record == null) {
            return false;
        }
        this.downloadId = record.downloadId;
        this.permissions = record.permissions;
        return true;
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_detail_back);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        permissionList = (RecyclerView) findViewById(R.id.permission_list);
        downloadButton = (LinearLayout) findViewById(R.id.ll_download);
        // With no permissions the list is hidden and the empty text shown instead, and no adapter
        // is attached.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            permissionList.setLayoutManager(manager);
            permissionList.setAdapter(new PermissionAdapter());
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceLogger.reportClick(StringDecoder.decode("", ""), downloadId);
                finish();
            }
        });
        // Continues the download first, then closes this screen, then closes the activity popped
        // from the manager; popping also clears the manager's reference.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceLogger.reportClick(StringDecoder.decode("", ""), downloadId);
                AppComplianceManager.getInstance().continueDownload(downloadId);
                AppInstallUtils.finishActivitySafely(AppDetailInfoActivity.this);
                AppInstallUtils.finishActivitySafely(AppComplianceManager.getInstance()
                        .popActivity());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        // initViews reads permissions, so it may only run after loadData succeeds.
        if (!loadData()) {
            AppInstallUtils.finishActivitySafely(this);
        } else {
            initViews();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key is reported like the back button before the screen closes.
        ComplianceLogger.reportClick(StringDecoder.decode("", ""), downloadId);
        super.onBackPressed();
    }

    /**
     * Each row is a plain TextView created in code, so no row layout or view lookup is involved.
     */
    public class PermissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position runs from 0 to getItemCount minus 1, within the permissions list; each row
            // shows the pair's first value, a line break, then the second.
            Pair<String, String> permission = permissions.get(position);
            ((TextView) holder.itemView).setText(permission.first + "\n" + permission.second);
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    }
}

/*
 * Shows an about screen whose only content set in code is the installed version name, read from
 * PackageManager for this package and prefixed with a decoded label. The back image closes the
 * activity through onClick.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.gyf.immersionbar.ImmersionBar;

import keys.StringDecoder;

public class LibAboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    @SuppressLint("")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_lib);
        findViewById(R.id.back_img).setOnClickListener(this);
        ImmersionBar.with(this).init();
        TextView versiocode = findViewById(R.id.versioncode);
        try {
            // If the lookup throws NameNotFoundException, the stack trace is printed and the
            // version view keeps its layout text.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versiocode.setText(StringDecoder.decode("", "")+packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, so any other id is ignored.
        if(v.getId() == R.id.back_img) {
            finish();
        }
    }
}

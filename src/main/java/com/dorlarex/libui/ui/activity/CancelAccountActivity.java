/*
 * Builds a screen that shows the app's cache size, lets the user clear that cache, and marks the
 * account as logged out. initView wires the views and fills the size label once. The clean button
 * and the cancel-account button both go through doClean, which clears the cache through CacheUtils
 * and refreshes the two labels it is given.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.dorlarex.libui.utils.CacheUtils;
import com.dorlarex.libui.utils.PreferenceStore;
import com.gyf.immersionbar.ImmersionBar;

import keys.StringDecoder;

public class CancelAccountActivity extends AppCompatActivity {

    /**
     * Preference key under which the cancel-account button stores true; it is public and static,
     * so it can be read without an instance.
     */
    public static String LOGGED_OUT = StringDecoder.decode("", "");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account_lib);
        ImmersionBar.with(this).init();
        initView();
    }

    @SuppressLint("")
    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v->{
            finish();
        });
        TextView copyText = findViewById(R.id.copyText);
        // Three decoded fragments are interleaved with the app name from resources, so the name
        // appears twice in the copy text.
        copyText.setText(StringDecoder.decode("", "")+getResources().getString(R.string.app_name)+StringDecoder.decode("", "")+ getResources().getString(R.string.app_name)+StringDecoder.decode("","") );
        //缓存大小
        TextView cacheSize = findViewById(R.id.cache_size);
        //清理数据
        TextView clean = findViewById(R.id.clean);
        //注销账户
        TextView cancelAccount = findViewById(R.id.cancel_account);
        // The size text is parsed as an integer; if it is not numeric, the exception is caught
        // here and the label keeps its layout text.
        try {
            String cache= CacheUtils.getCacheSizeText(this);
            // Above 1024 the value is split into a quotient and a remainder joined by a decoded
            // separator; for example, 2500 gives n = 2 and k = 452.
            if(Integer.parseInt(cache)>1024){
                int n = Integer.parseInt(cache)/1024;
                int k =  Integer.parseInt(cache)%1024;
                cache = n+StringDecoder.decode("", "")+k;
            }
            cacheSize.setText(cache + StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        clean.setOnClickListener(v -> doClean(clean, cacheSize));
        cancelAccount.setOnClickListener(v -> {
            // The flag is written before clearing, so it is stored even if doClean returns early
            // or its cache calls throw.
            PreferenceStore.putValue(this, LOGGED_OUT, true);
            doClean(clean, cacheSize);

            Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
        });
    }
    @SuppressLint("")
    private void doClean(TextView clean, TextView cacheSize) {
        try {
            // Clearing is skipped only when both the current size text and the clean label match
            // their decoded values; in every other case clearCache runs.
            if (CacheUtils.getCacheSizeText(this).equals(StringDecoder.decode("", "")) && clean.getText().equals(StringDecoder.decode("", ""))) {
                //无需清理
                return;
            } else {
                CacheUtils.clearCache(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs in its own try, so a failed clear still reaches the refresh; the labels change
        // only when the new size text matches the decoded value.
        try {
            String text = CacheUtils.getCacheSizeText(this);
            if (text.equals(StringDecoder.decode("", ""))) {
                cacheSize.setText(text + StringDecoder.decode("", ""));
                clean.setText(StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows a dialog titled with the network's SSID and holding a masked text field; OK passes the
 * SSID and the typed password to WifiUtils.connectWifi, and Cancel just closes the dialog.
 */
package app.phone.cleaner.popup;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.support.WifiUtils;
import model.WifiInfo2;

/**
 * 连接 WIFI：输入密码后连接
 */
public class ConnectOptionPopup {

    private final Activity activity;
    private final WifiInfo2 info;

    public ConnectOptionPopup(Activity activity, WifiInfo2 info) {
        this.activity = activity;
        this.info = info;
    }

    public void show() {
        EditText password = new EditText(activity);
        // The password variation masks the typed text, and it takes effect only together with the
        // text class.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(info.ssid)
                .setView(password)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> WifiUtils.connectWifi(activity, info.ssid, password.getText().toString()))
                .show();
    }
}

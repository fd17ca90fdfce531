/*
 * A feedback form with seven single-choice radio buttons, a text box with a live character counter
 * and a submit button. onClick keeps the radio buttons exclusive by sending each tap through
 * setChecked, which checks the tapped button and clears the other six. Submit shows a toast and
 * empties both text fields, at most once per two seconds, using firstTime as its only shared
 * state.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityHelpAndFeedbackBinding;

import strings.StringDecoder;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class HelpAndFeedbackActivity extends BaseVBActivity<ActivityHelpAndFeedbackBinding> implements View.OnClickListener {

    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;
    private RadioButton radio6;
    private RadioButton radio7;
    /**
     * Time in ms of the last accepted submit. Because it starts at 0, the first tap always passes
     * the two-second check.
     */
    private long firstTime = 0;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);

        findViewById(R.id.back).setOnClickListener(v -> finish());

        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);

        EditText feedbackContentEdit = findViewById(R.id.feedback_content_edit);
        TextView editTextLength = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);

        submit.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // Taps within 2000 ms of the last accepted one are ignored. After an accepted tap at
            // t, a tap at t+1500 does nothing, while one at t+2500 is accepted and becomes the new
            // reference.
            if ((currentTime - firstTime) > 2000) {
                ToastUtils.showLong(StringDecoder.decode("", ""));

                feedbackContentEdit.setText("");
                contact.setText("");

                firstTime = currentTime;
            }
        });

        feedbackContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            @SuppressLint("")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rewritten on every edit with the current length followed by a decoded suffix, so
                // deletions lower the count as well.
                editTextLength.setText(s.length() + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // All seven clicks go to this activity's onClick rather than to separate listeners.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * Sets each button to the flag in the same position. Callers pass exactly one true, so exactly
     * one button ends up checked.
     */
    private void setChecked(RadioButton button1,
                            RadioButton button2,
                            RadioButton button3,
                            RadioButton button4,
                            RadioButton button5,
                            RadioButton button6,
                            RadioButton button7,
                            boolean ckd1,
                            boolean ckd2,
                            boolean ckd3,
                            boolean ckd4,
                            boolean ckd5,
                            boolean ckd6,
                            boolean ckd7) {
        button1.setChecked(ckd1);
        button2.setChecked(ckd2);
        button3.setChecked(ckd3);
        button4.setChecked(ckd4);
        button5.setChecked(ckd5);
        button6.setChecked(ckd6);
        button7.setChecked(ckd7);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, true, false, false, false, false, false, false);
        } else if (v.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, true, false, false, false, false, false);
        } else if (v.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, true, false, false, false, false);
        } else if (v.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, true, false, false, false);
        } else if (v.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, true, false, false);
        } else if (v.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, true, false);
        } else if (v.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, false, true);
        }
    }

    @Override
    public ActivityHelpAndFeedbackBinding inflateBinding(LayoutInflater inflater) {
        return ActivityHelpAndFeedbackBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        // Reports false here, while the cleanup and acceleration screens report true.
        return false;
    }
}

/*
 * Drives a feedback form made of seven radio buttons that behave as one single-choice group, a
 * content box with a live character count, a contact box and a submit button. Every radio shares
 * the activity as its click listener, and onClick passes setChecked a pattern with exactly one
 * true. Submitting only shows a toast and clears both text fields. A submit is accepted at most
 * once per two seconds, tracked by the firstTime timestamp kept between clicks.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.gyf.immersionbar.ImmersionBar;

import keys.StringDecoder;

public class LibHelpAndFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Time in milliseconds of the last accepted submit; because it starts at 0, the first click
     * always passes the 2000 ms check.
     */
    private long firstTime = 0;
    //所有的radio
    private RadioButton radio1, radio2, radio3, radio4, radio5, radio6, radio7;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback_lib);
        ImmersionBar.with(this).init();
        initView();
    }

    private void initView() {
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        //radio
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);

        //反馈内容
        EditText feedbackContentEdit = findViewById(R.id.feedback_content_edit);
        //输入个数
        TextView editTextLength = findViewById(R.id.edit_text_length);
        //提交按钮
        TextView submitFeedback = findViewById(R.id.submit);
        //联系方式
        EditText contactStyle = findViewById(R.id.contact);
        //点击提交事件
        submitFeedback.setOnClickListener(v -> {
            long secondTime = System.currentTimeMillis();
            // Clicks within 2000 ms of the last accepted one are dropped: with firstTime = 10000,
            // a click at 11500 is ignored, while one at 12500 is accepted and becomes the new
            // firstTime.
            if (secondTime - firstTime > 2000) {
                //模拟
                Toast.makeText(LibHelpAndFeedbackActivity.this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
                feedbackContentEdit.setText("");
                contactStyle.setText("");
                // This is updated only on an accepted click, so repeated fast taps do not extend
                // the wait.
                firstTime = secondTime;
            }
        });
        //添加监听
        feedbackContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence holds the whole current text, so its length is the full count after
                // each edit, not just the changed part; a decoded suffix is appended.
                editTextLength.setText((charSequence.length()) + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //radio点击事件
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * All seven buttons are set in one call, so no earlier checked state survives; the booleans
     * are matched to the buttons by position.
     */
    private void setChecked(RadioButton p1, RadioButton p2, RadioButton p3, RadioButton p4, RadioButton p5, RadioButton p6, RadioButton p7, boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7) {
        p1.setChecked(b1);
        p2.setChecked(b2);
        p3.setChecked(b3);
        p4.setChecked(b4);
        p5.setChecked(b5);
        p6.setChecked(b6);
        p7.setChecked(b7);
    }

    @Override
    public void onClick(View view) {
        // Each branch passes true only at the clicked button's position, which keeps exactly one
        // radio checked; clicking an already checked radio leaves it checked.
        if (view.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, true, false, false, false, false, false, false);
        } else if (view.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, true, false, false, false, false, false);
        } else if (view.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, true, false, false, false, false);
        } else if (view.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, true, false, false, false);
        } else if (view.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, true, false, false);
        } else if (view.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, true, false);
        } else if (view.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7, false, false, false, false, false, false, true);
        }
    }
}

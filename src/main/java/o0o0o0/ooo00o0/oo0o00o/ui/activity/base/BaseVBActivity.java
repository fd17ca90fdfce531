/*
 * Sets a dark-font status bar, inflates the subclass's binding, makes its root the content view,
 * and only then calls init, so init can already use binding. Subclasses supply the inflater, init
 * and an isShowAd answer, which nothing here reads.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.device2.DimensionLookup;

/**
 * 基类：ViewBinding 页面
 */
public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;
    public Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mActivity = this;
        // inflateBinding must not return null, because getRoot is called on its result straight
        // away.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public abstract VB inflateBinding(LayoutInflater layoutInflater);

    public abstract void init();

    public abstract boolean isShowAd();

    public void setTitleBarMarginTop(View titleView) {
        // The title view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        // Adds the looked-up pixel size to the existing margin in place, so calling this twice
        // adds it twice.
        mlp.topMargin = mlp.topMargin + DimensionLookup.getDimensionPixelSize(this);
    }

    public void openActivity(Context context, Class<?> clz) {
        context.startActivity(new Intent(context, clz));
    }
}

/*
 * Base for fragments that use a ViewBinding. onCreateView asks the subclass for its binding and
 * returns the binding's root as the fragment's view. onViewCreated then calls init, so init can
 * use binding. The host activity is stored at attach time for getMActivity.
 */
package app.phone.cleaner.ui.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.device2.DimensionLookup;

/**
 * 基类：ViewBinding 碎片
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    private Activity mActivity;

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // The host is available from onAttach, so requireActivity does not throw here.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding stays null until this runs, so it must not be used before onCreateView.
        binding = getBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract VB getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void init();

    public Activity getMActivity() {
        return mActivity;
    }

    public void setTitleBarMarginTop(View titleView) {
        // The cast needs the parent to give MarginLayoutParams, or it throws ClassCastException.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        // The extra height is added to the current margin, so each call adds it again.
        mlp.topMargin = mlp.topMargin + DimensionLookup.getDimensionPixelSize(titleView.getContext());
    }
}

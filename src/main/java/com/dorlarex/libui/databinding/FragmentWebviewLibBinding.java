/*
 * Binds the fragment_webview_lib layout to typed fields. Its ConstraintLayout root holds a title
 * bar, title text, WebView, progress bar, no-internet panel and reload text. Both inflate
 * overloads inflate without attaching, optionally add the root to parent, then pass it to bind.
 * bind looks up the six children in declaration order and stops at the first missing one.
 */
package com.dorlarex.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorlarex.libui.R;

public final class FragmentWebviewLibBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final TextView tvReload;

  private FragmentWebviewLibBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull LinearLayout noInternetLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.myTitle = myTitle;
    this.title = title;
    this.webView = webView;
    this.progressBar = progressBar;
    this.noInternetLayout = noInternetLayout;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of parent's type. Attaching is
    // left to addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewLibBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before the lookup. When a lookup returns null and breaks out, id
    // names that missing view and the message built below carries its resource name, for example
    // progress_bar's if that view were removed from the layout.
    missingId: {
      id = R.id.my_title;
      ConstraintLayout myTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentWebviewLibBinding((ConstraintLayout) rootView, myTitle, title, webView, progressBar, noInternetLayout, tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

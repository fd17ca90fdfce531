/*
 * Binds the help-and-feedback activity layout and exposes fourteen required child views as public
 * final fields. These are a title bar with back button and title, seven radio buttons, a feedback
 * EditText with a length label, a contact EditText and a submit view. inflate produces the tree
 * and passes its root to bind. bind finds each id in a fixed order and throws a
 * NullPointerException naming the first absent one. The private constructor is called only from
 * bind after every lookup succeeds, so each field is non-null in any binding that exists.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenberia.rmon.R;

public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBarView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * The seven radio buttons are separate fields; this class neither groups them nor tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  /**
   * Both EditText fields are plain references; reading or limiting their text is up to the caller.
   */
  @NonNull
  public final EditText feedbackContentEdit;

  @NonNull
  public final TextView editTextLength;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView submit;

  private ActivityHelpAndFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBarView, @NonNull ImageView back, @NonNull TextView title, @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4, @NonNull RadioButton radio5, @NonNull RadioButton radio6, @NonNull RadioButton radio7, @NonNull EditText feedbackContentEdit, @NonNull TextView editTextLength, @NonNull EditText contact, @NonNull TextView submit) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.back = back;
    this.title = title;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.feedbackContentEdit = feedbackContentEdit;
    this.editTextLength = editTextLength;
    this.contact = contact;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps only the layout params from its XML and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the addView
    // call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // One block covers fourteen lookups. Any break jumps past the return with id left on the
    // failing view, so the code after the block needs no per-view branches.
    missingId: {
      id = R.id.titleBarView;
      LinearLayout titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // radio1 through radio7 are checked in number order, so a missing radio3 is reported even if
      // radio5 is also gone.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio6;
      RadioButton radio6 = ViewBindings.findChildViewById(rootView, id);
      if (radio6 == null) {
        break missingId;
      }

      id = R.id.radio7;
      RadioButton radio7 = ViewBindings.findChildViewById(rootView, id);
      if (radio7 == null) {
        break missingId;
      }

      id = R.id.feedback_content_edit;
      EditText feedbackContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEdit == null) {
        break missingId;
      }

      id = R.id.edit_text_length;
      TextView editTextLength = ViewBindings.findChildViewById(rootView, id);
      if (editTextLength == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown here, after all lookups have passed.
      return new ActivityHelpAndFeedbackBinding((LinearLayout) rootView, titleBarView, back, title, radio1, radio2, radio3, radio4, radio5, radio6, radio7, feedbackContentEdit, editTextLength, contact, submit);
    }
    // getResourceName expands the id; for example, R.id.feedback_content_edit becomes a name
    // ending in ":id/feedback_content_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

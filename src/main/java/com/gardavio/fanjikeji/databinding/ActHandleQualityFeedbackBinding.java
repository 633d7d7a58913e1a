/*
 * Binds the act_handle_quality_feedback layout, whose root is a ConstraintLayout. inflate builds
 * the layout and bind resolves six views by id. Two of them, content and titleBar, are included
 * layouts wrapped in their own binding classes, and the others are used directly. Lookups run in a
 * fixed order and stop at the first missing id with a NullPointerException naming it. A returned
 * binding therefore holds every reference.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActHandleQualityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included details view. Fields inside it are reached through this
   * object, not by ids on the root.
   */
  @NonNull
  public final ViewQualityFeedDetailsContentBinding content;

  @NonNull
  public final REditText etInputHandlingPersonnel;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvHandlingPersonnelTitle;

  @NonNull
  public final RTextView tvSubmit;

  private ActHandleQualityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewQualityFeedDetailsContentBinding content,
      @NonNull REditText etInputHandlingPersonnel, @NonNull FrameLayout flBottom,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvHandlingPersonnelTitle,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.content = content;
    this.etInputHandlingPersonnel = etInputHandlingPersonnel;
    this.flBottom = flBottom;
    this.titleBar = titleBar;
    this.tvHandlingPersonnelTitle = tvHandlingPersonnelTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHandleQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHandleQualityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, and addView attaches it only when asked.
    // A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.act_handle_quality_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHandleQualityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.content;
      // Checked as a plain View. Its inner views are resolved by
      // ViewQualityFeedDetailsContentBinding.bind on the next step, before the remaining ids here
      // are looked up.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ViewQualityFeedDetailsContentBinding binding_content = ViewQualityFeedDetailsContentBinding.bind(content);

      id = R.id.etInputHandlingPersonnel;
      REditText etInputHandlingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (etInputHandlingPersonnel == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar include is handled like content: a presence check on the root view, then
      // delegation to its own binding.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvHandlingPersonnelTitle;
      TextView tvHandlingPersonnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingPersonnelTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and other root types throw ClassCastException
      // here.
      return new ActHandleQualityFeedbackBinding((ConstraintLayout) rootView, binding_content,
          etInputHandlingPersonnel, flBottom, binding_titleBar, tvHandlingPersonnelTitle, tvSubmit);
    }
    // id still holds the first missing view's id at this point and is turned into its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

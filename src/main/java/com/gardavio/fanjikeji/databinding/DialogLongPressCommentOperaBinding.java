/*
 * Binds the dialog_long_press_comment_opera layout: four text views as menu entries and two plain
 * Views that sit above the delete and report entries. inflate inflates the layout and passes its
 * root to bind. bind requires all six children, the two plain Views included, and throws naming
 * the first one it cannot find. Callers can only change these views' properties, since the fields
 * are final.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

public final class DialogLongPressCommentOperaBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  /**
   * Bound as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vDeleteTopLine;

  @NonNull
  public final View vReportTopLine;

  /**
   * Private; every instance is built by bind with non-null views.
   */
  private DialogLongPressCommentOperaBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvReply,
      @NonNull TextView tvReport, @NonNull View vDeleteTopLine, @NonNull View vReportTopLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.vDeleteTopLine = vDeleteTopLine;
    this.vReportTopLine = vReportTopLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongPressCommentOperaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongPressCommentOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching depends on the flag below.
    View root = inflater.inflate(R.layout.dialog_long_press_comment_opera, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the text views first, then the two line Views; a layout missing tvReply and
   * vReportTopLine reports tvReply.
   */
  @NonNull
  public static DialogLongPressCommentOperaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The line Views count as required, just like the text entries.
      id = R.id.vDeleteTopLine;
      View vDeleteTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteTopLine == null) {
        break missingId;
      }

      id = R.id.vReportTopLine;
      View vReportTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vReportTopLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not an RLinearLayout.
      return new DialogLongPressCommentOperaBinding((RLinearLayout) rootView, tvCancel, tvDelete,
          tvReply, tvReport, vDeleteTopLine, vReportTopLine);
    }
    // Converts the id that failed into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

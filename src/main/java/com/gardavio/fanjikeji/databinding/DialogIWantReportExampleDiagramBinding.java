/*
 * Binds the dialog_i_want_report_example_diagram layout, whose root is an RConstraintLayout
 * holding an ImageView and a TextView. inflate creates the view tree and bind looks up both
 * children by id. bind builds the binding only when both are found; otherwise it throws with the
 * missing id's resource name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.gardavio.fanjikeji.R;

public final class DialogIWantReportExampleDiagramBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the two views come only from a successful bind.
   */
  private DialogIWantReportExampleDiagramBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIWantReportExampleDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIWantReportExampleDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the next step adds the root only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_i_want_report_example_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivClose before tvTitle; when both are missing, ivClose is the one named in the
   * exception.
   */
  @NonNull
  public static DialogIWantReportExampleDiagramBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an RConstraintLayout, or this cast throws ClassCastException.
      return new DialogIWantReportExampleDiagramBinding((RConstraintLayout) rootView, ivClose,
          tvTitle);
    }
    // The id left over from the block is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_update_app_version layout, which holds a ProgressBar, an
 * RTextView and a TextView beneath an RLinearLayout root. Instances come only from the static
 * factories: inflate builds the tree and delegates to bind, and bind checks that each of the three
 * children exists before calling the private constructor. Because the fields are final and
 * non-null, code that uses the binding can read them without null checks.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogUpdateAppVersionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  private DialogUpdateAppVersionBinding(@NonNull RLinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RTextView tvCancel,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; false keeps the inflater from adding the
    // view, which the attachToParent branch does instead.
    View root = inflater.inflate(R.layout.dialog_update_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order progressBar, tvCancel, tvProgress; the first absent view ends
      // the block and is the one reported.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // getRoot later returns this same cast root object.
      return new DialogUpdateAppVersionBinding((RLinearLayout) rootView, progressBar, tvCancel,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_update_bluetooth layout and exposes a ProgressBar, one RTextView and three
 * TextView children of an RLinearLayout root. inflate creates the tree from the layout resource,
 * adds it to parent only when asked, and hands it to bind. bind resolves the five ids in order and
 * either constructs the binding or throws. The binding keeps no state beyond these final view
 * references.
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

public final class DialogUpdateBluetoothBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBluetoothBinding(@NonNull RLinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RTextView tvCancel, @NonNull TextView tvProgress,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes be resolved
    // against that parent, and the view is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBluetoothBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failed lookups: each null check breaks out past
    // the return to the error code after the block.
    missingId: {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so the constructor never receives a
      // null.
      return new DialogUpdateBluetoothBinding((RLinearLayout) rootView, progressBar, tvCancel,
          tvProgress, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, and its message carries the full resource
    // name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

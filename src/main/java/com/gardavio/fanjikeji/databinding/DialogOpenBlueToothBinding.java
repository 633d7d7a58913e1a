/*
 * Binds the dialog_open_blue_tooth layout, an RLinearLayout holding a confirm RTextView and a
 * content TextView. inflate creates the tree and calls bind. bind looks up both views by id and
 * returns the binding, or throws naming whichever lookup failed first.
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
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class DialogOpenBlueToothBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * tvConfirm is an RTextView and tvContent a plain TextView, so the view with each id must be of
   * that class.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogOpenBlueToothBinding(@NonNull RLinearLayout rootView, @NonNull RTextView tvConfirm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenBlueToothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenBlueToothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params.
    View root = inflater.inflate(R.layout.dialog_open_blue_tooth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvConfirm is checked before tvContent, so with both missing, tvConfirm is reported.
   */
  @NonNull
  public static DialogOpenBlueToothBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException.
      return new DialogOpenBlueToothBinding((RLinearLayout) rootView, tvConfirm, tvContent);
    }
    // Resolves the failing id to a name like "com.gardavio.fanjikeji:id/tvContent" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

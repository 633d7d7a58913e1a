/*
 * Gives typed access to the adp_select_canid layout, a LinearLayout root holding the ImageView iv
 * and the RTextView tvCanID. inflate creates the tree and, if asked, adds it to a parent. bind
 * then resolves both children, throwing a NullPointerException that names the first absent ID.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpSelectCanidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RTextView tvCanID;

  private AdpSelectCanidBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RTextView tvCanID) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCanID = tvCanID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSelectCanidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSelectCanidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout params be built for
    // that parent. Adding it is a separate, optional step.
    View root = inflater.inflate(R.layout.adp_select_canid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSelectCanidBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv first, then tvCanID. If both are absent, only iv is reported, because the
    // block exits on the first null.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCanID;
      RTextView tvCanID = ViewBindings.findChildViewById(rootView, id);
      if (tvCanID == null) {
        break missingId;
      }

      // This is reached only when both children were found; a root that is not a LinearLayout
      // still makes this cast throw.
      return new AdpSelectCanidBinding((LinearLayout) rootView, iv, tvCanID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

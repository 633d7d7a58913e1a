/*
 * Holds typed references to the two children of the view_upload_img layout, an ImageView and a
 * TextView, under an RConstraintLayout root. Both inflate methods end in bind, which finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewUploadImgBinding implements ViewBinding {
  /**
   * Typed as RConstraintLayout so getRoot returns the library type directly.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tx;

  private ViewUploadImgBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tx) {
    this.rootView = rootView;
    this.icon = icon;
    this.tx = tx;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than the parent; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadImgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // icon is looked up before tx, so if both are absent the message names icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be an RConstraintLayout, otherwise
      // ClassCastException.
      return new ViewUploadImgBinding((RConstraintLayout) rootView, icon, tx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

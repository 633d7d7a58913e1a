/*
 * Wraps one inflated view tree and exposes its image view and two text views as final fields, so
 * callers reach them without repeated lookups. There are two ways to get one: inflate builds the
 * tree and then hands it to bind, or bind is called directly on a tree the caller already holds.
 * bind resolves each child by id exactly once. After that the object never changes: getRoot and
 * the fields always return the same views.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;

public final class AdpUserHomePlatFormProductBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final TextView tvCnName;

  @NonNull
  public final TextView tvEnName;

  private AdpUserHomePlatFormProductBinding(@NonNull RLinearLayout rootView,
      @NonNull RImageView ivPic, @NonNull TextView tvCnName, @NonNull TextView tvEnName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCnName = tvCnName;
    this.tvEnName = tvEnName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpUserHomePlatFormProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. Use the three-argument form
    // with a parent when the root's layout attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpUserHomePlatFormProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it, and the view
    // is added below instead. The parent is still passed so that the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.adp_user_home_plat_form_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpUserHomePlatFormProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvCnName;
      TextView tvCnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCnName == null) {
        break missingId;
      }

      id = R.id.tvEnName;
      TextView tvEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnName == null) {
        break missingId;
      }

      return new AdpUserHomePlatFormProductBinding((RLinearLayout) rootView, ivPic, tvCnName,
          tvEnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds four child views of an inflated tree to final fields: two image views, a text view and one
 * more view. The constraint-layout root is kept private behind getRoot. inflate builds the tree
 * and hands it to bind, and bind can also be used alone on a tree that already exists. bind checks
 * the children in a fixed order and fails on the first absent one, so a binding either has all
 * four views or is never made.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpVehicleBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final View v;

  private AdpVehicleBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelector, @NonNull RTextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelector = ivSelector;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added by the code below only when the
    // caller asks. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.adp_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpVehicleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The checks run in field order, ivIcon before ivSelector and so on. If several ids are
    // absent, only the first of them appears in the exception.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new AdpVehicleBinding((RConstraintLayout) rootView, ivIcon, ivSelector, tvName, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

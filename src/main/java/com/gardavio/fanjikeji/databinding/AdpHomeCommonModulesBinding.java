/*
 * Inflates or binds the module cell layout and keeps its LinearLayout root, the ImageView and the
 * name TextView. Both inflate calls end in bind, which looks up ivAvatar and then tvName by id and
 * throws on the first one missing, so a built binding has both views.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * One module cell: icon over name.
 */
public final class AdpHomeCommonModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under R.id.ivAvatar must be an ImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private AdpHomeCommonModulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpHomeCommonModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpHomeCommonModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is inflated detached and added manually. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.adp_home_common_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpHomeCommonModulesBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup lets the break carry the missing view's id out to the
    // error path.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdpHomeCommonModulesBinding((LinearLayout) rootView, ivAvatar, tvName);
    }
    // The numeric id is turned into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

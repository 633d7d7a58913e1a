/*
 * Binds the dialog_modify_avatar layout, three text views under an RLinearLayout root. inflate
 * creates the tree and passes it to bind. bind looks up tvAlbumSelection, tvCameraShooting and
 * tvCancel in that order. It returns the binding only if all three exist and otherwise throws with
 * the first missing id.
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

/**
 * Holds only the root and three views; nothing else is kept between calls.
 */
public final class DialogModifyAvatarBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvAlbumSelection;

  @NonNull
  public final TextView tvCameraShooting;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; instances exist only after bind has found all three views.
   */
  private DialogModifyAvatarBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView tvAlbumSelection, @NonNull TextView tvCameraShooting,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAlbumSelection = tvAlbumSelection;
    this.tvCameraShooting = tvCameraShooting;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the caller's flag decides that next.
    View root = inflater.inflate(R.layout.dialog_modify_avatar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both camera and cancel views are missing, tvCameraShooting is named, since it is checked
   * first.
   */
  @NonNull
  public static DialogModifyAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvAlbumSelection;
      TextView tvAlbumSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumSelection == null) {
        break missingId;
      }

      id = R.id.tvCameraShooting;
      TextView tvCameraShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraShooting == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an RLinearLayout.
      return new DialogModifyAvatarBinding((RLinearLayout) rootView, tvAlbumSelection,
          tvCameraShooting, tvCancel);
    }
    // The id's resource name, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.act_user_info tree so code can reach its avatar and user name rows, their
 * titles, the name text, the save view and the included title bar through fields. inflate builds
 * the tree and hands the root to bind. bind looks up eight ids in order and wraps the title bar's
 * view in a ViewTitleBinding before calling the private constructor. A missing id stops the
 * lookups and raises a NullPointerException that names that id's resource.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

@SuppressWarnings("all")
public final class ActUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RFrameLayout flAvatar;

  @NonNull
  public final RFrameLayout flUserName;

  @NonNull
  public final RImageView ivAvatar;

  /**
   * Stored as a nested binding built from the included view, not as the view itself.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvUserNameTitle;

  /**
   * Called only from bind after every lookup succeeded, so no field is null.
   */
  private ActUserInfoBinding(@NonNull LinearLayout rootView, @NonNull RFrameLayout flAvatar,
      @NonNull RFrameLayout flUserName, @NonNull RImageView ivAvatar,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvAvatarTitle,
      @NonNull RTextView tvName, @NonNull RTextView tvSave, @NonNull TextView tvUserNameTitle) {
    this.rootView = rootView;
    this.flAvatar = flAvatar;
    this.flUserName = flUserName;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always receives this layout's root. The root is added to
   * parent afterwards when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break carries the failing id out. If ivAvatar is
    // missing, flAvatar and flUserName are found, and the message names R.id.ivAvatar.
    missingId: {
      id = R.id.flAvatar;
      RFrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flUserName;
      RFrameLayout flUserName = ViewBindings.findChildViewById(rootView, id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAvatarTitle;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActUserInfoBinding((LinearLayout) rootView, flAvatar, flUserName, ivAvatar,
          binding_titleBar, tvAvatarTitle, tvName, tvSave, tvUserNameTitle);
    }
    // Reached only by a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

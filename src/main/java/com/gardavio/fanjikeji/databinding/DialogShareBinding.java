/*
 * Holds typed references into the dialog_share layout: a plain View named shareView, two TextView
 * children and two RTextView children under an RLinearLayout root. inflate turns the layout
 * resource into a view tree, adds it to a parent if asked, and always passes the tree to bind.
 * bind resolves the five children by id and either builds the binding through the private
 * constructor or throws with the name of the missing id.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Typed only as View, so any widget class that carries the shareView id satisfies the lookup.
   */
  @NonNull
  public final View shareView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvWxFriends;

  @NonNull
  public final RTextView tvWxMoments;

  private DialogShareBinding(@NonNull RLinearLayout rootView, @NonNull View shareView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull RTextView tvWxFriends,
      @NonNull RTextView tvWxMoments) {
    this.rootView = rootView;
    this.shareView = shareView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvWxFriends = tvWxFriends;
    this.tvWxMoments = tvWxMoments;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so if both tvTitle and tvWxMoments are missing, only
      // tvTitle is reported.
      id = R.id.shareView;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWxFriends;
      RTextView tvWxFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriends == null) {
        break missingId;
      }

      id = R.id.tvWxMoments;
      RTextView tvWxMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMoments == null) {
        break missingId;
      }

      return new DialogShareBinding((RLinearLayout) rootView, shareView, tvCancel, tvTitle,
          tvWxFriends, tvWxMoments);
    }
    // This is reached only through a break, when id holds the resource id of the absent view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

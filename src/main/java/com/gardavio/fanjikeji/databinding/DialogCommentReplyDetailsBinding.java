/*
 * Binds thirteen child views of an inflated constraint-layout tree to final fields beside a
 * private root. They include image views, text views, a nested constraint layout, a linear layout,
 * a RecyclerView and an RView. inflate creates the tree and passes it to bind, and bind can also
 * wrap a tree obtained elsewhere. bind walks the thirteen ids in one fixed order and aborts at the
 * first absent one, so a returned binding holds a non-null reference for every field, and those
 * references never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;

public final class DialogCommentReplyDetailsBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed RConstraintLayout, the same class as the root. bind requires the view under this id to
   * be of that class or a subclass, otherwise it throws ClassCastException.
   */
  @NonNull
  public final RConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only the view is held here. No adapter or layout manager is set by this class, so the caller
   * must attach both before any items show.
   */
  @NonNull
  public final RecyclerView rvReplyComment;

  @NonNull
  public final TextView tvAllReplyTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvInput;

  @NonNull
  public final TextView tvReplySize;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final RView vbg;

  private DialogCommentReplyDetailsBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull RConstraintLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvReplyComment, @NonNull TextView tvAllReplyTitle,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentTime, @NonNull TextView tvContent,
      @NonNull RTextView tvInput, @NonNull TextView tvReplySize, @NonNull RTextView tvSend,
      @NonNull RView vbg) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rvReplyComment = rvReplyComment;
    this.tvAllReplyTitle = tvAllReplyTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvInput = tvInput;
    this.tvReplySize = tvReplySize;
    this.tvSend = tvSend;
    this.vbg = vbg;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is built without a parent, so layout
    // attributes that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. This lets the inflater build layout params from
    // the parent while the code below decides whether to add the view.
    View root = inflater.inflate(R.layout.dialog_comment_reply_details, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentReplyDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so id always holds the id being checked when a break
    // happens.
    missingId: {
      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      RConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvReplyComment;
      RecyclerView rvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyComment == null) {
        break missingId;
      }

      id = R.id.tvAllReplyTitle;
      TextView tvAllReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInput;
      RTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvReplySize;
      TextView tvReplySize = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySize == null) {
        break missingId;
      }

      id = R.id.tvSend;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is the last check, so a missing vbg is reported only when all twelve earlier views
      // were found.
      id = R.id.vbg;
      RView vbg = ViewBindings.findChildViewById(rootView, id);
      if (vbg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several parameters share
      // the TextView type, so a swap would still compile and silently bind the wrong views.
      return new DialogCommentReplyDetailsBinding((RConstraintLayout) rootView, ivAvatar, ivClose,
          llBottom, llContent, rvReplyComment, tvAllReplyTitle, tvAuthorName, tvCommentTime,
          tvContent, tvInput, tvReplySize, tvSend, vbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

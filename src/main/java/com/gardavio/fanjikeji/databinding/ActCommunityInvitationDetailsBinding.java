/*
 * Binds the act_community_invitation_details layout to typed final fields so callers reach its
 * views without repeated lookups. Both inflate methods end in bind, and a root inflated elsewhere
 * can be passed to bind directly. bind looks up fourteen required children in a fixed order and
 * wraps the title bar in its own ViewTitleBinding. Only after all of that does it call the private
 * constructor, so every instance holds a full set of non-null views. A missing child stops binding
 * with a NullPointerException naming that child's resource id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the root plus one public final reference per required child. The constructor is private,
 * so instances come only from bind.
 */
public final class ActCommunityInvitationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final REditText etInput;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final RecyclerView rvCommentList;

  /**
   * A nested binding built from the included title view rather than the raw view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final RTextView tvCollection;

  @NonNull
  public final TextView tvCommentListSize;

  @NonNull
  public final TextView tvCommentListTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInvitationBaseInfo;

  @NonNull
  public final RTextView tvLike;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Stores the arguments unchanged; bind is its only caller and has already null-checked each one.
   */
  private ActCommunityInvitationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvp, @NonNull REditText etInput, @NonNull RImageView ivAvatar,
      @NonNull FrameLayout llBottom, @NonNull RecyclerView rvCommentList,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvAuthorName,
      @NonNull RTextView tvCollection, @NonNull TextView tvCommentListSize,
      @NonNull TextView tvCommentListTitle, @NonNull TextView tvContent,
      @NonNull TextView tvInvitationBaseInfo, @NonNull RTextView tvLike,
      @NonNull TextView tvReleaseTime) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.rvCommentList = rvCommentList;
    this.titleBar = titleBar;
    this.tvAuthorName = tvAuthorName;
    this.tvCollection = tvCollection;
    this.tvCommentListSize = tvCommentListSize;
    this.tvCommentListTitle = tvCommentListTitle;
    this.tvContent = tvContent;
    this.tvInvitationBaseInfo = tvInvitationBaseInfo;
    this.tvLike = tvLike;
    this.tvReleaseTime = tvReleaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * attached nowhere; the caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static ActCommunityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityInvitationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the call
    // returns the layout's own root rather than the parent; parent is still used to resolve the
    // root's layout params.
    View root = inflater.inflate(R.layout.act_community_invitation_details, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true the parent must be
    // non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids, whether inflated here or elsewhere.
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActCommunityInvitationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check jumps straight to the throw below, with id still holding the id just
    // searched; a full pass returns from inside the block and never reaches the throw. If bvp and
    // tvLike were both absent, bvp is checked first, so only bvp is named.
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.etInput;
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llBottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is only null-checked here; its inner views are resolved by
      // ViewTitleBinding.bind before the remaining lookups run.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      RTextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCommentListSize;
      TextView tvCommentListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentListSize == null) {
        break missingId;
      }

      id = R.id.tvCommentListTitle;
      TextView tvCommentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentListTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInvitationBaseInfo;
      TextView tvInvitationBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvLike;
      RTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; this cast is what gives getRoot its
      // ConstraintLayout type.
      return new ActCommunityInvitationDetailsBinding((ConstraintLayout) rootView, bvp, etInput,
          ivAvatar, llBottom, rvCommentList, binding_titleBar, tvAuthorName, tvCollection,
          tvCommentListSize, tvCommentListTitle, tvContent, tvInvitationBaseInfo, tvLike,
          tvReleaseTime);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like id/tvLike rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

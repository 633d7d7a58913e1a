/*
 * Binds the act_submit_review layout to typed fields: two lists, a picture selector, three text
 * buttons, a bottom container and three nested bindings for included sections. Either inflate
 * overload or a direct bind call produces an instance. bind finds each child by id in a fixed
 * order, building the nested bindings as it goes, and calls the private constructor only after all
 * ten lookups succeed. The first missing id aborts with a NullPointerException that names it.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

public final class ActSubmitReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * annexTitle and picTitle share one binding class but are bound over two different included
   * views, so each keeps its own copies of that include's inner views.
   */
  @NonNull
  public final AdpMultSubmitReviewSubtitleBinding annexTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AdpMultSubmitReviewSubtitleBinding picTitle;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SelectorPictureView selectorImgView;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final RTextView tvUploadAnnex;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private ActSubmitReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdpMultSubmitReviewSubtitleBinding annexTitle, @NonNull LinearLayout llBottom,
      @NonNull AdpMultSubmitReviewSubtitleBinding picTitle, @NonNull RecyclerView rvFiles,
      @NonNull RecyclerView rvList, @NonNull SelectorPictureView selectorImgView,
      @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvReset, @NonNull RTextView tvSubmit,
      @NonNull RTextView tvUploadAnnex) {
    this.rootView = rootView;
    this.annexTitle = annexTitle;
    this.llBottom = llBottom;
    this.picTitle = picTitle;
    this.rvFiles = rvFiles;
    this.rvList = rvList;
    this.selectorImgView = selectorImgView;
    this.titleBar = titleBar;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
    this.tvUploadAnnex = tvUploadAnnex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.act_submit_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitReviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block giving every failed lookup one exit to the throw, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.annexTitle;
      View annexTitle = ViewBindings.findChildViewById(rootView, id);
      if (annexTitle == null) {
        break missingId;
      }
      // The subtitle binding checks its own inner views and may throw its own missing-view error,
      // naming an inner id, before llBottom is looked up.
      AdpMultSubmitReviewSubtitleBinding binding_annexTitle =
          AdpMultSubmitReviewSubtitleBinding.bind(annexTitle);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.picTitle;
      View picTitle = ViewBindings.findChildViewById(rootView, id);
      if (picTitle == null) {
        break missingId;
      }
      AdpMultSubmitReviewSubtitleBinding binding_picTitle =
          AdpMultSubmitReviewSubtitleBinding.bind(picTitle);

      id = R.id.rvFiles;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.selectorImgView;
      SelectorPictureView selectorImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImgView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern for the title bar include: found as a View, then wrapped by its own binding.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvReset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadAnnex;
      RTextView tvUploadAnnex = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadAnnex == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The nested bindings are passed in place of
      // the raw include views.
      return new ActSubmitReviewBinding((ConstraintLayout) rootView, binding_annexTitle, llBottom,
          binding_picTitle, rvFiles, rvList, selectorImgView, binding_titleBar, tvReset, tvSubmit,
          tvUploadAnnex);
    }
    // For example, if tvUploadAnnex is the only view missing, id is R.id.tvUploadAnnex here.
    // getResourceName gives its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

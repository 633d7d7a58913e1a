/*
 * Binds the act_community_publish layout to typed final fields for its inputs, pickers, titles and
 * release button. inflate always inflates unattached, optionally adds the root to a parent, and
 * then hands it to bind. bind resolves seventeen required children one by one under the root,
 * turning the title bar into a nested ViewTitleBinding. Only after every lookup succeeds does it
 * build the instance through the private constructor. If any lookup fails, binding ends with a
 * NullPointerException carrying the readable name of the first id not found, and no instance is
 * returned.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

/**
 * Instances exist only through bind, since the constructor is private, so every public field is
 * non-null for the binding's whole life.
 */
public final class ActCommunityPublishBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose ConstraintLayout return type depends on the cast at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etContentInput;

  @NonNull
  public final EditText etInputTitle;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView rvAssociationClassification;

  /**
   * This field and selectorVideoView share a type, so only their ids tell them apart; swapping
   * those ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final SelectorPictureView selectorImgView;

  @NonNull
  public final SelectorPictureView selectorVideoView;

  /**
   * A nested binding for the included title view rather than the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAssociativeClassificationTips;

  @NonNull
  public final SymbolTextView tvAssociativeClassificationTitle;

  @NonNull
  public final SymbolTextView tvContentTitle;

  @NonNull
  public final TextView tvPicTips;

  @NonNull
  public final SymbolTextView tvPicTitle;

  @NonNull
  public final RTextView tvRelease;

  @NonNull
  public final SymbolTextView tvSubTitle;

  @NonNull
  public final TextView tvTitleSizeCount;

  @NonNull
  public final TextView tvVideoTips;

  @NonNull
  public final RTextView tvVideoTitle;

  /**
   * Plain field assignment; bind has already rejected any null argument before calling it.
   */
  private ActCommunityPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etContentInput, @NonNull EditText etInputTitle,
      @NonNull FrameLayout flBottom, @NonNull RecyclerView rvAssociationClassification,
      @NonNull SelectorPictureView selectorImgView,
      @NonNull SelectorPictureView selectorVideoView, @NonNull ViewTitleBinding titleBar,
      @NonNull TextView tvAssociativeClassificationTips,
      @NonNull SymbolTextView tvAssociativeClassificationTitle,
      @NonNull SymbolTextView tvContentTitle, @NonNull TextView tvPicTips,
      @NonNull SymbolTextView tvPicTitle, @NonNull RTextView tvRelease,
      @NonNull SymbolTextView tvSubTitle, @NonNull TextView tvTitleSizeCount,
      @NonNull TextView tvVideoTips, @NonNull RTextView tvVideoTitle) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
    this.etInputTitle = etInputTitle;
    this.flBottom = flBottom;
    this.rvAssociationClassification = rvAssociationClassification;
    this.selectorImgView = selectorImgView;
    this.selectorVideoView = selectorVideoView;
    this.titleBar = titleBar;
    this.tvAssociativeClassificationTips = tvAssociativeClassificationTips;
    this.tvAssociativeClassificationTitle = tvAssociativeClassificationTitle;
    this.tvContentTitle = tvContentTitle;
    this.tvPicTips = tvPicTips;
    this.tvPicTitle = tvPicTitle;
    this.tvRelease = tvRelease;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleSizeCount = tvTitleSizeCount;
    this.tvVideoTips = tvVideoTips;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller is then
   * responsible for placing getRoot() in the view tree.
   */
  @NonNull
  public static ActCommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommunityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root itself; passing parent
    // still lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.act_community_publish, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a failure in bind leaves it already inside parent.
    return bind(root);
  }

  /**
   * Works on a root inflated by either inflate method or elsewhere. Each local is assigned from a
   * generic lookup, so a view of the wrong class under a matching id throws ClassCastException at
   * that assignment rather than the NullPointerException below.
   */
  @NonNull
  public static ActCommunityPublishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labeled block with id set to the id just tried, so the
    // lookup order decides which id is reported. If both etContentInput and tvVideoTitle were
    // missing, only etContentInput would be named.
    missingId: {
      id = R.id.etContentInput;
      REditText etContentInput = ViewBindings.findChildViewById(rootView, id);
      if (etContentInput == null) {
        break missingId;
      }

      id = R.id.etInputTitle;
      EditText etInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInputTitle == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rvAssociationClassification;
      RecyclerView rvAssociationClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociationClassification == null) {
        break missingId;
      }

      id = R.id.selectorImgView;
      SelectorPictureView selectorImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImgView == null) {
        break missingId;
      }

      id = R.id.selectorVideoView;
      SelectorPictureView selectorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selectorVideoView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title view's presence is checked in this block; its own children are resolved by
      // ViewTitleBinding.bind before the next lookup.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAssociativeClassificationTips;
      TextView tvAssociativeClassificationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociativeClassificationTips == null) {
        break missingId;
      }

      id = R.id.tvAssociativeClassificationTitle;
      // Four fields share this custom text view class; as with the picture selectors, each one is
      // matched purely by its own id.
      SymbolTextView tvAssociativeClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociativeClassificationTitle == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      SymbolTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvPicTips;
      TextView tvPicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTips == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      SymbolTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      RTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      SymbolTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSizeCount;
      TextView tvTitleSizeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSizeCount == null) {
        break missingId;
      }

      id = R.id.tvVideoTips;
      TextView tvVideoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTips == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      RTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; casting rootView here is what requires the
      // layout's root to be a ConstraintLayout.
      return new ActCommunityPublishBinding((ConstraintLayout) rootView, etContentInput,
          etInputTitle, flBottom, rvAssociationClassification, selectorImgView, selectorVideoView,
          binding_titleBar, tvAssociativeClassificationTips, tvAssociativeClassificationTitle,
          tvContentTitle, tvPicTips, tvPicTitle, tvRelease, tvSubTitle, tvTitleSizeCount,
          tvVideoTips, tvVideoTitle);
    }
    // Converts the last tried id into its full resource name so the exception text identifies the
    // view, for example a name ending in id/tvRelease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of the R.layout.act_submit_technical_support_order tree, so
 * screen code reads fields instead of searching the tree. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up twelve ids in a fixed order and wraps the title bar's
 * view in a ViewTitleBinding. The object is built only when every lookup succeeds; the first
 * absent id ends the search with a NullPointerException that names that resource. All fields are
 * final and set once, so one instance always describes one view tree.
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
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

@SuppressWarnings("all")
public final class ActSubmitTechnicalSupportOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etInput;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView rvSelectorProcessingPersonnel;

  @NonNull
  public final SelectorPictureView selectorImgView;

  /**
   * Held as a nested binding, not a view: bind finds the included title bar's root by id and wraps
   * it, so its children are reached through this field.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final SymbolTextView tvDetailedDescriptionTitle;

  @NonNull
  public final SymbolTextView tvPicTitle;

  @NonNull
  public final TextView tvPublishP6Title;

  @NonNull
  public final TextView tvReportedPersonnel;

  @NonNull
  public final TextView tvSelectProcessingPersonnelTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is why every field
   * can be marked NonNull.
   */
  private ActSubmitTechnicalSupportOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etInput, @NonNull FrameLayout flBottom,
      @NonNull RecyclerView rvSelectorProcessingPersonnel,
      @NonNull SelectorPictureView selectorImgView, @NonNull ViewTitleBinding titleBar,
      @NonNull SymbolTextView tvDetailedDescriptionTitle, @NonNull SymbolTextView tvPicTitle,
      @NonNull TextView tvPublishP6Title, @NonNull TextView tvReportedPersonnel,
      @NonNull TextView tvSelectProcessingPersonnelTitle, @NonNull RTextView tvSubmit,
      @NonNull TextView tvTelephone) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flBottom = flBottom;
    this.rvSelectorProcessingPersonnel = rvSelectorProcessingPersonnel;
    this.selectorImgView = selectorImgView;
    this.titleBar = titleBar;
    this.tvDetailedDescriptionTitle = tvDetailedDescriptionTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvPublishP6Title = tvPublishP6Title;
    this.tvReportedPersonnel = tvReportedPersonnel;
    this.tvSelectProcessingPersonnelTitle = tvSelectProcessingPersonnelTitle;
    this.tvSubmit = tvSubmit;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitTechnicalSupportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitTechnicalSupportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_submit_technical_support_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitTechnicalSupportOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if tvPicTitle is absent, the six earlier lookups succeed, the break leaves id at
    // R.id.tvPicTitle, and the exception names that resource.
    missingId: {
      id = R.id.etInput;
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rvSelectorProcessingPersonnel;
      RecyclerView rvSelectorProcessingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectorProcessingPersonnel == null) {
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
      // The found title bar view is wrapped in its own binding right away; the field stores that
      // binding rather than the view.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvDetailedDescriptionTitle;
      SymbolTextView tvDetailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      SymbolTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishP6Title;
      TextView tvPublishP6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishP6Title == null) {
        break missingId;
      }

      id = R.id.tvReportedPersonnel;
      TextView tvReportedPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedPersonnel == null) {
        break missingId;
      }

      id = R.id.tvSelectProcessingPersonnelTitle;
      TextView tvSelectProcessingPersonnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProcessingPersonnelTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActSubmitTechnicalSupportOrderBinding((ConstraintLayout) rootView, etInput,
          flBottom, rvSelectorProcessingPersonnel, selectorImgView, binding_titleBar,
          tvDetailedDescriptionTitle, tvPicTitle, tvPublishP6Title, tvReportedPersonnel,
          tvSelectProcessingPersonnelTitle, tvSubmit, tvTelephone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

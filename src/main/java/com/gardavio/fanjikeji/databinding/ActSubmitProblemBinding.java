/*
 * Wraps the act_submit_problem layout in typed references to its views so callers skip repeated
 * lookups. Both inflate overloads end in bind, and bind also accepts a tree inflated elsewhere.
 * bind looks up each required child by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every view was found. A missing child stops the
 * lookups and raises a NullPointerException naming the absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

public final class ActSubmitProblemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etHandlingOpinions;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final SelectorPictureView selectorImgView;

  /**
   * A nested binding over the included title bar view rather than a view, so its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final SymbolTextView tvHandlingOpinionsTitle;

  @NonNull
  public final SymbolTextView tvPicTitle;

  @NonNull
  public final TextView tvPublishP6Title;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActSubmitProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etHandlingOpinions, @NonNull FrameLayout flBottom,
      @NonNull SelectorPictureView selectorImgView, @NonNull ViewTitleBinding titleBar,
      @NonNull SymbolTextView tvHandlingOpinionsTitle, @NonNull SymbolTextView tvPicTitle,
      @NonNull TextView tvPublishP6Title, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etHandlingOpinions = etHandlingOpinions;
    this.flBottom = flBottom;
    this.selectorImgView = selectorImgView;
    this.titleBar = titleBar;
    this.tvHandlingOpinionsTitle = tvHandlingOpinionsTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvPublishP6Title = tvPublishP6Title;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmitProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmitProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even with a parent: the parent still supplies layout params,
    // and inflate then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.act_submit_problem, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmitProblemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with it still set, and
    // the throw below names it.
    int id;
    // Labeled block acting as one exit for every failed lookup; a break skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.etHandlingOpinions;
      REditText etHandlingOpinions = ViewBindings.findChildViewById(rootView, id);
      if (etHandlingOpinions == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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
      // The title bar's own bind checks the include's inner views and can throw its own
      // missing-view error before the lookups below run.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvHandlingOpinionsTitle;
      SymbolTextView tvHandlingOpinionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingOpinionsTitle == null) {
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

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActSubmitProblemBinding((ConstraintLayout) rootView, etHandlingOpinions, flBottom,
          selectorImgView, binding_titleBar, tvHandlingOpinionsTitle, tvPicTitle, tvPublishP6Title,
          tvSubmit);
    }
    // For example, if tvPicTitle is the first absent view, id still equals R.id.tvPicTitle.
    // getResourceName turns it into the full package, type and entry name, and the message ends
    // with id/tvPicTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

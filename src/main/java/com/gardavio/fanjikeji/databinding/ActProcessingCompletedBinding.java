/*
 * Binds the act_processing_completed layout, exposing an REditText, a FrameLayout, an
 * RLinearLayout, the included title bar, several TextViews and an RTextView as final fields on a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks every id in a fixed
 * order and wraps the title bar in a ViewTitleBinding. The private constructor runs only when all
 * twelve lookups succeed. Otherwise bind throws a NullPointerException naming the first missing
 * id.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * All twelve child fields are final and assigned once, so a binding is a fixed snapshot of the
 * view references found at bind time.
 */
public final class ActProcessingCompletedBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, unlike the LinearLayout roots of the other bindings here, because bind
   * casts the root to this class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * REditText, RLinearLayout and RTextView come from the com.ruffian widget library; the layout
   * must use those classes for these ids, or the assignments in bind throw a ClassCastException.
   */
  @NonNull
  public final REditText etInput;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RLinearLayout ll1;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvDetailedDescriptionTitle;

  /**
   * Several fields come in pairs, such as tvProcessDate with tvProcessDateTitle; each member of a
   * pair has its own id and its own lookup, so dropping either one from the layout makes bind
   * fail.
   */
  @NonNull
  public final TextView tvFaultCategory;

  @NonNull
  public final TextView tvFaultCategoryTitle;

  @NonNull
  public final TextView tvProcessDate;

  @NonNull
  public final TextView tvProcessDateTitle;

  @NonNull
  public final TextView tvSelectProcessingPersonnel;

  @NonNull
  public final TextView tvSelectProcessingPersonnelTitle;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Takes thirteen arguments in the same order as the fields; bind passes them positionally, so
   * reordering parameters here must be matched at the single call site.
   */
  private ActProcessingCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etInput, @NonNull FrameLayout flBottom, @NonNull RLinearLayout ll1,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvDetailedDescriptionTitle,
      @NonNull TextView tvFaultCategory, @NonNull TextView tvFaultCategoryTitle,
      @NonNull TextView tvProcessDate, @NonNull TextView tvProcessDateTitle,
      @NonNull TextView tvSelectProcessingPersonnel,
      @NonNull TextView tvSelectProcessingPersonnelTitle, @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flBottom = flBottom;
    this.ll1 = ll1;
    this.titleBar = titleBar;
    this.tvDetailedDescriptionTitle = tvDetailedDescriptionTitle;
    this.tvFaultCategory = tvFaultCategory;
    this.tvFaultCategoryTitle = tvFaultCategoryTitle;
    this.tvProcessDate = tvProcessDate;
    this.tvProcessDateTitle = tvProcessDateTitle;
    this.tvSelectProcessingPersonnel = tvSelectProcessingPersonnel;
    this.tvSelectProcessingPersonnelTitle = tvSelectProcessingPersonnelTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProcessingCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProcessingCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, if given, only supplies layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.act_processing_completed, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProcessingCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    missingId: {
      // The first of twelve lookups; their order decides which id is reported when more than one
      // view is missing.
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

      id = R.id.ll1;
      RLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The included title bar is found as a plain View and bound by ViewTitleBinding.bind before
      // the seven TextView lookups that follow, so a failure inside that nested bind surfaces
      // ahead of any of them.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      // The remaining lookups follow the field order, so if both tvFaultCategory and tvSubmit were
      // absent, only tvFaultCategory would be named.
      id = R.id.tvDetailedDescriptionTitle;
      TextView tvDetailedDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvFaultCategory;
      TextView tvFaultCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCategory == null) {
        break missingId;
      }

      id = R.id.tvFaultCategoryTitle;
      TextView tvFaultCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessDate;
      TextView tvProcessDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDate == null) {
        break missingId;
      }

      id = R.id.tvProcessDateTitle;
      TextView tvProcessDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessDateTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectProcessingPersonnel;
      TextView tvSelectProcessingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProcessingPersonnel == null) {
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

      // The cast requires a ConstraintLayout root; a layout with a different root class fails here
      // even when every child was found.
      return new ActProcessingCompletedBinding((ConstraintLayout) rootView, etInput, flBottom, ll1,
          binding_titleBar, tvDetailedDescriptionTitle, tvFaultCategory, tvFaultCategoryTitle,
          tvProcessDate, tvProcessDateTitle, tvSelectProcessingPersonnel,
          tvSelectProcessingPersonnelTitle, tvSubmit);
    }
    // id holds the lookup that failed, so the message reads e.g. "Missing required view with ID:
    // com.gardavio.fanjikeji:id/tvSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first failing id reaches the message; any later missing views go unreported until
    // this one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

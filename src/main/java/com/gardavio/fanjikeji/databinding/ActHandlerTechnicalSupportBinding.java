/*
 * Binds the act_handler_technical_support layout, whose root is a ConstraintLayout. bind resolves
 * six views by id in a fixed order. Two of them, detailsContent and titleBar, are includes wrapped
 * in their own bindings, and the others are stored directly. The first missing id stops the lookup
 * and raises a NullPointerException carrying its resource name. Otherwise the private constructor
 * stores every reference in final fields, and getRoot returns the root.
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

public final class ActHandlerTechnicalSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included details view, built by
   * ViewTechnicalSupportDetailsContentBinding.bind.
   */
  @NonNull
  public final ViewTechnicalSupportDetailsContentBinding detailsContent;

  @NonNull
  public final REditText etHandlingOpinions;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvHandlingOpinionsTitle;

  @NonNull
  public final RTextView tvSubmit;

  /**
   * Arguments are positional, so their order must match the call in bind. Fields of the same type,
   * such as the two ViewBinding-typed ones, are not told apart by the compiler.
   */
  private ActHandlerTechnicalSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTechnicalSupportDetailsContentBinding detailsContent,
      @NonNull REditText etHandlingOpinions, @NonNull FrameLayout flBottom,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvHandlingOpinionsTitle,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.detailsContent = detailsContent;
    this.etHandlingOpinions = etHandlingOpinions;
    this.flBottom = flBottom;
    this.titleBar = titleBar;
    this.tvHandlingOpinionsTitle = tvHandlingOpinionsTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHandlerTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHandlerTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root, and a non-null parent can
    // still supply layout params. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.act_handler_technical_support, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHandlerTechnicalSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.detailsContent;
      // The include is only checked for presence here. Its own children are looked up by its
      // binding class before tvSubmit and the other later ids are checked.
      View detailsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsContent == null) {
        break missingId;
      }
      ViewTechnicalSupportDetailsContentBinding binding_detailsContent = ViewTechnicalSupportDetailsContentBinding.bind(detailsContent);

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

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar goes through the same check-then-delegate steps as detailsContent.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvHandlingOpinionsTitle;
      TextView tvHandlingOpinionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingOpinionsTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other type throws
      // ClassCastException.
      return new ActHandlerTechnicalSupportBinding((ConstraintLayout) rootView,
          binding_detailsContent, etHandlingOpinions, flBottom, binding_titleBar,
          tvHandlingOpinionsTitle, tvSubmit);
    }
    // Because id is reassigned before every lookup, this names only the first missing view, in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

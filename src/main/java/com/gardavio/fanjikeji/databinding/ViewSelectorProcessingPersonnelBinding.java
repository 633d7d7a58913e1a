/*
 * Holds typed references to the views of the view_selector_processing_personnel layout, whose root
 * is an RLinearLayout holding an REditText and a SymbolTextView. Both inflate methods end in bind,
 * which finds the two children by id in order. If either is missing, bind throws a
 * NullPointerException naming that id; otherwise it builds the binding through the private
 * constructor.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;

public final class ViewSelectorProcessingPersonnelBinding implements ViewBinding {
  /**
   * Typed as the library's RLinearLayout, so getRoot returns that type directly without a cast at
   * the call site.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText etInputDescription;

  /**
   * Typed as SymbolTextView, so the layout's view under this id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SymbolTextView tvTitle;

  private ViewSelectorProcessingPersonnelBinding(@NonNull RLinearLayout rootView,
      @NonNull REditText etInputDescription, @NonNull SymbolTextView tvTitle) {
    this.rootView = rootView;
    this.etInputDescription = etInputDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorProcessingPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorProcessingPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself instead of the parent; addView below then
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selector_processing_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorProcessingPersonnelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // etInputDescription is looked up first, so if both views are missing the message names it
      // and not tvTitle.
      id = R.id.etInputDescription;
      REditText etInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (etInputDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SymbolTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be an RLinearLayout; a root of any other type
      // throws ClassCastException.
      return new ViewSelectorProcessingPersonnelBinding((RLinearLayout) rootView, etInputDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

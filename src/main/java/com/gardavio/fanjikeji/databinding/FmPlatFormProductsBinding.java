/*
 * Wraps the fm_plat_form_products layout so callers get its LinearLayout root and both
 * RecyclerViews as typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by ID under the root and constructs the binding, so the private
 * constructor is reached only through bind.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

/**
 * Platform products: child category tabs over the product list.
 */
public final class FmPlatFormProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildTab;

  @NonNull
  public final RecyclerView rvProduct;

  private FmPlatFormProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildTab, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.rvChildTab = rvChildTab;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmPlatFormProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmPlatFormProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, and the view is added
    // to parent below. This keeps the parent's layout params for the root while the call still
    // returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fm_plat_form_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmPlatFormProductsBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break out of the labeled block the error message
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.rvChildTab;
      RecyclerView rvChildTab = ViewBindings.findChildViewById(rootView, id);
      if (rvChildTab == null) {
        break missingId;
      }

      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is of another type fails here with a
      // ClassCastException.
      return new FmPlatFormProductsBinding((LinearLayout) rootView, rvChildTab, rvProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

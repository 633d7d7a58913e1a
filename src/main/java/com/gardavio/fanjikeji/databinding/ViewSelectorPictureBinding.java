/*
 * Holds a typed reference to the one RecyclerView in the view_selector_picture layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which finds the RecyclerView by id and
 * throws a NullPointerException naming that id if it is absent.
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

public final class ViewSelectorPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelector;

  private ViewSelectorPictureBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelector) {
    this.rootView = rootView;
    this.rvSelector = rvSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectorPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectorPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own root; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_selector_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectorPictureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, any exception from this method names rvSelector.
    missingId: {
      id = R.id.rvSelector;
      RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSelector == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout, otherwise
      // ClassCastException.
      return new ViewSelectorPictureBinding((LinearLayout) rootView, rvSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

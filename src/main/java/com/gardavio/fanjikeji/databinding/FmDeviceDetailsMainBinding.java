/*
 * Gives typed access to the two RecyclerViews, rvGraphMenu and rvMenu, in the
 * fm_device_details_main layout, whose root is a NestedScrollView. inflate builds the tree and
 * passes its root to bind, which looks both views up by id. An instance is built only when both
 * exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class FmDeviceDetailsMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvGraphMenu;

  @NonNull
  public final RecyclerView rvMenu;

  private FmDeviceDetailsMainBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvGraphMenu, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvGraphMenu = rvGraphMenu;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDeviceDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDeviceDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fm_device_details_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDeviceDetailsMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rvGraphMenu;
      RecyclerView rvGraphMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphMenu == null) {
        break missingId;
      }

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with a different root type fails here
      // with a ClassCastException.
      return new FmDeviceDetailsMainBinding((NestedScrollView) rootView, rvGraphMenu, rvMenu);
    }
    // If rvGraphMenu is missing, rvMenu is never looked up and the message names rvGraphMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

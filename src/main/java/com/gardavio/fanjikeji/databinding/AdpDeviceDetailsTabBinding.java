/*
 * Inflates or binds the device details tab layout and holds its FrameLayout root and both title
 * views. Both inflate calls end in bind, which looks up each required child by id and throws if
 * any is absent. Because of that, every binding object has all its views set.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * One device details tab: the selected title lies over the normal one.
 */
public final class AdpDeviceDetailsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is an RTextView from the ruffian widget library, not a plain TextView. If the view found
   * for its id has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvNormalTitle;

  @NonNull
  public final TextView tvSelectTitle;

  private AdpDeviceDetailsTabBinding(@NonNull FrameLayout rootView,
      @NonNull RTextView tvNormalTitle, @NonNull TextView tvSelectTitle) {
    this.rootView = rootView;
    this.tvNormalTitle = tvNormalTitle;
    this.tvSelectTitle = tvSelectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpDeviceDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpDeviceDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout params. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adp_device_details_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpDeviceDetailsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a view is missing, the break leaves id naming
    // that view, and the first missing view is the one reported.
    missingId: {
      id = R.id.tvNormalTitle;
      RTextView tvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AdpDeviceDetailsTabBinding((FrameLayout) rootView, tvNormalTitle, tvSelectTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

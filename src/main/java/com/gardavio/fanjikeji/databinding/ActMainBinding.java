/*
 * Binds the act_main layout's FrameLayout container and tab RecyclerView to typed fields. inflate
 * builds the view tree and passes its root to bind, which finds each child by id in order and
 * hands them to the private constructor. Any missing id raises a NullPointerException instead.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class ActMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final RecyclerView rvTab;

  private ActMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainFrameLayout, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params but
    // returns the root itself. The attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Success returns inside the block; a null lookup breaks out, so the code after it reports
    // whichever id was assigned last.
    missingId: {
      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActMainBinding((ConstraintLayout) rootView, mainFrameLayout, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

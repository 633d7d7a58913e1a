/*
 * Binds the fm_community_interaction layout, whose FrameLayout root holds a single RecyclerView.
 * Both inflate overloads end in bind, which finds that one child by id and either wraps it with
 * the root or throws with the name of the missing id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

public final class FmCommunityInteractionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCommunityInteraction;

  private FmCommunityInteractionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCommunityInteraction) {
    this.rootView = rootView;
    this.rvCommunityInteraction = rvCommunityInteraction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmCommunityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmCommunityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout parameters here; adding the view to
    // it happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fm_community_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmCommunityInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only id that can reach the error code is rvCommunityInteraction.
      id = R.id.rvCommunityInteraction;
      RecyclerView rvCommunityInteraction = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityInteraction == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FmCommunityInteractionBinding((FrameLayout) rootView, rvCommunityInteraction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

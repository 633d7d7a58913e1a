/*
 * Wraps the adp_publish_community_category layout, whose root is itself a single RTextView, so
 * bind makes no child lookups and only checks and casts the root.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class AdpPublishCommunityCategoryBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private AdpPublishCommunityCategoryBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpPublishCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpPublishCommunityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflates against parent for its layout parameters but is only attached by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.adp_publish_community_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpPublishCommunityCategoryBinding bind(@NonNull View rootView) {
    // The only check is for a null argument, reported under the name rootView; a non-null view
    // that is not an RTextView fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdpPublishCommunityCategoryBinding((RTextView) rootView);
  }
}

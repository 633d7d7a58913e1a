/*
 * Binds the act_search_fj_product layout, which exposes no child views. Only the ConstraintLayout
 * root is kept and returned by getRoot. Both inflate overloads end in bind, which checks the root
 * for null and casts it.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardavio.fanjikeji.R;

public final class ActSearchFjProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActSearchFjProductBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchFjProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchFjProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_search_fj_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchFjProductBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so the only check is on the root itself; a null argument fails
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a ConstraintLayout.
    return new ActSearchFjProductBinding((ConstraintLayout) rootView);
  }
}

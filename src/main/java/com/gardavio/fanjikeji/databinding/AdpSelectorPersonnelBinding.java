/*
 * Binds adp_selector_personnel, whose whole layout is a single RTextView, so the holder keeps only
 * that root and searches for no children. inflate produces the view and bind wraps it.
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

public final class AdpSelectorPersonnelBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private AdpSelectorPersonnelBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpSelectorPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpSelectorPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adp_selector_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpSelectorPersonnelBinding bind(@NonNull View rootView) {
    // With no children to look up, a null view is the only input rejected here. The annotation
    // alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an RTextView.
    return new AdpSelectorPersonnelBinding((RTextView) rootView);
  }
}

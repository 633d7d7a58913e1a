/*
 * Binds adp_service_child_tab, a layout made of one RTextView and nothing else, so bind only
 * checks for null and casts. inflate creates that view, optionally adds it to a parent, and passes
 * it to bind.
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

public final class AdpServiceChildTabBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  private AdpServiceChildTabBinding(@NonNull RTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpServiceChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpServiceChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attachment happens only through
    // the explicit addView below.
    View root = inflater.inflate(R.layout.adp_service_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpServiceChildTabBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since there are no child IDs to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any type other than RTextView makes this cast throw ClassCastException.
    return new AdpServiceChildTabBinding((RTextView) rootView);
  }
}

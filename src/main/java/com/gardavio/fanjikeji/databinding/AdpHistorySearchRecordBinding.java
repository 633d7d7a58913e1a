/*
 * Wraps the search history keyword layout, whose root is a single TextView with no children to
 * bind. Both inflate calls end in bind, which checks for null and casts the root.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardavio.fanjikeji.R;

/**
 * One search history keyword; the root TextView is the whole item.
 */
public final class AdpHistorySearchRecordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdpHistorySearchRecordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpHistorySearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaving out the parent gives an unattached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpHistorySearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and then added by hand. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adp_history_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpHistorySearchRecordBinding bind(@NonNull View rootView) {
    // Java callers can still pass null despite @NonNull, so it is rejected here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView makes this cast throw ClassCastException.
    return new AdpHistorySearchRecordBinding((TextView) rootView);
  }
}

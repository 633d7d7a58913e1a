package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

/**
 * Entry point to access the generated {@code Binder} class and generate view bindings.
 * <p>
 * <ul>
 *     <li>
 *       To bind views from an inflated layout, the class' static {@code bind(...)} method can be used
 *       inside {@link Activity#onCreate}, {@link Fragment#onViewCreated(View, Bundle) onViewCreated},
 *       {@code RecyclerView.Adapter#onCreate(...) onCreate} or wherever a view is available.
 *     </li>
 *     <li>
 *       To inflate, bind and set a layout, the class' static
 *       {@code inflate(LayoutInflater, ViewGroup, boolean)} method can be used within an Activity,
 *       Fragment, within a standard Adapter or anywhere a layout needs to be inflated.
 *     </li>
 * </ul>
 */
public final class AdpDeviceDetailsAlarmBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView tvCode;

  @NonNull
  public final RTextView tvData;

  @NonNull
  public final RTextView tvLevel;

  @NonNull
  public final RTextView tvName;

  @NonNull
  public final RTextView tvNo;

  /**
   * All five children are required RTextViews, so a constructed binding never holds a null view.
   */
  private AdpDeviceDetailsAlarmBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView tvCode, @NonNull RTextView tvData, @NonNull RTextView tvLevel,
      @NonNull RTextView tvName, @NonNull RTextView tvNo) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpDeviceDetailsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpDeviceDetailsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is attached by the addView below when asked.
    View root = inflater.inflate(R.layout.adp_device_details_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpDeviceDetailsAlarmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first miss; with tvLevel and tvNo both absent,
    // only tvLevel is reported.
    missingId: {
      id = R.id.tvCode;
      // A plain TextView under this id would throw ClassCastException on assignment instead of
      // breaking out.
      RTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvData;
      RTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      RTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      RTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not an RConstraintLayout throws
      // ClassCastException.
      return new AdpDeviceDetailsAlarmBinding((RConstraintLayout) rootView, tvCode, tvData, tvLevel,
          tvName, tvNo);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

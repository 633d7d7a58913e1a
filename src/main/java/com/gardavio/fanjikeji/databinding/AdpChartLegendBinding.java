package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RView;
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
public final class AdpChartLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RView v;

  private AdpChartLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull RView v) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view is attached by the addView below when asked.
    View root = inflater.inflate(R.layout.adp_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpChartLegendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in field order and stop at the first miss, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      // The found view must be an RView; another type under this id throws ClassCastException on
      // assignment.
      RView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AdpChartLegendBinding((LinearLayout) rootView, tvName, v);
    }
    // The numeric id is turned into its resource name so the message says which view is absent,
    // for example tvName when that id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the named views of the fm_service_child layout so callers reach them
 * without their own id lookups. A caller either uses an inflate method, which builds the layout
 * and hands its root to bind, or calls bind on a view tree it already has. bind resolves each
 * required view by id and either builds the holder or throws, so an instance exists only with
 * every public field non-null. All fields are final and set once by the private constructor.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;
import com.gardavio.fanjikeji.R;

public final class FmServiceChildBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RView repairBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvReportAddress;

  @NonNull
  public final TextView tvReportBranch;

  @NonNull
  public final TextView tvReportPhone;

  @NonNull
  public final RConstraintLayout clWantRepair;

  @NonNull
  public final TextView tvIWantRepair;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private FmServiceChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout clWantRepair, @NonNull ImageView ivCallPhone,
                                @NonNull SwipeRefreshLayout refresh, @NonNull RView repairBg,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvTab,
                                @NonNull TextView tvIWantRepair,
                                @NonNull TextView tvReportAddress, @NonNull TextView tvReportBranch,
      @NonNull TextView tvReportPhone) {
    this.rootView = rootView;
    this.clWantRepair = clWantRepair;
    this.ivCallPhone = ivCallPhone;
    this.refresh = refresh;
    this.repairBg = repairBg;
    this.rvList = rvList;
    this.rvTab = rvTab;
    this.tvIWantRepair = tvIWantRepair;
    this.tvReportAddress = tvReportAddress;
    this.tvReportBranch = tvReportBranch;
    this.tvReportPhone = tvReportPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmServiceChildBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without attaching it. The addView below then attaches it, and the method returns
    // the inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fm_service_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmServiceChildBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // The first null lookup leaves this block. Views are checked in the order below, so if
    // clWantRepair and ivCallPhone are both absent, only clWantRepair is reported.
    missingId: {
      id = R.id.clWantRepair;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      RConstraintLayout clWantRepair = ViewBindings.findChildViewById(rootView, id);
      if (clWantRepair == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.repairBg;
      RView repairBg = ViewBindings.findChildViewById(rootView, id);
      if (repairBg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvIWantRepair;
      TextView tvIWantRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantRepair == null) {
        break missingId;
      }

      id = R.id.tvReportAddress;
      TextView tvReportAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReportAddress == null) {
        break missingId;
      }

      id = R.id.tvReportBranch;
      TextView tvReportBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBranch == null) {
        break missingId;
      }

      id = R.id.tvReportPhone;
      TextView tvReportPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FmServiceChildBinding((ConstraintLayout) rootView, clWantRepair, ivCallPhone,
              refresh, repairBg, rvList, rvTab, tvIWantRepair, tvReportAddress, tvReportBranch,
              tvReportPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

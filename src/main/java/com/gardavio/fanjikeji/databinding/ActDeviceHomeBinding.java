/*
 * Holds typed references to the views of the act_device_home layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves eleven child views by id in a fixed order and hands them, with the root, to the private
 * constructor. Lookup stops at the first absent id and throws a NullPointerException naming it, so
 * a returned binding has every field set. All fields are final, so the references stay fixed for
 * the binding's lifetime.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActDeviceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 deviceVp;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout llSearch;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RTextView tvAlarmCode;

  @NonNull
  public final RTextView tvController;

  @NonNull
  public final RTextView tvDataFile;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvVersion;

  /**
   * Private, so bind is the only way to obtain an instance and every instance has passed bind's
   * null checks.
   */
  private ActDeviceHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 deviceVp,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RLinearLayout llSearch,
      @NonNull RecyclerView rvTab, @NonNull RTextView tvAlarmCode, @NonNull RTextView tvController,
      @NonNull RTextView tvDataFile, @NonNull RTextView tvSearch, @NonNull TextView tvTitle,
      @NonNull RTextView tvVersion) {
    this.rootView = rootView;
    this.deviceVp = deviceVp;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rvTab = rvTab;
    this.tvAlarmCode = tvAlarmCode;
    this.tvController = tvController;
    this.tvDataFile = tvDataFile;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeviceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeviceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than parent, while a
    // non-null parent can still supply layout params. Adding it afterwards keeps root as the view
    // that gets bound.
    View root = inflater.inflate(R.layout.act_device_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeviceHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Views are checked in the order listed. For example, if both etSearch and tvTitle were
    // absent, id would still hold R.id.etSearch when the block breaks, and only that name would be
    // reported.
    missingId: {
      id = R.id.deviceVp;
      ViewPager2 deviceVp = ViewBindings.findChildViewById(rootView, id);
      if (deviceVp == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvAlarmCode;
      RTextView tvAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCode == null) {
        break missingId;
      }

      id = R.id.tvController;
      RTextView tvController = ViewBindings.findChildViewById(rootView, id);
      if (tvController == null) {
        break missingId;
      }

      id = R.id.tvDataFile;
      RTextView tvDataFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFile == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      RTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActDeviceHomeBinding((LinearLayout) rootView, deviceVp, etSearch, ivBack, llSearch,
          rvTab, tvAlarmCode, tvController, tvDataFile, tvSearch, tvTitle, tvVersion);
    }
    // getResourceName turns the int id into its full "package:id/name" form, so the message reads
    // like "Missing required view with ID: <package>:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

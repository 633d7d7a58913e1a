/*
 * Gives typed access to the views of the fm_device_details_alarm layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up thirteen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Since bind is the only caller of that constructor, an instance exists only
 * when every lookup succeeded, so all fields are non-null. The first missing view stops binding
 * with a NullPointerException that names its resource id.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class FmDeviceDetailsAlarmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child view that bind found under the id of the same name;
   * none is reassigned after construction.
   */
  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final RTextView tvAlarmNameTitle;

  @NonNull
  public final TextView tvAlarmReason;

  @NonNull
  public final RTextView tvAlarmReasonTitle;

  @NonNull
  public final TextView tvAlarmSolution;

  @NonNull
  public final RTextView tvAlarmSolutionTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final RTextView tvCurrentAlarm;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final RTextView tvHistoryAlarm;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument here is
   * null.
   */
  private FmDeviceDetailsAlarmBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAlarm,
      @NonNull TextView tvAlarmName, @NonNull RTextView tvAlarmNameTitle,
      @NonNull TextView tvAlarmReason, @NonNull RTextView tvAlarmReasonTitle,
      @NonNull TextView tvAlarmSolution, @NonNull RTextView tvAlarmSolutionTitle,
      @NonNull TextView tvCodeTitle, @NonNull RTextView tvCurrentAlarm,
      @NonNull TextView tvDataTitle, @NonNull RTextView tvHistoryAlarm,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.rvAlarm = rvAlarm;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmNameTitle = tvAlarmNameTitle;
    this.tvAlarmReason = tvAlarmReason;
    this.tvAlarmReasonTitle = tvAlarmReasonTitle;
    this.tvAlarmSolution = tvAlarmSolution;
    this.tvAlarmSolutionTitle = tvAlarmSolutionTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCurrentAlarm = tvCurrentAlarm;
    this.tvDataTitle = tvDataTitle;
    this.tvHistoryAlarm = tvHistoryAlarm;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * caller must add the root somewhere itself.
   */
  @NonNull
  public static FmDeviceDetailsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDeviceDetailsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters
    // for the root, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.fm_device_details_alarm, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDeviceDetailsAlarmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the exception
    // code, with id still holding the view that was not found.
    missingId: {
      id = R.id.rvAlarm;
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this order, so when several views are absent, only the first of them is
      // reported.
      if (rvAlarm == null) {
        break missingId;
      }

      id = R.id.tvAlarmName;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tvAlarmNameTitle;
      RTextView tvAlarmNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNameTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmReason;
      TextView tvAlarmReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmReason == null) {
        break missingId;
      }

      id = R.id.tvAlarmReasonTitle;
      RTextView tvAlarmReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvAlarmSolution;
      TextView tvAlarmSolution = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSolution == null) {
        break missingId;
      }

      id = R.id.tvAlarmSolutionTitle;
      RTextView tvAlarmSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSolutionTitle == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentAlarm;
      RTextView tvCurrentAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAlarm == null) {
        break missingId;
      }

      id = R.id.tvDataTitle;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tvHistoryAlarm;
      RTextView tvHistoryAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryAlarm == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the exception below.
      return new FmDeviceDetailsAlarmBinding((LinearLayout) rootView, rvAlarm, tvAlarmName,
          tvAlarmNameTitle, tvAlarmReason, tvAlarmReasonTitle, tvAlarmSolution,
          tvAlarmSolutionTitle, tvCodeTitle, tvCurrentAlarm, tvDataTitle, tvHistoryAlarm,
          tvLevelTitle, tvNameTitle);
    }
    // Reached only through a break. For example, if tvAlarmReason were absent, id holds
    // R.id.tvAlarmReason and the message ends with its name in package:id/tvAlarmReason form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

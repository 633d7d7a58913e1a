/*
 * Holds typed references to the views of the view_technical_support_details_content layout, whose
 * root is an RLinearLayout holding a RecyclerView, an RTextView and four TextViews. Both inflate
 * methods end in bind, and bind can also be called directly on an existing tree. bind looks up the
 * six children by id in field order and stops at the first one it cannot find. It then throws a
 * NullPointerException naming that id; otherwise it builds the binding through the private
 * constructor.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ViewTechnicalSupportDetailsContentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as an RLinearLayout, so callers get the library type
   * without casting.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDetailedDescription;

  @NonNull
  public final TextView tvOnSitePhotos;

  @NonNull
  public final TextView tvReportedPersonnel;

  @NonNull
  public final TextView tvSubmitTime;

  /**
   * Typed as RTextView, so the view under this id must be that class; a plain TextView fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final RTextView tvTelephone;

  /**
   * Private, so instances exist only after bind has found all six views non-null.
   */
  private ViewTechnicalSupportDetailsContentBinding(@NonNull RLinearLayout rootView,
      @NonNull RecyclerView rvPic, @NonNull TextView tvDetailedDescription,
      @NonNull TextView tvOnSitePhotos, @NonNull TextView tvReportedPersonnel,
      @NonNull TextView tvSubmitTime, @NonNull RTextView tvTelephone) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvOnSitePhotos = tvOnSitePhotos;
    this.tvReportedPersonnel = tvReportedPersonnel;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTelephone = tvTelephone;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTechnicalSupportDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root gets no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTechnicalSupportDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because an attaching inflate returns the parent, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.view_technical_support_details_content, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTechnicalSupportDetailsContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break anywhere inside the labeled block skips the return at its end and falls to the error
    // code below, with id left at the failed lookup.
    missingId: {
      // rvPic is checked first, so a layout missing rvPic and tvTelephone reports only rvPic.
      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvDetailedDescription;
      TextView tvDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedDescription == null) {
        break missingId;
      }

      id = R.id.tvOnSitePhotos;
      TextView tvOnSitePhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSitePhotos == null) {
        break missingId;
      }

      id = R.id.tvReportedPersonnel;
      TextView tvReportedPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedPersonnel == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTelephone;
      RTextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be an RLinearLayout, otherwise
      // ClassCastException after the lookups pass.
      return new ViewTechnicalSupportDetailsContentBinding((RLinearLayout) rootView, rvPic,
          tvDetailedDescription, tvOnSitePhotos, tvReportedPersonnel, tvSubmitTime, tvTelephone);
    }
    // Converts the id to a name like "com.gardavio.fanjikeji:id/rvPic" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and a missing child ends the
    // call here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

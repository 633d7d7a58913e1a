/*
 * Binds the settings screen layout to typed fields. inflate builds the tree from
 * R.layout.act_setting and passes it to bind. bind looks up fifteen required children by id, among
 * them the included title bar wrapped as ViewTitleBinding, and hands them with the LinearLayout
 * root to the private constructor. Callers reach the rows and labels only through these fields. A
 * missing id ends binding with a NullPointerException that names it.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view for the cache row; its paired text fields are tvCacheSizeTitle and tvCacheSize.
   */
  @NonNull
  public final FrameLayout flClearCache;

  /**
   * Declared as RLinearLayout; the lookup in bind is assigned to this type, so the layout element
   * with this id must be one.
   */
  @NonNull
  public final RLinearLayout flPhone;

  @NonNull
  public final FrameLayout flVersionCheck;

  /**
   * Binding for the included title layout rather than the raw included view.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvCacheSize;

  @NonNull
  public final TextView tvCacheSizeTitle;

  @NonNull
  public final RTextView tvFeedback;

  @NonNull
  public final RTextView tvLoginOut;

  @NonNull
  public final RTextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final RTextView tvPrivacyPolicy;

  /**
   * A plain TextView, unlike the RTextView rows around it.
   */
  @NonNull
  public final TextView tvRecordNumber;

  @NonNull
  public final RTextView tvUserAgreement;

  @NonNull
  public final RTextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClearCache,
      @NonNull RLinearLayout flPhone, @NonNull FrameLayout flVersionCheck,
      @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvCacheSize,
      @NonNull TextView tvCacheSizeTitle, @NonNull RTextView tvFeedback,
      @NonNull RTextView tvLoginOut, @NonNull RTextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull RTextView tvPrivacyPolicy, @NonNull TextView tvRecordNumber,
      @NonNull RTextView tvUserAgreement, @NonNull RTextView tvVersion,
      @NonNull TextView tvVersionTitle) {
    this.rootView = rootView;
    this.flClearCache = flClearCache;
    this.flPhone = flPhone;
    this.flVersionCheck = flVersionCheck;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvCacheSizeTitle = tvCacheSizeTitle;
    this.tvFeedback = tvFeedback;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRecordNumber = tvRecordNumber;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow a fixed order, and id is set before each one so that a break reports the
      // first absent view. For example, a layout lacking tvPhone stops at R.id.tvPhone, after the
      // title bar has already been bound.
      id = R.id.flClearCache;
      FrameLayout flClearCache = ViewBindings.findChildViewById(rootView, id);
      if (flClearCache == null) {
        break missingId;
      }

      id = R.id.flPhone;
      RLinearLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flVersionCheck;
      FrameLayout flVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (flVersionCheck == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The include is found as a plain View, then ViewTitleBinding.bind binds its children before
      // the lookups continue.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvCacheSize;
      RTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvCacheSizeTitle;
      TextView tvCacheSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      RTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      RTextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      RTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRecordNumber;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      RTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      RTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTitle;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActSettingBinding((LinearLayout) rootView, flClearCache, flPhone, flVersionCheck,
          binding_titleBar, tvCacheSize, tvCacheSizeTitle, tvFeedback, tvLoginOut, tvPhone,
          tvPhoneTitle, tvPrivacyPolicy, tvRecordNumber, tvUserAgreement, tvVersion, tvVersionTitle);
    }
    // Only reached through a break; getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the act_modify_account layout, whose root is a LinearLayout.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up each id in
 * a fixed order and turns the titleBar view into a ViewTitleBinding. Only when every lookup
 * succeeds does it call the private constructor, which keeps the views in final fields for the
 * life of the instance. A missing id stops the search at that point and raises a
 * NullPointerException carrying the id's full resource name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActModifyAccountBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return it without a further
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCheckCode;

  @NonNull
  public final EditText etInputNewCheckCode;

  @NonNull
  public final EditText etInputNewEmail;

  @NonNull
  public final EditText etInputNewPhone;

  @NonNull
  public final LinearLayout llInputCheckCode;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llInputNewCheckCode;

  @NonNull
  public final LinearLayout llInputNewEmail;

  @NonNull
  public final LinearLayout llInputNewPhone;

  @NonNull
  public final LinearLayout llInputPhone;

  /**
   * Holds a nested binding rather than a view; bind creates it from the view found under the
   * titleBar id.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvInputEmail;

  @NonNull
  public final TextView tvInputPhone;

  @NonNull
  public final TextView tvNewCheckCode;

  @NonNull
  public final TextView tvNewEmailTitle;

  @NonNull
  public final TextView tvNewPhoneTitle;

  @NonNull
  public final TextView tvObtainCheckCode;

  @NonNull
  public final TextView tvObtainNewCheckCode;

  @NonNull
  public final TextView tvOriginalEmailTitle;

  @NonNull
  public final TextView tvOriginalPhoneTitle;

  @NonNull
  public final RTextView tvSelectCountryCode;

  /**
   * Private, so instances come only from bind after every lookup has produced a non-null view;
   * nothing here re-checks the arguments.
   */
  private ActModifyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputCheckCode, @NonNull EditText etInputNewCheckCode,
      @NonNull EditText etInputNewEmail, @NonNull EditText etInputNewPhone,
      @NonNull LinearLayout llInputCheckCode, @NonNull LinearLayout llInputEmail,
      @NonNull LinearLayout llInputNewCheckCode, @NonNull LinearLayout llInputNewEmail,
      @NonNull LinearLayout llInputNewPhone, @NonNull LinearLayout llInputPhone,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvCheckCode,
      @NonNull RTextView tvDetermine, @NonNull TextView tvInputEmail, @NonNull TextView tvInputPhone,
      @NonNull TextView tvNewCheckCode, @NonNull TextView tvNewEmailTitle,
      @NonNull TextView tvNewPhoneTitle, @NonNull TextView tvObtainCheckCode,
      @NonNull TextView tvObtainNewCheckCode, @NonNull TextView tvOriginalEmailTitle,
      @NonNull TextView tvOriginalPhoneTitle, @NonNull RTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.etInputCheckCode = etInputCheckCode;
    this.etInputNewCheckCode = etInputNewCheckCode;
    this.etInputNewEmail = etInputNewEmail;
    this.etInputNewPhone = etInputNewPhone;
    this.llInputCheckCode = llInputCheckCode;
    this.llInputEmail = llInputEmail;
    this.llInputNewCheckCode = llInputNewCheckCode;
    this.llInputNewEmail = llInputNewEmail;
    this.llInputNewPhone = llInputNewPhone;
    this.llInputPhone = llInputPhone;
    this.titleBar = titleBar;
    this.tvCheckCode = tvCheckCode;
    this.tvDetermine = tvDetermine;
    this.tvInputEmail = tvInputEmail;
    this.tvInputPhone = tvInputPhone;
    this.tvNewCheckCode = tvNewCheckCode;
    this.tvNewEmailTitle = tvNewEmailTitle;
    this.tvNewPhoneTitle = tvNewPhoneTitle;
    this.tvObtainCheckCode = tvObtainCheckCode;
    this.tvObtainNewCheckCode = tvObtainNewCheckCode;
    this.tvOriginalEmailTitle = tvOriginalEmailTitle;
    this.tvOriginalPhoneTitle = tvOriginalPhoneTitle;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the null parent is never dereferenced on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the root and makes it return the root rather than
    // parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_modify_account, parent, false);
    // Only this branch touches parent, so a null parent is acceptable only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The label gives each failed lookup a single exit; the return inside the block means the code
    // after it runs only after a break.
    missingId: {
      // Lookups follow this order, so the first absent id wins; if llInputEmail and tvDetermine
      // are both missing, the exception names llInputEmail because it is checked first.
      id = R.id.etInputCheckCode;
      // The assignment's declared type sets the cast on findChildViewById's result, so a view of
      // another class under this id throws ClassCastException rather than yielding null.
      EditText etInputCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCheckCode == null) {
        break missingId;
      }

      id = R.id.etInputNewCheckCode;
      EditText etInputNewCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewCheckCode == null) {
        break missingId;
      }

      id = R.id.etInputNewEmail;
      EditText etInputNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewEmail == null) {
        break missingId;
      }

      id = R.id.etInputNewPhone;
      EditText etInputNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPhone == null) {
        break missingId;
      }

      id = R.id.llInputCheckCode;
      LinearLayout llInputCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputCheckCode == null) {
        break missingId;
      }

      id = R.id.llInputEmail;
      LinearLayout llInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmail == null) {
        break missingId;
      }

      id = R.id.llInputNewCheckCode;
      LinearLayout llInputNewCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputNewCheckCode == null) {
        break missingId;
      }

      id = R.id.llInputNewEmail;
      LinearLayout llInputNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputNewEmail == null) {
        break missingId;
      }

      id = R.id.llInputNewPhone;
      LinearLayout llInputNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputNewPhone == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View; the constructor receives the ViewTitleBinding built from it on the
      // next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created before the later ids are checked, so this nested binding is built even if bind
      // then fails on a later lookup.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvCheckCode;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvInputEmail;
      TextView tvInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInputEmail == null) {
        break missingId;
      }

      id = R.id.tvInputPhone;
      TextView tvInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhone == null) {
        break missingId;
      }

      id = R.id.tvNewCheckCode;
      TextView tvNewCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCheckCode == null) {
        break missingId;
      }

      id = R.id.tvNewEmailTitle;
      TextView tvNewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneTitle;
      TextView tvNewPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvObtainCheckCode;
      TextView tvObtainCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCheckCode == null) {
        break missingId;
      }

      id = R.id.tvObtainNewCheckCode;
      TextView tvObtainNewCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainNewCheckCode == null) {
        break missingId;
      }

      id = R.id.tvOriginalEmailTitle;
      TextView tvOriginalEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPhoneTitle;
      TextView tvOriginalPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryCode;
      RTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. Any other root type throws ClassCastException here, after
      // all child lookups have passed.
      return new ActModifyAccountBinding((LinearLayout) rootView, etInputCheckCode,
          etInputNewCheckCode, etInputNewEmail, etInputNewPhone, llInputCheckCode, llInputEmail,
          llInputNewCheckCode, llInputNewEmail, llInputNewPhone, llInputPhone, binding_titleBar,
          tvCheckCode, tvDetermine, tvInputEmail, tvInputPhone, tvNewCheckCode, tvNewEmailTitle,
          tvNewPhoneTitle, tvObtainCheckCode, tvObtainNewCheckCode, tvOriginalEmailTitle,
          tvOriginalPhoneTitle, tvSelectCountryCode);
    }
    // getResourceName gives the full name, such as com.gardavio.fanjikeji:id/tvDetermine, which makes
    // the failing layout id easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the local variable share the name missingId legally, since Java keeps labels
    // and variables in separate namespaces; the message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

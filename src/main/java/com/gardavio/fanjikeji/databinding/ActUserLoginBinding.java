/*
 * Holds typed references to the 27 views of the act_user_login layout, plus its root, so callers
 * reach them without repeated findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up every id in a fixed order, then either builds the instance
 * through the private constructor or throws on the first id it cannot find. The title bar is held
 * as its own nested ViewTitleBinding rather than as a view. Every field is final and set once, so
 * an instance never changes after bind returns it.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActUserLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etAgainInputPwd;

  @NonNull
  public final REditText etInputEmail;

  /**
   * A plain EditText while most other inputs are REditText; the declared type must match the
   * widget class in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final EditText etInputEmailCheckCode;

  @NonNull
  public final REditText etInputNickName;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPhoneCheckCode;

  @NonNull
  public final REditText etInputPwd;

  /**
   * A Guideline only positions other views and draws nothing, yet it is bound like any other view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llGotoRegister;

  @NonNull
  public final RLinearLayout llInputEmailCheckCode;

  @NonNull
  public final RLinearLayout llInputPhone;

  @NonNull
  public final RLinearLayout llInputPhoneCheckCode;

  @NonNull
  public final RRadioButton rbStatusLeft;

  @NonNull
  public final RRadioButton rbStatusRight;

  @NonNull
  public final RadioGroup rg;

  /**
   * This is not a view but the nested binding for the title bar, built in bind from the view found
   * under this id.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvBtnStatus;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvGoRegisterTitle;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHoAccountTitle;

  @NonNull
  public final TextView tvObtainEmailCheckCode;

  @NonNull
  public final TextView tvObtainPhoneCheckCode;

  @NonNull
  public final TextView tvReadAndAgree;

  @NonNull
  public final RTextView tvSelectCountryCode;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (for
   * example the four REditText ones), so a swapped pair in the call from bind would still compile
   * and silently mix up fields.
   */
  private ActUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etAgainInputPwd, @NonNull REditText etInputEmail,
      @NonNull EditText etInputEmailCheckCode, @NonNull REditText etInputNickName,
      @NonNull EditText etInputPhone, @NonNull EditText etInputPhoneCheckCode,
      @NonNull REditText etInputPwd, @NonNull Guideline horizontalGuideLine,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llGotoRegister, @NonNull RLinearLayout llInputEmailCheckCode,
      @NonNull RLinearLayout llInputPhone, @NonNull RLinearLayout llInputPhoneCheckCode,
      @NonNull RRadioButton rbStatusLeft, @NonNull RRadioButton rbStatusRight,
      @NonNull RadioGroup rg, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvBtnStatus,
      @NonNull TextView tvForgotPwd, @NonNull TextView tvGoRegisterTitle, @NonNull TextView tvHello,
      @NonNull TextView tvHoAccountTitle, @NonNull TextView tvObtainEmailCheckCode,
      @NonNull TextView tvObtainPhoneCheckCode, @NonNull TextView tvReadAndAgree,
      @NonNull RTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.etAgainInputPwd = etAgainInputPwd;
    this.etInputEmail = etInputEmail;
    this.etInputEmailCheckCode = etInputEmailCheckCode;
    this.etInputNickName = etInputNickName;
    this.etInputPhone = etInputPhone;
    this.etInputPhoneCheckCode = etInputPhoneCheckCode;
    this.etInputPwd = etInputPwd;
    this.horizontalGuideLine = horizontalGuideLine;
    this.ivCheck = ivCheck;
    this.llAgreement = llAgreement;
    this.llGotoRegister = llGotoRegister;
    this.llInputEmailCheckCode = llInputEmailCheckCode;
    this.llInputPhone = llInputPhone;
    this.llInputPhoneCheckCode = llInputPhoneCheckCode;
    this.rbStatusLeft = rbStatusLeft;
    this.rbStatusRight = rbStatusRight;
    this.rg = rg;
    this.titleBar = titleBar;
    this.tvBtnStatus = tvBtnStatus;
    this.tvForgotPwd = tvForgotPwd;
    this.tvGoRegisterTitle = tvGoRegisterTitle;
    this.tvHello = tvHello;
    this.tvHoAccountTitle = tvHoAccountTitle;
    this.tvObtainEmailCheckCode = tvObtainEmailCheckCode;
    this.tvObtainPhoneCheckCode = tvObtainPhoneCheckCode;
    this.tvReadAndAgree = tvReadAndAgree;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from its XML
    // attributes, so a caller that adds getRoot to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type for the
    // root. attachToRoot stays false because inflate with true would return the parent, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.act_user_login, parent, false);
    if (attachToParent) {
      // This runs only when asked. A null parent with attachToParent true throws
      // NullPointerException here, before any view is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in a fixed order and only the first missing id is reported: a layout missing
    // both etInputEmail and tvHello names only etInputEmail.
    missingId: {
      id = R.id.etAgainInputPwd;
      // findChildViewById is generic, so a view that has this id but another class fails with
      // ClassCastException on this assignment instead of reaching the missing-view error.
      REditText etAgainInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgainInputPwd == null) {
        break missingId;
      }

      id = R.id.etInputEmail;
      REditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.etInputEmailCheckCode;
      EditText etInputEmailCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmailCheckCode == null) {
        break missingId;
      }

      id = R.id.etInputNickName;
      REditText etInputNickName = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickName == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.etInputPhoneCheckCode;
      EditText etInputPhoneCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhoneCheckCode == null) {
        break missingId;
      }

      id = R.id.etInputPwd;
      REditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.horizontalGuideLine;
      Guideline horizontalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideLine == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llGotoRegister;
      LinearLayout llGotoRegister = ViewBindings.findChildViewById(rootView, id);
      if (llGotoRegister == null) {
        break missingId;
      }

      id = R.id.llInputEmailCheckCode;
      RLinearLayout llInputEmailCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmailCheckCode == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      RLinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.llInputPhoneCheckCode;
      RLinearLayout llInputPhoneCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhoneCheckCode == null) {
        break missingId;
      }

      id = R.id.rbStatusLeft;
      RRadioButton rbStatusLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusLeft == null) {
        break missingId;
      }

      id = R.id.rbStatusRight;
      RRadioButton rbStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusRight == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View and handed to ViewTitleBinding.bind only after the null check, so a
      // missing title bar is reported under the titleBar id.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvBtnStatus;
      RTextView tvBtnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnStatus == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvGoRegisterTitle;
      TextView tvGoRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvHoAccountTitle;
      TextView tvHoAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHoAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvObtainEmailCheckCode;
      TextView tvObtainEmailCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainEmailCheckCode == null) {
        break missingId;
      }

      id = R.id.tvObtainPhoneCheckCode;
      TextView tvObtainPhoneCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainPhoneCheckCode == null) {
        break missingId;
      }

      id = R.id.tvReadAndAgree;
      TextView tvReadAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAndAgree == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryCode;
      RTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // The root cast happens only here, after all 27 lookups succeed. The constructor receives
      // binding_titleBar, not the raw titleBar view.
      return new ActUserLoginBinding((ConstraintLayout) rootView, etAgainInputPwd, etInputEmail,
          etInputEmailCheckCode, etInputNickName, etInputPhone, etInputPhoneCheckCode, etInputPwd,
          horizontalGuideLine, ivCheck, llAgreement, llGotoRegister, llInputEmailCheckCode,
          llInputPhone, llInputPhoneCheckCode, rbStatusLeft, rbStatusRight, rg, binding_titleBar,
          tvBtnStatus, tvForgotPwd, tvGoRegisterTitle, tvHello, tvHoAccountTitle,
          tvObtainEmailCheckCode, tvObtainPhoneCheckCode, tvReadAndAgree, tvSelectCountryCode);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into package:type/entry form; for example, a missing tvHello yields Missing required view
    // with ID: <package>:id/tvHello.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, keeping its NonNull contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the act_modify_pwd layout in typed final fields, so callers don't repeat
 * findViewById lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child, wraps the included title bar in its own ViewTitleBinding, and calls
 * the private constructor only after every lookup has succeeded. A binding is therefore either
 * complete or never created. A missing child ends in a NullPointerException that names its id.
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

/**
 * Instances are immutable: every field is final and set once in the private constructor, and bind
 * is the only caller of that constructor.
 */
public final class ActModifyPwdBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns LinearLayout rather than the
   * interface's View because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNewPwd;

  @NonNull
  public final EditText etInputNewPwdAgain;

  @NonNull
  public final EditText etInputOriginalPwd;

  /**
   * Holds a nested binding for the included title bar rather than a View, so the title bar's own
   * children are reached through this field's fields.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvAgainNewPwdTitle;

  /**
   * RTextView comes from the com.ruffian widget library; if the layout gives this id to a view of
   * another class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvErrorPwdTips;

  @NonNull
  public final TextView tvNewPwdTitle;

  @NonNull
  public final TextView tvOriginalPwdTitle;

  private ActModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputNewPwd,
      @NonNull EditText etInputNewPwdAgain, @NonNull EditText etInputOriginalPwd,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvAgainNewPwdTitle,
      @NonNull RTextView tvDetermine, @NonNull TextView tvErrorPwdTips,
      @NonNull TextView tvNewPwdTitle, @NonNull TextView tvOriginalPwdTitle) {
    this.rootView = rootView;
    this.etInputNewPwd = etInputNewPwd;
    this.etInputNewPwdAgain = etInputNewPwdAgain;
    this.etInputOriginalPwd = etInputOriginalPwd;
    this.titleBar = titleBar;
    this.tvAgainNewPwdTitle = tvAgainNewPwdTitle;
    this.tvDetermine = tvDetermine;
    this.tvErrorPwdTips = tvErrorPwdTips;
    this.tvNewPwdTitle = tvNewPwdTitle;
    this.tvOriginalPwdTitle = tvOriginalPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no parent supplies layout params and the caller
    // must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so it can supply layout params, and the attach is done by hand below before bind
    // runs.
    View root = inflater.inflate(R.layout.act_modify_pwd, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its id can be reported.
    int id;
    // The labelled block lets any failed lookup skip the constructor and fall through to the
    // throw, with id still naming the view that was not found.
    missingId: {
      id = R.id.etInputNewPwd;
      EditText etInputNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwd == null) {
        break missingId;
      }

      id = R.id.etInputNewPwdAgain;
      EditText etInputNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.etInputOriginalPwd;
      EditText etInputOriginalPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputOriginalPwd == null) {
        break missingId;
      }

      // The title bar is an included layout, so it is fetched as a plain View and handed to
      // ViewTitleBinding.bind. That call runs before the later lookups, so a failure inside it
      // surfaces before any later missing id in this layout is checked.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvAgainNewPwdTitle;
      TextView tvAgainNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvErrorPwdTips;
      TextView tvErrorPwdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPwdTips == null) {
        break missingId;
      }

      id = R.id.tvNewPwdTitle;
      TextView tvNewPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvOriginalPwdTitle;
      TextView tvOriginalPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPwdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class fails here
      // with a ClassCastException, even when every child was found.
      return new ActModifyPwdBinding((LinearLayout) rootView, etInputNewPwd, etInputNewPwdAgain,
          etInputOriginalPwd, binding_titleBar, tvAgainNewPwdTitle, tvDetermine, tvErrorPwdTips,
          tvNewPwdTitle, tvOriginalPwdTitle);
    }
    // id still holds the lookup that failed. The name comes back as package:type/entry, e.g.
    // "com.gardavio.fanjikeji:id/tvDetermine".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if etInputNewPwdAgain and tvDetermine
    // were both absent, the message would name etInputNewPwdAgain alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

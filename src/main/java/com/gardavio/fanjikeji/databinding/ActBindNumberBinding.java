/*
 * Binds the layout for entering a phone number or email and a check code to typed fields. inflate
 * builds the layout and hands its root to bind. bind looks up thirteen required children in a
 * fixed order and either returns a binding holding all of them or throws, naming the first id that
 * is absent. The title bar is an included layout, so it gets its own ViewTitleBinding. The fields
 * are final and assigned once in the private constructor.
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

public final class ActBindNumberBinding implements ViewBinding {
  /**
   * Root view; bind casts the view it is given to LinearLayout, so a different top-level element
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCheckCode;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llInputCheckCode;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llInputPhone;

  /**
   * Binding for the included title bar rather than the raw view found under R.id.titleBar.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvObtainCheckCode;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final RTextView tvSelectCountryCode;

  private ActBindNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCheckCode,
      @NonNull EditText etInputEmail, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llInputCheckCode, @NonNull LinearLayout llInputEmail,
      @NonNull LinearLayout llInputPhone, @NonNull ViewTitleBinding titleBar,
      @NonNull TextView tvCheckCode, @NonNull RTextView tvDetermine, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvObtainCheckCode, @NonNull TextView tvPhoneTitle,
      @NonNull RTextView tvSelectCountryCode) {
    this.rootView = rootView;
    this.etInputCheckCode = etInputCheckCode;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.llInputCheckCode = llInputCheckCode;
    this.llInputEmail = llInputEmail;
    this.llInputPhone = llInputPhone;
    this.titleBar = titleBar;
    this.tvCheckCode = tvCheckCode;
    this.tvDetermine = tvDetermine;
    this.tvEmailTitle = tvEmailTitle;
    this.tvObtainCheckCode = tvObtainCheckCode;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSelectCountryCode = tvSelectCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBindNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent. Attaching is done
    // by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_bind_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBindNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInputCheckCode;
      // A null result means no descendant of rootView carries this id. A view with the id but a
      // different class would throw ClassCastException on this assignment instead.
      EditText etInputCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCheckCode == null) {
        break missingId;
      }

      id = R.id.etInputEmail;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      // The three LinearLayout containers are looked up after the three EditText fields, so a
      // missing container is reported only if every input field was found.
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

      id = R.id.llInputPhone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Builds the title bar's own binding from the included view before the lookups continue with
      // the text views.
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

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvObtainCheckCode;
      TextView tvObtainCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCheckCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryCode;
      RTextView tvSelectCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast here is the last step that
      // can fail.
      return new ActBindNumberBinding((LinearLayout) rootView, etInputCheckCode, etInputEmail,
          etInputPhone, llInputCheckCode, llInputEmail, llInputPhone, binding_titleBar, tvCheckCode,
          tvDetermine, tvEmailTitle, tvObtainCheckCode, tvPhoneTitle, tvSelectCountryCode);
    }
    // id is left at the first id whose lookup returned null. For example, a layout lacking
    // tvObtainCheckCode reports that name even if tvPhoneTitle and tvSelectCountryCode are also
    // absent, because their lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

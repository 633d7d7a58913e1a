/*
 * Binds the act_carry form layout to typed fields. The layout has text inputs, title labels, an
 * area picker, reset and submit buttons, and an included title bar. inflate creates the layout and
 * passes its root to bind. bind resolves eighteen required children in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The included title bar is
 * wrapped in a ViewTitleBinding. All fields are final and set once in the private constructor, so
 * callers read them but cannot replace them.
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
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;

public final class ActCarryBinding implements ViewBinding {
  /**
   * Layout root. bind casts its argument to LinearLayout, so this only works when the layout's top
   * element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class carrying R.id.addressLine satisfies this lookup.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final EditText etCarModel;

  @NonNull
  public final EditText etController;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputContacts;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Binding of the included title bar, created from the view found under R.id.titleBar.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvArea;

  /**
   * The title labels are SymbolTextView, so each one's lookup fails with a ClassCastException if
   * the layout puts a plain TextView under that id.
   */
  @NonNull
  public final SymbolTextView tvAreaTitle;

  @NonNull
  public final SymbolTextView tvCarModelTitle;

  @NonNull
  public final SymbolTextView tvContactsTitle;

  @NonNull
  public final SymbolTextView tvControllerSubtitle;

  @NonNull
  public final SymbolTextView tvPhoneTitle;

  /**
   * A plain TextView, unlike its title label tvProcessingPersonnelTitle, which is a
   * SymbolTextView.
   */
  @NonNull
  public final TextView tvProcessingPersonnel;

  @NonNull
  public final SymbolTextView tvProcessingPersonnelTitle;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final RTextView tvSubmit;

  private ActCarryBinding(@NonNull LinearLayout rootView, @NonNull View addressLine,
      @NonNull EditText etCarModel, @NonNull EditText etController, @NonNull EditText etInputAddress,
      @NonNull EditText etInputContacts, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llBottom, @NonNull ViewTitleBinding titleBar, @NonNull RTextView tvArea,
      @NonNull SymbolTextView tvAreaTitle, @NonNull SymbolTextView tvCarModelTitle,
      @NonNull SymbolTextView tvContactsTitle, @NonNull SymbolTextView tvControllerSubtitle,
      @NonNull SymbolTextView tvPhoneTitle, @NonNull TextView tvProcessingPersonnel,
      @NonNull SymbolTextView tvProcessingPersonnelTitle, @NonNull RTextView tvReset,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.etCarModel = etCarModel;
    this.etController = etController;
    this.etInputAddress = etInputAddress;
    this.etInputContacts = etInputContacts;
    this.etInputPhone = etInputPhone;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCarModelTitle = tvCarModelTitle;
    this.tvContactsTitle = tvContactsTitle;
    this.tvControllerSubtitle = tvControllerSubtitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvProcessingPersonnel = tvProcessingPersonnel;
    this.tvProcessingPersonnelTitle = tvProcessingPersonnelTitle;
    this.tvReset = tvReset;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCarryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent, which bind
    // requires. The parent only lends layout params here. Attachment follows by hand, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.act_carry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActCarryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressLine;
      // Each lookup returns null when no descendant has the id, and the labelled break then skips
      // every remaining lookup.
      View addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.etCarModel;
      EditText etCarModel = ViewBindings.findChildViewById(rootView, id);
      if (etCarModel == null) {
        break missingId;
      }

      id = R.id.etController;
      EditText etController = ViewBindings.findChildViewById(rootView, id);
      if (etController == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      EditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.etInputContacts;
      EditText etInputContacts = ViewBindings.findChildViewById(rootView, id);
      if (etInputContacts == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      // llBottom is the only container among the looked-up views.
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Builds the title bar's sub-binding from the included view; the lookups for the text views
      // follow it.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvArea;
      RTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      // Generic return: the inferred type SymbolTextView decides the cast, not anything in the
      // layout.
      SymbolTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvCarModelTitle;
      SymbolTextView tvCarModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModelTitle == null) {
        break missingId;
      }

      id = R.id.tvContactsTitle;
      SymbolTextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      id = R.id.tvControllerSubtitle;
      SymbolTextView tvControllerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      SymbolTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessingPersonnel;
      TextView tvProcessingPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingPersonnel == null) {
        break missingId;
      }

      id = R.id.tvProcessingPersonnelTitle;
      SymbolTextView tvProcessingPersonnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingPersonnelTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Last lookup; if only tvSubmit is missing, the first seventeen views are found and then
      // discarded.
      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found.
      return new ActCarryBinding((LinearLayout) rootView, addressLine, etCarModel, etController,
          etInputAddress, etInputContacts, etInputPhone, llBottom, binding_titleBar, tvArea,
          tvAreaTitle, tvCarModelTitle, tvContactsTitle, tvControllerSubtitle, tvPhoneTitle,
          tvProcessingPersonnel, tvProcessingPersonnelTitle, tvReset, tvSubmit);
    }
    // id holds the first id whose lookup returned null, because the block is left before id is
    // reassigned. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

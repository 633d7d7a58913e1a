/*
 * Holds typed references to the views of the act_i_want_report_repair layout, so callers read
 * fields instead of looking views up themselves. An instance comes from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up each id in a fixed order and wraps the titleBar
 * view in its own ViewTitleBinding. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. The first id that cannot be found ends the
 * process with a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.gardavio.fanjikeji.ui.widget.SymbolTextView;
import com.gardavio.fanjikeji.ui.widget.selector_picture.SelectorPictureView;

public final class ActIWantReportRepairBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final REditText etInputFaultDescription;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputSnCode;

  @NonNull
  public final EditText etInputWxCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SelectorPictureView selectorImgView;

  @NonNull
  public final SelectorPictureView selectorVideoView;

  /**
   * Not a view but a nested binding that bind builds from the view with id titleBar, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RTextView tvArea;

  @NonNull
  public final SymbolTextView tvAreaTitle;

  @NonNull
  public final SymbolTextView tvCarModelTitle;

  @NonNull
  public final SymbolTextView tvContactsTitle;

  @NonNull
  public final SymbolTextView tvControllerSubtitle;

  @NonNull
  public final SymbolTextView tvFaultDescriptionTitle;

  @NonNull
  public final SymbolTextView tvPhoneTitle;

  @NonNull
  public final SymbolTextView tvPicTitle;

  @NonNull
  public final TextView tvPublishP9Title;

  @NonNull
  public final TextView tvPublishV1Title;

  @NonNull
  public final RTextView tvReset;

  @NonNull
  public final RTextView tvSampleGraphTitle;

  @NonNull
  public final TextView tvSnCodeTitle;

  @NonNull
  public final RTextView tvSubmit;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvWxCodeTitle;

  private ActIWantReportRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressLine, @NonNull EditText etCarModel, @NonNull EditText etController,
      @NonNull EditText etInputAddress, @NonNull EditText etInputContacts,
      @NonNull REditText etInputFaultDescription, @NonNull EditText etInputPhone,
      @NonNull EditText etInputSnCode, @NonNull EditText etInputWxCode,
      @NonNull LinearLayout llBottom, @NonNull SelectorPictureView selectorImgView,
      @NonNull SelectorPictureView selectorVideoView, @NonNull ViewTitleBinding titleBar,
      @NonNull RTextView tvArea, @NonNull SymbolTextView tvAreaTitle,
      @NonNull SymbolTextView tvCarModelTitle, @NonNull SymbolTextView tvContactsTitle,
      @NonNull SymbolTextView tvControllerSubtitle, @NonNull SymbolTextView tvFaultDescriptionTitle,
      @NonNull SymbolTextView tvPhoneTitle, @NonNull SymbolTextView tvPicTitle,
      @NonNull TextView tvPublishP9Title, @NonNull TextView tvPublishV1Title,
      @NonNull RTextView tvReset, @NonNull RTextView tvSampleGraphTitle,
      @NonNull TextView tvSnCodeTitle, @NonNull RTextView tvSubmit, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvWxCodeTitle) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.etCarModel = etCarModel;
    this.etController = etController;
    this.etInputAddress = etInputAddress;
    this.etInputContacts = etInputContacts;
    this.etInputFaultDescription = etInputFaultDescription;
    this.etInputPhone = etInputPhone;
    this.etInputSnCode = etInputSnCode;
    this.etInputWxCode = etInputWxCode;
    this.llBottom = llBottom;
    this.selectorImgView = selectorImgView;
    this.selectorVideoView = selectorVideoView;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvCarModelTitle = tvCarModelTitle;
    this.tvContactsTitle = tvContactsTitle;
    this.tvControllerSubtitle = tvControllerSubtitle;
    this.tvFaultDescriptionTitle = tvFaultDescriptionTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvPublishP9Title = tvPublishP9Title;
    this.tvPublishV1Title = tvPublishV1Title;
    this.tvReset = tvReset;
    this.tvSampleGraphTitle = tvSampleGraphTitle;
    this.tvSnCodeTitle = tvSnCodeTitle;
    this.tvSubmit = tvSubmit;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWxCodeTitle = tvWxCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIWantReportRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination where the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIWantReportRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed here as false on purpose: inflate then returns the inflated root
    // itself rather than the parent, while a non-null parent still supplies layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.act_i_want_report_repair, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so they get exactly the same lookups and failure behaviour
    // as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActIWantReportRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The successful path returns inside the labeled block, so the code after the block runs only
    // when a break has jumped there with id still holding the id that failed.
    missingId: {
      // Ids are checked in this order, so when several are absent only the earliest is reported;
      // for example, if both etCarModel and tvSubmit are missing, the message names etCarModel.
      id = R.id.addressLine;
      // findChildViewById returns null when no view carries the id. Because the target type of the
      // assignment fixes the cast, a view of a different class under this id fails with
      // ClassCastException rather than producing null.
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

      id = R.id.etInputFaultDescription;
      REditText etInputFaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (etInputFaultDescription == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.etInputSnCode;
      EditText etInputSnCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputSnCode == null) {
        break missingId;
      }

      id = R.id.etInputWxCode;
      EditText etInputWxCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputWxCode == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.selectorImgView;
      SelectorPictureView selectorImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectorImgView == null) {
        break missingId;
      }

      id = R.id.selectorVideoView;
      SelectorPictureView selectorVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selectorVideoView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only its children matter here; the constructor stores
      // the ViewTitleBinding built from it, not the view itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even if a later id
      // turns out to be missing.
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvArea;
      RTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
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

      id = R.id.tvFaultDescriptionTitle;
      SymbolTextView tvFaultDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      SymbolTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPicTitle;
      SymbolTextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishP9Title;
      TextView tvPublishP9Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishP9Title == null) {
        break missingId;
      }

      id = R.id.tvPublishV1Title;
      TextView tvPublishV1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishV1Title == null) {
        break missingId;
      }

      id = R.id.tvReset;
      RTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSampleGraphTitle;
      RTextView tvSampleGraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleGraphTitle == null) {
        break missingId;
      }

      id = R.id.tvSnCodeTitle;
      TextView tvSnCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvWxCodeTitle;
      TextView tvWxCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCodeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type fails
      // here with ClassCastException, even though every child lookup succeeded.
      return new ActIWantReportRepairBinding((ConstraintLayout) rootView, addressLine, etCarModel,
          etController, etInputAddress, etInputContacts, etInputFaultDescription, etInputPhone,
          etInputSnCode, etInputWxCode, llBottom, selectorImgView, selectorVideoView,
          binding_titleBar, tvArea, tvAreaTitle, tvCarModelTitle, tvContactsTitle,
          tvControllerSubtitle, tvFaultDescriptionTitle, tvPhoneTitle, tvPicTitle,
          tvPublishP9Title, tvPublishV1Title, tvReset, tvSampleGraphTitle, tvSnCodeTitle, tvSubmit,
          tvVideoTitle, tvWxCodeTitle);
    }
    // The full resource name, such as com.gardavio.fanjikeji:id/tvSubmit, goes into the message so a
    // mismatch between layout and binding is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId reuses the label's name, which Java allows because statement
    // labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

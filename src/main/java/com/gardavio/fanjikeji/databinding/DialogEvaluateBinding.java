/*
 * Gives typed access to the views of the dialog_evaluate layout: a text input, two ScaleRatingBar
 * widgets and several text views, each held in a final field. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id, stops at the first lookup that
 * returns null and throws. Otherwise it builds the binding through the private constructor.
 * Callers then use getRoot as the dialog content and read or set the public fields; the binding
 * keeps no other state.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Instances come only from bind, directly or through inflate, so every field points at a view
 * found under the same root.
 */
public final class DialogEvaluateBinding implements ViewBinding {
  /**
   * Typed as RLinearLayout because bind casts the root to that class; getRoot hands it back with
   * that type.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * sbAttitude and sbSpeed share one type, so only the ids matched in bind keep the two from being
   * swapped.
   */
  @NonNull
  public final ScaleRatingBar sbAttitude;

  @NonNull
  public final ScaleRatingBar sbSpeed;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvDetermine;

  @NonNull
  public final TextView tvEvaluationDescriptionTitle;

  @NonNull
  public final TextView tvProcessedBy;

  @NonNull
  public final TextView tvProcessingSpeed;

  @NonNull
  public final TextView tvServiceAttitude;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; it only stores views that bind has already checked are non-null.
   */
  private DialogEvaluateBinding(@NonNull RLinearLayout rootView, @NonNull EditText etInput,
      @NonNull ScaleRatingBar sbAttitude, @NonNull ScaleRatingBar sbSpeed,
      @NonNull RTextView tvCancel, @NonNull RTextView tvDetermine,
      @NonNull TextView tvEvaluationDescriptionTitle, @NonNull TextView tvProcessedBy,
      @NonNull TextView tvProcessingSpeed, @NonNull TextView tvServiceAttitude,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.sbAttitude = sbAttitude;
    this.sbSpeed = sbSpeed;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvEvaluationDescriptionTitle = tvEvaluationDescriptionTitle;
    this.tvProcessedBy = tvProcessedBy;
    this.tvProcessingSpeed = tvProcessingSpeed;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root tag get no container to become layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; attaching happens next, under the caller's flag.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches run in a fixed order, etInput first and tvTitle last; if several views are missing,
   * only the first in that order is reported.
   */
  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.sbAttitude;
      ScaleRatingBar sbAttitude = ViewBindings.findChildViewById(rootView, id);
      if (sbAttitude == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      ScaleRatingBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvEvaluationDescriptionTitle;
      TextView tvEvaluationDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessedBy;
      TextView tvProcessedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessedBy == null) {
        break missingId;
      }

      id = R.id.tvProcessingSpeed;
      TextView tvProcessingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingSpeed == null) {
        break missingId;
      }

      id = R.id.tvServiceAttitude;
      TextView tvServiceAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAttitude == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an RLinearLayout, even when all ten children
      // were found.
      return new DialogEvaluateBinding((RLinearLayout) rootView, etInput, sbAttitude, sbSpeed,
          tvCancel, tvDetermine, tvEvaluationDescriptionTitle, tvProcessedBy, tvProcessingSpeed,
          tvServiceAttitude, tvTitle);
    }
    // Turns the int id back into its resource name, so the message reads like "Missing required
    // view with ID: com.gardavio.fanjikeji:id/sbSpeed" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_see_evaluate layout: two ScaleRatingBar widgets, a confirm button and six text
 * views beneath an RLinearLayout root. inflate builds the views from the layout and hands them to
 * bind, which looks up all nine children by id in a fixed order. The holder is built only when
 * every lookup succeeds, so callers can use each public field without null checks. The first
 * missing child ends binding with a NullPointerException carrying its resource name.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogSeeEvaluateBinding implements ViewBinding {
  private final RLinearLayout rootView;

  /**
   * The two rating bars are typed by their library class, ScaleRatingBar, so callers use them
   * without casting.
   */
  public final ScaleRatingBar sbAttitude;

  public final ScaleRatingBar sbSpeed;

  public final TextView tvDescription;

  /**
   * tvDetermine alone among the text fields is an RTextView; the rest are plain TextView.
   */
  public final RTextView tvDetermine;

  public final TextView tvEvaluationDescription;

  public final TextView tvProcessingBy;

  public final TextView tvProcessingSpeed;

  public final TextView tvServiceAttitude;

  public final TextView tvTitle;

  private DialogSeeEvaluateBinding(RLinearLayout rootView, ScaleRatingBar sbAttitude,
      ScaleRatingBar sbSpeed, TextView tvDescription, RTextView tvDetermine,
      TextView tvEvaluationDescription, TextView tvProcessingBy, TextView tvProcessingSpeed,
      TextView tvServiceAttitude, TextView tvTitle) {
    this.rootView = rootView;
    this.sbAttitude = sbAttitude;
    this.sbSpeed = sbSpeed;
    this.tvDescription = tvDescription;
    this.tvDetermine = tvDetermine;
    this.tvEvaluationDescription = tvEvaluationDescription;
    this.tvProcessingBy = tvProcessingBy;
    this.tvProcessingSpeed = tvProcessingSpeed;
    this.tvServiceAttitude = tvServiceAttitude;
    this.tvTitle = tvTitle;
  }

  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  public static DialogSeeEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSeeEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for the
    // root without adding it. Adding happens next, and only if asked.
    View renderable = inflater.inflate(R.layout.dialog_see_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(renderable);
    }
    return bind(renderable);
  }

  public static DialogSeeEvaluateBinding bind(View view) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Nine lookups run in field order: sbAttitude, sbSpeed, tvDescription, tvDetermine,
    // tvEvaluationDescription, tvProcessingBy, tvProcessingSpeed, tvServiceAttitude, tvTitle. If
    // tvProcessingBy is missing, five lookups succeed, the sixth breaks here with id =
    // R.id.tvProcessingBy, and the last three are skipped.
    missingId: {
      id = R.id.sbAttitude;
      ScaleRatingBar sbAttitude = ViewBindings.findChildViewById(view, id);
      if (sbAttitude == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      ScaleRatingBar sbSpeed = ViewBindings.findChildViewById(view, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      RTextView tvDetermine = ViewBindings.findChildViewById(view, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tvEvaluationDescription;
      TextView tvEvaluationDescription = ViewBindings.findChildViewById(view, id);
      if (tvEvaluationDescription == null) {
        break missingId;
      }

      id = R.id.tvProcessingBy;
      TextView tvProcessingBy = ViewBindings.findChildViewById(view, id);
      if (tvProcessingBy == null) {
        break missingId;
      }

      id = R.id.tvProcessingSpeed;
      TextView tvProcessingSpeed = ViewBindings.findChildViewById(view, id);
      if (tvProcessingSpeed == null) {
        break missingId;
      }

      id = R.id.tvServiceAttitude;
      TextView tvServiceAttitude = ViewBindings.findChildViewById(view, id);
      if (tvServiceAttitude == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes its arguments in the same order as the lookups. The root cast fails
      // with ClassCastException if the view is not an RLinearLayout.
      return new DialogSeeEvaluateBinding((RLinearLayout) view, sbAttitude, sbSpeed, tvDescription,
          tvDetermine, tvEvaluationDescription, tvProcessingBy, tvProcessingSpeed,
          tvServiceAttitude, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

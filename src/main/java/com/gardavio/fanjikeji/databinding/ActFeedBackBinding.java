/*
 * Binds the act_feed_back layout. inflate creates the layout, and bind looks up the input field,
 * title bar, input title and submit button by id. The private constructor stores them with the
 * LinearLayout root. The title bar is an included layout, so bind wraps it in a ViewTitleBinding
 * and exposes that binding instead of a raw view. The first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.gardavio.fanjikeji.R;

public final class ActFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText etInput;

  /**
   * A nested binding, so views inside the included title bar are reached through this object
   * instead of by ids on the root.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final RTextView tvSubmit;

  private ActFeedBackBinding(@NonNull LinearLayout rootView, @NonNull REditText etInput,
      @NonNull ViewTitleBinding titleBar, @NonNull TextView tvInputTitle,
      @NonNull RTextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.titleBar = titleBar;
    this.tvInputTitle = tvInputTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root. addView then attaches it only on
    // request, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.etInput;
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because only its existence is checked here. The included layout's
      // own lookups are delegated to ViewTitleBinding.bind on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ViewTitleBinding binding_titleBar = ViewTitleBinding.bind(titleBar);

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      RTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown here.
      return new ActFeedBackBinding((LinearLayout) rootView, etInput, binding_titleBar,
          tvInputTitle, tvSubmit);
    }
    // The id left set by the last assignment before the break names the first missing view, in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

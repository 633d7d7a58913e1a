/*
 * Binds the R.layout.act_test tree and exposes two buttons and a title text view as fields.
 * inflate builds the tree and passes it to bind. bind finds the three ids in order and builds the
 * object, or throws a NullPointerException that names the first id not found.
 */
package com.gardavio.fanjikeji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardavio.fanjikeji.R;

@SuppressWarnings("all")
public final class ActTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCh;

  @NonNull
  public final Button btEn;

  @NonNull
  public final TextView tvTitle;

  private ActTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCh,
      @NonNull Button btEn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCh = btCh;
    this.btEn = btEn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root afterwards, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being sought. If only btEn is missing, btCh is found first, and the break
    // leaves id at R.id.btEn for the message.
    missingId: {
      id = R.id.btCh;
      Button btCh = ViewBindings.findChildViewById(rootView, id);
      if (btCh == null) {
        break missingId;
      }

      id = R.id.btEn;
      Button btEn = ViewBindings.findChildViewById(rootView, id);
      if (btEn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type fails the cast.
      return new ActTestBinding((ConstraintLayout) rootView, btCh, btEn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

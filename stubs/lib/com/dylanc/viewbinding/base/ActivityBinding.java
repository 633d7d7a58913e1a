// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), written for this app.
package com.dylanc.viewbinding.base;

import android.app.Activity;
import androidx.viewbinding.ViewBinding;

public interface ActivityBinding<VB extends ViewBinding> {
    VB getBinding();

    void setContentViewWithBinding(Activity activity);
}

// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), written for this app: inflates the
// activity's ViewBinding (its class is a type argument of the activity's superclass) and sets it as
// the content view.
package com.dylanc.viewbinding.base;

import android.app.Activity;
import androidx.viewbinding.ViewBinding;

public class ActivityBindingDelegate<VB extends ViewBinding> implements ActivityBinding<VB> {
    private VB binding;

    @Override
    public VB getBinding() {
        if (binding == null) throw new IllegalStateException("setContentViewWithBinding has not been called");
        return binding;
    }

    @Override
    public void setContentViewWithBinding(Activity activity) {
        binding = ViewBindingUtil.inflateWithGeneric(activity, activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
    }
}

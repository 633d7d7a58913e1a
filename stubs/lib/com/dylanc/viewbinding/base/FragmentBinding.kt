// Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base), written for this app. Kotlin, not Java:
// BaseFragment calls createViewWithBinding(inflater, container) inside the fragment, and only a member
// extension on Fragment hands the delegate the fragment whose type argument names the binding.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = checkNotNull(_binding) { "createViewWithBinding has not been called" }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val inflated: VB = ViewBindingUtil.inflateWithGeneric(this, inflater, container)
        _binding = inflated
        return inflated.root
    }
}

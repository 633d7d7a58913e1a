/*
 * Resolves ViewModel types: it reads the first generic argument of an object's superclass, and it
 * fetches ViewModels from the provider held by a BaseApp application for Activities and Fragments
 * alike.
 */
package com.gardavio.fanjikeji.core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.gardavio.fanjikeji.core.BaseApp
import java.lang.reflect.ParameterizedType

/**
 * 获取 viewModel->泛型
 */
fun <VM> getVmClazz(obj: Any): VM {
    // This only works when the direct superclass is parameterized. For example, Foo :
    // Base<MainVm>() yields MainVm's class. Otherwise the cast throws ClassCastException, and the
    // VM cast is unchecked.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * Activity 获取Application 级别的ViewModel
 */
inline fun <reified VM : ViewModel> AppCompatActivity.getAppViewModel(): VM {
    // If the application is not a BaseApp, this throws NullPointerException instead of returning.
    if (application is BaseApp) {
        return (application as BaseApp).appViewModelProvider.get(VM::class.java)
    } else {
        throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
}

/**
 * Fragment 获取Application 级别的ViewModel
 */
inline fun <reified VM : ViewModel> Fragment.getAppViewModel(): VM {
    if (requireActivity().application is BaseApp) {
        return (requireActivity().application as BaseApp).appViewModelProvider.get(VM::class.java)
    } else {
        throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
    }
}

package com.gardavio.fanjikeji.core.callback

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that is not sticky: an observer gets only the values set after it started observing.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val seen = version
        super.observe(owner, object : Observer<T> {
            private var last = seen
            override fun onChanged(value: T) {
                if (version > last) {
                    last = version
                    observer.onChanged(value)
                }
            }
        })
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}

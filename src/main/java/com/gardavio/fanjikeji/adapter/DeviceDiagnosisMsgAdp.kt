/*
 * Puts each message string, unchanged, into one row of the list.
 */
package com.gardavio.fanjikeji.adapter

import com.gardavio.fanjikeji.core.ui.BaseAdapter
import com.gardavio.fanjikeji.databinding.AdpDeviceDiagnosisMsgBinding

/**
 * * 描    述:CAN诊断收到的报文
 */
class DeviceDiagnosisMsgAdp : BaseAdapter<String, AdpDeviceDiagnosisMsgBinding>() {

    override fun convert(holder: BindingViewHolder<AdpDeviceDiagnosisMsgBinding>, item: String) {
        // The row binding's root is itself the TextView, so the string goes straight onto it with
        // no child lookup.
        holder.binding.root.text = item
    }

}

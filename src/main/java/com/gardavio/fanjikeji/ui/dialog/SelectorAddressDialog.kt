/*
 * Shows a bottom popup with a three-level province, city and county wheel whose data is parsed
 * from the city.json asset, and the wheel stays in a loading state until onAddressReceived
 * supplies the parsed provinces. Moving the wheel rewrites the title with the joined names.
 * Confirming dismisses the popup and hands the same kind of joined string to selectorAddress.
 */
package com.gardavio.fanjikeji.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.lxj.xpopup.core.BottomPopupView
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.databinding.DialogSelectorAddressBinding

class SelectorAddressDialog(
    context: Context, private val selectorAddress: (address: String) -> Unit
) : BottomPopupView(context), AddressReceiver {

    /**
     * Assigned in onCreate before loading starts, so onAddressReceived can read it once the loader
     * calls back.
     */
    private lateinit var binding: DialogSelectorAddressBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_selector_address
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogSelectorAddressBinding.bind(popupImplView)
        binding.wheelPickerAddressWheel.showLoading()
        binding.tvCancel.text = StringUtils.getString(R.string.cancel_tx)
        binding.tvDetermine.text = StringUtils.getString(R.string.determine_tx)
        // Fires on each wheel change and appends a level only when its item has the expected
        // entity type, with no separator: province A, city B and county C give the title ABC.
        binding.wheelPickerAddressWheel.setOnLinkageSelectedListener { province, city, county ->
            run {
                val buffer = StringBuffer()
                if (province is ProvinceEntity) {
                    buffer.append(province.name)
                }
                if (city is CityEntity) {
                    buffer.append(city.name)
                }
                if (county is CountyEntity) {
                    buffer.append(county.name)
                }
                binding.tvTitle.text = buffer.toString()
            }
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvDetermine.setOnClickListener {
            // Dismisses first, then reads the wheels' current items rather than the title, so a
            // level whose item is null or of another type adds an empty string instead of
            // throwing.
            dismiss()
            val buffer = StringBuffer()
            buffer.append((binding.wheelPickerAddressWheel.firstWheelView.currentItem as? ProvinceEntity)?.name ?: "")
            buffer.append((binding.wheelPickerAddressWheel.secondWheelView.currentItem as? CityEntity)?.name ?: "")
            buffer.append((binding.wheelPickerAddressWheel.thirdWheelView.currentItem as? CountyEntity)?.name ?: "")
            val address = buffer.toString()
            selectorAddress (address)
        }

        val loader = AssetAddressLoader(context, "city.json")
        // Maps the JSON keys: each province has code, name and a city array, and each city has
        // code, name and an area array holding its counties.
        val parser = AddressJsonParser.Builder()
            .provinceCodeField("code")
            .provinceNameField("name")
            .provinceChildField("city")
            .cityCodeField("code")
            .cityNameField("name")
            .cityChildField("area")
            .countyCodeField("code")
            .countyNameField("name")
            .build()
        // Passes this dialog as the AddressReceiver, so the parsed provinces arrive in
        // onAddressReceived; it runs last, after binding and listeners are set.
        loader.loadJson(this, parser)
    }

    /**
     * Ends the loading state and feeds the received provinces to the wheel through
     * AddressProvider.
     */
    override fun onAddressReceived(data: List<ProvinceEntity>) {
        val wheelView = binding.wheelPickerAddressWheel
        wheelView.hideLoading()
        wheelView.setData(AddressProvider(data, 0))
    }
}

package com.gardavio.fanjikeji.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.gardavio.fanjikeji.bean.result.AboutUsBean
import com.gardavio.fanjikeji.bean.result.AppVersionInfoBean
import com.gardavio.fanjikeji.bean.result.CountryCodeBean
import com.gardavio.fanjikeji.config.AppConfig
import com.gardavio.fanjikeji.core.BaseViewModel
import com.gardavio.fanjikeji.manager.mmkv.StorageUtils
import com.gardavio.fanjikeji.network.apiService
import com.gardavio.fanjikeji.network.request
import com.gardavio.fanjikeji.network.requestList
import com.gardavio.fanjikeji.network.toRequestBody

/**
 * App-wide state shared by every screen (held by BaseApp's ViewModelStore). Its LiveData are sticky: a screen that
 * starts observing later still gets the last value.
 */
class AppViewModel : BaseViewModel() {
    val languageChange = MutableLiveData<Boolean>()
    val aboutUsDataNotify = MutableLiveData<AboutUsBean?>()
    val appVersionUpdateNotify = MutableLiveData<AppVersionInfoBean>()
    val appNoNewVersionNotify = MutableLiveData<Boolean>()
    val msgUnReadNum = MutableLiveData<Int>()
    val switchTab = MutableLiveData<Int>()
    val switchServicePageTab = MutableLiveData<AppConfig.LanguageKey>()
    val switchServiceChildPageTab = MutableLiveData<Int>()

    /**
     * Fetches about-us; on failure the stored copy is handed on, so the start goes on either way.
     */
    fun getAboutUsData() {
        request({ apiService.aboutUs() }, {
            StorageUtils.saveAboutUsInfo(it)
            aboutUsDataNotify.value = it
        }, error = { aboutUsDataNotify.value = StorageUtils.getAboutUsBeanInfo() })
    }

    /**
     * A version above the installed one asks for the update; anything else, or a failure, means no new version.
     */
    fun getAppVersionInfo() {
        request({ apiService.getVersion(mapOf<String, Any>().toRequestBody()) }, {
            if (it.version > AppUtils.getAppVersionCode() && it.fireWareInfoData.isNotEmpty()) {
                appVersionUpdateNotify.value = it
            } else {
                appNoNewVersionNotify.value = true
            }
        }, error = { appNoNewVersionNotify.value = true })
    }

    fun getCountryCode(success: (data: List<CountryCodeBean>, nameData: List<String>) -> Unit) {
        requestList({ apiService.countryCode() }, { data, _ ->
            success(data, data.map { "${it.country} +${it.code}" })
        }, isShowDialog = true)
    }

    fun getMsgUnRead() {
        request({ apiService.unreadMsg() }, { msgUnReadNum.value = it })
    }
}

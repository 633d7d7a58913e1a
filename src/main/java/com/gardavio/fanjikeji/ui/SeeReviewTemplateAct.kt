/*
 * Shows the review template entries for the rid passed at launch and lets the user download each
 * entry's file. initView stores the rid on the view model and builds the adapter. loadData asks
 * the view model to fetch the entries, and createObserver puts the result into the adapter. A
 * row's download callback checks write permission and shows a loading dialog, then downloads the
 * file, moves it into Downloads on the IO dispatcher, and hides the dialog on the main thread.
 */
package com.gardavio.fanjikeji.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.adapter.SeeReviewTemplateAdp
import com.gardavio.fanjikeji.core.ext.dismissLoadingExt
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.ext.showLoadingExt
import com.gardavio.fanjikeji.core.ext.startAct
import com.gardavio.fanjikeji.core.ui.BaseActivity
import com.gardavio.fanjikeji.databinding.ActSeeReviewTemplateBinding
import com.gardavio.fanjikeji.network.parseState
import com.gardavio.fanjikeji.util.FileUtils
import com.gardavio.fanjikeji.util.PermissionCheck
import com.gardavio.fanjikeji.vm.SeeReviewTemplateVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeeReviewTemplateAct:BaseActivity<SeeReviewTemplateVm,ActSeeReviewTemplateBinding>() {
    companion object{
        fun start(context: Context,rid:Int){
            // The rid goes in under the key "rid", which initView reads back.
            context.startAct<SeeReviewTemplateAct>("rid" to rid)
        }
    }
    private lateinit var mSeeReviewTemplateAdp:SeeReviewTemplateAdp
    override fun initView(savedInstanceState: Bundle?) {
        // A null bundle gives 0, so the view model then fetches with rid 0.
        vm.rid = bundle?.getInt("rid") ?: 0
        // The adapter calls this lambda with a file's download URL and name.
        mSeeReviewTemplateAdp = SeeReviewTemplateAdp { downLoadUrl, fileName ->
            PermissionCheck.checkFileWritePermission(this,StringUtils.getString(R.string.permission_fun_name_see_annex)){
                showLoadingExt(this,StringUtils.getString(R.string.downloading))
                FileUtils.downLoadFile(downLoadUrl,fileName){
                    vm.run{
                        viewModelScope.launch (Dispatchers.IO){
                            // The success toast appears only when the move succeeds, but the
                            // dialog below is dismissed either way.
                            if(FileUtils.moveFileToDownloads(it, fileName)){
                                ToastUtils.showShort("${StringUtils.getString(R.string.toast_download_successful)}，${StringUtils.getString(R.string.toast_file_save_path,FileUtils.getFileSaveRelativePath())}")
                            }
                            // The coroutine runs on IO, so the dialog is dismissed on Main.
                            withContext(Dispatchers.Main){
                                dismissLoadingExt()
                            }
                        }
                    }
                }
            }
        }
        binding.rv.init(LinearLayoutManager(this),mSeeReviewTemplateAdp)
    }

    override fun createObserver() {
        vm.run {
            reviewTemplateResult.observe(this@SeeReviewTemplateAct){
                // On success the target list replaces the adapter contents; on error the message
                // is toasted and the screen closes.
                parseState(it,{it.target.let{ mSeeReviewTemplateAdp.setList(it)}},onError = {ToastUtils.showShort(it.errorMsg);finish()})
            }
        }
    }

    override fun loadData() {
        vm.getReviewTemplateData()
    }

    override fun setLanguage() {
        binding.titleBar.tvTitle.text = StringUtils.getString(R.string.see_review_title)
    }
}

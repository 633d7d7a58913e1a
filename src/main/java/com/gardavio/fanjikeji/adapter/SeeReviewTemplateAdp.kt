/*
 * Shows a read-only review form as a list of mixed rows: subtitles, single-line and multi-line
 * text, picture grids and file attachment lists. The multi-type delegate turns each item's
 * formType into a layout, and formType 3 shares the single-line layout. Before each row is bound,
 * countRadius looks at the row's neighbours and sets the shared topRadius and bottomRadius flags,
 * which setViewRadius then reads, so those two calls must stay in that order. Picture and file
 * rows split the comma-separated value into child adapters, and tapping a file passes its URL and
 * name to the caller's saveFile callback.
 */
package com.gardavio.fanjikeji.adapter

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.SeeReviewTemplateTarget
import com.gardavio.fanjikeji.bean.ui.FileListBean
import com.gardavio.fanjikeji.core.ext.addItemSpacing
import com.gardavio.fanjikeji.core.ext.init
import com.gardavio.fanjikeji.core.util.widget.NonSlidingGridLayoutManager
import com.gardavio.fanjikeji.core.util.widget.NonSlidingLinearLayoutManager
import com.gardavio.fanjikeji.databinding.AdpMultSeeReviewAnnexBinding
import com.gardavio.fanjikeji.databinding.AdpMultSeeReviewMultInputBinding
import com.gardavio.fanjikeji.databinding.AdpMultSeeReviewPicBinding
import com.gardavio.fanjikeji.databinding.AdpMultSeeReviewSingleInputBinding
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewSubtitleBinding
import com.gardavio.fanjikeji.util.FileTypeChecker
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

class SeeReviewTemplateAdp(private val saveFile:(url:String,fileName:String)->Unit) :
    BaseDelegateMultiAdapter<SeeReviewTemplateTarget, BaseViewHolder>() {

    /**
     * Corner radius in pixels, converted from 5dp in init.
     */
    private var radius = 0f
    /**
     * These two flags are set again by countRadius for each row being bound and are read right
     * away by setViewRadius, so they mean nothing between binds.
     */
    private var topRadius = false
    private var bottomRadius = false
    /**
     * This is read once when the adapter is built, so a language switch after that does not change
     * rows this adapter shows.
     */
    private val languageType: Boolean = SwitchLanguageUtil.languageIsEn()

    init {
        // formType 3 按单行文本展示
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SeeReviewTemplateTarget>(){
            override fun getItemType(data: List<SeeReviewTemplateTarget>, position: Int): Int {
                // Types 3 and 1 both get the single-line layout. Any other formType is used as the
                // view type as it is, so it has to match one of the registered codes 1, 2, 4, 6 or
                // 7.
                return if (data.get(position).formType==3)
                    ITEM_TYPE_SINGLE_INPUT
                else data[position].formType
            }
        }.apply {
            addItemType(ITEM_TYPE_SUBTITLE,R.layout.adp_mult_submit_review_subtitle)
            addItemType(ITEM_TYPE_SINGLE_INPUT, R.layout.adp_mult_see_review_single_input)
            addItemType(ITEM_TYPE_MULTI_INPUT, R.layout.adp_mult_see_review_mult_input)
            addItemType(ITEM_TYPE_PIC,R.layout.adp_mult_see_review_pic)
            addItemType(ITEM_TYPE_FILE,R.layout.adp_mult_see_review_annex)
        })
        radius = SizeUtils.dp2px(5f).toFloat()
    }

    override fun convert(holder: BaseViewHolder, item: SeeReviewTemplateTarget) {
        // This has to run before setViewRadius in the text branches, because it fills the corner
        // flags those branches read.
        countRadius(holder)
        when(holder.itemViewType){
            ITEM_TYPE_SUBTITLE->{
                //副标题
                AdpMultSubmitReviewSubtitleBinding.bind(holder.itemView).apply {
                    root.text = getLanguageText(item.label,item.labelEn)
                }
            }
            ITEM_TYPE_SINGLE_INPUT->{
                //单行文本 在外部套LinearLayout
                AdpMultSeeReviewSingleInputBinding.bind(holder.itemView).apply {
                    setViewRadius(root)

                    // For example, label "Name" and value "Tom" give "Name:Tom".
                    val text = String.format("%s:%s",
                        getLanguageText(item.label,item.labelEn),
                        item.value)
                    tvContent.text = text
                }
            }
            ITEM_TYPE_MULTI_INPUT->{
                //多行文本 Linearlayout
                AdpMultSeeReviewMultInputBinding.bind(holder.itemView).apply {
                    setViewRadius(root)

                    tvTitle.text = getLanguageText(item.label,item.labelEn)
                    tvContent.text = item.value
                }
            }
            ITEM_TYPE_PIC->{
                //图片
                AdpMultSeeReviewPicBinding.bind(holder.itemView).apply {
                    tvTitle.text = getLanguageText(item.label,item.labelEn)
                    // This check stops a recycled holder from getting one more spacing decoration
                    // each time it is bound again.
                    if (rvPhotos.itemDecorationCount==0){
                        rvPhotos.addItemSpacing(3,15.0f,false)
                    }
                    rvPhotos.init(
                        NonSlidingGridLayoutManager(context,3),
                        OrderPicListAdp().apply {
                            // Each comma-separated piece becomes one image entry. An empty value
                            // gives a single entry holding "".
                            setList(item.value.split(","))
                        }
                    )
                }
            }
            ITEM_TYPE_FILE->{
                //文件
                AdpMultSeeReviewAnnexBinding.bind(holder.itemView).apply {
                    tvTitle.text = getLanguageText(item.label,item.labelEn)
                    if (rvFiles.itemDecorationCount==0){
                        rvFiles.addItemSpacing(1,10f,false)
                    }
                    val fileList:MutableList<FileListBean> = mutableListOf()
                    item.value.split(",").forEach {
                        fileList.add(createAnnexData(it))
                    }
                    rvFiles.init(
                        NonSlidingLinearLayoutManager(context),
                        ReviewFileListAdp().apply {
                            setList(fileList)
                            // The listener captures this bind's fileList, so position indexes the
                            // same list that was passed to setList.
                            setOnItemClickListener { _, _, position ->
                                saveFile(fileList.get(position).uploadUrl,fileList.get(position).fileName)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * 计算所有展示布局的相同的itemType下的item，展示边缘圆角
     * 6/7/4 为同一种样式需要处理圆角
     */
    private fun countRadius(holder: BaseViewHolder){
        // A side is rounded when there is no neighbour on that side or the neighbour is a
        // subtitle, picture or file row. For example, with formTypes [6,1,1,7], row 1 gets a
        // rounded top and a flat bottom, and row 2 gets a flat top and a rounded bottom. A
        // one-item list takes the 0 branch, so both sides are rounded.
        when(holder.layoutPosition){
            0 ->{
                topRadius = true
                bottomRadius = if (data.size > 1) itemTypeLogicalOperation(data[1].formType) else true
            }
            // When there is only one item, position 0 matches the first branch and this one is
            // never reached.
            data.size-1->{
                bottomRadius = true
                topRadius = itemTypeLogicalOperation(data[holder.layoutPosition-1].formType)
            }
            else ->{
                val preEntity = data[holder.layoutPosition-1]
                val nextEntity = data[holder.layoutPosition+1]
                topRadius = itemTypeLogicalOperation(preEntity.formType)
                bottomRadius = itemTypeLogicalOperation(nextEntity.formType)
            }

        }
    }

    /**
     * This compares the raw formType, so types 1, 2 and 3 all count as part of a text group and
     * leave the corner between them flat.
     */
    private fun itemTypeLogicalOperation(formType:Int):Boolean{
        return (formType == ITEM_TYPE_SUBTITLE
                    || formType == ITEM_TYPE_PIC
                    || formType == ITEM_TYPE_FILE)
    }

    /**
     * Both flags round all four corners, one flag rounds only that edge's two corners, and no flag
     * gives square corners.
     */
    private fun setViewRadius(view:RLinearLayout){
        val helper = view.helper
        if (topRadius && bottomRadius){
            helper.setCornerRadius(radius)
        }else if (topRadius){
            helper.setCornerRadius(radius,radius,0f,0f)
        }else if (bottomRadius){
            helper.setCornerRadius(0f,0f,radius,radius)
        }else{
            helper.setCornerRadius(0f)
        }
    }

    /**
     * When no name can be taken from the URL, the file name is "" and the icon is looked up from
     * that empty name.
     */
    private fun createAnnexData(fileUrl:String):FileListBean{
        val fileName = FileTypeChecker.extractFileNameFromUrl(fileUrl)?:""
        val icon = FileTypeChecker.getFileIcon(fileName)

        return FileListBean("",fileName,"",icon,fileUrl)
    }

    /**
     * In English mode a non-empty enText is used, and otherwise the code falls back to cnText. In
     * Chinese mode only cnText is used. A null text in either case gives "".
     */
    private fun getLanguageText(cnText:String?,enText:String?):String{
        if (languageType){
            if (!enText.isNullOrEmpty())
                return enText

            if (cnText!=null)
                return cnText
        }else if (cnText!=null)
            return cnText

        return ""
    }

    /**
     * These values are the formType codes that the server data carries, and they are also used as
     * view types.
     */
    companion object{
        const val ITEM_TYPE_SINGLE_INPUT = 1
        const val ITEM_TYPE_MULTI_INPUT = 2
        const val ITEM_TYPE_PIC = 7
        const val ITEM_TYPE_FILE = 4
        const val ITEM_TYPE_SUBTITLE = 6
    }
}

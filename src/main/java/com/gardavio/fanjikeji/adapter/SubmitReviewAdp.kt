/*
 * Renders a review form from ReviewTemplateBean items, choosing each row's layout from its
 * formType. The layouts are a subtitle, a single-line input with or without a heading, a
 * multi-line input and a calendar row. For each row, convert first works out from the neighbouring
 * items whether the card's top and bottom corners are rounded. It stores the answer in shared
 * fields that the padding and setViewRadius calls read later in the same bind. Text inputs write
 * every edit back into the item's value, so the data list itself holds the user's answers. Labels
 * and hints are chosen between the two texts each item carries by a language flag read once at
 * construction.
 */
package com.gardavio.fanjikeji.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.helper.RBaseHelper
import com.gardavio.fanjikeji.R
import com.gardavio.fanjikeji.bean.result.ReviewTemplateBean
import com.gardavio.fanjikeji.core.ext.setMargin
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewCalendarBinding
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewMultInputBinding
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewSingleHeadInputBinding
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewSingleInputBinding
import com.gardavio.fanjikeji.databinding.AdpMultSubmitReviewSubtitleBinding
import com.gardavio.fanjikeji.util.SwitchLanguageUtil

class SubmitReviewAdp : BaseDelegateMultiAdapter<ReviewTemplateBean, BaseViewHolder>() {

    companion object {
        const val ITEM_TYPE_SINGLE_HEAD_INPUT = 0
        const val ITEM_TYPE_SINGLE_INPUT = 1
        const val ITEM_TYPE_MULTI_INPUT = 2
        const val ITEM_TYPE_CALENDAR = 3
        const val ITEM_TYPE_FILE = 4
        const val ITEM_TYPE_SUBTITLE = 6
        const val ITEM_TYPE_PIC = 7
    }

    /**
     * Per-bind scratch state written by countRadius and read later in the same convert call; it is
     * valid only for the row being bound.
     */
    private var topRadius = false
    private var bottomRadius = false
    private var radius = 0f

    private var padding = 0


    /**
     * Read once, so a language switch after the adapter is built is not reflected in its rows.
     */
    private val languageType = SwitchLanguageUtil.languageIsEn()


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ReviewTemplateBean>() {
            // formType is returned unchanged as the view type, so it must equal one of the
            // ITEM_TYPE values registered below to get a layout.
            override fun getItemType(data: List<ReviewTemplateBean>, position: Int): Int {
                return data[position].formType
            }

        })


        getMultiTypeDelegate()?.run {

            addItemType(ITEM_TYPE_SUBTITLE, R.layout.adp_mult_submit_review_subtitle)
            addItemType(ITEM_TYPE_SINGLE_HEAD_INPUT, R.layout.adp_mult_submit_review_single_head_input)
            addItemType(ITEM_TYPE_SINGLE_INPUT, R.layout.adp_mult_submit_review_single_input)
            addItemType(ITEM_TYPE_MULTI_INPUT, R.layout.adp_mult_submit_review_mult_input)
            addItemType(ITEM_TYPE_CALENDAR, R.layout.adp_mult_submit_review_calendar)
        }
        // dp2px converts to pixels for the current screen; at density 3.0 this gives a 15px radius
        // and 54px padding.
        radius = SizeUtils.dp2px(5f).toFloat()
        padding = SizeUtils.dp2px(18f)

    }


    override fun convert(holder: BaseViewHolder, item: ReviewTemplateBean) {
        // Must run first, because the padding and setViewRadius calls below read the flags it
        // sets.
        countRadius(holder)
        when (holder.itemViewType) {
            ITEM_TYPE_SINGLE_HEAD_INPUT -> {
                val binding = AdpMultSubmitReviewSingleHeadInputBinding.bind(holder.itemView)
                // Top padding is added only when the card is rounded on top; with 54px padding a
                // row after a subtitle gets (54,54,54,54), but a middle row gets (54,0,54,54).
                binding.root.setPadding(
                    padding,
                    if (topRadius) padding else 0,
                    padding,
                    padding
                )
                setViewRadius(binding.root)
                binding.tvTitle.text = getLanguageText(item.label,item.name)
                binding.etInput.hint = getLanguageText(item.hint,item.hintEn)
                binding.etInput.bindText(item.value, object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                        // layoutPosition is read when the text changes, not at bind time, so the
                        // edit lands on whichever item the holder shows at that moment.
                        data[holder.layoutPosition].value = s.toString()


                    }

                })
            }
            ITEM_TYPE_SINGLE_INPUT -> {
                val binding =
                    AdpMultSubmitReviewSingleInputBinding.bind(holder.itemView)
                // This layout spaces its top through the title's margin instead of the root's
                // padding.
                binding.tvTitle.setMargin(0, if (topRadius) padding else 0, 0, 0)
                setViewRadius(binding.root)
                binding.tvTitle.text = getLanguageText(item.label,item.name)
                binding.etInput.hint = getLanguageText(item.hint,item.hintEn)
                binding.etInput.bindText(item.value, object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                        data[holder.layoutPosition].value = s.toString()

                    }

                })
            }
            ITEM_TYPE_MULTI_INPUT -> {
                val binding =
                    AdpMultSubmitReviewMultInputBinding.bind(holder.itemView)
                // The multi-line row adjusts only its corners and gets no top spacing.
                setViewRadius(binding.root)
                binding.tvTitle.text = getLanguageText(item.label,item.name)
                binding.etInput.hint = getLanguageText(item.hint,item.hintEn)
                binding.etInput.bindText(item.value, object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                        data[holder.layoutPosition].value = s.toString()

                    }

                })
            }
            ITEM_TYPE_CALENDAR -> {
                val binding =
                    AdpMultSubmitReviewCalendarBinding.bind(holder.itemView)
                binding.root.setPadding(
                    padding,
                    if (topRadius) padding else 0,
                    padding,
                    padding
                )
                setViewRadius(binding.root)
                binding.tvTitle.text = getLanguageText(item.label,item.name)
                binding.tvContent.hint = getLanguageText(item.hint,item.hintEn)

                // The text is cleared first; only a non-null value replaces it.
                binding.tvContent.text = ""
                item.value?.let {
                    binding.tvContent.text = it
                }
            }
            ITEM_TYPE_SUBTITLE -> {
                val binding =
                    AdpMultSubmitReviewSubtitleBinding.bind(holder.itemView)
                // The subtitle layout's root is itself a text view, so the label goes straight
                // onto it and no corner or padding logic applies.
                binding.root.text = getLanguageText(item.label,item.name)


            }
        }

    }

    // A recycled input drops the watcher of the row it showed before and shows this item's text
    private fun EditText.bindText(value: String?, watcher: TextWatcher) {
        (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so filling the field does not write
        // back into the data.
        setText(value)
        // The view's tag holds the watcher so the next bind can find and remove it; the tag must
        // not be used for anything else on these inputs.
        tag = watcher
        addTextChangedListener(watcher)
    }

    // An item gets rounded corners on the side where it borders a subtitle or the list's end
    private fun countRadius(holder: BaseViewHolder) {
        // Example for [subtitle, input, input, subtitle, input]: position 1 gets top only,
        // position 2 bottom only, and position 4 both, because its previous item is a subtitle. A
        // one-item list matches case 0 first, so the last-item branch never reads index -1.
        when (holder.layoutPosition) {
            0 -> {
                topRadius = true
                // The first row is always rounded on top. Its next neighbour, if any, decides the
                // bottom.
                bottomRadius = data.size == 1 || data[1].formType == ITEM_TYPE_SUBTITLE
            }
            data.size - 1 -> {
                topRadius = data[holder.layoutPosition - 1].formType == ITEM_TYPE_SUBTITLE
                bottomRadius = true
            }
            else -> {
                val lastData = data[holder.layoutPosition - 1]
                val nextData = data[holder.layoutPosition + 1]
                topRadius = lastData.formType == ITEM_TYPE_SUBTITLE
                bottomRadius = nextData.formType == ITEM_TYPE_SUBTITLE
            }
        }
    }


    private fun setViewRadius(view: RLinearLayout) {
        val helper: RBaseHelper = view.helper
        // The first two values round the top corners and the last two the bottom, matching how
        // topRadius and bottomRadius are paired. The else case resets to 0 so a recycled view does
        // not keep earlier corners.
        when {
            topRadius && bottomRadius -> {
                helper.setCornerRadius(radius)
            }
            topRadius -> {
                helper.setCornerRadius(radius, radius, 0f, 0f)
            }
            bottomRadius -> {
                helper.setCornerRadius(0f, 0f, radius, radius)
            }
            else -> {
                helper.setCornerRadius(0f)
            }
        }
    }


    /**
     * Returns the second text when languageType is true and the first otherwise; a null becomes an
     * empty string, so views never receive null.
     */
    fun getLanguageText(cn:String?,en:String?) :String{
        return  if (languageType) {
            en ?: ""
        } else {
            cn ?: ""
        }


    }
}

/*
 * Text view that draws a "*" symbol, a space and a label, each part with its own size, colour and
 * boldness. Values start from the field defaults and are overridden by whichever XML attributes
 * are set. setStyle rebuilds the whole spanned text from these fields, and runs at construction
 * and again on each setCustomText call.
 */
package com.gardavio.fanjikeji.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.gardavio.fanjikeji.R

class SymbolTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    private val symbol = "*"

    /**
     * Both sizes default to 15sp converted to pixels.
     */
    private var symbolTextSize: Int = SizeUtils.sp2px(15f)
    private var textSize: Int = SizeUtils.sp2px(15f)
    private var symbolTextColor = Color.parseColor("#FFD92626")
    private var textColor = Color.parseColor("#FF333333")
    private var textIfBold = true
    private var symbolIfBold = true
    private var customText= ""

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SymbolTextView)
        // Only attributes actually set in XML are visited, so the fallback arguments below apply
        // only when a stored value cannot be read.
        for (i in 0 until ta.indexCount) {
            when (ta.getIndex(i)) {
                R.styleable.SymbolTextView_symbol_text_size -> {
                    symbolTextSize = ta.getDimensionPixelSize(
                        ta.getIndex(i),
                        12
                    )
                }
                R.styleable.SymbolTextView_text_size -> {
                    textSize = ta.getDimensionPixelSize(
                        ta.getIndex(i),
                        18
                    )
                }
                R.styleable.SymbolTextView_symbol_text_color -> {
                    symbolTextColor = ta.getColor(
                        ta.getIndex(i),
                        Color.parseColor("#FFD92626")
                    )
                }
                R.styleable.SymbolTextView_text_color -> {
                    textColor = ta.getColor(
                        ta.getIndex(i),
                        Color.parseColor("#FF333333")
                    )
                }
                R.styleable.SymbolTextView_if_bold -> {
                    textIfBold = ta.getBoolean(
                        ta.getIndex(i),
                        true
                    )
                }
                R.styleable.SymbolTextView_symbol_if_bold -> {
                    symbolIfBold = ta.getBoolean(
                        ta.getIndex(i),
                        true
                    )
                }
                else -> {}
            }
        }
        // Released once all values are copied into fields.
        ta.recycle()
        // Keeps the XML text as the plain label before setStyle replaces what is shown with the
        // styled version.
        customText = text as String
        setStyle()
    }

    private fun setStyle(){
        // Rebuilt from the symbol and customText each time, so repeated calls never stack extra
        // symbols; create applies the result to this view.
        SpanUtils.with(this)
            .append(symbol).setFontSize(symbolTextSize).setForegroundColor(symbolTextColor).apply {
                if (symbolIfBold) {
                    setBold()
                }
            }
            .append(" ")
            .append(customText).setFontSize(textSize).setForegroundColor(textColor).apply {
                if (textIfBold) {
                    setBold()
                }
            }
            .create()
    }


    /**
     * Example: setCustomText("Name") shows "* Name" with the configured symbol and label styles.
     */
    fun setCustomText(text :String){
        customText = text
        setStyle()
    }
}

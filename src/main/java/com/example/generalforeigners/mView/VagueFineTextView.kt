/*
 * Renders its text with everything after the first laid-out line blurred. The two-argument (XML)
 * constructor runs init once, on the text present at that moment. getLineMaxNumber finds where
 * line one ends at full screen width, and getMaskFilterSpan supplies the blur span that covers the
 * rest of the text.
 */
package com.example.generalforeigners.mView

import android.content.Context
import android.graphics.BlurMaskFilter
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.MaskFilterSpan
import android.util.AttributeSet

import com.example.generalforeigners.utile.PixelUtils

class VagueFineTextView : androidx.appcompat.widget.AppCompatTextView {

    /**
     * This constructor does not call init, so a view built in code shows its text unblurred.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        init(context)
    }

    /**
     * Example: if 12 of 40 characters fit on the first line, the blur covers offsets 12 to 40.
     * Empty text gives offset 0, so the span has zero length. Text set after construction is not
     * processed.
     */
    private fun init(context:Context){
        val spannableString = SpannableString(text.toString())
        val maskFilterSpan = getMaskFilterSpan()
        spannableString.setSpan(
            maskFilterSpan,
            getLineMaxNumber(text.toString(),paint,PixelUtils.getScreenWidth()),
            spannableString.length,
            //包括起点，不包括终点
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setText(spannableString)
    }

    ///模糊效果
    fun getMaskFilterSpan ():MaskFilterSpan{
        // 折衷效果
        val blurMaskFilter =
            BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)
        // The radius is 20 pixels, and NORMAL blurs both inside and outside each glyph's edge.
        return MaskFilterSpan(blurMaskFilter)
    }

    //求第一行内容
    fun getLineMaxNumber(text:String?,textPaint: TextPaint,maxWidth :Int):Int{
        if (null == text || "" == text) {
            return 0
        }

        // Alignment, spacing (1.0, 0.0) and includePad do not change where lines break. Line one's
        // end therefore depends only on the text, the paint and maxWidth.
        val layout = StaticLayout(
            text,
            textPaint,
            maxWidth,
            Layout.Alignment.ALIGN_OPPOSITE, 1.0f, 0.0f, false
        )
        // getLineEnd(0) is the offset just past the first line, so any trailing space or newline
        // on that line stays sharp.
        return layout.getLineEnd(0)
    }
}

/*
 * Chip view for XML layouts: BaseCustomView is handed the BaseChipView styleable, and this class
 * supplies the inflated binding and maps the styled text and background tint onto the binding's
 * root view.
 */
package com.ralrarix.designsystem.chip

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.BaseChipBinding

class BaseChipView(
    context: Context,
    attributeSet: AttributeSet,
) : BaseCustomView<BaseChipBinding>(
    context,
    attributeSet,
    R.styleable.BaseChipView,
) {
    override fun getBinding(context: Context): BaseChipBinding {
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        return BaseChipBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setTextView(text: String) {
        binding.root.text = text
    }

    override fun setAttributeSetToView(typedArray: TypedArray) {
        val text = typedArray.getString(R.styleable.BaseChipView_android_text)
        val backgroundColor =
            typedArray.getColorFromIndex(R.styleable.BaseChipView_android_backgroundTint, R.color.Orange500)

        // A missing text attribute becomes an empty string, and the tint below applies the same
        // color to every view state.
        setText(text ?: "")
        binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
}

/*
 * A View-based icon button, set up from XML attributes. The attributes set the label text and
 * colour, an optional tinted icon, and the stroke colour of the root's background, all applied to
 * views in the inflated binding.
 */
package com.ralrarix.designsystem.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.ralrarix.common.ext.dpToPx
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.IconButtonBinding

class IconButtonView(context: Context, attributeSet: AttributeSet) :
    BaseCustomView<IconButtonBinding>(context, attributeSet, R.styleable.IconButtonView) {

    /**
     * Passing true attaches the inflated layout root as a child of this view.
     */
    override fun getBinding(context: Context): IconButtonBinding =
        IconButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setTextView(text: String) {
        getBinding().txtText.text = text
    }

    /**
     * A missing text attribute becomes an empty string. Each colour lookup is given the Navy600
     * resource as its fallback argument.
     */
    override fun setAttributeSetToView(typedArray: TypedArray) {
        val contentText = typedArray.getString(R.styleable.IconButtonView_android_text)
        val textColor = typedArray.getColorFromIndex(R.styleable.IconButtonView_android_textColor, R.color.Navy600)
        val icon = typedArray.getDrawable(R.styleable.IconButtonView_icon)
        val iconTint = typedArray.getColorFromIndex(R.styleable.IconButtonView_iconTint, R.color.Navy600)
        val strokeColor = typedArray.getColorFromIndex(R.styleable.IconButtonView_strokeColor, R.color.Navy600)
        setText(contentText ?: "")
        getBinding().txtText.setTextColor(textColor)
        setIconUI(icon, iconTint)
        setBackgroundUI(strokeColor)
    }

    /**
     * A null icon hides the image with GONE, so it takes no layout space. Otherwise the image is
     * shown and tinted with a single-colour list, so every state uses the same tint.
     */
    private fun setIconUI(icon: Drawable?, tint: Int) {
        getBinding().imgIcon.apply {
            visibility = if (icon == null) View.GONE else View.VISIBLE
        }
        if (icon == null) return
        getBinding().imgIcon.apply {
            setImageDrawable(icon)
            imageTintList = ColorStateList.valueOf(tint)
        }
    }

    /**
     * Mutating first keeps the stroke change off other views that share the drawable's state. The
     * stroke is 1dp converted to pixels, and it is set only when the background is a
     * GradientDrawable.
     */
    private fun setBackgroundUI(strokeColor: Int) {
        getBinding().root.background?.mutate().apply {
            val background = this as? GradientDrawable
            background?.setStroke(1.dpToPx(context), strokeColor)
        }
    }
}

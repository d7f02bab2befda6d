/*
 * Custom view that inflates a tooltip layout made of an icon and a text. It applies the text, the
 * icon and a shared tint from its styled attributes, and lets callers start or clear a preloaded
 * animation on the layout root.
 */
package com.ralrarix.designsystem.custom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.LayoutTooltipBinding

class TooltipView(context: Context, attributeSet: AttributeSet):
    BaseCustomView<LayoutTooltipBinding>(context, attributeSet, R.styleable.TooltipView) {

    /**
     * Starts as Orange600 and is replaced by the android:tint attribute. The same value tints both
     * the text and the icon.
     */
    private var tintColor = ContextCompat.getColor(context, R.color.Orange600)
    /**
     * Loaded once per view and reused by every startAnimation call.
     */
    private val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_tooltip)

    override fun getBinding(context: Context): LayoutTooltipBinding {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        return LayoutTooltipBinding.inflate(inflater, this, true)
    }

    override fun setAttributeSetToView(typedArray: TypedArray) {
        val text = typedArray.getString(R.styleable.TooltipView_android_text)
        val icon = typedArray.getDrawable(R.styleable.TooltipView_icon)
        tintColor = typedArray.getColorFromIndex(R.styleable.TooltipView_android_tint, R.color.Orange600)

        binding.txtText.text = text ?: ""
        binding.imgIcon.setImageDrawable(icon)
        binding.txtText.setTextColor(tintColor)
        binding.imgIcon.imageTintList = ColorStateList.valueOf(tintColor)
    }

    fun startAnimation() {
        binding.root.startAnimation(animation)
    }

    fun stopAnimation() {
        binding.root.clearAnimation()
    }
}

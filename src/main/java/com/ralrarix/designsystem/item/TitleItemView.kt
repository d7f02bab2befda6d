/*
 * Inflates a single-title list row and fills it from the android:title XML attribute. A missing
 * attribute becomes an empty string.
 */
package com.ralrarix.designsystem.item

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.ListItemTitleBinding

class TitleItemView(
    context: Context,
    attributeSet: AttributeSet
) : BaseCustomView<ListItemTitleBinding>(context, attributeSet, R.styleable.TitleItemView) {

    override fun getBinding(context: Context): ListItemTitleBinding =
        ListItemTitleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Writes the given text straight into the bound title view.
     */
    override fun setTextView(text: String) {
        binding.txtTitle.text = text
    }

    override fun setAttributeSetToView(typedArray: TypedArray) {
        val title = typedArray.getString(R.styleable.TitleItemView_android_title) ?: ""
        // Sets the text through setText rather than writing to txtTitle directly.
        setText(title)
    }
}

/*
 * Inflates a list row through view binding and fills its title, description and optional icon from
 * the MovablePageItemView XML attributes. The description property keeps its field in step with
 * the bound text view. The isMovable flag gates the click callback registered through
 * setOnClickListener.
 */
package com.ralrarix.designsystem.item

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible

import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.ListItemMovableBinding

class MovablePageItemView(
    context: Context,
    attributeSet: AttributeSet
) : BaseCustomView<ListItemMovableBinding>(context, attributeSet, R.styleable.MovablePageItemView) {

    /**
     * The setter updates the text view before storing the value, so reading description returns
     * what was last shown, including the empty string used when the attribute is absent.
     */
    var description: String = ""
        set(value) {
            binding.txtDesc.text = value
            field = value
        }

    /**
     * Read at click time, so changing it later affects a listener that is already registered.
     */
    var isMovable: Boolean = true

    /**
     * Passing true attaches the inflated layout as a child of this view.
     */
    override fun getBinding(context: Context): ListItemMovableBinding =
        ListItemMovableBinding.inflate(LayoutInflater.from(context), this, true)


    override fun setAttributeSetToView(typedArray: TypedArray) {
        val title = typedArray.getString(R.styleable.MovablePageItemView_android_title)
        val desc = typedArray.getString(R.styleable.MovablePageItemView_description)
        val descriptionIcon = typedArray.getDrawable(R.styleable.MovablePageItemView_descriptionIcon)

        binding.txtTitle.text = title
        description = desc ?: ""

        binding.imgIcon.apply {
            // The icon view is hidden when the attribute is missing and visible when a drawable is
            // given.
            isVisible = descriptionIcon != null
            descriptionIcon?.let {
                binding.imgIcon.setImageDrawable(it)
            }
        }
    }

    /**
     * This overload takes a Kotlin lambda and sets the listener on binding.root.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        binding.root.setOnClickListener {
            // Clicks are ignored while the item is not movable
            if (isMovable) {
                onClickListener()
            }
        }
    }
}

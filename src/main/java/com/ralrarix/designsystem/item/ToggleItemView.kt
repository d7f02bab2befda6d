/*
 * Renders a list row with a title, a switch, a tinted description area, an optional icon and an
 * optional chip. Every change of checked state goes through setChecked. It updates the switch, its
 * content description, the background tint, the description text and the chip visibility, and only
 * then stores the flag. Attribute values read in setAttributeSetToView set up the texts, chip,
 * icon and initial state. setOnToggleListener replaces the click handler set in init, keeping the
 * same toggle and then reporting the new state.
 */
package com.ralrarix.designsystem.item

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.base.BaseCustomView
import com.ralrarix.designsystem.databinding.ListItemToggleBinding

class ToggleItemView(context: Context, attributeSet: AttributeSet) :
    BaseCustomView<ListItemToggleBinding>(context, attributeSet, R.styleable.ToggleItemView) {

    /**
     * Shown while unchecked, and also while checked if activeDescription is null or blank.
     * Assigning it does not refresh the text until the next setChecked call.
     */
    var description: String? = null
    var activeDescription: String? = null
    var isToggleable: Boolean = true
        private set
    /**
     * Mirrors the last value passed to setChecked and can only change through that method.
     */
    var isChecked: Boolean = false
        private set

    /**
     * True whenever the activeChipText attribute exists, even as an empty string, and gates the
     * chip in setActiveChipTextVisible.
     */
    private var isActiveChipText: Boolean = false

    init {
        // Flips the stored flag rather than reading the switch, and setChecked then writes that
        // value back onto the switch.
        binding.toggle.setOnClickListener {
            setChecked(isChecked = !isChecked)
        }
    }

    override fun getBinding(context: Context): ListItemToggleBinding =
        ListItemToggleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    fun setChecked(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
        binding.toggle.contentDescription = if (isChecked) "isChecked" else "notChecked"

        changeDescBackground(isChecked)
        setDescription(isChecked)

        // Assigned last, so the helpers above work from the parameter, not the old stored state.
        this@ToggleItemView.isChecked = isChecked
    }

    fun setToggleable(isToggleable: Boolean) {
        // Disabling the switch stops its clicks but leaves setChecked usable from code.
        binding.toggle.isEnabled = isToggleable
        this@ToggleItemView.isToggleable = isToggleable
    }

    override fun setTextView(text: String) {
        binding.txtTitle.text = text
    }

    override fun setAttributeSetToView(typedArray: TypedArray) {
        val title = typedArray.getString(R.styleable.ToggleItemView_android_title).orEmpty()
        val desc = typedArray.getString(R.styleable.ToggleItemView_description).orEmpty()
        val activeDesc = typedArray.getString(R.styleable.ToggleItemView_activeDescription).orEmpty()
        val isChecked = typedArray.getBoolean(R.styleable.ToggleItemView_android_checked, false)
        val descIcon = typedArray.getDrawable(R.styleable.ToggleItemView_descriptionIcon)
        val activeChipText = typedArray.getString(R.styleable.ToggleItemView_activeChipText)
        val activeChipColor = getColorFromIndex(
            typedArray,
            R.styleable.ToggleItemView_activeChipColor,
            R.color.Navy500,
        )

        with(binding) {
            text = title
            toggle.id = text.hashCode()
            description = desc
            activeDescription = activeDesc
            // Set before setChecked, which reads it for the chip's visibility.
            this@ToggleItemView.isActiveChipText = activeChipText != null
            setChecked(isChecked)

            imgIcon.isVisible = descIcon != null

            txtActiveChip.text = activeChipText
            txtActiveChip.backgroundTintList = ColorStateList.valueOf(activeChipColor)
        }

        if (descIcon != null) {
            binding.imgIcon.setImageDrawable(descIcon)
        }
    }

    private fun setDescription(isChecked: Boolean) {
        // For example, checked with activeDescription "On" shows "On"; checked with
        // activeDescription "" falls back to description.
        binding.txtDesc.text =
            if (isChecked && !activeDescription.isNullOrBlank()) activeDescription else description
        setActiveChipTextVisible(isShow = isChecked)
    }

    private fun changeDescBackground(isChecked: Boolean) {
        // Orange when checked and grey otherwise, resolved through the context each call.
        binding.descBackground.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                if (isChecked) R.color.Orange200 else R.color.Grey300,
            ),
        )
    }

    private fun setActiveChipTextVisible(isShow: Boolean) {
        // The chip shows only when both the attribute was present and the row is checked.
        binding.txtActiveChip.isVisible = isActiveChipText && isShow
    }

    fun setOnToggleListener(onToggleListener: (isChecked: Boolean) -> Unit) {
        binding.toggle.setOnClickListener {
            // The lambda's isChecked is the view's property, so the callback receives the
            // already-flipped value.
            setChecked(isChecked = !isChecked)
            onToggleListener(isChecked)
        }
    }
}

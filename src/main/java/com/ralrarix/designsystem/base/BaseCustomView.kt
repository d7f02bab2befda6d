/*
 * Base for custom views inflated from XML that wrap a view binding and read styled attributes.
 * Construction builds the binding through the subclass's getBinding(context) and opens a
 * TypedArray, and onFinishInflate hands that array once to setAttributeSetToView and then recycles
 * it. Assigning text stores the value and forwards it to setTextView, the hook subclasses override
 * to show it.
 */
package com.ralrarix.designsystem.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * A view inflated from XML that holds its layout through a view binding and takes its look from
 * the styleable it is given. The binding exists before the subclass's init runs; the attributes
 * are applied once inflation ends, after the subclass's own properties are initialised.
 */
abstract class BaseCustomView<VB : ViewBinding>(
    context: Context,
    attributeSet: AttributeSet,
    styleable: IntArray,
) : FrameLayout(context, attributeSet) {

    /**
     * The Java name binding() avoids a clash with the declared no-argument getBinding() below,
     * which the plain property getter would duplicate.
     */
    @get:JvmName("binding")
    val binding: VB = getBinding(context)

    /**
     * Nullable so onFinishInflate can drop it after recycling; a second onFinishInflate finds null
     * and applies nothing.
     */
    private var typedArray: TypedArray? = context.obtainStyledAttributes(attributeSet, styleable)

    var text: String = ""
        /**
         * Renaming the setter to text() stops it clashing on the JVM with the setText(String)
         * method below.
         */
        @JvmName("text")
        set(value) {
            field = value
            setTextView(value)
        }

    /**
     * Runs from the property initialiser during construction, before the subclass's own fields are
     * set, so implementations should use only the context argument.
     */
    abstract fun getBinding(context: Context): VB

    fun getBinding(): VB = binding

    /**
     * Gets the still-open array once; the caller recycles it right afterwards, so it must not be
     * kept or recycled here.
     */
    abstract fun setAttributeSetToView(typedArray: TypedArray)

    open fun setTextView(text: String) {}

    fun setText(text: String) {
        this.text = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        typedArray?.let {
            setAttributeSetToView(it)
            it.recycle()
        }
        typedArray = null
    }

    /**
     * Reads a colour attribute; when it is absent the colour resource [default] is used.
     */
    fun TypedArray.getColorFromIndex(index: Int, @ColorRes default: Int): Int =
        getColor(index, ContextCompat.getColor(context, default))

    /**
     * The extension above compiles to the same JVM signature as this method, so this one is given
     * a different Java name.
     */
    @JvmName("getColorFromTypedArray")
    fun getColorFromIndex(typedArray: TypedArray, index: Int, @ColorRes default: Int): Int =
        typedArray.getColorFromIndex(index, default)
}

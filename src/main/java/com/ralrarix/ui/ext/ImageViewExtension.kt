/*
 * Loads drawable resources or URL strings into an ImageView through Glide, with each request bound
 * to the view's context and replacing the view's current image when it completes.
 */
package com.ralrarix.ui.ext

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

fun ImageView.load(@DrawableRes resourceId: Int) {
    Glide.with(this.context)
        .load(resourceId)
        .into(this)
}

fun ImageView.load(url: String) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}

fun ImageView.setImageDrawable(@DrawableRes imageId: Int, isGif: Boolean = false) {
    Glide.with(this.context)
        .apply { if (isGif) this.asGif() }
        .load(imageId)
        .into(this)
}

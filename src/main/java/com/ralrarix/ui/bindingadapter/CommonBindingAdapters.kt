/*
 * Data-binding adapters that load an image URL into an ImageView with Glide, either circle-cropped
 * or as loaded, chosen by which layout attribute is set.
 */
package com.ralrarix.ui.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/***
 * 원형 이미지 Binding 설정
 */
@BindingAdapter(value = ["imgUrlCircleCrop"])
fun ImageView.setImageByUrlToCircleCrop(
    imgUrl: String?
) {
    // A null URL starts no load, so the view keeps whatever image it already shows.
    if (imgUrl != null) {
        Glide.with(this.context)
            .load(imgUrl)
            .apply(RequestOptions().circleCrop())
            .into(this)
    }
}

/***
 * 네모 이미지 Binding 설정
 */
@BindingAdapter(value = ["imgUrl"])
fun ImageView.setImageByUrl(
    imgUrl: String?
) {
    if (imgUrl != null) {
        Glide.with(this.context)
            .load(imgUrl)
            .into(this)
    }
}

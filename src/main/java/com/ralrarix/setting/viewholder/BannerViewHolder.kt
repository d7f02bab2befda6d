/*
 * Shows one banner item in a list. Glide loads the item's image as a bitmap in the background and
 * hands it to a callback. The callback scales the bitmap, puts it in the banner view and colours
 * the whole row with the image's dominant colour. A tap anywhere on the row passes the bound item
 * and the tapped view to the listener.
 */
package com.ralrarix.setting.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrarix.common.const_.NetworkConst
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.setting.databinding.ItemBannerBinding
import com.ralrarix.setting.model.BannerUiModel
import com.ralrarix.ui.base.BaseViewHolder
import kotlin.math.roundToInt

/**
 * 배너 뷰 홀더
 * */
class BannerViewHolder(private val binding: ItemBannerBinding) : BaseViewHolder<BannerUiModel>(binding)
{
    override fun onBindView(item: BannerUiModel)
    {
        // The URL is a fixed host plus item.image, passed through NetworkConst.toBackendUrl. The
        // bitmap arrives later in onResourceReady.
        Glide.with(binding.root.context)
            .asBitmap()
            .load(NetworkConst.toBackendUrl("https://images.example/" + item.image))
            .into(object : CustomTarget<Bitmap>()
            {
                override fun onResourceReady(loadedImage: Bitmap, transition: Transition<in Bitmap>?)
                {
                    setResizedBannerImage(loadedImage)
                }

                override fun onLoadCleared(placeholder: Drawable?)
                {

                }
            })
    }

    /**
     * 이미지 사이즈 조절 함수
     * 이미지가 화면 너비보다 넓으면 화면 너비에 맞춰서 비율대로 조절
     * 그렇지 않다면 높이 120dp에 맞춰서 비율대로 조절
     * Palette API를 이용하여 이미지의 Dominant Color를 추출하여 전체 배경색을 변환
     * */
    private fun setResizedBannerImage(banner: Bitmap)
    {
        val context: Context = itemView.context
        // The screen width is turned from dp into pixels, so it can be compared with the bitmap's
        // pixel width.
        val screenWidth = context.resources.configuration.screenWidthDp.dpToPx(context)
        val resizedImage =
            if (banner.width > screenWidth)
            {
                // A 2000x500 image on a 1080px screen gives factor 0.25, so it is scaled to
                // 1080x270.
                val factor = banner.height.toFloat() / banner.width.toFloat()
                val resizedHeight = (screenWidth * factor).roundToInt()
                Bitmap.createScaledBitmap(banner, screenWidth, resizedHeight, false)
            } else
            {
                // A 600x300 image at density 3 gets height 120dp = 360px and width 2 * 360 = 720.
                val factor = banner.width.toFloat() / banner.height.toFloat()
                val resizedHeight = 120.dpToPx(context)
                val resizedWidth = factor * resizedHeight
                Bitmap.createScaledBitmap(banner, resizedWidth.roundToInt(), resizedHeight, false)
            }
        binding.banner.setImageBitmap(resizedImage)

        // Palette reads the bitmap as loaded, not the scaled copy. getDominantColor(0) gives 0, a
        // transparent background, when it finds no dominant swatch.
        val builder = Palette.from(banner).generate()
        val domColor = builder.getDominantColor(0)
        binding.root.setBackgroundColor(domColor)
    }

    override fun onBindListener(item: BannerUiModel, onClickListener: (item: BannerUiModel, view: View) -> Unit)
    {
        binding.root.setOnClickListener { onClickListener(item, it) }
    }
}

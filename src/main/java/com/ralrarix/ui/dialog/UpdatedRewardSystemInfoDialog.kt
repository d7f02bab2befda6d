/*
 * Shows a notice dialog whose body is one image, loaded with Glide into the inflated layout's
 * root, with a confirm button that only dismisses it.
 */
package com.ralrarix.ui.dialog

import android.content.res.Configuration
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ralrarix.ui.R
import com.ralrarix.ui.base.BasicDialog
import com.ralrarix.ui.databinding.BasicDialogBinding
import com.ralrarix.ui.databinding.DialogUpdatedRewardSystemBinding
import android.view.ViewGroup

class UpdatedRewardSystemInfoDialog : BasicDialog() {

    init {
        setTitle("업데이트 안내")
        setPositiveButton("확인") {
            dismiss()
        }
    }

    override fun getBodyContainer(container: ViewGroup): ViewBinding {
        // Passes 50 in landscape and 90 for portrait or an undefined orientation.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setDialogLayoutPercent(50f)
            else -> setDialogLayoutPercent(90f)
        }
        (binding as BasicDialogBinding).layoutContainer.setPadding(0, 0, 0, 0)
        // Loading with into() on the root means the body's root view is an ImageView; with no
        // context the image is not loaded.
        return DialogUpdatedRewardSystemBinding.inflate(layoutInflater, container, false)
            .also { binding ->
                context?.let {
                    Glide.with(it)
                        .load(R.drawable.bg_reward_update)
                        .into(binding.root)
                }
            }
    }
}

/*
 * Gives every RecyclerView item the same four offsets from the supplied PaddingValues, converting
 * each dp value to pixels with the item view's context. Item position is never checked, so the
 * first and last items are padded too.
 */
package com.ralrarix.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.common.ext.dpToPx
import com.ralrarix.ui.model.PaddingValues

/**
 * 리사이클러뷰 아이템 영역의 패딩을 조정해주는 Decoration
 *
 * @param padding 아이템 사이의 여백 조정
 */
class ContentPaddingDecoration(private val padding: PaddingValues = PaddingValues()) : RecyclerView.ItemDecoration() {
    /**
     * Called for each child during layout, so two adjacent vertical items end up separated by
     * bottom plus top.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 위쪽
        outRect.top = padding.top.dpToPx(view.context)
        // 오른쪽
        outRect.right = padding.right.dpToPx(view.context)
        // 아래쪽
        outRect.bottom = padding.bottom.dpToPx(view.context)
        // 왼쪽
        outRect.left = padding.left.dpToPx(view.context)
    }
}

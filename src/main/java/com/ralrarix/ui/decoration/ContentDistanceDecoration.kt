package com.ralrarix.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.common.ext.dpToPx

/**
 * 아이템과 아이템 사이에 간격을 두는 경우에 사용합니다.
 */
class ContentDistanceDecoration(private val distanceDp: Int) : RecyclerView.ItemDecoration() {
    /**
     * Half the gap goes on each side of an inner edge, so two neighbours add up to distanceDp.
     * Example: 16dp gives 8dp each side, 16dp between items and nothing at the outer ends.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // 현재 아이템의 위치
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or animated out has no adapter position and keeps its default
        // offsets.
        if (position == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager
        // 오직 LinearLayoutManager만 사용
        if (layoutManager is LinearLayoutManager) {
            val itemCount: Int = state.itemCount

            // Integer division drops an odd pixel, so 15px becomes 7px per side and 14px in total.
            val distance = distanceDp.dpToPx(view.context) / 2

            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                if (position == 0) { // 첫번째 포지션
                    // (left, top, right, bottom)
                    outRect[0, 0, 0] = distance
                } else if (itemCount > 0 && position == itemCount - 1) { // 마지막 포지션
                    // (left, top, right, bottom)
                    outRect[0, distance, 0] = 0
                } else { // middle
                    // (left, top, right, bottom)
                    outRect[0, distance, 0] = distance
                }
            } else if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                // The first item gets only a right offset and the last only a left offset, so the
                // row has no outer margins.
                if (position == 0) { // 첫번째 포지션
                    // (left, top, right, bottom)
                    outRect[0, 0, distance] = 0
                } else if (itemCount > 0 && position == itemCount - 1) { // 마지막 포지션
                    // (left, top, right, bottom)
                    outRect[distance, 0, 0] = 0
                } else { // middle
                    // (left, top, right, bottom)
                    outRect[distance, 0, distance] = 0
                }
            }
        }
    }
}

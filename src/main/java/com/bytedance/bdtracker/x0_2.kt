package com.bytedance.bdtracker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll exposure of a RecyclerView: once the list has moved at least [minOffset] px since the last report and
 * stops, tells [callback] the visible share of the first visible item, the offset moved and that item's position.
 */
class x0_2(private val minOffset: Int, private val callback: (Float, Float, Int) -> Unit) :
    RecyclerView.OnScrollListener() {
    private var moved = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        moved += if (Math.abs(dy) >= Math.abs(dx)) dy else dx
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || Math.abs(moved) < minOffset) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = manager.findFirstVisibleItemPosition()
        val view = manager.findViewByPosition(position)
        var percent = 0f
        if (view != null && view.height > 0) {
            val visible = view.bottom.coerceAtMost(recyclerView.height) - view.top.coerceAtLeast(0)
            percent = visible.coerceAtLeast(0).toFloat() / view.height
        }
        callback(percent, moved.toFloat(), position)
        moved = 0
    }
}

/*
 * An ExpandableListView that draws a pinned group header over its top edge. On every scroll and
 * layout it turns the first visible flat position into a group and child position and asks its
 * PinnedHeaderAdapter for a state. updateHeader then places the header and sets its alpha, and
 * dispatchDraw paints it over the rows. setHeaderView triggers the measure pass that sizes the
 * header. Touches inside the header are consumed, and a tap there collapses the top group.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import kotlin.math.abs

class CustomExpandListview : ExpandableListView, AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    companion object {
        const val MAX_ALPHA: Int = 255
    }

    /**
     * Not added as a child; it is measured, laid out and drawn by hand in this class.
     */
    private var headerView: View? = null
    private var headerAdapter: PinnedHeaderAdapter? = null
    /**
     * Gates both drawing of the header and the header touch handling; only STATE_NONE clears it.
     */
    private var headerVisible = false
    /**
     * Measured size of the header; gives its full-size layout bounds and the touch hit box.
     */
    private var headerWidth = 0
    private var headerHeight = 0
    /**
     * Position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * -1 matches no STATE_ constant, so the first onLayout always lays out the header.
     */
    private var lastState: Int = -1

    constructor(context: Context?) : super(context) {
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initListeners()
    }

    /**
     * Does nothing until a header and adapter are set and the list has groups; the cast needs the
     * adapter to also be an ExpandableListAdapter.
     */
    fun updateHeader(groupPosition: Int, childPosition: Int) {
        val header = headerView
        val adapter = headerAdapter
        if (header != null && adapter != null && (adapter as ExpandableListAdapter).groupCount != 0) {
            val state = adapter.getHeaderState(groupPosition, childPosition)
            if (state == PinnedHeaderAdapter.STATE_NONE) {
                headerVisible = false
            } else {
                // Full opacity unless the header is being pushed off.
                var alpha = 255
                if (state == PinnedHeaderAdapter.STATE_PINNED) {
                    adapter.configureHeader(header, groupPosition, childPosition, alpha)
                    // Lays out again only when the header has moved, so repeated scroll callbacks
                    // stay cheap.
                    if (header.top != 0) {
                        header.layout(0, 0, headerWidth, headerHeight)
                    }
                    headerVisible = true
                } else if (state == PinnedHeaderAdapter.STATE_PUSHED) {
                    // The next group pushes the header up; fade it out while it leaves
                    val bottom = getChildAt(0).bottom
                    // This local shadows the field; it uses the header's current height, while
                    // this.headerHeight below is the measured one.
                    val headerHeight = header.height
                    val headerTop: Int
                    if (bottom < headerHeight) {
                        headerTop = bottom - headerHeight
                        // Example: a header 60 tall and a first row whose bottom is 45 give
                        // headerTop = -15 and alpha = 45 * 255 / 60 = 191.
                        alpha = (headerHeight + headerTop) * 255 / headerHeight
                    } else {
                        // The first row still covers the header's height, so the header stays at
                        // the top, fully opaque.
                        headerTop = 0
                    }
                    adapter.configureHeader(header, groupPosition, childPosition, alpha)
                    if (header.top != headerTop) {
                        header.layout(0, headerTop, headerWidth, this.headerHeight + headerTop)
                    }
                    headerVisible = true
                }
            }
        }
    }

    /**
     * Collapses the group owning the first visible row, then selects it so the list scrolls back
     * to that group's row.
     */
    fun collapseAndSelectGroup() {
        val collapseGroupPostion = getPackedPositionGroup(getExpandableListPosition(firstVisiblePosition))
        collapseGroup(collapseGroupPostion)
        setSelectedGroup(collapseGroupPostion)
    }

    /**
     * The list is its own scroll and group-click listener; a later setOnScrollListener would
     * replace it, and the header would stop following scrolls.
     */
    fun initListeners() {
        setOnScrollListener(this)
        setOnGroupClickListener(this)
    }

    /**
     * The header is drawn after the children so it stays on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (headerVisible) {
            drawChild(canvas, headerView, drawingTime)
        }
    }

    /**
     * Returning true skips the default handling, so expansion is toggled here instead.
     */
    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
        if (isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition)
        } else {
            parent.expandGroup(groupPosition)
        }
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val pos = getExpandableListPosition(firstVisiblePosition)
        val groupPosition = getPackedPositionGroup(pos)
        val childPosition = getPackedPositionChild(pos)
        // getPackedPositionChild gives -1 when the first visible row is a group row.
        val state = headerAdapter!!.getHeaderState(groupPosition, childPosition)
        val isHeaderNotNull = headerView != null
        // Resets the header to the top only when the state changes since the last layout.
        if (isHeaderNotNull && state != lastState && headerAdapter != null) {
            lastState = state
            headerView!!.layout(0, 0, headerWidth, headerHeight)
        }
        updateHeader(groupPosition, childPosition)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (headerView != null) {
            // The header is measured with the list's own specs, so it can be as wide as the list.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec)
            headerWidth = headerView!!.measuredWidth
            headerHeight = headerView!!.measuredHeight
        }
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val pos = getExpandableListPosition(firstVisibleItem)
        updateHeader(getPackedPositionGroup(pos), getPackedPositionChild(pos))
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (headerVisible) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = ev.x
                    touchDownY = ev.y
                    // Consuming a down inside the header stops the row beneath from taking the
                    // press and keeps the up event coming here.
                    if (touchDownX <= headerWidth && touchDownY <= headerHeight) {
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val eventX = ev.x
                    val eventY = ev.y
                    val deltaX = abs(eventX - touchDownX)
                    val deltaY = abs(eventY - touchDownY)
                    // Counts as a tap on the header only if the up lands inside it and the finger
                    // moved no more than its size.
                    if (eventX <= headerWidth && eventY <= headerHeight && deltaX <= headerWidth && deltaY <= headerHeight) {
                        if (headerView != null) {
                            collapseAndSelectGroup()
                        }
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun setAdapter(adapter: ExpandableListAdapter) {
        super.setAdapter(adapter)
        // Every adapter must also implement PinnedHeaderAdapter, or this cast throws
        // ClassCastException.
        headerAdapter = adapter as PinnedHeaderAdapter
    }

    fun setHeaderView(view: View) {
        headerView = view
        // Requesting layout makes onMeasure and onLayout size and place the new header.
        setFadingEdgeLength(0)
        requestLayout()
    }

    /**
     * Implemented by the list's adapter to decide how the pinned header looks for the first
     * visible row.
     */
    interface PinnedHeaderAdapter {

        /**
         * Must return one of the STATE_ constants below; childPosition is -1 for a group row.
         */
        fun getHeaderState(groupPosition: Int, childPosition: Int): Int

        /**
         * Binds the header to the given position; alpha runs from 0, clear, to 255, opaque.
         */
        fun configureHeader(header: View?, groupPosition: Int, childPosition: Int, alpha: Int)

        // Values returned by getHeaderState
        companion object {
            const val STATE_NONE: Int = 0
            const val STATE_PINNED: Int = 1
            const val STATE_PUSHED: Int = 2
        }
    }
}

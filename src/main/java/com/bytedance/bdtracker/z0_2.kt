package com.bytedance.bdtracker

import androidx.viewpager.widget.ViewPager

/**
 * Scroll exposure of a ViewPager: when a page settles after a drag of at least [minOffset] px, tells [callback]
 * the page's visible share (1), the offset dragged and the page's position.
 */
class z0_2(private val minOffset: Int, private val callback: (Float, Float, Int) -> Unit) :
    ViewPager.OnPageChangeListener {
    private var dragged = 0f
    private var lastPixels = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dragged += Math.abs(positionOffsetPixels - lastPixels)
        lastPixels = positionOffsetPixels
    }

    override fun onPageSelected(position: Int) {
        if (dragged >= minOffset) {
            callback(1f, dragged, position)
        }
        dragged = 0f
        lastPixels = 0
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

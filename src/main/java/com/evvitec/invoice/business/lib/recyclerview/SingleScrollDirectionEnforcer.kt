/*
 * Extension helpers for RecyclerView and ViewPager2 touch handling: one registers a single
 * enforcer as both touch and scroll listener, one casts the pager's first child to RecyclerView,
 * and one uses reflection to scale the pager's internal RecyclerView touch slop.
 */
package com.evvitec.invoice.business.lib.recyclerview

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

val ViewPager2.recyclerView: RecyclerView
    get() = this[0] as RecyclerView

@Throws(
    NoSuchFieldException::class,
    IllegalAccessException::class
)
fun ViewPager2.reduceDragSensitivity() {
    val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")

    recyclerViewField.isAccessible = true
    val recyclerView: RecyclerView = recyclerViewField.get(this) as RecyclerView
    val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")

    touchSlopField.isAccessible = true
    val touchSlop: Int = touchSlopField.get(recyclerView) as Int
    // A slop of 16 px becomes 128 px, so drags must travel eight times farther before scrolling
    // starts.
    touchSlopField.set(recyclerView, touchSlop * 8)

}

/*
 * Helpers shared by the dashboard tests. dashboard starts DashBoardActivity and returns only once
 * the pager has items and the view of its current page exists; the other helpers find the messages
 * fragment, the fragment in R.id.container, the pager and that current page's view.
 */
package com.app.storyteller.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.messages.MessagesFragment
import com.app.storyteller.waitFor
import org.robolectric.Robolectric

/** Starts the dashboard and waits for today's page. */
fun dashboard(intent: Intent? = null): DashBoardActivity {
    val a = Robolectric.buildActivity(DashBoardActivity::class.java, intent).setup().get()
    // Items in the adapter are not enough: the page's view holder exists only after the pager has
    // laid it out.
    waitFor { (pager(a).adapter?.itemCount ?: 0) > 0 && currentPageOrNull(a) != null }
    return a
}

fun messages(a: DashBoardActivity) =
    a.supportFragmentManager.findFragmentByTag(MessagesFragment.TAG) as MessagesFragment

fun visible(a: DashBoardActivity) = a.supportFragmentManager.findFragmentById(R.id.container)

fun pager(a: DashBoardActivity) = a.findViewById<ViewPager2>(R.id.messageViewPager)!!

fun currentPageOrNull(a: DashBoardActivity): View? {
    val pager = pager(a)
    // The pager's first child is its internal RecyclerView; the holder for currentItem is null
    // until that position has been laid out, which is what callers wait on.
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
}

fun currentPage(a: DashBoardActivity) = currentPageOrNull(a)!!

/** A tap on today's page shows its menu. */
fun tapPage(a: DashBoardActivity) {
    currentPage(a).findViewById<View>(R.id.devotionImage)!!.performClick()
    // The menu is shown after the click, so tapPage returns only once upperChoice is visible.
    waitFor { a.findViewById<View>(R.id.upperChoice)!!.visibility == View.VISIBLE }
}

package com.app.storyteller.library

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageRepository
import com.app.storyteller.waitFor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Marks devotions as favourites through the app's own repository, as the full page does. */
fun favourite(vararg ids: Int) = runBlocking {
    ids.forEach { GlobalContext.get().get<FullPageRepository>().addUpdateFavourite(it) }
}

/** Starts the dashboard and opens Library from the drawer, as a user does. */
fun openLibrary(): Pair<ActivityController<DashBoardActivity>, LibraryFragment> {
    val controller = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
    val activity = controller.get()
    activity.findViewById<View>(R.id.nav_library)!!.performClick()
    waitFor { (activity.supportFragmentManager.findFragmentByTag(LibraryFragment.TAG) as LibraryFragment?)?.isResumed == true }
    return controller to activity.supportFragmentManager.findFragmentByTag(LibraryFragment.TAG) as LibraryFragment
}

/** Lays the list out and clicks the row at [position]. */
fun RecyclerView.clickRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** What a completed pull-down gesture does: hands the refresh to the screen's listener. */
fun SwipeRefreshLayout.pull() {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

package com.app.storyteller.library

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.storyteller.layOut
import com.app.storyteller.openFromDrawer
import com.app.storyteller.R
import com.app.storyteller.ui.dashboard.DashBoardActivity
import androidx.fragment.app.Fragment
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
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
    return controller to controller.get().libraryFromDrawer()
}

/** Opens (again) Library from the drawer; it starts afresh on the favourites. */
fun DashBoardActivity.libraryFromDrawer(): LibraryFragment {
    val library = openFromDrawer(R.id.nav_library, LibraryFragment.TAG) as LibraryFragment
    waitFor { library.childFragmentManager.fragments.any { it is FavoritesFragment && it.view != null } }
    return library
}

/** The tab's page, once the pager has made it. */
inline fun <reified T : Fragment> LibraryFragment.page(): T {
    waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
    return childFragmentManager.fragments.filterIsInstance<T>().single()
}

/** Lays the list out and clicks the row at [position]. */
fun RecyclerView.clickRow(position: Int) {
    layOut()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** What a completed pull-down gesture does: hands the refresh to the screen's listener. */
fun SwipeRefreshLayout.pull() {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

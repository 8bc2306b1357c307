/*
 * Robolectric tests that drive the Library tabs, series and archive details, the full devotion
 * page and the unlock dialogs as a user would. Each test signs a user in, adds favourites through
 * the app's repository where the list needs rows, then builds the dashboard and opens Library from
 * the drawer. Asynchronous results are awaited with waitFor instead of asserted at once. A started
 * screen is read from the shadow activity and, when its behaviour matters, built again from the
 * captured intent. Subscription flows end by feeding RESULT_OK back through receiveResult.
 */
package com.app.storyteller.library

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.app.storyteller.AppRule
import com.app.storyteller.expireSession
import com.app.storyteller.layOut
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.library.archives.ArchiveFragment
import com.app.storyteller.ui.dashboard.library.archives.archive_details.ArchiveDetailsActivity
import com.app.storyteller.ui.dashboard.library.archives.archive_details.UnlockDevotionDialog
import com.app.storyteller.ui.dashboard.library.archives.archivefullPage.FullPageActivity
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesRepository
import com.app.storyteller.ui.dashboard.library.favorites.UnlockDevotionFragmentDialog
import com.app.storyteller.ui.dashboard.library.series.SeriesFragment
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsActivity
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.waitFor
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @get:Rule
    val app = AppRule()

    /**
     * requireView throws while the dialog has no view, so callers first wait for the tagged
     * fragment's view to be non-null.
     */
    private fun title(dialog: DialogFragment) = dialog.requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString()

    @Test
    fun libraryOpensOnItsThreeTabs() {
        signedInUser()
        val (_, library) = openLibrary()

        val tabs = library.requireView().findViewById<TabLayout>(R.id.tabLibraryTabs)!!
        // The label order fixes the pager indices used by the other tests: 1 is series and 2 is
        // archives.
        assertEquals(listOf("FAVOURITES", "SERIES", "ARCHIVES"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Moving the pager to index 2 creates the archives page, and the wait on isResumed
        // confirms the switch before the favourites page is checked.
        library.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs)!!.currentItem = 2
        waitFor { library.childFragmentManager.fragments.any { it is ArchiveFragment && it.isResumed } }
        // A new user has no favourites yet.
        val fav = library.page<FavoritesFragment>()
        waitFor { fav.requireView().findViewById<View>(R.id.tvEmptyList)!!.visibility == View.VISIBLE }
    }

    @Test
    fun favouritesListATileOpensItAndTheListFollowsAChangeMadeOnTheFullPage() {
        signedInUser()
        // The ids are favourited in this order, and the tests pick rows by position, so row 0 is
        // devotion 2 and row 1 is devotion 5.
        favourite(5, 2)
        val (dashboard, library) = openLibrary()
        val fav = library.page<FavoritesFragment>()
        val list = fav.requireView().findViewById<RecyclerView>(R.id.rvFavouriteList)!!
        waitFor { list.adapter!!.itemCount == 2 }

        list.clickRow(1) // most recent first: devotion 5, which a trial user may read
        // nextStartedActivity hands back the intent recorded by the shadow, so the full page can
        // be rebuilt below with exactly the extras the list sent.
        val open = shadowOf(dashboard.get()).nextStartedActivity
        assertEquals(FullPageActivity::class.java.name, open.component!!.className)
        assertEquals(5, open.getParcelableExtra<Devotions>("devotion")!!.id)
        val page = Robolectric.buildActivity(FullPageActivity::class.java, open).setup().get()
        page.findViewById<View>(R.id.fav)!!.performClick()
        // Tapping the heart on a favourite is expected to clear it, which shows as favoriteStatus
        // turning 0.
        waitFor { page.getViewModel().devotion.get()!!.favoriteStatus == 0 }
        page.finish()

        // No direct call links the full page to the list, so the dashboard is paused and resumed,
        // after which the list must drop from 2 rows to 1.
        dashboard.pause().resume()
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun favouritesLockOtherSeriesOnceTheTrialHasEnded() {
        // With the trial over, only devotion 2 opens; devotion 5 must raise the unlock dialog.
        signedInUser(trialEnded = true)
        favourite(5, 2)
        val (dashboard, library) = openLibrary()
        val fav = library.page<FavoritesFragment>()
        val list = fav.requireView().findViewById<RecyclerView>(R.id.rvFavouriteList)!!
        waitFor { list.adapter!!.itemCount == 2 }
        list.clickRow(0) // devotion 2, of the free first series: opens
        assertEquals(FullPageActivity::class.java.name, shadowOf(dashboard.get()).nextStartedActivity.component!!.className)
        list.clickRow(1) // devotion 5: locked
        // The dialog lives in the favourites page's child fragment manager, and its view is
        // awaited before title reads it.
        waitFor { fav.childFragmentManager.findFragmentByTag(UnlockDevotionFragmentDialog.TAG)?.view != null }
        val dialog = fav.childFragmentManager.findFragmentByTag(UnlockDevotionFragmentDialog.TAG) as DialogFragment
        assertEquals("Your free trial has ended", title(dialog))

        dialog.requireView().findViewById<View>(R.id.tvMonthlySubscription)!!.performClick()
        // A monthly purchase is started for a result on the dashboard, with the price passed as a
        // string extra.
        val subscribe = shadowOf(dashboard.get()).nextStartedActivityForResult
        assertEquals("3.49", subscribe.intent.getStringExtra("subscription_price"))
        // Delivering RESULT_OK to the dashboard is expected to remove the unlock dialog.
        shadowOf(dashboard.get()).receiveResult(subscribe.intent, Activity.RESULT_OK, Intent())
        waitFor { fav.childFragmentManager.findFragmentByTag(UnlockDevotionFragmentDialog.TAG) == null }
    }

    @Test
    fun favouritesShowAnErrorWhenTheListCannotBeLoadedAndReloadOnTap() {
        signedInUser()
        favourite(4)
        val (dashboard, _) = openLibrary()
        // The token expireSession returns is kept so the session can be restored later.
        val token = expireSession()
        // Library is opened again from the drawer so the favourites load runs with the session
        // expired and shows the error view.
        val fav = dashboard.get().libraryFromDrawer().page<FavoritesFragment>()
        val error = fav.requireView().findViewById<View>(R.id.txtErr)!!
        waitFor { error.visibility == View.VISIBLE }

        // The token is restored before the tap, so the retry is expected to succeed, hide the
        // error and show the one favourite.
        prefs().setBearerToken(token)
        error.performClick()
        waitFor { error.visibility == View.GONE && fav.requireView().findViewById<RecyclerView>(R.id.rvFavouriteList)!!.adapter!!.itemCount == 1 }

        favourite(6) // elsewhere, without telling the list: a pull brings it in
        // pull calls the layout's refresh listener directly, as a finished swipe would, and the
        // list must then show both favourites.
        fav.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)!!.pull()
        waitFor { fav.requireView().findViewById<RecyclerView>(R.id.rvFavouriteList)!!.adapter!!.itemCount == 2 }
    }

    @Test
    fun seriesFilterSearchAndOpenASeriesAndItsDevotion() {
        signedInUser()
        val (dashboard, library) = openLibrary()
        // Index 1 is the series tab.
        library.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs)!!.currentItem = 1
        val series = library.page<SeriesFragment>()
        val list = series.requireView().findViewById<RecyclerView>(R.id.rvSeriesList)!!
        val search = series.requireView().findViewById<EditText>(R.id.etSearchSeries)!!
        waitFor { list.adapter!!.itemCount == 4 }
        list.layOut() // the short first page fits: paging asks once more, for nothing
        waitFor { series.getViewModel().showLoadMoreProgressBar.value == false }
        // ENTER on an empty field only raises a toast and sends no request.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals("Please enter search field", ShadowToast.getTextOfLatestToast())

        search.setText("quiet") // filters the loaded rows
        waitFor { list.adapter!!.itemCount == 1 }
        // Typing alone filters locally; the ENTER below sends the query to the server, which
        // returns one series.
        search.setText("season")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) // asks the server
        waitFor { series.getViewModel().seriesListObservable.size == 1 }
        val loadMores = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner, and the list keeps every value, so a true that
        // is set and then cleared between waitFor checks is still seen.
        series.getViewModel().showLoadMoreProgressBar.observeForever { loadMores += it }
        // A scroll through the new results (on a screen too short for one row) pages them from the start.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        // At 20 px high no row fits, so scrolling by 10 reaches the end of the list and must ask
        // for the next page.
        list.layout(0, 0, 1080, 20)
        list.scrollBy(0, 10)
        waitFor { loadMores.contains(true) }
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.right - 1f, 5f, 0)) // clear icon
        // Clearing the text must leave the single server result in place, not restore the four
        // loaded series.
        assertEquals("", search.text.toString())
        assertEquals(1, list.adapter!!.itemCount)

        list.clickRow(0)
        val open = shadowOf(dashboard.get()).nextStartedActivity
        // The intent carries the tapped series' title, but the details screen below is built from
        // the factory for a different series, which has three devotions.
        assertEquals("A New Season", open.getStringExtra("series_title"))
        val details = Robolectric.buildActivity(SeriesDetailsActivity::class.java,
            SeriesDetailsActivity.getInstance(dashboard.get(), "First Steps", "1", "1")).setup().get()
        val tiles = details.findViewById<RecyclerView>(R.id.rvDevotionList)!!
        waitFor { tiles.adapter!!.itemCount == 3 }
        tiles.clickRow(0)
        // The intent recorded by the details screen's own shadow is checked, not the dashboard's.
        assertEquals(FullPageActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun seriesDetailsShowTheStartOfAnUpcomingSeriesAndRetryAfterAnError() {
        signedInUser()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val upcoming = Robolectric.buildActivity(SeriesDetailsActivity::class.java,
            SeriesDetailsActivity.getInstance(context, "A New Season", "4", "2")).setup().get()
        // Series "4" is awaited until its empty block shows, with the start-date text and the
        // upcoming image.
        waitFor { upcoming.getViewModel().showEmptyBlock.get() }
        assertEquals("This series starts on", upcoming.findViewById<TextView>(R.id.tvEmptyText)!!.text.toString())
        assertTrue(upcoming.getViewModel().upcomingImageVisible.get())

        val broken = Robolectric.buildActivity(SeriesDetailsActivity::class.java,
            SeriesDetailsActivity.getInstance(context, "Gone", "99", "2")).setup().get()
        val error = broken.findViewById<TextView>(R.id.txtErr)!!
        waitFor { error.visibility == View.VISIBLE }
        error.performClick() // retry
        // Checked right after the tap, with no wait: a retry hides the error block at once, and it
        // must come back because the series still fails.
        assertTrue(!broken.getViewModel().showErrorBlock.get())
        waitFor { error.visibility == View.VISIBLE }
    }

    @Test
    fun archivesGroupMonthsByYearAndAMonthOpensItsDevotions() {
        signedInUser()
        val (dashboard, library) = openLibrary()
        library.requireView().findViewById<ViewPager>(R.id.vpLibraryTabs)!!.currentItem = 2
        val archive = library.page<ArchiveFragment>()
        val years = archive.requireView().findViewById<RecyclerView>(R.id.rvLibraryArchiveList)!!
        // At least two year rows are awaited, this year and at least one earlier.
        waitFor { years.adapter!!.itemCount >= 2 } // this year and earlier ones

        years.clickRow(0) // lays the year rows out
        // Each year row holds its own RecyclerView of months, so month views are reached through
        // the year's view holder.
        val months = years.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvArchiveList)!!
        // A trial user is not subscribed: the months show the lock.
        val lock = months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.ivArrow)!!
        // createdFromResId tells which resource the drawable came from, here the lock.
        assertEquals(R.drawable.ic_lock, shadowOf(lock.drawable).createdFromResId)
        // Even a locked month opens its details; the lock is enforced when a devotion tile there
        // is tapped.
        months.clickRow(0)
        val open = shadowOf(dashboard.get()).nextStartedActivity
        assertEquals(ArchiveDetailsActivity::class.java.name, open.component!!.className)
        val details = Robolectric.buildActivity(ArchiveDetailsActivity::class.java, open).setup().get()
        val tiles = details.findViewById<RecyclerView>(R.id.rvDevotionList)!!
        waitFor { tiles.adapter!!.itemCount > 0 }
        tiles.clickRow(0) // a trial user is not subscribed: the unlock dialog
        waitFor { details.supportFragmentManager.findFragmentByTag(UnlockDevotionDialog.TAG)?.view != null }
    }

    @Test
    fun fullPageTogglesItsMenuAndOffersFavouriteReadMoreShareAndDownload() {
        signedInUser()
        favourite(3)
        // runBlocking calls the suspend repository method, and the first entry of page "0" is the
        // devotion favourited above.
        val devotion: Devotions = runBlocking { GlobalContext.get().get<FavoritesRepository>().getFavouritesList("0") }.data!!.favourites!![0]
        val page = Robolectric.buildActivity(FullPageActivity::class.java,
            Intent().putExtra("devotion", devotion)).setup().get()
        val menu = page.findViewById<ViewGroup>(R.id.upperChoice)!!

        // Tapping the image toggles the menu; its children are indexed 0 favourite, 1 download, 2
        // share.
        page.findViewById<View>(R.id.devotionImage)!!.performClick()
        waitFor { menu.visibility == View.VISIBLE }
        menu.getChildAt(0).performClick() // favourite: removes it on the server
        // The favourite change sets a flag in prefs that lists can check to know they must reload.
        waitFor { prefs().getIsFavouritesListUpdated() }
        menu.getChildAt(1).performClick() // download asks for storage first
        assertTrue(shadowOf(page).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The grant is delivered by calling the callback directly with code 1000, after which
        // exactly one DownloadManager request must be queued.
        page.onRequestPermissionsResult(1000, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(1, shadowOf(page.getSystemService(DownloadManager::class.java)).requestCount)
        menu.getChildAt(2).performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) != null }
        page.findViewById<View>(R.id.bottomSelection)!!.performClick()
        // Read more opens the devotion details for a result.
        assertEquals(DevotionDetailActivity::class.java.name, shadowOf(page).nextStartedActivityForResult.intent.component!!.className)
        page.findViewById<View>(R.id.devotionImage)!!.performClick()
        // A second tap hides the menu as INVISIBLE, not GONE.
        waitFor { menu.visibility == View.INVISIBLE }
    }

    @Test
    fun unlockDialogOpensAnnualSubscriptionAndClosesOnItsResult() {
        signedInUser()
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val details = Robolectric.buildActivity(SeriesDetailsActivity::class.java,
            SeriesDetailsActivity.getInstance(context, "Daily Messages", "2", "2")).setup().get()
        val tiles = details.findViewById<RecyclerView>(R.id.rvDevotionList)!!
        waitFor { tiles.adapter!!.itemCount > 0 }
        tiles.clickRow(0) // only subscribers open this series directly
        assertEquals(View.VISIBLE, tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivShop)!!.visibility)
        waitFor { details.supportFragmentManager.findFragmentByTag(UnlockDevotionDialog.TAG)?.view != null }
        val dialog = details.supportFragmentManager.findFragmentByTag(UnlockDevotionDialog.TAG) as DialogFragment
        // This title differs from the trial-ended one, since this user's trial is still running.
        assertEquals("Subscribe now", title(dialog))

        dialog.requireView().findViewById<View>(R.id.tvAnnualSubscription)!!.performClick()
        val subscribe = shadowOf(details).nextStartedActivityForResult
        assertEquals(SubscriptionDetailActivity::class.java.name, subscribe.intent.component!!.className)
        // The annual choice differs from the monthly one only by the isAnnual extra.
        assertTrue(subscribe.intent.getBooleanExtra("isAnnual", false))
        // RESULT_OK received by the details activity must remove the dialog.
        shadowOf(details).receiveResult(subscribe.intent, Activity.RESULT_OK, Intent())
        waitFor { details.supportFragmentManager.findFragmentByTag(UnlockDevotionDialog.TAG) == null }
    }
}

/*
 * Tests the dashboard shell and its messages pager after signedInUser has stored a session. Each
 * test calls dashboard() first, which blocks until today's page is bound, then acts through clicks
 * and back presses and waits with waitFor where the app answers from the network. The drawer's
 * slide only advances when frames are drawn, so runFrames draws the window repeatedly before the
 * drawer's state is read. The trial and session cases change the backend's state first, through
 * signedInUser(trialEnded = true) or expireSession, before the screen is opened.
 */
package com.app.storyteller.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.app.storyteller.AppRule
import com.app.storyteller.expireSession
import com.app.storyteller.message
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.profile.ProfileFragment
import com.app.storyteller.ui.dashboard.settings.SettingsFragment
import com.app.storyteller.ui.dashboard.shop.ShopFragment
import com.app.storyteller.ui.dashboard.messages.MessageAdapter
import com.app.storyteller.ui.dashboard.messages.MessagesFragment
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.waitFor
import com.app.storyteller.waitWithClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun dashboardOpensWithNameAndDrawerFromToolbarIcon() {
        signedInUser()
        val a = dashboard()
        val nav = a.mViewDataBinding.navBar.root as ViewGroup
        assertTrue(texts(nav).contains("Ruth"))
        val avatar = a.findViewById<android.widget.ImageView>(R.id.imgUserImage)!!
        // The avatar starts as the ic_person placeholder and is loaded off the main thread, so the
        // wait ends once the drawable is no longer the one made from that resource.
        waitFor { avatar.drawable != null && shadowOf(avatar.drawable).createdFromResId != R.drawable.ic_person }
        assertTrue(messages(a).isVisible)

        // The menu icon lives in the messages fragment's own toolbar, not the activity's.
        messages(a).mViewDataBinding!!.includedToolbar.toolbarLeftIcon.performClick()
        // Without drawn frames the drawer never finishes sliding and isDrawerOpen would still be
        // false.
        runFrames(a)
        val drawer = a.mViewDataBinding.drawerLayout
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // drawerIcon shows ic_cross while the drawer is open and ic_menu once it is closed again.
        assertEquals(R.drawable.ic_cross, a.getViewModel().drawerIcon.get())

        // With the drawer open, back closes it instead of leaving the page.
        a.onBackPressed()
        runFrames(a)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(R.drawable.ic_menu, a.getViewModel().drawerIcon.get())

        // The view model locks the drawer closed, and frees it again.
        a.getViewModel().drawerEnable.value = false
        // Setting the LiveData value on the main thread reaches active observers at once, so the
        // lock mode can be read without idling the looper.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        a.getViewModel().drawerEnable.value = true
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun navigationSharesAppOpensPagesAndBackReturnsThenExits() {
        signedInUser()
        val a = dashboard()
        a.findViewById<View>(R.id.nav_share_app)!!.performClick()
        val share = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share intent's text must end with the app_link string.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(a.getString(R.string.app_link)))

        // mapOf keeps this order, so Library is the last page opened before back is pressed.
        val pages = mapOf(
            R.id.nav_shop to ShopFragment::class.java, R.id.nav_profile to ProfileFragment::class.java,
            R.id.nav_acc_settings to SettingsFragment::class.java, R.id.nav_today_msg to MessagesFragment::class.java,
            R.id.nav_library to LibraryFragment::class.java
        )
        for ((item, page) in pages) {
            a.findViewById<View>(item)!!.performClick()
            // Running the looper commits the fragment transaction the click posted, so
            // findFragmentById sees the new page.
            ShadowLooper.idleMainLooper()
            assertEquals(page, visible(a)!!.javaClass)
        }
        // Back from the last-opened page returns to MessagesFragment.
        a.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(visible(a) is MessagesFragment)
        a.onBackPressed()
        // On the messages page the first back only shows the toast and leaves the activity
        // running; the second back finishes it.
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun logoutAsksThenClearsSessionAndOpensLogin() {
        signedInUser()
        val a = dashboard()
        a.findViewById<View>(R.id.nav_logout)!!.performClick()
        // The confirm dialog is shown during the click itself, so the latest dialog can be read at
        // once.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to logout?", dialog.message)
        assertEquals(a.getString(R.string.app_name), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Logout waits on the app's network call, so the login screen is only started some time
        // after the positive button.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertFalse(prefs().getIsLoggedIn())
        // Both parts of logout are checked: the stored session is cleared and the dashboard
        // finishes.
        assertTrue(a.isFinishing)
    }

    @Test
    fun todaysMessagesShowNewestFirstAndTapShowsMenu() {
        signedInUser()
        val a = dashboard()
        val pager = pager(a)
        val adapter = pager.adapter as MessageAdapter
        // The list runs oldest to newest and the pager opens on the newest; with ten messages it
        // opens at index 9.
        assertEquals(adapter.itemCount - 1, pager.currentItem)
        val newest = adapter.devotionList.last()
        // While the trial runs, no page in the list is the paywall page.
        assertTrue(adapter.devotionList.none { it.showSubscription })
        assertTrue(adapter.devotionList.all { it.devotionDate <= newest.devotionDate })
        // The toolbar title shows the date of the page in view.
        assertEquals(newest.devotionDate, messages(a).mViewDataBinding!!.includedToolbar.toolbarTitle.text.toString())
        // The devotion image is loaded off the main thread; it counts as loaded once it is a
        // BitmapDrawable.
        waitFor { currentPage(a).findViewById<android.widget.ImageView>(R.id.devotionImage)!!.drawable is android.graphics.drawable.BitmapDrawable }

        assertEquals(View.GONE, a.findViewById<View>(R.id.txtErr)!!.visibility)
        tapPage(a)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.upperChoice)!!.visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.bottomSelection)!!.visibility)
    }

    @Test
    fun swipingBackPastTheOldestMessageKeepsItAndForwardReachesToday() {
        signedInUser()
        val a = dashboard()
        val pager = pager(a)
        val adapter = pager.adapter as MessageAdapter
        val viewModel = messages(a).getViewModel()
        val (oldest, today) = adapter.devotionList.first() to adapter.devotionList.last()
        // setCurrentItem without smooth scrolling still binds the page during a later layout pass,
        // which waitWithClock lets run by advancing the looper's clock.
        fun swipeTo(page: Int) {
            pager.setCurrentItem(page, false)
            waitWithClock { currentPageOrNull(a) != null }
        }
        // Steps back one page at a time from today down to index 0, as repeated swipes would, so
        // every page in between becomes current.
        for (page in pager.currentItem - 1 downTo 0) swipeTo(page)
        // The oldest page asks for an older batch; the server has none left.
        waitFor { viewModel.offset == 10 && viewModel.newDevotionList.isEmpty() }
        // Reaching index 0 a second time leaves offset at 10, and the pager stays shown with the
        // oldest message active.
        swipeTo(1)
        swipeTo(0)
        assertEquals(10, viewModel.offset)
        assertEquals(View.GONE, a.findViewById<View>(R.id.txtErr)!!.visibility)
        assertEquals(View.VISIBLE, pager.visibility)
        assertEquals(oldest, viewModel.activeDevotion.get())
        // Tapping the oldest page shows its menu, and the toolbar title follows that page's date.
        tapPage(a)
        assertEquals(oldest.devotionDate, messages(a).mViewDataBinding!!.includedToolbar.toolbarTitle.text.toString())

        // Steps forward through every page up to the last index, which must end on today's
        // message.
        for (page in 1 until adapter.itemCount) swipeTo(page)
        assertEquals(today, viewModel.activeDevotion.get())
        assertEquals(today.devotionDate, messages(a).mViewDataBinding!!.includedToolbar.toolbarTitle.text.toString())
    }

    @Test
    fun messagesErrorShowsRetryTextAndTapReloads() {
        signedInUser()
        // The stored token is now one the server rejects; the good one is kept so it can be put
        // back.
        val token = expireSession()
        // dashboard() is not used, as it waits for pages that never arrive while the session is
        // rejected.
        val a = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val err = a.findViewById<View>(R.id.txtErr)!!
        waitFor { err.visibility == View.VISIBLE }
        // After the failed load the pager has no pages and only the error text is shown.
        assertEquals(0, pager(a).adapter!!.itemCount)

        // The good token goes back before the tap, so the retry that the tap on the error text
        // starts loads normally.
        prefs().setBearerToken(token)
        err.performClick()
        waitFor { pager(a).adapter!!.itemCount > 0 }
        assertEquals(View.GONE, err.visibility)
    }

    @Test
    fun paywallPageOnlyAfterTrialAndOpensSubscription() {
        // The backend ends this user's trial before login, so the list ends with a paywall page.
        signedInUser(trialEnded = true)
        val a = dashboard()
        val pager = pager(a)
        val adapter = pager.adapter as MessageAdapter
        // The paywall page is the last item and the pager opens on it.
        assertTrue(adapter.devotionList.last().showSubscription)
        assertEquals(adapter.itemCount - 1, pager.currentItem)

        val page = currentPage(a)
        // The paywall page's title is the trial_ended string.
        assertEquals(a.getString(R.string.trial_ended), page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        page.findViewById<View>(R.id.tvAnnualSubscription)!!.performClick()
        assertEquals(SubscriptionDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // nextStartedActivity takes each started intent off the queue, so this check sees the
        // second button's start and not the first's.
        page.findViewById<View>(R.id.tvMonthlySubscription)!!.performClick()
        assertEquals(SubscriptionDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}

/** Lets the drawer's slide run: it advances on each frame the window draws. */
private fun runFrames(a: DashBoardActivity) {
    // runFrames draws the whole window onto an offscreen bitmap of the window's size.
    val decor = a.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
    // Sixty frames of 16 ms move the looper's clock about one second, drawing the window after
    // each step.
    repeat(60) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        decor.draw(canvas)
    }
}

/**
 * Collects the text of every TextView under v, depth first in child order; views that are not
 * TextViews add nothing.
 */
private fun texts(v: View): List<String> =
    if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else listOfNotNull((v as? TextView)?.text?.toString())

/*
 * Tests the actions on a message page and its detail screen, after signedInUser and dashboard()
 * have opened today's message. Each test taps the page to show its menu, then favourites,
 * downloads, opens the detail screen or the share dialog, and reads the result from Robolectric's
 * shadows: started intents, the shadow DownloadManager, popups, dialogs and the clipboard. Network
 * answers arrive off the main thread, so each check that depends on one is wrapped in waitFor. The
 * error cases spoil the session with expireSession or end the trial first, then check what the
 * screen does when the server refuses.
 */
package com.app.storyteller.dashboard

import android.Manifest
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.app.storyteller.AppRule
import com.app.storyteller.dialogMessage
import com.app.storyteller.expireSession
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.devotion_detail.DevotionDetailActivity
import com.app.storyteller.ui.dashboard.messages.MessageAdapter
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.waitFor
import com.facebook.share.widget.ShareDialog
import com.app.storyteller.ui.dashboard.messages.MessageRepository
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.waitWithClock
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    @get:Rule
    val app = AppRule()

    /**
     * Children of upperChoice are taken in layout order; the tests use index 1 to download and
     * index 2 to open the share dialog.
     */
    private fun menuButton(a: DashBoardActivity, index: Int) =
        (a.findViewById<LinearLayout>(R.id.upperChoice)!!).getChildAt(index)

    /**
     * Reads which resource the fav button's drawable was made from: ic_favourite when not a
     * favourite, ic_heart when it is one.
     */
    private fun heart(a: DashBoardActivity) =
        shadowOf(a.findViewById<ImageButton>(R.id.fav)!!.drawable).createdFromResId

    @Test
    fun favouriteFlipsHeartAndFlipsBackOnError() {
        signedInUser()
        val a = dashboard()
        tapPage(a)
        val devotion = messages(a).getViewModel().activeDevotion.get()!!
        assertEquals(R.drawable.ic_favourite, heart(a))

        a.findViewById<View>(R.id.fav)!!.performClick()
        waitFor { heart(a) == R.drawable.ic_heart }
        // The change is made on the same devotion object the view model holds as active.
        assertEquals(1, devotion.favoriteStatus)
        // The server has it too, before the session is spoilt for the error case.
        val repo = GlobalContext.get().get<MessageRepository>()
        // Polls the server's list through the app's repository, a fresh request each time, until
        // it reports this devotion as a favourite, so the expired session below cannot meet a
        // first request still in flight.
        waitFor {
            runBlocking { repo.getDevotionList(0, "", DateUtils.getCurrentDate()) }
                .data!!.devotionList.first { it.id == devotion.id }.favoriteStatus == 1
        }

        // With a rejected token, the second tap's request fails.
        expireSession()
        a.findViewById<View>(R.id.fav)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog shows the message the server sent with the refusal.
        assertEquals("Unauthenticated.", dialogMessage())
        // After the failure, both the model and the heart stand at favourite again.
        assertEquals(1, devotion.favoriteStatus)
        assertEquals(R.drawable.ic_heart, heart(a))
    }

    @Test
    fun downloadEnqueuesImageAndTellsWhenDone() {
        signedInUser()
        // The permission is granted up front, so the download is enqueued without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = dashboard()
        tapPage(a)
        val devotion = messages(a).getViewModel().activeDevotion.get()!!
        menuButton(a, 1).performClick()

        val dm = shadowOf(a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request is enqueued, and it fetches the devotion's avatar URL.
        assertEquals(1, dm.requestCount)
        assertEquals(Uri.parse(devotion.avatar), shadowOf(dm.getRequest(0)).uri)
        // completes sets request 0's status, dismisses any dialog so the next one shown is new,
        // and sends the completion broadcast with id 0, the id that getRequest(0) also reads; it
        // returns the message of the dialog that follows.
        fun completes(status: Int): String? {
            shadowOf(dm.getRequest(0)).status = status
            ShadowDialog.getLatestDialog()?.dismiss()
            a.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            return dialogMessage()
        }
        // A failed download and a successful one each get their own message.
        assertEquals("Message download failed", completes(DownloadManager.STATUS_FAILED))
        assertEquals("Message downloaded successfully", completes(DownloadManager.STATUS_SUCCESSFUL))
    }

    @Test
    fun readMoreShowsDetailWithModesTextSizeFavouriteAndReturnsResult() {
        signedInUser()
        val a = dashboard()
        tapPage(a)
        a.findViewById<View>(R.id.bottomSelection)!!.performClick()
        // The started-for-result record keeps the request code, so the detail screen's result can
        // be handed back later.
        val forResult = shadowOf(a).nextStartedActivityForResult
        assertEquals(DevotionDetailActivity::class.java.name, forResult.intent.component!!.className)

        val d = Robolectric.buildActivity(DevotionDetailActivity::class.java, forResult.intent).setup().get()
        val web = d.findViewById<android.webkit.WebView>(R.id.webView)!!
        val night = d.findViewById<android.webkit.WebView>(R.id.nwebView)!!
        // The page HTML is loaded after the devotion arrives, so the wait ends at the first
        // loadDataWithBaseURL.
        waitFor { shadowOf(web).lastLoadDataWithBaseURL != null }
        val devotion = d.getViewModel().devotion.get()!!
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(devotion.title))
        // The night view is loaded at the same time, with data that holds #303030.
        assertTrue(shadowOf(night).lastLoadDataWithBaseURL.data.contains("#303030"))

        // The switch shows the night view and makes the day view INVISIBLE, not GONE.
        d.findViewById<View>(R.id.dayNightSwitch)!!.performClick()
        assertEquals(View.VISIBLE, night.visibility)
        assertEquals(View.INVISIBLE, web.visibility)

        d.findViewById<View>(R.id.ivTextZoom)!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<SeekBar>(R.id.seekBar)!!.progress = 50
        // Setting progress fires the seek bar's change listener, which sets the day view's
        // textZoom; progress 50 must give 220.
        assertEquals(220, web.settings.textZoom)

        // The share button is found by its content description rather than by its position in the
        // bar.
        val shareButton = d.findViewById<ViewGroup>(R.id.upperChoice)!!.let { bar ->
            (0 until bar.childCount).map { bar.getChildAt(it) }
                .first { it.contentDescription == d.getString(R.string.dash_cd_share) }
        }
        shareButton.performClick()
        // The share dialog is added by a fragment transaction, so it appears only after the click.
        waitFor { d.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) != null }

        d.findViewById<View>(R.id.fav)!!.performClick()
        // isFavouriteStatusChanged is set once the server has taken the change.
        waitFor { d.getViewModel().isFavouriteStatusChanged.get() }
        d.finish()
        val result = shadowOf(d)
        // Finishing the detail screen after a change gives result code 123.
        assertEquals(123, result.resultCode)
        // receiveResult delivers the result to the dashboard as the system would; the adapter must
        // then hold this devotion as a favourite.
        shadowOf(a).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        val adapter = pager(a).adapter as MessageAdapter
        assertEquals(1, adapter.devotionList.first { it.id == devotion.id }.favoriteStatus)
    }

    @Test
    fun detailIsLockedOnceTheTrialHasEnded() {
        signedInUser(trialEnded = true)
        val a = dashboard()
        val pager = pager(a)
        // The last page is the paywall, so the one before it is an ordinary message; with eleven
        // items the paywall sits at 10 and this moves to 9.
        pager.setCurrentItem(pager.adapter!!.itemCount - 2, false)
        waitFor { currentPageOrNull(a) != null }
        assertEquals(false, messages(a).getViewModel().activeDevotion.get()!!.showSubscription)
        tapPage(a)
        a.findViewById<View>(R.id.bottomSelection)!!.performClick()

        val d = Robolectric.buildActivity(DevotionDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // With the trial over, the detail screen shows its error text and never loads the web
        // view.
        waitFor { d.findViewById<View>(R.id.txtErr)!!.visibility == View.VISIBLE }
        assertNull(shadowOf(d.findViewById<android.webkit.WebView>(R.id.webView)!!).lastLoadDataWithBaseURL)
    }

    @Test
    fun shareDialogOffersEachChannel() {
        signedInUser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val a = dashboard()
        tapPage(a)
        val devotion = messages(a).getViewModel().activeDevotion.get()!!
        menuButton(a, 2).performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) != null }
        val share = a.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) as ShareDevotionDialog
        val v = share.requireView()
        assertEquals(devotion.devotionDate, v.findViewById<TextView>(R.id.tvDevotionDay)!!.text.toString())

        v.findViewById<View>(R.id.ivShareFacebook)!!.performClick()
        // The Facebook share dialog is given the devotion's share URL as its content link.
        assertEquals(Uri.parse(devotion.shareUrl), ShareDialog.getLastShownContentForTest().contentUrl)

        v.findViewById<View>(R.id.ivShareWhatsApp)!!.performClick()
        val whatsApp = shadowOf(a).nextStartedActivity
        // The WhatsApp intent is aimed at package com.whatsapp and carries the share URL in its
        // text.
        assertEquals("com.whatsapp", whatsApp.`package`)
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT)!!.contains(devotion.shareUrl))

        v.findViewById<View>(R.id.ivSharePintrest)!!.performClick()
        // For Pinterest the intent's text is exactly the share URL.
        assertEquals(devotion.shareUrl, shadowOf(a).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))

        // Without a Twitter account the sign-in is cancelled and nothing is sent; with one, the composer sends the link.
        v.findViewById<View>(R.id.ivShareTwitter)!!.performClick()
        // The looper runs the cancelled sign-in to its end before checking that nothing was
        // started.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(a).nextStartedActivity)
        try {
            // The account property is set only inside try and cleared in finally, so later tests
            // never see it.
            System.setProperty("storyteller.twitter.account", "ruth_reads")
            v.findViewById<View>(R.id.ivShareTwitter)!!.performClick()
            ShadowLooper.idleMainLooper()
            val tweet = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, tweet.action)
            assertEquals(devotion.shareUrl, tweet.getStringExtra(Intent.EXTRA_TEXT))
        } finally {
            System.clearProperty("storyteller.twitter.account")
        }

        v.findViewById<View>(R.id.ivShareCopy)!!.performClick()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts the share URL in the clipboard's first item and shows a "Link copied" dialog.
        assertEquals(devotion.shareUrl, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Link copied", dialogMessage())

        // The e-mail carries the image only when the avatar is a bitmap, so the wait ends once it
        // has loaded.
        waitFor { v.findViewById<android.widget.ImageView>(R.id.avatar)!!.drawable is android.graphics.drawable.BitmapDrawable }
        v.findViewById<View>(R.id.ivShareEmail)!!.performClick()
        // The e-mail intent is started after work the app posts for later, so the looper's clock
        // has to run.
        waitWithClock { shadowOf(a).peekNextStartedActivity() != null }
        // The started intent is a chooser; the SENDTO intent itself sits in its EXTRA_INTENT.
        val email = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Story Teller", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.hasExtra(Intent.EXTRA_STREAM))
        // An avatar that is no bitmap (still loading, or animated): the e-mail goes without the image.
        v.findViewById<android.widget.ImageView>(R.id.avatar)!!.setImageDrawable(android.graphics.drawable.ColorDrawable(0))
        v.findViewById<View>(R.id.ivShareEmail)!!.performClick()
        waitWithClock { shadowOf(a).peekNextStartedActivity() != null }
        val plain = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Without a bitmap, no image stream is attached.
        assertNull(plain.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The progress dialog is closed again once the plain e-mail is sent.
        assertFalse(com.app.whosshout.utils.viewUtils.ProgressDialogHelper.dialog.isShowing)

        v.findViewById<View>(R.id.ivDownload)!!.performClick()
        val dm = shadowOf(a.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Each test has its own DownloadManager, so one request here means the dialog's download
        // button enqueued once.
        assertEquals(1, dm.requestCount)

        // The cross closes the share dialog, which is removed by a later fragment transaction.
        v.findViewById<View>(R.id.ivCross)!!.performClick()
        waitFor { a.supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG) == null }
    }
}

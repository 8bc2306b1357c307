/*
 * Tests the Shop page opened from the dashboard drawer: its Subscriptions and Archives tabs, the
 * package list and its detail screen, retrying after an error, and the rules that decide whether a
 * package may be bought. openDashboard signs a user in and stores the activity in dashboard, which
 * shopPage and the tests read, so it must run first. shopPage finds a tab's fragment among the
 * Shop fragment's child fragments, and rows lists the recycler's laid-out children. The billing
 * stub is reset after each test.
 */
package com.app.storyteller.shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.app.storyteller.AppRule
import com.app.storyteller.dialogMessage
import com.app.storyteller.expireSession
import com.app.storyteller.openFromDrawer
import com.app.storyteller.prefs
import com.app.storyteller.R
import com.app.storyteller.signedInUser
import com.app.storyteller.ui.dashboard.DashBoardActivity
import com.app.storyteller.ui.dashboard.shop.ShopFragment
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveFragment
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsFragment
import com.app.storyteller.ui.dashboard.subscription_detail.SubscriptionDetailActivity
import com.app.storyteller.waitFor
import com.app.storyteller.waitWithClock
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    @get:Rule
    val app = AppRule()

    /**
     * Set by openDashboard; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboard: DashBoardActivity

    @After
    fun dropUnusedPurchase() = BillingClient.resetForTest()

    private fun openDashboard(): DashBoardActivity {
        signedInUser()
        dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        return dashboard
    }

    /** Opens the Shop from the drawer and waits for its package list. */
    private fun openShop(): SubscriptionsFragment {
        openDashboard().openFromDrawer(R.id.nav_shop, ShopFragment.TAG)
        // Expects two packages, annual then monthly. shopPage is looked up again on every poll
        // because it returns null until the pager has created the page.
        waitWithClock { rows(shopPage<SubscriptionsFragment>()).size == 2 }
        return shopPage<SubscriptionsFragment>()!!
    }

    /** The Shop's page of type [T], which its tab pager holds. */
    private inline fun <reified T : Fragment> shopPage(): T? = dashboard.supportFragmentManager
        .findFragmentByTag(ShopFragment.TAG)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Returns only the rows the recycler has laid out, not the adapter's full count. A missing
     * fragment or view gives an empty list.
     */
    private fun rows(fragment: androidx.fragment.app.Fragment?): List<View> {
        val list = fragment?.view?.findViewById<RecyclerView>(R.id.rvSubscriptionList) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun shopOpensOnSubscriptionsWithAnArchivesTab() {
        openShop()
        val shop = dashboard.supportFragmentManager.findFragmentByTag(ShopFragment.TAG)!!.requireView()
        assertEquals("Shop", shop.findViewById<TextView>(R.id.toolbar_title)!!.text.toString())
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.toolbarLeftIcon)!!.visibility)
        val tabs = shop.findViewById<TabLayout>(R.id.tabShopTabs)!!
        assertEquals(listOf("SUBSCRIPTIONS", "ARCHIVES"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun packagesListOpensDetailAndReloadsWhenThePurchaseReturns() {
        val fragment = openShop()
        val first = rows(fragment)[0]
        // The annual package comes first, with its price in the detail text and the shop mark
        // visible.
        assertEquals("Annual", first.findViewById<TextView>(R.id.tvPackageName)!!.text.toString())
        assertTrue(first.findViewById<TextView>(R.id.tvMonthlyDetail)!!.text.contains("21.99"))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.ivShopMnth)!!.visibility)

        first.performClick()
        val detail = shadowOf(dashboard).nextStartedActivity
        assertEquals(SubscriptionDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen receives the plan kind and the price as extras.
        assertTrue(detail.getBooleanExtra("isAnnual", false))
        assertEquals("21.99", detail.getStringExtra("subscription_price"))

        // Empties the observable list, so only a reload can bring it back to two packages.
        val packages = fragment.getViewModel().subScriptionListObservable
        packages.clear()
        // Delivering RESULT_OK for the detail request is what triggers the reload.
        shadowOf(dashboard).receiveResult(detail, Activity.RESULT_OK, null)
        waitFor { packages.size == 2 }
    }

    @Test
    fun packagesErrorOffersRetry() {
        openDashboard()
        // expireSession returns the token it invalidated, which is restored before the retry.
        val token = expireSession()
        dashboard.openFromDrawer(R.id.nav_shop, ShopFragment.TAG)
        // Looked up on each call because the page and its view appear only after the drawer has
        // opened the Shop.
        fun err() = shopPage<SubscriptionsFragment>()?.view?.findViewById<TextView>(R.id.txtErr)
        waitWithClock { err()?.visibility == View.VISIBLE }
        prefs().setBearerToken(token)
        err()!!.performClick()
        waitWithClock { err()!!.visibility == View.GONE && rows(shopPage<SubscriptionsFragment>()).size == 2 }
    }

    @Test
    fun alreadySubscribedRulesAndTheMarksAPackageGets() {
        val fragment = openShop()
        val viewModel = fragment.getViewModel()
        // Takes the first two packages, annual then monthly. Each copy below changes one field and
        // leaves the list untouched.
        val (annual, monthly) = viewModel.subScriptionListObservable.toList()
        val day = SimpleDateFormat("yyyy-MM-dd")
        // 86,400,000 ms is one day, so tomorrow is today's date plus one, formatted as yyyy-MM-dd.
        val tomorrow = day.format(Date(System.currentTimeMillis() + 86_400_000))

        // paymentEnvironment 0 with an end date after today counts as an iOS subscription that is
        // still running.
        viewModel.alreadySubscribed(annual.copy(paymentEnvironment = 0, paymentEndDate = tomorrow))
        assertEquals("Already subscribed via IOS device", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // An iOS subscription ending today no longer counts; with no plan of status 1 nothing shows.
        viewModel.alreadySubscribed(annual.copy(paymentEnvironment = 0, paymentEndDate = day.format(Date())))
        assertNull(dialogMessage())

        // subscribedStatus 1 marks a plan as the user's current one.
        viewModel.alreadySubscribed(annual.copy(subscribedStatus = 1))
        assertEquals("Already subscribed", dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        // With the annual plan now current in the list, asking for monthly tells the user to
        // cancel the annual plan first.
        viewModel.subScriptionListObservable[0] = annual.copy(subscribedStatus = 1)
        viewModel.alreadySubscribed(monthly)
        assertEquals("Please cancel your Annual Subscription first, in order to change to a Monthly Subscription.", dialogMessage())

        // A subscribed plan loses its shop mark; a package's end date shows as the hint.
        viewModel.subScriptionListObservable[1] = monthly.copy(endDate = "2027-01-31")
        // Replacing an item in the observable list updates the screen. The end date, stored as
        // yyyy-MM-dd, is shown in the form dd MMM yyyy.
        val hint = fragment.requireView().findViewById<TextView>(R.id.tvSubscriptionEndDate)!!
        waitWithClock { hint.visibility == View.VISIBLE }
        assertEquals("You can still access your subscription until 31 Jan 2027", hint.text.toString())
        // Row 0 is the annual plan given status 1 above, so it loses its mark; the monthly row
        // keeps its mark.
        assertEquals(View.GONE, rows(fragment)[0].findViewById<View>(R.id.ivShopMnth)!!.visibility)
        assertEquals(View.VISIBLE, rows(fragment)[1].findViewById<View>(R.id.ivShopMnth)!!.visibility)
    }

    @Test
    fun archivesTabListsEachCategoryAndATileBuysOnlyWhenTheStoreSellsThenTheServerRefuses() {
        // Tab 1 is Archives, and clicking its view selects it the way a user would.
        openDashboard().openFromDrawer(R.id.nav_shop, ShopFragment.TAG).requireView()
            .findViewById<TabLayout>(R.id.tabShopTabs)!!.getTabAt(1)!!.view.performClick()
        waitWithClock { shopPage<ShopArchiveFragment>()?.view?.isShown == true }
        val fragment = shopPage<ShopArchiveFragment>()!!
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvShopArchiveList)!!
        val archives = fragment.getViewModel().archiveListObservable
        // Waits until the first row shows the first archive, then checks that every loaded archive
        // belongs to the chosen package.
        fun listed(packageName: String) {
            waitWithClock { archives.isNotEmpty() && list.getChildAt(0)?.findViewById<TextView>(R.id.tvDate)?.text == archives[0].archive_package }
            assertTrue(archives.all { it.package_name == packageName })
        }
        listed("Yearly")
        // The list starts on Yearly. Each popup choice reloads the list and relabels the button,
        // and the label is compared without regard to case.
        for ((item, packageName) in listOf(R.id.tvTypeHalfYearly to "Half yearly", R.id.tvTypeMonthly to "Monthly")) {
            view.findViewById<View>(R.id.btnPopup)!!.performClick()
            // The popup is a PopupWindow, so its content is reached through the application shadow
            // rather than the view tree.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
            listed(packageName)
            assertTrue(view.findViewById<TextView>(R.id.btnPopup)!!.text.toString().equals(packageName, ignoreCase = true))
        }

        // The store sells nothing unless the test completes a purchase: the tap buys nothing.
        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(dialogMessage())
        assertTrue(prefs().getPurchaseHistory().isEmpty())

        BillingClient.completeNextPurchaseForTest(null)
        list.getChildAt(0).performClick()
        waitFor { dialogMessage() != null }
        assertEquals("This purchase could not be verified with Google Play, so nothing was unlocked.", dialogMessage())
        // The refused purchase stays stored for a later sync.
        assertEquals(1, prefs().getPurchaseHistory().size)
    }
}

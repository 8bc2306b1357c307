/*
 * Feeds the shop screen's two tab pages and their titles to a ViewPager.
 */
package com.app.storyteller.ui.dashboard.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.storyteller.ui.dashboard.shop.shop_archives.ShopArchiveFragment
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsFragment

/**
 * With this behavior only the visible page reaches RESUMED, and the state adapter destroys
 * off-screen pages and keeps only their saved state.
 */
class ShopViewPagerAdapter(
    fragmentManger: FragmentManager
) : FragmentStatePagerAdapter(fragmentManger, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Position 0 is the subscriptions page, 1 the archives page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SubscriptionsFragment.newInstance()
            else -> ShopArchiveFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "SUBSCRIPTIONS"
            else -> "ARCHIVES"
        }
    }

    override fun getCount(): Int {
        // Both when blocks send every position except 0 to the archives page, so this count and
        // those branches must change together.
        return 2
    }
}

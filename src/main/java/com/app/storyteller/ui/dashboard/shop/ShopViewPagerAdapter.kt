package com.app.storyteller.ui.dashboard.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionsFragment

/**
 * Only the visible page is resumed; other pages stop at STARTED.
 */
class ShopViewPagerAdapter(
    fragmentManger: FragmentManager
) : FragmentStatePagerAdapter(fragmentManger, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Ignores position; getCount returns 1, so only position 0 is requested.
     */
    override fun getItem(position: Int): Fragment {
        return SubscriptionsFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return "SUBSCRIPTIONS"
    }

    override fun getCount(): Int {
        return 1
    }
}

/*
 * Supplies the three library tabs to a ViewPager: favourites, series and archives, each with a
 * fixed upper-case title.
 */
package com.app.storyteller.ui.dashboard.library

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.storyteller.ui.dashboard.library.archives.ArchiveFragment
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
import com.app.storyteller.ui.dashboard.library.series.SeriesFragment

class LibraryViewPagerAdapter(fragmentManger: FragmentManager) :
    FragmentStatePagerAdapter(
        fragmentManger,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    /**
     * Any position past 1 gives the archives page, so getCount must stay at 3 to keep pages
     * matched to their titles.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FavoritesFragment.newInstance()
            1 -> SeriesFragment.newInstance()
            else -> ArchiveFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "FAVOURITES"
            1 -> "SERIES"
            else -> "ARCHIVES"
        }
    }

    override fun getCount(): Int {
        return 3
    }
}

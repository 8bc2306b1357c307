/*
 * Hosts the main screen: a navigation drawer next to one fragment container that shows one page at
 * a time. onCreate keeps any launch extras, attaches the drawer listener and shows the messages
 * page with those extras. It then subscribes to view-model LiveData that opens drawer pages, locks
 * the drawer, opens it, or goes to login. Back presses close the drawer, return to the messages
 * page, or exit on a second press within 2000 ms. Activity results go by tag to the messages and
 * favorites fragments and to two dialogs, and drawer slides shift the container sideways.
 */
package com.app.storyteller.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.ActivityDashBoardBinding
import com.app.storyteller.ui.dashboard.email_signup.EmailSignupFragment
import com.app.storyteller.ui.dashboard.library.LibraryFragment
import com.app.storyteller.ui.dashboard.library.archives.archive_details.UnlockDevotionDialog
import com.app.storyteller.ui.dashboard.library.favorites.FavoritesFragment
import com.app.storyteller.ui.dashboard.messages.MessagesFragment
import com.app.storyteller.ui.dashboard.messages.share_devotion.ShareDevotionDialog
import com.app.storyteller.ui.dashboard.profile.ProfileFragment
import com.app.storyteller.ui.dashboard.settings.SettingsFragment
import com.app.storyteller.ui.dashboard.shop.ShopFragment
import com.app.storyteller.ui.user_module.login.LoginActivity
import com.app.storyteller.utils.extensions.getVisibleFragment
import com.app.storyteller.utils.extensions.replaceFragment
import com.app.storyteller.utils.extensions.showAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashBoardActivity : BaseActivity<DashboardViewModel, ActivityDashBoardBinding>(),
    DrawerLayout.DrawerListener {

    private lateinit var mBinding: ActivityDashBoardBinding
    /**
     * Koin supplies this instance and getViewModel returns it, so the base class and this activity
     * work on the same view model.
     */
    private val mViewModel by viewModel<DashboardViewModel>()
    private lateinit var mDrawerLayout: DrawerLayout
    /**
     * The first back press on the messages page sets this, and it is cleared 2000 ms later; a
     * press while it is true finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Launch extras, or null when the intent carried none; only openHomeFragment passes them on,
     * and the back-press return to messages passes null instead.
     */
    private var bundle: Bundle? = null

    companion object {
        private val TAG = DashBoardActivity::class.java.simpleName

        /**
         * With no extras, bundle stays null and the first messages page gets null.
         */
        fun start(context: Context) {
            val intent = Intent(context, DashBoardActivity::class.java)
            context.startActivity(intent)
            Log.d(TAG, " started without any data in the intent")
        }

        /**
         * The bundle's entries become intent extras, which setBundleFromLaunchingActivity later
         * reads back for the messages page.
         */
        fun start(context: Context, bundle: Bundle) {
            val intent = Intent(context, DashBoardActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
            Log.d(TAG, " started with intent data")
        }

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dash_board
    }

    override fun getViewModel(): DashboardViewModel = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate; every later step reaches views through mBinding.
        mBinding = mViewDataBinding
        // This must run before openHomeFragment so the first messages page receives the launch
        // extras.
        setBundleFromLaunchingActivity() //updating bundle
        mDrawerLayout = mBinding.drawerLayout

        //Adding navigation drawer listener to get all actions
        mDrawerLayout.addDrawerListener(this)
        // Zero elevation and the transparent scrim set in onDrawerSlide let the drawer sit beside
        // the shifted page without a shadow or dimming.
        mDrawerLayout.apply { drawerElevation = 0F }
        mViewModel.setUserNameAndProfile()
        //Daily messages page by default
        openHomeFragment()
        observableListener()
        mViewModel.setIsAppRestarted(true)
    }

    //Getting bundle from launching activity intent
    private fun setBundleFromLaunchingActivity() {
        intent.extras?.let { bundleData ->
            for (key in bundleData.keySet()) {
                // The value is read again through intent.extras, and this is used only for
                // logging.
                Log.d(TAG, "Key: $key Value: ${intent.extras?.get(key)}")
            }
            bundle = bundleData
        }
    }

    private fun observableListener() {
        // Each observer is tied to this activity's lifecycle, so events arrive only while it is
        // active.
        mViewModel.apply {

            //Hamburger menu actions
            navMenuClicked.observe(this@DashBoardActivity, Observer {
                openNavPage(it)
            })

            //Open login page
            openLoginPage.observe(this@DashBoardActivity, {
                LoginActivity.start(this@DashBoardActivity)
                // finishAffinity also closes the activities below this one in the task, so Back
                // from login does not return here.
                finishAffinity()
            })

            //Drawer enable or disable from view model
            drawerEnable.observe(this@DashBoardActivity, {
                // True lets the user swipe the drawer open; false keeps it closed and blocks
                // swiping.
                mDrawerLayout.setDrawerLockMode(if (it) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            })

            //Drawer opening on toolbar icon click
            onToolbarLeftIconClicked.observe(this@DashBoardActivity, Observer {
                // The cross icon is set before the drawer opens; onDrawerOpened sets it again and
                // onDrawerClosed puts the menu icon back.
                mViewModel.drawerIcon.set(R.drawable.ic_cross)
                mDrawerLayout.openDrawer(GravityCompat.START, true)
            })
        }
    }

    /**
     * The clicked drawer item's id picks the page. topView is hidden first and shown again only
     * for the messages page, or on logout while messages is visible. An unmatched id just closes
     * the drawer.
     */
    private fun openNavPage(view: View) {
        mBinding.navBar.topView.visibility = View.GONE
        mDrawerLayout.closeDrawer(GravityCompat.START)
        when (view.id) {
            R.id.nav_acc_settings -> openSettingFragment()
            R.id.nav_shop -> openShopFragment()
            R.id.nav_profile -> openProfileFragment()
            R.id.nav_library -> openLibraryFragment()
            R.id.nav_today_msg -> {
                openHomeFragment()
                mBinding.navBar.topView.visibility = View.VISIBLE
            }
            R.id.nav_logout -> {
                // Logout keeps the current page, so topView is restored here if the messages page
                // is still showing.
                val fragment = this.getVisibleFragment(this)
                if (fragment is MessagesFragment) {
                    mBinding.navBar.topView.visibility = View.VISIBLE
                }
                showLogoutDialog()
            }
            R.id.nav_share_app -> shareAppLink()
            R.id.nav_email_signup -> openEmailSignupFragment()
        }
    }

    /**
     * Sends plain text containing R.string.app_link to whichever app handles ACTION_SEND.
     */
    private fun shareAppLink() {
        val shareIntent =  Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Hey, I’ve been reading this Daily Message app from Story Teller and really love it. I thought you would too. Check it out here: ${getString(R.string.app_link)}")
        startActivity(shareIntent)
    }

    /**
     * Logout runs only from the positive button.
     */
    private fun showLogoutDialog() {
        showAlertDialog(
            this@DashBoardActivity,
            message = "Are you sure you want to logout?",
            posBtnText = "Yes",
            negBtnText = "No",
            positiveClicked = {
                mViewModel.doLogout()
            }
        )
    }

    private fun openSettingFragment() {
        val fragment = SettingsFragment.newInstance()
        replaceFragment(R.id.container, fragment, SettingsFragment.TAG)
    }

    private fun openShopFragment() {
        val fragment = ShopFragment.newInstance()
        replaceFragment(R.id.container, fragment, ShopFragment.TAG)
    }

    private fun openProfileFragment() {
        val fragment = ProfileFragment.newInstance()
        // The profile, messages and email signup pages use literal tags, and "MESSAGES FRAGMENT"
        // must match the lookups in onBackPressed and onActivityResult.
        replaceFragment(R.id.container, fragment, "PROFILE FRAGMENT")
    }

    private fun openLibraryFragment() {
        val fragment = LibraryFragment.newInstance()
        replaceFragment(R.id.container, fragment, LibraryFragment.TAG)
    }

    private fun openHomeFragment() {
        // Each drawer return to this page passes the same launch extras again.
        val fragment = MessagesFragment.newInstance(bundle)
        replaceFragment(R.id.container, fragment, "MESSAGES FRAGMENT")
    }

    private fun openEmailSignupFragment() {
        val fragment = EmailSignupFragment.newInstance()
        replaceFragment(R.id.container, fragment, "EMAILSIGNUP FRAGMENT")
    }

    /**
     * The open drawer takes priority. Otherwise any page other than messages goes back to messages
     * with null arguments, and only on messages does the double press exit. For example, a press
     * at 0 ms shows the toast, a press at 1500 ms finishes, and a press at 2500 ms would show the
     * toast again.
     */
    override fun onBackPressed() {
        val fragment = getVisibleFragment(this)
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else if (fragment !is MessagesFragment) {
            addFragment(R.id.container, MessagesFragment.newInstance(null), "MESSAGES FRAGMENT")
        } else {
            if (doubleBackToExitPressedOnce) {
                finish()
            } else {
                doubleBackToExitPressedOnce = true
                Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show()
                // The Handler posts to the looper of the thread that handles back presses, so the
                // flag is reset on that same thread.
                Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
            }
        }
    }

    /**
     * Does nothing if the visible fragment already has this tag. Otherwise it reuses a fragment
     * the manager still holds under the tag, or else the new instance. A visible fragment with no
     * tag always leads to a replace. A visible fragment is expected to exist.
     */
    private fun addFragment(container: Int, fragment: Fragment, tag: String) {
        if (this.getVisibleFragment(this)!!.tag != null) {
            if (this.getVisibleFragment(this)!!.tag != tag) {
                val fr = supportFragmentManager.findFragmentByTag(tag)
                if (fr == null) replaceFragment(container, fragment, tag)
                else replaceFragment(container, fr, tag)
            }
        } else
            replaceFragment(container, fragment, tag)
    }

    /**
     * Each of the four fragments found by tag receives every result whatever its requestCode, and
     * any that is absent is skipped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val dialog = supportFragmentManager.findFragmentByTag(ShareDevotionDialog.TAG)
        val messagesFragment = supportFragmentManager.findFragmentByTag("MESSAGES FRAGMENT")
        val favoritesFragment = supportFragmentManager.findFragmentByTag(FavoritesFragment.TAG)
        val unlockDialog = supportFragmentManager.findFragmentByTag(UnlockDevotionDialog.TAG)
        dialog?.onActivityResult(requestCode, resultCode, data)
        messagesFragment?.onActivityResult(requestCode, resultCode, data)
        favoritesFragment?.onActivityResult(requestCode, resultCode, data)
        unlockDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDrawerStateChanged(newState: Int) {
        Log.i("debug", newState.toString())

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

        // The content moves by the drawer's visible width; for example, an offset of 0.5 with a
        // 300 px drawer shifts it 150 px, so the page slides instead of being covered.
        mBinding.container.translationX = slideOffset * drawerView.width
        mDrawerLayout.bringChildToFront(drawerView)
        mDrawerLayout.requestLayout()
        // A transparent scrim leaves the shifted page undimmed.
        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent))

    }

    override fun onDrawerClosed(drawerView: View) {
        mViewModel.apply {
            drawerIcon.set(R.drawable.ic_menu)
        }

    }

    /**
     * The user name and profile are refreshed every time the drawer opens.
     */
    override fun onDrawerOpened(drawerView: View) {
        mViewModel.apply {
            setUserNameAndProfile()
            drawerIcon.set(R.drawable.ic_cross)

        }
    }
}

/*
 * Runs the settings screen: taps reported by the view model open help pages, the store listing, a
 * mail chooser or a purchase restore, and the daily reminder switch drives a time picker that
 * schedules a daily AlarmReceiver broadcast. The switch listener, the reminderStatus observer and
 * the picker's cancel handler share initialCheck, isDialogCancelClicked and the view model's
 * errorTriggered flag. Together they decide whether a switch change opens the picker, sends an off
 * update, or only resets a flag.
 */
package com.app.storyteller.ui.dashboard.settings

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.DashboardViewModel
import com.app.storyteller.ui.dashboard.faq.FaqActivity
import com.app.storyteller.ui.dashboard.profile.ProfileActivity
import com.app.storyteller.ui.pages.PagesActivity
import com.app.storyteller.utils.Constants
import com.app.storyteller.utils.DateUtils
import com.app.storyteller.utils.extensions.showAlertDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 * Use the [SettingsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class SettingsFragment : BaseFragment<SettingsViewModel, com.app.storyteller.databinding.FragmentSettingsBinding>() {
    private lateinit var mBinding: com.app.storyteller.databinding.FragmentSettingsBinding

    /**
     * Scoped to the host activity, so it is shared with the dashboard, and bound into the layout
     * in onViewCreated.
     */
    private val mActivityViewModel: DashboardViewModel by sharedViewModel()
    /**
     * Taken from Koin with inject rather than a view model delegate, and handed to the base class
     * through getViewModel.
     */
    private val mViewModel: SettingsViewModel by inject()
    private val prefManager: PrefsManager by inject()

    /**
     * Set when the picker is cancelled with no reminder time stored, so the uncheck that follows
     * sends no off update. Cleared by a cancel with a time stored, or when a time is picked.
     */
    private var isDialogCancelClicked = false
    /**
     * While true, a checked event does not open the picker. The reminderStatus observer sets it
     * before applying a status, to true only for "on" (so restoring it stays silent) and to false
     * for "off" or an error's revert, so the user's next switch-on opens the picker.
     */
    private var initialCheck = true


    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun getViewModel(): SettingsViewModel {
        return mViewModel
    }

    companion object {
        val TAG: String = "SettingsFragment"

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mViewDataBinding must be set by the time onViewCreated runs, or the !! throws.
        mBinding = mViewDataBinding!!
        mBinding.setDashBoardViewModel(mActivityViewModel)
        setupToolbar()
        handleSwitchListener()
        observableListener()
        mViewModel.fetchReminderTime()
    }

    private fun setupToolbar() {
        showToolbar(mBinding.includedToolbar.clToolbarParent, getString(R.string.title_settings), R.drawable.ic_menu)
    }

    private fun handleSwitchListener() {
        mBinding.switchReminder.setOnCheckedChangeListener { compoundButton, status ->
            if (status && !initialCheck) {
                initialCheck = false
                if (!mViewModel.errorTriggered)
                    openReminderDialog()
                else
                    mViewModel.errorTriggered = false
            } else if (status.not()) {
                // An uncheck sends status 0 with an empty time. It sends nothing when it comes
                // from a picker cancel with no stored time, or while errorTriggered is set; either
                // way errorTriggered is reset.
                initialCheck = false
                if (!isDialogCancelClicked && !mViewModel.errorTriggered)
                    mViewModel.updateReminderTime(0, "")
                else
                    mViewModel.errorTriggered = false
            }
        }
    }

    private fun observableListener() {
        mViewModel.settingsMenuClicked.observe(viewLifecycleOwner, {
            openParticularSettingPage(it)
        })
        mViewModel.reminderStatus.observe(viewLifecycleOwner, { it ->
            initialCheck = it && !mViewModel.errorTriggered
            // Setting isChecked fires the switch listener, which reads the flags set just above.
            mBinding.switchReminder.isChecked = it
        })
        mViewModel.dailyEncouragementNotifStatus.observe(viewLifecycleOwner, { it ->
            mViewModel.setDailyEncouragementNotifStatus(it)
        })

        mViewModel.restorePurchaseResultDialog.observe(viewLifecycleOwner, { text ->
            requireActivity().showAlertDialog(requireActivity(), message = text, posBtnText = "OK")
        })
    }

    private fun openParticularSettingPage(view: View) {
        when (view.id) {
            R.id.tvFeedback -> openFeedbackPage()
            R.id.tvFaq -> FaqActivity.start(requireContext())
            R.id.tvAccountInformation -> ProfileActivity.start(requireContext())
            R.id.tvRateTheApp -> rateApp()

            R.id.tvAbout -> PagesActivity.start(requireContext(), Constants.StaticPagesType.ABOUT)
            R.id.tvTnC -> PagesActivity.start(requireContext(), Constants.StaticPagesType.TERMS_AND_CONDITION)
            R.id.tvPrivacyPolicy -> PagesActivity.start(requireContext(), Constants.StaticPagesType.PRIVACY_POLICY)

            // The row reopens the picker only while the reminder is on; turning the reminder on is
            // left to the switch.
            R.id.llDailyReminder -> if (mBinding.switchReminder.isChecked) openReminderDialog()
            // Sends the opposite of the stored preference, for example stored true sends false.
            R.id.llDailyEncouragement -> mViewModel.setDailyEncouragementNotifStatus(prefManager.getIsEncouragementPushNotificationEnabled().not())
            R.id.tvRestorePurchase -> mViewModel.restorePurchase()
        }
    }

    private fun openReminderDialog() {

        // Seeds the picker with the stored reminder time when there is one, otherwise with the
        // current time.
        val mCurrentCal = Calendar.getInstance()
        if (prefManager.getReminderTime().isNotEmpty()) {
            mCurrentCal.timeInMillis = DateUtils.getTimeInMills(prefManager.getReminderTime())
        }

        val currentHour = mCurrentCal.get(Calendar.HOUR_OF_DAY)
        val currentMinute = mCurrentCal.get(Calendar.MINUTE)

        // The final false shows the picker in 12-hour mode.
        val timePickerDialog = TimePickerDialog(context, { timePicker, hourOfDay, minute ->
            val calSet = Calendar.getInstance()

            // Uses today's date at the chosen hour and minute, with seconds and milliseconds
            // zeroed. For example, picking 7:30 PM gives a first trigger of today at 19:30:00.000.
            calSet.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calSet.set(Calendar.MINUTE, minute)
            calSet.set(Calendar.SECOND, 0)
            calSet.set(Calendar.MILLISECOND, 0)

            val alarmManager = requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            var intent = Intent(context, AlarmReceiver::class.java)
            // The receiver and request code 0 are the same on every pick, so this PendingIntent
            // matches earlier ones and the new alarm replaces the old. Android 12 and later
            // require a mutability flag.
            var pendingIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0)
            // RTC does not wake the device, and the inexact daily repeat lets the system batch
            // delivery.
            alarmManager.setInexactRepeating(AlarmManager.RTC, calSet.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)

            isDialogCancelClicked = false
            mViewModel.updateReminderTime(1, DateUtils.get24HrTimeFromDateTime(calSet.timeInMillis.toString()))
        }, currentHour, currentMinute, false)

        timePickerDialog.setOnCancelListener {
            // With no stored time, the reminder was never set, so the switch is turned back off
            // and the flag keeps that uncheck from sending an off update. With a stored time, the
            // switch stays on.
            isDialogCancelClicked = prefManager.getReminderTime().isEmpty()
            if (isDialogCancelClicked)
                mBinding.switchReminder.isChecked = false
        }
        timePickerDialog.show()
    }

    private fun rateApp() {
        // The market scheme targets the store app; the flags open the listing as its own task that
        // is not kept in history once left.
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK else Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket, null)
        } catch (e: ActivityNotFoundException) {
            // When no app handles market links, the same listing opens as a web URL.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)), null)
        }
    }

    private fun openFeedbackPage() {
        val subject = "Story Teller"
        val body = "(Tell us about your feedback here)"
        // Subject and body are URI-encoded so spaces and parentheses survive in the mailto query,
        // and ACTION_SENDTO with a mailto URI limits the chooser to mail apps.
        val uri = "mailto:support@app.example?cc=&subject=${Uri.encode(subject)}&body=${Uri.encode(body)}"

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uri)
        }
        requireContext().startActivity(Intent.createChooser(intent, "Share Message"))
    }
}

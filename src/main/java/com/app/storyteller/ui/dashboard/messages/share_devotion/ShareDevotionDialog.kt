/*
 * Full-screen dialog that shows a devotion's avatar and date and lets the user share its link or
 * text via Facebook, email, WhatsApp, a system send chooser or Twitter, copy the link, or download
 * its image. Button clicks reach the fragment through the injected view model: a click sets
 * shareBtnClicked, and shareDevotion routes it by view id to one share helper. setDevotion must
 * run before the view is created, because onCreateView reads the devotion. Twitter login results
 * return through onActivityResult, and the storage permission result returns through
 * onRequestPermissionsResult, which then starts the download.
 */
package com.app.storyteller.ui.dashboard.messages.share_devotion

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.PermissionChecker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.app.storyteller.R
import com.app.storyteller.base.BaseActivity
import com.app.storyteller.databinding.DialogShareDevotionBinding
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.utils.CommonUtils
import com.app.storyteller.utils.extensions.showAlertDialog
import com.app.whosshout.utils.viewUtils.ProgressDialogHelper
import com.bumptech.glide.Glide
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.tweetcomposer.TweetComposer
import org.koin.android.ext.android.inject

class ShareDevotionDialog : DialogFragment() {

    companion object {
        /**
         * The devotion is set before show(), so the lateinit field is initialized by the time
         * onCreateView reads it; reading it uninitialized would throw
         * UninitializedPropertyAccessException.
         */
        fun showShareDialog(fragmentManager: FragmentManager, activeDevotions: Devotions) {
            ShareDevotionDialog().apply {
                setDevotion(activeDevotions)
                show(fragmentManager, TAG)
            }
        }
        val TAG = "SHARE DIALOG"
    }

    /**
     * Koin resolves the view model lazily, on first access in onCreateView.
     */
    private val mViewModel by inject<ShareDevotionViewModel>()

    private lateinit var mBinding: DialogShareDevotionBinding

    private lateinit var devotion: Devotions

    fun setDevotion(devotion: Devotions) {
        this.devotion = devotion
    }

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val STORAGE_PERMISSION_CODE = 1000

    override fun onStart() {
        super.onStart()
        // dialogLoaded is set to true at the end of the first onStart, so the entry animation is
        // applied only once, not on later restarts such as returning from a share app.
        if (!dialogLoaded) {
            dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        }

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FLAG_LAYOUT_NO_LIMITS lets the full-size window extend past the screen decorations.
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        dialogLoaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built from it.
        setStyle(STYLE_NO_TITLE, R.style.BlurDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogShareDevotionBinding.inflate(inflater, container, false)
        mBinding.viewModel = mViewModel
        Glide.with(requireContext())
            .load(devotion.avatar).into(mBinding.avatar)
        // Asks for a window without a title bar before the content is placed in the dialog window.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding.tvDevotionDay.text = devotion.devotionDate
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observableListener()
    }

    private fun observableListener() {
        // Each new shareBtnClicked value passes the tapped view to shareDevotion; dismissDialog
        // goes through the guarded dismiss override below.
        mViewModel.shareBtnClicked.observe(this) { view: View -> shareDevotion(view) }
        mViewModel.dismissDialog.observe(this) { dismiss() }
    }

    /**
     * Called on button click events of share and download
     * @param v Reference to the clicked View.
     */
    private fun shareDevotion(v: View) {
        // Ids that are not listed are ignored. For example, ivShareWhatsApp sends "Daily Message
        // \n" followed by the share URL.
        when (v.id) {
            R.id.ivShareFacebook -> {
                shareWithFacebook(devotion.shareUrl)
            }
            R.id.ivShareEmail -> {
                // A null content becomes an empty body, because shareWithEmail takes a non-null
                // String.
                shareWithEmail(devotion.content ?: "")
            }
            R.id.ivShareWhatsApp -> {
                val msg = "Daily Message \n ${devotion.shareUrl}"
                shareWithWhatsApp(msg)
            }
            R.id.ivSharePintrest -> {
                shareLink(devotion.shareUrl)
            }
            R.id.ivShareTwitter ->{
                shareOnTwitter(devotion.shareUrl)
            }
            R.id.ivShareCopy -> {
                copyToClipBoard(devotion.shareUrl)
            }
            R.id.ivDownload -> {
                askPermission()
            }
        }
    }

    private fun shareOnTwitter(shareLink: String?) {
        // authorize opens the Twitter login. Its result arrives in onActivityResult, which
        // forwards it here. On success the composer opens with the link prefilled; on failure the
        // error is only logged.
        mTwitterAuthClient.authorize(activity, object : Callback<TwitterSession?>() {
            override fun success(result: Result<TwitterSession?>?) {
                TweetComposer.Builder(context).text(shareLink).show()
            }

            override fun failure(exception: TwitterException?) {
                Log.i("debug", "failed $exception")

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the authorize callback above would never fire.
        mTwitterAuthClient.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Created when the fragment is constructed, so it exists before any click or activity result
     * uses it.
     */
    private val mTwitterAuthClient = TwitterAuthClient()
    private fun copyToClipBoard(link: String?) {
        val clipboard: ClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Link copied" is the clip's description label; the popup then confirms the copy to the
        // user.
        val clip = ClipData.newPlainText("Link copied", link)
        clipboard.setPrimaryClip(clip)
        showPopup("Link copied")
    }


    /* Share link to other appications installed on device */
    private fun shareLink(shareLink: String?) {
        // No target package is set, so the system lets the user choose which app handles the text.
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareLink
        )
        startActivity(sharingIntent)
    }

    /**
     * Share messages to WhatsApp app.
     * @param shareUrl Reference to the string which will be shared.
     */
    private fun shareWithWhatsApp(shareUrl: String) {
        try {
            val whatsAppIntent = Intent()
            whatsAppIntent.action = Intent.ACTION_SEND
            whatsAppIntent.putExtra(
                Intent.EXTRA_TEXT,
                shareUrl
            )
            whatsAppIntent.type = "text/plain"
            // Limits the intent to the WhatsApp package. If that app is missing, startActivity
            // throws ActivityNotFoundException, which is caught below.
            whatsAppIntent.setPackage("com.whatsapp")
            startActivity(whatsAppIntent)
        } catch (e: ActivityNotFoundException) {
            showPopup("WhatsApp is not installed on your device.")
        }
    }

    /**
     * Shows an alert with no title, the given message and a single OK button.
     */
    private fun showPopup(msg: String) {
        requireActivity().showAlertDialog(
            requireContext(),
            null,
            msg,
            "OK"
        )
    }

    /**
     * Share link to Facebook app.
     * @param shareLink Reference to the string which will be shared.
     */
    private fun shareWithFacebook(shareLink: String?) {
        // The ShareDialog is tied to this fragment, which hosts the Facebook share flow for the
        // link.
        val shareDialog = ShareDialog(this)
        shareDialog.show(
            ShareLinkContent
                .Builder()
                .setContentUrl(Uri.parse(shareLink))
                .build()
        )
    }

    /**
     * Share messages to email apps like gmail, outlook etc.
     * @param body Reference to the string which will be shared.
     */
    private fun shareWithEmail(body: String) {
        // The 500 ms delay lets the progress dialog appear before the bitmap is copied to a local
        // Uri. The image goes along only once the avatar has loaded into the view as a bitmap.
        val dialog = ProgressDialogHelper.progressDialog(requireContext(), "")
        dialog.show()
        android.os.Handler().postDelayed({
            // as? gives null when the avatar drawable is not a BitmapDrawable. In that case bmpUri
            // is null and the email goes out with no attachment.
            var bitmap = (mBinding.avatar.drawable as? BitmapDrawable)?.bitmap
            var bmpUri = bitmap?.let { CommonUtils.getLocalBitmapUri(it, requireContext()) }
            var emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                type = "image/*"
                data = Uri.parse("mailto:") // only email apps should handle this
                putExtra(Intent.EXTRA_SUBJECT, "Story Teller")
                // The devotion content may contain HTML markup, so it is stripped to plain text
                // for the email body.
                putExtra(Intent.EXTRA_TEXT, CommonUtils.stripHtml(body))
                putExtra(Intent.EXTRA_STREAM, bmpUri)
            }
            // Wrapped in a chooser so the user picks an email app; the progress dialog is closed
            // after the chooser starts.
            startActivity(Intent.createChooser(emailIntent, "Share Message"))
            dialog.dismiss()
        },500)
    }

    /*
    * Check if dialog fragment is dismisss already
    * If yes then no need to dimiss it again
    */
    private var isDismissed = false

    override fun dismiss() {
        // Makes repeated dismiss calls, from the view model or elsewhere, do nothing after the
        // first.
        if (isDismissed) return
        try {
            super.dismiss()
        } catch (ise: IllegalArgumentException) {
        }
        // Set even when super.dismiss threw the swallowed IllegalArgumentException, so no second
        // attempt is made.
        isDismissed = true
    }

    private var dialogLoaded = false

    /*
    * Method is called to start download the image he has shared.
    * */
    private fun startDownload() {
        (requireActivity() as BaseActivity<*, *>).showLoading("")
        // The loading indicator is shown on the host activity, which is cast to BaseActivity; the
        // image is downloaded from the avatar URL under the devotion title.
        CommonUtils.downloadImage(requireContext(), devotion.avatar, devotion.title)
    }

    /*
    * Manage permission for android  more than marshmellow
    * Hence external storage is dangerous permission.
    * */
    private fun askPermission() {
        // Below API 23, storage permission is granted at install time, so the download starts
        // right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                //permission denied
                val permissions =
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // Requesting through the fragment sends the result to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(permissions, STORAGE_PERMISSION_CODE)
            } else {
                startDownload()
            }
        } else {
            startDownload()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // An empty grantResults, as when the request is cancelled, counts as a denial and
            // shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Storage permission is required to download this image. ",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

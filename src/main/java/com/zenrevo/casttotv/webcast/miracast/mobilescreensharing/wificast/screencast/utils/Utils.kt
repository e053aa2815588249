package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.worker.NotificationWorker
import java.util.concurrent.TimeUnit

object Utils {

    /** Set by [singleClick] and cleared a second later; while set, taps are ignored. */
    var singleClick = false

    /** Set when a back press should be followed by an interstitial on the screen returned to. */
    var isBackPressedForInter = false

    /** While set, the app-open ad is not shown (e.g. on return from a system settings screen). */
    var notShowAppOpen = false

    fun singleClick() {
        singleClick = true
        Handler(Looper.getMainLooper()).postDelayed({ singleClick = false }, 1000)
    }

    fun checkIfUserIsPro(activity: Activity): Boolean = SharedPrefs(activity).isUserPro()

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** Wi-Fi display mirroring counts as connected when the system shows a second display and screen sharing is not running. */
    fun checkIsMirroringConnected(activity: Activity) {
        val displayManager = activity.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        SharedPrefs(activity).isMirroringConnected =
            !ScreenSharingForegroundService.isRunning() && displayManager.displays.size > 1
    }

    fun registerWorkManager(context: Context) {
        val request = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 1, TimeUnit.DAYS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork("movie_notification", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun makeTextLink(textView: TextView, text: String, underline: Boolean, color: Int, action: () -> Unit) {
        val spannable = SpannableString(textView.text)
        val start = spannable.indexOf(text)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun loadingDialogBuilder(activity: Activity, message: String): Dialog {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                this.text = message
                setPadding(padding, 0, 0, 0)
            })
        }
        return Dialog(activity).apply {
            setCancelable(false)
            setContentView(content)
        }
    }

    fun showConnectionSuccessDialog(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle("Connection successful")
            .setMessage("Connection established successfully")
            .setPositiveButton("OK", null)
            .show()
    }

    fun showToastWithGravity(activity: Activity, message: String) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun isAppInstalled(activity: Activity, packageName: String): Boolean = try {
        activity.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/*
 * Drives the splash screen under Robolectric. launchToConsent builds and sets up the activity,
 * then moves the main looper's clock 13 seconds so the splash's timed steps reach the consent
 * panel. tapStart clicks Start and moves the clock two more seconds so any delayed navigation
 * runs. Both tests read results through the activity's binding and Robolectric's shadows: the
 * latest toast, the scheduled alarms and the next started activity. tearDown clears the published
 * remote values and the static ad settings, so a premium flag set in one test does not reach the
 * next.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivitySplashBinding
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.SubscriptionActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteAdSettings
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.RemoteDataConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.SharedPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** App starts (the movie worker enqueued), the consent panel, the stored consent and where Start leads. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    /**
     * Shared by both helpers; idleFor moves the looper's clock forward and runs every task due by
     * then.
     */
    private val mainLooper = shadowOf(Looper.getMainLooper())

    @After
    fun tearDown() {
        FirebaseRemoteConfig.publishRemoteValues(emptyMap())
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
    }

    /**
     * The binding must be set by the end of setup, or the !! throws here.
     */
    private fun launchToConsent(): Pair<SplashScreenActivity, ActivitySplashBinding> {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        mainLooper.idleFor(Duration.ofSeconds(13))
        return activity to activity.binding!!
    }

    private fun tapStart(binding: ActivitySplashBinding) {
        binding.btnStart.performClick()
        mainLooper.idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun consentIsStoredAndGatesStart() {
        val (activity, binding) = launchToConsent()
        assertEquals(View.VISIBLE, binding.constraintIAgree.visibility)
        assertEquals(View.INVISIBLE, binding.btnStart.visibility)
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // 4 * 3600 * 1000 = 14,400,000 ms, a four-hour repeat; single() also fails if no alarm or
        // more than one alarm was scheduled.
        assertEquals(4 * 3600 * 1000L, alarms.scheduledAlarms.single().interval)
        // Exactly one work entry must exist under the unique name "movie_notification" once the
        // app has started.
        assertEquals(1, WorkManager.getInstance(activity).getWorkInfosForUniqueWork("movie_notification").get().size)

        tapStart(binding)
        // Start before consent only shows this toast and starts no activity.
        assertEquals("Please accept Privacy policy & Terms of Services.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Checking the box both stores consent in SharedPrefs and shows Start; unchecking it
        // reverses both.
        binding.stateUnChecked.performClick()
        assertTrue(SharedPrefs(activity).isSplashCheck())
        assertEquals(View.VISIBLE, binding.btnStart.visibility)
        binding.stateChecked.performClick()
        assertFalse(SharedPrefs(activity).isSplashCheck())
        assertEquals(View.INVISIBLE, binding.btnStart.visibility)
    }

    @Test
    fun startGoesToTheDashboardOrToTheSubscriptionWhenPremiumIsOn() {
        val (activity, binding) = launchToConsent()
        binding.stateUnChecked.performClick()
        tapStart(binding)
        val dash = shadowOf(activity).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, dash.component?.className)
        assertTrue(dash.getBooleanExtra("isFromSplash", false))
        assertTrue(activity.isFinishing)

        // Published before the second launch so the new splash reads premium as "on"; tearDown
        // clears it again.
        FirebaseRemoteConfig.publishRemoteValues(
            mapOf(RemoteDataConfig.KEY_AD_SETTINGS to """{"premium":{"value":"on"}}""")
        )
        val (second, secondBinding) = launchToConsent()
        // Consent stored during the first launch persists, so Start is visible at once without
        // touching the checkbox.
        assertEquals(View.VISIBLE, secondBinding.btnStart.visibility)
        tapStart(secondBinding)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }
}

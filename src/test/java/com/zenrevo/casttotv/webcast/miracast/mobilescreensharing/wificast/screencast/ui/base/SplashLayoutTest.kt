package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Proves the resource build: the splash layout inflates under the app theme with the ids of R.java. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashLayoutTest {
    @Test
    fun splashLayoutInflatesWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CastToTv)
        val binding = ActivitySplashBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.btnStart)
        assertNotNull(binding.videoPlayHolderSplash)
        assertEquals(R.id.videoPlayHolderSplash, binding.videoPlayHolderSplash.id)
        assertEquals("Theme.CastToTv", context.resources.getResourceEntryName(R.style.Theme_CastToTv))
    }
}

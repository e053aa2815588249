package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.DashboardActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.view.MoviesItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The splash subscribes to the app's topic and sets up the analytics that a clicked movie reports to. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticTest {
    @Test
    fun splashSubscribesToTheTopicAndAClickedMovieLogsItsEvent() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertTrue(app.packageName in FirebaseMessaging.getInstance().subscribedTopics)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        MoviesItemClickListener(dashboard).onItemClick(MoviesModel(id = 1131438, title = "A movie"))
        val event = FirebaseAnalytics.getInstance(app).loggedEvents.last()
        assertEquals("movies_item_clicked28" to "opened", event.first to event.second.getString("value"))
        SplashScreenActivity.firebaseAnalytics = null
    }
}

/*
 * Runs as a WorkManager job that picks one of eight fixed genre ids at random, asks the TMDB
 * discover endpoint for movies of that genre through a one-shot Volley queue, and posts a
 * notification about one randomly chosen result. Control flows from doWork to fetchPopularMovies,
 * then to the Volley success listener, then to sendCustomNotification. That method downloads the
 * poster on an IO coroutine, fills a custom RemoteViews layout, creates the channel on Android O
 * and later, and posts. Tapping the notification opens SplashScreenActivity with the movie id and
 * name as extras. doWork reports success before any network work finishes, so the worker result
 * says nothing about whether a notification appeared.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.BuildConfig
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.data.model.MoviesModel
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.base.SplashScreenActivity
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.utils.TMDBResponse

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * The context kept here is used for the notification manager, the pending intent, the channel and
 * the Volley queue.
 */
class NotificationWorker(var context: Context, workerParams: WorkerParameters)  : Worker(context, workerParams) {
    private val NOTIFICATION_ID: Int = 1
    /**
     * The builder and the channel created on Android O and later share this id, so changing it in
     * one place alone leaves the notification without a matching channel.
     */
    val CHANNEL_ID: String = "my_channel_id"
    val NOTIFICATION_NAME: String = "Wifi Screen Share"

    /**
     * Returns success as soon as the request is queued; the notification is posted later from the
     * Volley callback, and a failed fetch is never retried by WorkManager.
     */
    override fun doWork(): Result {
        Log.e("worker","doWork:fetch data")
        SplashScreenActivity.firebaseAnalytics?.sendEventAnalytic("work_manager_movies_notification", "triggered")
        val genreList = listOf(10749, 878, 80, 12, 16, 27, 18, 35)
        val randomGenre = genreList.random()
        fetchPopularMovies(randomGenre)
        return Result.success()
    }

    /**
     * Returns -1 for a null or empty list, otherwise a uniform index in range; for a list of 20
     * movies it yields 0 to 19.
     */
    fun getRandomIndex(movieList: List<MoviesModel>?): Int {
        return if (movieList.isNullOrEmpty()) {
            -1 // Nothing to pick from
        } else {
            Random.nextInt(movieList.size)
        }
    }

    private fun sendCustomNotification(movieList: List<MoviesModel>?) {

        val randomIndex = getRandomIndex(movieList)
        // A search that found no movie posts no notification.
        if (randomIndex == -1) return

        // One random value serves as both the PendingIntent request code and the notification id,
        // so each run posts a separate notification with its own intent rather than replacing the
        // previous one.
        val requestCode = Random.nextInt()

        Log.e("movieIdFromNotification","sendCustomNotification: ${movieList?.get(randomIndex)?.id}")
        // Get the notification manager system service
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // movieList is non-empty past the -1 check, so the safe calls here only guard against null
        // fields in the model.
        val movieId = movieList?.get(randomIndex)?.id
        val movieName = movieList?.get(randomIndex)?.original_title

        // Create an intent that will be triggered when the notification is clicked
        val intent = Intent(context, SplashScreenActivity::class.java)
        intent.putExtra("isFromMovieNotification",true)
        intent.putExtra("movieId",movieId)
        intent.putExtra("movieName",movieName)
        val pendingIntent = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) {
            // For API level 31 and above
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            // For API level 30 and below
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Create a custom layout for the notification
        val customLayout =
            RemoteViews(BuildConfig.APPLICATION_ID, R.layout.custom_notification)

        // Fill in and post the notification off the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // Set the notification details
            customLayout.setTextViewText(R.id.tv_title, movieList?.get(randomIndex)?.title ?: "")
            customLayout.setTextViewText(
                R.id.tv_short_desc,
                movieList?.get(randomIndex)?.overview ?: ""
            )

            // The poster path from the API is appended to a fixed base URL with size w500.
            val posterPath = movieList?.get(randomIndex)?.poster_path
            // This suspends on the IO dispatcher while the image downloads; on a read failure it
            // yields null.
            val imageBitmap = getBitmapFromURL("https://image.tmdb.org/t/p/w500/$posterPath")
            customLayout.setImageViewBitmap(R.id.iv_feature, imageBitmap)

            // Create the notification builder
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(movieList?.get(randomIndex)?.title)
                .setContentText(movieList?.get(randomIndex)?.overview)
                .setSmallIcon(R.drawable.appicon)
                .setContentIntent(pendingIntent)
                .setCustomBigContentView(customLayout)
                .setAutoCancel(true)


            // Building before the channel exists is allowed, because the channel only has to exist
            // when notify runs below.
            val notification = builder.build()


            // Channels exist only from Android O onward. Re-creating a channel whose id already
            // exists keeps its earlier sound and vibration settings, so these values apply only
            // the first time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val soundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

                val channel = NotificationChannel(
                    CHANNEL_ID,
                    NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                // Values alternate off and on durations in milliseconds, starting with a 100 ms
                // wait before the first vibration.
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                channel.setSound(soundUri, audioAttributes)
                notificationManager.createNotificationChannel(channel)
            }

            // Show the notification to the user
            notificationManager.notify(requestCode, notification)
        }
    }

    /**
     * Sends a discover request for one genre, parses the JSON reply into MoviesModel items, and
     * hands them to sendCustomNotification.
     */
    private fun fetchPopularMovies(
        genreId:Int
    ) {
        val url = "https://api.themoviedb.org/3/discover/movie?api_key=YOUR_TMDB_API_KEY&with_genres=${genreId}&include_adult=false"

        // A null body makes this a plain GET; Volley delivers the listener on the main thread,
        // which is why the notification work is moved to a coroutine.
        val request = JsonObjectRequest(Request.Method.GET, url, null,
            Response.Listener<JSONObject> { response ->

                val page = response.getInt("page")
                val totalResults = response.getInt("total_results")
                val totalPages = response.getInt("total_pages")
                val resultsJsonArray = response.getJSONArray("results")
                val resultsList = ArrayList<MoviesModel>()
                // Each entry of results is converted back to a string and parsed by Gson into a
                // MoviesModel, keeping the API order.
                for (i in 0 until resultsJsonArray.length()) {
                    val resultJsonObject = resultsJsonArray.getJSONObject(i)
                    val result = Gson().fromJson(resultJsonObject.toString(), MoviesModel::class.java)
                    resultsList.add(result)
                }
                val movieData = TMDBResponse(page, totalResults, totalPages, resultsList)

                // Only the results list is used; the page counts are read but do not affect which
                // movie is chosen.
                sendCustomNotification(movieData.results)

            },
            Response.ErrorListener { })
        // A new request queue is created on every fetch; it stops once its request has finished.
        var requestQueue = Volley.newRequestQueue(context)
        // The finished listener runs after the request completes or fails, so the queue stops its
        // threads once the single request is done.
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        requestQueue.add(request)
    }

    /**
     * Reads the same page, count and results fields as the listener above, but for any element
     * type; reified T is needed so T::class.java can be passed to Gson.
     */
    private inline fun <reified T> JSONObject.toTMDBResponse(): TMDBResponse<T> {
        val page = getInt("page")
        val totalResults = getInt("total_results")
        val totalPages = getInt("total_pages")
        val resultsJsonArray = getJSONArray("results")
        val resultsList = ArrayList<T>()
        for (i in 0 until resultsJsonArray.length()) {
            val resultJsonObject = resultsJsonArray.getJSONObject(i)
            val result = Gson().fromJson(resultJsonObject.toString(), T::class.java)
            resultsList.add(result)
        }
        return TMDBResponse(page, totalResults, totalPages, resultsList)
    }

    /**
     * Parses the whole object into T with Gson via its string form.
     */
    private inline fun <reified T> JSONObject.toObject(): T {
        return Gson().fromJson(toString(), T::class.java)
    }

    /**
     * Downloads the URL fully into memory and decodes it, returning null on an IOException, which
     * includes a malformed URL.
     */
    suspend fun getBitmapFromURL(strURL: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val url = URL(strURL)
                val connection = url.openConnection()
                val inputStream = connection.getInputStream()
                val byteArrayOutputStream = ByteArrayOutputStream()
                // use closes the stream on the error path too.
                BufferedInputStream(inputStream, DEFAULT_BUFFER_SIZE).use { bufferedInputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    // read returns -1 at end of stream. Only bytesRead bytes are copied, so a
                    // 2500-byte image is written as chunks of 1024, 1024 and 452.
                    while (bufferedInputStream.read(buffer).also { bytesRead = it } != -1) {
                        byteArrayOutputStream.write(buffer, 0, bytesRead)
                    }
                }
                // Closing a ByteArrayOutputStream has no effect on its contents, so toByteArray
                // still returns every byte written.
                byteArrayOutputStream.close()
                val bitmapData = byteArrayOutputStream.toByteArray()
                // decodeByteArray returns null when the bytes are not a decodable image.
                BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}

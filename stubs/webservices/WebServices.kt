/*
 * Stand-in for the outside web services that the app calls and that can't be reached here: the
 * movie database (api.themoviedb.org, its images at image.tmdb.org), the video site
 * (api.dailymotion.com, its thumbnails at www.dailymotion.com) and the stream-link service
 * (downloader.example). A small HTTP server of the JDK on 127.0.0.1 answers the requests the app
 * makes from catalogue.json beside this file, each reply filtered and paged from the request. A
 * request reaches it as http://127.0.0.1:<port>/<original host><path>?<query>; the host's URL
 * handler (src/test, TestApp) sends the app's https URLs there. The API key is not checked.
 */
package webservices

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object WebServices {
    /** The hosts whose services this replaces. */
    val HOSTS = setOf("api.themoviedb.org", "image.tmdb.org", "api.dailymotion.com", "www.dailymotion.com", "downloader.example")

    /** While true every request is refused (503), as a service that is down. */
    @Volatile
    var refusing = false

    /** While true a search finds nothing: movies by genre and videos by word. */
    @Volatile
    var findingNothing = false

    /** The requests answered so far (host, path and query), for a test to read. */
    val requests = java.util.concurrent.ConcurrentLinkedQueue<String>()

    private val catalogue = JSONObject(resource("catalogue.json").decodeToString())
    private val movies = catalogue.getJSONArray("movies").objects().sortedByDescending { it.getDouble("popularity") }
    private val videos = catalogue.getJSONArray("videos").objects()
    private val clip = resource("clip.wav")
    private val placeholder = resource("placeholder.png")

    /** The server's port; it starts on first use. */
    val port: Int by lazy {
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    answer(exchange)
                } finally {
                    exchange.close()
                }
            }
            executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            start()
        }.address.port
    }

    private fun answer(exchange: HttpExchange) {
        requests.add(exchange.requestURI.path.removePrefix("/") + "?" + exchange.requestURI.rawQuery)
        val host = exchange.requestURI.path.removePrefix("/").substringBefore('/')
        val path = exchange.requestURI.path.removePrefix("/$host")
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val page = query["page"]?.toIntOrNull() ?: 1
        val movieVideos = Regex("/3/movie/(\\d+)/videos").matchEntire(path)
        // A missing or wrong api_key still gets an answer here, unlike the movie database, which
        // answers 401.
        when {
            refusing -> send(exchange, 503, "text/plain", "refused".toByteArray())
            host == "api.themoviedb.org" && path == "/3/movie/popular" -> sendJson(exchange, moviePage(movies, page))
            host == "api.themoviedb.org" && path == "/3/discover/movie" -> {
                // with_genres: a comma means all of the genres, a pipe any of them.
                val groups = (query["with_genres"] ?: "").split(',').filter { it.isNotBlank() }
                    .map { group -> group.split('|').mapNotNull { it.trim().toIntOrNull() } }
                sendJson(exchange, moviePage(movies.filter { movie ->
                    if (findingNothing) return@filter false
                    val genres = movie.getJSONArray("genre_ids").let { ids -> List(ids.length()) { ids.getInt(it) } }
                    groups.all { group -> group.any { it in genres } }
                }, page))
            }
            host == "api.themoviedb.org" && movieVideos != null -> {
                val id = movieVideos.groupValues[1].toInt()
                val movie = movies.firstOrNull { it.getInt("id") == id }
                val keys = movie?.getJSONArray("trailers")
                val results = JSONArray()
                for (i in 0 until (keys?.length() ?: 0)) results.put(
                    JSONObject().put("key", keys!!.getString(i)).put("site", "YouTube").put("type", "Trailer")
                        .put("name", movie.getString("title") + " trailer " + (i + 1))
                )
                // An unknown movie id gets an empty list here; the movie database answers 404.
                sendJson(exchange, JSONObject().put("id", id).put("results", results))
            }
            host == "api.dailymotion.com" && path == "/videos" -> {
                val word = (query["search"] ?: "").lowercase()
                val limit = query["limit"]?.toIntOrNull() ?: 10
                val fields = (query["fields"] ?: "id,title").split(',')
                val found = videos.filter { !findingNothing && (it.getString("title") + " " + it.getString("channel")).lowercase().contains(word) }
                val list = JSONArray()
                found.drop((page - 1) * limit).take(limit).forEach { video ->
                    val item = JSONObject()
                    fields.forEach { field -> item.put(field, videoField(video, field)) }
                    list.put(item)
                }
                sendJson(exchange, JSONObject().put("page", page).put("limit", limit)
                    .put("has_more", found.size > page * limit).put("list", list))
            }
            host == "downloader.example" && path == "/api/link" -> {
                val id = (query["URL"] ?: "").substringAfter("dailymotion.com/video/", "")
                val formats = JSONArray()
                if (videos.any { it.getString("id") == id }) {
                    formats.put(JSONObject().put("url", "https://downloader.example/media/$id.wav").put("ext", "wav"))
                }
                sendJson(exchange, JSONObject().put("formats", formats))
            }
            host == "downloader.example" && path.startsWith("/media/") &&
                    videos.any { path == "/media/" + it.getString("id") + ".wav" } ->
                send(exchange, 200, "audio/wav", clip)
            host == "image.tmdb.org" && path.startsWith("/t/p/") ||
                    host == "www.dailymotion.com" && path.startsWith("/thumbnail/video/") ->
                send(exchange, 200, "image/png", placeholder)
            else -> send(exchange, 404, "text/plain", "not found".toByteArray())
        }
    }

    /** The movie database's page of 20 results. */
    private fun moviePage(found: List<JSONObject>, page: Int): JSONObject {
        val results = JSONArray()
        found.drop((page - 1) * 20).take(20).forEach { movie ->
            val id = movie.getInt("id")
            results.put(
                JSONObject().put("id", id).put("title", movie.getString("title"))
                    .put("original_title", movie.getString("title")).put("overview", movie.getString("overview"))
                    .put("poster_path", "/poster$id.png").put("backdrop_path", "/backdrop$id.png")
                    .put("genre_ids", movie.getJSONArray("genre_ids")).put("popularity", movie.getDouble("popularity"))
            )
        }
        return JSONObject().put("page", page).put("total_results", found.size)
            .put("total_pages", (found.size + 19) / 20).put("results", results)
    }

    private fun videoField(video: JSONObject, field: String): Any = when (field) {
        "thumbnail_url" -> "https://www.dailymotion.com/thumbnail/video/" + video.getString("id")
        else -> video.opt(field) ?: JSONObject.NULL
    }

    private fun sendJson(exchange: HttpExchange, json: JSONObject) =
        send(exchange, 200, "application/json", json.toString().toByteArray())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun resource(name: String) = WebServices::class.java.getResourceAsStream(name)!!.use { it.readBytes() }

    private fun JSONArray.objects() = List(length()) { getJSONObject(it) }
}

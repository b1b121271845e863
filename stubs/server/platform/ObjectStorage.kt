// Stands in for the object storage (OBS) that the app uploads photos to, which can't be had: a
// local MockWebServer that keeps the bytes of each PUT object under "bucket/objectName", answers as
// object storage does (200 with the object's ETag) and serves a stored object back on GET.
package platform

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

class ObjectStorage {
    /** Stored objects: "bucket/objectName" → bytes. */
    val objects: MutableMap<String, ByteArray> = ConcurrentHashMap()
    private val web = MockWebServer()

    init {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val key = request.requestUrl!!.encodedPath.trimStart('/').let { java.net.URLDecoder.decode(it, "UTF-8") }
                return when (request.method) {
                    "PUT" -> {
                        val bytes = request.body.readByteArray()
                        objects[key] = bytes
                        val etag = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                        MockResponse().setHeader("ETag", "\"$etag\"")
                    }
                    "GET" -> objects[key]?.let { MockResponse().setBody(Buffer().write(it)) } ?: MockResponse().setResponseCode(404)
                    else -> MockResponse().setResponseCode(405)
                }
            }
        }
    }

    fun start() = web.start()

    /** The storage address, as the app's endpoint setting takes it (no trailing slash). */
    val endpoint get() = web.url("/").toString().trimEnd('/')

    /** The bytes stored at an object URL of this storage, or null. */
    fun objectAt(url: String?): ByteArray? = url?.takeIf { it.startsWith("$endpoint/") }?.let { objects[it.removePrefix("$endpoint/")] }
}

private val storages = java.util.WeakHashMap<PlatformServer, ObjectStorage>()

/** The object storage that goes with this platform, started on first use. */
val PlatformServer.storage: ObjectStorage
    get() = synchronized(storages) { storages.getOrPut(this) { ObjectStorage().apply { start() } } }

// Stands in for the ride-hailing platform's servers (HTTP API, WebSocket order push, auth and
// update services), which can't be had: a local MockWebServer that answers every endpoint from the
// in-memory records in `db` and from what the app sent.
package platform

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lornetix.network.AppService
import com.lornetix.network.AuthService
import com.lornetix.network.UpdateService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/** A request the server received (method "WS" for a socket message other than the heartbeat). */
data class Received(val method: String, val path: String, val query: Map<String, String>, val body: JsonElement?, val token: String?)

/** A refusal: answered as {"code": code, "msg": msg, "data": null}. */
class Refusal(val code: Int, msg: String) : Exception(msg)

fun refuse(msg: String, code: Int = 500): Nothing = throw Refusal(code, msg)

/** Paths whose data the app's service interfaces read as an object or a list (not Any or String). */
private val objectPaths: Set<String> = listOf(AppService::class.java, AuthService::class.java, UpdateService::class.java)
    .flatMap { it.methods.asList() }.mapNotNull { m ->
        val path = (m.getAnnotation(GET::class.java)?.value ?: m.getAnnotation(POST::class.java)?.value)?.trimStart('/')
        val data = Regex("ApiResponse<(\\? extends )?([^<>,]+)").find(m.toGenericString())?.groupValues?.get(2)
        path?.takeIf { data !in listOf("?", "java.lang.Object", "java.lang.String") }
    }.toSet()

/** What a handler sees of one request. */
class Call(val server: PlatformServer, val query: Map<String, String>, val params: Map<String, String>,
           val body: JsonElement?, val token: String?) {
    val db get() = server.db
    val now get() = server.clock()
    /** The logged-in driver of the token, or 401. */
    val driver: Driver by lazy { token?.let { t -> db.drivers.find { it.token == t } } ?: refuse("登录已过期", 401) }

    /** A query, path or JSON body value. */
    fun arg(name: String): String? = query[name] ?: params[name]
        ?: (body as? JsonObject)?.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun need(name: String): String = arg(name)?.takeIf { it.isNotEmpty() } ?: refuse("缺少参数$name")

    /** An order of this driver (or still open), or a refusal. */
    fun myOrder(id: String? = arg("orderId")): Order =
        db.order(id)?.takeIf { it.driverId == driver.userId || it.status == 100 } ?: refuse("订单不存在")
}

class PlatformServer {
    val db = Records()
    val received: MutableList<Received> = CopyOnWriteArrayList()
    /** The server's clock (ms); a test may move it. */
    var clock: () -> Long = { System.currentTimeMillis() }

    private val web = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()
    private val routes = mutableListOf<Route>()
    private val sockets = mutableMapOf<String, MutableList<WebSocket>>()

    private class Route(val method: String, val pattern: String, val open: Boolean, val handler: Call.() -> Any?) {
        val parts = pattern.split('/')
        fun match(path: String): Map<String, String>? {
            val p = path.split('/')
            if (p.size != parts.size) return null
            val params = mutableMapOf<String, String>()
            for ((a, b) in parts.zip(p)) when {
                a.startsWith("{") -> params[a.trim('{', '}')] = b
                a != b -> return null
            }
            return params
        }
    }

    /** Adds a handler; `open` ones need no logged-in driver. The handler's result is the envelope's data. */
    fun get(path: String, open: Boolean = false, handler: Call.() -> Any?) { routes += Route("GET", path, open, handler) }
    fun post(path: String, open: Boolean = false, handler: Call.() -> Any?) { routes += Route("POST", path, open, handler) }

    init {
        loginHandlers()
        homeHandlers()
        tripHandlers()
        taxiHandlers()
        userHandlers()
        safetyHelpHandlers()
        userCentreHandlers()
        charterHandlers()
        hitchHandlers()
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    fun start() = web.start()
    fun shutdown() = web.shutdown()
    val baseUrl get() = web.url("/").toString()
    val socketUrl get() = baseUrl.replaceFirst("http", "ws") + "socket"
    val updateUrl get() = baseUrl + "update/checkVersion"

    /** Requests received on a path (e.g. "speedOrder/startTravel"). */
    fun received(path: String) = received.filter { it.path == path }

    /** The last SMS code sent to a phone (of any type, or of the given type). */
    fun lastCode(phone: String, type: Int? = null) =
        synchronized(this) { db.smsCodes.lastOrNull { it.phone == phone && (type == null || it.type == type) }?.code }

    /** Gives a driver a fresh token, as a login does; returns it. */
    fun signIn(phone: String): String = synchronized(this) {
        val d = db.driver(phone) ?: error("no driver $phone")
        UUID.randomUUID().toString().replace("-", "").also { d.token = it }
    }

    /** Sends an order push to the open sockets of a driver; returns how many got it. */
    fun push(phone: String, event: Int, businessId: String? = null, orderId: String? = null, info: String? = null,
             orderStatus: Int? = null): Int = synchronized(this) {
        val token = db.driver(phone)?.token ?: return 0
        val text = gson.toJson(mapOf("event" to event, "body" to mapOf("businessId" to businessId, "orderId" to orderId,
            "info" to info, "orderStatus" to orderStatus)))
        sockets[token].orEmpty().count { it.send(text) }
    }

    /** Pushes an order's current state to its driver (or to the given phone). */
    fun push(order: Order, event: Int, info: String, phone: String? = null): Int {
        val to = phone ?: synchronized(this) { db.driverById(order.driverId)?.phone } ?: return 0
        return push(to, event, order.businessId, order.id, info, order.status)
    }

    /** Open sockets of a driver's current token. */
    fun socketCount(phone: String) = synchronized(this) { sockets[db.driver(phone)?.token].orEmpty().size }

    fun randomCode() = (0 until 6).joinToString("") { Random.nextInt(10).toString() }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: "http://127.0.0.1/".toHttpUrl()
        val path = url.encodedPath.trimStart('/')
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
        if (path == "socket") return socket(token)
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }.toMutableMap()
        val text = request.body.readUtf8()
        val body = text.takeIf { it.isNotBlank() }?.let { runCatching { JsonParser().parse(it) }.getOrNull() }
        if (body == null && text.contains('=')) // a form body counts as query parameters
            text.split('&').map { it.split('=', limit = 2) }.forEach { query[decode(it[0])] = decode(it.getOrElse(1) { "" }) }
        received += Received(request.method ?: "", path, query, body, token)
        var params: Map<String, String>? = null
        val route = routes.firstOrNull { it.method == request.method && it.match(path).also { m -> params = m } != null }
            ?: return envelope(404, "接口不存在: $path", null).setResponseCode(404)
        return synchronized(this) {
            try {
                val call = Call(this, query, params!!, body, token)
                if (!route.open) call.driver
                // nothing to return: null where the app reads an object or a list, else the message,
                // as screens read a non-null success of an operation
                envelope(200, "ok", route.handler(call) ?: "ok".takeUnless { route.pattern in objectPaths })
            } catch (r: Refusal) {
                envelope(r.code, r.message ?: "", null)
            }
        }
    }

    private fun decode(s: String) = java.net.URLDecoder.decode(s, "UTF-8")

    private fun envelope(code: Int, msg: String, data: Any?) = MockResponse()
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(mapOf("code" to code, "msg" to msg, "data" to data)))

    private fun socket(token: String?): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@PlatformServer) { sockets.getOrPut(token ?: "") { mutableListOf() } += webSocket }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = runCatching { JsonParser().parse(text) }.getOrNull()
            if ((json as? JsonObject)?.get("event")?.asInt == 9) return // heartbeat
            received += Received("WS", "socket", emptyMap(), json, token)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            drop(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop(webSocket)

        private fun drop(webSocket: WebSocket) { synchronized(this@PlatformServer) { sockets[token ?: ""]?.remove(webSocket) } }
    })
}

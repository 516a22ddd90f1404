// Stands in for the app's backend server, which cannot be had here: the REST API under /api/ (both the legacy
// FaniconApiClient stack and the Hilt NetworkModule stack), the version file /version/{appId}/android.json, the signed
// upload URLs it hands out (PUT) with their conversion-status flags, and the few /web/ pages the app opens.
// In-memory state (Store.kt) loaded from seed.json beside this file; shapes follow the app's own service DTOs.
package jp.co.dravenex.fanicon.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

typealias J = MutableMap<String, Any?>

fun obj(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)

/** An answer the app reads as `{ng: 1, error: {code, message}}` (HTTP 200, as the app's checks expect). */
class ApiError(val code: String, message: String) : Exception(message)

/** A body sent as it is (HTML pages, uploaded bytes, the version file) instead of the `ok` envelope. */
class Raw(val body: ByteArray, val type: String, val status: Int = 200) {
    constructor(text: String, type: String = "text/html; charset=utf-8", status: Int = 200) :
        this(text.toByteArray(), type, status)
}

/** Keeps the JSON out of the `ok` envelope (the version file, conversion flags). */
class Plain(val value: Any?)

class Session(val sid: String, var userId: Int, var iconFanclubId: Int? = null, var isManager: Boolean = false)

class Req(
    val server: StubServer,
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val form: Map<String, String>,
    val json: Map<String, Any?>?,
    val bytes: ByteArray,
    val headers: Map<String, String>,
    val session: Session?,
    /** Every value of a repeated form field (Retrofit's @Field lists). */
    val formAll: Map<String, List<String>> = emptyMap(),
) {
    fun strs(name: String): List<String> = formAll[name] ?: (json?.get(name) as? List<*>)?.map { it.toString() } ?: emptyList()

    val store get() = server.store
    var newSid: String? = null

    fun str(name: String): String? =
        params[name] ?: query[name] ?: form[name] ?: json?.get(name)?.let { if (it is Number) num(it) else it.toString() }

    fun int(name: String): Int = intOrNull(name) ?: throw ApiError("400", "missing $name")
    fun intOrNull(name: String): Int? = str(name)?.toDoubleOrNull()?.toInt()
    fun bool(name: String): Boolean? = str(name)?.let { it == "true" || it == "1" }

    /** The signed-in user, or the error the app turns into a forced logout. */
    fun user(): J {
        val s = session ?: throw ApiError("-401", "not signed in")
        return store.users.get(s.userId) ?: throw ApiError("-401", "unknown user")
    }

    fun userOrNull(): J? = session?.let { store.users.get(it.userId) }

    /** Starts a new session for [userId] (its last login); the response carries it as the connect.sid cookie. */
    fun signIn(userId: Int, iconFanclubId: Int? = null, isManager: Boolean = false): Session {
        store.users.get(userId)?.set("lastLogin", Store.now())
        val s = Session(UUID.randomUUID().toString().replace("-", ""), userId, iconFanclubId, isManager)
        server.sessions[s.sid] = s
        newSid = s.sid
        return s
    }

    private fun num(n: Number): String = if (n.toDouble() == Math.floor(n.toDouble())) n.toLong().toString() else n.toString()
}

typealias Handler = (Req) -> Any?

class Route(val method: String, val pattern: String, val handler: Handler) {
    private val names = mutableListOf<String>()
    private val regex = Regex(
        "^" + pattern.split('/').joinToString("/") { seg ->
            if (seg.startsWith("{*") && seg.endsWith("}")) { names += seg.trim('{', '}', '*'); "(.+)" }
            else if (seg.startsWith("{") && seg.endsWith("}")) { names += seg.trim('{', '}'); "([^/]+)" }
            else Regex.escape(seg)
        } + "$"
    )

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val m = regex.matchEntire(path) ?: return null
        return names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
    }
}

class StubServer private constructor(val store: Store) {
    private lateinit var http: HttpServer
    val sessions = java.util.concurrent.ConcurrentHashMap<String, Session>()
    private val routes = mutableListOf<Route>()
    lateinit var baseUrl: String
        private set

    /** The app's base API URL (`<protocol>://<host>/api/`). */
    val apiUrl: String get() = "$baseUrl/api/"

    fun route(method: String, pattern: String, handler: Handler) { routes += Route(method, pattern, handler) }
    fun get(pattern: String, handler: Handler) = route("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = route("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = route("PUT", pattern, handler)

    /** Every route as "METHOD /path", for the README and the report. */
    fun routeList(): List<String> = routes.map { "${it.method} ${it.pattern}" }

    private fun listen(): StubServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}"
        Routes.install(this)
        http.createContext("/") { ex -> ex.use { handle(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
        val query = parseForm(ex.requestURI.rawQuery)
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if (type.startsWith("application/x-www-form-urlencoded")) parseForm(String(bytes)) else emptyMap()
        val json = if (type.contains("json") && bytes.isNotEmpty()) runCatching { toKotlin(JsonParser.parseString(String(bytes))) as? Map<String, Any?> }.getOrNull() else null
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(";") }
        val sid = headers["cookie"]?.split(';', ',')?.map { it.trim() }
            ?.filter { it.startsWith("connect.sid=") }?.map { it.removePrefix("connect.sid=") }
            ?.lastOrNull { it.isNotEmpty() && it != "null" }
        val session = sid?.let { sessions[it] }
        // literal segments win over parameters ("fan/cards/tags" before "fan/cards/{cardId}"), a catch-all {*rest} loses to
        // both ("web/present/{presentId}" before "web/{*rest}"); of equal ones, the last added
        val matched = routes.asReversed().mapNotNull { r -> r.match(method, path)?.let { r to it } }.minByOrNull { it.second.size + if ("{*" in it.first.pattern) 1 else 0 }
        val formAll = if (form.isEmpty()) emptyMap() else String(bytes).split('&').filter { it.contains('=') }
            .groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('='), "UTF-8") })
        val req = Req(this, method, path, matched?.second ?: emptyMap(), query, form, json, bytes, headers, session, formAll)
        val result: Any? = try {
            val m = matched ?: throw ApiError("404", "no route for $method $path")
            if (sid != null && session == null && path.startsWith("/api/")) store.log("unknown session $sid")
            // while app.maintenance holds a message, every API call answers the maintenance error
            store.app.s("maintenance")?.let { if (path.startsWith("/api/")) throw ApiError("maintenance", it) }
            synchronized(store) { m.first.handler(req) }
        } catch (e: ApiError) {
            obj("ng" to 1, "error" to obj("code" to e.code, "message" to e.message, "maintenanceModeEnabled" to (e.code == "maintenance")))
        } catch (e: Exception) {
            e.printStackTrace()
            obj("ng" to 1, "error" to obj("code" to "500", "message" to e.toString(), "maintenanceModeEnabled" to false))
        }
        req.newSid?.let { ex.responseHeaders.add("Set-Cookie", "connect.sid=$it; Path=/; HttpOnly") }
        val (status, ctype, body) = when (result) {
            is Raw -> Triple(result.status, result.type, result.body)
            is Plain -> Triple(200, "application/json; charset=utf-8", gson.toJson(result.value).toByteArray())
            is Map<*, *> -> {
                @Suppress("UNCHECKED_CAST") val m = result as MutableMap<String, Any?>
                if (!m.containsKey("ng") && !m.containsKey("ok")) m["ok"] = 1
                Triple(if (matched == null) 404 else 200, "application/json; charset=utf-8", gson.toJson(m).toByteArray())
            }
            null, Unit -> Triple(200, "application/json; charset=utf-8", "{\"ok\":1}".toByteArray())
            else -> Triple(200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
        }
        store.log("$method ${ex.requestURI} -> $status")
        ex.responseHeaders.add("Content-Type", ctype)
        if (method == "HEAD" || body.isEmpty()) ex.sendResponseHeaders(status, -1)
        else { ex.sendResponseHeaders(status, body.size.toLong()); ex.responseBody.write(body) }
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** Starts the server on 127.0.0.1 on a free port with [seedFile] (default: seed.json beside this file). */
        @JvmStatic
        @JvmOverloads
        fun start(seedFile: File? = null): StubServer = StubServer(Store.load(seedFile)).listen()

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.let { File(it) })
            println("stub server: ${s.baseUrl}  (API base ${s.apiUrl})")
            Thread.currentThread().join()
        }

        fun parseForm(raw: String?): Map<String, String> =
            raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val i = it.indexOf('=')
                val k = if (i < 0) it else it.substring(0, i)
                val v = if (i < 0) "" else it.substring(i + 1)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            } ?: emptyMap()

        /** Gson's tree into plain Kotlin values; whole numbers become Int (or Long). */
        fun toKotlin(e: com.google.gson.JsonElement): Any? = when {
            e.isJsonNull -> null
            e.isJsonObject -> e.asJsonObject.entrySet().associateTo(linkedMapOf<String, Any?>()) { it.key to toKotlin(it.value) }
            e.isJsonArray -> e.asJsonArray.mapTo(mutableListOf()) { toKotlin(it) }
            e.asJsonPrimitive.isBoolean -> e.asBoolean
            e.asJsonPrimitive.isNumber -> e.asDouble.let { d ->
                if (d == Math.floor(d) && !d.isInfinite()) { if (d in -2.147483648E9..2.147483647E9) d.toInt() else d.toLong() } else d
            }
            else -> e.asString
        }
    }
}

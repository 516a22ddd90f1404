package jp.co.dravenex.fanicon.stubserver

import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Registers, signs in, joins a free fan club, posts, and reads it all back through plain HTTP, as the app's clients do. */
class StubServerTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()

    @Before fun start() { server = StubServer.start() }
    @After fun stop() = server.stop()

    private fun call(path: String, sid: String? = null, form: Map<String, String>? = null, json: String? = null): Pair<com.google.gson.JsonObject, String?> {
        val b = Request.Builder().url(server.baseUrl + path).header("X-Api-Version", "1")
        sid?.let { b.header("Cookie", "connect.sid=$it") }
        when {
            form != null -> b.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
            json != null -> b.post(json.toRequestBody("application/json".toMediaType()))
        }
        http.newCall(b.build()).execute().use { r ->
            val cookie = r.headers("Set-Cookie").firstOrNull { it.startsWith("connect.sid=") }?.substringAfter("=")?.substringBefore(";")
            val body = r.body!!.string()
            return (if (body.trimStart().startsWith("{")) JsonParser.parseString(body).asJsonObject else com.google.gson.JsonObject()) to cookie
        }
    }

    @Test
    fun registerSignInJoinPostAndReadBack() {
        val (reg, regSid) = call("/api/fan/accounts/registerFromFaniconId", form = mapOf("faniconId" to "tester_1", "password" to "secret-1", "deviceType" to "1"))
        assertEquals(1, reg["ok"].asInt)
        assertNotNull(regSid)

        val (bad, _) = call("/api/fan/accounts/findFromFaniconId", form = mapOf("faniconId" to "tester_1", "password" to "wrong"))
        assertEquals(1, bad["ng"].asInt)

        val (login, sid) = call("/api/fan/accounts/findFromFaniconId", form = mapOf("faniconId" to "tester_1", "password" to "secret-1"))
        assertNotNull(sid)
        val userId = login["user"].asJsonObject["id"].asInt
        assertEquals(userId, call("/api/fan/users/me", sid).first["user"].asJsonObject["id"].asInt)
        assertEquals(userId, call("/api/app/startup?appId=1", sid, form = emptyMap()).first["user"].asJsonObject["id"].asInt)

        // not yet a member: the fan-club startup says so; the free plan is joined on the fan-club page
        assertTrue(call("/api/fan/fanclubs/2/startup", sid).first["status"].isJsonNull)
        call("/fancommunities/2/join", sid, form = mapOf("planId" to "3"))
        val startup = call("/api/fan/fanclubs/2/startup", sid).first
        assertEquals(1, startup["status"].asInt)
        assertEquals(3, startup["userPlan"].asJsonObject["id"].asInt)

        val (sent, _) = call("/api/medias/text", sid, json = """{"fanclubId":2,"body":"hello from a test #first","isManager":false,"isFixed":false,
            "mediaType":0,"locale":"en","isReserved":false,"reservationDate":null}""")
        val cardId = sent["card"].asJsonObject["id"].asInt
        val cards = call("/api/fan/cards?fanclubId=2&rowCount=20", sid).first["cards"].asJsonArray.map { it.asJsonObject }
        val mine = cards.first { it["id"].asInt == cardId }
        assertEquals("hello from a test #first", mine["body"].asString)
        assertEquals(userId, mine["user"].asJsonObject["id"].asInt)
        assertEquals(listOf("first"), mine["tags"].asJsonArray.map { it.asString })

        // another session cannot see itself as this user
        assertEquals("-401", call("/api/fan/users/me", "no-such-session").first["error"].asJsonObject["code"].asString)
    }
}

// Stands in for X's (Twitter's) sign-in service, which cannot be reached here: the OAuth 1.0a endpoints that
// feature/twitter/service/TwitterService calls (request token, the authorization page, access token) and the
// verify_credentials call of feature/twitter/auth/TwitterAuthExecutor. A plain stand-in: signatures are not checked (the
// app's keys are placeholders), and the authorization page approves at once, as a new X account each time.
package jp.co.dravenex.fanicon.stubserver

import java.net.URLDecoder
import java.util.UUID

object XSignInRoutes {
    private fun key() = UUID.randomUUID().toString().replace("-", "")

    /** The oauth_* parameters of the request's `Authorization: OAuth ...` header. */
    private fun oauth(r: Req): Map<String, String> = Regex("(\\w+)=\"([^\"]*)\"").findAll(r.headers["authorization"] ?: "")
        .associate { it.groupValues[1] to URLDecoder.decode(it.groupValues[2], "UTF-8") }

    private fun form(vararg p: Pair<String, String?>) = Raw(p.joinToString("&") { "${it.first}=${it.second}" }, "application/x-www-form-urlencoded")

    fun install(s: StubServer) {
        s.post("/oauth/request_token") { r ->
            val t = r.store.t("xTokens").add(obj("token" to key(), "secret" to key(), "callback" to oauth(r)["oauth_callback"]))
            form("oauth_token" to t.s("token"), "oauth_token_secret" to t.s("secret"), "oauth_callback_confirmed" to "true")
        }
        // the page the app opens: the X user approves, and the browser goes on to the callback with the verifier
        s.get("/oauth/authorize") { r ->
            val t = r.store.t("xTokens").first { it.s("token") == r.str("oauth_token") } ?: return@get Raw("Unknown request token.", "text/plain", 401)
            t["verifier"] = key(); t["userId"] = "${1000 + t.i("id")}"; t["screenName"] = "x_user${t.i("id")}"
            Raw("<html><head><meta http-equiv=\"refresh\" content=\"0;url=${t.s("callback")}?oauth_token=${t.s("token")}&amp;oauth_verifier=${t.s("verifier")}\"></head></html>")
        }
        s.post("/oauth/access_token") { r ->
            val p = oauth(r)
            val t = r.store.t("xTokens").first { it.s("token") == p["oauth_token"] && it["verifier"] != null && it.s("verifier") == p["oauth_verifier"] }
                ?: return@post Raw("Invalid request token.", "text/plain", 401)
            t.remove("verifier"); t["accessToken"] = key(); t["accessSecret"] = key()
            form("oauth_token" to t.s("accessToken"), "oauth_token_secret" to t.s("accessSecret"), "user_id" to t.s("userId"), "screen_name" to t.s("screenName"))
        }
        s.get("/1.1/account/verify_credentials.json") { r ->
            val t = r.store.t("xTokens").first { it["accessToken"] != null && it.s("accessToken") == oauth(r)["oauth_token"] }
                ?: return@get Raw("Invalid or expired token.", "text/plain", 401)
            Plain(obj("id_str" to t.s("userId"), "screen_name" to t.s("screenName")))
        }
    }
}

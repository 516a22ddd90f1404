// Stands in for the app's backend server: the plain HTML pages the app opens in WebViews or Custom Tabs (fan-club
// page with its free join, web sign-in that mints a login token, signed redirect, present/information pages).
package jp.co.dravenex.fanicon.stubserver

import java.util.UUID

object WebRoutes {
    private fun esc(s: Any?) = (s?.toString() ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    fun page(title: String, body: String) = Raw("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title>" +
        "<meta property=\"og:title\" content=\"${esc(title)}\"></head><body><h1>${esc(title)}</h1>$body</body></html>")

    fun install(s: StubServer) {
        // fanclub/detail: /fancommunities/{id}?isWebview=1 with the androidInterface bridge (callPurchase, callOpenFanclub, callPageLoaded)
        s.get("/fancommunities/{fanclubId}") { r ->
            val st = r.store; val fc = st.fanclub(r.int("fanclubId")); val u = r.userOrNull()
            val member = u?.let { st.membership(it.i("id"), fc.i("id"))?.io("status") == 1 } == true
            val plans = st.plans(fc).joinToString("") { p ->
                val action = when {
                    member -> ""
                    u == null -> "<button onclick=\"androidInterface.callShowLoginActivity()\">Sign in to join</button>"
                    (p.io("amount") ?: 0) == 0 -> "<form method=\"post\" action=\"/fancommunities/${fc.i("id")}/join\"><input type=\"hidden\" name=\"planId\" value=\"${p.i("id")}\">" +
                        "<button type=\"submit\">Join for free</button></form>"
                    else -> "<button onclick=\"androidInterface.callPurchase('${esc(p.s("productId"))}')\">Subscribe (${p.io("amount")})</button>"
                }
                "<li>${esc(p.s("name"))} (level ${p.io("level")}) $action</li>"
            }
            page(fc.s("name") ?: "", "<p>${esc(fc.s("description"))}</p><p>${if (member) "You are a member. <button onclick=\"androidInterface.callOpenFanclub('${fc.i("id")}')\">Open</button>" else ""}</p>" +
                "<ul>$plans</ul><script>window.androidInterface && androidInterface.callPageLoaded()</script>")
        }
        s.post("/fancommunities/{fanclubId}/join") { r ->
            val st = r.store; val fc = st.fanclub(r.int("fanclubId"))
            val u = r.userOrNull() ?: return@post page("Sign in", "<p>Sign in first.</p>")
            val plan = st.plan(fc, r.intOrNull("planId")) ?: throw ApiError("404", "no plan")
            if ((plan.io("amount") ?: 0) != 0) return@post page("Subscription", "<p>Paid plans are bought through the store.</p>")
            st.join(u.i("id"), fc, plan)
            page("Welcome", "<p>You joined ${esc(fc.s("name"))}.</p><script>androidInterface.callOpenFanclub('${fc.i("id")}')</script>")
        }
        s.get("/fancommunities/{fanclubId}/content") { r ->
            val st = r.store; val fc = st.fanclub(r.int("fanclubId"))
            page(fc.s("name") ?: "", st.visibleCards(fc.i("id")).filter { it.b("isFree") || it.b("isFixed") }.joinToString("") { "<p>${esc(it.s("body"))}</p>" })
        }

        // login/fan/LoginFragment: /web/signinMobile mints a one-time token that auth/loginByToken takes
        s.get("/web/signinMobile") { page("Sign in", "<form method=\"post\" action=\"/web/signinMobile\"><input name=\"id\" placeholder=\"e-mail or ID\">" +
            "<input name=\"password\" type=\"password\"><button type=\"submit\">Sign in</button></form>") }
        s.post("/web/signinMobile") { r ->
            val id = r.str("id"); val u = r.store.users.first { it.s("email") == id || it.s("faniconId") == id }
            if (u == null || u.s("password") != r.str("password")) return@post page("Sign in", "<p>Wrong ID or password.</p>")
            val tok = UUID.randomUUID().toString().replace("-", "")
            r.store.t("loginTokens").add(obj("userId" to u.i("id"), "token" to tok, "used" to false, "createdAt" to Store.now()))
            page("Signed in", "<p>Return to the app.</p><a id=\"token\" href=\"fanicon://login?token=$tok\">$tok</a>")
        }
        // auth/redirectToWeb: the token signs the browser in, then it goes on to the url
        s.get("/web/redirect") { r ->
            val tok = r.store.t("webTokens").first { it.s("token") == r.str("token") && !it.b("used") } ?: return@get page("Expired", "<p>This link has expired.</p>")
            tok["used"] = true; r.signIn(tok.i("userId"))
            Raw("<html><head><meta http-equiv=\"refresh\" content=\"0;url=${esc(tok.s("url"))}\"></head></html>")
        }
        s.get("/web/present/{presentId}") { r ->
            val p = r.store.t("presents").get(r.int("presentId")) ?: throw ApiError("404", "no present")
            r.userOrNull()?.let { Routes.markRead(p, it.i("id")) }
            page(p.s("title") ?: "", "<p>${esc(p.s("description"))}</p>")
        }
        s.get("/web/information/{informationId}") { r ->
            val p = r.store.t("information").get(r.int("informationId")) ?: throw ApiError("404", "no information")
            r.userOrNull()?.let { Routes.markRead(p, it.i("id")) }
            page(p.s("title") ?: "", "<p>${esc(p.s("body"))}</p>")
        }
        s.get("/web/page/{name}") { r -> page(r.params["name"]!!, "<p>${esc(r.store.app.obj("pages")[r.params["name"]] ?: r.params["name"])}</p>") }
        s.get("/web/{*rest}") { r -> page(r.params["rest"]!!, "<p>${esc(r.params["rest"])}</p><p>${r.userOrNull()?.let { "Signed in as ${esc(it.s("name"))}" } ?: "Not signed in"}</p>") }
        s.get("/") { r -> page("Stub server", "<ul>${r.server.routeList().joinToString("") { "<li>${esc(it)}</li>" }}</ul>") }
    }
}

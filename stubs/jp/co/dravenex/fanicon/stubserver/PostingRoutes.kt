// Stands in for the app's backend server: the creator's auto-sharing to X (core/api/service/icon/AccountService:
// the fan club's twitter setting, its toggles and descriptions, and unlinking the X account). Connecting the X
// account (icon/accounts/integrateTwitter) is served in Routes.kt.
package jp.co.dravenex.fanicon.stubserver

object PostingRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)
    private val types = listOf("StartLiving", "LivingTheSameTime", "WhenSceneCreated", "TweetForCard")

    /** The fan club of the path, which the signed-in user must run. */
    private fun ownClub(r: Req): J {
        val u = r.user(); val fc = r.store.fanclub(r.int("fanclubId"))
        if (!r.store.isOwner(u.i("id"), fc)) throw ApiError("403", "creator only")
        return fc
    }

    private fun setting(r: Req, fc: J): J = r.store.t("twitterSettings").let { t ->
        t.first { it.i("fanclubId") == fc.i("id") } ?: t.add(obj("fanclubId" to fc.i("id")))
    }

    private fun type(r: Req): String = r.str("type")?.takeIf { it in types } ?: throw ApiError("400", "unknown type ${r.str("type")}")

    fun install(s: StubServer) {
        s.get("/api/icon/fanclubs/{fanclubId}/twitterSetting") { r ->
            val st = setting(r, ownClub(r))
            ok(*types.flatMap { t -> listOfNotNull("enableTwitter$t" to st.b("enable$t"), if (t == "TweetForCard") null else "enableTwitter${t}Desc" to st["desc$t"]) }.toTypedArray())
        }
        s.post("/api/icon/fanclubs/{fanclubId}/twitterSetting/toggle") { r ->
            val st = setting(r, ownClub(r)); val t = type(r)
            if (r.user()["twitter"] == null && r.bool("isEnabled") == true) throw ApiError("twitter_not_connected", "Connect an X account first")
            st["enable$t"] = r.bool("isEnabled") == true; ok()
        }
        s.post("/api/icon/fanclubs/{fanclubId}/twitterSetting/description") { r ->
            val st = setting(r, ownClub(r)); val t = type(r)
            if (t == "TweetForCard") throw ApiError("400", "no description for $t")
            st["desc$t"] = r.str("description") ?: ""; ok()
        }
        s.post("/api/fanclubs/{fanclubId}/twitterIntegration/delete") { r ->
            val st = setting(r, ownClub(r))
            r.user().remove("twitter"); types.forEach { st["enable$it"] = false }; ok()
        }
    }
}

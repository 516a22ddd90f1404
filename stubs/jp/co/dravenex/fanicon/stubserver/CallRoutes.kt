// Stands in for the app's backend server: the one-to-one call signalling of call/api/service/TelephoneService
// (telephones/start, status, hungup, record, stop). A call is one row of "calls" keyed by its channel name; its
// status is what the app polls: 3 ringing, 1 talking, 2 hung up after talking, 4 cancelled or refused unanswered.
package jp.co.dravenex.fanicon.stubserver

object CallRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)

    private fun call(r: Req): J {
        val u = r.user(); val cname = r.str("cname") ?: throw ApiError("400", "missing cname")
        val c = r.store.t("calls").where { it.s("cname") == cname }.maxByOrNull { it.i("id") } ?: throw ApiError("404", "no call $cname")
        if (u.i("id") != c.i("fromUserId") && u.i("id") != c.i("toUserId")) throw ApiError("403", "not your call")
        return c
    }

    fun install(s: StubServer) {
        s.post("/api/telephones/start") { r ->
            val u = r.user(); val st = r.store; val fc = st.fanclub(r.int("fanclubId"))
            if (u.i("id") != r.int("fromUserId") || !st.isOwner(u.i("id"), fc)) throw ApiError("403", "only the creator calls")
            val to = st.user(r.int("toUserId"))
            if (st.membership(to.i("id"), fc.i("id"))?.io("status") != 1) throw ApiError("404", "not a member of this fan club")
            st.t("calls").add(obj("cname" to r.str("cname"), "fanclubId" to fc.i("id"), "fromUserId" to u.i("id"), "toUserId" to to.i("id"),
                "telephoneType" to r.int("telephoneType"), "second" to r.intOrNull("second"), "enableArchive" to (r.bool("enableArchive") ?: false),
                "status" to 3, "createdAt" to Store.now()))
            ok()
        }
        s.get("/api/telephones/status") { r -> ok("status" to call(r).i("status")) }
        s.post("/api/telephones/hungup") { r ->
            val c = call(r); c["status"] = if (c.i("status") == 1) 2 else if (c.i("status") == 3) 4 else c.i("status")
            c["endedBy"] = r.user().i("id"); ok()
        }
        s.post("/api/telephones/record") { r -> call(r)["recording"] = true; ok() }
        s.post("/api/telephones/stop") { r -> call(r)["recording"] = false; ok() }
    }
}

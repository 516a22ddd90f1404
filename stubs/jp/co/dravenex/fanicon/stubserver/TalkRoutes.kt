// Stands in for the app's backend server: the creator's view of a fan's member card (core/api/service/icon/UserService
// fetchMemberCard, read by the talk screen and its call button), in the shape of core/entity/IconMemberCardUserEntity.
package jp.co.dravenex.fanicon.stubserver

object TalkRoutes {
    fun install(s: StubServer) {
        s.get("/api/icon/users/{userId}/card") { r ->
            val st = r.store; val viewer = r.user(); val fc = st.fanclub(r.int("fanclubId"))
            if (!st.isOwner(viewer.i("id"), fc)) throw ApiError("403", "not the owner of this fan club")
            val u = st.user(r.int("userId")); val m = st.membership(u.i("id"), fc.i("id")) ?: throw ApiError("404", "not a member")
            val plan = st.plan(fc, m.io("planId")) ?: st.plans(fc).first()
            val talk = st.t("talks").first { it.i("fanclubId") == fc.i("id") && it.i("iconUserId") == viewer.i("id") && it.i("userId") == u.i("id") }
            val sent = (st.t("chatMessages").all() + st.t("talkComments").all()).filter { it.io("userId") == u.i("id") && it.io("fanclubId") == fc.i("id") && it["gift"] != null }
            val gifts = sent.map { it["gift"] }
            // points the fan spent on gifts in this club (the stand-in keeps no free/paid split per gift: counted as free)
            fun spent(rows: List<J>) = obj("freePoint" to rows.sumOf { ((it["gift"] as? J)?.io("point")) ?: 0 }, "payPoint" to 0, "earnings" to 0)
            val month = Store.now().take(7)
            obj("ok" to 1, "user" to st.userEntity(u, fc.i("id")).apply {
                putAll(obj("avatarImageForIconUrl" to null, "plan" to st.planEntity(fc, plan), "isAutoRenewCanceled" to false, "dateTime" to Store.now(),
                    "userFanclubCreatedAt" to m.s("createdAt"), "enableTwitterIntegration" to false, "enableTwitterLink" to false,
                    "messageId" to (talk?.i("id") ?: 0), "giftCount" to gifts.size, "recentGifts" to gifts.takeLast(5), "badges" to emptyList<Any>(),
                    "stripePlanMonth" to null, "isAmountShown" to false, "point" to obj("thisMonth" to spent(sent.filter { it.s("createdAt")?.startsWith(month) == true }), "total" to spent(sent)), "lotLog" to obj("totalCount" to 0, "logs" to emptyList<Any>()),
                    "durationY" to 0, "durationM" to 0, "durationD" to 0, "memberCardBackgroundImageUrl" to fc["coverFileUrl"]))
            })
        }
    }
}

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
            val gifts = FeatureRoutes.sentGifts(st, u.i("id"), fc.i("id"))
            // the scratch history (IconMemberCardUserEntity.LotLogsEntity): per lot, newest first, its title, count and the prizes drawn
            val draws = st.t("draws").where { it.io("userId") == u.i("id") && it.io("fanclubId") == fc.i("id") }.sortedByDescending { it.i("id") }
            val logs = draws.groupBy { it.i("lotId") }.mapNotNull { (lotId, ds) -> st.t("lots").get(lotId)?.let { l ->
                obj("count" to ds.size, "lotTitle" to l.s("title"), "userLotItemLogs" to ds.mapNotNull { d -> st.t("lotItems").get(d.i("lotItemId"))?.let {
                    obj("id" to d.i("id"), "createdAt" to d.s("createdAt"), "LotItem" to obj("title" to it.s("title"), "rank" to (it.io("rank") ?: 6)), "UserLotItem" to null) } }) } }
            // points the fan spent on gifts in this club (the stand-in keeps no free/paid split per gift: counted as free)
            fun spent(rows: List<J>) = obj("freePoint" to rows.sumOf { it.io("point") ?: 0 }, "payPoint" to 0, "earnings" to 0)
            val month = Store.now().take(7)
            obj("ok" to 1, "user" to st.userEntity(u, fc.i("id")).apply {
                putAll(obj("avatarImageForIconUrl" to null, "plan" to st.planEntity(fc, plan), "isAutoRenewCanceled" to false, "dateTime" to Store.now(),
                    "userFanclubCreatedAt" to m.s("createdAt"), "enableTwitterIntegration" to false, "enableTwitterLink" to false,
                    "messageId" to (talk?.i("id") ?: 0), "giftCount" to gifts.size, "recentGifts" to gifts.takeLast(5), "badges" to FeatureRoutes.badges(st, u.i("id")),
                    "stripePlanMonth" to null, "isAmountShown" to false, "point" to obj("thisMonth" to spent(gifts.filter { it.s("createdAt")?.startsWith(month) == true }), "total" to spent(gifts)), "lotLog" to obj("totalCount" to draws.size, "logs" to logs),
                    "memberCardBackgroundImageUrl" to fc["coverFileUrl"]))
                putAll(FeatureRoutes.duration(m.s("createdAt")))
            })
        }
    }
}

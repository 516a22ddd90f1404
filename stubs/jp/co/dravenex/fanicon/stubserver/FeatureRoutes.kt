// Stands in for the app's backend server: the feature endpoints (top page and in-app notifications, presents,
// information, scratch lotteries, topics and quizzes, group chat, stamps and gifts, 1:1 talk, member card and
// settings, points, blocks and reports). Shapes from toppage/, presentbox/, core/data/information, lot/, topic/,
// groupchat/, talk/, privatechat/, core/data/privatechat, mypage/, billing/ and core/api services and entities.
package jp.co.dravenex.fanicon.stubserver

import java.time.Instant
import java.util.Random

object FeatureRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)
    private fun member(r: Req) = TimelineRoutes.memberClub(r)
    private val rnd = Random(System.nanoTime())

    fun install(s: StubServer) {
        topPage(s); lots(s); topics(s); groupChat(s); talk(s); myPage(s)
    }

    private fun topPage(s: StubServer) {
        // toppage/api/service/TopPageService
        fun notes(r: Req, fcId: Int, uid: Int) = r.store.t("inAppNotifications").where { it.io("fanclubId") == fcId && (it.io("userId") == null || it.io("userId") == uid) }
            .sortedByDescending { it.i("id") }
        s.get("/api/fan/fanclubs/{fanclubId}/top") { r ->
            val u = r.user(); val fc = member(r)
            // unread ones only: the app drops a notification from the home once it is read, and keeps what a reload gives
            ok("inAppNotifications" to notes(r, fc.i("id"), u.i("id")).filter { !Routes.readBy(it, u.i("id")) }.map { n ->
                obj("id" to n.i("id"), "fanclubId" to fc.i("id"), "userId" to n["userId"], "targetId" to n["targetId"], "title" to (n.s("title") ?: ""),
                    "body" to (n.s("body") ?: ""), "type" to (n.io("type") ?: 0), "createdAt" to (n.s("createdAt") ?: Store.now()), "updatedAt" to (n.s("createdAt") ?: Store.now()),
                    "payload" to (n["payload"] as? Map<*, *>)?.let { obj("fanclubId" to fc.i("id")).apply { @Suppress("UNCHECKED_CAST") putAll(it as Map<String, Any?>) } },
                    "isRead" to Routes.readBy(n, u.i("id")))
            }, "menus" to r.store.menus(fc),
                "banners" to r.store.t("banners").where { it.io("fanclubId") == fc.i("id") }.map { b -> obj("id" to b.i("id"), "name" to b["name"],
                    "landingPageUrl" to (b.s("landingPageUrl") ?: ""), "bannerUrl" to b["bannerUrl"], "squareBannerUrl" to b["squareBannerUrl"]) },
                "backgroundUrl" to fc["backgroundUrl"])
        }
        s.get("/api/fan/fanclubs/{fanclubId}/top/notification") { r ->
            val u = r.user(); val fc = member(r); val all = notes(r, fc.i("id"), u.i("id"))
            ok("notifications" to all.map { it.io("type") ?: 0 }.distinct().sorted().map { type ->
                obj("type" to type, "isActive" to all.any { (it.io("type") ?: 0) == type && !Routes.readBy(it, u.i("id")) }) })
        }
        s.post("/api/fan/inAppNotifications/{inAppNotificationId}/read") { r ->
            val u = r.user(); val n = r.store.t("inAppNotifications").get(r.int("inAppNotificationId")) ?: throw ApiError("404", "no notification")
            Routes.markRead(n, u.i("id")); ok()
        }
        s.post("/api/fan/inAppNotifications/readAll") { r ->
            val u = r.user(); val fcId = r.int("fanclubId")
            notes(r, fcId, u.i("id")).forEach { n -> Routes.markRead(n, u.i("id")) }; ok()
        }

        // presentbox/service/PresentBoxService: presents the user has not opened yet (opening is /web/present/{id}) nor been
        // handed here before; once handed, a present stays unread in the box but is no longer new
        s.get("/api/fan/presents/newPresents") { r ->
            val u = r.user(); val fcId = r.int("fanclubId")
            ok("presents" to newPresents(r.store, fcId, u.i("id")).onEach { it.list("handedTo") += u.i("id") }.map { present(it, u.i("id")) })
        }
        // core/data/information/impl/retrofit/InformationService
        s.get("/api/fan/information") { r ->
            val u = r.user(); val fcId = r.int("fanclubId"); val from = r.str("sendFromType")?.split(",")?.mapNotNull { it.trim().toIntOrNull() } // the app sends the chosen sources joined by commas
            val rows = r.store.t("information").where { it.io("fanclubId") == fcId && (from == null || (it.io("sendFromType") ?: 0) in from) && (r.intOrNull("sinceId") == null || it.i("id") > r.int("sinceId")) }
                .sortedByDescending { it.i("id") }.drop(r.intOrNull("offset") ?: 0).take(r.intOrNull("rowCount") ?: 20)
            r.store.t("seen").let { t -> (t.first { it.i("userId") == u.i("id") && it.i("fanclubId") == fcId } ?: t.add(obj("userId" to u.i("id"), "fanclubId" to fcId)))["information"] =
                r.store.t("information").where { it.io("fanclubId") == fcId }.maxOfOrNull { it.i("id") } ?: 0 }
            // core/data PresentDTO reads hasRead as a Boolean (presentbox PresentEntity, for newPresents, as an Int)
            ok("information" to rows.map { n -> obj("id" to n.i("id"), "title" to (n.s("title") ?: ""), "body" to (n.s("body") ?: ""), "createdAt" to (n.s("createdAt") ?: Store.now()),
                "enableChat" to false, "unReadCount" to (if (Routes.readBy(n, u.i("id"))) 0 else 1), "isRead" to Routes.readBy(n, u.i("id")), "isChatPossible" to false, "isNeedReply" to false,
                "sendFromType" to (n.io("sendFromType") ?: 0), "type" to (n.io("type") ?: 0),
                "present" to r.store.t("presents").first { it.io("informationId") == n.i("id") }?.let { present(it, u.i("id")).apply { this["hasRead"] = Routes.readBy(it, u.i("id")) } }) })
        }
    }

    /** Presents of club [fcId] that [uid] has not opened yet nor been handed by newPresents. */
    fun newPresents(st: Store, fcId: Int, uid: Int) = st.t("presents").where { it.io("fanclubId") == fcId && !Routes.readBy(it, uid) && (it["handedTo"] as? List<*>)?.contains(uid) != true }

    private fun present(p: J, uid: Int) = obj("id" to p.i("id"), "fanclubId" to p.i("fanclubId"), "informationId" to (p.io("informationId") ?: 0),
        "title" to (p.s("title") ?: ""), "description" to p["description"], "presentType" to (p.io("presentType") ?: 0), "targetSendType" to 0, "status" to 1,
        "reservationDate" to null, "joinFromDate" to null, "joinToDate" to null, "hasRead" to (if (Routes.readBy(p, uid)) 1 else 0), "createdAt" to (p.s("createdAt") ?: Store.now()),
        "updatedAt" to (p.s("createdAt") ?: Store.now()))

    // ---- lot/api/service/LotService: draws are weighted by each prize's probability, spend points, and are kept ----

    private fun lotEntity(l: J) = obj("id" to l.i("id"), "title" to l.s("title"), "description" to (l.s("description") ?: ""), "attention" to l["attention"],
        "requiredPoints" to (l.io("requiredPoints") ?: 0), "requiredSerialPoints" to (l.io("requiredSerialPoints") ?: 0),
        "startDate" to (l.s("startDate") ?: Store.now()), "endDate" to (l.s("endDate") ?: "2099-12-31T00:00:00.000Z"), "isDefault" to l.b("isDefault"),
        "isTicket" to l.b("isTicket"), "enableExternal" to false, "usagePoints" to l["requiredPoints"], "multipleUsagePoints" to l["requiredSerialPoints"],
        "lotImage" to l["lotImage"])

    private fun items(st: Store, lotId: Int) = st.t("lotItems").where { it.i("lotId") == lotId }

    private fun rate(st: Store, item: J): Double {
        val all = items(st, item.i("lotId")).filter { left(st, it) != 0 }
        val sum = all.sumOf { it.io("probability") ?: 0 }
        return if (sum == 0 || left(st, item) == 0) 0.0 else (item.io("probability") ?: 0) * 100.0 / sum
    }

    /** Prizes left (null: unlimited). */
    private fun left(st: Store, item: J): Int? = item.io("quantity")?.let { q -> q - st.t("draws").where { it.io("lotItemId") == item.i("id") }.size }

    fun lotItemEntity(st: Store, item: J, drawnAt: String? = null): J {
        val detail = obj("id" to item.i("id"), "lotItemId" to item.i("id"), "title" to item.s("title"), "description" to item["description"],
            "imageUrl" to (item.s("imageUrl") ?: ""), "url" to (item.s("url") ?: item.s("imageUrl") ?: ""), "fileUrl" to (item.s("url") ?: item.s("imageUrl") ?: ""),
            "body" to (item.s("description") ?: ""))
        val key = when (item.io("type") ?: 3) { 0 -> "itemAction"; 1 -> "itemText"; 2 -> "itemVoice"; 3 -> "itemImage"; 4 -> "itemUrl"; 5 -> "itemMovie"; 6 -> "itemThing"; else -> "itemRedemption" }
        return obj("id" to item.i("id"), "lotId" to item.i("lotId"), "type" to (item.io("type") ?: 3), "rank" to (item.io("rank") ?: 6), "title" to item.s("title"),
            "description" to item["description"], "imageUrl" to (item.s("imageUrl") ?: ""), "probability" to (item.io("probability") ?: 0), "rate" to rate(st, item),
            "createdAt" to (drawnAt ?: Store.now())).apply {
            for (k in listOf("itemAction", "itemText", "itemVoice", "itemImage", "itemUrl", "itemMovie", "itemThing", "itemRedemption")) this[k] = if (k == key) detail else null
        }
    }

    private fun rankItem(st: Store, item: J) = obj("id" to item.i("id"), "lotId" to item.i("lotId"), "rank" to (item.io("rank") ?: 6), "type" to (item.io("type") ?: 3),
        "title" to item.s("title"), "imageUrl" to (item.s("imageUrl") ?: ""), "rate" to rate(st, item), "probability" to (item.io("probability") ?: 0),
        "description" to item["description"], "hasQuantityManagement" to (item.io("quantity") != null), "subItemTypeCount" to ((item["subItems"] as? List<*>)?.size ?: 0),
        "quantity" to left(st, item), "defaultQuantity" to item["quantity"]).apply {
        val key = when (item.io("type") ?: 3) { 0 -> "itemAction"; 1 -> "itemText"; 2 -> "itemVoice"; 3 -> "itemImage"; 4 -> "itemUrl"; 5 -> "itemMovie"; 6 -> "itemThing"; else -> "itemRedemption" }
        this[key] = listOf(obj("id" to item.i("id"), "title" to item.s("title")))
    }

    private fun draw(r: Req, lot: J, u: J, n: Int, by: String): List<J> {
        val st = r.store
        if (lot.s("endDate")?.let { Instant.parse(it) < Instant.now() } == true) throw ApiError("lot_closed", "This lottery has ended")
        val pool = items(st, lot.i("id"))
        return (1..n).map {
            val open = pool.filter { left(st, it) != 0 && (it.io("probability") ?: 0) > 0 }
            if (open.isEmpty()) throw ApiError("lot_sold_out", "No prizes are left")
            var x = rnd.nextInt(open.sumOf { it.i("probability") })
            val item = open.first { x -= it.i("probability"); x < 0 }
            val d = st.t("draws").add(obj("lotId" to lot.i("id"), "lotItemId" to item.i("id"), "userId" to u.i("id"), "fanclubId" to lot.i("fanclubId"), "by" to by, "createdAt" to Store.now()))
            lotItemEntity(st, item, d.s("createdAt"))
        }
    }

    /** The lotteries of club [fcId] that have not ended. */
    fun notEnded(st: Store, fcId: Int) = st.t("lots").where { it.io("fanclubId") == fcId && (it.s("endDate")?.let { e -> Instant.parse(e) >= Instant.now() } ?: true) }

    private fun lots(s: StubServer) {
        fun lot(r: Req): J = r.store.t("lots").get(r.int("lotId")) ?: throw ApiError("404", "no lottery")
        s.get("/api/fan/lots") { r ->
            val st = r.store; val fcId = r.int("fanclubId"); val uid = r.intOrNull("userId") ?: r.userOrNull()?.io("id")
            val rows = if (r.bool("filterByUser") == true) st.t("lots").where { l -> l.io("fanclubId") == fcId && st.t("draws").first { it.i("lotId") == l.i("id") && it.io("userId") == uid } != null }
                else if (r.bool("returnAllLots") == true || r.intOrNull("userId") != null) st.t("lots").where { it.io("fanclubId") == fcId } else notEnded(st, fcId)
            ok("lots" to st.page(rows.sortedByDescending { it.i("id") }, r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") }.map { lotEntity(it) })
        }
        s.get("/api/fan/lots/lotItemRatesBulk") { r ->
            val st = r.store; val uid = r.userOrNull()?.io("id")
            ok("lots" to (r.str("lotIds") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }.mapNotNull { st.t("lots").get(it) }.map { l ->
                obj("id" to l.i("id"), "hasRedeemed" to (st.t("draws").first { it.i("lotId") == l.i("id") && it.io("userId") == uid } != null),
                    "lotItemRates" to items(st, l.i("id")).map { item -> obj("lotItem" to rankItem(st, item).apply { this["rateEntity"] = null },
                        "rate" to obj("rate" to rate(st, item), "count" to left(st, item), "defaultCount" to item["quantity"])) })
            })
        }
        s.get("/api/fan/lots/pasts") { r ->
            val st = r.store; val uid = r.userOrNull()?.io("id"); val fcId = r.int("fanclubId")
            ok("pasts" to st.t("lots").where { it.io("fanclubId") == fcId && it.s("endDate")?.let { e -> Instant.parse(e) < Instant.now() } == true }.map { collection(st, it, uid) })
        }
        s.get("/api/fan/lots/{lotId}") { r -> val l = lot(r); ok(*collection(r.store, l, r.intOrNull("userId") ?: r.userOrNull()?.io("id")).map { it.key to it.value }.toTypedArray()) }
        s.get("/api/fan/lots/{lotId}/{lotItemId}/sets") { r ->
            val item = r.store.t("lotItems").get(r.int("lotItemId"))?.takeIf { it.i("lotId") == r.int("lotId") } ?: throw ApiError("404", "no prize")
            @Suppress("UNCHECKED_CAST")
            ok("lotItemSets" to ((item["subItems"] as? List<J>) ?: emptyList()).mapIndexed { i, sub -> obj("id" to (sub.io("id") ?: (i + 1)), "title" to sub.s("title"), "quantity" to sub["quantity"]) })
        }
        s.post("/api/fan/lots/{lotId}/draw") { r ->
            val u = r.user(); val l = lot(r); val serial = r.bool("isSerial") == true
            val cost = if (serial) l.io("requiredSerialPoints") ?: 0 else l.io("requiredPoints") ?: 0
            r.store.spend(u, cost, "lottery ${l.s("title")}")
            val got = draw(r, l, u, if (serial) l.io("serialCount") ?: 10 else 1, "points")
            if (serial) ok("lotItems" to got, "second" to 0) else ok("lotItem" to got.single(), "second" to 0)
        }
        s.post("/api/fan/lots/{lotId}/drawByTicket") { r ->
            val u = r.user(); val l = lot(r)
            val tickets = u.obj("tickets"); val key = l.i("id").toString()
            val have = (tickets[key] as? Number)?.toInt() ?: 0
            if (have <= 0) throw ApiError("no_ticket", "You have no ticket for this lottery")
            val got = draw(r, l, u, 1, "ticket"); tickets[key] = have - 1
            ok("lotItem" to got.single(), "second" to 0)
        }
        s.get("/api/fan/users/{userId}/lotItems") { r ->
            val st = r.store; val uid = Routes.self(r).i("id"); val l = lot(r)
            val draws = st.page(st.t("draws").where { it.i("lotId") == l.i("id") && it.io("userId") == uid }.sortedByDescending { it.i("id") }, r.intOrNull("maxId"), null) { it.i("id") }
            ok("lots" to listOf(obj("lot" to lotEntity(l), "lotItems" to draws.mapNotNull { d -> st.t("lotItems").get(d.i("lotItemId"))?.let { lotItemEntity(st, it, d.s("createdAt")).apply { this["id"] = it.i("id") } } })))
        }
    }

    private fun collection(st: Store, l: J, uid: Int?) = obj("lot" to lotEntity(l), "lotItems" to items(st, l.i("id")).map { rankItem(st, it) },
        "getLotItems" to st.t("draws").where { it.i("lotId") == l.i("id") && it.io("userId") == uid }.mapNotNull { st.t("lotItems").get(it.i("lotItemId")) }
            .distinctBy { it.i("id") }.map { lotItemEntity(st, it) })

    // ---- topic/api/service/TopicService and OldTopicService ----

    private fun topicEntity(st: Store, t: J, uid: Int?, withComments: List<J> = emptyList(), offset: Int = 0): J {
        val comments = st.t("topicComments").where { it.i("topicId") == t.i("id") }
        val quiz = st.t("quizzes").first { it.i("topicId") == t.i("id") }
        return obj("id" to t.i("id"), "fanclubId" to t.i("fanclubId"), "user" to st.userEntity(st.user(t.i("userId"))), "type" to (t.io("type") ?: 0),
            "title" to (t.s("title") ?: ""), "titleByTranslated" to null, "body" to (t.s("body") ?: ""), "bodyByTranslated" to null, "imageUrl" to t["imageUrl"],
            "quiz" to quiz?.let { quizEntity(st, it) }, "isOfficial" to t.b("isOfficial"), "isLike" to (uid != null && uid in t.list("likedBy")),
            "isNewTopic" to (uid != null && uid !in t.list("viewedBy")), "unreadTopicCommentCount" to 0, "likeCount" to t.list("likedBy").size,
            "commentCount" to comments.size, "comments" to withComments.map { topicComment(st, it, uid) }, "topicNotice" to (uid != null && uid in t.list("notifyTo")),
            "createdAt" to t.s("createdAt"), "updatedAt" to (t.s("updatedAt") ?: t.s("createdAt")), "isTranslated" to false, "commentOffset" to offset, "locale" to t["locale"])
    }

    private fun quizEntity(st: Store, q: J): J {
        val answers = st.t("quizAnswers").where { it.i("quizId") == q.i("id") }
        val correct = answers.filter { it.b("isCorrect") }
        // in the poster's order: the app takes the first as the right answer and mixes them itself (QuizChallengeView.reset)
        @Suppress("UNCHECKED_CAST") val sel = q["selections"] as List<String>
        return obj("id" to q.i("id"), "topicId" to q.i("topicId"), "type" to (q.io("type") ?: 0), "title" to (q.s("title") ?: ""), "imageUrl" to q["imageUrl"],
            "selections" to sel, "answerCount" to answers.size, "correctCount" to correct.size,
            "correctRate" to if (answers.isEmpty()) 0.0 else correct.size.toDouble() / answers.size,
            "correctUsers" to correct.take(5).map { st.userEntity(st.user(it.i("userId"))) }, "createdAt" to q.s("createdAt"), "isTranslated" to false, "locale" to q["locale"])
    }

    private fun topicComment(st: Store, c: J, uid: Int?) = obj("id" to c.i("id"), "topicId" to c.i("topicId"), "user" to st.userEntity(st.user(c.i("userId"))),
        "type" to (c.io("type") ?: 0), "body" to c["body"], "bodyByTranslated" to null, "imageUrl" to c["imageUrl"],
        "replyTargetUser" to c.io("replyTargetUserId")?.let { st.users.get(it) }?.let { st.minimalUser(it) }, "isIcon" to c.b("isIcon"), "isManager" to c.b("isManager"),
        "topicCommentLike" to (uid != null && uid in c.list("likedBy")), "likeCount" to c.list("likedBy").size, "createdAt" to c.s("createdAt"), "isTranslated" to false, "locale" to c["locale"])

    private fun topics(s: StubServer) {
        fun topic(r: Req): J = r.store.t("topics").get(r.int("topicId")) ?: throw ApiError("404", "no topic")
        fun ownerOf(r: Req, t: J) = r.store.isOwner(r.user().i("id"), r.store.fanclub(t.i("fanclubId")))
        s.get("/api/topics") { r ->
            val st = r.store; val fcId = r.int("fanclubId"); val uid = r.userOrNull()?.io("id")
            val sort = (r.str("sort") ?: "").lowercase()
            // filter: the app's JSON array of keys — 0 topics, 1 quizzes (either type when neither), 2 liked, 3 commented, 4 official
            val keys = Regex("\\d+").findAll(r.str("filter") ?: "").map { it.value.toInt() }.toSet()
            val types = keys.filter { it < 2 }.ifEmpty { listOf(0, 1) }
            var rows = st.t("topics").where { t -> t.io("fanclubId") == fcId && (t.io("type") ?: 0) in types &&
                (2 !in keys || uid in t.list("likedBy")) && (4 !in keys || t.b("isOfficial")) &&
                (3 !in keys || st.t("topicComments").first { it.i("topicId") == t.i("id") && it.i("userId") == uid } != null) }
            rows = when {
                sort.contains("like") -> rows.sortedByDescending { it.list("likedBy").size }
                sort.contains("comment") -> rows.sortedByDescending { t -> st.t("topicComments").where { it.i("topicId") == t.i("id") }.size }
                sort.contains("created") -> rows.sortedByDescending { it.s("createdAt") }
                else -> rows.sortedByDescending { it.s("updatedAt") ?: it.s("createdAt") }
            }
            r.str("maxAt")?.let { maxAt -> rows = rows.filter { (it.s("updatedAt") ?: it.s("createdAt"))!! < maxAt } }
            ok("topics" to rows.take(r.intOrNull("rowCount") ?: 20).also { Routes.markSeen(st, uid, fcId, "topic", it.maxOfOrNull { t -> t.i("id") }) }.map { topicEntity(st, it, uid) })
        }
        s.get("/api/topics/{topicId}") { r ->
            val st = r.store; val t = topic(r); val uid = r.userOrNull()?.io("id")
            uid?.let { if (it !in t.list("viewedBy")) t.list("viewedBy") += it }
            val off = r.intOrNull("offset") ?: 0
            // offset and rowCount count from the newest: the first page is the latest comments, later pages older ones (each oldest first)
            val page = st.t("topicComments").where { it.i("topicId") == t.i("id") }.reversed().drop(off).take(r.intOrNull("rowCount") ?: 50).reversed()
            Routes.markSeen(st, uid, t.i("fanclubId"), "topicComment", page.maxOfOrNull { it.i("id") })
            ok("topic" to topicEntity(st, t, uid, page, off))
        }
        s.post("/api/fan/topics") { r ->
            val u = r.user(); val fc = member(r); val st = r.store; val type = r.intOrNull("type") ?: 0
            val title = r.str("title")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "A title is required")
            val t = st.t("topics").add(obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "type" to type, "title" to title, "body" to (r.str("body") ?: ""),
                "imageUrl" to r.str("imageUrl"), "locale" to r.str("locale"), "isOfficial" to st.isOwner(u.i("id"), fc), "createdAt" to Store.now(), "updatedAt" to Store.now()))
            if (type == 1) {
                val sel = r.strs("selections").filter { it.isNotBlank() }
                if (sel.size < 2) { st.t("topics").remove(t.i("id")); throw ApiError("400", "A quiz needs at least two answers") }
                // the first selection the poster gives is the right answer
                st.t("quizzes").add(obj("topicId" to t.i("id"), "fanclubId" to fc.i("id"), "type" to (r.intOrNull("quizType") ?: 0), "title" to title,
                    "imageUrl" to r.str("imageUrl"), "selections" to sel, "answer" to sel.first(), "locale" to r.str("locale"), "createdAt" to Store.now()))
            }
            ok("topic" to topicEntity(st, t, u.i("id")))
        }
        s.post("/api/fan/topics/{topicId}/delete") { r -> val t = topic(r); if (t.i("userId") != r.user().i("id")) throw ApiError("403", "not your topic"); r.store.t("topics").remove(t.i("id")); ok() }
        s.post("/api/icon/topics/{topicId}/delete") { r -> val t = topic(r); if (!ownerOf(r, t)) throw ApiError("403", "creator only"); r.store.t("topics").remove(t.i("id")); ok() }
        for ((p, v) in listOf("officialize" to true, "unofficialize" to false)) s.post("/api/icon/topics/{topicId}/$p") { r ->
            val t = topic(r); if (!ownerOf(r, t)) throw ApiError("403", "creator only"); t["isOfficial"] = v; ok()
        }
        s.post("/api/fan/topics/{topicId}/like") { r -> val u = r.user(); val t = topic(r); toggle(t.list("likedBy"), u.i("id"), r.bool("isLike") == true); ok() }
        s.post("/api/topics/{topicId}/notify") { r -> val u = r.user(); val t = topic(r); toggle(t.list("notifyTo"), u.i("id"), r.bool("enabled") == true); ok() }
        s.post("/api/topics/{topicId}/comments") { r ->
            val u = r.user(); val t = topic(r); val st = r.store; val fc = st.fanclub(t.i("fanclubId")); val owner = st.isOwner(u.i("id"), fc)
            if (!owner && st.membership(u.i("id"), fc.i("id"))?.io("status") != 1) throw ApiError("not_member", "Join the fan club first")
            val type = r.intOrNull("type") ?: 0
            val c = st.t("topicComments").add(obj("topicId" to t.i("id"), "fanclubId" to fc.i("id"), "userId" to u.i("id"), "type" to type,
                "body" to if (type == 0) (r.str("body") ?: throw ApiError("400", "missing body")) else null, "imageUrl" to if (type == 1) r.str("imageUrl") else null,
                "replyTargetUserId" to r.intOrNull("replyTargetUserId"), "isIcon" to owner, "isManager" to (owner && r.session?.isManager == true),
                "locale" to r.str("locale"), "createdAt" to Store.now()))
            t["updatedAt"] = Store.now()
            ok("comment" to topicComment(st, c, u.i("id")))
        }
        s.post("/api/topics/topicComment/{topicCommentId}/like") { r ->
            val u = r.user(); val c = r.store.t("topicComments").get(r.int("topicCommentId")) ?: throw ApiError("404", "no comment")
            toggle(c.list("likedBy"), u.i("id"), r.bool("isLike") == true); ok()
        }
        s.post("/api/topics/{topicId}/comments/{topicCommentId}/delete") { r ->
            val u = r.user(); val t = topic(r); val c = r.store.t("topicComments").get(r.int("topicCommentId"))?.takeIf { it.i("topicId") == t.i("id") } ?: throw ApiError("404", "no comment")
            if (c.i("userId") != u.i("id") && !ownerOf(r, t)) throw ApiError("403", "not your comment")
            r.store.t("topicComments").remove(c.i("id")); ok()
        }
        s.get("/api/topics/{topicId}/likeUsers") { r ->
            val t = topic(r); val ids = t.list("likedBy").map { (it as Number).toInt() }
            ok("count" to ids.size, "likeUsers" to ids.drop(r.intOrNull("offset") ?: 0).take(r.intOrNull("limit") ?: 50).mapIndexed { i, uid ->
                obj("id" to i + 1, "topicId" to t.i("id"), "userId" to uid, "user" to r.store.minimalUser(r.store.user(uid))) })
        }
        s.get("/api/topics/topicComment/{topicCommentId}/likeUsers") { r ->
            val c = r.store.t("topicComments").get(r.int("topicCommentId")) ?: throw ApiError("404", "no comment"); val ids = c.list("likedBy").map { (it as Number).toInt() }
            ok("count" to ids.size, "likeUsers" to ids.drop(r.intOrNull("offset") ?: 0).take(r.intOrNull("limit") ?: 50).mapIndexed { i, uid ->
                obj("id" to i + 1, "topicCommentId" to c.i("id"), "userId" to uid, "user" to r.store.minimalUser(r.store.user(uid))) })
        }

        // quizzes
        fun quiz(r: Req): J = r.store.t("quizzes").get(r.int("topicQuizId"))?.takeIf { it.i("topicId") == r.int("topicId") } ?: throw ApiError("404", "no quiz")
        s.post("/api/fan/topics/{topicId}/quizzes/{topicQuizId}/start") { r ->
            val u = r.user(); val q = quiz(r); r.store.t("quizStarts").add(obj("quizId" to q.i("id"), "userId" to u.i("id"), "createdAt" to Store.now())); ok()
        }
        s.post("/api/fan/topics/{topicId}/quizzes/{topicQuizId}/answer") { r ->
            val u = r.user(); val q = quiz(r); val st = r.store
            if (!r.bool("isSerial").let { it == true } && st.t("quizAnswers").first { it.i("quizId") == q.i("id") && it.i("userId") == u.i("id") && !it.b("serial") } != null)
                throw ApiError("already_answered", "You have answered this quiz")
            val correct = r.str("selection") == q.s("answer")
            st.t("quizAnswers").add(obj("quizId" to q.i("id"), "fanclubId" to q.io("fanclubId"), "userId" to u.i("id"), "selection" to r.str("selection"),
                "isCorrect" to correct, "serial" to (r.bool("isSerial") == true), "createdAt" to Store.now()))
            ok("isCorrect" to correct)
        }
        s.get("/api/topics/{topicId}/quizzes/{topicQuizId}/correctUsers") { r ->
            val q = quiz(r); val st = r.store
            val rows = st.page(st.t("quizAnswers").where { it.i("quizId") == q.i("id") && it.b("isCorrect") }.sortedByDescending { it.i("id") }, r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") }
            ok("correctUsers" to rows.map { a -> obj("id" to a.i("id"), "topicId" to q.i("topicId"), "topicQuizId" to q.i("id"), "createdAt" to a.s("createdAt"), "user" to st.userEntity(st.user(a.i("userId")))) })
        }
        s.post("/api/fan/topics/serialQuiz/start") { r ->
            val u = r.user(); val fc = member(r); val st = r.store
            val qs = st.t("quizzes").where { it.io("fanclubId") == fc.i("id") }.shuffled(rnd).take(st.app.io("serialQuizCount") ?: 10)
            st.t("serialRuns").add(obj("userId" to u.i("id"), "fanclubId" to fc.i("id"), "quizIds" to qs.map { it.i("id") }, "createdAt" to Store.now()))
            ok("quizzes" to qs.map { quizEntity(st, it) })
        }
        fun ranking(st: Store, fcId: Int, uid: Int): J {
            val best = st.t("serialRuns").where { it.i("fanclubId") == fcId && it["score"] != null }.groupBy { it.i("userId") }.mapValues { e -> e.value.maxOf { it.i("score") } }
                .entries.sortedByDescending { it.value }
            val ranked = best.mapIndexed { i, e -> obj("correctCount" to e.value, "rank" to i + 1, "user" to st.minimalUser(st.user(e.key))) }
            return obj("rankedUsers" to ranked.take(50), "rank" to best.indexOfFirst { it.key == uid }.takeIf { it >= 0 }?.plus(1), "bestScore" to best.firstOrNull { it.key == uid }?.value,
                "totalSerialQuizCount" to minOf(st.app.io("serialQuizCount") ?: 10, st.t("quizzes").where { it.io("fanclubId") == fcId }.size))
        }
        s.get("/api/fan/topics/serialQuiz/ranking") { r -> val u = r.user(); ok(*ranking(r.store, r.int("fanclubId"), u.i("id")).map { it.key to it.value }.toTypedArray()) }
        s.post("/api/fan/topics/serialQuiz/finish") { r ->
            val u = r.user(); val fcId = r.int("fanclubId"); val st = r.store
            val run = st.t("serialRuns").where { it.i("userId") == u.i("id") && it.i("fanclubId") == fcId && it["score"] == null }.lastOrNull() ?: throw ApiError("no_run", "Start a serial quiz first")
            val ids = run.list("quizIds").map { (it as Number).toInt() }
            val correct = ids.count { qid -> st.t("quizAnswers").where { it.i("quizId") == qid && it.i("userId") == u.i("id") && it.b("serial") && it.s("createdAt")!! >= run.s("createdAt")!! }.lastOrNull()?.b("isCorrect") == true }
            run["score"] = correct
            val rk = ranking(st, fcId, u.i("id"))
            ok("quizResult" to obj("quizCount" to ids.size, "correctCount" to correct, "rankedUsers" to rk["rankedUsers"], "rank" to rk["rank"], "bestScore" to rk["bestScore"]))
        }
    }

    private fun toggle(l: MutableList<Any?>, id: Int, on: Boolean) { l.removeAll { (it as Number).toInt() == id }; if (on) l += id }

    // ---- groupchat/api/service/GroupChatService, core/api/service/StampService ----

    private fun gift(st: Store, id: Int?): J? = st.t("giftSets").all().flatMap { (it["giftItem"] as? List<*>) ?: emptyList<Any>() }.map {
        @Suppress("UNCHECKED_CAST") (it as J) }.firstOrNull { it.io("id") == id }

    private fun stamp(st: Store, id: Int?): J? = st.t("stampSets").all().flatMap { set -> ((set["stamps"] as? List<*>) ?: emptyList<Any>()).map {
        @Suppress("UNCHECKED_CAST") (it as J).let { s -> obj("id" to s.i("id"), "stampSetId" to set.i("id"), "type" to 0, "imageUrl" to s.s("imageUrl"), "animationUrl" to s["animationUrl"]) } } }
        .firstOrNull { it.io("id") == id }

    private fun chatMessage(st: Store, m: J, depth: Int = 0): J = obj("id" to m.i("id"), "type" to (m.io("type") ?: 0), "body" to m["body"], "isManager" to m.b("isManager"),
        "isIcon" to m.b("isIcon"), "user" to if (m.b("isAnonymous")) null else st.userEntity(st.user(m.i("userId"))),
        "replyTargetUser" to m.io("replyTargetUserId")?.let { st.users.get(it) }?.let { st.userEntity(it) },
        "replyTargetMessage" to if (depth == 0) m.io("replyTargetMessageId")?.let { st.t("chatMessages").get(it) }?.let { chatMessage(st, it, 1) } else null,
        "image" to m["image"], "stamp" to m["stamp"], "giftId" to m["giftId"], "gift" to m["gift"], "createdAt" to m.s("createdAt"), "isTranslated" to false,
        "goBackOriginalMessageId" to null, "isAnonymous" to m.b("isAnonymous"))

    /** The message as the app reads it from Firestore's chatMessages/{fanclubId}/messages (groupchat/entity/dto/FireStoreGroupChatMessageDTO). */
    private fun firestoreMessage(st: Store, m: J, depth: Int = 0): J = chatMessage(st, m, 1).apply {
        remove("user"); if (!m.b("isAnonymous")) this["user"] = st.minimalUser(st.user(m.i("userId")))
        this["replyTargetUser"] = m.io("replyTargetUserId")?.let { st.users.get(it) }?.let { st.minimalUser(it) }
        this["replyTargetMessage"] = if (depth == 0) m.io("replyTargetMessageId")?.let { st.t("chatMessages").get(it) }?.let { firestoreMessage(st, it, 1) } else null
        this["createdAt"] = java.util.Date.from(Instant.parse(m.s("createdAt")))
    }

    private fun firestoreMessages(fcId: Int) = LiveRoutes.fs()?.collection("chatMessages/$fcId/messages")

    private fun groupChat(s: StubServer) {
        s.get("/api/fan/stamps") { r -> ok("stampSets" to r.store.t("stampSets").where { it.io("fanclubId") == null || it.io("fanclubId") == r.intOrNull("fanclubId") }
            .map { obj("id" to it.i("id"), "title" to it["title"], "stamps" to it["stamps"]) }) }
        s.get("/api/fan/gifts/{type}") { r -> ok("giftSets" to r.store.t("giftSets").where { it.s("type") == null || it.s("type") == r.str("type") }
            .map { obj("id" to it.i("id"), "title" to (it.s("title") ?: ""), "giftItem" to it["giftItem"]) }) }
        // the app pages with sinceId for the messages before that id and maxId for those after it; a page is oldest first
        s.get("/api/chatMessages") { r ->
            val u = r.user(); val fc = member(r); val st = r.store; val before = r.intOrNull("sinceId"); val after = r.intOrNull("maxId"); val n = r.intOrNull("rowCount") ?: 30
            val all = st.t("chatMessages").where { it.i("fanclubId") == fc.i("id") }.sortedBy { it.i("id") }
            st.t("seen").let { t -> (t.first { it.i("userId") == u.i("id") && it.i("fanclubId") == fc.i("id") } ?: t.add(obj("userId" to u.i("id"), "fanclubId" to fc.i("id"))))["chat"] = all.lastOrNull()?.i("id") ?: 0 }
            val rows = if (after != null) all.filter { it.i("id") > after }.take(n) else all.filter { before == null || it.i("id") < before }.takeLast(n)
            ok("fanclubId" to fc.i("id"), "chatMessages" to rows.map { chatMessage(st, it) })
        }
        s.post("/api/chatMessages") { r ->
            val u = r.user(); val fc = member(r); val st = r.store; val owner = st.isOwner(u.i("id"), fc); val type = r.intOrNull("type") ?: 0
            val m = obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "type" to type, "isIcon" to owner, "isManager" to (owner && r.session?.isManager == true),
                "replyTargetUserId" to r.intOrNull("replyTargetUserId"), "replyTargetMessageId" to r.intOrNull("replyTargetMessageId"), "createdAt" to Store.now())
            when (type) {
                0 -> m["body"] = r.str("body")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "empty message")
                1 -> m["image"] = obj("fileUrl" to (r.str("fileUrl") ?: throw ApiError("400", "missing fileUrl")), "width" to r.int("width"), "height" to r.int("height"))
                3 -> m["stamp"] = stamp(st, r.intOrNull("stampId")) ?: throw ApiError("404", "no stamp")
                4 -> { val g = gift(st, r.intOrNull("giftId")) ?: throw ApiError("404", "no gift")
                    st.spend(u, g.io("point") ?: 0, "gift ${g.s("title")} in group chat")
                    m["giftId"] = g.i("id"); m["gift"] = g; m["body"] = r.str("body"); m["isAnonymous"] = r.bool("isAnonymous") == true }
                else -> throw ApiError("400", "unknown message type $type")
            }
            st.t("chatMessages").add(m); firestoreMessages(fc.i("id"))?.document("${m.i("id")}")?.set(firestoreMessage(st, m))
            ok("chatMessage" to chatMessage(st, m))
        }
        s.post("/api/chatMessages/{messageId}/delete") { r ->
            val u = r.user(); val m = r.store.t("chatMessages").get(r.int("messageId")) ?: throw ApiError("404", "no message")
            if (m.i("userId") != u.i("id") && !r.store.isOwner(u.i("id"), r.store.fanclub(m.i("fanclubId")))) throw ApiError("403", "not your message")
            r.store.t("chatMessages").remove(m.i("id")); firestoreMessages(m.i("fanclubId"))?.document("${m.i("id")}")?.delete(); ok()
        }
        s.get("/api/chatMessages/welcomeAttendTarget") { r ->
            val u = r.user(); val fc = member(r)
            val newest = r.store.members.where { it.i("fanclubId") == fc.i("id") && it.io("userId") != u.i("id") && it.io("status") == 1 }.maxByOrNull { it.i("id") }
            ok("user" to newest?.let { r.store.userEntity(r.store.user(it.i("userId")), fc.i("id")) })
        }
        s.get("/api/fan/fanclubs/{fanclubId}/hasShownGroupChatTutorial") { r ->
            val u = r.user(); ok("hasShownGroupChatTutorial" to (r.store.t("flags").first { it.s("key") == "gcTutorial:${u.i("id")}:${r.int("fanclubId")}" } != null))
        }
        s.post("/api/fan/fanclubs/{fanclubId}/hasShownGroupChatTutorial") { r ->
            val u = r.user(); val key = "gcTutorial:${u.i("id")}:${r.int("fanclubId")}"
            if (r.store.t("flags").first { it.s("key") == key } == null) r.store.t("flags").add(obj("key" to key)); ok()
        }
        s.get("/api/fan/gifts/groupChat/highlights") { r ->
            val fcId = r.int("fanclubId")
            ok("highlights" to r.store.t("chatMessages").where { it.i("fanclubId") == fcId && it.io("type") == 4 }.sortedByDescending { it.i("id") }.take(10).map { chatMessage(r.store, it) })
        }
        s.get("/api/chatMessages/latestIconMessage") { r ->
            val fc = r.store.fanclub(r.int("fanclubId")); val at = r.intOrNull("messageId") ?: Int.MAX_VALUE; val older = r.str("direction") != "newer"
            val m = r.store.t("chatMessages").where { it.i("fanclubId") == fc.i("id") && it.b("isIcon") && (if (older) it.i("id") < at else it.i("id") > at) }
                .let { if (older) it.maxByOrNull { m -> m.i("id") } else it.minByOrNull { m -> m.i("id") } }
            ok("fanclubId" to fc.i("id"), "message" to m?.let { chatMessage(r.store, it) })
        }
        s.get("/api/fan/fans") { r ->
            val fc = r.store.fanclub(r.int("fanclubId"))
            val users = r.store.members.where { it.i("fanclubId") == fc.i("id") && it.io("status") == 1 }.sortedByDescending { it.i("id") }
                .map { it to r.store.userEntity(r.store.user(it.i("userId")), fc.i("id")) }
            // the tabs (GroupChatFanListAdapter): latest login first, member number from No.1, birthdays through the year (MM/dd; none last)
            val page = when (r.str("type")) {
                "login" -> users.sortedByDescending { it.second.s("lastLogin") }
                "membershipCard" -> users.sortedBy { it.second.io("fanclubMemberNo") }
                "birthday" -> users.sortedWith(compareBy(nullsLast()) { it.second.s("birthday")?.drop(5)?.take(5) })
                else -> users
            }.drop(r.intOrNull("offset") ?: 0).take(r.intOrNull("rowCount") ?: 20)
            Routes.markSeen(r.store, r.userOrNull()?.io("id"), fc.i("id"), "member", page.maxOfOrNull { it.first.i("id") })
            ok("users" to page.map { it.second })
        }
    }

    // ---- talk/api/service/MessageService, privatechat/api/service/PrivateChatService, core/data/privatechat ----

    private fun talkComment(st: Store, c: J, viewer: Int) = obj("id" to c.i("id"), "type" to (c.io("type") ?: 0), "body" to c["body"], "isManager" to c.b("isManager"),
        "isIcon" to c.b("isIcon"), "user" to st.userEntity(st.user(c.i("userId"))), "hasRead" to c.b("read"),
        "voice" to c["voice"], "image" to c["image"], "stamp" to c["stamp"]?.let { obj("id" to (it as J).i("id"), "imageUrl" to it.s("imageUrl")) }, "gift" to c["gift"],
        "movie" to c["movie"], "telephone" to c["telephone"], "noReplyStampId" to null, "createdAt" to c.s("createdAt"))

    private fun talk(s: StubServer) {
        fun thread(r: Req): J {
            val u = r.user(); val t = r.store.t("talks").get(r.int("messageId")) ?: throw ApiError("404", "no talk")
            if (u.i("id") != t.i("userId") && u.i("id") != t.i("iconUserId")) throw ApiError("403", "not your talk")
            return t
        }
        s.get("/api/messages/findByIds") { r ->
            val u = r.user(); val fc = r.store.fanclub(r.int("fanclubId")); val st = r.store
            val iconId = r.intOrNull("userId") ?: fc.i("ownerId"); val fanId = r.intOrNull("anotherId") ?: u.i("id")
            if (u.i("id") != iconId && u.i("id") != fanId) throw ApiError("403", "not your talk")
            if (!st.isOwner(iconId, fc)) throw ApiError("404", "no such creator")
            val t = st.t("talks").first { it.i("fanclubId") == fc.i("id") && it.i("iconUserId") == iconId && it.i("userId") == fanId }
                ?: st.t("talks").add(obj("fanclubId" to fc.i("id"), "iconUserId" to iconId, "userId" to fanId, "createdAt" to Store.now()))
            ok("message" to obj("id" to t.i("id")))
        }
        s.get("/api/messages/{messageId}/comments") { r ->
            val u = r.user(); val t = thread(r); val st = r.store; val since = r.intOrNull("sinceId")
            val all = st.t("talkComments").where { it.i("messageId") == t.i("id") && (since == null || it.i("id") > since) }.sortedByDescending { it.i("id") }
            val rows = st.page(all, r.intOrNull("maxId"), r.intOrNull("rowCount") ?: if (since != null) null else 30) { it.i("id") }
            rows.filter { it.io("toUserId") == u.i("id") }.forEach { it["read"] = true }
            ok("messages" to rows.map { talkComment(st, it, u.i("id")) })
        }
        s.post("/api/messages/{messageId}/comments") { r ->
            val u = r.user(); val t = thread(r); val st = r.store; val type = r.intOrNull("type") ?: 0
            val fromIcon = u.i("id") == t.i("iconUserId")
            val c = obj("messageId" to t.i("id"), "fanclubId" to t.i("fanclubId"), "userId" to u.i("id"), "toUserId" to if (fromIcon) t.i("userId") else t.i("iconUserId"),
                "type" to type, "isIcon" to fromIcon, "isManager" to (fromIcon && r.session?.isManager == true), "read" to false, "createdAt" to Store.now())
            when (type) {
                0 -> c["body"] = r.str("body")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "empty message")
                1 -> c["voice"] = obj("fileUrl" to r.str("fileUrl"), "duration" to r.int("duration"))
                2 -> c["image"] = obj("fileUrl" to r.str("fileUrl"), "width" to r.int("width"), "height" to r.int("height"))
                3 -> c["stamp"] = stamp(st, r.intOrNull("stampId")) ?: throw ApiError("404", "no stamp")
                4 -> { val g = gift(st, r.intOrNull("giftId")) ?: throw ApiError("404", "no gift"); st.spend(u, g.io("point") ?: 0, "gift ${g.s("title")} in talk")
                    c["gift"] = g; c["body"] = r.str("body") }
                5 -> c["movie"] = obj("id" to 0, "fileUrl" to r.str("fileUrl"), "thumbnailUrl" to r.str("thumbnailUrl"))
                else -> throw ApiError("400", "unknown message type $type")
            }
            t["updatedAt"] = Store.now()
            ok("messageComment" to talkComment(st, st.t("talkComments").add(c), u.i("id")))
        }
        s.post("/api/messages/{messageId}/comments/{commentId}/influencerDelete") { r ->
            val u = r.user(); val t = thread(r); if (u.i("id") != t.i("iconUserId")) throw ApiError("403", "creator only")
            r.store.t("talkComments").remove(r.int("commentId")); ok()
        }
        val filters = listOf("all" to 0, "unread" to 1, "unreplied" to 2, "gift" to 3)
        s.get("/api/icon/messages2/filters") { r -> r.user(); ok("filters" to filters.map { obj("name" to it.first, "value" to it.second) }) }
        s.get("/api/icon/messages2") { r ->
            val u = r.user(); val fcId = r.int("fanclubId"); val st = r.store; val word = r.str("searchWord")?.lowercase()
            val fs = com.google.gson.JsonParser.parseString(r.str("filter") ?: "[]").asJsonArray.map { it.asInt }.toSet()
            var rows = st.t("talks").where { it.i("fanclubId") == fcId && it.i("iconUserId") == u.i("id") }.map { t ->
                val cs = st.t("talkComments").where { it.i("messageId") == t.i("id") }
                t to cs
            }.filter { (t, cs) -> cs.isNotEmpty() && (word == null || st.user(t.i("userId")).s("name")!!.lowercase().contains(word)) &&
                (1 !in fs || cs.any { it.io("toUserId") == u.i("id") && !it.b("read") }) && (2 !in fs || !cs.last().b("isIcon")) && (3 !in fs || cs.any { it["gift"] != null }) }
            // sort: a PrivateChatListSort key, "-" in front for descending
            val sort = r.str("sort") ?: "-updatedAt"
            val order = compareBy<Pair<J, List<J>>> { (t, cs) -> when (sort.removePrefix("-")) {
                "point" -> cs.sumOf { ((it["gift"] as? J)?.io("point")) ?: 0 }
                "login" -> st.userEntity(st.user(t.i("userId"))).s("lastLogin")
                "membershipCard" -> st.membership(t.i("userId"), fcId)?.io("memberNo")
                "birthday" -> st.user(t.i("userId")).s("birthday")?.drop(5)?.take(5)
                else -> cs.last().i("id")
            } }
            rows = rows.sortedWith(if (sort.startsWith("-")) order.reversed() else order)
            ok("messages" to rows.drop(r.intOrNull("offset") ?: 0).take(r.intOrNull("rowCount") ?: 20).map { (t, cs) ->
                val fan = st.user(t.i("userId"))
                obj("id" to t.i("id"), "fanclubId" to fcId, "userId" to t.i("iconUserId"), "anotherId" to fan.i("id"),
                    "unreadCount" to cs.count { it.io("toUserId") == u.i("id") && !it.b("read") }, "updatedAt" to cs.last().s("createdAt"),
                    "pointAmount" to cs.sumOf { ((it["gift"] as? J)?.io("point")) ?: 0 }, "latestMessageBody" to cs.last()["body"],
                    "user" to st.userEntity(fan, fcId).apply { this["isAutoRenewCanceled"] = false; this["birthday"] = fan.s("birthday")?.take(10) })
            })
        }
    }

    // ---- member card, profile, settings, points, blocks (core/api UserService, mypage/api, billing/api, core/api BlockService) ----

    private fun settings(st: Store, uid: Int, fcId: Int): J = (st.t("settings").first { it.i("userId") == uid && it.i("fanclubId") == fcId }
        ?: st.t("settings").add(obj("userId" to uid, "fanclubId" to fcId, "values" to obj()))).obj("values")

    /** A member card's length of membership (MemberCardView, IconMemberCardNewDialog): calendar years, months and days from [since] to today. */
    fun duration(since: String?): J {
        val p = java.time.Period.between((since?.let { Instant.parse(it) } ?: Instant.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), java.time.LocalDate.now())
        return obj("durationY" to p.years, "durationM" to p.months, "durationD" to p.days)
    }

    /** The badges a member card shows (core/entity FaniBadgeEntity). */
    fun badges(st: Store, uid: Int) = st.t("userBadges").where { it.i("userId") == uid }
        .map { obj("title" to it.s("title"), "imageUrl" to (it.s("imageUrl") ?: ""), "description" to it["description"], "level" to it["level"]) }

    /** The gifts [uid] sent in club [fcId] (group chat, talk and live), oldest first, each with its own id: its place in that order (GiftListPageAdapter pages by it), and when it was sent. */
    fun sentGifts(st: Store, uid: Int, fcId: Int): List<J> {
        val lives = st.t("lives").where { it.i("fanclubId") == fcId }.map { it.i("id") }
        return (st.t("chatMessages").where { it.io("fanclubId") == fcId } + st.t("talkComments").where { it.io("fanclubId") == fcId } +
            st.t("liveMessages").where { it.i("liveId") in lives && it.io("type") == 4 })
            .filter { it.io("userId") == uid && it["gift"] != null }.sortedBy { Instant.parse(it.s("createdAt")) }
            .mapIndexed { i, m -> obj().apply { @Suppress("UNCHECKED_CAST") putAll(m["gift"] as J); this["id"] = i + 1; this["createdAt"] = m["createdAt"] } }
    }

    private fun myPage(s: StubServer) {
        s.get("/api/fan/users/{userId}/card") { r ->
            val st = r.store; val u = st.user(r.int("userId")); val fc = st.fanclub(r.int("fanclubId")); val m = st.membership(u.i("id"), fc.i("id"))
            val viewer = r.user(); val gifts = sentGifts(st, u.i("id"), fc.i("id"))
            val card = st.userEntity(u, fc.i("id")).apply {
                putAll(obj("avatarImageForIconUrl" to null, "plan" to m?.let { st.plan(fc, it.io("planId")) }?.let { st.planEntity(fc, it) },
                    "userFanclubCreatedAt" to m?.s("createdAt"), "recentGifts" to gifts.takeLast(5),
                    "giftCount" to gifts.size, "enableTwitterLink" to (settings(st, u.i("id"), fc.i("id"))["enableTwitterLink"] == true),
                    "badges" to badges(st, u.i("id")),
                    "enableBirthday" to false, "enableGender" to false, "enablePrefecture" to false, "enableBloodType" to false,
                    "memberCardBackgroundImageUrl" to fc["coverFileUrl"]))
                putAll(duration(m?.s("createdAt")))
            }
            ok("isMute" to (st.t("blocks").first { it.i("userId") == viewer.i("id") && it.i("blockedUserId") == u.i("id") } != null), "user" to card)
        }
        s.get("/api/fan/users/{userId}/newBadges") { r ->
            val u = Routes.self(r); val fresh = r.store.t("userBadges").where { it.i("userId") == u.i("id") && !it.b("seen") }
            fresh.forEach { it["seen"] = true }
            ok("newBadges" to fresh.map { obj("title" to it.s("title"), "imageUrl" to (it.s("imageUrl") ?: ""), "description" to it["description"], "level" to it["level"]) })
        }
        // free points only: grants waiting for the user are added when the app asks for them
        s.get("/api/fan/users/{userId}/presentedFreePoints") { r ->
            val u = Routes.self(r); val fcId = r.int("fanclubId")
            val due = r.store.t("freePointGrants").where { (it.io("userId") == null || it.io("userId") == u.i("id")) && (it.io("fanclubId") == null || it.io("fanclubId") == fcId) && u.i("id") !in it.list("grantedTo") }
            due.forEach { g -> r.store.grantFree(u, g.i("quantity"), g.s("title") ?: "free points"); g.list("grantedTo") += u.i("id") }
            ok("presentedFreePoints" to due.map { obj("id" to it.i("id"), "quantity" to it.i("quantity"), "title" to (it.s("title") ?: ""), "pointExpiresDate" to (it.s("expiresAt") ?: "2099-12-31T00:00:00.000Z")) })
        }
        s.get("/api/fan/users/{userId}/giftItems") { r ->
            val u = r.store.user(r.int("userId")); val fcId = r.int("fanclubId")
            ok("gifts" to r.store.page(sentGifts(r.store, u.i("id"), fcId).reversed(), r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") })
        }
        s.get("/api/fan/users/{userId}/pointHistories") { r ->
            val u = Routes.self(r)
            ok("userPointHistories" to r.store.t("pointHistories").where { it.i("userId") == u.i("id") }.sortedByDescending { it.i("id") }.map { h ->
                obj("id" to h.i("id"), "fanclubId" to (h.io("fanclubId") ?: 0), "type" to if (h.i("point") >= 0) 1 else 0, "title" to (h.s("title") ?: ""),
                    "grantedQuantity" to maxOf(h.i("point"), 0), "consumedQuantity" to maxOf(-h.i("point"), 0), "createdAt" to h.s("createdAt")) })
        }
        s.get("/api/fan/users/me/profileInformation") { r ->
            val u = r.user()
            ok("user" to r.store.userEntity(u, r.intOrNull("fanclubId")).apply { this["isAutoRenewCanceled"] = false },
                "prefectures" to (r.store.app["prefectures"] ?: listOf(obj("code" to "13", "name" to "Tokyo"), obj("code" to "27", "name" to "Osaka"))),
                "demographics" to (r.store.app["demographics"] ?: emptyList<Any>()))
        }
        s.post("/api/fan/users/{userId}/update") { r ->
            val u = Routes.self(r)
            r.str("name")?.takeIf { it.isNotBlank() }?.let { u["name"] = it } ?: throw ApiError("400", "A name is required")
            for (k in listOf("description", "birthday", "bloodType", "avatarUrl")) r.str(k)?.let { u[k] = it }
            r.intOrNull("sex")?.let { u["sex"] = it }
            r.str("prefectureCode")?.let { code -> u["prefecture"] = ((r.store.app["prefectures"] as? List<*>)?.firstOrNull { (it as Map<*, *>)["code"] == code } ?: obj("code" to code, "name" to code)) }
            ok("user" to r.store.userEntity(u, r.intOrNull("fanclubId")).apply { putAll(obj("badges" to emptyList<Any>(), "avatarImageForIconUrl" to null, "plan" to null)) })
        }
        for (p in listOf("/api/fan/users/{userId}/avatar/upload", "/api/users/{userId}/avatar/upload")) s.post(p) { r ->
            val u = Routes.self(r); val path = "avatars/${u.i("id")}/${System.nanoTime()}"
            r.store.blobs[path] = r.bytes
            val url = "${r.server.baseUrl}/gcs/stub-bucket/$path"; u["avatarUrl"] = url; ok("avatarUrl" to url, "url" to url)
        }

        // fan settings (mypage/api FanclubService, UserService): what is written is read back
        fun fanSetting(r: Req): J = settings(r.store, r.user().i("id"), r.int("fanclubId"))
        val fanKeys = listOf("enablePushNotificationPost", "enablePushNotificationPostOnTopic", "enablePushNotificationMessage", "enablePushNotificationLogin",
            "enablePushNotificationChatMessage", "enablePushNotificationChatMessageReply", "enableExternalLinkIndexed")
        s.get("/api/fan/fanclubs/{fanclubId}/settings") { r -> val v = fanSetting(r); obj("ok" to 1).apply { fanKeys.forEach { k -> this[k] = v[k] as? Boolean ?: (k != "enableExternalLinkIndexed") } } }
        s.post("/api/fan/fanclubs/{fanclubId}/settings/notification/toggle") { r ->
            val type = r.str("type") ?: throw ApiError("400", "missing type")
            val key = fanKeys.firstOrNull { it.equals(type, true) || it.endsWith(type, true) } ?: "enablePushNotification" + type.replaceFirstChar { it.uppercase() }
            fanSetting(r)[key] = r.bool("isEnabled") ?: throw ApiError("400", "missing isEnabled"); ok()
        }
        s.post("/api/fan/fanclubs/{fanclubId}/toggleEnableExternalLinkIndexed") { r ->
            val v = fanSetting(r); v["enableExternalLinkIndexed"] = r.bool("enableExternalLinkIndexed") ?: !(v["enableExternalLinkIndexed"] == true)
            ok("enableExternalLinkIndexed" to v["enableExternalLinkIndexed"])
        }
        s.get("/api/fan/fanclubs/{fanclubId}/enableExternalLinkIndexed") { r -> ok("enableExternalLinkIndexed" to (fanSetting(r)["enableExternalLinkIndexed"] == true)) }

        // creator settings (mypage/api/service/icon/*)
        fun iconSetting(r: Req): J { val u = r.user(); val fc = r.store.fanclub(r.int("fanclubId"))
            if (!r.store.isOwner(u.i("id"), fc)) throw ApiError("403", "creator only"); return settings(r.store, u.i("id"), fc.i("id")) }
        s.get("/api/icon/fanclubs/{fanclubId}/settings") { r -> val v = iconSetting(r)
            obj("ok" to 1).apply { for (k in listOf("enableNotificationTalkForIcon", "enableNotificationBirthdayForIcon", "enableNotificationNewRegisteredForIcon",
                "enableNotificationEveryGroupChat", "enableTwitterTweetForCard", "enableDarkTheme", "enableBankInformation")) this[k] = v[k] as? Boolean ?: (k.startsWith("enableNotification"))
                this["enableDarkTheme"] = r.store.fanclub(r.int("fanclubId")).io("theme") == 1 } }   // the club's theme, which changeTheme writes
        s.post("/api/fanclubs/{fanclubId}/twitterTweetForCard") { r -> iconSetting(r)["enableTwitterTweetForCard"] = r.bool("enableTwitterTweetForCard"); ok() }
        s.post("/api/icon/fanclubs/{fanclubId}/enableNotificationEveryGroupChat") { r -> iconSetting(r)["enableNotificationEveryGroupChat"] = r.bool("enableNotificationEveryGroupChat"); ok() }
        s.post("/api/icon/fanclubs/{fanclubId}/settings/notification") { r -> val t = r.str("type") ?: throw ApiError("400", "missing type")
            iconSetting(r)[if (t.startsWith("enable")) t else "enableNotification${t.replaceFirstChar { it.uppercase() }}ForIcon"] = r.bool("isEnabled"); ok() }
        s.get("/api/icon/fanclubs/{fanclubId}/enableInvoiceShown") { r -> iconSetting(r); ok("enableInvoiceShown" to true) }
        s.post("/api/fanclubs/{fanclubId}/changeTheme") { r -> iconSetting(r); val fc = r.store.fanclub(r.int("fanclubId"))
            fc["theme"] = r.intOrNull("theme") ?: (1 - (fc.io("theme") ?: 0)); ok("theme" to fc["theme"]) }
        s.post("/api/fanclubs/{fanclubId}/profile") { r -> iconSetting(r); val fc = r.store.fanclub(r.int("fanclubId")); val u = r.user()
            r.str("name")?.let { fc["name"] = it }; r.str("description")?.let { fc["description"] = it }; r.str("userName")?.let { u["name"] = it }
            ok("fanclub" to r.store.fanclubEntity(fc, u.i("id"), icon = true), "user" to r.store.userEntity(u)) }
        for ((p, key) in listOf("cover" to "coverFileUrl", "hero" to "heroImageUrl")) s.post("/api/icon/fanclubs/{fanclubId}/$p/upload") { r ->
            iconSetting(r); val fc = r.store.fanclub(r.int("fanclubId")); val path = "fanclubs/${fc.i("id")}/$p/${System.nanoTime()}"
            r.store.blobs[path] = r.bytes; fc[key] = "${r.server.baseUrl}/gcs/stub-bucket/$path"; ok("url" to fc[key])
        }

        // points: products are listed; a purchase grant needs a store receipt, which this server cannot verify
        s.get("/api/pointProducts") { r -> ok("pointProducts" to r.store.t("pointProducts").all()) }
        s.post("/api/pointProducts/{pointId}/purchase") { r -> r.user(); throw ApiError("receipt_unverifiable", "Store receipts cannot be verified by this server") }

        // core/api/service/BlockService
        s.get("/api/blocks/{fanclubId}") { r -> val u = r.user()
            ok("users" to r.store.t("blocks").where { it.i("userId") == u.i("id") }.map { r.store.minimalUser(r.store.user(it.i("blockedUserId"))) }) }
        s.post("/api/blocks/{userId}/create") { r -> val u = r.user(); val other = r.store.user(r.int("userId"))
            if (r.store.t("blocks").first { it.i("userId") == u.i("id") && it.i("blockedUserId") == other.i("id") } == null)
                r.store.t("blocks").add(obj("userId" to u.i("id"), "blockedUserId" to other.i("id"))); ok() }
        s.post("/api/blocks/{userId}/delete") { r -> val u = r.user()
            r.store.t("blocks").where { it.i("userId") == u.i("id") && it.i("blockedUserId") == r.int("userId") }.forEach { r.store.t("blocks").remove(it.i("id")) }; ok() }
        s.post("/api/reports/{messageId}") { r -> r.store.t("reports").add(obj("userId" to r.user().i("id"), "targetId" to r.int("messageId"),
            "fields" to (r.json ?: r.form), "createdAt" to Store.now())); ok() }
    }
}

// Stands in for the app's backend server: live streaming (live/api/service LiveService, LiveStreamService,
// ReservedLiveService, core/api/service/icon/MultihostLiveService). A live is a card (mediaType 10) whose id is also
// the live's id; its ingest is this server's /ingest/{streamKey}/{state}, which the IVS broadcast stand-in calls when
// the stream connects or ends. What the real backend mirrors to Cloud Firestore for the apps' listeners (lives/{fanclubId}/
// alives, liveChatMessages, likes, watchUsers, watchUserCount, pokes, randomTalks, overlayAnimation, multihost
// participants) is written to the in-memory Firestore stand-in of the same process.
package jp.co.dravenex.fanicon.stubserver

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import java.util.Date
import java.util.UUID

/**
 * Registers the fan, creator and multihost live routes on a StubServer. It keeps three views of
 * each live in step: the row in the store's lives table, the card with the same id whose media map
 * syncCard rebuilds, and the Firestore documents under lives/{fanclubId}, which are written only
 * when fs() finds an app instance. install first rebuilds the card of every stored live, then
 * registers the routes. A live is created off air by initialize and goes on air only when the
 * ingest posts connected with its liveKey. setAlive then flips the flag and, on disconnect, stamps
 * endedAt and the archive URL unless the archive was deleted. It then resyncs the card, writes the
 * alive document and, for multihost lives, rewrites every guest document plus the host document.
 * Fan routes pass through fanLive, which requires a plan with enableLive. Creator routes go
 * through iconClub or ownLive, which reject anyone but the club's owner. Guest status codes index
 * statusNames.
 */
object LiveRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)

    /** The Firestore the app reads (none when the server runs on its own). */
    fun fs() = runCatching { jp.co.dravenex.fanicon.core.App.shared?.provideFireStore() }.getOrNull()
    private fun doc(fcId: Int, coll: String, id: Any): DocumentReference? = fs()?.collection("lives")?.document("$fcId")?.collection(coll)?.document("$id")

    private fun lives(st: Store) = st.t("lives")
    fun live(st: Store, cardId: Int?): J = lives(st).get(cardId) ?: throw ApiError("404", "This live no longer exists.")
    private fun onAir(st: Store, fcId: Int) = lives(st).first { it.i("fanclubId") == fcId && it.b("isOnLive") }

    /** core.entity.MediaLiveEntity, kept in the live's card. */
    private fun syncCard(r: Req, l: J) = syncCard(r.store, r.server.baseUrl, l)
    private fun syncCard(st: Store, base: String, l: J) {
        val c = st.cards.get(l.i("id")) ?: st.cards.add(obj("id" to l.i("id"), "fanclubId" to l.i("fanclubId"), "userId" to l.i("userId"), "mediaType" to 10,
            "isManager" to false, "isFixed" to false, "createdAt" to l.s("createdAt")))
        c["media"] = obj("cardId" to l.i("id"), "hostCardId" to l["hostCardId"], "hostFanclubId" to l["hostFanclubId"], "type" to (l.io("type") ?: 0),
            "orientation" to (if (l.b("isPortrait")) 1 else 0), "body" to (l.s("title") ?: ""), "title" to l["title"], "thumbnailUrl" to ((c["media"] as? Map<*, *>)?.get("thumbnailUrl") as? String ?: l.s("thumbnailUrl") ?: ""),
            "fileUrl" to l["fileUrl"], "isOnLive" to l.b("isOnLive"), "firebaseUrl" to "lives/${l.i("fanclubId")}", "liveServerUrl" to "$base/ingest",
            "playbackUrl" to "$base/media/lives/${l.i("id")}/live.m3u8", "isReserved" to (l["reservedLiveId"] != null),
            "createdAt" to l.s("createdAt"), "isMultihostLive" to l.b("isMultihost"))
        c["body"] = l.s("title") ?: ""
    }

    /** core.entity.OnLiveDataEntity (the fan club's "online" answer). */
    fun onLiveData(st: Store, base: String, l: J): J {
        val fc = st.fanclub(l.i("fanclubId"))
        return obj("id" to l.i("id"), "cardId" to l.i("id"), "fanclubId" to fc.i("id"), "fanclubName" to fc.s("name"), "user" to st.minimalUser(st.user(l.i("userId"))),
            "type" to (l.io("type") ?: 0), "orientation" to (if (l.b("isPortrait")) 1 else 0), "title" to (l.s("title") ?: ""), "isOnLive" to l.b("isOnLive"),
            "firebaseUrl" to "lives/${fc.i("id")}", "liveServerUrl" to "$base/ingest", "playbackUrl" to "$base/media/lives/${l.i("id")}/live.m3u8",
            "isReserved" to (l["reservedLiveId"] != null), "reservedLiveId" to l["reservedLiveId"], "createdAt" to l.s("createdAt"), "isBigIcon" to false)
    }

    private fun liveUser(u: J) = obj("id" to u.i("id"), "name" to u.s("name"), "avatarUrl" to (u.s("avatarUrl") ?: ""), "demographic" to (u.s("demographic") ?: ""), "sex" to u["sex"])

    private fun gift(st: Store, id: Int?): J? = st.t("giftSets").all().flatMap { (it["giftItem"] as? List<*>) ?: emptyList<Any>() }
        .map { @Suppress("UNCHECKED_CAST") (it as J) }.firstOrNull { it.io("id") == id }

    /** live.entity.LiveMessageEntity (createdAt as text) or, with [firestore], its Firestore document (createdAt as Timestamp). */
    private fun message(st: Store, m: J, firestore: Boolean = false): J = obj("id" to m.i("id").toLong(), "type" to m.i("type"), "body" to m["body"],
        "user" to if (m.b("isAnonymous")) liveUser(obj("id" to 0, "name" to "")) else liveUser(st.user(m.i("userId"))), "isIcon" to m.b("isIcon"),
        "createdAt" to if (firestore) Timestamp(Date.from(java.time.Instant.parse(m.s("createdAt")))) else m.s("createdAt"),
        "poked" to m.b("poked"), "isAnonymous" to m.b("isAnonymous")).apply {
        if (m.io("type") == 4) this["gift"] = m["gift"]
        if (m.io("type") == 5) this["superComment"] = m["gift"]
    }

    private fun plan(r: Req, fcId: Int): J? {
        val fc = r.store.fanclub(fcId); val m = r.store.membership(r.user().i("id"), fcId) ?: return null
        return r.store.plan(fc, m.io("planId"))
    }

    /** The live a fan may take part in: on air, in a club they belong to with a plan that has lives. */
    private fun fanLive(r: Req): J {
        val l = live(r.store, r.int("cardId"))
        if (plan(r, l.i("fanclubId"))?.b("enableLive") != true) throw ApiError("not_member", "Your plan does not include lives")
        return l
    }

    private fun iconClub(r: Req, fcId: Int = r.int("fanclubId")): J {
        val fc = r.store.fanclub(fcId)
        if (!r.store.isOwner(r.user().i("id"), fc)) throw ApiError("403", "You are not the owner of this fan club.")
        return fc
    }

    private fun ownLive(r: Req): J = live(r.store, r.int("cardId")).also { iconClub(r, it.i("fanclubId")) }

    /** The live the club's owner is on (or last was). */
    private fun currentLive(r: Req, fcId: Int): J? = onAir(r.store, fcId) ?: lives(r.store).where { it.i("fanclubId") == fcId }.maxByOrNull { it.i("id") }

    private fun setAlive(r: Req, l: J, alive: Boolean) {
        l["isOnLive"] = alive
        if (!alive) { l["endedAt"] = Store.now(); if (!l.b("archiveDeleted")) l["fileUrl"] = "${r.server.baseUrl}/media/lives/${l.i("id")}/archive.m3u8" }
        syncCard(r, l)
        doc(l.i("fanclubId"), "alives", l.i("id"))?.set(mapOf("alive" to alive))
        if (l.b("isMultihost")) syncParticipants(r.store, l)
    }

    fun install(s: StubServer) {
        for (l in lives(s.store).all()) syncCard(s.store, s.baseUrl, l)
        fan(s); stream(s); multihost(s)
    }

    private fun fan(s: StubServer) {
        // LiveService.joinLive: the viewer is announced to the creator and counted
        s.post("/api/fan/lives/{cardId}/join") { r ->
            val u = r.user(); val l = fanLive(r)
            if (!l.b("isOnLive")) throw ApiError("live_finished", "This live has ended")
            val viewers = l.list("viewers")
            if (u.i("id") !in viewers) viewers += u.i("id")
            r.store.t("liveViews").add(obj("liveId" to l.i("id"), "userId" to u.i("id"), "createdAt" to Store.now()))
            doc(l.i("fanclubId"), "watchUsers", l.i("id"))?.collection("users")?.document("${u.i("id")}")
                ?.set(liveUser(u) + ("joinAt" to Timestamp.now()))
            doc(l.i("fanclubId"), "watchUserCount", l.i("id"))?.set(mapOf("total" to viewers.size))
            ok()
        }
        // LiveService.sendLive{Text,SuperComment,Gift}Message: one path, told apart by the body's type
        s.post("/api/fan/lives/{cardId}/chatMessages") { r ->
            val u = r.user(); val l = fanLive(r); val st = r.store
            if (!l.b("isOnLive")) throw ApiError("live_finished", "This live has ended")
            val type = r.intOrNull("type") ?: 0
            val p = plan(r, l.i("fanclubId"))!!
            val m = obj("liveId" to l.i("id"), "userId" to u.i("id"), "type" to type, "isIcon" to false, "createdAt" to Store.now(), "isAnonymous" to false)
            when (type) {
                0 -> m["body"] = r.str("body")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "empty message")
                4, 5 -> {
                    if (type == 4 && !p.b("enableGiftOnLive")) throw ApiError("plan_restricted", "Your plan does not include gifts in lives")
                    if (type == 5 && !p.b("enableSuperOnLive")) throw ApiError("plan_restricted", "Your plan does not include super comments")
                    val g = gift(st, r.intOrNull("giftId")) ?: throw ApiError("404", "no gift")
                    if (type == 5) m["body"] = r.str("body")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "empty message")
                    st.spend(u, g.io("point") ?: 0, "gift ${g.s("title")} in live ${l.i("id")}")
                    m["gift"] = g; m["points"] = g.io("point") ?: 0; m["isAnonymous"] = type == 4 && r.bool("isAnonymous") == true
                }
                else -> throw ApiError("400", "unknown message type $type")
            }
            st.t("liveMessages").add(m)
            doc(l.i("fanclubId"), "liveChatMessages", l.i("id"))?.collection("messages")?.document("${m.i("id")}")?.set(message(st, m, true))
            ok("chatMessage" to message(st, m))
        }
        // LiveService.sendLiveLike: likes are summed per live
        s.post("/api/fan/lives/{cardId}/like") { r ->
            val u = r.user(); val l = fanLive(r); val n = r.int("count")
            if (n <= 0) throw ApiError("400", "count must be positive")
            r.store.t("liveLikes").add(obj("liveId" to l.i("id"), "userId" to u.i("id"), "count" to n, "createdAt" to Store.now()))
            l["likeTotal"] = (l.io("likeTotal") ?: 0) + n
            doc(l.i("fanclubId"), "likes", l.i("id"))?.set(mapOf("total" to l.i("likeTotal")))
            ok()
        }
        // LiveService.fetchLiveArchiveChatMessages: the chat of an ended live in the interval from sinceAt (Unix seconds) on
        s.get("/api/fan/lives/archive/{cardId}/chatMessages") { r ->
            val l = live(r.store, r.int("cardId")); val st = r.store
            if (plan(r, l.i("fanclubId"))?.b("enableLiveArchive") != true && !st.isOwner(r.user().i("id"), st.fanclub(l.i("fanclubId"))))
                throw ApiError("plan_restricted", "Your plan does not include archives")
            val since = (r.str("sinceAt")?.toLongOrNull() ?: 0) * 1000; val interval = 30
            ok("comments" to st.t("liveMessages").where { it.i("liveId") == l.i("id") }
                .filter { java.time.Instant.parse(it.s("createdAt")).toEpochMilli() in since until since + interval * 1000L }
                .map { message(st, it) - "poked" }, "interval" to interval)
        }
    }

    private fun stream(s: StubServer) {
        // LiveStreamService.initLive: a new live card; one live per club at a time (code 1100 when another creator is on air)
        s.post("/api/live/streams/initialize") { r ->
            val u = r.user(); val st = r.store; val fc = iconClub(r)
            onAir(st, fc.i("id"))?.let { other ->
                if (other.i("userId") != u.i("id")) throw ApiError("1100", "${st.user(other.i("userId")).s("name")} is already on live")
                setAlive(r, other, false)
            }
            val reserved = r.str("reservedLiveKey")?.let { k -> st.t("reservedLives").first { it.s("liveKey") == k } ?: throw ApiError("404", "no reserved live") }
            val card = st.cards.add(obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "mediaType" to 10, "media" to obj(), "body" to "", "isManager" to false,
                "isFixed" to false, "createdAt" to Store.now()))
            val title = reserved?.s("title") ?: r.str("title") ?: "${u.s("name")}'s live"
            val l = lives(st).add(obj("id" to card.i("id"), "fanclubId" to fc.i("id"), "userId" to u.i("id"), "type" to (r.intOrNull("type") ?: 0), "title" to title,
                "isPortrait" to (r.bool("isPortrait") ?: true), "thumbnailUrl" to (r.str("thumbnailUrl") ?: reserved?.s("imageUrl")), "reservedLiveId" to reserved?.i("id"),
                "liveKey" to "sk_" + UUID.randomUUID().toString().replace("-", ""), "isOnLive" to false, "createdAt" to Store.now(), "likeTotal" to 0))
            reserved?.set("cardId", card.i("id"))
            syncCard(r, l)
            ok("id" to l.i("id"), "type" to l.i("type"), "title" to title, "liveKey" to l.s("liveKey"), "firebaseUrl" to "lives/${fc.i("id")}",
                "liveServerUrl" to "${r.server.baseUrl}/ingest")
        }
        // The ingest: the broadcast stand-in reports its stream connecting and ending
        s.post("/ingest/{streamKey}/{state}") { r ->
            val l = lives(r.store).first { it.s("liveKey") == r.str("streamKey") } ?: throw ApiError("404", "unknown stream key")
            when (r.str("state")) {
                "connected" -> { l["createdAt"] = Store.now(); setAlive(r, l, true)
                    doc(l.i("fanclubId"), "watchUserCount", l.i("id"))?.set(mapOf("total" to 0)); doc(l.i("fanclubId"), "likes", l.i("id"))?.set(mapOf("total" to 0)) }
                "disconnected" -> if (l.b("isOnLive")) setAlive(r, l, false)
                else -> throw ApiError("400", "unknown state")
            }
            ok()
        }
        // live/streams/{cardId}/customThumbnail is TimelineRoutes' (it sets the card's media thumbnail, which syncCard keeps)
        // A fanistream with a limit ends a set time after this call
        s.post("/api/live/streams/{cardId}/limitLive") { r ->
            val l = ownLive(r); if (!l.b("isOnLive")) throw ApiError("live_finished", "This live has ended")
            l["scheduledEndAt"] = java.time.Instant.now().plusSeconds(300).toString(); ok()
        }
        s.get("/api/icon/live/randomTalk") { r ->
            val fc = iconClub(r); val st = r.store
            val all = st.t("randomTalkThemes").where { (it.s("lang") ?: "en") == (r.str("lang") ?: "en") }.ifEmpty { st.t("randomTalkThemes").all() }.map { it.s("theme") }
            if (all.isEmpty()) throw ApiError("404", "no themes")
            val themes = all.shuffled().take(3)
            val talk = obj("selectedIndex" to (0 until themes.size).random(), "themes" to themes, "fetchedAt" to Store.now())
            currentLive(r, fc.i("id"))?.takeIf { it.b("isOnLive") }?.let { l ->
                l.list("randomTalks") += talk
                fs()?.collection("lives")?.document("${fc.i("id")}")?.collection("randomTalks")?.document("${l.i("id")}")?.set(mapOf("randomTalk" to talk))
            }
            ok("randomTalk" to talk)
        }
        s.get("/api/icon/live/gifts/summary") { r ->
            val fc = iconClub(r); val st = r.store; val l = currentLive(r, fc.i("id"))
            ok("summary" to (l?.let { giftPoints(st, it) } ?: emptyList()))
        }
        s.get("/api/icon/live/{cardId}/report") { r ->
            val l = ownLive(r)
            ok("totalLikeCountng" to (l.io("likeTotal") ?: 0), "totalAmount" to giftPoints(r.store, l).sumOf { it.i("points") })
        }
        // The creator pokes a viewer (optionally on one of their messages)
        s.post("/api/icon/live/poke") { r ->
            val fc = iconClub(r); val st = r.store; val l = onAir(st, fc.i("id")) ?: throw ApiError("live_finished", "No live on air")
            val target = st.user(r.int("userId"))
            if (target.i("id") !in l.list("viewers")) throw ApiError("404", "This user is not watching")
            val msgId = r.str("messageId")?.toLongOrNull()?.toInt()
            st.t("pokes").add(obj("liveId" to l.i("id"), "userId" to target.i("id"), "messageId" to msgId, "createdAt" to Store.now()))
            msgId?.let { st.t("liveMessages").get(it) }?.let { it["poked"] = true }
            doc(fc.i("id"), "pokes", l.i("id"))?.let { d -> d.set((d.get().result?.data ?: emptyMap<String, Any>()) + ("${target.i("id")}" to Timestamp.now())) }
            ok()
        }
        s.post("/api/icon/live/{cardId}/delete") { r ->
            val l = ownLive(r); if (l.b("isOnLive")) throw ApiError("live_on_air", "The live is still on air")
            l["archiveDeleted"] = true; l["fileUrl"] = null; syncCard(r, l); ok()
        }
        s.post("/api/icon/live/{cardId}/enableOverlayAnimation") { r ->
            val l = ownLive(r); l["overlayAnimation"] = r.bool("enabled") ?: true
            doc(l.i("fanclubId"), "overlayAnimation", l.i("id"))?.set(mapOf("enabled" to l.b("overlayAnimation"))); ok()
        }
        // ReservedLiveService.saveReserveLive: a reserved live and its card
        s.post("/api/medias/reserveLive") { r ->
            val u = r.user(); val fc = iconClub(r); val st = r.store
            val title = r.str("title")?.takeIf { it.isNotBlank() } ?: throw ApiError("400", "A title is required")
            val start = r.str("startDate")?.let { runCatching { java.time.Instant.parse(it) }.getOrNull() } ?: throw ApiError("400", "A start date is required")
            if (start.isBefore(java.time.Instant.now().minusSeconds(60))) throw ApiError("400", "The start date has passed")
            val rl = st.t("reservedLives").add(obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "title" to title, "imageUrl" to (r.str("imageUrl") ?: ""),
                "startDate" to start.toString(), "isFanistream" to (r.bool("isFanistream") ?: false), "isFreeForMember" to (r.bool("isFreeForMember") ?: true),
                "ticketId" to r.intOrNull("ticketId"), "liveKey" to "rl_" + UUID.randomUUID().toString().replace("-", "").take(12), "createdAt" to Store.now()))
            val card = st.cards.add(obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "mediaType" to 10, "body" to title, "isManager" to false, "isFixed" to false,
                "isReserved" to false, "reservedLiveId" to rl.i("id"), "createdAt" to Store.now(),
                "media" to obj("type" to 0, "orientation" to 1, "body" to title, "title" to title, "thumbnailUrl" to rl.s("imageUrl"), "fileUrl" to null, "isOnLive" to false,
                    "liveServerUrl" to null, "playbackUrl" to null, "isReserved" to true, "createdAt" to rl.s("createdAt"))))
            rl["reservationCardId"] = card.i("id")
            ok("card" to obj("id" to card.i("id"), "fanclubId" to fc.i("id"), "userId" to u.i("id"), "mediaType" to 10, "reservedLiveId" to rl.i("id"),
                "title" to title, "startDate" to rl.s("startDate"), "liveKey" to rl.s("liveKey"), "createdAt" to card.s("createdAt")))
        }
    }

    /** Points each viewer spent on gifts and super comments in [l], most first (live.entity.LiveGiftSummaryEntity). */
    private fun giftPoints(st: Store, l: J): List<J> = st.t("liveMessages").where { it.i("liveId") == l.i("id") && (it.io("points") ?: 0) > 0 }
        .groupBy { it.i("userId") }.map { (uid, ms) -> obj("userId" to uid, "user" to liveUser(st.user(uid)), "points" to ms.sumOf { it.i("points") }) }
        .sortedByDescending { it.i("points") }

    // ---- multihost: the host invites creators of other clubs, who ask to join and are approved or rejected ----

    private val statusNames = listOf("INVITED", "WAITING_APPROVAL", "APPROVED", "REJECTED", "JOINED", "LIVE_FINISHED")

    private fun guests(st: Store, cardId: Int) = st.t("liveGuests").where { it.i("cardId") == cardId }

    private fun syncParticipants(st: Store, l: J) {
        val ref = fs()?.collection("lives/${l.i("fanclubId")}/multihost/${l.i("id")}/participants") ?: return
        for (g in guests(st, l.i("id"))) { val u = st.user(g.i("userId"))
            ref.document("${g.i("id")}").set(mapOf("liveGuestId" to g.i("id"), "userId" to u.i("id"), "name" to u.s("name"), "avatarUrl" to (u.s("avatarUrl") ?: ""),
                "isHost" to false, "status" to g.i("status"), "liveType" to (g.io("liveType") ?: 0), "inLive" to g.b("inLive"), "fanclubId" to g["fanclubId"],
                "participantToken" to if (g.i("status") in listOf(2, 4)) "guest-${g.i("id")}-${l.s("liveKey")}" else null,
                "approvedAt" to g.s("approvedAt")?.let { Timestamp(Date.from(java.time.Instant.parse(it))) })) }
        val host = st.user(l.i("userId"))
        ref.document("host").set(mapOf("userId" to host.i("id"), "name" to host.s("name"), "avatarUrl" to (host.s("avatarUrl") ?: ""), "isHost" to true,
            "status" to (if (l.b("isOnLive")) 4 else 5), "liveType" to (l.io("type") ?: 0), "fanclubId" to l.i("fanclubId")))
    }

    private fun participant(st: Store, u: J, isHost: Boolean, status: Int, liveType: Int) =
        obj("avatarUrl" to (u.s("avatarUrl") ?: ""), "name" to u.s("name"), "isHost" to isHost, "liveType" to liveType, "status" to statusNames[status])

    private fun multihost(s: StubServer) {
        s.post("/api/icon/live/{cardId}/multihost/init") { r ->
            val l = ownLive(r); l["isMultihost"] = true; l["invitationToken"] = l.s("invitationToken") ?: UUID.randomUUID().toString().take(8); syncCard(r, l); syncParticipants(r.store, l)
            ok("stageArn" to "arn:stage:${l.i("id")}", "hostParticipantToken" to "host-${l.i("id")}-${l.s("liveKey")}",
                "invitationUrl" to "${r.server.baseUrl}/web/multihost/${l.i("fanclubId")}/${l.i("id")}?t=${l.s("invitationToken")}")
        }
        // The creators the host may invite: owners of other clubs
        s.get("/api/icon/live/live_guest_candidates") { r ->
            val fc = iconClub(r); val st = r.store
            ok("sameFanclubIcons" to st.fanclubs.all().filter { it.i("id") != fc.i("id") }.map { st.owner(it) }.distinctBy { it.i("id") }
                .filter { it.i("id") != r.user().i("id") }.map { obj("name" to it.s("name"), "avatarUrl" to (it.s("avatarUrl") ?: "")) },
                "twitterFriendIcons" to emptyList<Any>())
        }
        fun invited(r: Req): J { val l = live(r.store, r.int("cardId")); if (r.str("t") != l.s("invitationToken")) throw ApiError("invalid_token", "This invitation is not valid."); return l }
        s.get("/api/icon/live/{cardId}/multihost/status") { r ->
            val st = r.store; val l = invited(r); val u = r.user()
            val g = guests(st, l.i("id"))
            val reason = when { !l.b("isOnLive") -> "The host's live has not started yet."; st.fanclubs.all().none { st.isOwner(u.i("id"), it) } -> "Only creators can join a multicast."
                g.count { it.i("status") in 1..4 } >= 3 -> "Too many people have joined this multicast."; else -> null }
            ok("canRequestJoin" to (reason == null), "reasonCannotRequestJoin" to reason,
                "participants" to listOf(participant(st, st.user(l.i("userId")), true, 4, l.io("type") ?: 0)) + g.map { participant(st, st.user(it.i("userId")), false, it.i("status"), it.io("liveType") ?: 0) },
                "hostMediaLive" to obj("cardId" to l.i("id"), "mediaLiveId" to l.i("id"), "status" to (if (l.b("isOnLive")) 1 else 2), "body" to l["title"]))
        }
        s.post("/api/icon/live/{cardId}/multihost/request_join") { r ->
            val st = r.store; val l = invited(r); val u = r.user(); val fc = iconClub(r)
            if (!l.b("isOnLive")) throw ApiError("not_ready", "The host's live has not started yet.")
            val g = guests(st, l.i("id")).firstOrNull { it.i("userId") == u.i("id") }
                ?: st.t("liveGuests").add(obj("cardId" to l.i("id"), "userId" to u.i("id"), "fanclubId" to fc.i("id"), "status" to 1, "inLive" to false, "liveType" to 0))
            g["status"] = 1; syncParticipants(st, l)
            ok("liveGuestId" to g.i("id"))
        }
        fun hostGuest(r: Req): Pair<J, J> { val l = ownLive(r); val g = r.store.t("liveGuests").get(r.int("liveGuestId"))?.takeIf { it.i("cardId") == l.i("id") }
            ?: throw ApiError("404", "no such guest"); return l to g }
        for ((action, status) in listOf("approve" to 2, "reject" to 3)) s.post("/api/icon/live/{cardId}/multihost/{liveGuestId}/$action") { r ->
            val (l, g) = hostGuest(r); if (g.i("status") != 1) throw ApiError("400", "This guest is not waiting for approval")
            g["status"] = status; if (status == 2) g["approvedAt"] = Store.now(); syncParticipants(r.store, l); ok()
        }
        s.post("/api/icon/live/{cardId}/multihost/finish_external_live") { r ->
            val (l, g) = hostGuest(r); g["status"] = 5; g["inLive"] = false; syncParticipants(r.store, l); ok()
        }
        s.post("/api/icon/live/{cardId}/multihost/update_guests") { r ->
            val st = r.store; val l = live(st, r.int("cardId")); val u = r.user()
            @Suppress("UNCHECKED_CAST") val rows = (r.json?.get("liveGuests") as? List<Map<String, Any?>>) ?: throw ApiError("400", "missing liveGuests")
            for (row in rows) {
                val g = st.t("liveGuests").get((row["liveGuestId"] as Number).toInt())?.takeIf { it.i("cardId") == l.i("id") } ?: throw ApiError("404", "no such guest")
                if (g.i("userId") != u.i("id") && !st.isOwner(u.i("id"), st.fanclub(l.i("fanclubId")))) throw ApiError("403", "not your guest entry")
                g["inLive"] = row["inLive"] == true; if (g.b("inLive") && g.i("status") == 2) g["status"] = 4
            }
            syncParticipants(st, l); ok()
        }
        s.post("/api/icon/live/{cardId}/multihost/{liveGuestId}/participant") { r ->
            val st = r.store; val g = st.t("liveGuests").get(r.int("liveGuestId"))?.takeIf { it.i("cardId") == r.int("cardId") } ?: throw ApiError("404", "no such guest")
            if (g.i("userId") != r.user().i("id")) throw ApiError("403", "not your guest entry")
            g["liveType"] = r.int("liveType"); syncParticipants(st, live(st, g.i("cardId"))); ok()
        }
    }
}

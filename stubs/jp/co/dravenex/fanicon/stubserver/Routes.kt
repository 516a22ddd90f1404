// Stands in for the app's backend server: the start path, accounts and sessions, fan clubs (list, search, join),
// creator switch. Paths, parameters and shapes from the app's Retrofit services (core/repository/*/service,
// core/data/appconfig, core/data/agreement, login/api, core/api/service, fanclub/api, fan/api, yappli/api).
package jp.co.dravenex.fanicon.stubserver

import java.time.Instant
import java.util.UUID

object Routes {
    fun install(s: StubServer) {
        startPath(s)
        accounts(s)
        fanclubs(s)
        TimelineRoutes.install(s)
        CallRoutes.install(s)
        TalkRoutes.install(s)
        FeatureRoutes.install(s)
        WebRoutes.install(s)
        AccountRoutes.install(s)
        PostingRoutes.install(s)
        LiveRoutes.install(s)
        XSignInRoutes.install(s)
    }

    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)

    private fun startPath(s: StubServer) {
        // yappli/api/service/VersionService: relative to the host root, one integer entry "version"
        s.get("/version/{appId}/android.json") { Plain(mapOf("version" to (it.store.app.io("minVersion") ?: 1))) }

        // core/repository/appstartup/service/AppStartupService
        s.post("/api/app/startup") { r ->
            val st = r.store
            val u = r.userOrNull()
            val fcId = r.intOrNull("fanclubId")
            val joined = u?.let { user -> st.members.where { it.io("userId") == user.i("id") && it.io("status") == 1 } } ?: emptyList()
            ok("app" to st.appEntity(r.server.baseUrl), "user" to u?.let { st.userEntity(it, fcId) },
                "sidebar" to u?.let { user ->
                    obj("fanclubs" to joined.map { m -> st.fanclub(m.i("fanclubId")).let { fc ->
                        obj("id" to fc.i("id"), "name" to fc.s("name"), "owner" to st.minimalUser(st.owner(fc)),
                            "hasNotifications" to st.t("inAppNotifications").where { it.io("fanclubId") == fc.i("id") && !readBy(it, user.i("id")) }.isNotEmpty())
                    } },
                        "accounts" to obj("faniconId" to user["faniconId"], "twitterScreenName" to (user["twitter"] as? Map<*, *>)?.get("screenName")),
                        "ownerFanclubId" to st.fanclubs.first { st.isOwner(user.i("id"), it) }?.i("id"))
                },
                "widget" to u?.let { user ->
                    obj("memberCards" to joined.map { m -> st.fanclub(m.i("fanclubId")).let { fc ->
                        obj("name" to user.s("name"), "avatarUrl" to (user.s("avatarUrl") ?: ""), "fanclubId" to fc.i("id"), "fanclubName" to fc.s("name"),
                            "userFanclubCreatedAt" to m.s("createdAt"), "fanclubMemberNoStr" to "%06d".format(m.io("memberNo") ?: 0),
                            "memberCardBackgroundImageUrl" to (fc.s("coverFileUrl") ?: ""), "owner" to st.basicUser(st.owner(fc)))
                    } })
                })
        }

        // core/data/appconfig/retrofit/AppInfoService and core/api/service/InitialService.fetchAppInfo
        s.get("/api/app") { r -> ok("app" to r.store.appEntity(r.server.baseUrl)) }
        s.post("/api/initials") { r -> r.store.t("deviceEnvs").add(obj("userId" to r.userOrNull()?.get("id")).apply { r.json?.let { putAll(it) } }); ok() }
        s.post("/api/deviceEvents/openNotification") { r -> r.store.t("openedNotifications").add(obj("notificationId" to r.str("notificationId"))); ok() }

        // core/repository/device/service/DeviceService: the device (and FCM token) under "device"
        s.post("/api/app/device") { r ->
            @Suppress("UNCHECKED_CAST") val d = (r.json?.get("device") as? Map<String, Any?>) ?: throw ApiError("400", "missing device")
            val devices = r.store.t("devices")
            val row = devices.first { it["fcmToken"] == d["fcmToken"] } ?: devices.add(obj())
            row.putAll(d); row["appId"] = r.intOrNull("appId"); row["userId"] = r.userOrNull()?.get("id"); row["updatedAt"] = Store.now()
            ok()
        }

        // core/repository/fanclubstartup/service/FanclubStartupService
        s.get("/api/fan/fanclubs/{fanclubId}/startup") { r ->
            val st = r.store
            val fc = st.fanclub(r.int("fanclubId"))
            val u = r.userOrNull()
            val m = u?.let { st.membership(it.i("id"), fc.i("id")) }
            val plan = m?.let { st.plan(fc, it.io("planId")) }
            val banned = u != null && st.t("bans").first { it.i("fanclubId") == fc.i("id") && it.i("userId") == u.i("id") } != null
            ok("fanclub" to st.fanclubEntity(fc, u?.io("id")), "user" to u?.let { st.userEntity(it, fc.i("id")) },
                "userPlan" to plan?.let { st.userPlan(it) }, "menus" to st.menus(fc), "points" to u?.let { st.points(it) },
                "badges" to u?.let { badges(st, it, fc) },
                "blocks" to u?.let { user -> st.t("blocks").where { it.i("userId") == user.i("id") }.map { obj("id" to it.i("blockedUserId")) } },
                "isBanned" to banned, "status" to if (m?.io("status") == 1) 1 else null,
                "qrCode" to m?.let { "member:${fc.i("id")}:${it.i("memberNo")}" },
                "agreementNotifications" to (u?.let { pendingAgreements(st, it) } ?: emptyList<Any>()),
                "agreementUrl" to "${r.server.baseUrl}/web/page/agreement")
        }

        // core/data/agreement/AgreementService: consent is kept per user, type and version
        s.post("/api/agreement/agree") { r ->
            val u = r.user()
            val type = r.int("type"); val version = r.str("version") ?: throw ApiError("400", "missing version")
            if (r.store.t("agreements").first { it.i("agreementType") == type && it.s("version") == version } == null) throw ApiError("404", "no such agreement")
            r.store.t("agreed").add(obj("userId" to u.i("id"), "agreementType" to type, "version" to version, "createdAt" to Store.now()))
            ok()
        }
    }

    fun readBy(n: J, userId: Int) = (n["readBy"] as? List<*>)?.any { (it as Number).toInt() == userId } == true
    fun markRead(n: J, userId: Int) = n.list("readBy").let { if (userId !in it) it += userId }

    fun pendingAgreements(st: Store, u: J) = st.t("agreements").where { a ->
        st.t("agreed").first { it.i("userId") == u.i("id") && it.i("agreementType") == a.i("agreementType") && it.s("version") == a.s("version") } == null
    }.map { a -> obj("id" to a.i("id"), "appId" to (a.io("appId") ?: 1), "agreementType" to a.i("agreementType"), "notificationTitle" to a.s("notificationTitle"),
        "notificationContent" to a.s("notificationContent"), "agreementName" to a.s("agreementName"), "version" to a.s("version")) }

    /** core.entity.BadgeEntity, counted from the state. */
    fun badges(st: Store, u: J, fc: J): J {
        val uid = u.i("id"); val fcId = fc.i("id")
        val seen = st.t("seen").first { it.i("userId") == uid && it.i("fanclubId") == fcId } ?: obj()
        fun newer(rows: List<J>, key: String) = rows.any { it.i("id") > (seen.io(key) ?: 0) }
        fun newer(table: String, key: String) = newer(st.t(table).where { it.io("fanclubId") == fcId }, key)
        return obj("unreadMessageCount" to st.t("talkComments").where { it.io("fanclubId") == fcId && it.io("toUserId") == uid && !it.b("read") }.size,
            "isLotOpen" to lotOpen(st, fcId), "hasNewerTopic" to newer("topics", "topic"),
            "hasNewerInformation" to newer("information", "information"), "hasNewerCard" to newer(st.visibleCards(fcId), "card"),
            "hasNotifications" to st.t("inAppNotifications").where { it.io("fanclubId") == fcId && !readBy(it, uid) }.isNotEmpty(),
            "hasNewShopItems" to false, "hasNewTickets" to false, "hasNewCollections" to false,
            "unreadInformationCount" to st.t("information").where { it.io("fanclubId") == fcId && it.i("id") > (seen.io("information") ?: 0) }.size)
    }

    /** A lottery of [fcId] has started and not ended. */
    fun lotOpen(st: Store, fcId: Int) = FeatureRoutes.notEnded(st, fcId).any { l -> l.s("startDate")?.let { Instant.parse(it) <= Instant.now() } != false }

    /** Records that [uid] was shown [fcId]'s list [key] up to [id], the highest id a fetch returned (the badges' "new" marks compare with it). */
    fun markSeen(st: Store, uid: Int?, fcId: Int, key: String, id: Int?) {
        if (uid == null || id == null) return
        val row = st.t("seen").first { it.i("userId") == uid && it.i("fanclubId") == fcId } ?: st.t("seen").add(obj("userId" to uid, "fanclubId" to fcId))
        row[key] = maxOf(row.io(key) ?: 0, id)
    }

    private fun accounts(s: StubServer) {
        fun loginBy(r: Req, idOrEmail: String, password: String): J {
            val u = r.store.users.first { (it.s("faniconId") == idOrEmail || it.s("email") == idOrEmail) } ?: throw ApiError("user_not_found", "No such account")
            if (u.s("password") != password) throw ApiError("wrong_password", "The password is wrong")
            r.signIn(u.i("id"))
            return u
        }

        // login/registration/FaniconIdRegistrationActivity shows the server's message for the codes 0900, 0901, 0902 and 0906
        fun register(r: Req, key: String, value: String, password: String): J {
            if (value.isBlank() || password.length < 6) throw ApiError("0900", "$key and a password of 6 or more characters are required")
            if (r.store.users.first { it.s(key) == value } != null) throw ApiError("0901", "This $key is already registered")
            val u = r.store.users.add(obj(key to value, "password" to password, "name" to (if (key == "email") value.substringBefore('@') else value),
                "type" to 0, "avatarUrl" to "", "freePoints" to (r.store.app.io("welcomePoints") ?: 0), "payPoints" to 0, "createdAt" to Store.now(), "lastLogin" to Store.now()))
            r.signIn(u.i("id"))
            return u
        }

        // login/api/service/AccountService: the session comes back as the connect.sid cookie
        s.post("/api/fan/accounts/registerFromEmail") { r ->
            ok("user" to r.store.userEntity(register(r, "email", r.str("email") ?: "", r.str("password") ?: "")))
        }
        s.post("/api/fan/accounts/registerFromFaniconId") { r ->
            val id = r.str("faniconId") ?: ""
            if (!Regex("[A-Za-z0-9_]{3,30}").matches(id)) throw ApiError("invalid_parameter", "The ID may hold letters, digits and _ (3 to 30)")
            ok("user" to r.store.userEntity(register(r, "faniconId", id, r.str("password") ?: "")))
        }
        s.post("/api/fan/accounts/findFromFaniconId") { r ->
            ok("user" to r.store.userEntity(loginBy(r, r.str("faniconId") ?: "", r.str("password") ?: "")))
        }
        s.post("/api/auth/loginByToken") { r ->
            val tok = r.store.t("loginTokens").first { it.s("token") == r.str("token") && !it.b("used") } ?: throw ApiError("token_expired", "The login link has expired")
            tok["used"] = true
            val u = r.store.user(tok.i("userId"))
            r.signIn(u.i("id"))
            ok("user" to r.store.userEntity(u))
        }
        s.post("/api/auth/loginEmail") { r ->
            // login/icon/IconLoginActivity: the code "0000" is a refused login (wrong e-mail or password)
            val u = r.store.users.first { it.s("email") == r.str("email") } ?: throw ApiError("0000", "No such account")
            if (u.s("password") != r.str("password")) throw ApiError("0000", "The password is wrong")
            val fc = r.store.fanclubs.first { r.store.isOwner(u.i("id"), it) } ?: throw ApiError("not_icon", "This account runs no fan club")
            val manager = r.bool("isManager") ?: true
            r.signIn(u.i("id"), fc.i("id"), manager)
            ok("user" to r.store.userEntity(u), "fanclub" to r.store.fanclubEntity(fc, u.i("id"), icon = true), "isManager" to manager)
        }
        s.post("/api/fan/accounts/integrateTwitter") { r ->
            val tid = r.str("twitterId") ?: throw ApiError("400", "missing twitterId")
            val u = r.store.users.first { (it["twitter"] as? Map<*, *>)?.get("twitterId") == tid }
                ?: r.store.users.add(obj("name" to "x_$tid", "type" to 0, "avatarUrl" to "", "freePoints" to 0, "payPoints" to 0,
                    "twitter" to obj("screenName" to "x_$tid", "twitterId" to tid), "createdAt" to Store.now()))
            r.signIn(u.i("id"))
            ok("user" to r.store.userEntity(u))
        }
        for (p in listOf("/api/fan/accounts/updateTwitter", "/api/icon/accounts/integrateTwitter")) s.post(p) { r ->
            val u = r.user()
            u["twitter"] = obj("screenName" to (r.str("screenName") ?: "x_${r.str("twitterId")}"), "twitterId" to (r.str("twitterId") ?: ""))
            ok("user" to r.store.userEntity(u))
        }

        // core/api/service/AccountService
        s.post("/api/fan/accounts/ageConfirm") { r -> val u = r.user(); u["ageType"] = r.int("ageType"); ok() }
        s.get("/api/fan/accounts/email") { r -> ok("isEmailRegistered" to (r.user().s("email") != null)) }
        s.get("/api/fan/accounts/generateKeyForFirestore") { r ->
            val tok = "fs-" + UUID.randomUUID()
            r.store.t("firestoreKeys").add(obj("userId" to r.user().i("id"), "token" to tok)); ok("token" to tok)
        }
        s.post("/api/auth/redirectToWeb") { r ->
            val tok = UUID.randomUUID().toString()
            r.store.t("webTokens").add(obj("userId" to r.user().i("id"), "token" to tok, "url" to r.str("url")))
            ok("url" to "${r.server.baseUrl}/web/redirect?token=$tok")
        }
        s.post("/api/auth/switchManager") { r ->
            r.user(); val sess = r.session!!
            sess.isManager = r.bool("isManager") ?: false
            ok("isManager" to sess.isManager)
        }

        // core/api/service/DebugService (host root)
        for ((path, icon) in listOf("/debug/forceLogin" to false, "/debug/forceLoginForIcon" to true)) s.post(path) { r ->
            if (r.str("secret") != (r.store.app.s("debugSecret") ?: "debug")) throw ApiError("403", "wrong secret")
            val u = r.store.user(r.int("userId")); val fc = r.store.fanclub(r.int("fanclubId"))
            if (icon && !r.store.isOwner(u.i("id"), fc)) throw ApiError("not_icon", "not an owner")
            r.signIn(u.i("id"), if (icon) fc.i("id") else null, icon)
            ok("user" to r.store.userEntity(u, fc.i("id")), "fanclub" to r.store.fanclubEntity(fc, u.i("id"), icon), "isManager" to icon)
        }

        // core/api/service/UserService (fan side) and core/api/service/icon/UserService
        s.get("/api/fan/users/me") { r -> ok("user" to r.store.userEntity(r.user(), r.intOrNull("fanclubId"))) }
        s.get("/api/icon/users/me") { r -> ok("user" to r.store.userEntity(r.user(), r.session?.iconFanclubId)) }
        s.get("/api/users/{userId}") { r -> ok("user" to r.store.userEntity(r.store.user(r.int("userId")), r.intOrNull("fanclubId"))) }
        s.get("/api/fan/users/{userId}/points") { r -> ok("points" to r.store.points(self(r))) }
        s.get("/api/fan/users/{userId}/plan") { r ->
            val u = r.store.user(r.int("userId")); val fc = r.store.fanclub(r.int("fanclubId"))
            val plan = r.store.membership(u.i("id"), fc.i("id"))?.let { r.store.plan(fc, it.io("planId")) }
                ?: if (r.store.isOwner(u.i("id"), fc)) r.store.plans(fc).maxByOrNull { it.io("level") ?: 0 } else null
            ok("userPlan" to plan?.let { r.store.userPlan(it) })
        }
    }

    /** The path's {userId} must be the signed-in user. */
    fun self(r: Req): J = r.user().also { if (r.intOrNull("userId") != null && r.int("userId") != it.i("id")) throw ApiError("403", "not your account") }

    private fun fanclubs(s: StubServer) {
        // fanclub/api/service/FanclubService
        s.get("/api/fan/home") { r -> ok("fanclubs" to r.store.fanclubs.all().filter { !it.b("hidden") }.map { r.store.homeFanclub(it) }) }
        s.get("/api/fanclubs/categories") { r ->
            ok("categories" to r.store.t("categories").all().map { obj("id" to it.i("id"), "name" to it.s("name"), "keyword" to (it.s("keyword") ?: it.s("name"))) })
        }
        s.post("/api/fanclubs/search") { r ->
            val words = (r.str("keyword") ?: "").lowercase().split(Regex("\\s+")).map { it.removePrefix("#") }.filter { it.isNotEmpty() }
            val uid = r.userOrNull()?.io("id")
            ok("fanclubs" to r.store.fanclubs.all().filter { fc ->
                val text = listOf(fc.s("name"), fc.s("description"), (fc["keywords"] as? List<*>)?.joinToString(" "), r.store.owner(fc).s("name"))
                    .joinToString(" ").lowercase()
                words.all { text.contains(it) }
            }.map { r.store.fanclubEntity(it, uid) })
        }
        s.get("/api/campaigns") { r -> ok("campaigns" to r.store.t("campaigns").all()) }
        s.get("/api/fan/fancommunities/{fanclubId}") { r ->
            val fc = r.store.fanclub(r.int("fanclubId"))
            ok("fanclub" to obj("plans" to r.store.plans(fc).filter { it.s("productId") != null }.map { obj("id" to it.i("id"), "productId" to it.s("productId")) }))
        }
        // A paid join carries a Play receipt; the stand-in cannot verify one, so it refuses (paid paths stay behind the store).
        s.post("/api/fan/fanclubs/{fanclubId}/joinFromAndroid2") { r -> r.user(); r.store.fanclub(r.int("fanclubId"))
            throw ApiError("receipt_unverifiable", "Store receipts cannot be verified by this server")
        }
        s.get("/api/fan/fanclubs/{fanclubId}") { r -> ok("fanclub" to r.store.fanclubEntity(r.store.fanclub(r.int("fanclubId")), r.userOrNull()?.io("id"))) }
        s.get("/api/fan/fanclubs/{fanclubId}/badges") { r -> badges(r.store, r.user(), r.store.fanclub(r.int("fanclubId"))) }
        s.get("/api/fan/fanclubs/{fanclubId}/online") { r ->
            val fc = r.store.fanclub(r.int("fanclubId")); val o = r.store.owner(fc)
            val live = r.store.t("lives").first { it.i("fanclubId") == fc.i("id") && it.b("isOnLive") }; val uid = r.userOrNull()?.i("id")
            ok("isOnline" to r.server.sessions.values.any { it.iconFanclubId == fc.i("id") && !it.isManager }, "isOnLive" to (live != null), "live" to live?.let { LiveRoutes.onLiveData(r.store, r.server.baseUrl, it) }, "owners" to listOf(r.store.userEntity(o)),
                "isLotOpen" to lotOpen(r.store, fc.i("id")), "hasNewPresent" to (uid != null && FeatureRoutes.newPresents(r.store, fc.i("id"), uid).isNotEmpty()))
        }
        s.get("/api/fan/fanclubs/{fanclubId}/unreadTalkCounts") { r ->
            val u = r.user(); val fcId = r.int("fanclubId")
            ok("unreadTalkCounts" to r.store.t("talks").where { it.i("fanclubId") == fcId && it.i("userId") == u.i("id") }.map { t ->
                obj("messageId" to t.i("id"), "iconUserId" to t.i("iconUserId"),
                    "unreadCount" to r.store.t("talkComments").where { it.i("messageId") == t.i("id") && it.io("toUserId") == u.i("id") && !it.b("read") }.size)
            })
        }
        // fan/api/service/FanclubService
        s.get("/api/fan/fanclubs/{fanclubId}/shouldOpenReviewDialog") { r ->
            val u = r.user(); val key = "review:${u.i("id")}"
            val first = r.store.t("flags").first { it.s("key") == key } == null
            if (first) r.store.t("flags").add(obj("key" to key))
            ok("shouldOpenReviewDialog" to (first && r.store.cards.where { it.io("userId") == u.i("id") }.isNotEmpty()))
        }
        s.get("/api/fan/fanclubs/{fanclubId}/cancelStatus") { r ->
            // fan/entity/CancelStatusEntity: the prompt opens for a paid membership whose renewal was cancelled in the store
            val fc = r.store.fanclub(r.int("fanclubId")); val m = r.store.membership(self(r).i("id"), fc.i("id")); val plan = m?.let { r.store.plan(fc, it.io("planId")) }
            ok("cancelStatus" to m?.let { val expires = it.s("expiresDate") ?: Store.now()
                obj("shouldOpen" to ((plan?.io("amount") ?: 0) > 0 && it.b("autoRenewCanceled")), "expiresDate" to expires,
                // the days left until the day it ends, as the prompt shows that day (the device's zone)
                "expiresDateOffset" to java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.Instant.parse(expires).atZone(java.time.ZoneId.systemDefault()).toLocalDate()),
                "fanclubMemberNo" to it.io("memberNo"), "fanclubMemberNoStr" to "%06d".format(it.io("memberNo") ?: 0),
                "isAutoRenewCanceled" to it.b("autoRenewCanceled"), "isTrialPeriod" to false, "isStripe" to false, "planLevel" to (plan?.io("level") ?: 0),
                "androidProductId" to plan?.s("productId")) })
        }

        // core/api/service/icon/FanclubService: creator mode
        fun iconClub(r: Req): J {
            val u = r.user(); val fc = r.store.fanclub(r.int(if (r.params.containsKey("id")) "id" else "fanclubId"))
            if (!r.store.isOwner(u.i("id"), fc)) throw ApiError("403", "not the owner of this fan club")
            return fc
        }
        s.get("/api/icon/fanclubs/{id}") { r -> ok("fanclub" to r.store.fanclubEntity(iconClub(r), r.user().i("id"), icon = true)) }
        s.post("/api/icon/fanclubs/{fanclubId}/open") { r -> iconClub(r)["isOpen"] = true; ok() }
        s.post("/api/icon/fanclubs/{fanclubId}/fans/{userId}/ban") { r ->
            val fc = iconClub(r); val target = r.store.user(r.int("userId"))
            r.store.t("bans").add(obj("fanclubId" to fc.i("id"), "userId" to target.i("id"), "createdAt" to Store.now())); ok()
        }
        s.get("/api/icon/fanclubs/{fanclubId}/badges") { r ->
            val fc = iconClub(r); val st = r.store; val uid = r.user().i("id"); val fcId = fc.i("id")
            val seen = st.t("seen").first { it.i("userId") == uid && it.i("fanclubId") == fcId } ?: obj()
            ok("hasNewerCardComment" to st.comments.where { c -> st.cards.get(c.i("cardId"))?.io("fanclubId") == fcId && c.i("id") > (seen.io("comment") ?: 0) && c.i("userId") != uid }.isNotEmpty(),
                "unreadMessageCount" to st.t("talkComments").where { it.io("fanclubId") == fcId && it.io("toUserId") == uid && !it.b("read") }.size,
                "unreadChatMessageCount" to st.t("chatMessages").where { it.io("fanclubId") == fcId && it.i("id") > (seen.io("chat") ?: 0) }.size,
                "newTopicCommentCount" to st.t("topicComments").where { it.io("fanclubId") == fcId && it.i("id") > (seen.io("topicComment") ?: 0) }.size,
                "newTopicCount" to st.t("topics").where { it.io("fanclubId") == fcId && it.i("id") > (seen.io("topic") ?: 0) }.size,
                "hasNewerInformation" to st.t("information").where { it.io("fanclubId") == fcId }.any { it.i("id") > (seen.io("information") ?: 0) },
                "newCoreFanCount" to st.members.where { it.i("fanclubId") == fcId && it.i("id") > (seen.io("member") ?: 0) }.size,
                "newShopSaleCount" to 0, "newLotDrawCount" to st.t("draws").where { it.io("fanclubId") == fcId && it.i("id") > (seen.io("draw") ?: 0) }.size)
        }
        s.post("/api/icon/fanclubs/{id}/switch") { r ->
            val sess = r.session ?: throw ApiError("-401", "not signed in")
            when (r.int("type")) {
                1 -> { val fc = iconClub(r); sess.iconFanclubId = fc.i("id"); ok("fanclub" to r.store.fanclubEntity(fc, sess.userId, icon = true)) }
                else -> { val fc = r.store.fanclub(r.int("id")); sess.iconFanclubId = null; sess.isManager = false; ok("fanclub" to r.store.fanclubEntity(fc, sess.userId)) }
            }
        }
    }
}

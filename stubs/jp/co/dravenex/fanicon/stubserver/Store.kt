// Stands in for the app's backend server: its in-memory state (a generic table store loaded from seed.json) and the
// JSON shapes of the entities the app reads (written by hand from the app's DTOs: Moshi property names for the legacy
// stack in core/entity and */entity, @SerialName/property names for the Hilt stack in core/data).
package jp.co.dravenex.fanicon.stubserver

import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit

/** One table of records (string-keyed maps), with ids given in order. */
class Table(val name: String) {
    val rows = LinkedHashMap<Int, J>()
    private var next = 1

    fun add(r: J): J {
        val id = (r["id"] as? Number)?.toInt() ?: next
        if (id >= next) next = id + 1
        r["id"] = id
        rows[id] = r
        return r
    }

    fun get(id: Int?): J? = id?.let { rows[it] }
    fun all(): List<J> = rows.values.toList()
    fun remove(id: Int): J? = rows.remove(id)
    fun where(pred: (J) -> Boolean): List<J> = rows.values.filter(pred)
    fun first(pred: (J) -> Boolean): J? = rows.values.firstOrNull(pred)
}

fun J.i(k: String): Int = (this[k] as Number).toInt()
fun J.io(k: String): Int? = (this[k] as? Number)?.toInt()
fun J.s(k: String): String? = this[k]?.toString()
fun J.b(k: String): Boolean = this[k] == true
@Suppress("UNCHECKED_CAST")
fun J.list(k: String): MutableList<Any?> = (this[k] as? MutableList<Any?>) ?: mutableListOf<Any?>().also { this[k] = it }
@Suppress("UNCHECKED_CAST")
fun J.obj(k: String): J = (this[k] as? J) ?: linkedMapOf<String, Any?>().also { this[k] = it }

class Store(seed: Map<String, Any?>) {
    private val tables = HashMap<String, Table>()
    fun t(name: String) = tables.getOrPut(name) { Table(name) }

    @Suppress("UNCHECKED_CAST")
    val app: J = (seed["app"] as? J) ?: linkedMapOf()
    val users get() = t("users")
    val fanclubs get() = t("fanclubs")
    val members get() = t("memberships")
    val cards get() = t("cards")
    val comments get() = t("comments")

    /** Bytes PUT to the signed upload URLs, by object path. */
    val blobs = HashMap<String, ByteArray>()
    val logLines = mutableListOf<String>()
    var verbose = System.getProperty("stubserver.verbose") == "true"

    init {
        @Suppress("UNCHECKED_CAST")
        for ((k, v) in seed) if (v is List<*>) v.forEach { t(k).add(it as J) }
    }

    fun log(s: String) { synchronized(logLines) { logLines += s; if (logLines.size > 2000) logLines.removeAt(0) }; if (verbose) println("[stub] $s") }

    // ---- users, fan clubs, plans ----

    fun user(id: Int?): J = users.get(id) ?: throw ApiError("404", "no user $id")
    fun fanclub(id: Int?): J = fanclubs.get(id) ?: throw ApiError("404", "no fan club $id")
    fun owner(fc: J): J = user(fc.i("ownerId"))
    fun membership(userId: Int?, fanclubId: Int): J? = members.first { it.io("userId") == userId && it.i("fanclubId") == fanclubId }
    @Suppress("UNCHECKED_CAST")
    fun plans(fc: J): List<J> = (fc["plans"] as? List<J>) ?: emptyList()
    fun plan(fc: J, planId: Int?): J? = plans(fc).firstOrNull { it.io("id") == planId }
    fun isOwner(userId: Int?, fc: J) = userId != null && (fc.io("ownerId") == userId || (fc["ownerIds"] as? List<*>)?.any { (it as Number).toInt() == userId } == true)

    /** Joins [userId] to [fc] on [plan] (free plans only reach this: paid joins need a store receipt). */
    fun join(userId: Int, fc: J, plan: J): J = membership(userId, fc.i("id"))?.also { it["planId"] = plan.i("id"); it["status"] = 1 }
        ?: members.add(obj("userId" to userId, "fanclubId" to fc.i("id"), "planId" to plan.i("id"), "status" to 1,
            "memberNo" to members.where { it.i("fanclubId") == fc.i("id") }.size + 1, "createdAt" to now()))

    fun minimalUser(u: J) = obj("id" to u.i("id"), "name" to u.s("name"), "avatarUrl" to (u.s("avatarUrl") ?: ""),
        "badgeImageUrl" to u["badgeImageUrl"], "type" to (u.io("type") ?: 0))

    fun basicUser(u: J) = obj("id" to u.i("id"), "name" to u.s("name"), "avatarUrl" to (u.s("avatarUrl") ?: ""))

    /** core.entity.UserEntity (also read as UserProfileInformationEntity). */
    fun userEntity(u: J, fanclubId: Int? = null): J {
        val m = fanclubId?.let { membership(u.i("id"), it) }
        return obj("id" to u.i("id"), "name" to u.s("name"), "birthday" to u["birthday"], "description" to (u.s("description") ?: ""),
            "type" to (u.io("type") ?: 0), "avatarUrl" to (u.s("avatarUrl") ?: ""), "badgeImageUrl" to u["badgeImageUrl"],
            "fanclubMemberNo" to m?.io("memberNo"), "fanclubMemberNoStr" to m?.io("memberNo")?.let { "%06d".format(it) },
            "expiresDate" to null, "isTrialPeriod" to false, "userFanclubCreatedAt" to m?.get("createdAt"),
            "lastLogin" to (u["lastLogin"] ?: u["createdAt"] ?: now()), "bloodType" to u["bloodType"], "sex" to u["sex"],
            "demographic" to (u.s("demographic") ?: ""), "prefecture" to u["prefecture"], "twitter" to u["twitter"],
            "createdAt" to (u["createdAt"] ?: now()))
    }

    fun plansEntity(fc: J, p: J) = obj("id" to p.i("id"), "fanclubId" to fc.i("id"), "name" to p.s("name"), "level" to (p.io("level") ?: 1),
        "enableGroupChat" to p.b("enableGroupChat"), "enableTopic" to p.b("enableTopic"), "enableLiveArchive" to p.b("enableLiveArchive"),
        "enableTalk" to p.b("enableTalk"), "enableLive" to p.b("enableLive"))

    fun planEntity(fc: J, p: J) = obj("id" to p.i("id"), "fanclubId" to fc.i("id"), "name" to p.s("name"), "level" to (p.io("level") ?: 1),
        "amount" to (p.io("amount") ?: 0), "stripes" to listOf<Any>())

    /** core.entity.UserPlanEntity: what the member's plan lets them do. */
    fun userPlan(p: J) = obj("id" to p.i("id")).apply {
        for (k in listOf("enableGroupChat", "enableGiftOnGroupChat", "enableTalk", "enableGiftOnTalk", "enableTopic", "enableLiveArchive",
            "enableLive", "enableGiftOnLive", "enableSuperOnLive", "enableTranslate", "enableUpgradeMemberCard", "enableTimelineSearch")) this[k] = p.b(k)
    }

    @Suppress("UNCHECKED_CAST")
    fun menus(fc: J): List<J> = ((fc["menus"] as? List<Any?>) ?: listOf(8, 0, 2, 3, 4, 5, 1)).map { m ->
        if (m is Map<*, *>) obj("type" to (m["type"] as Number).toInt(), "landingPageUrl" to m["landingPageUrl"]) else obj("type" to (m as Number).toInt(), "landingPageUrl" to null)
    }

    /** core.entity.FanclubEntity; with [icon] the extra fields of IconFanclubEntity. */
    fun fanclubEntity(fc: J, viewerId: Int?, icon: Boolean = false): J {
        val owner = owner(fc)
        val menus = menus(fc)
        return obj("id" to fc.i("id"), "owner" to minimalUser(owner), "name" to fc.s("name"), "isOfficial" to fc.b("isOfficial"),
            "isPickedUp" to fc.b("isPickedUp"), "isMultiOwner" to false, "isFreeContentsShown" to fc.b("isFreeContentsShown"),
            "trialType" to 0, "coverFileUrl" to (fc.s("coverFileUrl") ?: ""), "profileCoverImageUrl" to fc["profileCoverImageUrl"],
            "heroImageUrl" to fc["heroImageUrl"], "description" to (fc.s("description") ?: ""), "managerAvatarUrl" to (owner.s("avatarUrl") ?: ""),
            "isOwner" to isOwner(viewerId, fc), "owners" to listOf(userEntity(owner)), "theme" to (fc.io("theme") ?: 0), "isBigIcon" to false,
            "isMediaDownloadable" to fc.b("isMediaDownloadable"), "tabs" to menus.map { it["type"] },
            "plans" to plans(fc).map { plansEntity(fc, it) }, "bottomTabs" to null, "hasNotification" to false,
            "faniBadge" to obj("enabled" to true, "enableRanking" to true), "menus" to menus, "limitTimelineRefresh" to false,
        ).apply {
            if (icon) putAll(obj("status" to (if (fc.b("isOpen")) 1 else 0), "trialTypeString" to null, "question" to fc["question"], "promotionImageUrls" to listOf<String>()))
        }
    }

    /** fanclub.entity.HomeFanClubEntity (the portal list). */
    fun homeFanclub(fc: J): J {
        val o = owner(fc)
        return obj("owner" to obj("demographic" to "", "prefecture" to null, "age" to null, "id" to o.i("id"), "name" to o.s("name"),
            "avatarUrl" to (o.s("avatarUrl") ?: ""), "type" to 1, "prefectureCode" to null, "birthday" to null, "bloodType" to null, "sex" to null),
            "id" to fc.i("id"), "ownerId" to o.i("id"), "name" to fc.s("name"), "description" to (fc.s("description") ?: ""),
            "coverFileUrl" to (fc.s("coverFileUrl") ?: ""), "heroImageUrl" to (fc.s("heroImageUrl") ?: ""), "question" to fc["question"],
            "updatedAt" to (fc.s("createdAt") ?: now()), "createdAt" to (fc.s("createdAt") ?: now()), "theme" to (fc.io("theme") ?: 0))
    }

    fun points(u: J) = obj("sum" to (u.io("freePoints") ?: 0) + (u.io("payPoints") ?: 0), "free" to (u.io("freePoints") ?: 0), "pay" to (u.io("payPoints") ?: 0))

    /** Spends [n] points, paid ones first (as PointEntity.use does on the app side); refuses when short. */
    fun spend(u: J, n: Int, what: String) {
        val pay = u.io("payPoints") ?: 0; val free = u.io("freePoints") ?: 0
        if (n < 0 || pay + free < n) throw ApiError("point_shortage", "not enough points")
        val fromPay = minOf(pay, n)
        u["payPoints"] = pay - fromPay; u["freePoints"] = free - (n - fromPay)
        t("pointHistories").add(obj("userId" to u.i("id"), "point" to -n, "title" to what, "createdAt" to now()))
    }

    fun grantFree(u: J, n: Int, what: String) {
        u["freePoints"] = (u.io("freePoints") ?: 0) + n
        t("pointHistories").add(obj("userId" to u.i("id"), "point" to n, "title" to what, "createdAt" to now()))
    }

    // ---- timeline ----

    @Suppress("UNCHECKED_CAST")
    fun tags(body: String?): List<String> = Regex("[#＃]([^\\s#＃]+)").findAll(body ?: "").map { it.groupValues[1] }.distinct().toList()

    fun commentEntity(c: J): J = obj("id" to c.i("id"), "cardId" to c.i("cardId"), "type" to (c.io("type") ?: 0), "isIcon" to c.b("isIcon"),
        "isManager" to c.b("isManager"), "user" to minimalUser(user(c.i("userId"))), "body" to c["body"], "bodyByTranslated" to null,
        "image" to c["image"], "createdAt" to c.s("createdAt"), "isTranslated" to false, "locale" to c["locale"])

    /** A timeline card: read both as PostDTO (Hilt stack) and SceneEntity (legacy stack). */
    fun cardEntity(c: J, viewerId: Int?): J {
        val likes = t("likes").where { it.i("cardId") == c.i("id") }
        val comments = comments.where { it.i("cardId") == c.i("id") }
        return obj("id" to c.i("id"), "fanclubId" to c.i("fanclubId"), "mediaType" to (c.io("mediaType") ?: 0), "media" to (c["media"] ?: obj()),
            "sourceType" to (c.io("sourceType") ?: 0), "body" to (c.s("body") ?: ""), "bodyByTranslated" to null,
            "user" to minimalUser(user(c.i("userId"))), "isManager" to c.b("isManager"), "createdAt" to c.s("createdAt"),
            "likeCount" to likes.sumOf { it.i("count") }, "myLikeCount" to likes.filter { it.io("userId") == viewerId }.sumOf { it.i("count") },
            "rankedLikes" to likes.groupBy { it.i("userId") }.map { (uid, l) -> obj("user" to minimalUser(user(uid)), "count" to l.sumOf { it.i("count") }) }
                .sortedByDescending { it.i("count") }.take(3),
            "tags" to tags(c.s("body")), "comments" to comments.takeLast(3).map { commentEntity(it) }, "commentCount" to comments.size,
            "isFixed" to c.b("isFixed"), "isTranslated" to false, "locale" to c["locale"], "isReserved" to c.b("isReserved"),
            "reservationDate" to c["reservationDate"])
    }

    /** Cards of a fan club a viewer may see: published (reserved ones only once their time has come), newest first, pins on top. */
    fun visibleCards(fanclubId: Int): List<J> = cards.where { it.i("fanclubId") == fanclubId && isPublished(it) }
        .sortedWith(compareByDescending<J> { it.b("isFixed") }.thenByDescending { it.i("id") })

    fun isPublished(c: J): Boolean = !c.b("isReserved") || (c.s("reservationDate")?.let { runCatching { Instant.parse(it) <= Instant.now() }.getOrDefault(true) } ?: true)

    /** Pages by id: rows below [maxId] (when given), at most [rowCount]. */
    fun <T> page(rows: List<T>, maxId: Int?, rowCount: Int?, id: (T) -> Int): List<T> =
        rows.filter { maxId == null || id(it) < maxId }.let { if (rowCount != null && rowCount > 0) it.take(rowCount) else it }

    fun appEntity(base: String): J {
        val a = obj("appType" to (app.io("appType") ?: 0), "iconTerm" to app["iconTerm"], "googlePlayStoreUrl" to (app.s("googlePlayStoreUrl") ?: "$base/web/store"),
            "loginLogoUrl" to (app.s("loginLogoUrl") ?: "$base/web/logo.png"), "loginLogoDarkModeUrl" to app["loginLogoDarkModeUrl"],
            "enableTwitterLogin" to app.b("enableTwitterLogin"))
        for (k in listOf("communityGuideLineUrl", "settingMailAddressUrl", "settingPasswordUrl", "settingProfileUrl", "settingDeliveryInfoUrl",
            "settingCreditCardUrl", "settingRefundUrl", "muteAccountListUrl", "supportPageUrl", "termsOfServiceUrl", "privacyPoliciesUrl",
            "infoUrl", "passwordResetUrl", "forgetIDInquiryUrl", "changePlanUrl", "aboutScratchForIconUserUrl",
            "aboutShopForIconUsersUrl", "aboutTicketForIconUsersUrl", "unsubscribeFaqUrl")) a[k] = "$base/web/page/$k"
        // the lottery management page is given as a path on the server, which LotCreateWebActivity puts after the domain
        a["scratchManagementScreenUrl"] = "web/page/scratchManagementScreenUrl"
        return a
    }

    companion object {
        fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

        /** Reads [file], or seed.json beside this source (class path first, then stubs/ under the working directory). */
        @Suppress("UNCHECKED_CAST")
        fun load(file: File?): Store {
            val text = file?.readText()
                ?: Store::class.java.getResourceAsStream("seed.json")?.use { String(it.readBytes()) }
                ?: listOf("stubs", "../stubs").map { File(it, "jp/co/dravenex/fanicon/stubserver/seed.json") }
                    .firstOrNull { it.exists() }?.readText()
                ?: "{}"
            return Store(StubServer.toKotlin(JsonParser.parseString(text)) as Map<String, Any?>)
        }
    }
}

// Stands in for the app's backend server: the timeline (posts, likes, power taps, comments, tags, search, pins,
// deletes, reserved posts), media info, translation, uploads to signed URLs with their conversions, collections.
// From core/data/post/*/service, core/data/cloudstorage/gcs/service, core/data/post/media/service,
// core/data/translate, scene/api/service and core/api/service (legacy stack).
package jp.co.dravenex.fanicon.stubserver

import java.time.Instant
import java.util.UUID

object TimelineRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)

    /** A member (or the owner) of the fan club the request names; returns the fan club. */
    fun memberClub(r: Req, u: J = r.user()): J {
        val fc = r.store.fanclub(r.int("fanclubId"))
        if (!r.store.isOwner(u.i("id"), fc) && r.store.membership(u.i("id"), fc.i("id"))?.io("status") != 1) throw ApiError("not_member", "Join the fan club first")
        return fc
    }

    /** A card for the legacy (Moshi) stack: its SceneEntity reads mediaType through an enum whose unnumbered members make Moshi expect the number as a string. */
    private fun sceneCard(r: Req, c: J, viewerId: Int?): J = r.store.cardEntity(c, viewerId).also { it["mediaType"] = it.i("mediaType").toString() }

    fun card(r: Req, key: String = "cardId"): J = r.store.cards.get(r.int(key)) ?: throw ApiError("404", "no card ${r.str(key)}")

    private fun mayEdit(r: Req, c: J): J {
        val u = r.user()
        if (c.i("userId") != u.i("id") && !r.store.isOwner(u.i("id"), r.store.fanclub(c.i("fanclubId")))) throw ApiError("403", "not your post")
        return u
    }

    /** The media object of a post body, as MediaDTO reads it per mediaType. */
    private fun media(b: Map<String, Any?>, mediaType: Int): J = when (mediaType) {
        2 -> obj("images" to b["images"])
        3 -> obj("fileUrl" to b["fileUrl"], "thumbnailUrl" to b["thumbnailUrl"], "width" to b["width"], "height" to b["height"], "duration" to b["duration"])
        5 -> obj("videoId" to b["videoId"], "title" to b["title"], "imgUrl" to "https://i.ytimg.com/vi/${b["videoId"]}/hqdefault.jpg", "isLive" to false)
        9 -> obj("url" to b["url"], "title" to b["title"], "imgUrl" to b["imgUrl"])
        11 -> obj("fileUrl" to b["fileUrl"], "duration" to b["duration"])
        else -> obj()
    }

    fun install(s: StubServer) {
        // core/data/post/post/service/PostService: new posts
        for ((path, type) in listOf("images" to 2, "ogps" to 9, "text" to 0, "videos" to 3, "voices" to 11, "youtubes" to 5)) s.post("/api/medias/$path") { r ->
            val u = r.user(); val fc = memberClub(r, u); val b = r.json ?: throw ApiError("400", "JSON body expected")
            val mediaType = (b["mediaType"] as? Number)?.toInt() ?: type
            val owner = r.store.isOwner(u.i("id"), fc)
            val c = r.store.cards.add(obj("fanclubId" to fc.i("id"), "userId" to u.i("id"), "mediaType" to mediaType, "media" to media(b, mediaType),
                "body" to (b["body"] ?: ""), "isManager" to (owner && b["isManager"] == true), "isFixed" to (owner && b["isFixed"] == true),
                "locale" to b["locale"], "isReserved" to (b["isReserved"] == true), "reservationDate" to b["reservationDate"], "sourceType" to 0,
                "createdAt" to Store.now()))
            ok("card" to r.store.cardEntity(c, u.i("id")))
        }
        // edits of a published post
        s.post("/api/cards/{cardId}/update") { r ->
            val c = card(r); mayEdit(r, c); val b = r.json ?: throw ApiError("400", "JSON body expected")
            c["body"] = b["body"] ?: c["body"]
            val mt = c.i("mediaType")
            if (mt != 10 && mt != 16) c["media"] = media(b, mt).takeIf { it.isNotEmpty() } ?: c["media"]
            else (c.obj("media"))["body"] = b["body"]
            b["isFixed"]?.let { c["isFixed"] = it == true }
            if (b.containsKey("isReserved")) { c["isReserved"] = b["isReserved"] == true; c["reservationDate"] = b["reservationDate"] }
            ok("tags" to r.store.tags(c.s("body")))
        }
        s.post("/api/live/streams/{cardId}/customThumbnail") { r ->
            val c = card(r); mayEdit(r, c); c.obj("media")["thumbnailUrl"] = r.str("thumbnailUrl") ?: throw ApiError("400", "missing thumbnailUrl"); ok()
        }
        s.get("/api/cards/reserves") { r ->
            val u = r.user(); val fcId = r.int("fanclubId")
            ok("cards" to r.store.cards.where { it.i("fanclubId") == fcId && it.i("userId") == u.i("id") && !r.store.isPublished(it) }.map { c ->
                r.store.cardEntity(c, u.i("id")).filterKeys { it in reservedKeys }.toMutableMap()
            })
        }
        s.get("/api/cards/reservesCount") { r ->
            val u = r.user(); val fcId = r.int("fanclubId")
            ok("cardsCount" to r.store.cards.where { it.i("fanclubId") == fcId && it.i("userId") == u.i("id") && !r.store.isPublished(it) }.size)
        }
        s.post("/api/cards/bulkDelete") { r ->
            val ids = (r.json?.get("cardIds") as? List<*>)?.map { (it as Number).toInt() } ?: throw ApiError("400", "missing cardIds")
            ids.forEach { id -> r.store.cards.get(id)?.let { mayEdit(r, it); r.store.cards.remove(id) } }; ok()
        }

        // one card (both stacks; the Hilt one adds isNew=1)
        s.get("/api/fan/cards/{cardId}") { r ->
            val c = card(r); ok("card" to sceneCard(r, c, r.userOrNull()?.io("id")))
        }
        // scene/api/service/SceneService: the list, with filters by media type, tag, author
        s.get("/api/fan/cards") { r ->
            val mt = r.intOrNull("mediaType"); val tag = r.str("tag"); val author = r.intOrNull("authorId")
            val rows = r.store.visibleCards(r.int("fanclubId")).filter { c ->
                (mt == null || c.i("mediaType") == mt) && (tag == null || tag in r.store.tags(c.s("body"))) && (author == null || c.i("userId") == author)
            }
            val pinned = if (r.intOrNull("maxId") == null && mt == null && tag == null && author == null) rows.filter { it.b("isFixed") } else emptyList()
            val rest = r.store.page(rows.filter { it !in pinned }.sortedByDescending { it.i("id") }, r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") }
            val uid = r.userOrNull()?.io("id")
            Routes.markSeen(r.store, uid, r.int("fanclubId"), "card", (pinned + rest).maxOfOrNull { it.i("id") })
            ok("cards" to (pinned + rest).map { sceneCard(r, it, uid) })
        }
        s.post("/api/fan/cards/search") { r ->
            val u = r.user(); val fc = memberClub(r, u)
            val m = r.store.membership(u.i("id"), fc.i("id"))
            if (!r.store.isOwner(u.i("id"), fc) && r.store.plan(fc, m?.io("planId"))?.b("enableTimelineSearch") != true) throw ApiError("plan_required", "Your plan has no timeline search")
            val words = (r.str("q") ?: "").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val rows = r.store.visibleCards(fc.i("id")).sortedByDescending { it.i("id") }.filter { c -> words.all { (c.s("body") ?: "").lowercase().contains(it.removePrefix("#")) } }
            ok("cards" to r.store.page(rows, r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") }.map { sceneCard(r, it, u.i("id")) })
        }
        s.get("/api/fan/cards/tags") { r ->
            val word = (r.str("searchWord") ?: "").removePrefix("#").lowercase()
            val all = r.store.visibleCards(r.int("fanclubId")).flatMap { r.store.tags(it.s("body")) }.groupingBy { it }.eachCount()
                .entries.sortedByDescending { it.value }.map { it.key }.filter { it.lowercase().contains(word) }
            ok("tags" to all.drop(r.intOrNull("offset") ?: 0).take(20))
        }
        s.post("/api/fan/cards/{cardId}/bulkLike") { r ->
            val u = r.user(); val c = card(r); val n = r.int("count")
            if (n !in 1..100) throw ApiError("400", "count out of range")
            r.store.t("likes").add(obj("cardId" to c.i("id"), "userId" to u.i("id"), "count" to n, "paid" to false)); ok("cardId" to c.i("id"))
        }
        s.post("/api/fan/cards/{cardId}/powerLike/{count}") { r ->
            val u = r.user(); val c = card(r); val n = r.int("count")
            if (n < 1) throw ApiError("400", "count out of range")
            r.store.spend(u, n * (r.store.app.io("powerTapPoint") ?: 1), "power tap on card ${c.i("id")}")
            r.store.t("likes").add(obj("cardId" to c.i("id"), "userId" to u.i("id"), "count" to n, "paid" to true))
            ok("cardId" to c.i("id"), "points" to r.store.points(u))
        }
        s.post("/api/cards/{cardId}/delete") { r -> val c = card(r); mayEdit(r, c); r.store.cards.remove(c.i("id")); ok() }
        for ((path, fixed) in listOf("enableFixed" to true, "disableFixed" to false)) s.post("/api/cards/{cardId}/$path") { r ->
            val c = card(r); val u = r.user()
            if (!r.store.isOwner(u.i("id"), r.store.fanclub(c.i("fanclubId")))) throw ApiError("403", "only the creator pins posts")
            c["isFixed"] = fixed; ok()
        }

        // comments: core/data/post/postcomment/service/PostCommentService (and SceneService.deleteComment)
        s.get("/api/fan/cards/{cardId}/comments") { r ->
            val c = card(r)
            val rows = r.store.comments.where { it.i("cardId") == c.i("id") }.sortedByDescending { it.i("id") }
            ok("comments" to r.store.page(rows, r.intOrNull("maxId"), r.intOrNull("rowCount")) { it.i("id") }.reversed().map { r.store.commentEntity(it) })
        }
        s.post("/api/cards/{cardId}/comments") { r ->
            val u = r.user(); val c = card(r); val fc = r.store.fanclub(c.i("fanclubId"))
            val type = r.intOrNull("type") ?: 0
            val owner = r.store.isOwner(u.i("id"), fc)
            if (!owner && r.store.membership(u.i("id"), fc.i("id"))?.io("status") != 1) throw ApiError("not_member", "Join the fan club first")
            val cm = r.store.comments.add(obj("cardId" to c.i("id"), "fanclubId" to fc.i("id"), "userId" to u.i("id"), "type" to type,
                "isIcon" to owner, "isManager" to (owner && r.session?.isManager == true), "locale" to r.str("locale"), "createdAt" to Store.now(),
                "body" to if (type == 0) (r.str("body") ?: throw ApiError("400", "missing body")) else null,
                "image" to if (type == 1) obj("fileUrl" to r.str("fileUrl"), "width" to r.int("width"), "height" to r.int("height")) else null))
            ok("comment" to r.store.commentEntity(cm))
        }
        s.post("/api/cards/{cardId}/comments/{commentId}/delete") { r ->
            val u = r.user(); val c = card(r)
            val cm = r.store.comments.get(r.int("commentId"))?.takeIf { it.i("cardId") == c.i("id") } ?: throw ApiError("404", "no comment")
            if (cm.i("userId") != u.i("id") && !r.store.isOwner(u.i("id"), r.store.fanclub(c.i("fanclubId")))) throw ApiError("403", "not your comment")
            r.store.comments.remove(cm.i("id")); ok()
        }

        // core/data/post/media/service/MediaService: link and YouTube info from the URL itself
        s.post("/api/medias/ogps/fetch") { r ->
            val url = r.str("url") ?: throw ApiError("400", "missing url")
            val page = if (url.startsWith(r.server.baseUrl)) runCatching { java.net.URL(url).readText() }.getOrNull() else null
            fun meta(p: String) = page?.let { Regex("<meta[^>]+property=\"og:$p\"[^>]+content=\"([^\"]*)\"").find(it)?.groupValues?.get(1) }
            ok("title" to (meta("title") ?: page?.let { Regex("<title>([^<]*)</title>").find(it)?.groupValues?.get(1) } ?: java.net.URI(url).host ?: url),
                "imgUrl" to meta("image"))
        }
        s.post("/api/medias/youtubes/fetch") { r ->
            val url = r.str("url") ?: throw ApiError("400", "missing url")
            val id = Regex("(?:v=|youtu\\.be/|/shorts/|/live/|/embed/)([A-Za-z0-9_-]{6,})").find(url)?.groupValues?.get(1) ?: throw ApiError("invalid_url", "Not a YouTube URL")
            ok("videoId" to id, "title" to "YouTube $id")
        }

        // translation (both stacks): the stand-in has no translation engine; it returns each field marked with the target language
        s.post("/api/translate") { r ->
            val data = r.str("data") ?: throw ApiError("400", "missing data")
            val lang = (r.json?.get("languages") as? List<*>)?.firstOrNull()?.toString() ?: "en"
            @Suppress("UNCHECKED_CAST")
            val items = StubServer.toKotlin(com.google.gson.JsonParser.parseString(data)) as Map<String, Map<String, Any?>>
            ok("translated" to items.mapValues { (_, fields) -> fields.mapValues { "[$lang] ${it.value}" } })
        }

        // scene/api/service/EventService, collections and shop (SceneService), core/api/service/ShopService
        s.get("/api/events") { r -> val fcId = r.int("fanclubId")
            ok("events" to r.store.t("events").where { it.io("fanclubId") == fcId }.map { obj("id" to it.i("id"), "bannerUrl" to it.s("bannerUrl"),
                "viewType" to (it.io("viewType") ?: 0), "landingPageUrl" to it["landingPageUrl"], "detail" to obj("id" to it.i("id"))) })
        }
        s.get("/api/fan/fanclubs/{fanclubId}/collection/media") { r ->
            val fcId = r.int("fanclubId"); val uid = r.userOrNull()?.io("id"); val contributor = r.intOrNull("contributorId")
            val st = r.store; val member = st.isOwner(uid, st.fanclub(fcId)) || st.membership(uid, fcId)?.io("status") == 1
            val rows = st.visibleCards(fcId).filter { it.i("mediaType") in listOf(2, 3, 11) && (contributor == null || it.i("userId") == contributor) }.map { c ->
                val m = c.obj("media"); val kind = when (c.i("mediaType")) { 2 -> 1; 3 -> 2; else -> 3 }
                val url = if (kind == 1) ((m["images"] as? List<*>)?.firstOrNull() as? Map<*, *>)?.get("fileUrl")?.toString() else m.s("fileUrl")
                obj("id" to c.i("id"), "fanclubId" to fcId, "contributorId" to c.i("userId"), "contributor" to st.minimalUser(st.user(c.i("userId"))),
                    "sourceType" to kind, "mediaType" to kind, "thumbnailUrl" to (m.s("thumbnailUrl") ?: url ?: ""), "cardId" to c.i("id"),
                    "card" to obj("id" to c.i("id"), "fanclubId" to fcId, "mediaType" to "${c.i("mediaType")}", "sourceType" to 0, "isManager" to c.b("isManager"),
                        "likeCount" to st.t("likes").where { it.i("cardId") == c.i("id") }.sumOf { it.i("count") }, "createdAt" to c.s("createdAt")),
                    "mediaVoice" to (if (kind == 3) obj("fileUrl" to m.s("fileUrl"), "duration" to m["duration"]) else null), "lotItem" to null,
                    "isOwned" to member, "enableCommercialization" to false, "mediaUrl" to url, "registeredAt" to c.s("createdAt"), "present" to null)
            }
            val owned = if (uid == null) emptyList() else st.t("draws").where { it.io("userId") == uid && it.io("fanclubId") == fcId }.mapNotNull { d ->
                st.t("lotItems").get(d.io("lotItemId"))?.let { item ->
                    // the prize's kind (LotType image, movie, voice) as collection media; other kinds are no media
                    val kind = when (item.io("type") ?: 3) { 3 -> 1; 5 -> 2; 2 -> 3; else -> return@mapNotNull null }
                    obj("id" to 100000 + d.i("id"), "fanclubId" to fcId, "contributorId" to null, "contributor" to null,
                        "sourceType" to kind + 3, "mediaType" to kind, "thumbnailUrl" to (item.s("imageUrl") ?: ""), "cardId" to null, "card" to null, "mediaVoice" to null,
                        "lotItem" to FeatureRoutes.lotItemEntity(st, item, d.s("createdAt")),
                        "isOwned" to true, "enableCommercialization" to false, "mediaUrl" to (item["url"] ?: item["imageUrl"]), "registeredAt" to d.s("createdAt"), "present" to null) }
            }
            val all = if (r.bool("isOwned") == true) owned else rows + owned
            ok("collections" to all.drop(r.intOrNull("offset") ?: 0).take(30))
        }
        s.get("/api/fan/shops/{fanclubId}/shopItems") { r -> val fcId = r.int("fanclubId")
            ok("shopItems" to r.store.t("shopItems").where { it.io("fanclubId") == fcId }.map { obj("id" to it.i("id"), "shopId" to fcId, "name" to it.s("name"),
                "imageUrl" to (it.s("imageUrl") ?: ""), "createdAt" to (it.s("createdAt") ?: Store.now())) })
        }
        s.get("/api/fan/fanclubs/{fanclubId}/collection/{collectionId}/convertToGoods") { r ->
            ok("redirectUrl" to "${r.server.baseUrl}/web/shops/${r.int("fanclubId")}?collectionId=${r.int("collectionId")}")
        }
        s.post("/api/fan/shops/{fanclubId}/open") { r ->
            r.store.t("shopOpens").add(obj("userId" to r.user().i("id"), "fanclubId" to r.int("fanclubId"), "createdAt" to Store.now())); ok()
        }

        uploads(s)
    }

    private val reservedKeys = setOf("id", "fanclubId", "mediaType", "media", "body", "user", "isManager", "createdAt", "isFixed", "isReserved",
        "reservationDate", "sourceType", "locale")

    /** Signed upload URLs (core/data/cloudstorage/gcs): PUT keeps the bytes; conversions finish on a later poll of their flag. */
    private fun uploads(s: StubServer) {
        for (path in listOf("/api/uploads/issueGcsUploadUrl", "/api/icon/uploads/issueGcsUploadUrl")) s.post(path) { r ->
            val u = r.user()
            @Suppress("UNCHECKED_CAST") val p = r.json?.get("uploadParams") as? Map<String, Any?> ?: throw ApiError("400", "missing uploadParams")
            val limit = (r.store.app.io("uploadSizeLimit") ?: 200_000_000).toLong()
            val size = (p["size"] as? Number)?.toLong() ?: 0
            if (size > limit) throw ApiError("file_too_large", "The file is larger than $limit bytes")
            val name = (p["name"]?.toString() ?: "file").replace(Regex("[^A-Za-z0-9._-]"), "_")
            val objPath = "${r.str("uploadType") ?: "misc"}/${u.i("id")}/${UUID.randomUUID()}/$name"
            val sig = UUID.randomUUID().toString().replace("-", "")
            r.store.t("uploads").add(obj("path" to objPath, "signature" to sig, "userId" to u.i("id"), "contentType" to p["type"], "size" to size, "done" to false))
            ok("bucketName" to "stub-bucket", "uploadFilePath" to objPath, "publicUrl" to "${r.server.baseUrl}/gcs/stub-bucket/$objPath",
                "uploadUrl" to "${r.server.baseUrl}/gcs/stub-bucket/$objPath?signature=$sig", "sizeLimit" to limit)
        }
        s.put("/gcs/{bucket}/{*path}") { r ->
            val up = r.store.t("uploads").first { it.s("path") == r.params["path"] }
            // Cloud Storage signed URLs carry an expiry time and a signature over the request,
            // which the storage service checks. This stub compares only the signature query value
            // with the random string stored when the URL was issued. Its upload URLs therefore
            // stay usable for as long as the uploads record exists.
            if (up == null || up.s("signature") != r.query["signature"]) Raw("signature does not match", "text/plain", 403)
            else if (r.bytes.size.toLong() > (r.store.app.io("uploadSizeLimit") ?: 200_000_000)) Raw("too large", "text/plain", 413)
            else { r.store.blobs[up.s("path")!!] = r.bytes; up["done"] = true; up["size"] = r.bytes.size; Raw(ByteArray(0), "text/plain") }
        }
        s.get("/gcs/{bucket}/{*path}") { r ->
            val path = r.params["path"]!!
            if (path.startsWith("flags/")) conversionStatus(r, path.removePrefix("flags/").removeSuffix(".json").toInt())
            else r.store.blobs[path]?.let { Raw(it, r.store.t("uploads").first { u -> u.s("path") == path }?.s("contentType") ?: "application/octet-stream") }
                ?: Raw("not found", "text/plain", 404)
        }
        for ((path, kind) in listOf("/api/uploads/startVideoConversion" to "video", "/api/uploads/startAudioConversion" to "audio")) s.post(path) { r ->
            r.user()
            val src = r.str(if (kind == "video") "originalVideoGcsPath" else "originalAudioGcsPath") ?: throw ApiError("400", "missing path")
            if (!r.store.blobs.containsKey(src)) throw ApiError("not_uploaded", "Nothing was uploaded at $src")
            val out = "converted/$src." + (if (kind == "video") "mp4" else "m4a")
            val conv = r.store.t("conversions").add(obj("source" to src, "target" to out, "kind" to kind, "polls" to 0, "createdAt" to Store.now()))
            val base = "${r.server.baseUrl}/gcs/stub-bucket"
            ok("convertedUrl" to "$base/$out", "thumbnailUrl" to (if (kind == "video") "$base/$out.jpg" else null), "flagUrl" to "$base/flags/${conv.i("id")}.json")
        }
    }

    /** In progress on the first poll within 10 s of its start; after that the converted file (and a thumbnail) is written and the flag says completed. */
    private fun conversionStatus(r: Req, id: Int): Any {
        val c = r.store.t("conversions").get(id) ?: return Raw("not found", "text/plain", 404)
        c["polls"] = c.i("polls") + 1
        if (c.i("polls") < 2 && Instant.parse(c.s("createdAt")).plusSeconds(10) > Instant.now()) return Plain(obj("conversionStatus" to "in_progress", "progressPercentage" to 50))
        val bytes = r.store.blobs[c.s("source")] ?: return Plain(obj("conversionStatus" to "failed", "errorMessage" to "source is gone"))
        r.store.blobs[c.s("target")!!] = bytes
        if (c.s("kind") == "video") r.store.blobs[c.s("target") + ".jpg"] = TINY_PNG
        return Plain(obj("conversionStatus" to "completed", "progressPercentage" to 100))
    }

    val TINY_PNG: ByteArray = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
}

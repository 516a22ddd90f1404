// Stands in for the app's backend server: the creator's invoices (mypage/api/service/icon/InvoiceService), the
// account deletion page (mypage/setting/DeleteAccountWebActivity: /web/account/delete, success is "?deleted=1"),
// this month's badge list (core FanclubService.fetchBadgeList), the prize delivery address page (AppInfo.settingDeliveryInfoUrl) and its check (core FanclubService.fetchAddressConfirm).
package jp.co.dravenex.fanicon.stubserver

object AccountRoutes {
    private fun ok(vararg p: Pair<String, Any?>): J = obj("ok" to 1, *p)
    private fun esc(s: Any?) = (s?.toString() ?: "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    fun install(s: StubServer) {
        // this month's badges (core FanclubService.fetchBadgeList): each badge title with the club's members who hold it
        s.get("/api/fan/fanclubs/{fanclubId}/badgeRanking") { r ->
            r.user(); val fcId = r.int("fanclubId")
            val members = r.store.members.where { it.i("fanclubId") == fcId }.map { it.i("userId") }.toSet()
            val held = r.store.t("userBadges").where { it.i("userId") in members }
            val month = java.time.LocalDate.now().withDayOfMonth(1)
            ok("rankingData" to obj("badgeList" to held.groupBy { it.s("title") }.entries.mapIndexed { i, (title, rows) ->
                obj("id" to i + 1, "title" to title, "description" to rows.first()["description"], "maxItemCount" to rows.size,
                    "badges" to rows.map { b -> obj("item" to obj("title" to title, "imageUrl" to (b.s("imageUrl") ?: ""),
                        "description" to b["description"], "level" to b["level"]), "user" to r.store.minimalUser(r.store.user(b.i("userId")))) })
            }, "startDate" to "${month}T00:00:00.000Z", "endDate" to "${month.plusMonths(1).minusDays(1)}T23:59:59.000Z"))
        }

        // invoices: one row per fan club and month (yyyyMM), for the club's creator only
        fun invoices(r: Req): List<J> {
            val u = r.user(); val fc = r.store.fanclub(r.int("fanclubId"))
            if (!r.store.isOwner(u.i("id"), fc)) throw ApiError("403", "creator only")
            return r.store.t("invoices").where { it.i("fanclubId") == fc.i("id") }.sortedByDescending { it.i("month") }
        }
        s.get("/api/icon/fanclubs/{fanclubId}/invoiceMonth") { r -> ok("months" to invoices(r).map { it.i("month") }) }
        s.get("/api/icon/fanclubs/{fanclubId}/downloadInvoicePdf") { r ->
            val inv = invoices(r).firstOrNull { it.i("month") == r.intOrNull("month") } ?: throw ApiError("404", "no invoice for ${r.str("month")}")
            r.store.t("invoiceDownloads").add(obj("userId" to r.user().i("id"), "fanclubId" to inv.i("fanclubId"), "month" to inv.i("month"), "createdAt" to Store.now()))
            Raw(pdf("Invoice ${inv.i("month")} ${r.store.fanclub(inv.i("fanclubId")).s("name")}: ${inv.io("amount") ?: 0} JPY"), "application/pdf")
        }

        // account deletion: the signed-in browser confirms, the account and its sessions go, then "?deleted=1"
        s.get("/web/account/delete") { r ->
            val u = r.userOrNull() ?: return@get WebRoutes.page("Delete account", "<p>Sign in first.</p>")
            WebRoutes.page("Delete account", "<p>${esc(u.s("name"))}: deleting removes your memberships and points.</p>" +
                "<form method=\"post\" action=\"/web/account/delete\"><input type=\"checkbox\" name=\"agree\" value=\"1\"> I understand" +
                "<button type=\"submit\">Delete</button></form>")
        }
        s.post("/web/account/delete") { r ->
            val u = r.userOrNull() ?: return@post WebRoutes.page("Delete account", "<p>Sign in first.</p>")
            if (r.str("agree") != "1") return@post WebRoutes.page("Delete account", "<p class=\"error\">Please confirm the deletion.</p>")
            val id = u.i("id")
            r.store.members.where { it.i("userId") == id }.forEach { r.store.members.remove(it.i("id")) }
            r.store.users.remove(id)
            r.store.t("deletedAccounts").add(obj("userId" to id, "name" to u.s("name"), "createdAt" to Store.now()))
            r.server.sessions.entries.removeIf { it.value.userId == id }
            Raw("<html><head><meta http-equiv=\"refresh\" content=\"0;url=${r.server.baseUrl}/web/goodbye?deleted=1\"></head></html>")
        }

        // prize delivery address: a form of the signed-in fan's address; every field is required
        val fields = listOf("name", "postalCode", "address", "phone")
        s.get("/web/page/settingDeliveryInfoUrl") { r ->
            val u = r.userOrNull() ?: return@get WebRoutes.page("Delivery address", "<p>Sign in first.</p>")
            val a = r.store.t("deliveryAddresses").first { it.i("userId") == u.i("id") } ?: obj()
            WebRoutes.page("Delivery address", "<form method=\"post\" action=\"/web/page/settingDeliveryInfoUrl\">" +
                fields.joinToString("") { "<input name=\"$it\" value=\"${esc(a[it])}\">" } + "<button type=\"submit\">Save</button></form>")
        }
        s.post("/web/page/settingDeliveryInfoUrl") { r ->
            val u = r.userOrNull() ?: return@post WebRoutes.page("Delivery address", "<p>Sign in first.</p>")
            val missing = fields.filter { r.str(it).isNullOrBlank() }
            if (missing.isNotEmpty()) return@post WebRoutes.page("Delivery address", "<p class=\"error\">Required: ${missing.joinToString()}</p>")
            val t = r.store.t("deliveryAddresses")
            val row = t.first { it.i("userId") == u.i("id") } ?: t.add(obj("userId" to u.i("id")))
            fields.forEach { row[it] = r.str(it) }; row["updatedAt"] = Store.now()
            WebRoutes.page("Delivery address", "<p>Saved.</p>")
        }
        // core/api/service/FanclubService.fetchAddressConfirm: the prompt shows while no address is held
        s.get("/api/fan/fanclubs/{fanclubId}/addressConfirm") { r ->
            val u = r.user(); r.store.fanclub(r.int("fanclubId"))
            ok("isPopup" to (r.store.t("deliveryAddresses").first { it.i("userId") == u.i("id") } == null))
        }
    }

    /** A one-page PDF holding [text]. */
    private fun pdf(text: String): ByteArray {
        val stream = "BT /F1 12 Tf 50 780 Td (${text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n"); val offsets = mutableListOf<Int>()
        objs.forEachIndexed { i, o -> offsets += out.length; out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n"); offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}

// Part of the mall server stand-in: invoice titles of the user.
package mallserver

private val FLAGS = mapOf(0 to "普通发票", 1 to "专用发票")
private val FIELDS = listOf("invoiceVerify", "taxNo", "registerAddress", "registerPhone", "depositBank", "bankAcount")

internal fun MallServer.invoiceRoutes() {
    fun titleJson(t: InvoiceTitle) = FIELDS.associateWith { t.fields[it] ?: "" } + mapOf("id" to t.id, "invoiceFlag" to t.flag,
        "invoiceFlagStr" to FLAGS[t.flag], "invoiceType" to t.type, "verifyStatus" to 1, "verifyStatusStr" to "已审核", "verifyReason" to "")
    fun fill(t: InvoiceTitle, c: Call) {
        FIELDS.forEach { f -> c.str(f)?.let { t.fields[f] = it } }
        if ((t.fields["invoiceVerify"] ?: "").isEmpty()) throw ApiError(MallServer.FAIL, "请填写发票抬头")
        if (t.type == 1 && (t.fields["taxNo"] ?: "").isEmpty()) throw ApiError(MallServer.FAIL, "请填写税号")
    }
    route("userInvoice/userInvoiceList") { c ->
        val type = c.int("invoiceType", -1)
        store.invoiceTitles.filter { it.userId == c.user().userId && (type == -1 || it.type == type) }.map { titleJson(it) }
    }
    route("userInvoice/addUserInvoice") { c ->
        val t = InvoiceTitle(store.nextId().toInt(), c.user().userId, c.int("invoiceFlag", 0), c.int("invoiceType", 0))
        fill(t, c)
        store.invoiceTitles += t
        "添加成功"
    }
    route("userInvoice/updateUserInvoice") { c ->
        val t = store.invoiceTitles.firstOrNull { it.userId == c.user().userId && it.id == c.int("id", 0) } ?: throw ApiError(MallServer.FAIL, "发票抬头不存在")
        fill(t, c)
        "修改成功"
    }
    route("userInvoice/delUserInvoice") { c ->
        if (!store.invoiceTitles.removeAll { it.userId == c.user().userId && it.id == c.int("id", 0) }) throw ApiError(MallServer.FAIL, "发票抬头不存在")
        "删除成功"
    }
}

/** An invoice title: [flag] 0 ordinary / 1 special, [type] 0 personal / 1 company. */
class InvoiceTitle(val id: Int, val userId: Int, val flag: Int, val type: Int) {
    val fields = HashMap<String, String>()
}

// Stand-in for the mall backend (not available): an in-memory HTTP server on 127.0.0.1 that speaks the app's
// own protocol (BaseRequestModel body, AES data under an encrypted random key, {status,statusDesc,data} answers).
package mallserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zenderex.arch.net.utils.AESOperator
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** A business failure: answered with [status] (not the success code) and [desc]. */
class ApiError(val status: Int, val desc: String) : RuntimeException(desc)

/** One decrypted request: its business parameters and the user its token names (if any). */
class Call(val params: JsonObject, val user: User?, val token: String) {
    fun str(key: String): String? = params.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun s(key: String, def: String = "") = str(key)?.takeIf { it.isNotEmpty() } ?: def
    fun int(key: String, def: Int) = str(key)?.toDoubleOrNull()?.toInt() ?: def
    fun list(key: String): List<String> = params.get(key)?.let { e ->
        if (e.isJsonArray) e.asJsonArray.map { if (it.isJsonPrimitive) it.asString else it.toString() }
        else str(key)!!.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    } ?: emptyList()
    fun user(): User = user ?: throw ApiError(MallServer.NOT_LOGGED_IN, "请先登录")
}

class MallServer private constructor(private val http: HttpServer, val store: MallStore) {
    companion object {
        const val SUCCESS = 0
        const val FAIL = 1
        const val NOT_LOGGED_IN = 401
        /** A purchase that needs real-name verification (gift cards) by a user without it. */
        const val NOT_REAL_NAME = 998
        /** The user's points changed since the order was confirmed. */
        const val POINTS_CHANGED = 997

        /** Starts a server with a freshly seeded store on a free port of 127.0.0.1. */
        @JvmStatic
        fun start(): MallServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val server = MallServer(http, MallStore())
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "mall-server").apply { isDaemon = true } }
            // Started from a daemon thread so the server's dispatcher is a daemon too and never keeps the JVM alive.
            Thread { http.start() }.apply { isDaemon = true; start(); join() }
            return server
        }
    }

    val url: String = "http://127.0.0.1:" + http.address.port
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val aes = AESOperator.getInstance()
    internal val routes = HashMap<String, (Call) -> Any?>()

    init {
        store.baseUrl = url
        userRoutes()
        catalogRoutes()
        cartRoutes()
        orderRoutes()
        mineRoutes()
        moreRoutes()
        walletRoutes()
        messageRoutes()
        refundRoutes()
        checkoutRoutes()
        invoiceRoutes()
        distributionRoutes()
        allinPayRoutes()
        orderInvoiceRoutes()
        groupRoutes()
        flashSaleRoutes()
        fullReductionRoutes()
    }

    fun stop() = http.stop(0)

    internal fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.replace(Regex("/+"), "/").removePrefix("/std-app").removePrefix("/")
            when {
                ex.requestMethod == "GET" && path == "protocol" -> reply(ex, 200, "text/html; charset=utf-8", protocolPage(query(ex)["protocolCode"] ?: ""))
                ex.requestMethod == "GET" && path.startsWith("img/") -> reply(ex, 200, "image/png", image(path.removePrefix("img/")))
                ex.requestMethod == "GET" && path == "rule" -> reply(ex, 200, "text/html; charset=utf-8", page("活动规则", query(ex)["text"] ?: ""))
                ex.requestMethod == "GET" && path.startsWith("page/") -> reply(ex, 200, "text/html; charset=utf-8", page(path.removePrefix("page/")))
                ex.requestMethod == "GET" && path.startsWith("snapshot/") -> reply(ex, 200, "text/html; charset=utf-8", synchronized(store) { snapshotPage(path.removePrefix("snapshot/")) })
                ex.requestMethod == "GET" && path.startsWith("upload/") -> reply(ex, 200, "application/octet-stream", synchronized(store) { store.uploads[path.removePrefix("upload/")] } ?: ByteArray(0))
                ex.requestMethod == "GET" && path.startsWith("download/") -> synchronized(store) { store.latestApk.takeIf { path == "download/app-${store.latestVersion}.apk" } }
                    ?.let { reply(ex, 200, "application/vnd.android.package-archive", it) } ?: reply(ex, 404, "text/plain", "not found".toByteArray())
                ex.requestMethod == "POST" && path == "uploadBatch" -> reply(ex, 200, "application/json; charset=utf-8", upload(ex).toByteArray())
                ex.requestMethod == "POST" -> reply(ex, 200, "application/json; charset=utf-8", answer(path, ex.requestBody.readBytes().toString(Charsets.UTF_8)).toByteArray())
                else -> reply(ex, 404, "text/plain", "not found".toByteArray())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            reply(ex, 500, "text/plain", (e.message ?: "error").toByteArray())
        }
    }

    /** Decrypts the request, runs the route and wraps its result in the envelope. */
    internal fun answer(path: String, body: String): String {
        val handler = routes[path] ?: return envelope(404, "unknown path /$path", null)
        return try {
            val req = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
            val token = req.get("token")?.takeIf { !it.isJsonNull }?.asString ?: ""
            val params = decrypt(req)
            val call = Call(params, synchronized(store) { store.users.firstOrNull { token.isNotEmpty() && it.userId == store.tokens[token] } }, token)
            val data = synchronized(store) { handler(call) }
            envelope(SUCCESS, "success", data)
        } catch (e: ApiError) {
            envelope(e.status, e.desc, null)
        }
    }

    /** Keeps each file part of a multipart upload and answers the URLs it is served at. */
    private fun upload(ex: HttpExchange): String {
        val boundary = "--" + (ex.requestHeaders.getFirst("Content-Type") ?: "").substringAfter("boundary=", "").trim('"')
        val body = ex.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        val urls = synchronized(store) {
            body.split(boundary).filter { "filename=" in it.substringBefore("\r\n\r\n") }.map { part ->
                val name = store.nextId() + "-" + part.substringAfter("filename=\"").substringBefore('"').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
                store.uploads[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                "$url/upload/$name"
            }
        }
        return if (urls.isEmpty()) envelope(FAIL, "请选择文件", null) else envelope(SUCCESS, "success", urls)
    }

    private fun decrypt(req: JsonObject): JsonObject {
        val randomKey = req.get("randomKey")?.asString ?: ""
        val data = req.get("data")?.takeIf { !it.isJsonNull }?.asString ?: ""
        if (randomKey.isEmpty() || data.isEmpty()) return JsonObject()
        val json = aes.decryptBySkey(data, aes.decrypt(randomKey))
        val e: JsonElement = JsonParser.parseString(json)
        return if (e.isJsonObject) e.asJsonObject else JsonObject()
    }

    private fun envelope(status: Int, desc: String, data: Any?): String =
        gson.toJson(linkedMapOf("status" to status, "statusDesc" to desc, "data" to data))

    /** Encrypts [text] under a new per-response key, as getBestServerAction sends the server URL. */
    internal fun encryptForClient(text: String): Pair<String, String> {
        val key = aes.KeyCreate(16)
        return aes.encrypt(key) to aes.encryptData(key, text)
    }

    private fun query(ex: HttpExchange): Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun protocolPage(code: String): ByteArray {
        val p = store.protocols[code] ?: (code to "未找到该协议。")
        return "<html><head><meta charset=\"utf-8\"><title>${p.first}</title></head><body><h1>${p.first}</h1><p>${p.second}</p></body></html>".toByteArray()
    }

    /** The address of a page showing a promotion's rule, for the app's rule popup, which loads its rule as a URL. */
    internal fun ruleUrl(text: String) = "$url/rule?text=" + URLEncoder.encode(text, "UTF-8")

    private fun page(name: String, text: String = ""): ByteArray =
        "<html><head><meta charset=\"utf-8\"><title>$name</title></head><body><h1>$name</h1><p>$text</p></body></html>".toByteArray()

    /** A plain square in a colour taken from the image name, so different pictures look different. */
    private fun image(name: String): ByteArray {
        val img = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 120, 120)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun reply(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

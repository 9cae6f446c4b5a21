/*
 * Stand-in server for the app's storage service, written from the app's own client code, for runs
 * and tests on this machine. This file: its HTTPS side, serving the links that the binary API hands
 * out (file content with ranges, thumbnails scaled from the image, previews), public and upload
 * links, and the web sign-in page that the app's sign-in opens with a request id.
 */
package storageserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO
import javax.net.ssl.SSLContext

class HttpLinks(private val server: StorageServer, ssl: SSLContext, port: Int) {

    private val http: HttpsServer = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50)
    val port: Int get() = http.address.port

    init {
        http.httpsConfigurator = HttpsConfigurator(ssl)
        http.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "storageserver-http").apply { isDaemon = true } }
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                Log.line("HTTP ${exchange.requestURI}: $e")
                try { send(exchange, 500, "text/plain", "Internal error.".toByteArray()) } catch (_: Exception) {}
            } finally {
                exchange.close()
            }
        }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun query(exchange: HttpExchange): Map<String, String> {
        val raw = exchange.requestURI.rawQuery.orEmpty() + if (exchange.requestMethod == "POST" &&
            exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded"))
            "&" + exchange.requestBody.readBytes().toString(Charsets.UTF_8) else ""
        return raw.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    private fun page(exchange: HttpExchange, status: Int, title: String, body: String) =
        send(exchange, status, "text/html; charset=utf-8", "<!doctype html><html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray())

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        Log.line("HTTP ${exchange.requestMethod} $path")
        val parts = path.trim('/').split('/')
        when {
            parts.size >= 2 && (parts[0] == "dl" || parts[0] == "preview" || parts[0].startsWith("thumb-")) -> content(exchange, parts[0], parts[1])
            path == "/webview/authentication" -> signIn(exchange)
            path == "/webview/lostpassword" -> lostPassword(exchange)
            path == "/resetpassword" -> codePage(exchange, "reset:", "Reset password", true)
            path == "/verifyemail" -> codePage(exchange, "verify:", "Verify e-mail", false)
            path == "/publink" -> publicLink(exchange)
            path == "/uploadlink" -> uploadLink(exchange)
            path == "/docsrv/edit" -> editDocument(exchange)
            path == "/invite" -> invitation(exchange)
            parts.size == 2 && parts[0] == "promo" -> promoImage(exchange, parts[1])
            parts.size == 3 && parts[0] == "provider" && parts[2] == "authorize" -> providerAuthorization(exchange, parts[1])
            parts.size == 4 && parts[0] == "provider" && parts[2] == "picker" -> picker(exchange, parts[3])
            parts.size == 3 && parts[0] == "v1" && parts[1] == "sessions" -> pickerSession(exchange, parts[2])
            else -> page(exchange, 404, "Not found", "")
        }
    }

    /** The page of a friend's invitation link (the "invite" method): who invites. */
    private fun invitation(exchange: HttpExchange) {
        val inviter = synchronized(server.store) { server.store.inviteCodes[query(exchange)["code"]]?.let { server.store.users[it]?.email } }
            ?: return page(exchange, 404, "Not found", "")
        page(exchange, 200, "Invitation", "<p>${esc(inviter)} invites you to join.</p>")
    }

    /** A running promotion's image (see StorageServer.setPromotion). */
    private fun promoImage(exchange: HttpExchange, id: String) {
        val file = File(server.dir, "promo/$id")
        val running = synchronized(server.store) { server.store.promotions[id.toLongOrNull()]?.let { now() < it.end } == true }
        if (!running || !file.exists()) return page(exchange, 404, "Not found", "")
        send(exchange, 200, "image/png", file.readBytes())
    }

    private fun content(exchange: HttpExchange, kind: String, token: String) {
        val (fileId, file) = synchronized(server.store) {
            val entry = server.store.linkTokens[token]
            if (entry == null || entry.second < now() || entry.third != kind) null
            else entry.first to server.store.content(entry.first)
        } ?: return page(exchange, 410, "The link has expired", "")
        val node = synchronized(server.store) { server.store.nodes[fileId] }
        if (node == null || node.trashed || !file.exists()) return page(exchange, 404, "File not found", "")
        if (kind.startsWith("thumb-")) {
            val size = kind.removePrefix("thumb-").removeSuffix("c")
            val type = exchange.requestURI.path.substringAfterLast('.', "jpg")
            val bytes = thumbnail(file, size.substringBefore('x').toInt(), size.substringAfter('x').toInt(), kind.endsWith("c"), type)
                ?: return page(exchange, 415, "Could not create thumbnail", "")
            return send(exchange, 200, if (type == "png") "image/png" else "image/jpeg", bytes)
        }
        // A document's preview is its PDF rendition (a PDF is its own).
        if (kind == "preview" && server.store.category(node.name) != 1L && server.store.extension(node.name) != "pdf") {
            val pdf = File.createTempFile("preview", ".pdf").apply { writeBytes(textPdf(file.readText())) }
            return try { serveFile(exchange, pdf, "application/pdf") } finally { pdf.delete() }
        }
        serveFile(exchange, file, node.contentType ?: server.store.contentType(node.name))
    }

    /** The text as a PDF of Letter pages, 50 lines a page in Helvetica 12. */
    private fun textPdf(text: String): ByteArray {
        val pages = text.lines().chunked(50).ifEmpty { listOf(listOf("")) }
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        pages.forEachIndexed { i, lines ->
            val stream = "BT /F1 12 Tf 14 TL 72 720 Td " + lines.joinToString(" ") { line ->
                "(" + line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*" } + " ET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents ${5 + 2 * i} 0 R /Resources << /Font << /F1 3 0 R >> >> >>"
            objects += "<< /Length ${stream.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$stream\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** Sends [file], or the byte range that the request asks for. */
    private fun serveFile(exchange: HttpExchange, file: File, type: String) {
        val length = file.length()
        var start = 0L
        var end = length - 1
        val range = exchange.requestHeaders.getFirst("Range")
        exchange.responseHeaders.set("Accept-Ranges", "bytes")
        exchange.responseHeaders.set("Content-Type", type)
        var status = 200
        if (range != null && range.startsWith("bytes=") && !range.contains(',')) {
            val spec = range.removePrefix("bytes=")
            val from = spec.substringBefore('-').toLongOrNull()
            val to = spec.substringAfter('-').toLongOrNull()
            if (from == null && to != null) { start = maxOf(0, length - to) } else if (from != null) { start = from; if (to != null) end = minOf(to, length - 1) }
            if (start >= length || start > end) {
                exchange.responseHeaders.set("Content-Range", "bytes */$length")
                exchange.sendResponseHeaders(416, -1); return
            }
            status = 206
            exchange.responseHeaders.set("Content-Range", "bytes $start-$end/$length")
        }
        val count = end - start + 1
        if (exchange.requestMethod == "HEAD") { exchange.sendResponseHeaders(status, -1); return }
        exchange.sendResponseHeaders(status, if (count == 0L) -1 else count)
        if (count == 0L) return
        RandomAccessFile(file, "r").use { raf ->
            raf.seek(start)
            exchange.responseBody.use { out ->
                val buffer = ByteArray(65536)
                var left = count
                while (left > 0) {
                    val n = raf.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (n < 0) break
                    out.write(buffer, 0, n); left -= n
                }
            }
        }
    }

    /** The web sign-in page: the account's e-mail and password (and the two-factor code when it is on) sign in the request. */
    private fun signIn(exchange: HttpExchange) {
        val q = query(exchange)
        val requestId = q["request_id"].orEmpty()
        val known = synchronized(server.store) { server.store.signInRequests[requestId] }
        if (known == null || known.second < now()) return page(exchange, 410, "The sign-in request has expired", "")
        if (exchange.requestMethod == "POST") {
            val result = try {
                server.locked {
                    // The register view makes the account first (the form asks for the terms), then signs the request in.
                    val user = if (q["view"] != "register") login(q["email"], q["password"]) else {
                        if (q["terms"] != "yes") throw ApiError(2037, "You must accept the terms of service.")
                        register(q["email"].orEmpty(), q["password"].orEmpty()).also { Log.line("registered ${it.email} as user ${it.id}") }
                    }
                    if (user.twoFactor) {
                        val pending = twoFactorCodes.entries.firstOrNull { it.key == "web:$requestId" }?.value
                        if (pending == null || q["code"].isNullOrEmpty()) {
                            val code = Store.digits(6)
                            twoFactorCodes["web:$requestId"] = Triple(user.id, code, now() + 600)
                            Log.line("two-factor code for ${user.email}: $code")
                            return@locked "code"
                        }
                        if ((pending.third < now() || pending.second != q["code"]) && !useRecoveryCode(user, q["code"])) throw ApiError(2012, "Invalid code.")
                        twoFactorCodes.remove("web:$requestId")
                    }
                    signInRequests[requestId] = user.id to known.second
                    Log.line("sign-in request $requestId signed in as ${user.email}")
                    "ok"
                }
            } catch (e: ApiError) { e.message }
            if (result == "ok") {
                val redirect = q["redirect_uri"]
                if (!redirect.isNullOrEmpty()) {
                    // The app reads the state back from the redirect's fragment.
                    exchange.responseHeaders.set("Location", redirect + "#state=" + java.net.URLEncoder.encode(q["state"].orEmpty(), "UTF-8"))
                    exchange.sendResponseHeaders(302, -1); return
                }
                return page(exchange, 200, "Signed in", "<p>You can return to the app.</p>")
            }
            return form(exchange, q, requestId, if (result == "code") "Enter the code written to the server's log, or a recovery code." else esc(result ?: ""), result == "code")
        }
        form(exchange, q, requestId, "", false)
    }

    private fun form(exchange: HttpExchange, q: Map<String, String>, requestId: String, message: String, askCode: Boolean) {
        val hidden = listOf("request_id", "redirect_uri", "state", "view").joinToString("") { "<input type=\"hidden\" name=\"$it\" value=\"${esc(q[it].orEmpty())}\">" }
        page(exchange, 200, "Sign in", "<p>$message</p><form method=\"post\" action=\"/webview/authentication\">$hidden" +
            "<input name=\"email\" type=\"email\" required value=\"${esc(q["email"].orEmpty())}\"><input name=\"password\" type=\"password\" required>" +
            (if (q["view"] == "register") "<label><input name=\"terms\" type=\"checkbox\" value=\"yes\" required> I accept the terms of service</label>" else "") +
            (if (askCode) "<input name=\"code\">" else "") + "<button>Sign in</button></form>" +
            "<p><a href=\"/webview/lostpassword?request_id=${esc(requestId)}\">Forgot password?</a></p>")
    }

    /**
     * Stand-in for another provider's OAuth authorization page (the backups' getauth url): the user names the provider's
     * account and allows or denies; the page sends an authorization code (or the error) with the request's state back to
     * the redirect uri, and thirdpartybackups/link takes the code.
     */
    private fun providerAuthorization(exchange: HttpExchange, sourceId: String) {
        val q = query(exchange)
        val label = Methods.providerLabel(sourceId)
        if (label == null || q["client_id"] != Methods.providerClientId(sourceId) || q["redirect_uri"] != server.backupRedirectUri || q["response_type"] != "code")
            return page(exchange, 400, "Invalid authorization request", "")
        val back = q["redirect_uri"] + "?state=" + java.net.URLEncoder.encode(q["state"].orEmpty(), "UTF-8")
        if (exchange.requestMethod == "POST" && q["allow"] == "no") {
            exchange.responseHeaders.set("Location", "$back&error=access_denied")
            exchange.sendResponseHeaders(302, -1); return
        }
        val account = q["account"]?.trim().orEmpty()
        if (exchange.requestMethod == "POST" && account.isNotEmpty()) {
            val code = server.locked {
                Store.token().also { providerCodes[it] = Triple(sourceId, account.lowercase(), q["code_challenge"]?.takeIf { q["code_challenge_method"] == "S256" }) }
            }
            Log.line("$label authorized the app for $account")
            exchange.responseHeaders.set("Location", "$back&code=" + java.net.URLEncoder.encode(code, "UTF-8") + "&scope=" + java.net.URLEncoder.encode(q["scope"].orEmpty(), "UTF-8"))
            exchange.sendResponseHeaders(302, -1); return
        }
        val hidden = listOf("client_id", "redirect_uri", "response_type", "state", "scope", "code_challenge", "code_challenge_method")
            .joinToString("") { "<input type=\"hidden\" name=\"$it\" value=\"${esc(q[it].orEmpty())}\">" }
        page(exchange, 200, "Sign in to $label", "<p>Allow the storage app to read your files (${esc(q["scope"].orEmpty())})?</p>" +
            "<form method=\"post\" action=\"/provider/$sourceId/authorize\">$hidden<input name=\"account\" type=\"email\" required>" +
            "<button name=\"allow\" value=\"yes\">Allow</button><button name=\"allow\" value=\"no\" formnovalidate>Deny</button></form>")
    }

    /**
     * Stand-in for the Google Photos picker page of a picker session (thirdpartybackups/get_token): it lists the files of
     * the session's provider account; the user checks some and presses Done, and the session keeps them as its picked items.
     */
    private fun picker(exchange: HttpExchange, id: String) {
        val q = query(exchange)
        val session = server.locked { pickerSessions[id]?.takeIf { it.expires > now() } } ?: return page(exchange, 404, "Session not found", "")
        val files = server.providerFolder(session.sourceId, session.account).listFiles()?.filter { it.isFile }?.map { it.name }?.sorted().orEmpty()
        val picked = files.filter { q["pick:$it"] == "yes" }.toSet()
        if (exchange.requestMethod == "POST" && picked.isNotEmpty()) {
            server.locked { session.picked = picked }
            Log.line("${session.account} picked ${picked.size} items in picker session $id")
            return page(exchange, 200, "Done", "<p>You can go back to the app.</p>")
        }
        page(exchange, 200, "Select photos", "<form method=\"post\" action=\"/provider/${session.sourceId}/picker/$id\">" +
            files.joinToString("") { "<label><input type=\"checkbox\" name=\"pick:${esc(it)}\" value=\"yes\">${esc(it)}</label>" } + "<button>Done</button></form>")
    }

    /** A picker session as the picker's API tells it to the session's bearer (GET), or ended (DELETE). */
    private fun pickerSession(exchange: HttpExchange, id: String) {
        val session = server.locked { pickerSessions[id] }
        // A missing session and a wrong bearer token both get 404 with an empty JSON object here,
        // whereas Google's APIs answer bad credentials with 401.
        if (session == null || exchange.requestHeaders.getFirst("Authorization") != "Bearer ${session.token}") return send(exchange, 404, "application/json", "{}".toByteArray())
        if (exchange.requestMethod == "DELETE") return send(exchange, 200, "application/json", "{}".toByteArray()).also { server.locked { pickerSessions.remove(id) } }
        // The pickerUri points at this server's own picker page on linkHost, whereas the real
        // Photos Picker API hands out a Google Photos address.
        send(exchange, 200, "application/json", ("{\"id\":\"$id\",\"pickerUri\":\"https://${server.linkHost}/provider/${session.sourceId}/picker/$id\"," +
            "\"pollingConfig\":{\"pollInterval\":\"1s\",\"timeoutIn\":\"1800s\"},\"expireTime\":\"${java.time.Instant.ofEpochSecond(session.expires)}\"," +
            "\"mediaItemsSet\":${session.picked != null}}").toByteArray())
    }

    /** The forgotten-password page of the sign-in page: the account's e-mail gets a reset link (written to the log). */
    private fun lostPassword(exchange: HttpExchange) {
        val q = query(exchange)
        if (exchange.requestMethod != "POST") {
            return page(exchange, 200, "Forgot password", "<form method=\"post\" action=\"/webview/lostpassword\">" +
                "<input name=\"email\" type=\"email\" required><button>Send</button></form>")
        }
        server.locked {
            val user = userByEmail(q["email"].orEmpty())
            if (user != null) {
                val code = Store.token(12)
                signInRequests["reset:$code"] = user.id to now() + 3600
                Log.line("password reset for ${user.email}: https://${server.linkHost}/resetpassword?code=$code")
            }
        }
        page(exchange, 200, "Forgot password", "<p>If the address belongs to an account, a link to reset its password has been sent to it.</p>")
    }

    private fun codePage(exchange: HttpExchange, prefix: String, title: String, newPassword: Boolean) {
        val q = query(exchange)
        val code = q["code"].orEmpty()
        if (exchange.requestMethod != "POST" && newPassword) {
            return page(exchange, 200, title, "<form method=\"post\"><input type=\"hidden\" name=\"code\" value=\"${esc(code)}\"><input name=\"password\" type=\"password\"><button>Set</button></form>")
        }
        val result = try {
            server.locked {
                val entry = signInRequests[prefix + code]?.takeIf { it.second >= now() } ?: throw ApiError(2012, "Invalid code.")
                val user = users.getValue(entry.first)
                if (newPassword) {
                    val password = q["password"].orEmpty()
                    checkPassword(password)
                    user.passwordHash = Store.hashPassword(password, user.salt)
                    sessions.entries.removeIf { it.value == user.id }
                } else {
                    user.emailVerified = true
                    addEvent(user, "modifyuserinfo", "userinfo", userInfo(user))
                }
                signInRequests.remove(prefix + code)
                user.email
            }
        } catch (e: ApiError) { return page(exchange, 400, title, esc(e.message ?: "")) }
        page(exchange, 200, title, "Done for ${esc(result)}.")
    }

    private fun publicLink(exchange: HttpExchange) {
        val q = query(exchange)
        val (link, node, children) = synchronized(server.store) {
            val link = server.store.links.values.firstOrNull { it.code == q["code"] && !it.upload }
            val node = link?.let { server.store.nodes[it.nodeId] }?.takeIf { !it.trashed }
            if (link != null && q["open"] != null) server.locked { LinkTrees.opened(this, q["open"]) }
            Triple(link, node, link?.let { LinkTrees.items(server.store, it) } ?: node?.takeIf { it.isFolder }?.let { server.store.children(it) } ?: emptyList())
        }
        if (link == null || node == null) return page(exchange, 404, "Invalid link", "")
        val fileId = q["fileid"]?.toLongOrNull()
        val file = if (!node.isFolder) node else children.firstOrNull { it.id == fileId && !it.isFolder }
        if (file != null) {
            server.locked { link.downloads++; link.traffic += file.size }
            return serveFile(exchange, server.store.content(file.id), file.contentType ?: server.store.contentType(file.name))
        }
        page(exchange, 200, esc(synchronized(server.store) { server.store.treeLinks[link.id]?.name } ?: node.name), "<ul>" + children.filter { !it.isFolder }.joinToString("") {
            "<li><a href=\"/publink?code=${link.code}&fileid=${it.id}\">${esc(it.name)}</a></li>"
        } + "</ul>")
    }

    /** The document editor that docsrv/getdocumentcode links to: the file's text in a form; sending it saves a new revision. */
    private fun editDocument(exchange: HttpExchange) {
        val q = query(exchange)
        val code = q["code"].orEmpty()
        val (node, editor) = synchronized(server.store) {
            val entry = server.store.linkTokens[code]?.takeIf { it.second >= now() && it.third.startsWith("edit:") }
            entry?.let { server.store.nodes[it.first]?.takeIf { n -> !n.trashed } to server.store.users[it.third.removePrefix("edit:").toLong()] } ?: (null to null)
        }
        if (node == null || editor == null) return page(exchange, 410, "The link has expired", "")
        if (exchange.requestMethod == "POST") {
            val temp = File.createTempFile("document", ".part", File(server.dir, "uploads"))
            try {
                temp.writeText(q["content"].orEmpty())
                server.locked {
                    with(server) { storeFile(editor, nodes.getValue(node.parentId), node.name, temp, null, null, renameIfExists = false, failIfExists = false) }
                }
                Log.line("document ${node.name} saved by ${editor.email}")
            } finally { temp.delete() }
            return page(exchange, 200, esc(node.name), "<p>Saved.</p>")
        }
        val text = server.store.content(node.id).takeIf { it.exists() }?.readText().orEmpty()
        page(exchange, 200, esc(node.name), "<form method=\"post\" action=\"/docsrv/edit\"><input type=\"hidden\" name=\"code\" value=\"${esc(code)}\">" +
            "<textarea name=\"content\">${esc(text)}</textarea><button>Save</button></form>")
    }

    /** An upload link: POST the file's bytes with ?code=...&filename=... */
    private fun uploadLink(exchange: HttpExchange) {
        val q = query(exchange)
        val link = synchronized(server.store) { server.store.links.values.firstOrNull { it.code == q["code"] && it.upload } }
            ?: return page(exchange, 404, "Invalid link", "")
        if (exchange.requestMethod != "POST") return page(exchange, 200, "Upload", esc(link.comment ?: ""))
        val name = q["filename"] ?: return page(exchange, 400, "Missing filename", "")
        val temp = File.createTempFile("uploadlink", ".part", File(server.dir, "uploads"))
        try {
            temp.outputStream().use { exchange.requestBody.copyTo(it) }
            val result = try {
                server.locked {
                    val owner = users.getValue(link.ownerId)
                    val folder = nodes[link.nodeId]?.takeIf { !it.trashed } ?: throw ApiError(2005, "Directory does not exist.")
                    with(server) { storeFile(owner, folder, name, temp, null, null, renameIfExists = true, failIfExists = false) }
                    link.files++; link.traffic += temp.length()
                    notify(owner, "A file was uploaded to your upload link: $name", "uploadlink", mapOf("folderid" to apiFolderId(folder)))
                    "ok"
                }
            } catch (e: ApiError) { e.message }
            page(exchange, if (result == "ok") 200 else 400, if (result == "ok") "Uploaded" else "Upload failed", esc(result ?: ""))
        } finally { temp.delete() }
    }

    companion object {
        /** The image in [file] scaled to fit [width] x [height] (or to fill and cut it when [crop]), as JPEG or PNG bytes. */
        fun thumbnail(file: File, width: Int, height: Int, crop: Boolean, type: String): ByteArray? {
            val image = try { ImageIO.read(file) } catch (e: Exception) { null } ?: return null
            val scale = if (crop) maxOf(width.toDouble() / image.width, height.toDouble() / image.height)
            else minOf(width.toDouble() / image.width, height.toDouble() / image.height, 1.0)
            val w = maxOf(1, (image.width * scale).toInt())
            val h = maxOf(1, (image.height * scale).toInt())
            val outW = if (crop) minOf(width, w) else w
            val outH = if (crop) minOf(height, h) else h
            val png = type.equals("png", true)
            val out = BufferedImage(outW, outH, if (png) BufferedImage.TYPE_INT_ARGB else BufferedImage.TYPE_INT_RGB)
            val g = out.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR)
            g.drawImage(image, (outW - w) / 2, (outH - h) / 2, w, h, null)
            g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(out, if (png) "png" else "jpg", it) }.toByteArray()
        }
    }
}

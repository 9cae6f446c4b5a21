/*
 * Stand-in server for the app's storage service, written from the app's own client code
 * (networking/client: its API client and TLS connection, networking/protocol, the API interfaces'
 * @Method names and their request and response classes), for runs and tests on this machine.
 * It speaks the binary protocol over TLS on one port and HTTPS on another (links for downloads,
 * thumbnails and previews, the web sign-in page). It keeps its data in a folder of its own.
 *
 * Start: StorageServer.start(dir, port, httpPort), or main() with -Dstorage.server.port,
 * -Dstorage.server.httpPort and -Dstorage.server.dir. The app is pointed at it by the same
 * storage.server.* properties (com.jallevo.networking.endpoint.StorageServerSetting).
 */
package storageserver

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket

/** The request log: stdout and a file under the server's folder. */
object Log {
    @Volatile var file: File? = null

    @Synchronized
    fun line(text: String) {
        val line = "${java.time.Instant.now()} storageserver: $text"
        println(line)
        file?.appendText(line + "\n")
    }
}

class StorageServer private constructor(val dir: File, val host: String, val locationId: Long) {

    /** The port of the binary API (TLS). */
    var port = 0; private set
    /** The port of the HTTPS side (links, sign-in page). */
    var httpPort = 0; private set
    /** The host and port that the links handed out point to. */
    val linkHost get() = "$host:$httpPort"
    /** Where the provider's authorization page sends its code back to: the app's own redirect (its AppAuth scheme in the manifest). */
    val backupRedirectUri: String = System.getProperty("storage.server.backupRedirect", "com.jallevo.pcloud:/oauth2redirect")

    /** The files of an account at another provider (a stand-in for the provider's storage), which a backup copies. */
    fun providerFolder(sourceId: String, account: String) = File(dir, "providers/$sourceId/${account.lowercase()}")

    internal val store = Store.load(dir)
    private lateinit var serverSocket: ServerSocket
    internal lateinit var http: HttpLinks
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "storageserver").apply { isDaemon = true } }
    private val connections = java.util.Collections.synchronizedSet(HashSet<Socket>())
    @Volatile private var running = true

    companion object {
        const val KEY_STORE = "storageserver.p12"
        const val KEY_STORE_PASSWORD = "storageserver"

        /** A method the server does not serve is answered with this code and "Unknown method". */
        const val UNKNOWN_METHOD = 1001L

        /**
         * Starts the server on [port] (binary API, TLS) and [httpPort] (HTTPS links); 0 picks free
         * ports. [keyStore] is the PKCS12 file with the server's certificate (CN=localhost).
         */
        @JvmStatic
        @JvmOverloads
        fun start(dir: File, port: Int = 0, httpPort: Int = 0, keyStore: File = defaultKeyStore(), locationId: Long = 2L): StorageServer {
            dir.mkdirs()
            Log.file = File(dir, "server.log")
            // Robolectric puts Conscrypt first among the JVM's security providers; the JDK's TLS then
            // fails to make X25519 keys through it ("Could not generate XDH keypair"), so the JDK's TLS
            // in this JVM keeps to the NIST curves unless the run says otherwise.
            if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,secp521r1,ffdhe2048")
            val server = StorageServer(dir, "localhost", locationId)
            val ssl = sslContext(keyStore)
            server.http = HttpLinks(server, ssl, httpPort)
            server.httpPort = server.http.port
            val socket = ssl.serverSocketFactory.createServerSocket(port, 50, InetAddress.getLoopbackAddress()) as SSLServerSocket
            server.serverSocket = socket
            server.port = socket.localPort
            server.pool.execute { server.acceptLoop() }
            Log.line("listening: binary API (TLS) ${server.host}:${server.port}, HTTPS ${server.linkHost}, data ${dir.absolutePath}")
            return server
        }

        /** The key store in stubs/storageserver, found from the working folder or the system property storage.server.keystore. */
        @JvmStatic
        fun defaultKeyStore(): File {
            System.getProperty("storage.server.keystore")?.let { return File(it) }
            var d: File? = File("").absoluteFile
            while (d != null) {
                val f = File(d, "stubs/storageserver/$KEY_STORE")
                if (f.exists()) return f
                d = d.parentFile
            }
            return File("stubs/storageserver/$KEY_STORE")
        }

        private fun sslContext(keyStore: File): SSLContext {
            val ks = KeyStore.getInstance("PKCS12")
            keyStore.inputStream().use { ks.load(it, KEY_STORE_PASSWORD.toCharArray()) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(ks, KEY_STORE_PASSWORD.toCharArray())
            return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val dir = File(System.getProperty("storage.server.dir", "target/storageserver"))
            val port = System.getProperty("storage.server.port", "7443").toInt()
            val httpPort = System.getProperty("storage.server.httpPort", "7444").toInt()
            val server = start(dir, port, httpPort)
            println("Storage server: binary API at ${server.host}:${server.port} (TLS), links at https://${server.linkHost}/, log ${File(dir, "server.log")}")
            println("Point the app at it with -Dstorage.server.host=${server.host} -Dstorage.server.port=${server.port} -Dstorage.server.httpPort=${server.httpPort}" +
                " -Djavax.net.ssl.trustStore=${defaultKeyStore()} -Djavax.net.ssl.trustStorePassword=$KEY_STORE_PASSWORD -Djavax.net.ssl.trustStoreType=PKCS12")
            Thread.currentThread().join()
        }
    }

    fun stop() {
        running = false
        try { serverSocket.close() } catch (_: Exception) {}
        synchronized(connections) { connections.forEach { try { it.close() } catch (_: Exception) {} } }
        http.stop()
        synchronized(store) { store.save(); (store as Object).notifyAll() }
        pool.shutdownNow()
        Log.line("stopped")
    }

    /** A client of this server's binary API (see [TestClient]); the JVM must trust the server's key store. */
    fun testClient() = TestClient(host, port)

    /** Sets a purchase for a test (the wire answers every account unpaid otherwise). */
    fun setPurchase(email: String, productId: String) = synchronized(store) {
        val user = store.userByEmail(email) ?: throw IllegalArgumentException("No user $email")
        user.purchases.add(linkedMapOf("productid" to productId, "purchasetime" to now(), "state" to "purchased"))
        store.save()
    }

    /**
     * Starts a promotion campaign for a test: the plan [productId] offered for [seconds] from now with these texts (a
     * "[[formatted_price]]" or "[[currency]]" in them is the app's to fill from the store) and [image] (a PNG) on its
     * card and screen. Returns the campaign's channel id.
     */
    fun setPromotion(label: String, productId: String, title: String, subtitle: String, bullets: List<String>, button: String,
                     image: File, seconds: Long): Long = synchronized(store) {
        val id = store.newId()
        store.promotions[id] = Promotion(id, label, productId, title, subtitle, ArrayList(bullets), button, now(), now() + seconds)
        image.copyTo(File(dir, "promo/$id"), overwrite = true)
        store.save()
        id
    }

    /** Turns two-factor sign-in on or off for an account (the codes go to the log; turning it on makes ten recovery codes, also logged). */
    fun setTwoFactor(email: String, on: Boolean) = synchronized(store) {
        val user = store.userByEmail(email) ?: throw IllegalArgumentException("No user $email")
        user.twoFactor = on
        user.recoveryCodes.clear()
        if (on) {
            repeat(10) { user.recoveryCodes.add(Store.digits(4) + "-" + Store.digits(4)) }
            Log.line("recovery codes for ${user.email}: ${user.recoveryCodes.joinToString(" ")}")
        }
        store.save()
    }

    private fun acceptLoop() {
        while (running) {
            val socket = try { serverSocket.accept() } catch (e: Exception) { if (running) Log.line("accept failed: $e"); return }
            connections.add(socket)
            pool.execute { serve(socket) }
        }
    }

    private fun serve(socket: Socket) {
        try {
            socket.use {
                val input = BufferedInputStream(socket.getInputStream())
                val output = BufferedOutputStream(socket.getOutputStream())
                while (running) {
                    val request = Codec.readRequest(input) ?: break
                    Log.line("${request.method}(${request.logged()})" + if (request.dataLength > 0) " +${request.dataLength} bytes" else "")
                    val call = Call(request, input)
                    val response: Map<String, Any?> = try {
                        val handler = Methods.handlers[request.method]
                        if (handler == null) {
                            call.skipData()
                            mapOf("result" to UNKNOWN_METHOD, "error" to "Unknown method '${request.method}'.")
                        } else {
                            handler(this, call)
                        }
                    } catch (e: ApiError) {
                        mapOf("result" to e.code, "error" to (e.message ?: ""))
                    } catch (e: java.io.IOException) {
                        throw e
                    } catch (e: Exception) {
                        Log.line("internal error in ${request.method}: $e")
                        mapOf("result" to 5000L, "error" to "Internal error.")
                    }
                    call.skipData()
                    val echoed = if (request.has("id") && !response.containsKey("id")) LinkedHashMap(response).apply { put("id", request.params["id"]) } else response
                    if ((echoed["result"] as? Number)?.toLong() != 0L) Log.line("  -> ${echoed["result"]} ${echoed["error"]}")
                    Codec.writeResponse(output, echoed, call.responseData)
                }
            }
        } catch (e: Exception) {
            if (running && e !is java.io.EOFException && e !is java.net.SocketException) Log.line("connection closed: $e")
        } finally {
            connections.remove(socket)
        }
    }

    /** One request being served: its parameters, the data that follows it, and data to send back. */
    class Call(val req: ApiRequest, private val input: InputStream) {
        private var dataLeft = req.dataLength
        var responseData: ResponseData? = null

        fun readDataTo(out: OutputStream) {
            val buffer = ByteArray(65536)
            while (dataLeft > 0) {
                val n = input.read(buffer, 0, minOf(buffer.size.toLong(), dataLeft).toInt())
                if (n < 0) throw java.io.EOFException()
                out.write(buffer, 0, n); dataLeft -= n
            }
        }

        fun skipData() { if (dataLeft > 0) readDataTo(OutputStream.nullOutputStream()) }
    }

    // ---- helpers used by the methods ----

    internal fun <T> locked(block: Store.() -> T): T = synchronized(store) {
        val result = store.block()
        store.save()
        (store as Object).notifyAll()
        result
    }

    internal fun contentLink(fileId: Long, kind: String, name: String, seconds: Long = 6 * 3600): Map<String, Any?> {
        val token = Store.token(16)
        val expires = now() + seconds
        store.linkTokens[token] = Triple(fileId, expires, kind)
        val encoded = java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")
        return linkedMapOf("path" to "/$kind/$token/$encoded", "hosts" to listOf(linkHost), "expires" to expires, "dwltag" to token)
    }

    internal fun sha(file: File, algorithm: String): String {
        val digest = MessageDigest.getInstance(algorithm)
        if (file.exists()) file.inputStream().use { s -> val b = ByteArray(65536); while (true) { val n = s.read(b); if (n < 0) break; digest.update(b, 0, n) } }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** Puts [source] into [folder] under [name] as a new file or a new revision of the file of that name. */
    internal fun Store.storeFile(user: User, folder: Node, name: String, source: File, mtime: Long?, ctime: Long?, renameIfExists: Boolean, failIfExists: Boolean): Node {
        nameCheck(name)
        requireWrite(user, folder, 1)
        val owner = users.getValue(folder.ownerId)
        if (usedQuota(owner) + source.length() > owner.quota) throw ApiError(2008, "User is over quota.")
        var target = name
        var existing = children(folder).firstOrNull { it.name == target }
        if (existing != null && existing.isFolder && !renameIfExists) throw ApiError(2004, "File or folder alredy exists.")
        if (existing != null && (renameIfExists)) {
            var i = 1
            val base = target.substringBeforeLast('.'); val ext = target.substringAfterLast('.', "")
            while (children(folder).any { it.name == target }) { target = if (ext.isEmpty() || base.isEmpty()) "$name ($i)" else "$base ($i).$ext"; i++ }
            existing = null
        }
        if (existing != null && failIfExists) throw ApiError(2004, "File or folder alredy exists.")
        val node = existing ?: Node(newId(), false, target, folder.id, folder.ownerId).also { nodes[it.id] = it }
        node.encrypted = folder.encrypted
        val content = content(node.id)
        content.parentFile.mkdirs()
        source.copyTo(content, overwrite = true)
        node.size = content.length()
        node.hash = java.nio.ByteBuffer.wrap(MessageDigest.getInstance("SHA-1").digest(content.readBytes())).long and Long.MAX_VALUE
        node.modified = mtime ?: now()
        if (existing == null && ctime != null) node.created = ctime
        node.contentType = contentType(target)
        if (category(target) == 1L) try {
            javax.imageio.ImageIO.read(content)?.let { node.width = it.width; node.height = it.height }
        } catch (_: Exception) {}
        nodeEvent(if (existing == null) "createfile" else "modifyfile", node)
        addEvent(owner, "modifyuserinfo", "userinfo", userInfo(owner))
        return node
    }

    internal fun waitFor(timeoutSeconds: Long, ready: Store.() -> Boolean): Boolean = synchronized(store) {
        val end = wallMillis() + timeoutSeconds * 1000
        while (running) {
            if (store.ready()) return true
            val left = end - wallMillis()
            if (left <= 0) return false
            (store as Object).wait(minOf(left, 1000))
        }
        false
    }
}

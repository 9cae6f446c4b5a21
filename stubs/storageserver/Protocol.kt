/*
 * Stand-in server for the app's storage service, written from the app's own client code (its
 * networking/protocol BytesWriter and BytesReader), for runs and tests on this machine.
 * This file: the binary protocol's codec, reading requests and writing responses.
 */
package storageserver

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream

/** One request: its method name, its parameters in order (String, Long or Boolean) and the length of the data that follows. */
class ApiRequest(val method: String, val params: LinkedHashMap<String, Any>, val dataLength: Long) {

    fun has(name: String) = params.containsKey(name)

    fun str(name: String): String? = params[name]?.toString()

    fun long(name: String): Long? = when (val v = params[name]) {
        is Long -> v
        is Boolean -> if (v) 1L else 0L
        is String -> v.trim().toLongOrNull() ?: v.trim().toBigIntegerOrNull()?.toLong()
        else -> null
    }

    fun bool(name: String): Boolean = when (val v = params[name]) {
        is Boolean -> v
        is Long -> v != 0L
        is String -> v == "1" || v.equals("true", true) || v.equals("yes", true)
        else -> false
    }

    /** The parameters as logged: password-like values are masked. */
    fun logged(): String = params.entries.joinToString(", ") { (k, v) ->
        val secret = k.contains("password", true) || k in setOf("auth", "token", "code", "privatekey", "key")
        "$k=" + if (secret) "***" else v.toString().let { if (it.length > 120) it.take(120) + "..." else it }
    }
}

/** Data that follows a response: [length] bytes written by [writer]. */
class ResponseData(val length: Long, val writer: (OutputStream) -> Unit)

object Codec {

    private const val TYPE_STRING = 0
    private const val TYPE_NUMBER = 1
    private const val TYPE_BOOLEAN = 2

    private fun readFully(input: InputStream, count: Int): ByteArray {
        val bytes = ByteArray(count)
        var read = 0
        while (read < count) {
            val n = input.read(bytes, read, count - read)
            if (n < 0) throw EOFException()
            read += n
        }
        return bytes
    }

    private fun le(bytes: ByteArray, from: Int, count: Int): Long {
        var v = 0L
        for (i in 0 until count) v = v or ((bytes[from + i].toLong() and 0xff) shl (8 * i))
        return v
    }

    /** Reads one request up to its data; null when the peer closed the connection between requests. */
    fun readRequest(input: InputStream): ApiRequest? {
        val first = input.read()
        if (first < 0) return null
        val second = input.read()
        if (second < 0) throw EOFException()
        val length = first or (second shl 8)
        val body = readFully(input, length)
        var pos = 0
        val head = body[pos++].toInt() and 0xff
        val hasData = head and 0x80 != 0
        val nameLength = head and 0x7f
        var dataLength = 0L
        if (hasData) {
            dataLength = le(body, pos, 8); pos += 8
        }
        val method = String(body, pos, nameLength, Charsets.UTF_8); pos += nameLength
        val count = body[pos++].toInt() and 0xff
        val params = LinkedHashMap<String, Any>()
        repeat(count) {
            val p = body[pos++].toInt() and 0xff
            val type = p ushr 6
            val pn = p and 0x3f
            val name = String(body, pos, pn, Charsets.UTF_8); pos += pn
            when (type) {
                TYPE_STRING -> {
                    val sl = le(body, pos, 4).toInt(); pos += 4
                    params[name] = String(body, pos, sl, Charsets.UTF_8); pos += sl
                }
                TYPE_NUMBER -> { params[name] = le(body, pos, 8); pos += 8 }
                TYPE_BOOLEAN -> { params[name] = body[pos++].toInt() != 0 }
                else -> throw java.io.IOException("Unknown parameter type $type.")
            }
        }
        return ApiRequest(method, params, dataLength)
    }

    /** Writes a response: a 4-byte length, the value, then the data if any. */
    fun writeResponse(out: OutputStream, value: Map<String, Any?>, data: ResponseData? = null) {
        val buffer = ByteArrayOutputStream()
        val map = if (data != null) LinkedHashMap(value).also { it["data"] = data } else value
        encode(map, buffer)
        val size = buffer.size()
        out.write(byteArrayOf(size.toByte(), (size ushr 8).toByte(), (size ushr 16).toByte(), (size ushr 24).toByte()))
        buffer.writeTo(out)
        data?.writer?.invoke(out)
        out.flush()
    }

    private fun writeLe(out: ByteArrayOutputStream, value: Long, count: Int) {
        for (i in 0 until count) out.write((value ushr (8 * i)).toInt() and 0xff)
    }

    private fun encode(value: Any?, out: ByteArrayOutputStream) {
        when (value) {
            null -> Unit
            is String -> {
                val bytes = value.toByteArray(Charsets.UTF_8)
                if (bytes.size < 50) out.write(100 + bytes.size) else { out.write(3); writeLe(out, bytes.size.toLong(), 4) }
                out.write(bytes)
            }
            is Boolean -> out.write(if (value) 19 else 18)
            is Int, is Long, is Short, is Byte -> {
                val n = (value as Number).toLong()
                if (n in 0..19) out.write(200 + n.toInt()) else { out.write(15); writeLe(out, n, 8) }
            }
            is Double, is Float -> encode(value.toString(), out)
            is ResponseData -> { out.write(20); writeLe(out, value.length, 8) }
            is Map<*, *> -> {
                out.write(16)
                for ((k, v) in value) {
                    if (v == null) continue
                    encode(k.toString(), out); encode(v, out)
                }
                out.write(255)
            }
            is Iterable<*> -> {
                out.write(17)
                for (v in value) if (v != null) encode(v, out)
                out.write(255)
            }
            else -> encode(value.toString(), out)
        }
    }
}

/**
 * A client of the server's own binary API over TLS, for tests that set up accounts and files the way
 * any client would (register, login, upload_create/upload_write/upload_save), trusting the JVM's
 * javax.net.ssl settings.
 */
class TestClient(host: String, port: Int) : java.io.Closeable {
    private val socket = (javax.net.ssl.SSLSocketFactory.getDefault() as javax.net.ssl.SSLSocketFactory).createSocket(host, port)
    private val input = java.io.BufferedInputStream(socket.getInputStream())
    private val output = java.io.BufferedOutputStream(socket.getOutputStream())

    /** Sends one request (String, Long/Int or Boolean values) with optional data, and reads its response. */
    fun call(method: String, params: Map<String, Any>, data: ByteArray? = null): Map<String, Any?> {
        val body = ByteArrayOutputStream()
        fun le(v: Long, n: Int) { for (i in 0 until n) body.write((v ushr (8 * i)).toInt() and 0xff) }
        val name = method.toByteArray()
        body.write(name.size or (if (data != null) 0x80 else 0))
        if (data != null) le(data.size.toLong(), 8)
        body.write(name)
        body.write(params.size)
        for ((k, v) in params) {
            val key = k.toByteArray()
            when (v) {
                is Boolean -> { body.write((2 shl 6) or key.size); body.write(key); body.write(if (v) 1 else 0) }
                is Number -> { body.write((1 shl 6) or key.size); body.write(key); le(v.toLong(), 8) }
                else -> { val s = v.toString().toByteArray(); body.write(key.size); body.write(key); le(s.size.toLong(), 4); body.write(s) }
            }
        }
        output.write(body.size() and 0xff); output.write(body.size() ushr 8)
        body.writeTo(output)
        if (data != null) output.write(data)
        output.flush()
        val head = ByteArray(4).also { readFully(it) }
        val length = (head[0].toInt() and 0xff) or ((head[1].toInt() and 0xff) shl 8) or ((head[2].toInt() and 0xff) shl 16) or ((head[3].toInt() and 0xff) shl 24)
        val bytes = ByteArray(length).also { readFully(it) }
        val strings = ArrayList<String>()
        var pos = 0
        var dataLength = 0L
        fun u(n: Int): Long { var v = 0L; for (i in 0 until n) v = v or ((bytes[pos++].toLong() and 0xff) shl (8 * i)); return v }
        fun str(n: Int): String = String(bytes, pos, n, Charsets.UTF_8).also { pos += n; strings.add(it) }
        fun value(): Any? {
            val t = bytes[pos++].toInt() and 0xff
            return when {
                t <= 3 -> str(u(t + 1).toInt())
                t <= 7 -> strings[u(t - 3).toInt()]
                t <= 15 -> u(t - 7)
                t == 16 -> LinkedHashMap<String, Any?>().also { m -> while (bytes[pos].toInt() and 0xff != 255) { val k = value() as String; m[k] = value() }; pos++ }
                t == 17 -> ArrayList<Any?>().also { l -> while (bytes[pos].toInt() and 0xff != 255) l.add(value()); pos++ }
                t == 18 -> false
                t == 19 -> true
                t == 20 -> u(8).also { dataLength = it }
                t in 100..149 -> str(t - 100)
                t in 150..199 -> strings[t - 150]
                t in 200..219 -> (t - 200).toLong()
                else -> throw java.io.IOException("Unknown value type $t.")
            }
        }
        @Suppress("UNCHECKED_CAST")
        val result = value() as Map<String, Any?>
        if (dataLength > 0) input.skipNBytes(dataLength)
        return result
    }

    private fun readFully(b: ByteArray) {
        var read = 0
        while (read < b.size) { val n = input.read(b, read, b.size - read); if (n < 0) throw EOFException(); read += n }
    }

    private fun ok(response: Map<String, Any?>): Map<String, Any?> {
        if ((response["result"] as Long) != 0L) throw ApiError(response["result"] as Long, response["error"].toString())
        return response
    }

    /** Registers an account (terms accepted) and returns its user id. */
    fun register(email: String, password: String): Long = ok(call("register", mapOf("mail" to email, "password" to password, "termsaccepted" to "yes")))["userid"] as Long

    /** Logs in by password and returns the access token. */
    fun login(email: String, password: String): String = ok(call("login", mapOf("username" to email, "password" to password, "getauth" to 1L)))["auth"] as String

    /** Uploads [content] as [name] into the folder [folderId] (0: the root) and returns the file's metadata. */
    @Suppress("UNCHECKED_CAST")
    fun upload(auth: String, folderId: Long, name: String, content: ByteArray): Map<String, Any?> {
        val id = ok(call("upload_create", mapOf("auth" to auth)))["uploadid"] as Long
        ok(call("upload_write", mapOf("auth" to auth, "uploadid" to id, "uploadoffset" to 0L), content))
        return ok(call("upload_save", mapOf("auth" to auth, "uploadid" to id, "folderid" to folderId, "name" to name)))["metadata"] as Map<String, Any?>
    }

    override fun close() = socket.close()
}

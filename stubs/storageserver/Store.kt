/*
 * Stand-in server for the app's storage service, written from the app's own client code, for runs
 * and tests on this machine. This file: what the server keeps (accounts, folders and files on
 * disk, change events, shares, links, notifications), saved under its folder.
 */
package storageserver

import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.security.SecureRandom

class ApiError(val code: Long, message: String) : Exception(message)

class User(val id: Long, var email: String, var passwordHash: String, val salt: String, val rootId: Long) : Serializable {
    var language = "en"
    var emailVerified = false
    var twoFactor = false
    val recoveryCodes = ArrayList<String>() // one-time codes that stand for a two-factor code, made when two-factor is turned on
    var quota = 10L * 1024 * 1024 * 1024
    val created = now()
    val clientData = LinkedHashMap<String, String>()
    var clientDataId = 0L
    val devices = LinkedHashMap<String, Map<String, Any?>>()
    val cryptoKeys = LinkedHashMap<String, String>()
    val purchases = ArrayList<Map<String, Any?>>()
    var pushSubscription: Map<String, Any?>? = null
}

class Node(val id: Long, val isFolder: Boolean, var name: String, var parentId: Long, val ownerId: Long) : Serializable {
    var created = now()
    var modified = created
    var size = 0L
    var hash = 0L
    var contentType: String? = null
    var trashed = false
    var trashRoot = false
    var encrypted = false
    var key: String? = null
    var width = 0
    var height = 0
}

class Event(val id: Long, val time: Long, val event: String, val payloadName: String, val payload: Map<String, Any?>) : Serializable

class Share(val id: Long, val folderId: Long, val ownerId: Long, val toEmail: String, var permissions: Long, val name: String, val message: String?) : Serializable {
    var toUserId = 0L
    var accepted = false
    var mountId = 0L
    val created = now()
}

class PubLink(val id: Long, val code: String, val ownerId: Long, val nodeId: Long, val isFolder: Boolean, val upload: Boolean, var comment: String?) : Serializable {
    val created = now()
    var downloads = 0L
    var traffic = 0L
    var files = 0L
    var modified = created
    var password: String? = null
    var expires: Long? = null
    var maxSpace: Long? = null
    var downloadEnabled = true
    // Upload access of a folder link: for everyone, or for the chosen people (receiver id -> e-mail) only.
    var uploadForEveryone = false
    var uploadForChosen = false
    val uploadAccess = LinkedHashMap<Long, String>()
}

class Notification(val id: Long, val text: String, val action: String, val time: Long, val extra: Map<String, Any?>) : Serializable {
    var isNew = true
}

class Upload(val id: Long, val ownerId: Long, val file: File) : Serializable

/** A promotion campaign: a plan offered from a home card and a promotion screen, with its texts and image, from start to end. */
class Promotion(val id: Long, val label: String, val productId: String, val title: String, val subtitle: String, val bullets: List<String>,
                val button: String, val start: Long, val end: Long) : Serializable

/** A user's file collection (playlist, favourites): an ordered list of file ids. */
class FileList(val id: Long, val ownerId: Long, var name: String, val type: Long) : Serializable {
    val created = now()
    var modified = created
    val fileIds = ArrayList<Long>()
}

/** A user's backup of an account at another provider (the thirdpartybackups methods): the provider's files are copied into a folder. */
class Backup(val sourceId: String) : Serializable {
    var status = "new"
    var account: String? = null
    val created = now()
    var started: Long? = null
    var finished: Long? = null
    var folderId: Long? = null
    var files = 0L
    var folders = 0L
}

/** A Google Photos picker session (thirdpartybackups/get_token) at the stand-in provider: the names of the account's files that the user picked. */
class PickerSession(val userId: Long, val sourceId: String, val account: String, val token: String, val expires: Long) : Serializable {
    var picked: Set<String>? = null
}

/** What the user changed of a face cluster (photos/ai/modifyfacecluster): its name (once [renamed], null for a removed name) and whether it is hidden. */
class FaceClusterEdit : Serializable {
    var renamed = false
    var name: String? = null
    var hidden = false
}

/** Wall-clock seconds, read through java.time: under Robolectric the app's System.currentTimeMillis follows its paused clock. */
fun now() = java.time.Instant.now().epochSecond

internal fun wallMillis() = java.time.Instant.now().toEpochMilli()

/** All the server's state; every member is called under the lock of this object and saved after each change. */
class Store(val dir: File) : Serializable {
    val users = LinkedHashMap<Long, User>()
    val nodes = LinkedHashMap<Long, Node>()
    val events = LinkedHashMap<Long, MutableList<Event>>()
    val sessions = LinkedHashMap<String, Long>()
    val shares = LinkedHashMap<Long, Share>()
    val links = LinkedHashMap<Long, PubLink>()
    val linkEvents = LinkedHashMap<Long, MutableList<Event>>() // user id -> events of the "publinks" and "uploadlinks" channels
    val notifications = LinkedHashMap<Long, MutableList<Notification>>()
    val notificationSettings = LinkedHashMap<Long, LinkedHashMap<Long, Boolean>>() // user id -> notification kind -> subscribed
    val uploads = LinkedHashMap<Long, Upload>()
    val promotions = LinkedHashMap<Long, Promotion>() // channel id -> campaign; its image is the file promo/<id>
    val dismissedPromotions = LinkedHashMap<Long, MutableSet<Long>>() // user id -> channel ids that the user dismissed
    val fileLists = LinkedHashMap<Long, FileList>()
    val fileListVersions = LinkedHashMap<Long, Long>() // user id -> last change of the user's collections
    val backups = LinkedHashMap<Long, LinkedHashMap<String, Backup>>() // user id -> provider id -> backup
    val backupVersions = LinkedHashMap<Long, Long>() // user id -> last change of the user's backups
    val providerCodes = LinkedHashMap<String, Triple<String, String, String?>>() // provider's authorization code -> (provider id, account, PKCE challenge)
    val pickerSessions = LinkedHashMap<String, PickerSession>() // picker session id -> session
    val signInRequests = LinkedHashMap<String, Pair<Long, Long>>() // request id -> (user id or 0, expiry)
    val twoFactorCodes = LinkedHashMap<String, Triple<Long, String, Long>>() // tfa token -> (user id, code, expiry)
    val linkTokens = LinkedHashMap<String, Triple<Long, Long, String>>() // content link token -> (file id, expiry, kind:size)
    val inviteCodes = LinkedHashMap<String, Long>() // invitation link code -> the inviting user's id
    val contacts = LinkedHashMap<Long, MutableList<String>>() // user id -> the e-mails that the user shared with, in order
    val treeLinks = LinkedHashMap<Long, TreeLink>() // link id -> the items of a tree or collection link (LinkTrees.kt)
    val linkMails = LinkedHashMap<Long, MutableList<LinkMail>>() // link id -> the mails that sent it
    val faceClusterEdits = LinkedHashMap<Long, LinkedHashMap<Long, FaceClusterEdit>>() // user id -> face cluster id -> the user's changes
    var nextId = 1L
    var nextEventId = 1L

    fun newId() = nextId++

    fun content(fileId: Long) = File(dir, "content/$fileId")

    fun save() {
        val file = File(dir, "state.bin")
        val temp = File(dir, "state.bin.tmp")
        ObjectOutputStream(temp.outputStream().buffered()).use { it.writeObject(this) }
        temp.renameTo(file)
    }

    companion object {
        private val random = SecureRandom()

        fun load(dir: File): Store {
            dir.mkdirs(); File(dir, "content").mkdirs(); File(dir, "uploads").mkdirs()
            val file = File(dir, "state.bin")
            if (file.exists()) {
                try {
                    return ObjectInputStream(file.inputStream().buffered()).use { it.readObject() as Store }
                } catch (e: Exception) {
                    Log.line("state.bin could not be read ($e); starting empty")
                }
            }
            return Store(dir)
        }

        fun token(bytes: Int = 24): String {
            val b = ByteArray(bytes); random.nextBytes(b)
            return b.joinToString("") { "%02x".format(it) }
        }

        fun digits(count: Int) = (1..count).map { random.nextInt(10) }.joinToString("")

        fun hashPassword(password: String, salt: String): String =
            MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).toByteArray()).joinToString("") { "%02x".format(it) }
    }

    // ---- accounts ----

    fun userByEmail(email: String) = users.values.firstOrNull { it.email.equals(email.trim(), true) }

    fun register(email: String, password: String): User {
        if (!email.contains('@') || email.length < 3) throw ApiError(2018, "Invalid e-mail address.")
        if (userByEmail(email) != null) throw ApiError(2038, "User already exists.")
        checkPassword(password)
        val root = Node(newId(), true, "/", 0, 0)
        val salt = token(8)
        val user = User(newId(), email.trim(), hashPassword(password, salt), salt, root.id)
        nodes[root.id] = Node(root.id, true, "/", 0, user.id)
        users[user.id] = user
        events[user.id] = ArrayList()
        notifications[user.id] = ArrayList()
        // The account's first diff event makes its root folder, as the folders made later are made.
        nodeEvent("createfolder", nodes.getValue(root.id))
        // Invitations sent to this address before the account existed now reach it.
        shares.values.filter { it.toEmail.equals(user.email, true) }.forEach { it.toUserId = user.id }
        return user
    }

    fun checkPassword(password: String) {
        if (password.length < 6) throw ApiError(2032, "Password too short. Minimum length is 6 characters.")
        if (password.first() == ' ' || password.last() == ' ') throw ApiError(2033, "Password can not start or end with space.")
    }

    fun login(email: String?, password: String?): User {
        if (email.isNullOrEmpty()) throw ApiError(1000, "Log in required.")
        val user = userByEmail(email) ?: throw ApiError(2000, "Log in failed.")
        if (password == null || hashPassword(password, user.salt) != user.passwordHash) throw ApiError(2000, "Log in failed.")
        return user
    }

    /** Uses up one of the user's two-factor recovery codes; false when [code] is none of them. */
    fun useRecoveryCode(user: User, code: String?): Boolean =
        (code != null && user.recoveryCodes.remove(code.trim())).also { if (it) Log.line("recovery code used by ${user.email}; ${user.recoveryCodes.size} left") }

    fun newSession(user: User): String = token().also { sessions[it] = user.id }

    fun userOf(auth: String?): User {
        val id = auth?.let { sessions[it] } ?: throw ApiError(1000, "Log in required.")
        return users[id] ?: throw ApiError(1000, "Log in required.")
    }

    fun usedQuota(user: User) = nodes.values.filter { !it.isFolder && it.ownerId == user.id }.sumOf { it.size }

    fun userInfo(user: User): LinkedHashMap<String, Any?> {
        val used = usedQuota(user)
        return linkedMapOf<String, Any?>(
            "userid" to user.id, "email" to user.email, "emailverified" to user.emailVerified,
            "quota" to user.quota, "usedquota" to used, "freequota" to maxOf(0L, user.quota - used),
            "plan" to 0L, "premium" to false, "premiumlifetime" to false, "business" to false,
            "cryptosetup" to user.cryptoKeys.containsKey("privatekey"), "cryptosubscription" to false,
            "cryptov2isactive" to false, "language" to user.language, "collaboration" to true
        ).apply { user.cryptoKeys["expires"]?.let { put("cryptoexpires", it.toLong()) } }
    }

    // ---- folders and files ----

    fun root(user: User) = nodes.getValue(user.rootId)

    fun apiFolderId(node: Node) = if (users[node.ownerId]?.rootId == node.id) 0L else node.id

    /** The folder that [user] means by [id]: 0 is the user's root; shared folders count with the share's rights. */
    fun folder(user: User, id: Long?): Node {
        if (id == null) throw ApiError(1002, "No full path or folderid provided.")
        val node = if (id == 0L) root(user) else nodes[id]
        if (node == null || !node.isFolder || node.trashed || !canRead(user, node)) throw ApiError(2005, "Directory does not exist.")
        return node
    }

    fun file(user: User, id: Long?): Node {
        if (id == null) throw ApiError(1004, "No fileid or path provided.")
        val node = nodes[id]
        if (node == null || node.isFolder || node.trashed || !canRead(user, node)) throw ApiError(2009, "File not found.")
        return node
    }

    fun folderByPath(user: User, path: String): Node {
        var node = root(user)
        for (part in path.split('/').filter { it.isNotEmpty() }) {
            node = children(node).firstOrNull { it.isFolder && it.name == part } ?: throw ApiError(2005, "Directory does not exist.")
        }
        return node
    }

    fun children(folder: Node) = nodes.values.filter { it.parentId == folder.id && !it.trashed && it.id != folder.id }

    fun ancestors(node: Node): List<Node> {
        val list = ArrayList<Node>()
        var current = nodes[node.parentId]
        while (current != null && current.id != node.id && list.none { it.id == current!!.id }) {
            list.add(current)
            if (users[current.ownerId]?.rootId == current.id) break
            current = nodes[current.parentId]
        }
        return list
    }

    /** The share through which [user] reaches [node], if the node is not the user's own. */
    fun shareFor(user: User, node: Node): Share? {
        if (node.ownerId == user.id) return null
        val chain = listOf(node) + ancestors(node)
        return shares.values.firstOrNull { s -> s.accepted && s.toUserId == user.id && chain.any { it.id == s.folderId } }
    }

    fun canRead(user: User, node: Node) = node.ownerId == user.id || shareFor(user, node) != null

    fun permission(user: User, node: Node, bit: Long): Boolean =
        node.ownerId == user.id || (shareFor(user, node)?.permissions ?: 0L) and bit != 0L

    fun requireWrite(user: User, folder: Node, bit: Long = 1) {
        if (!permission(user, folder, bit)) throw ApiError(2003, "Access denied. You do not have permissions to perform this operation.")
    }

    fun nameCheck(name: String?): String {
        if (name.isNullOrBlank() || name.contains('/') || name == "." || name == "..") throw ApiError(2001, "Invalid file/folder name.")
        return name
    }

    fun metadata(node: Node, viewer: User? = null, recursive: Boolean = false): LinkedHashMap<String, Any?> {
        val owner = users[node.ownerId]
        val mine = viewer == null || node.ownerId == viewer.id
        val isRoot = owner?.rootId == node.id
        val share = if (viewer != null && !mine) shareFor(viewer, node) else null
        val m = linkedMapOf<String, Any?>(
            "id" to (if (node.isFolder) "d" + apiFolderId(node) else "f" + node.id),
            "name" to node.name, "isfolder" to node.isFolder, "created" to node.created, "modified" to node.modified,
            "ismine" to mine, "thumb" to (!node.isFolder && category(node.name) in listOf(1L, 2L)),
            "isshared" to (node.isFolder && shares.values.any { it.folderId == node.id && it.accepted }),
            "encrypted" to node.encrypted
        )
        if (!isRoot) m["parentfolderid"] = nodes[node.parentId]?.let { apiFolderId(it) } ?: 0L
        // A folder shared with the viewer stands in the viewer's root, wherever it is in the owner's tree.
        if (share?.folderId == node.id) m["parentfolderid"] = 0L
        if (!mine) {
            val bits = share?.permissions ?: 0L
            m["userid"] = node.ownerId
            m["canread"] = true; m["cancreate"] = bits and 1L != 0L; m["canmodify"] = bits and 2L != 0L
            m["candelete"] = bits and 4L != 0L; m["canmanage"] = bits and 8L != 0L
        }
        if (node.isFolder) {
            m["folderid"] = apiFolderId(node); m["icon"] = if (node.encrypted) 25L else 20L
        } else {
            m["fileid"] = node.id; m["size"] = node.size; m["hash"] = node.hash
            m["contenttype"] = node.contentType ?: contentType(node.name)
            m["category"] = category(node.name); m["icon"] = icon(node.name)
            if (node.width > 0) { m["width"] = node.width.toLong(); m["height"] = node.height.toLong() }
        }
        val mounted = if (viewer != null && node.id == viewer.rootId) shares.values.filter { it.accepted && it.toUserId == viewer.id }.mapNotNull { nodes[it.folderId] } else emptyList()
        if (recursive && node.isFolder) m["contents"] = (children(node) + mounted).sortedWith(compareBy({ !it.isFolder }, { it.name.lowercase() })).map { metadata(it, viewer, false) }
        return m
    }

    // ---- change events ----

    /** Adds an event for the owner of [node] and for every user the node is shared with. */
    fun nodeEvent(event: String, node: Node) {
        val owner = users[node.ownerId] ?: return
        addEvent(owner, event, "metadata", metadata(node, owner))
        val chain = listOf(node) + ancestors(node)
        shares.values.filter { s -> s.accepted && chain.any { it.id == s.folderId } }.mapNotNull { users[it.toUserId] }.distinct().forEach {
            addEvent(it, event, "metadata", metadata(node, it))
        }
    }

    fun addEvent(user: User, event: String, payloadName: String, payload: Map<String, Any?>) {
        events.getOrPut(user.id) { ArrayList() }.add(Event(nextEventId++, now(), event, payloadName, payload))
    }

    fun lastEventId(user: User) = events[user.id]?.lastOrNull()?.id ?: 0L

    fun eventsAfter(user: User, after: Long, limit: Int): List<Map<String, Any?>> =
        (events[user.id] ?: emptyList()).filter { it.id > after }.take(limit).map {
            linkedMapOf("event" to it.event, "diffid" to it.id, "time" to it.time, it.payloadName to it.payload)
        }

    fun notify(user: User, text: String, action: String, extra: Map<String, Any?>) {
        notifications.getOrPut(user.id) { ArrayList() }.add(Notification(newId(), text, action, now(), extra))
    }

    // ---- types ----

    fun extension(name: String) = name.substringAfterLast('.', "").lowercase()

    fun category(name: String): Long = when (extension(name)) {
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tif", "tiff" -> 1
        "mp4", "mov", "avi", "mkv", "webm", "3gp", "m4v" -> 2
        "mp3", "m4a", "wav", "ogg", "flac", "aac", "opus" -> 3
        "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "odt", "ods", "odp", "rtf", "html", "htm", "epub", "md" -> 4
        "zip", "rar", "7z", "tar", "gz", "bz2", "xz" -> 5
        else -> 0
    }

    fun icon(name: String): Long = when (extension(name)) {
        "doc", "docx" -> 6; "ppt", "pptx" -> 7; "xls", "xlsx" -> 8; "odt" -> 13; "ods" -> 14; "odp" -> 15
        "exe" -> 16; "pdf" -> 17; "html", "htm" -> 18; "epub" -> 21; "dmg" -> 23
        else -> category(name)
    }

    fun contentType(name: String): String = when (extension(name)) {
        "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "gif" -> "image/gif"; "bmp" -> "image/bmp"; "webp" -> "image/webp"
        "mp4", "m4v" -> "video/mp4"; "mov" -> "video/quicktime"; "webm" -> "video/webm"; "mkv" -> "video/x-matroska"
        "mp3" -> "audio/mpeg"; "m4a" -> "audio/mp4"; "wav" -> "audio/wav"; "ogg" -> "audio/ogg"; "flac" -> "audio/flac"
        "pdf" -> "application/pdf"; "txt", "md" -> "text/plain"; "html", "htm" -> "text/html"; "zip" -> "application/zip"
        else -> java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    }
}

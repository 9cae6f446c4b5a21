/*
 * Stand-in server for the app's storage service, written from the app's own client code, for runs
 * and tests on this machine. This file: the binary API's methods, named and shaped as the app's
 * API interfaces (@Method), request classes and response parsers send and read them.
 */
package storageserver

import java.io.File
import java.io.RandomAccessFile

private typealias Handler = StorageServer.(StorageServer.Call) -> Map<String, Any?>

internal object Methods {

    val handlers = HashMap<String, Handler>()

    private fun on(vararg names: String, handler: Handler) = names.forEach { handlers[it] = handler }

    private fun ok(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf("result" to 0L, *pairs)

    private fun Store.auth(call: StorageServer.Call): User = userOf(call.req.str("auth") ?: call.req.str("access_token"))

    /** The plans that the server offers for Play billing: product id, type, billing type (1 monthly, 2 annual), plan id. */
    private val plans: List<Map<String, Any?>> = listOf(
        plan("storage_500gb_monthly", "storage", 1, 1, 500L shl 30),
        plan("storage_500gb_annual", "storage", 2, 1, 500L shl 30),
        plan("storage_2tb_monthly", "storage", 1, 3, 2048L shl 30),
        plan("storage_2tb_annual", "storage", 2, 3, 2048L shl 30),
        plan("crypto_annual", "crypto", 2, 101, null),
    )

    private fun plan(productId: String, type: String, billingType: Long, planId: Long, quota: Long?) = linkedMapOf<String, Any?>(
        "productId" to productId, "type" to type, "billingtype" to billingType, "planid" to planId,
        "active" to true, "available" to true, "is_trial" to false,
    ).also { if (quota != null) it["quota"] = quota }

    private fun planOf(plan: Map<String, Any?>, user: User, purchased: Set<Any?>) = LinkedHashMap(plan).also {
        it["purchased"] = plan["productId"] in purchased
        // A storage plan gives its quota (and as much traffic): the account's quota after buying it.
        (plan["quota"] as Long?)?.let { quota -> it["trafficafterbuy"] = quota; it["quotaafterbuy"] = maxOf(quota, user.quota) }
    }

    /** A promotion's colours (light and dark theme) and texts. */
    private fun color(light: String, dark: String) = linkedMapOf<String, Any?>("light" to light, "dark" to dark)

    private fun label(text: String) = linkedMapOf<String, Any?>("text" to text, "text_color" to color("#1A1A1A", "#F2F2F2"))

    init {
        accounts()
        files()
        events()
        sharing()
        linkUploadAccess()
        collections()
        autoUpload()
        cryptoKeys()
        backups()
        Photos.register(handlers)
        LinkTrees.register(handlers)
    }

    // ---------------- accounts ----------------

    private fun StorageServer.signedIn(user: User, getAuth: Boolean): Map<String, Any?> = locked {
        val m = ok(); m.putAll(userInfo(user))
        if (getAuth) m["auth"] = newSession(user)
        m
    }

    /** A password login; an account with two-factor on gets a code in the log and a token for tfa_login. */
    private fun StorageServer.passwordLogin(call: StorageServer.Call): Map<String, Any?> {
        val req = call.req
        val user = locked { login(req.str("username"), req.str("password")) }
        if (user.twoFactor) return locked {
            val token = Store.token()
            val code = Store.digits(6)
            twoFactorCodes[token] = Triple(user.id, code, now() + 600)
            // In this stub the six-digit two-factor code only goes into the server's log, and it
            // expires after 600 seconds; the real service delivers the code to the account
            // holder's phone or devices instead of writing it anywhere the client can see.
            Log.line("two-factor code for ${user.email}: $code")
            linkedMapOf("result" to 2297L, "error" to "Two-factor authentication required.", "token" to token, "tfatype" to 1L, "hasdevices" to false)
        }
        return signedIn(user, true)
    }

    private fun accounts() {
        on("register") { call ->
            val req = call.req
            if (!req.bool("termsaccepted")) throw ApiError(2037, "You must accept the terms of service.")
            val mail = req.str("mail") ?: throw ApiError(1033, "Please provide 'mail'.")
            val password = req.str("password") ?: throw ApiError(1000, "Please provide 'password'.")
            val user = locked { register(mail, password).also { u -> req.str("language")?.let { u.language = it } } }
            Log.line("registered ${user.email} as user ${user.id}")
            if (req.bool("getauth")) signedIn(user, true) else ok("userid" to user.id)
        }
        on("login") { call -> passwordLogin(call) }
        on("userinfo") { call ->
            val req = call.req
            if (req.str("auth") == null && req.has("username")) passwordLogin(call)
            else {
                val user = locked { auth(call) }
                signedIn(user, false)
            }
        }
        on("tfa_login") { call ->
            val req = call.req
            val user = locked {
                val entry = twoFactorCodes[req.str("token")] ?: throw ApiError(2064, "Expired security token.")
                if (entry.third < now()) { twoFactorCodes.remove(req.str("token")); throw ApiError(2064, "Expired security token.") }
                if (entry.second != req.str("code")?.trim()) throw ApiError(2012, "Invalid code.")
                twoFactorCodes.remove(req.str("token"))
                users.getValue(entry.first)
            }
            signedIn(user, true)
        }
        on("tfa_loginwithrecoverycode") { call ->
            val req = call.req
            val user = locked {
                val entry = twoFactorCodes[req.str("token")]?.takeIf { it.third >= now() } ?: throw ApiError(2064, "Expired security token.")
                val user = users.getValue(entry.first)
                if (!useRecoveryCode(user, req.str("code"))) throw ApiError(2012, "Invalid code.")
                twoFactorCodes.remove(req.str("token"))
                user
            }
            signedIn(user, true)
        }
        on("tfa_sendcodeviasms", "tfa_sendcodeviasysnotification") { call ->
            locked {
                val token = call.req.str("token")
                val entry = twoFactorCodes[token] ?: throw ApiError(2064, "Expired security token.")
                val code = Store.digits(6)
                twoFactorCodes[token!!] = Triple(entry.first, code, now() + 600)
                // In this stub a new code replaces the old one under the same token and is only
                // written to the log, and the SMS answer names the placeholder number "log" with
                // an empty country code; the real service sends the code by SMS or to the user's
                // devices and reports the actual phone data.
                Log.line("two-factor code for ${users[entry.first]?.email}: $code")
                if (call.req.method == "tfa_sendcodeviasms") ok("phonedata" to linkedMapOf("msisdn" to "log", "countrycode" to "")) else ok("devices" to emptyList<Any>())
            }
        }
        on("logout") { call ->
            locked {
                sessions.remove(call.req.str("auth"))
                ok()
            }
        }
        on("getrequestid") { _ ->
            locked {
                val id = Store.token(16)
                val expires = now() + 600
                signInRequests[id] = 0L to expires
                Log.line("sign-in request $id: https://${linkHost}/webview/authentication?request_id=$id")
                ok("request_id" to id, "expires" to expires)
            }
        }
        on("pcloud_oauth2_token") { call ->
            val id = call.req.str("request_id") ?: throw ApiError(1127, "Please provide 'request_id'.")
            val timeout = call.req.long("timeout")
            val known = synchronized(store) { store.signInRequests[id] } ?: throw ApiError(1132, "Invalid 'request_id' provided.")
            val wait = timeout ?: maxOf(0L, known.second - now())
            waitFor(wait) { (signInRequests[id]?.first ?: 0L) != 0L || (signInRequests[id]?.second ?: 0L) < now() }
            locked {
                val entry = signInRequests[id] ?: throw ApiError(2262, "The request has expired.")
                when {
                    entry.first != 0L -> {
                        signInRequests.remove(id)
                        val user = users.getValue(entry.first)
                        ok("token" to newSession(user), "userid" to user.id, "locationid" to locationId)
                    }
                    entry.second < now() -> { signInRequests.remove(id); throw ApiError(2262, "The request has expired.") }
                    else -> throw ApiError(1000, "Log in required.")
                }
            }
        }
        on("lostpassword") { call ->
            locked {
                val user = userByEmail(call.req.str("mail") ?: throw ApiError(1033, "Please provide 'mail'."))
                if (user != null) {
                    val code = Store.token(12)
                    signInRequests["reset:$code"] = user.id to now() + 3600
                    // In this stub the reset link is only written to the log, where the real
                    // service mails it to the account's address; an unknown address still gets the
                    // same empty success answer.
                    Log.line("password reset for ${user.email}: https://${linkHost}/resetpassword?code=$code")
                }
                ok()
            }
        }
        on("changepassword") { call ->
            locked {
                val user = auth(call)
                val old = call.req.str("oldpassword") ?: ""
                val new = call.req.str("newpassword") ?: ""
                if (Store.hashPassword(old, user.salt) != user.passwordHash) throw ApiError(2031, "Wrong old password.")
                if (old == new) throw ApiError(2030, "New password must be different from old one.")
                checkPassword(new)
                user.passwordHash = Store.hashPassword(new, user.salt)
                sessions.entries.removeIf { it.value == user.id }
                ok("auth" to newSession(user), "userid" to user.id, "email" to user.email)
            }
        }
        on("sendverificationemail") { call ->
            locked {
                val user = auth(call)
                val code = Store.token(12)
                signInRequests["verify:$code"] = user.id to now() + 86400
                // In this stub the verification link is only written to the log, whereas the real
                // service e-mails it to the account's address; the code stays valid for 86400
                // seconds.
                Log.line("e-mail verification for ${user.email}: https://${linkHost}/verifyemail?code=$code")
                ok("email" to user.email)
            }
        }
        // The link that invites a friend: one code for each account (a verified one), kept for the link's page.
        on("invite") { call ->
            locked {
                val user = auth(call)
                if (!user.emailVerified) throw ApiError(2014, "Please verify your e-mail address to perform this action.")
                val code = inviteCodes.entries.firstOrNull { it.value == user.id }?.key ?: Store.token(12).also { inviteCodes[it] = user.id }
                ok("invitationLink" to "https://$linkHost/invite?code=$code")
            }
        }
        on("getclientdata") { call -> locked { ok("data" to LinkedHashMap(auth(call).clientData)) } }
        on("setclientdata") { call ->
            locked {
                val user = auth(call)
                val key = call.req.str("key") ?: throw ApiError(1000, "Please provide 'key'.")
                user.clientData[key] = call.req.str("value") ?: ""
                user.clientDataId++
                ok()
            }
        }
        on("removeclientdata") { call ->
            locked {
                val user = auth(call)
                user.clientData.remove(call.req.str("key")); user.clientDataId++
                ok()
            }
        }
        on("updatedeviceversionsinfo") { call ->
            locked {
                val user = auth(call)
                val device = call.req.str("deviceid") ?: "unknown"
                user.devices[device] = LinkedHashMap(call.req.params.filterKeys { it != "auth" })
                ok()
            }
        }
        on("subscribeforpush") { call ->
            locked {
                val user = auth(call)
                user.pushSubscription = LinkedHashMap(call.req.params.filterKeys { it != "auth" })
                ok()
            }
        }
        on("feedback", "loganalyticsevent") { call ->
            Log.line("${call.req.method} kept: ${call.req.logged()}")
            ok()
        }
        on("getip") { _ -> ok("country" to "") }
        on("getlocationapi") { _ ->
            ok("locations" to listOf(linkedMapOf("id" to locationId, "label" to "local", "api" to linkHost, "binapi" to host)))
        }
        on("getapiserver") { _ -> ok("binapi" to listOf(host), "api" to listOf(linkHost)) }
        // Plans and purchases: the server's plan list (plain data below), each marked purchased by the account's own
        // purchases, which only a test sets (nothing is sold here).
        on("listgoogleplayplans") { call ->
            locked {
                val user = auth(call)
                val purchased = user.purchases.map { it["productid"] }.toSet()
                val types = call.req.str("types")?.split(',')?.map { it.trim() }
                ok("items" to plans.filter { types == null || it["type"] in types }.map { plan -> planOf(plan, user, purchased) })
            }
        }
        // Promotions: the campaigns that the server runs (StorageServer.setPromotion), each offering one of the plans
        // above on a home card and a promotion screen; a campaign leaves the account's list when it is dismissed or ends.
        on("getpromoofferformobile") { call ->
            locked {
                val user = auth(call)
                val purchased = user.purchases.map { it["productid"] }.toSet()
                val dismissed = dismissedPromotions[user.id].orEmpty()
                ok("cards" to promotions.values.filter { now() in it.start until it.end && it.id !in dismissed }.map { p ->
                    val image = linkedMapOf<String, Any?>("hosts" to listOf(linkHost), "path" to "/promo/${p.id}", "dwltag" to "promo${p.id}",
                        "expires" to p.end, "hash" to "promo${p.id}").let { linkedMapOf<String, Any?>("light" to it, "dark" to it) }
                    val background = linkedMapOf<String, Any?>("color" to color("#FFFFFF", "#121212"))
                    val button = linkedMapOf<String, Any?>("text" to p.button, "text_color" to color("#FFFFFF", "#FFFFFF"), "background_color" to color("#17BED0", "#17BED0"))
                    linkedMapOf<String, Any?>("channelid" to p.id, "label" to p.label, "stime" to p.start, "etime" to p.end,
                        "product" to planOf(plans.first { it["productId"] == p.productId }, user, purchased),
                        "promo_screen" to linkedMapOf("title" to label(p.title), "subtitle" to label(p.subtitle), "background" to background,
                            "bullets" to p.bullets.map { label(it) }, "button" to button, "image" to image),
                        "home_screen_card" to linkedMapOf("title" to label(p.title), "subtitle" to label(p.subtitle),
                            "icon" to linkedMapOf("image" to image), "background" to background, "button" to button))
                })
            }
        }
        on("dismisspromoofferformobile") { call ->
            locked {
                val user = auth(call)
                val id = call.req.long("channelid")
                if (id == null || promotions[id]?.label != call.req.str("label")) throw ApiError(1000, "Invalid 'channelid' or 'label'.")
                dismissedPromotions.getOrPut(user.id) { LinkedHashSet() }.add(id)
                ok()
            }
        }
        // The app reads the purchases as an object keyed by each purchase's payment token: {product, status (1 purchased)}.
        on("listgoogleplaypurchases") { call ->
            locked {
                val user = auth(call)
                ok("purchases" to user.purchases.withIndex().associateTo(LinkedHashMap<String, Any?>()) { (i, p) ->
                    "${user.id}-$i" to linkedMapOf("product" to p["productid"], "status" to if (p["state"] == "purchased") 1L else 0L)
                })
            }
        }
        // Crypto: the private key, signature and hint that the app sends with crypto_changeuserprivate are kept;
        // the crypto roots are the user's encrypted folders (createfolder with encrypted and key).
        on("crypto_sendchangeuserprivate") { call ->
            locked {
                val user = auth(call)
                val code = Store.digits(6)
                user.cryptoKeys["changecode"] = code
                // In this stub the Crypto password change code is only written to the log, where
                // the real service sends it to the account holder; crypto_changeuserprivate
                // compares the code and removes it after one successful use.
                Log.line("crypto password change code for ${user.email}: $code")
                ok()
            }
        }
        on("crypto_changeuserprivate") { call ->
            locked {
                val user = auth(call)
                if (user.cryptoKeys["changecode"] == null || user.cryptoKeys["changecode"] != call.req.str("code")) throw ApiError(2012, "Invalid code.")
                user.cryptoKeys.remove("changecode")
                call.req.str("privatekey")?.let { user.cryptoKeys["privatekey"] = it }
                call.req.str("signature")?.let { user.cryptoKeys["signature"] = it }
                call.req.str("hint")?.let { user.cryptoKeys["hint"] = it }
                ok()
            }
        }
        on("crypto_getroots") { call ->
            locked {
                val user = auth(call)
                ok("folders" to nodes.values.filter { it.ownerId == user.id && it.isFolder && it.encrypted && !it.trashed && nodes[it.parentId]?.encrypted != true }.map { metadata(it, user) })
            }
        }
        on("crypto_getroot") { call ->
            locked {
                val user = auth(call)
                val root = nodes.values.firstOrNull { it.ownerId == user.id && it.isFolder && it.encrypted && !it.trashed && nodes[it.parentId]?.encrypted != true }
                    ?: throw ApiError(2055, "Crypto folder not found.")
                ok("metadata" to metadata(root, user))
            }
        }
    }

    // ---------------- folders and files ----------------

    private fun Store.folderOf(user: User, req: ApiRequest, idName: String = "folderid"): Node =
        if (req.has(idName)) folder(user, req.long(idName)) else if (req.has("path")) folderByPath(user, req.str("path")!!) else throw ApiError(1002, "No full path or folderid provided.")

    private fun Store.fileOf(user: User, req: ApiRequest): Node = when {
        req.has("fileid") -> file(user, req.long("fileid"))
        req.has("folderid") && req.has("filename") ->
            children(folder(user, req.long("folderid"))).firstOrNull { !it.isFolder && it.name == req.str("filename") } ?: throw ApiError(2009, "File not found.")
        else -> throw ApiError(1004, "No fileid or path provided.")
    }

    private fun Store.createFolder(user: User, parent: Node, name: String, req: ApiRequest): Node {
        nameCheck(name)
        requireWrite(user, parent, 1)
        if (children(parent).any { it.name == name }) throw ApiError(2004, "File or folder alredy exists.")
        val node = Node(newId(), true, name, parent.id, parent.ownerId)
        if (req.bool("encrypted") || parent.encrypted) { node.encrypted = true; node.key = req.str("key") }
        nodes[node.id] = node
        nodeEvent("createfolder", node)
        return node
    }

    private fun Store.isInside(node: Node, folder: Node): Boolean = node.id == folder.id || ancestors(node).any { it.id == folder.id }

    private fun Store.trash(node: Node) {
        fun mark(n: Node) {
            children(n).forEach { mark(it) }
            n.trashed = true
            nodeEvent(if (n.isFolder) "deletefolder" else "deletefile", n)
        }
        mark(node)
        node.trashRoot = true
        shares.values.removeIf { it.folderId == node.id }
    }

    private fun Store.copy(user: User, node: Node, target: Node, name: String): Node {
        if (node.isFolder) {
            val copy = Node(newId(), true, name, target.id, target.ownerId).also { nodes[it.id] = it; it.encrypted = node.encrypted; it.key = node.key }
            nodeEvent("createfolder", copy)
            children(node).forEach { copy(user, it, copy, it.name) }
            return copy
        }
        val copy = Node(newId(), false, name, target.id, target.ownerId)
        copy.size = node.size; copy.hash = node.hash; copy.contentType = node.contentType; copy.width = node.width; copy.height = node.height
        copy.modified = node.modified
        content(node.id).takeIf { it.exists() }?.copyTo(content(copy.id), overwrite = true)
        nodes[copy.id] = copy
        nodeEvent("createfile", copy)
        return copy
    }

    private fun files() {
        on("listfolder") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                ok("metadata" to metadata(folder, user, recursive = true))
            }
        }
        on("createfolder", "createfolderifnotexists") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val (parent, name) = if (req.has("folderid")) folder(user, req.long("folderid")) to (req.str("name") ?: "")
                else {
                    val path = req.str("path") ?: throw ApiError(1002, "No full path or folderid provided.")
                    folderByPath(user, path.trimEnd('/').substringBeforeLast('/', "")) to path.trimEnd('/').substringAfterLast('/')
                }
                val existing = children(parent).firstOrNull { it.name == name }
                if (existing != null && req.method != "createfolder") {
                    if (!existing.isFolder) throw ApiError(2004, "File or folder alredy exists.")
                    ok("metadata" to metadata(existing, user))
                } else ok("metadata" to metadata(createFolder(user, parent, name, req), user))
            }
        }
        on("renamefolder", "renamefile") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val node = if (req.method == "renamefolder") folderOf(user, req) else fileOf(user, req)
                if (apiFolderId(node) == 0L && node.isFolder) throw ApiError(2042, "Cannot rename the root folder.")
                val parent = nodes.getValue(node.parentId)
                requireWrite(user, parent, 2)
                val target = if (req.has("tofolderid")) folder(user, req.long("tofolderid")) else parent
                val name = nameCheck(req.str("toname") ?: node.name)
                if (target.id != parent.id) requireWrite(user, target, 1)
                if (node.isFolder && isInside(target, node)) throw ApiError(2043, "Cannot move a folder into a subfolder of itself.")
                val clash = children(target).firstOrNull { it.name == name && it.id != node.id }
                if (clash != null) {
                    if (node.isFolder || clash.isFolder || req.bool("noover")) throw ApiError(2004, "File or folder alredy exists.")
                    trash(clash)
                }
                node.name = name; node.parentId = target.id; node.modified = now()
                nodeEvent(if (node.isFolder) "modifyfolder" else "modifyfile", node)
                ok("metadata" to metadata(node, user))
            }
        }
        on("copyfile", "copyfolder") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val node = if (req.method == "copyfolder") folderOf(user, req) else fileOf(user, req)
                val target = folder(user, req.long("tofolderid"))
                requireWrite(user, target, 1)
                if (node.isFolder && isInside(target, node)) throw ApiError(2206, "Cannot copy a folder into itself.")
                val name = nameCheck(req.str("toname") ?: node.name)
                val clash = children(target).firstOrNull { it.name == name }
                if (clash != null) {
                    if (node.isFolder && req.bool("skipexisting") && clash.isFolder) {
                        children(node).filter { c -> children(clash).none { it.name == c.name } }.forEach { copy(user, it, clash, it.name) }
                        return@locked ok("metadata" to metadata(clash, user))
                    }
                    if (node.isFolder || clash.isFolder || req.bool("noover")) throw ApiError(2004, "File or folder alredy exists.")
                    trash(clash)
                }
                ok("metadata" to metadata(copy(user, node, target, name), user))
            }
        }
        on("deletefile") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                requireWrite(user, nodes.getValue(node.parentId), 4)
                trash(node)
                ok("metadata" to metadata(node, user))
            }
        }
        on("deletefolder", "deletefolderrecursive") { call ->
            locked {
                val user = auth(call)
                val node = folderOf(user, call.req)
                if (apiFolderId(node) == 0L) throw ApiError(2007, "Cannot delete the root folder.")
                requireWrite(user, nodes.getValue(node.parentId), 4)
                if (call.req.method == "deletefolder" && children(node).isNotEmpty()) throw ApiError(2006, "Folder is not empty.")
                var files = 0L; var folders = 0L
                fun count(n: Node) { if (n.isFolder) folders++ else files++; children(n).forEach { count(it) } }
                count(node)
                trash(node)
                if (call.req.method == "deletefolder") ok("metadata" to metadata(node, user)) else ok("deletedfiles" to files, "deletedfolders" to folders)
            }
        }
        on("trash_list") { call ->
            locked {
                val user = auth(call)
                val id = call.req.long("folderid") ?: 0L
                val contents = if (id == 0L) nodes.values.filter { it.ownerId == user.id && it.trashed && it.trashRoot }
                else nodes.values.filter { it.parentId == id && it.trashed && it.ownerId == user.id }
                ok("metadata" to linkedMapOf("name" to "Trash", "isfolder" to true, "folderid" to id, "id" to "d$id", "contents" to contents.map { metadata(it, user) }))
            }
        }
        on("trash_restore") { call ->
            locked {
                val user = auth(call)
                val id = call.req.long("fileid") ?: call.req.long("folderid") ?: throw ApiError(1004, "No fileid or path provided.")
                val node = nodes[id]?.takeIf { it.ownerId == user.id && it.trashed } ?: throw ApiError(2009, "File not found.")
                var target = nodes[call.req.long("restoreto") ?: node.parentId]
                if (target == null || target.trashed) target = root(user)
                fun restore(n: Node) {
                    n.trashed = false; n.trashRoot = false
                    nodeEvent(if (n.isFolder) "createfolder" else "createfile", n)
                    nodes.values.filter { it.parentId == n.id && it.trashed && !it.trashRoot }.toList().forEach { restore(it) }
                }
                if (children(target).any { it.name == node.name }) node.name = node.name + " (restored)"
                node.parentId = target.id
                restore(node)
                ok("metadata" to metadata(node, user))
            }
        }
        on("trash_clear") { call ->
            locked {
                val user = auth(call)
                val id = call.req.long("fileid") ?: call.req.long("folderid") ?: 0L
                val roots = if (id == 0L) nodes.values.filter { it.ownerId == user.id && it.trashed && it.trashRoot }
                else listOfNotNull(nodes[id]?.takeIf { it.ownerId == user.id && it.trashed })
                fun purge(n: Node) {
                    nodes.values.filter { it.parentId == n.id && it.id != n.id }.toList().forEach { purge(it) }
                    nodes.remove(n.id); content(n.id).delete()
                }
                roots.toList().forEach { purge(it) }
                if (roots.isNotEmpty()) addEvent(user, "modifyuserinfo", "userinfo", userInfo(user))
                ok()
            }
        }
        on("checksumfile") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                ok("metadata" to metadata(node, user), "sha1" to sha(content(node.id), "SHA-1"), "sha256" to sha(content(node.id), "SHA-256"))
            }
        }
        on("getbreadcrumb") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                ok("metadata" to metadata(folder, user), "breadcrumb" to (ancestors(folder).reversed() + folder).filter { canRead(user, it) }.map { mapOf("metadata" to metadata(it, user)) })
            }
        }
        // Uploads: create an upload, write its bytes at offsets, read its state, save it as a file.
        on("upload_create") { call ->
            locked {
                val user = auth(call)
                val upload = Upload(newId(), user.id, File(dir, "uploads/${nextId}-${Store.token(4)}"))
                upload.file.parentFile.mkdirs(); upload.file.createNewFile()
                uploads[upload.id] = upload
                ok("uploadid" to upload.id)
            }
        }
        on("upload_write") { call ->
            val upload = locked { val user = auth(call); uploads[call.req.long("uploadid")]?.takeIf { it.ownerId == user.id } }
            if (upload == null) { call.skipData(); throw ApiError(2067, "Invalid upload id.") }
            val offset = call.req.long("uploadoffset") ?: upload.file.length()
            RandomAccessFile(upload.file, "rw").use { raf ->
                raf.seek(offset)
                call.readDataTo(object : java.io.OutputStream() {
                    override fun write(b: Int) = raf.write(b)
                    override fun write(b: ByteArray, off: Int, len: Int) = raf.write(b, off, len)
                })
            }
            ok()
        }
        on("upload_info") { call ->
            locked {
                val user = auth(call)
                val upload = uploads[call.req.long("uploadid")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(2067, "Invalid upload id.")
                ok("size" to upload.file.length(), "sha1" to sha(upload.file, "SHA-1"), "sha256" to sha(upload.file, "SHA-256"))
            }
        }
        on("upload_delete") { call ->
            locked {
                val user = auth(call)
                val upload = uploads.remove(call.req.long("uploadid"))?.takeIf { it.ownerId == user.id } ?: throw ApiError(2067, "Invalid upload id.")
                upload.file.delete()
                ok()
            }
        }
        on("upload_save") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val upload = uploads[req.long("uploadid")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(2067, "Invalid upload id.")
                val folder = folderOf(user, req)
                val name = req.str("name") ?: throw ApiError(2001, "Invalid file/folder name.")
                val existing = children(folder).firstOrNull { it.name == name && !it.isFolder }
                if (existing != null && req.has("ifhash") && req.long("ifhash") != existing.hash) {
                    if (req.bool("failedifexists")) throw ApiError(2004, "File or folder alredy exists.")
                }
                val node = storeFile(user, folder, name, upload.file, req.long("mtime"), req.long("ctime"),
                    renameIfExists = req.bool("renameifexists") && (existing == null || !req.has("ifhash") || req.long("ifhash") != existing.hash),
                    failIfExists = req.bool("failedifexists") && !req.has("ifhash"))
                uploads.remove(upload.id); upload.file.delete()
                ok("metadata" to metadata(node, user))
            }
        }
        // Links that the HTTPS side serves.
        on("getfilelink", "getaudiolink") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                if (call.req.has("hash") && call.req.long("hash") != node.hash) throw ApiError(2009, "File not found.")
                ok(*contentLink(node.id, "dl", node.name).toList().toTypedArray())
            }
        }
        on("getthumblink") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                if (category(node.name) != 1L) throw ApiError(3001, "Could not create thumbnail.")
                val size = thumbSize(call.req)
                ok(*contentLink(node.id, "thumb-${size.first}x${size.second}" + if (call.req.bool("crop")) "c" else "", thumbName(node.name, call.req)).toList().toTypedArray(),
                    "size" to "${size.first}x${size.second}")
            }
        }
        on("getthumbslinks") { call ->
            locked {
                val user = auth(call)
                val size = thumbSize(call.req)
                val ids = (call.req.str("fileids") ?: "").split(',').mapNotNull { it.trim().toLongOrNull() }
                ok("thumbs" to ids.map { id ->
                    try {
                        val node = file(user, id)
                        if (category(node.name) != 1L) throw ApiError(3001, "Could not create thumbnail.")
                        linkedMapOf<String, Any?>("result" to 0L, "fileid" to id, "size" to "${size.first}x${size.second}") +
                            contentLink(node.id, "thumb-${size.first}x${size.second}" + if (call.req.bool("crop")) "c" else "", thumbName(node.name, call.req))
                    } catch (e: ApiError) { linkedMapOf("result" to e.code, "error" to e.message, "fileid" to id) }
                })
            }
        }
        on("getthumb") { call ->
            val (node, size) = locked { val user = auth(call); fileOf(user, call.req) to thumbSize(call.req) }
            if (node.category() != 1L) throw ApiError(3001, "Could not create thumbnail.")
            val bytes = HttpLinks.thumbnail(store.content(node.id), size.first, size.second, call.req.bool("crop"), call.req.str("type") ?: "jpg")
                ?: throw ApiError(3001, "Could not create thumbnail.")
            call.responseData = ResponseData(bytes.size.toLong()) { it.write(bytes) }
            ok("size" to "${size.first}x${size.second}")
        }
        on("getpreviewlink") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                val ext = extension(node.name)
                if (category(node.name) != 1L && ext !in previewExtensions) throw ApiError(2211, "Unsupported preview extension.")
                ok(*contentLink(node.id, "preview", node.name).toList().toTypedArray())
            }
        }
        // Documents edited together: the text types that the editor page (HttpLinks, /docsrv/edit) edits.
        on("docsrv/supportedfiletypes") { _ -> ok("filetypes" to linkedMapOf("txt" to linkedMapOf("name" to "Text"), "md" to linkedMapOf("name" to "Markdown"))) }
        // A new empty document in the folder: `type` is the type's extension (the "Create file" menu; the file is named after
        // the type) or a whole file name (the documents provider's create); a taken name gets a number.
        on("docsrv/createfile") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                val type = call.req.str("type")?.trim().orEmpty()
                val name = if (type.contains('.')) type else "New ${DOCUMENT_TYPES[type] ?: throw ApiError(2211, "Unsupported file type.")}.$type"
                val empty = java.io.File.createTempFile("document", null)
                try {
                    ok("filemeta" to metadata(storeFile(user, folder, name, empty, null, null, renameIfExists = true, failIfExists = false), user))
                } finally { empty.delete() }
            }
        }
        on("docsrv/getdocumentcode") { call ->
            locked {
                val user = auth(call)
                val node = fileOf(user, call.req)
                if (extension(node.name) !in listOf("txt", "md")) throw ApiError(2211, "Unsupported file type.")
                if (!permission(user, node, 2)) throw ApiError(2003, "Access denied. You do not have permissions to perform this operation.")
                val code = Store.token(16)
                linkTokens[code] = Triple(node.id, now() + 6 * 3600, "edit:${user.id}")
                ok("link" to "https://$linkHost/docsrv/edit?code=$code")
            }
        }
        // The document types that getpreviewlink serves (images are previewed by their thumbnails).
        on("getpreviewext") { _ -> ok("ext" to previewExtensions) }
        // The account's newest image (no place is known: the store keeps no EXIF position); no AI features run here.
    }

    private val DOCUMENT_TYPES = mapOf("docx" to "document", "xlsx" to "spreadsheet", "pptx" to "presentation", "txt" to "text file", "md" to "Markdown file")

    private val previewExtensions = listOf("pdf", "txt", "md", "html", "htm")

    private fun Node.category(): Long = when (name.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "tif", "tiff" -> 1
        else -> 0
    }

    private fun thumbSize(req: ApiRequest): Pair<Int, Int> {
        val s = req.str("size") ?: "256x256"
        val w = s.substringBefore('x').toIntOrNull()?.coerceIn(16, 2048) ?: 256
        val h = s.substringAfter('x', "").toIntOrNull()?.coerceIn(16, 2048) ?: w
        return w to h
    }

    private fun thumbName(name: String, req: ApiRequest) = name.substringBeforeLast('.') + "." + (req.str("type") ?: "jpg")

    // ---------------- automatic upload folders ----------------

    /** The account's folder for automatic uploads in its root, named in client data "au_root" as the app reads it. */
    private const val AU_ROOT_NAME = "Automatic Upload"

    /** The folder that the client data names under [key], while it is the user's own and not in the trash. */
    private fun Store.clientDataFolder(user: User, key: String): Node? =
        user.clientData[key]?.toLongOrNull()?.let { nodes[it] }?.takeIf { it.isFolder && !it.trashed && it.ownerId == user.id }

    private fun setClientData(user: User, key: String, folder: Node) {
        user.clientData[key] = folder.id.toString()
        user.clientDataId++
    }

    // Crypto keys that the app's crypto library (stubs/androidcrypto) keeps with the server: the user's wrapped
    // private key, public key and hint (set once; 2110 when already set), and an encrypted folder's key.
    private fun cryptoKeys() {
        on("crypto_setuserkeys") { call ->
            locked {
                val user = auth(call)
                if (user.cryptoKeys.containsKey("privatekey")) throw ApiError(2110, "Crypto is already set up.")
                val private = call.req.str("privatekey") ?: throw ApiError(1001, "No privatekey provided.")
                val public = call.req.str("publickey") ?: throw ApiError(1001, "No publickey provided.")
                user.cryptoKeys["publickey"] = public
                user.cryptoKeys["privatekey"] = private
                user.cryptoKeys["hint"] = call.req.str("hint") ?: ""
                // Setting Crypto up starts its trial (14 days, as the app's intro offers), once per account.
                user.cryptoKeys.getOrPut("expires") { (now() + 14L * 86400).toString() }
                addEvent(user, "modifyuserinfo", "userinfo", userInfo(user))
                ok()
            }
        }
        // Reset: the keys go (the trial's end stays), and so do the encrypted folders with all they hold, which no key
        // opens any more; Crypto can then be set up again.
        on("crypto_reset") { call ->
            locked {
                val user = auth(call)
                if (!user.cryptoKeys.containsKey("privatekey")) throw ApiError(2111, "Crypto is not set up.")
                user.cryptoKeys.keys.retainAll(setOf("expires"))
                val encrypted = nodes.values.filter { it.ownerId == user.id && it.encrypted }
                encrypted.filter { !it.trashed && nodes[it.parentId]?.encrypted != true }.forEach { trash(it) }
                encrypted.forEach { folder ->
                    nodes.values.filter { it.parentId == folder.id }.toList().forEach { nodes.remove(it.id); content(it.id).delete() }
                    nodes.remove(folder.id)
                }
                addEvent(user, "modifyuserinfo", "userinfo", userInfo(user))
                ok()
            }
        }
        on("crypto_getuserkeys") { call ->
            locked {
                val user = auth(call)
                val private = user.cryptoKeys["privatekey"] ?: throw ApiError(2111, "Crypto is not set up.")
                ok("privatekey" to private, "publickey" to user.cryptoKeys["publickey"], "hint" to user.cryptoKeys["hint"])
            }
        }
        on("crypto_getfolderkey") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                if (!folder.encrypted || folder.key == null) throw ApiError(2005, "Directory does not exist.")
                ok("key" to folder.key)
            }
        }
    }

    private fun autoUpload() {
        // The folder of the device (client data "au_device_folderid_<device>") under the account's auto-upload folder
        // ("au_root"), both made when missing; with returnifexists the device's folder that exists comes back.
        on("createautouploadfolder") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val device = req.str("device") ?: throw ApiError(1000, "Please provide 'device'.")
                val name = nameCheck(req.str("name"))
                val existing = clientDataFolder(user, "au_device_folderid_$device")
                if (existing != null) {
                    if (!req.bool("returnifexists")) throw ApiError(2004, "File or folder alredy exists.")
                    return@locked ok("metadata" to metadata(existing, user))
                }
                val auRoot = clientDataFolder(user, "au_root")
                    ?: (children(root(user)).firstOrNull { it.isFolder && it.name == AU_ROOT_NAME } ?: createFolder(user, root(user), AU_ROOT_NAME, req))
                        .also { setClientData(user, "au_root", it) }
                var folderName = name
                var n = 1
                while (children(auRoot).any { it.name == folderName }) folderName = "$name (${++n})"
                val folder = createFolder(user, auRoot, folderName, req)
                setClientData(user, "au_device_folderid_$device", folder)
                ok("metadata" to metadata(folder, user))
            }
        }
        // The device's existing folder (and the auto-upload folder, when given) become the ones the client data names.
        on("setautouploadfolder") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val device = req.str("device") ?: throw ApiError(1000, "Please provide 'device'.")
                val folder = folder(user, req.long("folderid"))
                val auRoot = if (req.str("rootfolderid") != null) folder(user, req.long("rootfolderid")) else null
                if (folder.ownerId != user.id || (auRoot != null && auRoot.ownerId != user.id)) throw ApiError(2003, "Access denied. You do not have permissions to preform this operation.")
                if (auRoot != null) setClientData(user, "au_root", auRoot)
                setClientData(user, "au_device_folderid_$device", folder)
                ok()
            }
        }
    }

    // ---------------- backups of other providers (thirdpartybackups methods) ----------------

    /** The providers that the app knows (ServiceProviderId): id -> label. */
    private val BACKUP_SOURCES = linkedMapOf("gdriven" to "Google Drive", "gphotospicker" to "Google Photos", "fb" to "Facebook",
        "dbxn" to "Dropbox", "dbxb" to "Dropbox Business", "odn" to "OneDrive")
    /** The codes that the app reads (BackupsApiError) for a provider account that another user has linked already. */
    private val LINKED_ELSEWHERE = mapOf("dbxn" to 2101L, "dbxb" to 2101L, "odn" to 2218L, "gdriven" to 2238L, "gphotospicker" to 2375L, "fb" to 2376L)

    /** The provider's authorization page on the HTTPS side (HttpLinks.providerAuthorization) and the client id it expects. */
    fun providerClientId(sourceId: String) = "storageserver-$sourceId"

    fun providerLabel(sourceId: String) = BACKUP_SOURCES[sourceId]

    private fun sourceOf(req: ApiRequest): String = req.str("sourceid")?.takeIf { it in BACKUP_SOURCES } ?: throw ApiError(1051, "Unknown backup source.")

    private fun Store.backupOf(user: User, sourceId: String): Backup = backups.getOrPut(user.id) { LinkedHashMap() }.getOrPut(sourceId) { Backup(sourceId) }

    private fun Store.backupChanged(user: User) { backupVersions[user.id] = (backupVersions[user.id] ?: 0L) + 1 }

    /** A backup as the app's BackupStateTypeAdapter reads it; Facebook's runs on and on, the others once a run. */
    private fun backupMap(b: Backup): LinkedHashMap<String, Any?> {
        val m = linkedMapOf<String, Any?>("type" to (if (b.sourceId == "fb") "ongoing" else "onetime"), "status" to b.status, "created" to b.created,
            "label" to BACKUP_SOURCES.getValue(b.sourceId), "has_token" to (b.account != null), "is_allowed_to_backup" to (b.status != "running"),
            "downloaded_photos" to b.files, "total_photos" to b.files, "backuped_albums" to b.folders, "total_albums" to b.folders,
            "auth_configuration" to mapOf("flow_type" to listOf(if (b.sourceId == "gphotospicker") 1L else 0L)))
        b.account?.let { m["account_email"] = it }
        b.started?.let { m["started"] = it }
        b.finished?.let { m["finished"] = it }
        // A one-time backup can run again as soon as the last run ended.
        m["next_execution"] = b.finished ?: b.created
        b.folderId?.let { m["backup_metadata"] = mapOf("folderid" to it) }
        return m
    }

    /** Copies the files of the provider's account (kept under StorageServer.providerFolder) into Backups/<label> in the user's root. */
    private fun StorageServer.runBackup(user: User, b: Backup, req: ApiRequest) = locked {
        b.status = "running"; b.started = now(); b.files = 0; b.folders = 0
        val backupsRoot = children(root(user)).firstOrNull { it.isFolder && it.name == "Backups" } ?: createFolder(user, root(user), "Backups", req)
        val label = BACKUP_SOURCES.getValue(b.sourceId)
        // A Google Photos run copies the items picked in its picker session only.
        val picked = req.str("sessionid")?.let { pickerSessions[it]?.picked }
        val target = nodes[b.folderId]?.takeIf { it.isFolder && !it.trashed && it.ownerId == user.id }
            ?: children(backupsRoot).firstOrNull { it.isFolder && it.name == label } ?: createFolder(user, backupsRoot, label, req)
        b.folderId = target.id
        fun copy(from: File, into: Node) {
            from.listFiles()?.sortedBy { it.name }?.filter { picked == null || (it.isFile && it.name in picked) }?.forEach { f ->
                if (f.isDirectory) {
                    b.folders++
                    copy(f, children(into).firstOrNull { it.isFolder && it.name == f.name } ?: createFolder(user, into, f.name, req))
                } else {
                    storeFile(user, into, f.name, f, f.lastModified() / 1000, null, renameIfExists = false, failIfExists = false)
                    b.files++
                }
            }
        }
        copy(providerFolder(b.sourceId, b.account!!), target)
        b.status = "finished"; b.finished = now()
        backupChanged(user)
    }

    private fun backups() {
        on("thirdpartybackups/list") { call ->
            locked {
                val user = auth(call)
                val ids = call.req.str("sourceids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                val mine = backups[user.id] ?: LinkedHashMap()
                val listed = BACKUP_SOURCES.keys.filter { (ids == null || it in ids) && (call.req.bool("list_unconfigured") || mine[it]?.account != null) }
                ok("backups" to listed.associateWith { backupMap(mine[it] ?: Backup(it)) })
            }
        }
        on("thirdpartybackups/getauth") { call ->
            locked {
                auth(call)
                val ids = call.req.str("sourceids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: BACKUP_SOURCES.keys.toList()
                ok("sources" to ids.filter { it in BACKUP_SOURCES }.associateWith { id ->
                    linkedMapOf("sourceid" to id, "label" to BACKUP_SOURCES.getValue(id), "auth_configuration" to linkedMapOf(
                        "response_type" to "code", "client_id" to providerClientId(id), "redirect_uri" to backupRedirectUri,
                        "flow_type" to listOf(if (id == "gphotospicker") 1L else 0L), "scope_arr" to listOf("files.read"),
                        "url" to "https://$linkHost/provider/$id/authorize", "parameters" to emptyMap<String, Any?>()))
                })
            }
        }
        // Links the provider account that the authorization code stands for (PKCE-checked when the page was asked with a challenge).
        on("thirdpartybackups/link") { call ->
            locked {
                val user = auth(call)
                val source = sourceOf(call.req)
                val (codeSource, account, challenge) = providerCodes.remove(call.req.str("code") ?: "")?.takeIf { it.first == source }
                    ?: throw ApiError(1000, "Invalid 'code'.")
                val verifier = call.req.str("code_verifier")
                if (challenge != null && (verifier == null || java.util.Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) != challenge)) throw ApiError(1000, "Invalid 'code_verifier'.")
                if (backups.any { (id, list) -> id != user.id && list[codeSource]?.account == account }) throw ApiError(LINKED_ELSEWHERE.getValue(source), "This account is linked to another user already.")
                val b = backupOf(user, source)
                b.account = account; b.status = "new"
                backupChanged(user)
                ok("backup" to backupMap(b))
            }
        }
        on("thirdpartybackups/trigger") { call ->
            val user = locked { auth(call) }
            val source = sourceOf(call.req)
            val b = locked { backupOf(user, source).also { if (it.account == null) throw ApiError(2056, "Backup not found.") } }
            when (call.req.str("action")) {
                "start" -> {
                    if (b.status == "running") throw ApiError(2057, "Backup is running already.")
                    // Google Photos runs on the items picked in a picker session of the user's.
                    if (source == "gphotospicker" && locked { pickerSessions[call.req.str("sessionid") ?: ""]?.takeIf { it.userId == user.id && it.picked != null } } == null)
                        throw ApiError(1000, "Invalid 'sessionid'.")
                    runBackup(user, b, call.req)
                }
                "stop" -> locked { b.status = "stopped"; backupChanged(user) }
                else -> throw ApiError(1000, "Invalid 'action'.")
            }
            locked { ok("backup" to backupMap(b)) }
        }
        // A Google Photos picker session at the stand-in provider: its picker page (HttpLinks.picker) lists the linked
        // account's files, and the session's polling address (HttpLinks.pickerSession) tells when the user has picked.
        on("thirdpartybackups/get_token") { call ->
            locked {
                val user = auth(call)
                val b = backupOf(user, sourceOf(call.req))
                if (b.account == null) throw ApiError(2056, "Backup not found.")
                val id = Store.token(12)
                val session = PickerSession(user.id, b.sourceId, b.account!!, Store.token(), now() + 3600)
                pickerSessions[id] = session
                ok("token" to session.token, "session_data" to linkedMapOf("id" to id, "pickerUri" to "https://$linkHost/provider/${b.sourceId}/picker/$id",
                    "expireTime" to java.time.Instant.ofEpochSecond(session.expires).toString()))
            }
        }
        // The backup's folder and files stay in the account.
        on("thirdpartybackups/unlink") { call ->
            locked {
                val user = auth(call)
                val b = backupOf(user, sourceOf(call.req))
                if (b.account == null) throw ApiError(2056, "Backup not found.")
                b.account = null; b.status = "new"
                backupChanged(user)
                ok("backup" to backupMap(b))
            }
        }
    }

    // ---------------- change events ----------------

    private fun StorageServer.channelNews(user: User, req: ApiRequest, channel: String): Map<String, Any?>? = when (channel) {
        "diff" -> {
            val after = req.long("diffid") ?: 0L
            val limit = (req.long("difflimit") ?: 20000L).toInt()
            val entries = store.eventsAfter(user, after, limit)
            if (entries.isEmpty()) null
            else ok("from" to "diff", "diffid" to (entries.last()["diffid"] as Long), "entries" to entries)
        }
        "notifications" -> {
            val after = req.long("notificationid") ?: 0L
            val list = store.notifications[user.id] ?: emptyList<Notification>()
            if (list.none { it.id > after }) null
            else ok("from" to "notifications", "notificationid" to list.last().id, "notifications" to notificationsOf(list))
        }
        "collection" -> {
            // The app lists the collections again and works out the changes itself; the news is the change's number.
            val changed = store.fileListVersions[user.id] ?: 0L
            if (changed <= (req.long("collectionlastid") ?: 0L)) null
            else ok("from" to "collection", "lastid" to changed)
        }
        "clientdata" -> {
            val after = req.long("clientdataid") ?: 0L
            if (user.clientDataId <= after) null
            else ok("from" to "clientdata", "clientdataid" to user.clientDataId, "data" to LinkedHashMap(user.clientData))
        }
        "publinks", "uploadlinks" -> {
            val after = req.long(if (channel == "publinks") "publinkid" else "uploadlinkid") ?: 0L
            val list = (store.linkEvents[user.id] ?: emptyList<Event>()).filter { it.payloadName == channel && it.id > after }
            if (list.isEmpty()) null
            else ok("from" to channel, (if (channel == "publinks") "publinkid" else "uploadlinkid") to list.last().id,
                channel to list.map { linkedMapOf<String, Any?>("event" to it.event) + it.payload })
        }
        "contacts" -> {
            // The app lists the contacts again on news (contactlist); the news is the number of contacts.
            val count = (store.contacts[user.id]?.size ?: 0).toLong()
            if (count <= (req.long("contactslastid") ?: 0L)) null
            else ok("from" to "contacts", "lastid" to count)
        }
        "thirdpartybackups" -> {
            // The app lists the backups again on news; the news is the change's number.
            val changed = store.backupVersions[user.id] ?: 0L
            if (changed <= (req.long("backupslastid") ?: 0L)) null
            else ok("from" to "thirdpartybackups", "lastid" to changed)
        }
        else -> null
    }

    private val NOTIFICATION_KINDS = listOf(1L to "Shared with me", 2L to "My shares", 4L to "News and offers",
        8L to "File requests", 16L to "Shared links", 32L to "Account")

    private fun notificationsOf(list: List<Notification>) = list.reversed().map { n ->
        linkedMapOf<String, Any?>("notificationid" to n.id, "notification" to n.text, "action" to n.action, "isnew" to n.isNew, "mtime" to n.time) + n.extra
    }

    private fun events() {
        on("diff") { call ->
            val req = call.req
            val user = locked { auth(call) }
            val last = req.long("last")
            if (last != null) return@on locked {
                val all = events[user.id] ?: emptyList<Event>()
                val entries = eventsAfter(user, all.getOrNull(maxOf(0, all.size - last.toInt()) - 1)?.id ?: 0L, last.toInt())
                ok("diffid" to lastEventId(user), "entries" to entries)
            }
            val after = req.long("diffid") ?: 0L
            locked {
                val entries = eventsAfter(user, after, (req.long("difflimit") ?: 20000L).toInt())
                ok("diffid" to (entries.lastOrNull()?.get("diffid") ?: lastEventId(user).coerceAtLeast(after)), "entries" to entries)
            }
        }
        on("subscribe") { call ->
            val req = call.req
            val user = locked { auth(call) }
            val channels = (req.str("subscribefor") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val timeout = req.long("timeout") ?: 60L
            var news: Map<String, Any?>? = null
            waitFor(timeout) { news = channels.firstNotNullOfOrNull { channelNews(user, req, it) }; news != null }
            news ?: mapOf("result" to 6002L, "error" to "Timeout reached.")
        }
        // The account's contacts: the people it shared with, by e-mail (source 1).
        on("contactlist") { call ->
            locked { ok("contacts" to (contacts[auth(call).id] ?: emptyList<String>()).map { linkedMapOf<String, Any?>("name" to it, "value" to it, "source" to 1L) }) }
        }
        on("listnotifications") { call -> locked { ok("notifications" to notificationsOf(notifications[auth(call).id] ?: emptyList())) } }
        on("readnotifications") { call ->
            locked {
                val user = auth(call)
                val upTo = call.req.long("notificationid") ?: Long.MAX_VALUE
                notifications[user.id]?.filter { it.id <= upTo }?.forEach { it.isNew = false }
                ok()
            }
        }
        // Notification settings: the kinds that the app names (flags 1..32), each subscribed until the user turns it off;
        // the account's own (32) stays on.
        on("listnotificationsettings") { call ->
            locked {
                val settings = notificationSettings.getOrPut(auth(call).id) { LinkedHashMap() }
                ok("types" to NOTIFICATION_KINDS.map { (flag, name) ->
                    linkedMapOf<String, Any?>("flag" to flag, "name" to name, "canedit" to (flag != 32L), "subscribed" to (settings[flag] ?: true))
                })
            }
        }
        on("managenotificationsetting") { call ->
            locked {
                val user = auth(call)
                val ids = (call.req.str("ids") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                val values = (call.req.str("values") ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (ids.isEmpty() || ids.size != values.size) throw ApiError(1022, "Please provide as many 'values' as 'ids'.")
                val flags = ids.map { id -> id.toLongOrNull()?.takeIf { f -> NOTIFICATION_KINDS.any { it.first == f } } ?: throw ApiError(1022, "Unknown notification setting '$id'.") }
                if (32L in flags) throw ApiError(2003, "This notification setting cannot be changed.")
                val settings = notificationSettings.getOrPut(user.id) { LinkedHashMap() }
                flags.forEachIndexed { i, flag -> settings[flag] = values[i] == "1" || values[i].equals("true", true) }
                ok()
            }
        }
    }

    // ---------------- shares and links ----------------

    private fun Store.shareMap(s: Share, forUser: User?): Map<String, Any?> {
        val owner = users[s.ownerId]
        val folder = nodes[s.folderId]
        val m = linkedMapOf<String, Any?>(
            "sharerequestid" to s.id, "folderid" to s.folderId,
            "canread" to true, "cancreate" to (s.permissions and 1L != 0L), "canmodify" to (s.permissions and 2L != 0L),
            "candelete" to (s.permissions and 4L != 0L), "canmanage" to (s.permissions and 8L != 0L),
            // Each side reads the other party: the owner the recipient's mail, the recipient the owner's.
            (if (forUser?.id == s.ownerId) "tomail" else "frommail") to (if (forUser?.id == s.ownerId) s.toEmail else owner?.email),
            "sharename" to s.name, "foldername" to folder?.name,
            "fromuserid" to s.ownerId, "owneruserid" to s.ownerId, "created" to s.created, "expires" to s.created + 30L * 86400
        )
        if (s.toUserId != 0L && forUser?.id == s.ownerId) m["touserid"] = s.toUserId
        if (s.accepted) m["shareid"] = s.id
        if (!s.accepted && s.message != null) m["message"] = s.message
        return m
    }

    private fun Store.shareEvent(s: Share, outgoing: String, incoming: String) {
        users[s.ownerId]?.let { addEvent(it, outgoing, "share", shareMap(s, it)) }
        users[s.toUserId]?.let { addEvent(it, incoming, "share", shareMap(s, it)) }
    }

    private fun sharing() {
        on("sharefolder") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                if (folder.ownerId != user.id) throw ApiError(2026, "You are not the owner of this content.")
                if (apiFolderId(folder) == 0L) throw ApiError(2015, "Cannot share the root folder.")
                val mail = call.req.str("mail") ?: throw ApiError(1023, "Please provide 'mail'.")
                if (mail.equals(user.email, true)) throw ApiError(2020, "You cannot share with yourself.")
                if (shares.values.any { it.folderId == folder.id && it.toEmail.equals(mail, true) }) throw ApiError(2019, "A share request for this folder and user already exists.")
                val share = Share(newId(), folder.id, user.id, mail, call.req.long("permissions") ?: 0L, call.req.str("name") ?: folder.name, call.req.str("message"))
                userByEmail(mail)?.let { share.toUserId = it.id }
                contacts.getOrPut(user.id) { ArrayList() }.let { if (it.none { c -> c.equals(mail, true) }) it.add(mail) }
                shares[share.id] = share
                shareEvent(share, "requestshareout", "requestsharein")
                users[share.toUserId]?.let { notify(it, "${user.email} shared the folder ${share.name} with you.", "share", mapOf("sharerequestid" to share.id, "folderid" to folder.id)) }
                // In this stub the invitation is only written to the log; the real service e-mails
                // the share invitation to the given address, which need not belong to an account
                // yet.
                Log.line("share invitation ${share.id} to $mail for folder ${folder.name}")
                ok()
            }
        }
        on("listshares") { call ->
            locked {
                val user = auth(call)
                fun list(accepted: Boolean, incoming: Boolean) = shares.values.filter { it.accepted == accepted && if (incoming) it.toUserId == user.id else it.ownerId == user.id }.map { shareMap(it, user) }
                ok("shares" to linkedMapOf("incoming" to list(true, true), "outgoing" to list(true, false)),
                    "requests" to linkedMapOf("incoming" to list(false, true), "outgoing" to list(false, false)))
            }
        }
        on("acceptshare") { call ->
            locked {
                val user = auth(call)
                val share = shares[call.req.long("sharerequestid")]?.takeIf { !it.accepted } ?: throw ApiError(2021, "Share request does not exist.")
                if (share.toUserId != user.id && !share.toEmail.equals(user.email, true)) throw ApiError(2022, "This share request is for another user.")
                share.toUserId = user.id
                share.accepted = true
                shareEvent(share, "acceptedshareout", "acceptedsharein")
                nodes[share.folderId]?.let { f -> addEvent(user, "createfolder", "metadata", metadata(f, user)) }
                // The folder's content, each folder before what it holds, as the invitee's diff tells it.
                fun tell(folder: Node) {
                    children(folder).sortedBy { it.id }.forEach { addEvent(user, if (it.isFolder) "createfolder" else "createfile", "metadata", metadata(it, user)); if (it.isFolder) tell(it) }
                }
                nodes[share.folderId]?.let { tell(it) }
                ok()
            }
        }
        on("declineshare", "cancelsharerequest") { call ->
            locked {
                val user = auth(call)
                val share = shares[call.req.long("sharerequestid")]?.takeIf { !it.accepted } ?: throw ApiError(2021, "Share request does not exist.")
                val decline = call.req.method == "declineshare"
                if (decline && share.toUserId != user.id) throw ApiError(2022, "This share request is for another user.")
                if (!decline && share.ownerId != user.id) throw ApiError(2026, "You are not the owner of this content.")
                shares.remove(share.id)
                if (decline) shareEvent(share, "declinedshareout", "declinedsharein") else shareEvent(share, "cancelledshareout", "cancelledsharein")
                ok()
            }
        }
        on("changeshare") { call ->
            locked {
                val user = auth(call)
                val share = shares[call.req.long("shareid")]?.takeIf { it.accepted && it.ownerId == user.id } ?: throw ApiError(2025, "Invalid share id.")
                share.permissions = call.req.long("permissions") ?: share.permissions
                shareEvent(share, "modifiedshareout", "modifiedsharein")
                ok()
            }
        }
        on("removeshare") { call ->
            locked {
                val user = auth(call)
                val share = shares[call.req.long("shareid")]?.takeIf { it.accepted && (it.ownerId == user.id || it.toUserId == user.id) } ?: throw ApiError(2025, "Invalid share id.")
                shares.remove(share.id)
                shareEvent(share, "removedshareout", "removedsharein")
                users[share.toUserId]?.let { u -> nodes[share.folderId]?.let { addEvent(u, "deletefolder", "metadata", metadata(it, users.getValue(it.ownerId))) } }
                ok()
            }
        }
        on("getfilepublink", "getfolderpublink") { call ->
            locked {
                val user = auth(call)
                val folder = call.req.method == "getfolderpublink"
                val node = if (folder) folderOf(user, call.req) else fileOf(user, call.req)
                if (node.ownerId != user.id) throw ApiError(2026, "You are not the owner of this content.")
                val link = links.values.firstOrNull { it.nodeId == node.id && !it.upload && it.ownerId == user.id }
                    ?: PubLink(newId(), Store.token(10), user.id, node.id, folder, false, null).also { links[it.id] = it; linkEvent(user, "createpublink", it) }
                ok(*linkMap(link, user).toList().toTypedArray())
            }
        }
        on("listpublinks") { call ->
            locked {
                val user = auth(call)
                ok("publinks" to links.values.filter { it.ownerId == user.id && !it.upload && nodes[it.nodeId]?.trashed == false }.map { linkMap(it, user) })
            }
        }
        on("getpublink") { call ->
            locked {
                val user = auth(call)
                val link = links[call.req.long("linkid")]?.takeIf { it.ownerId == user.id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                ok("publink" to linkMap(link, user))
            }
        }
        // The link's expiry and password, as the app's ModifySharedLinkRequest sends them.
        on("changepublink") { call ->
            locked {
                val user = auth(call)
                val req = call.req
                val link = links[req.long("linkid")]?.takeIf { it.ownerId == user.id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                if (req.has("expire")) link.expires = timeOf(req, "expire")
                if (req.bool("deleteexpire")) link.expires = null
                req.str("linkpassword")?.let { link.password = Store.hashPassword(it, link.code) }
                if (req.bool("deletepassword")) link.password = null
                if (req.has("disabledownload")) link.downloadEnabled = !req.bool("disabledownload")
                // Upload access: one of the three options that the app sends for it.
                if (req.has("enableuploadforeveryone") || req.has("enableuploadforchosenusers") || req.has("disableupload")) {
                    link.uploadForEveryone = req.bool("enableuploadforeveryone")
                    link.uploadForChosen = req.bool("enableuploadforchosenusers")
                }
                link.modified = now()
                linkEvent(user, "modifypublink", link)
                ok(*linkMap(link, user).toList().toTypedArray())
            }
        }
        // What a public link shows (the code and, for a link with a password, the password).
        on("showpublink") { call ->
            locked {
                val link = publicLink(call.req)
                val node = nodes.getValue(link.nodeId)
                ok("metadata" to metadata(node, users.getValue(node.ownerId), recursive = true))
            }
        }
        // The content of a public link saved into the signed-in user's folder.
        on("copypublink") { call ->
            locked {
                val user = auth(call)
                val link = publicLink(call.req)
                val target = folder(user, call.req.long("tofolderid") ?: 0L)
                requireWrite(user, target, 1)
                val node = nodes.getValue(link.nodeId)
                var name = node.name
                var n = 1
                while (children(target).any { it.name == name }) name = node.name.substringBeforeLast('.') + " (${n++})" + if (!node.isFolder && node.name.contains('.')) "." + node.name.substringAfterLast('.') else ""
                copy(user, node, target, name)
                // The app reads the answer's metadata as the folder that the copy went into.
                ok("metadata" to metadata(target, user))
            }
        }
        on("deletepublink", "deleteuploadlink") { call ->
            locked {
                val user = auth(call)
                val id = call.req.long("linkid") ?: call.req.long("uploadlinkid")
                val link = links[id]?.takeIf { it.ownerId == user.id } ?: throw ApiError(2027, "Invalid link id.")
                linkEvent(user, if (link.upload) "deleteuploadlink" else "deletepublink", link)
                links.remove(id)
                ok()
            }
        }
        on("createuploadlink") { call ->
            locked {
                val user = auth(call)
                val folder = folderOf(user, call.req)
                if (folder.ownerId != user.id) throw ApiError(2039, "The upload folder is not yours.")
                val link = PubLink(newId(), Store.token(10), user.id, folder.id, true, true, call.req.str("comment"))
                links[link.id] = link
                linkEvent(user, "createuploadlink", link)
                ok(*linkMap(link, user).toList().toTypedArray())
            }
        }
        on("listuploadlinks") { call ->
            locked {
                val user = auth(call)
                ok("uploadlinks" to links.values.filter { it.ownerId == user.id && it.upload && nodes[it.nodeId]?.trashed == false }.map { linkMap(it, user) })
            }
        }
    }

    /** The people with upload access to a folder link ("Restricted" upload access), as the app's LinksApi calls them. */
    private fun linkUploadAccess() {
        on("publink/listemailswithaccess") { call ->
            locked {
                val link = links[call.req.long("linkid")]?.takeIf { it.ownerId == auth(call).id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                ok("list" to link.uploadAccess.map { (id, mail) -> linkedMapOf<String, Any?>("receiverid" to id, "email" to mail) })
            }
        }
        on("publink/addaccess") { call ->
            locked {
                val user = auth(call)
                val link = links[call.req.long("linkid")]?.takeIf { it.ownerId == user.id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                val mail = call.req.str("mail")?.trim()?.takeIf { it.contains('@') } ?: throw ApiError(2018, "Invalid e-mail address.")
                if (link.uploadAccess.values.any { it.equals(mail, true) }) throw ApiError(2024, "The user already has access.")
                val id = userByEmail(mail)?.id ?: newId()
                link.uploadAccess[id] = mail
                linkEvent(user, "modifypublink", link)
                ok("receiverid" to id, "email" to mail)
            }
        }
        on("publink/removeaccess") { call ->
            locked {
                val user = auth(call)
                val link = links[call.req.long("linkid")]?.takeIf { it.ownerId == user.id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                call.req.long("receiverid")?.let { link.uploadAccess.remove(it) } ?: throw ApiError(2025, "Invalid receiver id.")
                linkEvent(user, "modifypublink", link)
                ok()
            }
        }
    }

    /** A date parameter: seconds (a number) or a date text. */
    private fun timeOf(req: ApiRequest, name: String): Long? = req.long(name) ?: req.str(name)?.let {
        try { java.time.ZonedDateTime.parse(it, java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond() } catch (e: Exception) { throw ApiError(1000, "Invalid '$name'.") }
    }

    /** The public link that the code names, checked for its expiry and password. */
    private fun Store.publicLink(req: ApiRequest): PubLink {
        val link = links.values.firstOrNull { it.code == req.str("code") && !it.upload } ?: throw ApiError(7001, "Invalid link 'code'.")
        if (nodes[link.nodeId]?.trashed != false) throw ApiError(7001, "Invalid link 'code'.")
        if ((link.expires ?: Long.MAX_VALUE) < now()) throw ApiError(7002, "This link is deleted by the owner.")
        if (link.password != null && (req.str("linkpassword") == null)) throw ApiError(7258, "Please provide link password.")
        if (link.password != null && Store.hashPassword(req.str("linkpassword")!!, link.code) != link.password) throw ApiError(7259, "Invalid link password.")
        return link
    }

    /** A link as the app's shared-link and file-request readers take it. */
    internal fun StorageServer.linkMap(l: PubLink, user: User): LinkedHashMap<String, Any?> {
        val m = linkedMapOf<String, Any?>("code" to l.code, "link" to "https://$linkHost/${if (l.upload) "uploadlink" else "publink"}?code=${l.code}&locationid=$locationId",
            "created" to l.created, "modified" to l.modified, "metadata" to store.metadata(store.nodes.getValue(l.nodeId), user))
        if (l.upload) {
            m["uploadlinkid"] = l.id; m["comment"] = l.comment ?: ""; m["files"] = l.files; m["space"] = l.traffic
            l.maxSpace?.let { m["maxspace"] = it }
        } else {
            m["linkid"] = l.id; m["type"] = if (l.isFolder) 2L else 1L; m["downloads"] = l.downloads; m["traffic"] = l.traffic; m["views"] = l.downloads
            m["haspassword"] = l.password != null; m["downloadenabled"] = l.downloadEnabled
            if (l.uploadForEveryone) m["enableduploadforeveryone"] = true
            if (l.uploadForChosen) m["enableduploadforchosenusers"] = true
        }
        l.expires?.let { m["expires"] = it }
        LinkTrees.shape(store, l, user, m)
        return m
    }

    /** An event of the "publinks" or "uploadlinks" channel for the link's owner. */
    internal fun StorageServer.linkEvent(user: User, event: String, l: PubLink) {
        store.linkEvents.getOrPut(user.id) { ArrayList() }.add(Event(store.nextEventId++, now(), event, if (l.upload) "uploadlinks" else "publinks", linkMap(l, user)))
    }

    // ---------------- file collections (FileCollectionsApi) ----------------

    private fun Store.collectionMap(list: FileList, user: User, withFiles: Boolean): LinkedHashMap<String, Any?> {
        val files = list.fileIds.mapNotNull { nodes[it] }.filter { !it.trashed && canRead(user, it) }
        val m = linkedMapOf<String, Any?>("id" to list.id, "name" to list.name, "type" to list.type, "created" to list.created,
            "modified" to list.modified, "ismine" to true, "system" to false, "items" to files.size.toLong())
        if (withFiles) m["contents"] = files.map { metadata(it, user) }
        return m
    }

    private fun Store.collectionOf(user: User, req: ApiRequest): FileList =
        fileLists[req.long("collectionid")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(2094, "Collection not found.")

    private fun Store.fileIdsOf(user: User, req: ApiRequest): List<Long> =
        (req.str("fileids") ?: "").split(',').mapNotNull { it.trim().toLongOrNull() }.map { file(user, it).id }

    private fun collections() {
        on("collection_list") { call ->
            locked {
                val user = auth(call)
                val type = call.req.long("type")
                ok("collections" to fileLists.values.filter { it.ownerId == user.id && (type == null || it.type == type) }
                    .map { collectionMap(it, user, call.req.bool("showfiles")) })
            }
        }
        on("collection_create") { call ->
            locked {
                val user = auth(call)
                val name = call.req.str("name")?.takeIf { it.isNotBlank() } ?: throw ApiError(2001, "Invalid collection name.")
                val list = FileList(newId(), user.id, name, call.req.long("type") ?: 0L)
                list.fileIds.addAll(fileIdsOf(user, call.req).distinct())
                fileLists[list.id] = list
                fileListVersions[user.id] = (fileListVersions[user.id] ?: 0L) + 1
                ok("collection" to collectionMap(list, user, true))
            }
        }
        on("collection_linkfiles", "collection_unlinkfiles") { call ->
            locked {
                val user = auth(call)
                val list = collectionOf(user, call.req)
                val ids = fileIdsOf(user, call.req)
                if (call.req.method == "collection_linkfiles") ids.filter { it !in list.fileIds }.distinct().forEach { list.fileIds.add(it) }
                else list.fileIds.removeAll(ids.toSet())
                list.modified = now()
                fileListVersions[user.id] = (fileListVersions[user.id] ?: 0L) + 1
                ok("collection" to collectionMap(list, user, true))
            }
        }
        on("collection_move") { call ->
            locked {
                val user = auth(call)
                val list = collectionOf(user, call.req)
                val from = call.req.long("fileid")?.let { list.fileIds.indexOf(it) } ?: ((call.req.long("item") ?: 0L).toInt() - 1)
                val to = (call.req.long("position") ?: 0L).toInt() - 1
                if (from !in list.fileIds.indices || to !in list.fileIds.indices) throw ApiError(2000, "Invalid position.")
                list.fileIds.add(to, list.fileIds.removeAt(from))
                list.modified = now()
                fileListVersions[user.id] = (fileListVersions[user.id] ?: 0L) + 1
                ok()
            }
        }
        on("collection_rename") { call ->
            locked {
                val user = auth(call)
                val list = collectionOf(user, call.req)
                list.name = call.req.str("name")?.takeIf { it.isNotBlank() } ?: throw ApiError(2001, "Invalid collection name.")
                list.modified = now()
                fileListVersions[user.id] = (fileListVersions[user.id] ?: 0L) + 1
                ok("collection" to collectionMap(list, user, true))
            }
        }
        on("collection_delete") { call ->
            locked {
                val user = auth(call)
                fileLists.remove(collectionOf(user, call.req).id)
                fileListVersions[user.id] = (fileListVersions[user.id] ?: 0L) + 1
                ok()
            }
        }
    }
}

/*
 * Stand-in server for the app's storage service (see Methods.kt). This file: the links of several files and folders at once
 * (gettreepublink) and of a file collection such as a playlist (getcollectionpublink), sending a link by mail (sendpublink:
 * the server's log keeps each mail), and who opened a mailed link (getpublinkopen: the opens of the link's page that the mail's
 * address led to). Such a link is a PubLink on the owner's root folder; its items are kept here.
 */
package storageserver

import java.io.Serializable

/** What a link of type 3 (tree: its name and chosen nodes) or 4 (collection) holds. */
class TreeLink(val name: String, val nodeIds: List<Long>, val collectionId: Long?) : Serializable

/** A mail that sent a link: the address, the token that its link carries, and when that link's page was first opened. */
class LinkMail(val email: String, val token: String, val sent: Long) : Serializable {
    var opened: Long? = null
}

internal object LinkTrees {

    private val mailPattern = Regex("[^@\\s,]+@[^@\\s,]+\\.[^@\\s,]+")

    fun register(handlers: HashMap<String, StorageServer.(StorageServer.Call) -> Map<String, Any?>>) {
        handlers["gettreepublink"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val name = call.req.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(2001, "Invalid link name.")
                val files = ids(call.req.str("fileids")).map { file(user, it) }
                val folders = ids(call.req.str("folderids")).map { folder(user, it) }
                if (files.isEmpty() && folders.isEmpty()) throw ApiError(1000, "Please provide 'fileids' or 'folderids'.")
                if ((files + folders).any { it.ownerId != user.id }) throw ApiError(2026, "You are not the owner of this content.")
                ok(create(this@locked, user, TreeLink(name, (folders + files).map { it.id }, null)))
            }
        }
        handlers["getcollectionpublink"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val list = fileLists[call.req.long("collectionid")]?.takeIf { it.ownerId == user.id } ?: throw ApiError(2094, "Collection not found.")
                val id = treeLinks.entries.firstOrNull { it.value.collectionId == list.id && links[it.key] != null }?.key
                ok(if (id != null) map(links.getValue(id), user) else create(this@locked, user, TreeLink(list.name, emptyList(), list.id)))
            }
        }
        handlers["sendpublink"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                // The app's send screen gives the link itself as the code.
                val given = call.req.str("code").orEmpty()
                val code = if (given.contains("code=")) given.substringAfter("code=").substringBefore('&') else given
                val link = links.values.firstOrNull { it.code == code && it.ownerId == user.id && !it.upload } ?: throw ApiError(7001, "Invalid link 'code'.")
                val mails = call.req.str("mails").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
                if (mails.isEmpty()) throw ApiError(1023, "Please provide 'mails'.")
                mails.firstOrNull { !mailPattern.matches(it) }?.let { throw ApiError(2011, "Invalid e-mail address '$it'.") }
                val message = call.req.str("message").orEmpty()
                for (mail in mails) {
                    val sent = LinkMail(mail, Store.token(12), now())
                    linkMails.getOrPut(link.id) { ArrayList() }.add(sent)
                    Log.line("link mail to $mail from ${user.email}: https://$linkHost/publink?code=${link.code}&open=${sent.token} message: $message")
                }
                ok()
            }
        }
        handlers["getpublinkopen"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val link = links[call.req.long("linkid")]?.takeIf { it.ownerId == user.id && !it.upload } ?: throw ApiError(2027, "Invalid link id.")
                ok(mapOf("opens" to linkMails[link.id].orEmpty().map { m ->
                    linkedMapOf<String, Any?>("email" to m.email, "open" to (m.opened != null)).also { o -> m.opened?.let { o["opentime"] = it } }
                }))
            }
        }
    }

    private fun ok(pairs: Map<String, Any?> = emptyMap()): Map<String, Any?> = linkedMapOf<String, Any?>("result" to 0L).also { it.putAll(pairs) }

    private fun ids(text: String?) = text.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }

    private fun StorageServer.create(store: Store, user: User, tree: TreeLink): Map<String, Any?> {
        val link = PubLink(store.newId(), Store.token(10), user.id, user.rootId, true, false, null)
        store.links[link.id] = link
        store.treeLinks[link.id] = tree
        with(Methods) { linkEvent(user, "createpublink", link) }
        return map(link, user)
    }

    /** The link as the server's other link methods give it. */
    private fun StorageServer.map(link: PubLink, user: User): Map<String, Any?> = with(Methods) { linkMap(link, user) }

    /** The nodes that a tree or collection link holds (null for another link). */
    fun items(store: Store, link: PubLink): List<Node>? {
        val tree = store.treeLinks[link.id] ?: return null
        val ids = tree.collectionId?.let { store.fileLists[it]?.fileIds.orEmpty() } ?: tree.nodeIds
        return ids.mapNotNull { store.nodes[it] }.filter { !it.trashed }
    }

    /** Sets a tree or collection link's type and its virtual folder (its name and items) into the link's map. */
    fun shape(store: Store, link: PubLink, user: User, m: MutableMap<String, Any?>) {
        val tree = store.treeLinks[link.id] ?: return
        m["type"] = if (tree.collectionId != null) 4L else 3L
        m["metadata"] = linkedMapOf<String, Any?>("id" to "d0", "folderid" to 0L, "name" to (tree.collectionId?.let { store.fileLists[it]?.name } ?: tree.name),
            "isfolder" to true, "ismine" to true, "created" to link.created, "modified" to link.modified, "icon" to 20L,
            "contents" to items(store, link).orEmpty().map { store.metadata(it, user) })
    }

    /** The link page was opened from a mail's link: the mail is marked open. */
    fun opened(store: Store, token: String?) {
        store.linkMails.values.flatten().firstOrNull { it.token == token && it.opened == null }?.opened = now()
    }
}

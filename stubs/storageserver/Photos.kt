/*
 * Stand-in server for the app's storage service (see Methods.kt). This file: the photo features that the app's gallery
 * "Explore" tab reads (the photos/ai/ methods and the map's photos/getmapdata, photos/getclusterdata), worked out from the
 * account's photos. The service's image recognition is not rebuilt: faces and places come from the metadata that the
 * photos carry, their XMP packet (the Metadata Working Group's named face regions, mwg-rs:Regions, and the EXIF GPS
 * position, exif:GPSLatitude/GPSLongitude), as photo managers write them. No memories ("moments") are made.
 */
package storageserver

import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

internal object Photos {

    private const val RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#"
    private const val EXIF = "http://ns.adobe.com/exif/1.0/"
    private const val MWG_RS = "http://www.metadataworkinggroup.com/schemas/regions/"
    private const val ST_AREA = "http://ns.adobe.com/xmp/sType/Area#"

    /** A named face on a photo: its area's centre and size, as fractions of the photo's width and height. */
    class Face(val name: String, val x: Double, val y: Double, val w: Double, val h: Double)

    /** What the photo's XMP packet tells: its position (latitude, longitude) and its faces. */
    class Tags(val position: Pair<Double, Double>?, val faces: List<Face>)

    fun tags(file: File): Tags {
        val bytes = if (file.exists()) file.readBytes() else ByteArray(0)
        val text = String(bytes, Charsets.ISO_8859_1)
        val start = text.indexOf("<x:xmpmeta")
        val end = text.indexOf("</x:xmpmeta>", start)
        if (start < 0 || end < 0) return Tags(null, emptyList())
        val xml = String(bytes, start, end + "</x:xmpmeta>".length - start, Charsets.UTF_8)
        val doc = try {
            DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(xml.byteInputStream())
        } catch (e: Exception) {
            return Tags(null, emptyList())
        }
        var position: Pair<Double, Double>? = null
        val descriptions = doc.getElementsByTagNameNS(RDF, "Description")
        for (i in 0 until descriptions.length) {
            val d = descriptions.item(i) as Element
            val lat = coordinate(d.getAttributeNS(EXIF, "GPSLatitude"))
            val lng = coordinate(d.getAttributeNS(EXIF, "GPSLongitude"))
            if (lat != null && lng != null) position = lat to lng
        }
        val faces = ArrayList<Face>()
        val names = doc.getElementsByTagNameNS(MWG_RS, "Name")
        for (i in 0 until names.length) {
            val region = names.item(i).parentNode as Element
            val type = region.getElementsByTagNameNS(MWG_RS, "Type").item(0)?.textContent
            val area = region.getElementsByTagNameNS(MWG_RS, "Area").item(0) as Element? ?: continue
            if (type != "Face") continue
            fun v(name: String) = area.getAttributeNS(ST_AREA, name).toDoubleOrNull() ?: 0.0
            faces.add(Face(names.item(i).textContent.trim(), v("x"), v("y"), v("w"), v("h")))
        }
        return Tags(position, faces)
    }

    /** XMP's GPS coordinate "DDD,MM.mmk" or "DDD,MM,SSk" (k: N, S, E or W) in degrees. */
    private fun coordinate(value: String?): Double? {
        val m = Regex("""(\d+),(\d+(?:\.\d+)?)(?:,(\d+(?:\.\d+)?))?([NSEW])""").matchEntire(value?.trim() ?: return null) ?: return null
        val degrees = m.groupValues[1].toDouble() + m.groupValues[2].toDouble() / 60 + (m.groupValues[3].toDoubleOrNull() ?: 0.0) / 3600
        return if (m.groupValues[4] == "S" || m.groupValues[4] == "W") -degrees else degrees
    }

    /** The account's photos (not in the trash), newest first. */
    private fun Store.photos(user: User): List<Node> =
        nodes.values.filter { it.ownerId == user.id && !it.isFolder && !it.trashed && category(it.name) == 1L }.sortedWith(compareByDescending<Node> { it.created }.thenByDescending { it.id })

    /** A photo as the photo lists give it: its creation time and its metadata. */
    private fun Store.photo(node: Node, user: User) = linkedMapOf("created" to node.created, "filemeta" to metadata(node, user))

    /** A face cluster's id: the same for the same name in every call. */
    private fun clusterId(name: String) = name.lowercase().hashCode().toLong() and 0x7fffffffL

    /** The photos in the time range and within the limit that the request gives, as a photo list answer. */
    private fun Store.photoList(user: User, req: ApiRequest, photos: List<Node>): Map<String, Any?> {
        val since = req.long("sincetime") ?: Long.MIN_VALUE
        val before = req.long("beforetime") ?: Long.MAX_VALUE
        val inRange = photos.filter { it.created in since until before }
        val limit = req.long("limit")?.toInt() ?: inRange.size
        return linkedMapOf("result" to 0L, "metadata" to inRange.take(limit).map { photo(it, user) }, "mediafiles" to inRange.size.toLong())
    }

    /** The map cell (of the grid of the zoom level) that a position is in, named as the map's cluster ids are. */
    private fun cell(zoom: Int, position: Pair<Double, Double>): String {
        val size = 360.0 / (1 shl zoom.coerceIn(0, 20))
        return "$zoom:${Math.floor((position.first + 90) / size).toLong()}:${Math.floor((position.second + 180) / size).toLong()}"
    }

    fun register(handlers: HashMap<String, StorageServer.(StorageServer.Call) -> Map<String, Any?>>) {
        // The newest photo (with its position, when it has one); the account's photo features are on.
        handlers["photos/getlatestfile"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val latest = photos(user).firstOrNull()
                val m = linkedMapOf<String, Any?>("result" to 0L, "hasaifeatures" to true)
                if (latest != null) {
                    val meta = metadata(latest, user)
                    tags(content(latest.id)).position?.let { meta["lat"] = it.first.toString(); meta["lng"] = it.second.toString() }
                    m["metadata"] = meta
                }
                m
            }
        }
        // The people on the account's photos: one cluster for each name, with its newest photo's face.
        handlers["photos/ai/getfaceclusters"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val faces = photos(user).flatMap { photo -> tags(content(photo.id)).faces.map { photo to it } }
                val clusters = faces.groupBy { it.second.name.lowercase() }.map { (_, all) ->
                    val (photo, face) = all.first()
                    linkedMapOf<String, Any?>(
                        "clusterid" to clusterId(face.name), "facecount" to all.size.toLong(), "representativefileid" to photo.id,
                        "representativebbox" to ((face.x - face.w / 2) * 1_000_000).toLong(), "representativebboy" to ((face.y - face.h / 2) * 1_000_000).toLong(),
                        "representativebbow" to (face.w * 1_000_000).toLong(), "representativebboh" to (face.h * 1_000_000).toLong(),
                        "name" to face.name, "hidden" to false)
                }.onEach { cluster ->
                    // The user's own name and visibility, where the user changed them.
                    faceClusterEdits[user.id]?.get(cluster["clusterid"])?.let { edit ->
                        if (edit.renamed) cluster["name"] = edit.name
                        cluster["hidden"] = edit.hidden
                    }
                }.filter { call.req.long("faceclusterid") == null || it["clusterid"] == call.req.long("faceclusterid") }
                    .filter { !call.req.has("showhidden") || call.req.bool("showhidden") || it["hidden"] == false }
                linkedMapOf("result" to 0L, "clusters" to clusters)
            }
        }
        handlers["photos/ai/listfacecluster"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val id = call.req.long("faceclusterid") ?: throw ApiError(1000, "Please provide 'faceclusterid'.")
                photoList(user, call.req, photos(user).filter { photo -> tags(content(photo.id)).faces.any { clusterId(it.name) == id } })
            }
        }
        // Names a person (or removes the name), hides or shows them again: kept for the user, the clusters show it.
        handlers["photos/ai/modifyfacecluster"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val id = call.req.long("faceclusterid") ?: throw ApiError(1000, "Please provide 'faceclusterid'.")
                val name = call.req.str("name")
                val edit = faceClusterEdits.getOrPut(user.id) { LinkedHashMap() }.getOrPut(id) { FaceClusterEdit() }
                if (name != null || call.req.bool("removename")) {
                    edit.renamed = true
                    edit.name = name
                }
                if (call.req.bool("hide")) edit.hidden = true
                if (call.req.bool("show")) edit.hidden = false
                linkedMapOf("result" to 0L)
            }
        }
        handlers["photos/ai/getmemories"] = { _ -> linkedMapOf("result" to 0L, "memories" to emptyList<Any>()) }
        handlers["photos/ai/getmemory"] = { _ -> throw ApiError(2009, "Memory not found.") }
        // The photos with a position inside the map's bounds: listed (getfiles) or as one cluster for each map cell.
        handlers["photos/getmapdata"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val req = call.req
                fun bound(name: String, default: Double) = req.str(name)?.toDoubleOrNull() ?: default
                val north = bound("north", 90.0); val south = bound("south", -90.0); val east = bound("east", 180.0); val west = bound("west", -180.0)
                val located = photos(user).mapNotNull { photo -> tags(content(photo.id)).position?.let { photo to it } }.filter { (_, p) ->
                    p.first in south..north && (if (west <= east) p.second in west..east else p.second >= west || p.second <= east)
                }
                if (req.bool("getfiles")) photoList(user, req, located.map { it.first })
                else linkedMapOf("result" to 0L, "clusters" to located.groupBy { cell(req.long("zoom")?.toInt() ?: 0, it.second) }.map { (id, all) ->
                    linkedMapOf<String, Any?>("h3index" to id, "photo_count" to all.size.toLong(), "latest_ctime" to all.first().first.created,
                        "lat" to all.map { it.second.first }.average(), "lng" to all.map { it.second.second }.average(), "representative_fileid" to all.first().first.id)
                })
            }
        }
        handlers["photos/getclusterdata"] = { call ->
            locked {
                val user = userOf(call.req.str("auth"))
                val id = call.req.str("h3index") ?: throw ApiError(1000, "Please provide 'h3index'.")
                val zoom = id.substringBefore(':').toIntOrNull() ?: 0
                photoList(user, call.req, photos(user).filter { photo -> tags(content(photo.id)).position?.let { cell(zoom, it) == id } == true })
            }
        }
    }
}

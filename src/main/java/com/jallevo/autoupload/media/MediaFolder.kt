package com.jallevo.autoupload.media

public data class MediaFolder(
    public val id: Int,
    public val name: String,
    public val volume: String,
    public val path: String
) {

    // Two folders are the same when they share the id and the path; name and volume are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFolder) return false
        if (id != other.id) return false
        if (path != other.path) return false
        return true
    }

    /**
     * Hash uses only id and path to stay consistent with equals, since equal folders must hash
     * alike.
     */
    override fun hashCode(): Int {
        return id * 31 + path.hashCode()
    }

    public companion object
}

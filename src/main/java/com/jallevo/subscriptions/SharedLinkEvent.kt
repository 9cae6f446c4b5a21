package com.jallevo.subscriptions

import com.jallevo.links.model.SharedLink
import com.jallevo.networking.serialization.ParameterValue

/**
 * An event of the "publinks" channel: what happened (read from "event") to which shared link.
 * The event names follow the "uploadlinks" channel's (FileRequestEvent), with "publink" as the
 * object, as in the links API's method names.
 */
data class SharedLinkEvent(val type: Type,
                           val link: SharedLink) {
    override fun toString(): String = "${type.id} -> $link"

    enum class Type(val id: String) {
        @ParameterValue("deletepublink") Delete("deletepublink"),
        @ParameterValue("modifypublink") Modify("modifypublink"),
        @ParameterValue("createpublink") Create("createpublink")
    }
}

/*
 * Pairs an upload-link request with the kind of change made to it, and toString prints the type
 * id, an arrow and the request.
 */
package com.jallevo.subscriptions

import com.jallevo.links.model.FileRequest
import com.jallevo.networking.serialization.ParameterValue

data class FileRequestEvent(val type: Type,
                            val request: FileRequest) {
    override fun toString(): String = "${type.id} -> $request"

    /**
     * Each constant's id repeats the string in its ParameterValue annotation, and toString uses
     * that id.
     */
    enum class Type(val id: String) {
        @ParameterValue("deleteuploadlink") Delete("deleteuploadlink"),
        @ParameterValue("modifyuploadlink") Modify("modifyuploadlink"),
        @ParameterValue("createuploadlink") Create("createuploadlink")
    }
}

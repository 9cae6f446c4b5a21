package com.jallevo.file

import java.io.Serializable

/**
 * An album of the user's audio files; passed between screens as a navigation argument.
 */
interface Album : Serializable {

    val name: String

    val artistName: String

    val songCount: Int
}

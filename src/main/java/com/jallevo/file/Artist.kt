package com.jallevo.file

import java.io.Serializable

/**
 * An artist of the user's audio files; passed between screens as a navigation argument.
 */
interface Artist : Serializable {

    val name: String

    val albumCount: Int

    val songCount: Int
}

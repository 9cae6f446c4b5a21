/*
 * Maps a DetailedCloudEntry to its id string through one shared function object.
 */
package com.jallevo.navigation.files

import com.jallevo.file.DetailedCloudEntry

private object ActionTargetIdFunction : (DetailedCloudEntry) -> String {
    override fun invoke(entry: DetailedCloudEntry): String {
        return entry.id
    }
}

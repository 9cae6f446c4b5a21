package com.jallevo.file

/**
 * An [OfflineAccessManager] that also lets the app's own components change the offline access
 * state of an entry, for example once its content is downloaded.
 */
abstract class InternalOfflineAccessManager : OfflineAccessManager {

    abstract fun changeOfflineAccessState(entryId: String, state: OfflineAccessState)
}

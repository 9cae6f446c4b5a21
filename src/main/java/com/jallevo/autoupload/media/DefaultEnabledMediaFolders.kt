package com.jallevo.autoupload.media

/**
 * The media folders enabled for upload when none were stored yet: the common folders, as the
 * V2 settings migration also writes them.
 */
object DefaultEnabledMediaFolders : Collection<MediaFolder> by CommonMediaFolders.INSTANCE

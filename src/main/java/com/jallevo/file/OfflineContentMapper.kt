/*
 * Function object that converts a cloud entry to a RemoteFile through asFile.
 */
package com.jallevo.file

private object OfflineContentMapper : (CloudEntry) -> RemoteFile {
    override fun invoke(value: CloudEntry): RemoteFile = value.asFile()
}

/*
 * Gives a download worker its file operations on the local disk, going through the injected
 * FileSystem for deletes, stream opening and renames. Every name is resolved by childFile, which
 * throws if the name would land outside its parent folder. A worker can open an append stream on a
 * partial file and later move it to its final name with rename. If the final name is taken, rename
 * moves to a numbered name instead.
 */
package com.jallevo.task

import com.jallevo.utils.FileSystem
import com.jallevo.utils.FileUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FileOutputOperator(
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
    private val maxRenameRetries: Int = 20
): DownloadTaskWorker.OutputOperator<File> {

    /**
     * Any IOException from the delete is swallowed, so deleting a missing or locked file completes
     * without error.
     */
    override suspend fun delete(file: File) {
        try {
            fileSystem.delete(file)
        } catch (ignore: IOException) { }
    }

    /**
     * The name goes through childFile, so a name such as "../x" throws IOException instead of
     * returning a File.
     */
    override fun load(parent: File, name: String): File = childFile(parent, name)

    override suspend fun open(file: File): FileOutputStream {
        if(!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        // The stream opens in append mode, so a file that already holds partial data is extended
        // rather than truncated.
        val stream = fileSystem.writeStream(file, append = true)
        // Hand the stream over through a cancellable suspension; close it if the caller gets cancelled.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(stream) { stream.close() }
        }
    }

    override suspend fun rename(
        data: Data,
        folder: File,
        partialFile: File,
        name: String
    ): File {
        var counter = 0
        var targetName = name
        var target = childFile(folder, targetName)

        // Try to rename the file to the target name. If the file already exist, add a number to its name.
        // Give up after maxRenameRetries and throw an IOException.
        while(counter++ < maxRenameRetries) {
            while(target.isDirectory || target.exists()) {
                targetName = FileUtils.addNumber(targetName)
                target = childFile(folder, targetName)
            }

            try {
                // If the rename fails, for example because another writer took the name, the
                // exception is caught and the next pass picks a fresh name.
                fileSystem.rename(partialFile, target)
                return target
            } catch (ignore: IOException) {
            }

        }
        throw IOException("Failed to rename partial file.")
    }

    private fun childFile(parent: File, name: String): File {
        val child = File(parent, name)
        val base = parent.canonicalFile.toPath()
        val resolved = child.canonicalFile.toPath()
        // Both paths are canonical, so "sub/../../x" under /dl resolves to /x and is rejected, and
        // "." resolves to /dl itself and is also rejected.
        if (resolved == base || !resolved.startsWith(base)) {
            throw IOException("File name '$name' resolves outside of '${parent.path}'.")
        }
        return child
    }

    companion object {
        val default = FileOutputOperator()
    }
}

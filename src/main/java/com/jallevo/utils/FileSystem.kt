package com.jallevo.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * File operations behind an interface, so they can be replaced; [SYSTEM] works on the device's
 * own files.
 */
interface FileSystem {

    fun exists(file: File): Boolean

    fun listFiles(directory: File): Array<File>?

    /**
     * Deletes the file, if it exists; throws when it can't.
     */
    @Throws(IOException::class)
    fun delete(file: File)

    /**
     * Returns whether the file is gone after the attempt.
     */
    fun tryDelete(file: File): Boolean

    /**
     * Deletes all files and folders inside the directory, and leaves the directory.
     */
    @Throws(IOException::class)
    fun deleteContents(directory: File)

    /**
     * Renames the file to the target, replacing the target.
     */
    @Throws(IOException::class)
    fun rename(from: File, to: File)

    /**
     * Like [rename], but copies and deletes the source where it can't be renamed.
     */
    @Throws(IOException::class)
    fun move(from: File, to: File)

    @Throws(IOException::class)
    fun writeStream(file: File, append: Boolean = false): FileOutputStream

    companion object {

        @JvmField
        val SYSTEM: FileSystem = object : FileSystem {

            override fun exists(file: File): Boolean = file.exists()

            override fun listFiles(directory: File): Array<File>? = directory.listFiles()

            override fun delete(file: File) {
                if (!file.delete() && file.exists()) {
                    throw IOException("Failed to delete $file.")
                }
            }

            override fun tryDelete(file: File): Boolean = file.delete() || !file.exists()

            override fun deleteContents(directory: File) {
                val files = directory.listFiles() ?: throw IOException("Not a readable directory: $directory.")
                for (file in files) {
                    if (file.isDirectory) {
                        deleteContents(file)
                    }
                    delete(file)
                }
            }

            override fun rename(from: File, to: File) {
                delete(to)
                if (!from.renameTo(to)) {
                    throw IOException("Failed to rename $from to $to.")
                }
            }

            override fun move(from: File, to: File) {
                delete(to)
                if (!from.renameTo(to)) {
                    from.copyTo(to, overwrite = true)
                    delete(from)
                }
            }

            override fun writeStream(file: File, append: Boolean): FileOutputStream = FileOutputStream(file, append)
        }
    }
}

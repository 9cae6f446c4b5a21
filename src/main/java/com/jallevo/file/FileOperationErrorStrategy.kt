package com.jallevo.file

/**
 * What a file operation does when its target name is already taken.
 */
enum class FileOperationErrorStrategy {
    /**
     * Fails the operation.
     */
    NONE,

    /**
     * Leaves the existing entry and skips the target.
     */
    SKIP,

    OVERWRITE,

    /**
     * Gives the target a free name.
     */
    RENAME,

    /**
     * Keeps the existing entry when its content matches the target's.
     */
    MATCH_CONTENT
}

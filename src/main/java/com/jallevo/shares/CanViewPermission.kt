package com.jallevo.shares

/**
 * Grants read only: create, modify, delete and manage stay false.
 */
object CanViewPermission : Permissions(true, false, false, false, false) {

    /**
     * Makes deserialization return the shared instance instead of a second copy.
     */
    private fun readResolve(): Any = CanViewPermission
}

/*
 * Singleton permissions with the first four flags true and the fifth false.
 */
package com.jallevo.shares

object CanEditPermission : Permissions(true, true, true, true, false) {

    private fun readResolve(): Any = CanEditPermission
}

/*
 * Singleton permissions with all five flags set to true.
 */
package com.jallevo.shares

object CanManagePermission : Permissions(true, true, true, true, true) {

    private fun readResolve(): Any = CanManagePermission
}

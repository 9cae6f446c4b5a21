/*
 * True only when read, create, delete and modify all hold.
 */
@file:JvmName("PermissionsKt")

package com.jallevo.shares

fun Permissions.canEdit(): Boolean = canRead && canCreate && canDelete && canModify

/*
 * Declares only a file-private 300 ms duration constant.
 */
package com.jallevo.navigation

private const val DIRECTION_ANIMATION_DURATION_MS = 300L

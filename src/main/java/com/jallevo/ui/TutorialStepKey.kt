/*
 * Holds one tutorial step; groupId defaults to null and ordinal to -1.
 */
package com.jallevo.ui

data class TutorialStepKey(
    val id: String,
    val groupId: String? = null,
    val ordinal: Int = -1,
    val title: String,
    val description: String
)

/*
 * Describes one promo screen's look: background color, labels, image, bullets, button and optional
 * disclaimer; each type declared here implements java.io.Serializable.
 */
package com.jallevo.payments.model

import com.jallevo.model.ContentLink
import java.io.Serializable

data class PromoCampaignLayoutConfiguration(
    val backgroundColor: Int,
    val title: Label,
    val subtitle: Label,
    val image: ContentLink,
    val bullets: List<Label>,
    val button: Button,
    val disclaimer: String? = null
) : Serializable {
    /**
     * Text paired with its own color Int, used for the title, the subtitle and every bullet.
     */
    data class Label(
        val text: String,
        val color: Int
    ) : Serializable

    data class Button(
        val text: String,
        val textColor: Int,
        val buttonColor: Int
    ) : Serializable
}

package com.jallevo.compose.material3

/**
 * Data class representing a single item in a radio button group.
 *
 * @param T The type of the `id` property.
 * @property id An identifier for the radio button item.
 * @property text The text string that will be rendered next to the radio button.
 *           This text serves as the label for the radio button.
 * @property selected A boolean value that determines whether the radio button is selected.
 *           Defaults to `false`.
 */
data class RadioButtonItem<T>(
    val id: T,
    val text: String,
    val selected: Boolean = false,
)

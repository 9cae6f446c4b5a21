/*
 * Registers an editable feature property that picks the home suggestion card variant, kept as a
 * JSON object whose "card_variant" entry holds the variant's key, so reader and writer must use
 * the same key name.
 */
package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextString

object HomeSuggestionCardVariant : Property<SuggestionCardVariant> by Properties.property(
    key = "home_suggestion_card_variant",
    description = "Controls which variant of home screen's suggestion cards is used.\n" +
            "Possible values are: `detailed`, `compact`",
    defaultValue = SuggestionCardVariant.Detailed,
    valueReader = { reader ->
        var variant = SuggestionCardVariant.Detailed
        reader.beginObject()
        while (reader.hasMoreKeys()) {
            // Other keys have their values skipped so the reader reaches the next key; if
            // "card_variant" repeats, the last value wins, and if it is absent, Detailed is
            // returned.
            if (reader.nextKey() == "card_variant") {
                variant = SuggestionCardVariant.invoke(reader.nextString())
            } else {
                reader.nextValue()
            }
        }
        reader.endObject()
        variant
    },
    valueWriter = { writer, value ->
        writer.beginObject()
        writer.name("card_variant").value(value.key)
        writer.endObject()
    },
    category = "Home Screen",
    readOnly = false,
    stable = true,
) {
    // Kotlin runs this init on the object's first access, so registration happens then.
    init {
        Properties.register(this)
    }
}

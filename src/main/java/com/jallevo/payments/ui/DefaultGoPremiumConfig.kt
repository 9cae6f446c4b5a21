/*
 * Declares the payments property for the go-premium button configuration, stored as a JSON object
 * of three booleans that map onto Configuration's display flags. The validator accepts a value
 * only when the monthly or the annual button is shown, so hiding both fails. The other-plans flag
 * plays no part in validation.
 */
package com.jallevo.payments.ui

import com.jallevo.features.Properties
import com.jallevo.features.Properties.register
import com.jallevo.features.Property
import com.jallevo.utils.JsonUtils
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object DefaultGoPremiumConfig : Property<Configuration> by Properties.property(
    name = "go_premium_properties",
    description = "\n Either displayMonthlyButton or displayYearlyButton must be true (or both) ",
    module = "payments",
    hidden = false,
    sync = true,
    default = Configuration(),
    validator = { it.displayMonthlyButton || it.displayAnnualButton },
    fromJson = { reader: JsonReader ->
        JsonUtils.beginObject(reader)

        var displayMonthlyButton = true
        var displayYearlyButton = true
        var displayOtherPlansButton = true
        while (JsonUtils.hasMoreKeys(reader)) {
            // A flag missing from the JSON stays true, and unknown keys are skipped. The key
            // display_yearly_button fills displayAnnualButton, and toJson writes it back under
            // that same name, so a value survives a round trip.
            when (reader.nextName()) {
                "display_monthly_button" -> displayMonthlyButton = JsonUtils.nextBoolean(reader)
                "display_yearly_button" -> displayYearlyButton = JsonUtils.nextBoolean(reader)
                "display_other_plans_button" -> displayOtherPlansButton = JsonUtils.nextBoolean(reader)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        Configuration(
            displayMonthlyButton = displayMonthlyButton,
            displayAnnualButton = displayYearlyButton,
            displayOtherPlansButton = displayOtherPlansButton
        )
    },
    toJson = { writer: JsonWriter, value: Configuration ->
        writer.beginObject()
        writer.name("display_monthly_button").value(value.displayMonthlyButton)
        writer.name("display_yearly_button").value(value.displayAnnualButton)
        writer.name("display_other_plans_button").value(value.displayOtherPlansButton)
        writer.endObject()
    },
) {
    // Registration runs once, when the object is first accessed.
    init {
        register()
    }
}

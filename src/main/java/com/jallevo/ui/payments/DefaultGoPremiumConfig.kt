package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextBoolean

object DefaultGoPremiumConfig : Property<Configuration> by
property(
    id = "go_premium_properties",
    description = "\n Either displayMonthlyButton or displayYearlyButton must be true (or both) ",
    defaultValue = Configuration(),
    { reader ->
        reader.beginObject()
        /**
         * Keys missing from the stored object stay true, as in Configuration's defaults.
         */
        var displayMonthly = true
        var displayYearly = true
        var displayOtherPlans = true
        while (reader.hasMoreKeys()) {
            // Unknown keys are skipped so extra fields don't break reading.
            when (reader.nextName()) {
                "display_other_plans_button" -> displayOtherPlans = reader.nextBoolean()

                "display_monthly_button" -> displayMonthly = reader.nextBoolean()

                "display_yearly_button" -> displayYearly = reader.nextBoolean()

                else -> reader.skipValue()
            }
        }
        reader.endObject()
        /**
         * The stored key display_yearly_button maps to displayAnnualButton. The constructor throws
         * if both monthly and yearly are false.
         */
        Configuration(displayOtherPlans, displayMonthly, displayYearly)
    },
    { writer, value ->
        writer.beginObject()

        writer.name("display_monthly_button")
        writer.value(value.displayMonthlyButton)

        writer.name("display_yearly_button")
        writer.value(value.displayAnnualButton)

        writer.name("display_other_plans_button")
        writer.value(value.displayOtherPlansButton)

        writer.endObject()
    },
    group = "payments",
    valid = { it.displayMonthlyButton || it.displayAnnualButton },
    requiresRestart = false,
    shouldLog = true
) {
    init {
        register()
    }
}

/*
 * Registers a feature property holding a Configuration, read from and written to one JSON object.
 * The reader starts with every flag true, overwrites only the three keys it recognizes and skips
 * any other value. The writer emits all three flags. The JSON key display_yearly_button maps to
 * displayAnnualButton. The accept check requires the monthly or yearly flag to be set.
 */
package com.jallevo.ui.payments

import com.jallevo.features.Property
import com.jallevo.features.property
import com.jallevo.features.register
import com.jallevo.utils.beginObject
import com.jallevo.utils.hasMoreKeys
import com.jallevo.utils.nextBoolean
import javax.json.stream.JsonParser

object DefaultGoPremiumConfig : Property<Configuration> by
property(
    id = "go_premium_properties",
    description = "\n Either displayMonthlyButton or displayYearlyButton must be true (or both) ",
    defaultValue = Configuration(),
    { reader ->
        reader.beginObject()
        /**
         * Missing keys keep true, so {"display_yearly_button": false} shows monthly and other
         * plans and hides yearly; both billing flags false make the Configuration constructor
         * throw.
         */
        var displayMonthly = true
        var displayYearly = true
        var displayOtherPlans = true
        while (reader.hasMoreKeys()) {
            when (reader.string) {
                "display_other_plans_button" -> displayOtherPlans = reader.nextBoolean()

                "display_monthly_button" -> displayMonthly = reader.nextBoolean()

                "display_yearly_button" -> displayYearly = reader.nextBoolean()

                else -> when (reader.next()) {
                    // Arrays and objects under unknown keys are skipped whole so the loop resumes
                    // at the next key; scalar values need only the single next().
                    JsonParser.Event.START_ARRAY -> reader.skipArray()
                    JsonParser.Event.START_OBJECT -> reader.skipObject()
                    else -> Unit
                }
            }
        }
        // hasMoreKeys has consumed the object's end.
        Configuration(displayOtherPlans, displayMonthly, displayYearly)
    },
    { writer, value ->
        writer.writeStartObject()

        writer.write("display_monthly_button", value.displayMonthlyButton)

        writer.write("display_yearly_button", value.displayAnnualButton)

        writer.write("display_other_plans_button", value.displayOtherPlansButton)

        writer.writeEnd()
    },
    category = "payments",
    accept = { it.displayMonthlyButton || it.displayAnnualButton },
    constant = false
) {
    init {
        register()
    }
}

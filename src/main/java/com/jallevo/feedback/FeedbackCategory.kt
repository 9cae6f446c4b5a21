/*
 * Turns each feedback category into its display text by looking up a string resource. The `when`
 * is used as an argument, so it must cover every category and a new one will not compile until it
 * is mapped here.
 */
package com.jallevo.feedback

import android.content.Context

fun getLabel(context: Context, category: FeedbackCategory): CharSequence = context.getText(
        when (category) {
            FeedbackCategory.TECHNICAL_ISSUE -> R.string.feedback_type_technical
            FeedbackCategory.PAYMENTS -> R.string.feedback_type_payments
            FeedbackCategory.SUGGESTION -> R.string.feedback_type_suggestion
            FeedbackCategory.TWO_FACTOR -> R.string.feedback_type_twofactor
            FeedbackCategory.OTHER -> R.string.feedback_type_other
        })

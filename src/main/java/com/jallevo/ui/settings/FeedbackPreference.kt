/*
 * A settings entry that, when tapped, starts the feedback activity with an intent carrying the
 * name from the injected accountEntry. All four constructors pass their arguments to the matching
 * Preference constructor, run injection, then install the same click listener. Injection comes
 * first because the listener reads the lateinit field.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.jallevo.account.AccountEntry
import com.jallevo.feedback.SendFeedbackActivity
import com.jallevo.graph.DependencyInjection
import javax.inject.Inject

class FeedbackPreference : Preference {
    /**
     * Set by DependencyInjection.inject in each constructor; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var accountEntry: AccountEntry

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        DependencyInjection.inject(this)
        setOnPreferenceClickListener {
            context.startActivity(
                SendFeedbackActivity.createFeedbackIntent(context, accountEntry.name())
            )
            // Returning true reports the click as handled.
            true
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        DependencyInjection.inject(this)
        setOnPreferenceClickListener {
            context.startActivity(
                SendFeedbackActivity.createFeedbackIntent(context, accountEntry.name())
            )
            true
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        DependencyInjection.inject(this)
        setOnPreferenceClickListener {
            context.startActivity(
                SendFeedbackActivity.createFeedbackIntent(context, accountEntry.name())
            )
            true
        }
    }

    constructor(context: Context) : super(context) {
        DependencyInjection.inject(this)
        setOnPreferenceClickListener {
            context.startActivity(
                SendFeedbackActivity.createFeedbackIntent(context, accountEntry.name())
            )
            true
        }
    }

    /**
     * Any title from XML or setTitle is ignored, since this getter always returns the resource
     * string.
     */
    override fun getTitle(): CharSequence {
        return context.getString(R.string.title_feedback)
    }
}

/*
 * Hosts the memories screen fragment and reads an optional selected date and a notification flag
 * from the launching intent. On creation it logs a notification open once, then adds the fragment
 * only if the container does not already hold it. The companion builds the intents that carry both
 * extras.
 */
package com.jallevo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevo.account.UserSessionComponent
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.memories.R
import kotlinx.datetime.LocalDate as CalendarDate
import androidx.appcompat.app.AppCompatActivity
import kotlinx.datetime.toJavaLocalDate

public open class MemoriesActivity : AppCompatActivity(R.layout.layout_fragment_container), UserSessionComponent {

    /**
     * Missing extras or a missing intent read as false.
     */
    private val openedFromNotification: Boolean by lazy {
        intent?.extras?.getBoolean(KEY_NOTIFICATION_INTENT, false) ?: false
    }

    /**
     * The date travels as the ISO string written by createIntent, which parse reads back.
     */
    private val selectedDate: CalendarDate? by lazy {
        intent?.extras?.getString(KEY_SELECTED_DATE)?.let { CalendarDate.parse(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, logging and fragment setup
        // are skipped.
        if (isFinishing) {
            return
        }

        // A saved state means recreation, so the open is logged only on the first creation.
        if (openedFromNotification && savedInstanceState == null) {
            EventsLogger.default.logEvent("memories_notification_opened")
        }

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the fragment itself, and this check keeps
        // a second copy from being added.
        if (
            fragmentManager.fragments.find { it.id == R.id.container && it.getTag() == "memories_screen" } == null
        ) {
            val transaction = fragmentManager
                .beginTransaction()
                .add(R.id.container, MemoriesFragment.newInstance(selectedDate), "memories_screen")
            // commitNow does not accept back-stack transactions, and this makes the transaction
            // apply synchronously.
            transaction.disallowAddToBackStack()
            transaction.commitNow()
        }
    }

    public companion object {
        private const val KEY_SELECTED_DATE = "key_selected_date"
        private const val KEY_NOTIFICATION_INTENT = "key_memories_notification_intent"

        public fun createIntent(
            context: Context,
            selectedDate: CalendarDate? = null,
            block: (Intent.() -> Unit)? = null,
        ): Intent {
            return Intent(context, MemoriesActivity::class.java).apply {
                if (selectedDate != null) {
                    putExtra(KEY_SELECTED_DATE, selectedDate.toJavaLocalDate().toString())
                }
                // The block runs after the date is set, so callers can add or replace extras.
                block?.invoke(this)
            }
        }

        public fun notificationIntent(context: Context, selectedDate: CalendarDate): Intent {
            return createIntent(context, selectedDate) {
                // This flag is what makes onCreate log the notification open.
                putExtra(KEY_NOTIFICATION_INTENT, true)
            }
        }
    }
}

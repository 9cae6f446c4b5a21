/*
 * A settings entry with a fixed key that first asks for confirmation and then shows a
 * cache-clearing progress dialog. The dialog that appears depends on startClearingCache at the
 * moment createFragment runs. Pressing the confirmation dialog's positive button calls clearCache,
 * which logs an event and raises the flag around showDialog, so the fragment built during that
 * call is the progress one.
 */
package com.jallevo.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.preference.DialogPreference
import androidx.preference.PreferenceDialogFragmentCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jallevo.preference.PreferenceFragmentFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

class ClearCachePreference : DialogPreference, PreferenceFragmentFactory {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defaultStyleAttr: Int,
        defaultStyleRes: Int
    ) : super(context, attrs, defaultStyleAttr, defaultStyleRes)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defaultStyleAttr: Int
    ) : super(context, attrs, defaultStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * True only while clearCache is inside showDialog; any createFragment call outside that window
     * yields the confirmation dialog.
     */
    private var startClearingCache = false

    override fun getKey(): String {
        return "ClearCache"
    }

    override fun getTitle(): CharSequence {
        return context.getString(R.string.label_clear_cache)
    }

    fun clearCache() {
        event(
            "clear_cache",
            emptySet(),
            emptyMap(),
            ClearCachePreference::class.simpleName,
            EventsLogger.default
        )
        startClearingCache = true
        preferenceManager.showDialog(this)
        // Cleared straight away, so the next time the preference is opened it starts again with
        // the confirmation dialog.
        startClearingCache = false
    }

    override fun createFragment(): Fragment {
        return if (startClearingCache) {
            ClearCacheProgressDialogFragment.newInstance()
        } else {
            ConfirmationDialogFragment()
        }
    }

    class ConfirmationDialogFragment : PreferenceDialogFragmentCompat() {

        init {
            arguments = Bundle().apply {
                // PreferenceDialogFragmentCompat finds its preference through this key, so the
                // value must match getKey.
                putString(ARG_KEY, "ClearCache");
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle((preference as DialogPreference).dialogTitle)
                .setMessage(R.string.title_clear_cache)
                .setCancelable(true)
                .setPositiveButton(R.string.label_clear, this)
                .setNegativeButton(R.string.cancel_label, this)
                .create();
        }

        override fun onDialogClosed(positiveResult: Boolean) {
            if (positiveResult) {
                (preference as ClearCachePreference).clearCache()
            }
        }
    }
}

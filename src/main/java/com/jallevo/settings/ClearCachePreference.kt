/*
 * Clears the cache from settings in two steps: a confirmation dialog, then a progress dialog. The
 * preference builds its own dialog fragments and picks one by the startClearingCache flag.
 * Confirming calls clearCache, which logs an event and shows a dialog again with the flag raised.
 * The progress fragment is picked only if showDialog calls createFragment before it returns.
 */
package com.jallevo.settings

import com.jallevo.ui.settings.ClearCacheProgressDialogFragment

import com.jallevo.preference.PreferenceFragmentFactory

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet

import androidx.fragment.app.Fragment
import androidx.preference.DialogPreference
import androidx.preference.PreferenceDialogFragmentCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.jallevo.R
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event

class ClearCachePreference : DialogPreference, PreferenceFragmentFactory {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * True only while clearCache is inside showDialog. At all other times createFragment returns
     * the confirmation dialog.
     */
    private var startClearingCache = false

    /**
     * Must equal the ARG_KEY that the confirmation fragment stores, since
     * PreferenceDialogFragmentCompat looks up its preference by that key.
     */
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
        startClearingCache = false
    }

    override fun createFragment(): Fragment {
        return if (startClearingCache) ClearCacheProgressDialogFragment.newInstance()
        else ConfirmationDialogFragment()
    }

    class ConfirmationDialogFragment : PreferenceDialogFragmentCompat() {

        /**
         * Without this key the inherited preference lookup fails, and the cast in onDialogClosed
         * relies on that lookup returning this preference type.
         */
        init {
            arguments = Bundle().apply {
                putString(ARG_KEY, "ClearCache")
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(preference.dialogTitle)
                .setMessage(R.string.title_clear_cache)
                .setCancelable(true)
                .setPositiveButton(R.string.label_clear, this)
                .setNegativeButton(R.string.cancel_label, this)
                .create()
        }

        /**
         * Both buttons use this fragment as their listener, and only the Clear button gives a
         * positive result.
         */
        override fun onDialogClosed(positiveResult: Boolean) {
            if (positiveResult) {
                (preference as ClearCachePreference).clearCache()
            }
        }
    }
}

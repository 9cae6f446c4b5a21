/*
 * A settings row that unlinks the account in two steps. Showing its dialog first yields the nested
 * confirmation fragment. A positive answer there calls startUnlinking, which raises a flag and
 * shows a dialog again so createFragment can return a LogoutFragment for the injected account
 * entry, then lowers the flag. The key from getKey matches the key the confirmation fragment puts
 * in its arguments.
 */
package com.jallevo.settings

import com.jallevo.preference.PreferenceFragmentFactory

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.DialogPreference
import androidx.preference.PreferenceDialogFragmentCompat
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.graph.DependencyInjection
import com.jallevo.login.LogoutFragment
import com.jallevo.tracking.FixedAttribute
import com.jallevo.tracking.LogEvent
import javax.inject.Inject

internal class LogoutPreference : DialogPreference, PreferenceFragmentFactory {

    @Inject
    internal lateinit var accountEntry: AccountEntry
    /**
     * True only during the showDialog call in startUnlinking, so createFragment picks the logout
     * fragment only when called from within that call.
     */
    private var startUnlinking: Boolean = false

    init {
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, styleAttr: Int) : super(context, attrs, defStyle, styleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_unlink)
    }

    override fun getKey(): String {
        // Fixed key, whatever key is set in XML. The confirmation fragment's ARG_KEY must stay
        // equal to it.
        return "Unlink"
    }

    override fun createFragment(): Fragment {
        return if (startUnlinking) LogoutFragment.newInstance(accountEntry)
        else ConfirmationDialogFragment()
    }

    /**
     * Tagged with event "account_unlink" and the fixed attribute origin=settings.
     */
    @FixedAttribute(key = "origin", value = "settings")
    @LogEvent("account_unlink")
    internal fun startUnlinking() {
        startUnlinking = true
        preferenceManager.showDialog(this)
        // Reset right away, so the next dialog request starts again from confirmation.
        startUnlinking = false
    }

    class ConfirmationDialogFragment : PreferenceDialogFragmentCompat() {

        init {
            // Set in init so every instance, including one the system recreates, carries the
            // "Unlink" key.
            arguments = Bundle().apply { putString(ARG_KEY, "Unlink") }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context: Context = this.context!!
            return with(AlertDialog.Builder(context)) {
                setTitle(preference.dialogTitle)
                setMessage(R.string.warning_unlink)
                setNegativeButton(R.string.cancel_label, this@ConfirmationDialogFragment)
                setPositiveButton(R.string.label_unlink, this@ConfirmationDialogFragment)
                create()
            }
        }

        override fun onDialogClosed(positiveResult: Boolean) {
            if (positiveResult) {
                // Throws ClassCastException if the bound preference is of any other type.
                with(preference as LogoutPreference) {
                    startUnlinking()
                }
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }
    }
}

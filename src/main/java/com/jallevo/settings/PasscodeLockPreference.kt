/*
 * A passcode switch that only mirrors ApplicationLockManager's state and never flips itself from a
 * tap. The state stream is converted to LiveData and observed with the preference's own lifecycle,
 * which PreferenceLifecycleOwnerHelper drives from onAttached and onDetached. Turning the switch
 * on asks the preference manager to show this preference's dialog, whose fragment createFragment
 * returns. Turning it off opens PasscodeRemovalActivity. The switch then changes only when the
 * lock state does.
 */
package com.jallevo.settings

import com.jallevo.preference.PreferenceFragmentFactory

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.R
import com.jallevo.graph.DependencyInjection
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.navigation.passcode.PasscodeRemovalActivity
import com.jallevo.navigation.passcode.SetPasscodeLockDialogFragment
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.PreferenceLifecycleOwnerHelper
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner

class PasscodeLockPreference : SwitchPreferenceCompat, LifecycleOwner, PreferenceFragmentFactory {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = (com.jallevo.R.attr.switchPreferenceCompatStyle),
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Kotlin runs the property initializers right after super, so lifecycleOwner and
        // preferenceChangeListener already exist when this body uses them.
        DependencyInjection.inject(this)
        LiveDataUtils.toLiveData(applicationLockManager.state())
            .observe(this) {
                // A null state counts as off; both enabled states, whether locked or unlocked,
                // count as on.
                isChecked = when (it) {
                    null, ApplicationLockState.DISABLED -> false
                    ApplicationLockState.ENABLED_LOCKED, ApplicationLockState.ENABLED_UNLOCKED -> true
                }
            }
        onPreferenceChangeListener = preferenceChangeListener
    }

    @Inject
    internal lateinit var applicationLockManager: ApplicationLockManager

    private val preferenceChangeListener: Preference.OnPreferenceChangeListener =
        Preference.OnPreferenceChangeListener { _, newValue ->
            if (newValue as Boolean) {
                preferenceManager.showDialog(this)
            } else {
                context.startActivity(Intent(context, PasscodeRemovalActivity::class.java))
            }
            // Rejecting the change keeps the switch as it was; the observer above updates it once
            // the passcode is actually set or removed.
            return@OnPreferenceChangeListener false
        }

    private val lifecycleOwner: PreferenceLifecycleOwnerHelper =
        PreferenceLifecycleOwnerHelper(this)

    override val lifecycle: Lifecycle
        get() = lifecycleOwner.lifecycle

    override fun onAttached() {
        super.onAttached()
        // Attaching the helper lets the LiveData observer become active and deliver the current
        // lock state.
        lifecycleOwner.onAttached()
    }

    override fun onDetached() {
        // The helper is detached before the superclass, the reverse of the order in onAttached.
        lifecycleOwner.onDetached()
        super.onDetached()
    }

    override fun createFragment(): Fragment {
        return SetPasscodeLockDialogFragment.newInstance()
    }

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_pass_protect)
    }
}

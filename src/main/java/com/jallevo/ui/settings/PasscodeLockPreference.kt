/*
 * Shows a switch that mirrors the app lock state from the injected lock manager, observed as
 * LiveData scoped to this preference's own lifecycle. Flipping the switch never sets it directly:
 * turning it on opens the passcode dialog, and turning it off starts the removal activity. The
 * switch only moves when the manager reports a new state. The lifecycle comes from a helper that
 * is told when the preference is attached and detached.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.graph.DependencyInjection
import com.jallevo.navigation.passcode.ApplicationLockManager
import com.jallevo.navigation.passcode.ApplicationLockState
import com.jallevo.navigation.passcode.Disabled
import com.jallevo.navigation.passcode.Enabled
import androidx.lifecycle.asLiveData
import com.jallevo.preference.PreferenceFragmentFactory
import com.jallevo.preference.PreferenceLifecycleOwnerHelper
import com.jallevo.ui.passcode.PasscodeRemovalActivity
import com.jallevo.ui.passcode.SetPasscodeLockDialogFragment
import com.jallevo.utils.toLiveData
import javax.inject.Inject

class PasscodeLockPreference @JvmOverloads public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = androidx.preference.R.attr.switchPreferenceCompatStyle,
        defStyleRes: Int = 0
) : SwitchPreferenceCompat(context, attrs, defStyleAttr, defStyleRes),
        LifecycleOwner, PreferenceFragmentFactory {

    @Inject
    internal lateinit var applicationLockManager: ApplicationLockManager

    override val lifecycle: Lifecycle
        get() = lifecycleOwner.lifecycle

    /**
     * Declared above the init block so it already exists when observe(this) reads lifecycle, since
     * initializers run in declaration order.
     */
    private val lifecycleOwner: PreferenceLifecycleOwnerHelper<PasscodeLockPreference> =
            PreferenceLifecycleOwnerHelper(this)

    private val preferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
        newValue as Boolean
        if (newValue)
            preferenceManager.showDialog(this)
        else
            context.startActivity(Intent(context, PasscodeRemovalActivity::class.java))
        // Returning false rejects the change, so isChecked stays as it is until the observed state
        // changes.
        return@OnPreferenceChangeListener false
    }

    init {
        // Must run before applicationLockManager is read, or the lateinit field throws.
        DependencyInjection.inject(this)
        applicationLockManager.state
                .asLiveData()
                .observe(this) { state ->
                    val isEnabled = when (state) {
                        is Enabled -> true
                        is Disabled -> false
                        else -> false
                    }
                    // Every state other than Enabled unchecks the switch.
                    isChecked = isEnabled
                }

        onPreferenceChangeListener = preferenceChangeListener
    }

    override fun getTitle(): CharSequence = context.getText(R.string.label_pass_protect)

    override fun createFragment(): Fragment = SetPasscodeLockDialogFragment.newInstance()

    override fun onAttached() {
        super.onAttached()
        lifecycleOwner.onAttached()
    }

    override fun onDetached() {
        // The helper is notified before super here, the reverse of onAttached.
        lifecycleOwner.onDetached()
        super.onDetached()
    }
}

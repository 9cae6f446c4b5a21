/*
 * A settings switch for auto upload whose checked state follows the auto upload client's reported
 * state, not the user's taps. A tap on the switch only records the requested value and asks the
 * preference manager to show a dialog, whose fragment createFragment builds from that value. The
 * switch itself changes only when the client reports a new state. A tap elsewhere on the row opens
 * the auto upload settings activity instead. The state stream is observed as LiveData against this
 * preference's own lifecycle, which the helper advances on attach and detach.
 */
package com.jallevo.settings

import com.jallevo.preference.PreferenceFragmentFactory

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.R
import com.jallevo.autoupload.AutoUploadClient
import com.jallevo.autoupload.AutoUploadState
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsActivity
import com.jallevo.autoupload.settings.AutoUploadToggleDialogFragment
import com.jallevo.graph.DependencyInjection
import com.jallevo.utils.PreferenceLifecycleOwnerHelper
import com.jallevo.utils.toLiveData
import javax.inject.Inject

internal class AutoUploadTogglePreference : SwitchPreferenceCompat, PreferenceFragmentFactory, LifecycleOwner {
    private val lifecycleOwner = PreferenceLifecycleOwnerHelper(this)
    /**
     * Requested value handed to the dialog. It starts as the checked state at construction and is
     * replaced on each switch tap.
     */
    private var targetValue: Boolean = false

    @Inject
    internal lateinit var autoUploadClient: AutoUploadClient

    init {
        DependencyInjection.inject(this)
        with(isChecked) {
            targetValue = this
            setOnPreferenceChangeListener { _, newValue ->
                targetValue = newValue as Boolean
                preferenceManager.showDialog(this@AutoUploadTogglePreference)
                // Returning false rejects the change, so the switch keeps showing the current
                // state until the observer below updates it.
                false
            }
        }
        // Observed with this preference as lifecycle owner, so updates arrive only while the
        // helper's lifecycle allows them.
        autoUploadClient.autoUploadState()
                .toLiveData()
                .observe(this, Observer<AutoUploadState> {
                    isEnabled = true
                    // A null state counts as off.
                    isChecked = it?.enabled == true
                })
        // The switch stays disabled until the first state is delivered.
        isEnabled = false
    }

    override fun createFragment(): Fragment {
        return AutoUploadToggleDialogFragment.newInstance(targetValue)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, styleAttr: Int) : super(context, attrs, defStyle, styleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun getKey(): String {
        return "AutoUploadToggle"
    }

    override fun getIntent(): Intent {
        return Intent(context, AutoUploadSettingsActivity::class.java)
    }

    override val lifecycle: Lifecycle get() {
        return lifecycleOwner.lifecycle
    }

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_instant_upload)
    }

    override fun getSummary(): CharSequence {
        return context.getText(R.string.tab_for_settings)
    }

    override fun onAttached() {
        super.onAttached()
        // The helper is told after super on attach and before super on detach, so the lifecycle
        // covers only the attached period.
        lifecycleOwner.onAttached()
    }

    override fun onDetached() {
        lifecycleOwner.onDetached()
        super.onDetached()
    }

    override fun onClick() {
        // Replaces the switch's default toggle on click, so a row tap navigates instead of
        // flipping the value.
        context.startActivity(intent)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Making the switch clickable lets it take its own taps, which reach the change listener
        // above, apart from the row's onClick.
        val switchView = holder!!.itemView.findViewById<View?>(R.id.switchWidget)
        switchView?.isFocusable = true
        switchView?.isClickable = true
    }
}

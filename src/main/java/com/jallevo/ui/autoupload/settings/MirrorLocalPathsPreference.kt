/*
 * Shows a switch that reflects whether auto-upload folders mirror local paths, and writes the
 * user's choice back to the shared auto-upload configuration. Once attached, it collects the view
 * model's configuration flow, and each emission sets the checked state and re-enables the switch.
 * A user toggle logs an event, disables the switch and updates the configuration. When the toggle
 * turns the switch on, it also opens the dialog built by createFragment.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.autoupload.FolderOrganizationMode
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecycleSwitchPreference
import com.jallevo.preference.PreferenceFragmentFactory
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MirrorLocalPathsPreference : LifecycleSwitchPreference, PreferenceFragmentFactory {

    /**
     * Created on first read without synchronization, so the first read must come from one thread;
     * the view model is taken from this preference acting as its own ViewModelStoreOwner.
     */
    private val viewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory(this))
            .get(AutoUploadConfigurationViewModel::class.java)
    }

    /**
     * Every constructor injects dependencies, so the preference is ready whether it is built in
     * code or inflated from XML with any style arguments.
     */
    constructor(context: Context) : super(context) {
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        DependencyInjection.inject(this)
    }

    override fun onAttached() {
        super.onAttached()
        lifecycleScope.launch {
            viewModel.autoUploadConfiguration.collectLatest {
                // Each emission reapplies these settings: the value lives only in the
                // configuration, not in SharedPreferences, and enabling here undoes the disable
                // done when a change was sent.
                isPersistent = false
                isEnabled = true
                isChecked =
                    it.folderOrganizationMode == FolderOrganizationMode.ReplicateLocalFolders
                // The listener is replaced on each emission. Because it returns false, a toggle
                // does not change the switch itself: turning it on leaves it off and disabled
                // until the flow emits ReplicateLocalFolders, which then checks it.
                setOnPreferenceChangeListener { _, newValue ->
                    val checked = newValue as Boolean
                    updateFolderOrganizationMode(this@MirrorLocalPathsPreference, checked)
                    if(checked) {
                        preferenceManager.showDialog(this@MirrorLocalPathsPreference)
                    }

                    // The checked state is applied once the updated configuration is collected.
                    return@setOnPreferenceChangeListener false
                }
            }
        }
    }

    /**
     * Logs the toggle, disables the switch until the next configuration emission, and stores the
     * new mode while keeping the previous one in lastFolderOrganizationMode; true maps to
     * ReplicateLocalFolders and false to Flat.
     */
    private fun updateFolderOrganizationMode(switchPreference: SwitchPreferenceCompat, newValue: Boolean): String? {
        event(
            "autoupload_folder_organization_mode",
            emptySet(),
            buildMap {
                this["event_value"] = newValue
                // Read synchronously from the flow's current value, so it reflects the
                // configuration before this change is applied.
                this["mediaUploadEnabled"] = viewModel.autoUploadConfiguration.value.mediaUploadEnabled
            },
            switchPreference::class.simpleName,
            EventsLogger.default
        )

        switchPreference.isEnabled = false
        viewModel.updateConfiguration {
            it.lastFolderOrganizationMode = it.folderOrganizationMode
            it.folderOrganizationMode = if (newValue) FolderOrganizationMode.ReplicateLocalFolders else FolderOrganizationMode.Flat
        }
        return switchPreference.fragment
    }

    /**
     * Follows isChecked, so it flips only after the collected configuration updates the switch.
     */
    override fun getSummary(): CharSequence {
        return context.getText(if (isChecked) R.string.summary_auto_upload_mirror_local_paths_on else R.string.summary_auto_upload_mirror_local_paths_off)
    }

    override fun getTitle(): CharSequence {
        return context.getText(R.string.label_mirror_local_paths)
    }

    /**
     * Builds a new ReorganizeMediaDialogFragment on each call.
     */
    override fun createFragment(): Fragment {
        return ReorganizeMediaDialogFragment.newInstance()
    }
}

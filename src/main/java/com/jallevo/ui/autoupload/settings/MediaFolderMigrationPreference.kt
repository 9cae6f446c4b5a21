/*
 * A settings preference that is enabled only when an auto-upload folder exists and folder
 * organization mode is ReplicateLocalFolders; clicking it then opens the media upload migration
 * screen. Once attached, it collects the view model's folder and configuration flows in the
 * preference's lifecycle scope, updating its enabled state and click listener on each emission.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.jallevo.autoupload.FolderOrganizationMode
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MediaFolderMigrationPreference : LifecyclePreference {

    /**
     * Resolved on first use in onAttached, after the constructor has run inject, so the factory's
     * dependencies are in place.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this as ViewModelStoreOwner, getViewModelFactory())
            .get(AutoUploadConfigurationViewModel::class.java)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        // Every constructor injects, so whichever inflation path creates the preference, its
        // dependencies are ready.
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        DependencyInjection.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        DependencyInjection.inject(this)
    }

    constructor(context: Context) : super(context) {
        DependencyInjection.inject(this)
    }

    override fun onAttached() {
        super.onAttached()
        lifecycleScope.launch {
            // combine emits only after both flows have emitted once, then again on any change;
            // collectLatest cancels an unfinished handler when a newer pair arrives.
            combine(viewModel.autoUploadFolder.distinctUntilChanged { old, new -> old == new }, viewModel.autoUploadConfiguration) { folder, configuration -> folder to configuration}
                .collectLatest { (folder, configuration) ->
                    if (folder == null || configuration.folderOrganizationMode != FolderOrganizationMode.ReplicateLocalFolders) {
                        // For example, a set folder with another organization mode disables it; a
                        // listener set earlier stays but gets no clicks.
                        isEnabled = false
                        return@collectLatest
                    }
                    onPreferenceClickListener = Preference.OnPreferenceClickListener { _ ->
                        context.startActivity(Intent(context, MediaUploadMigrationActivity::class.java))
                        // Returning true marks the click as handled.
                        true
                    }
                    isEnabled = true
                }
        }
    }
}

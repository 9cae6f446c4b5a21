/*
 * Shows the auto-upload destination folder as a settings row that follows a view model flow while
 * attached. Each constructor injects dependencies, and the view model is built on first use in
 * onAttached. Each folder emission sets the summary and enabled state, and when a folder exists, a
 * click handler that opens that folder.
 */
package com.jallevo.autoupload.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevo.R
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.utils.LifecyclePreference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AutoUploadFolderPreference : LifecyclePreference {

    /**
     * The lazy is unsynchronized, and its only shown use is in onAttached.
     */
    private val autoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(AutoUploadConfigurationViewModel::class.java)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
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
            autoUploadConfigurationViewModel.getAutoUploadFolder()
                    .distinctUntilChanged()
                    .collectLatest { folder ->
                        if (folder != null) {
                            setOnPreferenceClickListener {
                                context.startActivity(FileNavigationActivity.createIntent(context, folder.folderId))
                                // Returning true marks the click as handled.
                                true
                            }
                            summary = folder.name
                            isEnabled = true
                        } else {
                            summary = context.getString(R.string.label_no_folder_detected)
                            // A listener set for an earlier folder stays attached, but a disabled
                            // preference ignores clicks, so it cannot open that folder.
                            isEnabled = false
                        }
                    }
        }
    }
}

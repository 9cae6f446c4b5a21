/*
 * Shows the auto-upload folder as a settings entry that opens the folder in the file browser when
 * tapped. Each constructor runs dependency injection. When attached, it collects the view model's
 * folder flow in a coroutine. A non-null folder sets the summary to the folder's name, enables the
 * entry and installs a click listener that opens that folder's id. A null folder shows a no-folder
 * label and disables the entry.
 */
package com.jallevo.ui.autoupload.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.LifecyclePreference
import com.jallevo.ui.autoupload.AutoUploadConfigurationViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.files.FileNavigationContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class AutoUploadFolderPreference : LifecyclePreference {
    /**
     * The cast needs this preference to be a ViewModelStoreOwner, or the first access throws. NONE
     * skips locking, so the first access must come from a single thread, as it does inside the
     * coroutine below.
     */
    private val autoUploadConfigurationViewModel: AutoUploadConfigurationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this as ViewModelStoreOwner,
            getViewModelFactory()
        )[AutoUploadConfigurationViewModel::class.java]
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        DependencyInjection.inject(this)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        DependencyInjection.inject(this)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        DependencyInjection.inject(this)
    }

    constructor(
        context: Context
    ) : super(context) {
        DependencyInjection.inject(this)
    }

    override fun onAttached() {
        super.onAttached()
        lifecycleScope.launch {
            autoUploadConfigurationViewModel.autoUploadFolder
                .distinctUntilChanged { old, new -> old == new }
                .collectLatest { remoteFolder ->
                    if (remoteFolder != null) {
                        setOnPreferenceClickListener {
                            this@AutoUploadFolderPreference.context.startActivity(
                                FileNavigationContract.createIntent(
                                    this@AutoUploadFolderPreference.context,
                                    FileNavigationContract.Request.OpenFolder(remoteFolder.folderId)
                                )
                            )
                            // Returning true marks the click as handled.
                            true
                        }
                        summary = remoteFolder.name
                        isEnabled = true
                    } else {
                        summary = context.getString(R.string.label_no_folder_detected)
                        // Disabling the entry stops the listener left from an earlier folder from
                        // firing while no folder is known.
                        isEnabled = false
                    }
                }
        }
    }
}

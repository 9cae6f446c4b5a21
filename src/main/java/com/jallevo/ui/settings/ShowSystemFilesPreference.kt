/*
 * A settings switch that shows and edits the show-system-files option held in a
 * FileNavigationSettingsViewModel. The preference is its own ViewModelStoreOwner through a helper,
 * and it creates the view model lazily on first access. Attaching starts the helper, registers a
 * change listener and syncs the checked state. Detaching undoes these steps in reverse order.
 * Toggling the switch writes the new value to the view model.
 */
package com.jallevo.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.getViewModelFactory
import com.jallevo.preference.PreferenceViewModelStoreOwnerHelper
import com.jallevo.ui.files.FileNavigationSettings
import com.jallevo.ui.files.FileNavigationSettingsViewModel

class ShowSystemFilesPreference : SwitchPreferenceCompat, ViewModelStoreOwner {


    private val navigationSettings: FileNavigationSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())
                .get(FileNavigationSettingsViewModel::class.java)
    }

    private val viewModelStoreOwnerHelper = PreferenceViewModelStoreOwnerHelper(this)

    private val onChangeListener : (FileNavigationSettings) -> Unit = {
        isChecked = navigationSettings.isShowingSystemFiles
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        DependencyInjection.inject(this)
        // The value lives in the view model, so the preference does not store its own copy.
        isPersistent = false
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
            navigationSettings.isShowingSystemFiles = newValue as Boolean
            // Returning true lets the switch accept the new checked state.
            true
        }
    }

    override fun getTitle(): CharSequence {
        return context.getString(R.string.label_show_system)
    }

    override val viewModelStore: ViewModelStore
        get() = viewModelStoreOwnerHelper.viewModelStore

    override fun onAttached() {
        super.onAttached()
        viewModelStoreOwnerHelper.onAttached()
        navigationSettings.registerOnChangedListener(onChangeListener)
        isChecked = navigationSettings.isShowingSystemFiles
    }

    override fun onDetached() {
        // The listener is unregistered before the helper detaches, so it does not outlive the
        // attachment.
        navigationSettings.unregisterOnChangedListener(onChangeListener)
        viewModelStoreOwnerHelper.onDetached()
        super.onDetached()
    }
}

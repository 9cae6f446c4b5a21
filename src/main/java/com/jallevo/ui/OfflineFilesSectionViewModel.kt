/*
 * Exposes what the offline files section needs: the contact and image loaders it receives, a
 * DataSetSource built from the data set provider, and the section's stored settings. The settings
 * are read as a flow from the DataStore, and setNavigationMode writes a new value back to the same
 * store.
 */
package com.jallevo.ui

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.contacts.ContactLoader
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.navigation.files.NavigationViewMode
import com.jallevo.utils.imageloading.ImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

public class OfflineFilesSectionViewModel(
    dataSetProvider: DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>,
    contactLoader: ContactLoader,
    imageLoader: ImageLoader,
    private val offlineNavigationSettingsStore: DataStore<OfflineFilesSectionSettings>
) : ViewModel() {

    public val contactLoader: ContactLoader = contactLoader

    public val imageLoader: ImageLoader = imageLoader

    /**
     * The source is built with viewModelScope, so its coroutines are cancelled when this ViewModel
     * is cleared.
     */
    public val dataSource: DataSetSource<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> =
        DataSetSource(
            viewModelScope,
            dataSetProvider
        )

    /**
     * Emits the current stored settings and then every later update, including those written by
     * setNavigationMode.
     */
    public val offlineFilesSectionSettings: Flow<OfflineFilesSectionSettings> = offlineNavigationSettingsStore.data

    public fun setNavigationMode(mode: NavigationViewMode) {
        viewModelScope.launch {
            // The previous settings are ignored: the stored value is replaced by a new object
            // built only from mode.
            offlineNavigationSettingsStore.updateData {
                OfflineFilesSectionSettings(mode)
            }
        }
    }
}

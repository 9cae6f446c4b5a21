/*
 * Turns the provider's storageRoots stream into LiveData that collects it while observed, for
 * StorageOptionsFragment to show.
 */
package com.jallevo.settings

import androidx.lifecycle.asLiveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jallevo.file.StorageState
import com.jallevo.file.StorageStateProvider
import com.jallevo.utils.LiveDataUtils
import javax.inject.Inject

class StorageOptionsViewModel @Inject constructor(storageStateProvider: StorageStateProvider) : ViewModel() {

    val storageStateLiveData: LiveData<StorageState> = storageStateProvider.storageRoots.asLiveData()
}

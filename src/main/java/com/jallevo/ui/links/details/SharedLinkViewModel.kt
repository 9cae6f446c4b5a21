/*
 * Holds the loading state of one shared link for the UI as LiveData. Setting targetLinkId,
 * loadChildren or linkPassword to a new value calls loadSharedLInk, which cancels the previous
 * collection, builds a rule from the three current values and collects the provider's stream. Each
 * load publishes Loading, then Loaded for every emission or Error on failure. Nothing loads while
 * targetLinkId is null.
 */
package com.jallevo.ui.links.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.SharedLinkDataSet
import com.jallevo.dataset.SharedLinkDataSetRule
import com.jallevo.dataset.WithId
import com.jallevo.links.model.SharedLink
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.State
import com.jallevo.utils.readOnly
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SharedLinkViewModel(
    private val dataSetProvider: DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>
) : RxViewModel() {
    /**
     * The single running collection, kept so that each new load can cancel the old one first.
     */
    private var linkEventsJob: Job? = null
    private val mutableLinkState = MutableLiveData<State<SharedLink>>()
    val linkState: LiveData<State<SharedLink>> = mutableLinkState.readOnly()

    // Each property reloads the link only when it is set to a different value.
    var targetLinkId: Long? by object : ObservableProperty<Long?>(null) {
        override fun beforeChange(property: KProperty<*>, oldValue: Long?, newValue: Long?): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Long?, newValue: Long?) {
            // Only the changed value is passed; the other arguments default to the properties,
            // which already hold their new values when afterChange runs.
            loadSharedLInk(newValue)
        }
    }
    var loadChildren: Boolean by object : ObservableProperty<Boolean>(false) {
        override fun beforeChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            loadSharedLInk(loadChildren = newValue)
        }
    }
    var linkPassword: String? by object : ObservableProperty<String?>(null) {
        override fun beforeChange(property: KProperty<*>, oldValue: String?, newValue: String?): Boolean =
            oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
            loadSharedLInk(linkPassword = newValue)
        }
    }

    private fun loadSharedLInk(
        targetLinkId: Long? = this.targetLinkId,
        loadChildren: Boolean = this.loadChildren,
        linkPassword: String? = this.linkPassword
    ) {
        // Cancelling before the null check means clearing the id stops updates from the previous
        // link, but the last published state stays as it was.
        linkEventsJob?.cancel()
        if (targetLinkId == null) {
            return
        }

        val rule = SharedLinkDataSetRule.create().apply {
            filters.add(WithId(targetLinkId, linkPassword))
            this.loadChildren = loadChildren
        }.build()
        mutableLinkState.value = State.Loading<SharedLink>()
        linkEventsJob = viewModelScope.launch {
            // single throws if no entry or more than one entry has the target id, and catch turns
            // that into State.Error.
            dataSetProvider.getDataSetStream(rule)
                .flowOn(Dispatchers.IO)
                .map { sharedLinkDataSet ->
                    sharedLinkDataSet.entries().single { it.id == targetLinkId }
                }.onEach {
                    // Each Loaded waits 500 ms, so a load cancelled within that window never
                    // publishes its value.
                    delay(500)
                    mutableLinkState.value = State.Loaded(it)
                }.catch { exception ->
                    mutableLinkState.value = State.Error<SharedLink>(exception)
                }.collect()
        }
    }

    fun getTargetSharedLink(): SharedLink? {
        // Returns null while Loading or Error, even if an earlier load succeeded, because each new
        // state replaces the last one.
        return (linkState.value as? State.Loaded<SharedLink>)?.value
    }

}

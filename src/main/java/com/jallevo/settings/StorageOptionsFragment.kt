/*
 * Lists every storage root reported by StorageOptionsViewModel in a vertical RecyclerView. Each
 * StorageState the view model emits is flattened to a list and passed to the adapter's
 * dispatchUpdate.
 */
package com.jallevo.settings

import com.jallevo.file.StorageState.Companion.getAllStorageRoots

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.file.StorageState
import com.jallevo.graph.Injectable
import javax.inject.Inject

class StorageOptionsFragment : Fragment(), Injectable {

    /**
     * One adapter lives as long as the fragment and is attached to each new RecyclerView.
     */
    private val adapter = StorageRootAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access in onViewCreated, by which time viewModelFactory must be injected,
     * or lateinit throws.
     */
    private val viewModel by lazy {
        ViewModelProviders
                .of(this, viewModelFactory)
                .get(StorageOptionsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_storage_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.list).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(view.context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // when the view is destroyed and a recreated view does not stack a second observer.
        viewModel.storageStateLiveData.observe(viewLifecycleOwner, Observer<StorageState>{
            adapter.dispatchUpdate(it.getAllStorageRoots().toList())
        })
    }
}

/*
 * Shows a dropdown of service locations taken from a view model shared across the activity, and
 * exposes both the location state and the chosen location to a parent screen. The observer in
 * onViewCreated fills the dropdown once the state is Loaded. In every other state it asks a parent
 * that implements RegisterResultListener to request the locations. The selected location can be
 * read only after a Loaded state has set the dropdown's adapter.
 */
package com.jallevo.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.widget.DropdownAutoCompleteTextView
import com.jallevo.graph.Injectable
import com.jallevo.googleplay.R
import com.jallevo.networking.location.ServiceLocation
import com.jallevo.pcloud.R as PCloudR
import com.jallevo.utils.AttachHelper
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class ServiceLocationPickerFragment: Fragment(), Injectable {

    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity rather than to this fragment, so the parent and other fragments of
     * the same activity share one instance and its loaded locations.
     */
    private val viewModel by lazy(NONE){
        ViewModelProvider(requireActivity(), viewModelFactory).get(ServiceLocationViewModel::class.java)
    }

    /**
     * Read by the parent fragment to follow loading progress; it is the same stream that
     * onViewCreated observes.
     */
    val state by lazy {
        viewModel.serviceLocation()
    }

    val selectedServiceLocation: ServiceLocation
        get() {
            // Throws IllegalStateException until a Loaded state has set an adapter on the
            // dropdown.
            check(requireView().findViewById<DropdownAutoCompleteTextView>(R.id.serviceLocationDropdown)?.adapter != null)
            return requireView().findViewById<DropdownAutoCompleteTextView>(R.id.serviceLocationDropdown)
                .selectedItem as ServiceLocation
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(PCloudR.layout.layout_service_location_dropdown, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel){
            // The container is enabled only for Loaded, and the Loaded branch below may turn it
            // off again.
            serviceLocation()
                .observe(viewLifecycleOwner, Observer { locations ->
                    requireView().findViewById<TextInputLayout>(R.id.serviceLocationContainer).isEnabled =
                            locations is ServiceLocationsState.Loaded
                    when (locations) {
                        is ServiceLocationsState.Idle,
                        is ServiceLocationsState.Loading,
                        is ServiceLocationsState.Error -> {
                            // Idle, Loading and Error all ask for the locations again, through a
                            // parent found by AttachHelper that implements RegisterResultListener.
                            AttachHelper.anyParentAs(this@ServiceLocationPickerFragment,
                                RegisterResultListener::class.java).onServiceLocationRequest()
                        }
                        is ServiceLocationsState.Loaded ->{
                            requireView().findViewById<DropdownAutoCompleteTextView>(R.id.serviceLocationDropdown)
                                .apply {
                                    setAdapter(ServiceLocationDropdownAdapter(requireContext(), locations.serviceLocations))
                                }

                            // The picker is shown only when there is a choice to make.
                            requireView().findViewById<TextInputLayout>(R.id.serviceLocationContainer)
                                .apply {
                                    visibility = when( locations.serviceLocations.size > 1){
                                        true -> View.VISIBLE
                                        else -> View.GONE
                                    }
                                }
                            // Overrides the enabled flag set at the top of the observer, so with
                            // exactly one location the field ends up hidden and disabled, since 1
                            // > 1 is false.
                            requireView().findViewById<TextInputLayout>(R.id.serviceLocationContainer)
                                .apply {
                                    isEnabled = locations.serviceLocations.size > 1
                                }
                        }
                    }

                }
            )
        }
    }
}

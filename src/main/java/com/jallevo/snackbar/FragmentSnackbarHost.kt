/*
 * Links a fragment to a snackbar queue. displaySnackbar hands each spec to a SnackbarHostState. A
 * coroutine tied to the fragment's view lifecycle then takes specs from that state one at a time,
 * builds a snackbar on the view, anchors it, shows it and waits for it to close before taking the
 * next.
 */
package com.jallevo.snackbar

import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jallevo.utils.ViewScopedProperty
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class FragmentSnackbarHost(
    host: Fragment,
    anchorViewId: Int = View.NO_ID,
    state: Fragment.() -> SnackbarHostState = { host.viewModels<SnackbarHostStateViewModel>().value.state }
) : SnackbarHost {

    // Resolved on first use, so the default state lambda reads the fragment's view model only when
    // first needed.
    internal val snackbarHostState by lazy {
        state(host)
    }

    @delegate:Keep
    private val hostView: View by ViewScopedProperty(
        host = this,
        supervisingLifecycleOwner = host,
        viewProvider = { host.requireView() },
        viewLifecycleOwnerProvider = { host.viewLifecycleOwnerLiveData },
        initializeValue = { lifecycleOwner, view ->
            val anchor = view.findViewById<View>(anchorViewId)
            // Shows queued snackbars one at a time for as long as the view's lifecycle is active.
            lifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    val nextSnackbar = snackbarHostState.next().toSnackbar(view)
                    // With the default View.NO_ID, findViewById returns null, so the snackbar has
                    // no anchor.
                    nextSnackbar.anchorView = anchor
                    nextSnackbar.show()
                    // Suspending here keeps this loop from showing a second snackbar until the
                    // first is dismissed.
                    nextSnackbar.awaitDismiss()
                }
            }
            view
        },
        disposeValue = { }
    )

    override fun displaySnackbar(spec: SnackbarSpec): Boolean {
        return snackbarHostState.submit(spec)
    }
}

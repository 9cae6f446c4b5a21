/*
 * Shows the invitation requests that could not be completed, grouped by cause, and lets the user
 * fix or retry them one at a time or a whole group at once. The list comes from an
 * InviteToFolderViewModel shared with the parent fragment or activity. A
 * SetUserCryptoPasswordViewModel scoped to this fragment collects the contacts that still need a
 * crypto password. Once it produces a key and password, they are passed back to the invitation
 * view model for each of those contacts. Back presses and the toolbar's navigation button both go
 * through one dismiss check, and the answer to its confirmation dialog arrives in onClick.
 */
package com.jallevo.shares

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.graph.Injectable
import com.jallevo.graph.getViewModelFactory
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.utils.invokeOnCompletion
import com.jallevo.utils.removeFragment
import com.jallevo.web.WebViewActivity
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import javax.inject.Inject
import javax.inject.Provider

class InvitationRequestsFragment : ToolbarFragment(R.layout.fragment_invitation_requests, R.id.toolbar), Injectable, OnDialogClickListener {

    @Inject
    internal lateinit var imageLoader: Provider<ImageLoader>

    /**
     * Scoped to the parent fragment when there is one, otherwise to the activity, so this screen
     * reads the same invitation state as its host; NONE skips lazy locking.
     */
    private val invitationViewModel: InviteToFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = parentFragment ?: requireActivity()
        ViewModelProvider(owner, getViewModelFactory(this))[InviteToFolderViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so the password setup state lasts only as long as this screen.
     */
    private val cryptoPasswordViewModel: SetUserCryptoPasswordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this))[SetUserCryptoPasswordViewModel::class.java]
    }

    /**
     * Lives as a fragment field, so it outlives each view; the view teardown below detaches it and
     * clears its item and group action listeners.
     */
    internal val invitationsAdapter: InvitationRequestsAdapter by lazy { InvitationRequestsAdapter(imageLoader) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this fragment as the lifecycle owner removes the callback when the fragment is
        // destroyed, so back is intercepted only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleScreenDismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty target set shows the password setup dialog unless a fragment with that tag
        // already exists, for example one restored after rotation; an empty set removes it. The !!
        // assumes the LiveData never emits null.
        cryptoPasswordViewModel.targets.observe(this@InvitationRequestsFragment) { targets ->
            if (targets!!.isNotEmpty()) {
                childFragmentManager.let { manager ->
                    val fragment = manager.fragments.firstOrNull { it.tag == TAG_CRYPTO_PASS_SETUP_FRAGMENT } as DialogFragment?
                    if (fragment == null) {
                        SetUserCryptoPasswordFragment().show(manager, TAG_CRYPTO_PASS_SETUP_FRAGMENT)
                    }
                }
            } else {
                childFragmentManager.removeFragment(TAG_CRYPTO_PASS_SETUP_FRAGMENT)
            }
        }

        // Each non-null state is unpacked into contacts, key and password, and every contact gets
        // that key added. Then reset() is called on the password view model.
        cryptoPasswordViewModel.cryptoKeysState.observe(this) { state ->
            if (state != null){
                val (contacts, key, password) = state
                contacts.forEach {
                    invitationViewModel.addCryptoKey(it, key, password)
                }
                cryptoPasswordViewModel.reset()
            }
        }
    }

    /**
     * The scroll position is saved only when the view and its layout manager exist; onViewCreated
     * restores it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<RecyclerView>(R.id.invitationRequests)
                ?.layoutManager?.run {
                    outState.putParcelable(KEY_LAYOUT_MANAGER_STATE, onSaveInstanceState())
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invitationRequests = view.findViewById<RecyclerView>(R.id.invitationRequests)
        invitationRequests?.let { recycleView ->
            val layoutManager = LinearLayoutManager(recycleView.context, RecyclerView.VERTICAL, false)
            // From API 33 the typed getParcelable is used, and older versions use the untyped one;
            // when the key is missing, null is handed to the layout manager.
            savedInstanceState?.let {
                layoutManager.onRestoreInstanceState(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable(KEY_LAYOUT_MANAGER_STATE, Parcelable::class.java)
                        } else {
                            it.getParcelable<Parcelable>(KEY_LAYOUT_MANAGER_STATE)
                        })
            }
            recycleView.layoutManager = layoutManager
            recycleView.adapter = invitationsAdapter
            recycleView.itemAnimator = null
        }
        invitationViewModel.getInvitationsDataSet().observe(viewLifecycleOwner) { dataSet ->
            invitationsAdapter.submit(dataSet)
        }
        // The group holding the tapped flat position picks the fix. For example, a request in
        // GROUP_INVALID_EMAIL opens the edit-contact dialog for its target, unless one is already
        // showing. Groups other than the three handled here throw, so item actions must only be
        // reachable for those groups.
        invitationsAdapter.setOnItemActionClickLister { position ->

            invitationsAdapter.currentDataSet?.let { dataSet ->

                val groupKey = dataSet.getGroupKey(dataSet.getGroupIndex(position))
                val request = dataSet.get(position)
                when (groupKey) {
                    RequestGroup.GROUP_CANT_SHARE_WITH_SELF,
                    RequestGroup.GROUP_INVALID_EMAIL -> {
                        childFragmentManager.let { manager ->
                            val fragment = manager.fragments.firstOrNull { it.tag == TAG_EDIT_CONTACT_DIALOG } as DialogFragment?
                            if (fragment == null) {
                                EditContactFragment.newInstance(request.target).show(manager, TAG_EDIT_CONTACT_DIALOG)
                            }

                        }
                    }
                    RequestGroup.GROUP_CRYPTO_NOT_SET -> {
                        cryptoPasswordViewModel.addTargets(setOf(request.target))
                    }
                    else -> throw IllegalStateException()
                }

            }
        }
        invitationsAdapter.setOnGroupItemActionClickLister { groupPosition ->

            invitationsAdapter.currentDataSet?.let { dataSet ->

                val groupKey = dataSet.getGroupKey(groupPosition)
                // The group end position is inclusive, hence the +1 for subList's exclusive end; a
                // group covering positions 2 to 4 gives subList(2, 5), which is three requests.
                val requests = dataSet.entries().subList(
                        dataSet.getGroupStartPosition(groupPosition),
                        dataSet.getGroupEndPosition(groupPosition) + 1)
                when (groupKey) {
                    RequestGroup.GROUP_CRYPTO_NOT_SET -> {
                        cryptoPasswordViewModel.addTargets(requests.map { it.target })
                    }
                    RequestGroup.GROUP_CONNECTION_ERROR -> {
                        requests.forEach { request ->
                            invitationViewModel.retryInvitationRequest(request)
                        }
                    }
                    RequestGroup.GROUP_DIFFERENT_DATA_REGION -> {
                        requests.forEach { request ->
                            invitationViewModel.retryInvitationRequestAsDownloadLink(request)
                        }
                    }
                    else -> {
                        throw IllegalStateException()
                    }
                }

            }
        }
        // Only the different-data-region group has a details action, which opens a web page about
        // data regions; other groups ignore the click.
        invitationsAdapter.setOnGroupItemDetailsClickLister { groupPosition ->
            invitationsAdapter.currentDataSet?.let { dataSet ->
                when (dataSet.getGroupKey(groupPosition)) {
                    RequestGroup.GROUP_DIFFERENT_DATA_REGION -> {
                        WebViewActivity.createIntent(
                                requireActivity(),
                                Uri.parse(getString(R.string.about_data_regions_uri)),
                                R.string.title_about_data_regions
                        ).let(::startActivity)
                    }
                    else -> {}
                }

            }
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handleScreenDismiss()
        }

        // unregister listeners when the view lifecycle ends
        viewLifecycleOwner.lifecycleScope.invokeOnCompletion {
            // Runs when the view lifecycle scope completes, so the RecyclerView drops its
            // reference to the adapter that outlives it.
            invitationRequests?.adapter = null
            invitationsAdapter.setOnItemActionClickLister(null)
            invitationsAdapter.setOnGroupItemActionClickLister(null)
        }

    }

    /**
     * Only the positive button of the dismiss dialog closes the activity; the negative button, or
     * a dialog with any other tag, leaves the user on this screen.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (tag == TAG_DISMISS_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            requireActivity().finish()
        }
    }

    /**
     * Confirmation is needed while any group still awaits an action or is pending. For example, if
     * only GROUP_INVALID_EMAIL remains, the activity finishes at once. The !! requires the groups
     * LiveData to hold a value when back or navigation is pressed.
     */
    private fun handleScreenDismiss() {
        if (invitationViewModel.getInvitationRequestGroups().value!!.firstOrNull {
                    when (it) {
                        RequestGroup.GROUP_CRYPTO_NOT_SET,
                        RequestGroup.GROUP_CONNECTION_ERROR,
                        RequestGroup.GROUP_DIFFERENT_DATA_REGION,
                        RequestGroup.GROUP_PENDING -> true
                        else -> false
                    }
                } != null) {
            MessageDialogFragment.Builder(requireContext())
                    .setMessage(R.string.label_cancel_invite_summary)
                    .setPositiveButtonText(R.string.label_continue)
                    .setNegativeButtonText(R.string.cancel_label)
                    .show(childFragmentManager, TAG_DISMISS_DIALOG)
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): InvitationRequestsFragment {
            return InvitationRequestsFragment()
        }

        /**
         * Bundle key under which the list's scroll position is saved and restored.
         */
        private const val KEY_LAYOUT_MANAGER_STATE = "layout_manager_state"
        /**
         * Tags for child fragments, checked to avoid showing a duplicate dialog and to route
         * dialog clicks in onClick.
         */
        private const val TAG_DISMISS_DIALOG = "dismiss_dialog"
        private const val TAG_EDIT_CONTACT_DIALOG = "edit_contact_dialog"
        private const val TAG_CRYPTO_PASS_SETUP_FRAGMENT = "crypto_setup_pass"
    }
}

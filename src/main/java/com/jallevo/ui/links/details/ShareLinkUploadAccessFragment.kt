/*
 * Shows and changes who may upload to a folder link. The activity-scoped link view model drives
 * the loading, content and error views. Each loaded link sets the dropdown text and the summary,
 * and for restricted access only it passes the link id to the contacts view model, which feeds the
 * two list adapters. Choosing a new option goes through the fragment-scoped operations view model.
 * While a change is loading the option container is disabled, and a failed change rebinds the
 * dropdown from the link still held.
 */
package com.jallevo.ui.links.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallevo.graph.getViewModelFactory
import com.jallevo.graph.inject
import com.jallevo.links.model.SharedLink
import com.jallevo.tracking.Screen
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.ui.links.R
import com.jallevo.ui.links.databinding.FragmentShareLinkUploadAccessBinding
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.OperationState
import com.jallevo.ui.links.details.SharedLinkOperationsViewModel.SharedLinkOperation
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.State
import com.jallevo.view.GeneralErrorLayoutView
import com.jallevo.widget.NoInternetErrorLayoutView

/**
 * The upload access screen of a folder link, opened by SharedLinkDetailsActivity
 * (onOpenUploadAccessSettingsRequest). No file of the sources held it; it is written from its
 * caller, its layout binding (FragmentShareLinkUploadAccessBinding) and the pieces that exist for
 * it: UploadAccessDropdownAdapter (the three access options), UploadAccessViewModel (the contacts
 * with upload access of a restricted link), AddContactsWithUploadAccessAdapter and
 * ContactsWithUploadAccessAdapter (the rows of that list), and
 * SharedLinkOperationsViewModel.setUploadAccess (the change of the option).
 */
@Screen("Link Details - Upload Access")
class ShareLinkUploadAccessFragment : Fragment(R.layout.fragment_share_link_upload_access) {

    /**
     * Scoped to the activity, like the other screens of SharedLinkDetailsActivity, so this screen
     * reads the link that the details screen loaded.
     */
    private val linkViewModel: SharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(SharedLinkViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so the upload access operation state it reports belongs to this
     * screen.
     */
    private val linkOperationsViewModel: SharedLinkOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(SharedLinkOperationsViewModel::class.java)
    }
    /**
     * Fragment-scoped; it gets a link id only from bindUploadAccess, and only for a restricted
     * link.
     */
    private val uploadAccessViewModel: UploadAccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UploadAccessViewModel::class.java)
    }
    private val imageLoader: ImageLoaderViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentShareLinkUploadAccessBinding.bind(view)

        // Both binders draw into the same errorState view: link-specific errors go through
        // LinkDetailsErrorAdapter, and the rest go through DefaultErrorAdapter with a no-internet
        // view that can retry and a general view.
        val errorViewBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(LinkDetailsErrorAdapter.INSTANCE, InvalidLinkErrorDisplayView(binding.errorState)),
            ErrorViewBinders.bindTo(
                DefaultErrorAdapter(),
                NoInternetErrorLayoutView(binding.errorState) {
                    // Retrying assigns the same id again through null, so it loads once more.
                    val linkId = linkViewModel.targetLinkId
                    linkViewModel.targetLinkId = null
                    linkViewModel.targetLinkId = linkId
                },
                GeneralErrorLayoutView(binding.errorState)
            )
        )

        val dropdownAdapter = UploadAccessDropdownAdapter(requireContext())
        binding.uploadAccessDropdown.setAdapter(dropdownAdapter)
        binding.uploadAccessDropdown.setOnItemClickListener { _, _, position, _ ->
            val link = linkViewModel.targetSharedLink
            // position indexes the adapter's entries list, so the order of that list decides which
            // option a row selects.
            val access = dropdownAdapter.entries[position]
            // Nothing is sent before a link is loaded, or when the chosen option is the one the
            // link already has.
            if (link != null && link.uploadAccess != access) {
                // Its progress and its failure come back through the UploadAccess operation state
                // observed below.
                linkOperationsViewModel.setUploadAccess(link.id, access)
            }
        }

        val addContactsAdapter = AddContactsWithUploadAccessAdapter(requireContext(), imageLoader)
        val contactsAdapter = ContactsWithUploadAccessAdapter()
        // The button only starts adding; an address reaches the view model once the adapter
        // reports a submitted email, converted to a String.
        addContactsAdapter.addButtonClickListener = View.OnClickListener {
            uploadAccessViewModel.startAddingContacts()
        }
        addContactsAdapter.onEmailSubmitListener = { email ->
            uploadAccessViewModel.addUploadAccess(email = email.toString())
        }
        // position indexes the adapter's current itemsList, and an item whose value is null sends
        // nothing.
        contactsAdapter.setOnStopAccessClickListener { position ->
            contactsAdapter.itemsList[position].value?.let { contact ->
                uploadAccessViewModel.stopUploadAccess(contact = contact)
            }
        }
        binding.contactsWithAccess.layoutManager = LinearLayoutManager(requireContext())
        // The existing contacts come first, and the add-contacts adapter's items follow them in
        // the same list.
        binding.contactsWithAccess.adapter = ConcatAdapter(contactsAdapter, addContactsAdapter)

        // Loading, Loaded and Error each show exactly one of the three views, and any other state
        // hides all three.
        linkViewModel.linkState.observe(viewLifecycleOwner) { state ->
            binding.loadingIndicator.isVisible = state is State.Loading
            binding.content.isVisible = state is State.Loaded
            binding.errorState.isVisible = state is State.Error
            when (state) {
                is State.Loaded -> bindUploadAccess(binding, state.value!!)
                is State.Error -> errorViewBinder.bindError(state.error)
                else -> {}
            }
        }
        linkOperationsViewModel.getOperationState(SharedLinkOperation.UploadAccess).observe(viewLifecycleOwner) { state ->
            binding.uploadAccessContainer.isEnabled = state !is OperationState.Loading
            if (state is OperationState.Error) {
                // The dropdown goes back to the link's current option.
                linkViewModel.targetSharedLink?.let { bindUploadAccess(binding, it) }
            }
        }
        // A state without a value clears the rows instead of keeping the previous list.
        uploadAccessViewModel.contactsWithUploadAccess.observe(viewLifecycleOwner) { state ->
            contactsAdapter.dispatchUpdate(state.value ?: emptyList())
        }
        uploadAccessViewModel.pendingContactsWithAccess.observe(viewLifecycleOwner) { state ->
            addContactsAdapter.pendingContactState = state
        }
        // Adding is enabled only for true, so false and null both disable it.
        uploadAccessViewModel.contactOperationsState.observe(viewLifecycleOwner) { adding ->
            addContactsAdapter.addingContactsEnabled = adding == true
        }
    }

    /**
     * This runs on every Loaded state and again after a failed change, so it only sets views and
     * the target id and can safely repeat.
     */
    private fun bindUploadAccess(binding: FragmentShareLinkUploadAccessBinding, link: SharedLink) {
        val access = link.uploadAccess
        // Passing false keeps the dropdown from filtering its list by the new text.
        binding.uploadAccessDropdown.setText(getText(access.getTitleResId()), false)
        binding.supportingText.setText(access.getSummaryResId())
        // The contacts list belongs to restricted access only.
        val restricted = access is SharedLink.Options.UploadAccess.Restricted
        binding.contactsWithAccessGroup.isVisible = restricted
        binding.contactsWithAccess.isVisible = restricted
        // Clearing the id for any other option means only a restricted link ever hands its id to
        // the contacts view model.
        uploadAccessViewModel.targetLinkId = if (restricted) link.id else null
    }

    /**
     * No arguments are needed, because the link comes from the activity-scoped view model.
     */
    companion object {
        fun newInstance() = ShareLinkUploadAccessFragment()
    }
}

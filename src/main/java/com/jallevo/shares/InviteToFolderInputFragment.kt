package com.jallevo.shares

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.contacts.ContactsAutoCompleteAdapter
import com.jallevo.dataset.DataSetSource
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.Injectable
import com.jallevo.graph.viewModelFactory
import com.jallevo.navigation.CryptoFileNavigationActivity
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.navigation.files.FileDataSetViewModel
import com.jallevo.user.UserViewModel
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.imageloading.ImageLoader
import com.jallevo.widget.DebounceOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.tokenautocomplete.TokenCompleteTextView

/**
 * Screen that collects contacts, a permission level, a message and, for business users, a folder
 * name. It then queues one invitation request per contact for the folder id given in its
 * arguments. Views are looked up in onViewCreated and passed to the helper methods as parameters,
 * not stored in fields.
 */
class InviteToFolderInputFragment : ToolbarFragment(R.layout.fragment_invitation_input, R.id.toolbar),
    Injectable {

    companion object {
        /**
         * Argument key under which newInstance stores the folder id that targetEntryId later reads
         * back.
         */
        private const val ARG_TARGET_FOLDER_ID: String = "target_folder_id"
        /**
         * Character limit for the message field, used as both the counter maximum and an input
         * filter, applied only for non-business users.
         */
        private const val LIMIT_MESSAGE = 500
        /**
         * Index into the permission dropdown's list; in both lists built here, position 1 is
         * CanEditPermission.
         */
        private const val DEFAULT_PERMISSION_SELECTION = 1
        /**
         * Bundle key for the selected dropdown position, written in onSaveInstanceState and read
         * back in onViewCreated.
         */
        private const val KEY_SELECTED_PERMISSIONS = "share_permissions"

        @JvmStatic
        fun newInstance(targetEntryId: String): InviteToFolderInputFragment {
            val fragment = InviteToFolderInputFragment()
            FragmentUtils.ensureArguments(fragment)
                .putString(ARG_TARGET_FOLDER_ID, CloudEntryUtils.checkIsFolderId(targetEntryId))
            return fragment
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The folder, invite and contacts view models are scoped to the parent fragment if there is
     * one, otherwise to the activity, so they are shared with the host; only UserViewModel is
     * scoped to this fragment.
     */
    private val targetFolderViewModel: FileDataSetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider((parentFragment ?: requireActivity()), viewModelFactory)[FileDataSetViewModel::class.java]
    }

    private val inviteViewModel: InviteToFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider((parentFragment ?: requireActivity()), viewModelFactory)[InviteToFolderViewModel::class.java]
    }

    private val contactsViewModel: ContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider((parentFragment ?: requireActivity()), viewModelFactory)[ContactsViewModel::class.java]
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
    }

    internal val completionAdapter: ContactsAutoCompleteAdapter by lazy {
        ContactsAutoCompleteAdapter(requireContext(), imageLoader)
    }

    private val targetEntryId: String by lazy {
        // The !! throws if the arguments lack the folder id, which newInstance always puts there.
        requireArguments().getString(ARG_TARGET_FOLDER_ID)!!
    }

    /**
     * Position within whichever dropdown adapter is currently set; setupInputs swaps adapters
     * without resetting it.
     */
    private var selectedPermissionsPosition: Int = DEFAULT_PERMISSION_SELECTION

    private fun performInviteToFolder(containerEmail: TextInputLayout, containerMessage: TextInputLayout, containerFolderName: TextInputLayout,
                                      permissionsDropdown: AutoCompleteTextView, completionView: ContactsAutoCompleteView) {
        // Turns any typed but untokenized text into a token first, so an address typed without the
        // split char is still counted.
        completionView.performCompletion()
        val contacts = completionView.objects
        // With no contacts, the error is shown on the email field and nothing is queued; the text
        // watcher clears it on the next edit.
        if (contacts.isEmpty()) {
            containerEmail.error = getString(R.string.error_empty_email)
            return
        }
        // Reads the item at the stored position from the current adapter, so position 2 yields
        // CanManagePermission only while the three-item business list is set.
        val permissions = permissionsDropdown.adapter.getItem(selectedPermissionsPosition) as Permissions
        // Blank or whitespace-only message text becomes null.
        val subject = containerMessage.editText!!.text?.takeIf { it.isNotBlank() }?.toString()
        // The folder name is null when its field is disabled or empty.
        val message = containerFolderName.editText!!.text.takeIf {
            containerFolderName.isEnabled && it.isNotEmpty()
        }?.toString()

        // Each contact gets its own request with the same folder, permission, folder-name text and
        // message text. The folder-name text goes in the third argument position and the message
        // text in the last.
        contacts.forEach {
            inviteViewModel.addInvitationRequest(InvitationRequest(it, targetEntryId, message, permissions, subject))
        }
    }

    private fun setupCompletionView(containerEmail: TextInputLayout, completionView: ContactsAutoCompleteView) {
        // Space separates tokens. Duplicates are rejected, tokens never collapse, no best-guess
        // completion is made, and deleting a token clears it.
        completionView.setSplitChar(' ')
        completionView.allowDuplicates(false)
        completionView.allowCollapse(false)
        completionView.performBestGuess(false)
        completionView.setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.Clear)

        completionView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                containerEmail.error = null
            }
        })
        completionView.setAdapter(completionAdapter)
    }

    internal fun setupInputs(containerEmail: TextInputLayout, containerMessage: TextInputLayout,
                             containerFolderName: TextInputLayout,
                             permissionsDropdown: AutoCompleteTextView,
                             isBusinessUser: Boolean,
                             sendInvitation: () -> Unit) {

        // Runs on every user-data emission. Business users get three levels including manage, plus
        // the business hint; in this branch the message field gets no counter, filter or editor
        // action.
        if (isBusinessUser) {
            containerEmail.hint = getString(R.string.invite_hint_for_business)
            permissionsDropdown.setAdapter(
                PermissionDropdownAdapter(
                    requireContext(),
                    listOf(CanViewPermission, CanEditPermission, CanManagePermission)
                )
            )
        } else {
            permissionsDropdown.setAdapter(
                PermissionDropdownAdapter(
                    requireContext(),
                    listOf(CanViewPermission, CanEditPermission)
                )
            )
            containerEmail.hint = getString(R.string.multiple_email_hint)
            containerMessage.apply {
                counterMaxLength = LIMIT_MESSAGE
                isCounterEnabled = true
            }
            containerMessage.editText!!.filters += InputFilter.LengthFilter(LIMIT_MESSAGE)

            // Sends only when the loading state is exactly false, so a null value does not send;
            // it always returns true to consume the keyboard action.
            containerMessage.editText!!.setOnEditorActionListener { _, _, _ ->
                if (inviteViewModel.getLoadingState().value == false) {
                    sendInvitation()
                }
                true
            }
        }
        // The folder name field is shown and enabled only for business users;
        // performInviteToFolder ignores its text while it is disabled.
        containerFolderName.apply {
            isEnabled = isBusinessUser
            visibility = if (isBusinessUser) View.VISIBLE else View.GONE
        }
    }

    private fun setupPermissionsDropdown(permissionsDropdown: AutoCompleteTextView) {
        // Only user picks update the stored position; setting an adapter does not.
        permissionsDropdown.setOnItemClickListener { _, _, position, _ ->
            selectedPermissionsPosition = position
        }
        // Gives the dropdown a two-item list before user data arrives; setupInputs replaces it
        // afterwards.
        permissionsDropdown.setAdapter(
            PermissionDropdownAdapter(requireContext(), listOf(CanViewPermission, CanEditPermission))
        )

        // Shows the stored position as the selection, so that position must already be restored
        // from saved state, hence the call order in onViewCreated.
        ViewUtils.setSelectionFromPosition(permissionsDropdown, selectedPermissionsPosition)
    }

    private fun setupToolbar(toolbar: Toolbar, sendInvitation: () -> Unit) {
        toolbar.apply {
            inflateMenu(R.menu.send_actions)
            // Returns true only for the send item, marking it handled. A send click while loading
            // is true is consumed but does nothing.
            setOnMenuItemClickListener {
                (it.itemId == R.id.action_send).also { result ->
                    if (result && !inviteViewModel.getLoadingState().value!!) {
                        sendInvitation()
                    }
                }
            }
            setNavigationOnClickListener {
                // Goes through the back dispatcher so any registered back callbacks still run.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setTitle(R.string.inviteToFolder)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_PERMISSIONS, selectedPermissionsPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val folderName = view.findViewById<TextView>(R.id.title)
        val container = view.findViewById<View>(R.id.container)
        val inputEmails = view.findViewById<TextInputLayout>(R.id.emailContainer)
        val inputMessage = view.findViewById<TextInputLayout>(R.id.messageContainer)
        val inputFolderName = view.findViewById<TextInputLayout>(R.id.folderNameContainer)

        val completionView = view.findViewById<ContactsAutoCompleteView>(R.id.searchView)
        val permissionsDropdown = view.findViewById<AutoCompleteTextView>(R.id.permissionsDropdown)
        val headerLayout = view.findViewById<View>(R.id.header_layout)

        // Shared by the toolbar send action and the message field's editor action, capturing the
        // view references found above.
        val sendInvitation: () -> Unit = {
            performInviteToFolder(
                containerEmail = inputEmails,
                containerMessage = inputMessage,
                containerFolderName = inputFolderName,
                permissionsDropdown = permissionsDropdown,
                completionView = completionView
            )
        }

        // Must run before setupPermissionsDropdown, which applies this position to the dropdown.
        selectedPermissionsPosition = savedInstanceState?.getInt(KEY_SELECTED_PERMISSIONS, DEFAULT_PERMISSION_SELECTION)
            ?: DEFAULT_PERMISSION_SELECTION

        setupToolbar(toolbar, sendInvitation)
        setupCompletionView(inputEmails, completionView)
        setupPermissionsDropdown(permissionsDropdown)

        // Hides the keyboard whenever the background container gains focus.
        container.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) KeyboardUtils.hideKeyboard(v) }

        // Clicks are debounced by 500 ms. Opens the target folder in the encrypted or plain
        // navigation activity, based on isEncrypted. The !! calls need the data set and its target
        // to be present; the header is visible only in the Loaded state.
        headerLayout.setOnClickListener(DebounceOnClickListener({
            val navigationIntent = DataSetSource.getDataSet(targetFolderViewModel)!!.target!!.asFolder().run {
                if (isEncrypted) {
                    CryptoFileNavigationActivity.createIntent(requireActivity(), folderId)
                } else {
                    FileNavigationActivity.createIntent(requireActivity(), folderId)
                }
            }
            startActivity(navigationIntent)
        }, 500L))

        // All three collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            contactsViewModel.getAccountContactsStream().asFlow().collect {
                completionAdapter.setAvailableContacts(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.getUserData().asFlow().collect {
                setupInputs(inputEmails, inputMessage, inputFolderName, permissionsDropdown, it.businessUser(), sendInvitation)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            targetFolderViewModel.dataSetState.collect {
                // Visible only in the Loaded state and gone in any other state.
                headerLayout.visibility = if (it is State.Loaded) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (it is State.Loaded) {
                    it.value.target?.let { target ->
                        folderName.text = target.name
                        // Prefills the folder name only while the field is empty, so text the user
                        // typed or that was restored survives later emissions.
                        if (inputFolderName.editText!!.text.isEmpty()) inputFolderName.editText!!.setText(target.name)
                    }
                }
            }
        }
    }
}

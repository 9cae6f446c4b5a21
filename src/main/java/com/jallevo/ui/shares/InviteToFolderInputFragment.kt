/*
 * Gathers what is needed to invite people to a folder (recipient emails as tokens, a permission
 * level, an optional message and, for business users, a folder name) and queues one
 * InvitationRequest per recipient on InviteToFolderViewModel. The invite and contacts view models
 * are taken from the parent fragment or activity, so they are shared with other fragments in that
 * scope. The image loader and user view models belong to this fragment alone. onViewCreated wires
 * the views, then starts three collectors: one feeds contacts to the completion adapter, one
 * reshapes the inputs once user data arrives, and one shows the target folder header.
 */
package com.jallevo.ui.shares

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.contacts.ui.ContactsAutoCompleteAdapter
import com.jallevo.contacts.ui.ContactsAutoCompleteView
import com.jallevo.contacts.ui.ContactsViewModel
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.shares.CanEditPermission
import com.jallevo.shares.CanManagePermission
import com.jallevo.shares.CanViewPermission
import com.jallevo.shares.Permissions
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.images.ImageLoaderViewModel
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.SimpleTextWatcher
import com.jallevo.utils.State
import com.jallevo.utils.ViewUtils
import com.jallevo.base.views.ToolbarFragment
import com.jallevo.widget.DebounceOnClickListener
import com.tokenautocomplete.TokenCompleteTextView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class InviteToFolderInputFragment : ToolbarFragment(
    R.layout.fragment_invitation_input,
    R.id.toolbar,
) {

    /**
     * Scoped to this fragment's own ViewModelStore, unlike the invite and contacts view models
     * below.
     */
    private val imageLoader: ImageLoaderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(ImageLoaderViewModel::class.java)
    }
    private val inviteViewModel: InviteToFolderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // With no parent fragment the activity is used, so the queued invitations and loading
        // state are shared across that scope.
        val parent = parentFragment ?: requireActivity()
        ViewModelProvider(parent, getViewModelFactory(this)).get(InviteToFolderViewModel::class.java)
    }

    private val contactsViewModel: ContactsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parent = parentFragment ?: requireActivity()
        ViewModelProvider(parent, getViewModelFactory(this)).get(ContactsViewModel::class.java)
    }

    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory(this)).get(UserViewModel::class.java)
    }

    /**
     * Created as a field initializer so the launcher is registered before the fragment starts. The
     * navigation result is not used.
     */
    private val fileNavigationContract = registerForActivityResult(FileNavigationContract) { result ->
        // No Op
    }

    /**
     * Index into the permissions dropdown's current list, read at send time to pick a Permissions
     * item. The default 1 selects CanEditPermission in both lists built here.
     */
    private var selectedPermissionsPosition = DEFAULT_PERMISSION_SELECTION

    /**
     * Present only when the fragment was built through newInstance. Otherwise the !! throws on
     * first access.
     */
    private val targetEntryId by lazy {
        requireArguments().getString(ARG_TARGET_FOLDER_ID)!!
    }

    /**
     * Lazy because it needs a context, which exists only after attach.
     */
    internal val completionAdapter by lazy {
        ContactsAutoCompleteAdapter(requireContext(), imageLoader)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_PERMISSIONS, selectedPermissionsPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = view.findViewById<AppBarLayout>(R.id.appBar)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val title = view.findViewById<TextView>(R.id.title)
        val container = view.findViewById<View>(R.id.container)
        val autoCompleteLayout = view.findViewById<TextInputLayout>(R.id.emailContainer)
        val messageLayout = view.findViewById<TextInputLayout>(R.id.messageContainer)
        val folderNameLayout = view.findViewById<TextInputLayout>(R.id.folderNameContainer)
        val autoCompleteTextView = view.findViewById<ContactsAutoCompleteView>(R.id.searchView)
        val permissionsDropdown = view.findViewById<AutoCompleteTextView>(R.id.permissionsDropdown)
        val headerLayout = view.findViewById<View>(R.id.header_layout)

        appBar.isLiftOnScroll = true
        appBar.liftOnScrollTargetViewId = R.id.scroll_view

        val sendInvitations = {
            performInviteToFolder(
                autoCompleteLayout,
                messageLayout,
                folderNameLayout,
                permissionsDropdown,
                autoCompleteTextView
            )
        }

        // Restored before setupPermissionsDropdown runs, so the dropdown shows the saved choice. A
        // fresh screen falls back to the default.
        selectedPermissionsPosition = savedInstanceState?.getInt(KEY_SELECTED_PERMISSIONS, DEFAULT_PERMISSION_SELECTION) ?: DEFAULT_PERMISSION_SELECTION
        setupToolbar(toolbar, sendInvitations)
        setupCompletionView(autoCompleteLayout, autoCompleteTextView)
        setupPermissionsDropdown(permissionsDropdown)

        // When the background container takes focus, the keyboard is dismissed.
        container.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.hideKeyboard(v)
            }
        }

        // Debounced by 500 ms so quick repeated taps open the folder once. The !! calls rely on
        // the header being visible only while the data set is Loaded, as set by the collector
        // below.
        headerLayout.setOnClickListener(DebounceOnClickListener({
            val dataSet = inviteViewModel.dataSetSource.dataSet!!
            val folder = dataSet.target!!.asFolder()
            fileNavigationContract.launch(
                FileNavigationContract.Request.OpenFolder(folder.folderId, folder.isEncrypted)
            )
        }, 500L))

        // Launched on the view lifecycle, so collection stops when the view is destroyed and never
        // touches views of an old layout.
        viewLifecycleOwner.lifecycleScope.launch {
            contactsViewModel.accountContactsStream.asFlow().filterNotNull().collect { accountContacts ->
                completionAdapter.availableContacts = accountContacts
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs for every non-null user emission, so the inputs are set up again each time the
            // user data changes.
            userViewModel.userData.asFlow().filterNotNull().collect { user ->
                setupInputs(autoCompleteLayout, messageLayout, folderNameLayout, permissionsDropdown, user.businessUser(), sendInvitations)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            inviteViewModel.dataSetSource.dataSetState.collect { dataSetState ->
                val visible = dataSetState is State.Loaded
                // The header is hidden while loading or on error and shown only for Loaded.
                headerLayout.isVisible = visible
                if (visible) {
                    val targetEntry = dataSetState.value.target
                    if (targetEntry != null) {
                        title.text = targetEntry.name
                        val editText = folderNameLayout.editText!!
                        // Prefills only an empty field, so later emissions keep what the user
                        // typed. For example, if "Trip" was typed, a new Loaded state leaves it as
                        // "Trip".
                        if (editText.text.isEmpty()) {
                            editText.setText(targetEntry.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Business users get three permissions, including manage, and a visible folder name field.
     * Everyone else gets two permissions, a message capped at LIMIT_MESSAGE with a counter, and
     * sending from the keyboard action.
     */
    internal fun setupInputs(
        layout: TextInputLayout,
        messageLayout: TextInputLayout,
        folderNameLayout: TextInputLayout,
        view: AutoCompleteTextView,
        isBusinessUser: Boolean,
        onInvitationRequested: () -> Unit
    ) {
        if (isBusinessUser) {
            layout.hint = getString(R.string.invite_hint_for_business)
            // Replaces the adapter set in setupPermissionsDropdown. selectedPermissionsPosition is
            // kept and now indexes into this list.
            view.setAdapter(PermissionDropdownAdapter(requireContext(), listOf(CanViewPermission, CanEditPermission, CanManagePermission)))
        }  else {
            view.setAdapter(PermissionDropdownAdapter(requireContext(), listOf(CanViewPermission, CanEditPermission)))
            layout.hint = getString(R.string.multiple_email_hint)
            messageLayout.counterMaxLength = LIMIT_MESSAGE
            messageLayout.isCounterEnabled = true
            messageLayout.editText!!.apply {
                // Added to the existing filters array rather than replacing it.
                filters += InputFilter.LengthFilter(LIMIT_MESSAGE)
                // Always consumes the editor action. It sends only when loading is known to be
                // false, so a null state does nothing.
                setOnEditorActionListener { _, _, _ ->
                    if (inviteViewModel.loadingState.value == false) {
                        onInvitationRequested()
                    }
                    return@setOnEditorActionListener true
                }
            }
        }

        // Disabling the field also keeps its text out of the request in performInviteToFolder.
        folderNameLayout.isEnabled = isBusinessUser
        folderNameLayout.isVisible = isBusinessUser
    }

    private fun setupPermissionsDropdown(view: AutoCompleteTextView) {
        // Only the position is stored. The Permissions object is looked up from the adapter when
        // sending.
        view.setOnItemClickListener { adapter, view, position, id ->
            selectedPermissionsPosition = position
        }

        view.setAdapter(PermissionDropdownAdapter(requireContext(), listOf(CanViewPermission, CanEditPermission)))
        // Shows the saved or default choice as the field's text.
        ViewUtils.setSelectionFromPosition(view, selectedPermissionsPosition)
    }

    private fun setupToolbar(toolbar: Toolbar, onInvitationRequested: () -> Unit) {
        toolbar.inflateMenu(R.menu.send_actions)
        toolbar.setOnMenuItemClickListener { menuItem ->
            val processed  = menuItem.itemId == R.id.action_send
            // Only the send item is consumed, and other items return false. The send is skipped
            // while invitations are loading.
            if (processed && inviteViewModel.loadingState.value!!.not()) {
                onInvitationRequested()
            }

            processed
        }
        toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setTitle(R.string.inviteToFolder)
    }

    private fun setupCompletionView(layout: TextInputLayout, view: ContactsAutoCompleteView) {
        // A space ends a token, duplicates are refused, and best guessing is off, so only
        // addresses the user typed or picked become tokens.
        view.apply {
            setSplitChar(' ')
            allowDuplicates(false)
            allowCollapse(false)
            performBestGuess(false)
            setDeletionStyle(TokenCompleteTextView.TokenDeleteStyle.Clear)
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Any edit clears the empty-recipient error shown by performInviteToFolder.
                    layout.error = null
                }
            })
            setAdapter(completionAdapter)
        }
    }

    private fun performInviteToFolder(layout: TextInputLayout, messageLayout: TextInputLayout, folderNameLayout: TextInputLayout, view: AutoCompleteTextView, completionView: ContactsAutoCompleteView) {
        // Converts text still being typed into a token before counting, so an address without a
        // trailing space is included.
        completionView.performCompletion()
        if (completionView.objects.isEmpty()) {
            layout.error = getString(R.string.error_empty_email)
            return
        }

        // Assumes every adapter item is a Permissions. The position must be within the list set by
        // setupInputs.
        val permissions = view.adapter.getItem(selectedPermissionsPosition) as Permissions
        // A blank message such as "   " becomes null rather than being sent.
        val message = messageLayout.editText!!.text?.takeIf(CharSequence::isNotBlank)?.toString()
        // Only taken when the field is enabled (business users).
        val folderName = folderNameLayout.editText!!.text.takeIf { folderNameLayout.isEnabled && it.isNotEmpty() }?.toString()

        // Each token becomes its own request with the same folder, name, permission and message.
        // Three emails produce three requests.
        completionView.objects.forEach { contactEmail ->
            inviteViewModel.addInvitationRequest(InvitationRequest(contactEmail, targetEntryId, folderName, permissions, message))
        }
    }

    companion object {
        /**
         * Applied to the message field only for non-business users.
         */
        private const val LIMIT_MESSAGE = 500
        private const val KEY_SELECTED_PERMISSIONS = "share_permissions"
        /**
         * Default position 1, meaning can edit.
         */
        private const val DEFAULT_PERMISSION_SELECTION = 1
        private const val ARG_TARGET_FOLDER_ID = "target_folder_id"

        @JvmStatic
        fun newInstance(targetEntryId: String): InviteToFolderInputFragment {
            return InviteToFolderInputFragment().apply {
                // The id is validated by checkIsFolderId before it is stored. ensureArguments
                // supplies the bundle if none exists yet.
                FragmentUtils.ensureArguments(this).putString(ARG_TARGET_FOLDER_ID, CloudEntryUtils.checkIsFolderId(targetEntryId))
            }
        }
    }
}

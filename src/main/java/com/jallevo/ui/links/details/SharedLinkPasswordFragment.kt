/*
 * A bottom sheet that lets the user set a password on a shared link or remove it. The link comes
 * from activity-scoped view models, and enable or disable requests go through a fragment-scoped
 * operations view model. Link state, password-operation state and user data each have an observer.
 * Each observer re-binds the loading indicator and the enabled state of the fields, passing only
 * the value that changed and reading the others from their current LiveData values. Setting the
 * password starts from the toolbar's done action or the keyboard's Go key. Removing it needs a
 * confirmation dialog, whose positive click comes back through onClick.
 */
package com.jallevo.ui.links.details

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.account.Plans
import com.jallevo.account.User
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.model.SharedLink
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.login.PasswordInputViewErrorAdapter
import com.jallevo.networking.api.ApiException
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.links.R
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinder
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.State
import com.jallevo.utils.ToastApiErrorDisplayView
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.view.TextInputLayoutPasswordInputView
import com.jallevo.widget.CustomizableBottomSheetDialog
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.widget.TextInputLayoutValidator
import androidx.lifecycle.lifecycleScope
import androidx.core.view.WindowInsetsCompat

/**
 * Implements OnDialogClickListener so that button clicks in the child confirmation dialog are
 * delivered to onClick below.
 */
@Screen("Link Details - Set link Password")
class SharedLinkPasswordFragment : BottomSheetDialogFragment(R.layout.fragment_set_link_pass), OnDialogClickListener {

    /**
     * Scoped to the activity, so user data is shared with the activity's other screens. NONE skips
     * locking, which holds because every access happens in view callbacks and LiveData observers
     * on the main thread.
     */
    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[UserViewModel::class.java]
    }

    /**
     * Activity-scoped. targetLinkId and targetSharedLink are read with !!, so whoever opens this
     * sheet must have set the target link on this view model first.
     */
    private val linkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), getViewModelFactory())[SharedLinkViewModel::class.java]
    }

    /**
     * Scoped to this fragment, so its operation state lives as long as this sheet and not the
     * activity.
     */
    private val linkOperationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[SharedLinkOperationsViewModel::class.java]
    }

    // Views are looked up by id and bound to the view lifecycle of this fragment.
    private val passwordLayout: TextInputLayout by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            // requireNotNull throws with the resource name if the layout has no view with this id.
            requireNotNull(view.findViewById<TextInputLayout>(R.id.passwordLayout)) {
                "No view with id " + view.resources.getResourceName(R.id.passwordLayout)
            }
        },
        {}
    )

    private val toolbar: Toolbar by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<Toolbar>(R.id.toolbar)) {
                "No view with id " + view.resources.getResourceName(R.id.toolbar)
            }
        },
        {}
    )

    private val loadingIndicator: View by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<View>(R.id.loadingIndicator)) {
                "No view with id " + view.resources.getResourceName(R.id.loadingIndicator)
            }
        },
        {}
    )

    private val disableLinkPasswordButton: View by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            requireNotNull(view.findViewById<View>(R.id.disableLinkPasswordButton)) {
                "No view with id " + view.resources.getResourceName(R.id.disableLinkPasswordButton)
            }
        },
        {}
    )


    /**
     * Created in onViewCreated and cleared in onDestroyView so it never outlives the
     * passwordLayout it wraps. setLinkPassword's !! relies on the view existing.
     */
    private var passwordInputValidator: TextInputLayoutValidator? = null

    /**
     * The defaults pull the current value of whichever source the caller did not pass. For
     * example, an operation observer passing Loading while the link is already Loaded still shows
     * the indicator. isInvisible keeps the indicator's space in the layout.
     */
    private fun bindLoadingState(
        state: State<SharedLink?>? = linkViewModel.linkState.value,
        operationState: SharedLinkOperationsViewModel.OperationState? = linkOperationsViewModel.getOperationState(SharedLinkOperationsViewModel.SharedLinkOperation.Password).value
    ) {
        val isLoading = state is State.Loading || operationState is SharedLinkOperationsViewModel.OperationState.Loading
        loadingIndicator.isInvisible = !isLoading
    }

    /**
     * The fields are usable only when neither the link nor the password operation is loading and
     * Plans.isFreeUser(user) is false. For example, an idle screen for a free-plan user still
     * disables both controls and hides the done action.
     */
    private fun bindFieldsInteractionState(
        state: State<SharedLink?>? = linkViewModel.linkState.value,
        operationState: SharedLinkOperationsViewModel.OperationState? = linkOperationsViewModel.getOperationState(SharedLinkOperationsViewModel.SharedLinkOperation.Password).value,
        user: User? = userViewModel.userData.value
    ) {
        val isLoading = state is State.Loading || operationState is SharedLinkOperationsViewModel.OperationState.Loading
        val enabled = !isLoading && !Plans.isFreeUser(user)
        passwordLayout.isEnabled = enabled
        disableLinkPasswordButton.isEnabled = enabled

        // action_done exists only after setupToolbar has inflated the menu. This is why
        // onViewCreated calls setupToolbar before registering any observer that reaches this line.
        toolbar.findViewById<View>(R.id.action_done).isVisible = enabled
    }

    private fun observeLinkState(errorBinder: ErrorViewBinder) {
        linkViewModel.linkState.observe(viewLifecycleOwner) { state ->
            bindLoadingState(state = state)
            bindFieldsInteractionState(state = state)
            when {
                state is State.Loaded -> {
                    // Loaded is taken to mean targetSharedLink is non-null. The remove button
                    // appears only when the link currently requires a password.
                    val link = linkViewModel.targetSharedLink!!
                    disableLinkPasswordButton.isVisible = link.requiresPassword
                }
                state is State.Error -> {
                    val error = state.error
                    when {
                        // An ApiException with errorCode 2027 removes this sheet instead of
                        // showing an error. Every other link error goes to the shared error
                        // binder.
                        error is ApiException && error.errorCode == 2027 -> {
                            FragmentUtils.removeSelf(this)
                        }

                        else -> {
                            errorBinder.bindError(state.error)
                        }
                    }
                }
            }
        }
    }

    private fun observeOperationState(errorBinder: ErrorViewBinder) {
        val operationState =
            linkOperationsViewModel.getOperationState(SharedLinkOperationsViewModel.SharedLinkOperation.Password)
        operationState.observe(viewLifecycleOwner) { state ->
            bindLoadingState(operationState = state)
            bindFieldsInteractionState(operationState = state)
            when (state) {
                is SharedLinkOperationsViewModel.OperationState.Completed -> {
                    // Only Completed and Error need extra handling. Loading and any other state
                    // fall to the empty branch, having already re-bound loading and interaction
                    // above.
                    FragmentUtils.removeSelfNow(this)
                }

                is SharedLinkOperationsViewModel.OperationState.Error -> {
                    errorBinder.bindError(state.error)
                }

                else -> {}
            }

        }

    }

    private fun observeUserState(){
        // A change in plan or user re-evaluates whether the fields and the done action are
        // enabled.
        userViewModel.userData.observe(viewLifecycleOwner) { user ->
            bindFieldsInteractionState(user = user)
        }
    }

    private fun setupToolbar() {
        // Every menu item click is treated as done and consumed by returning true.
        toolbar.setNavigationOnClickListener { dismiss() }
        toolbar.inflateMenu(R.menu.action_done)
        toolbar.setOnMenuItemClickListener {
            setLinkPassword()
            true
        }
    }

    private fun setLinkPassword() {
        // The event is tracked before validation, so it fires even when the input is rejected and
        // no request is sent.
        event("set_link_password")

        if (passwordInputValidator!!.validateInput()) {
            // Assumes the TextInputLayout wraps an EditText.
            val password = passwordLayout.editText!!.text.toString()
            val linkId: Long = linkViewModel.targetLinkId!!

            linkOperationsViewModel.enablePassword(linkId, password)
        }
    }

    private fun disablePassword() {
        // No confirmation happens here. The only caller is onClick, after the confirmation
        // dialog's positive button.
        event("disable_password")
        val linkId: Long = linkViewModel.targetLinkId!!
        linkOperationsViewModel.disablePassword(linkId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CustomizableBottomSheetDialog(requireContext(), theme)
        // skipCollapsed stops the sheet from resting in a collapsed state. Together with a 100%
        // peek height, the sheet opens fully expanded, and its width is capped by
        // bottom_sheet_width.
        dialog.behavior.isFitToContents = true
        dialog.behavior.skipCollapsed = true
        dialog.setPeekHeightPercent(100)
        dialog.setMaxWidth(
            requireContext().resources
                .getDimensionPixelSize(R.dimen.bottom_sheet_width)
        )
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the validator with the view, since it holds the destroyed passwordLayout.
        passwordInputValidator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorAdapter = ErrorAdapter.of(
            PasswordInputViewErrorAdapter(),
            DefaultErrorAdapter()
        )
        val compositeErrorDisplayView = CompositeErrorDisplayView(
            TextInputLayoutPasswordInputView(passwordLayout),
            ToastApiErrorDisplayView(requireContext()),
            ToastErrorDisplayDelegate(requireContext()),
        )

        // One binder serves both the link and operation observers. Errors from either source
        // therefore reach the same password field and toast displays.
        val errorBinder = ErrorViewBinder.of(
            ErrorViewBinders.bindTo(
                errorAdapter,
                compositeErrorDisplayView
            )
        )

        passwordInputValidator = TextInputLayoutValidator.passwordValidator(
            passwordLayout
        )

        // Order matters: the toolbar menu must be inflated before the observers call
        // bindFieldsInteractionState, which looks up action_done.
        setupToolbar()
        observeLinkState(errorBinder)
        observeOperationState(errorBinder)
        observeUserState()

        passwordLayout.editText!!.addTextChangedListener(
            ErrorRemovingTextWatcher(
                passwordLayout
            )
        )
        // The keyboard's Go action submits just like the done action. Any other action returns
        // false so the default handling still applies.
        passwordLayout.editText!!.setOnEditorActionListener { _, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                setLinkPassword()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The 500 ms debounce absorbs rapid repeat taps, and the tag check in the dialog method
        // also prevents stacked dialogs.
        disableLinkPasswordButton.setOnClickListener(
            DebounceOnClickListener(
                { showDisableLinkPasswordConfirmationDialog() },
                500L
            )
        )

        ViewUtils.applyContentInsetsAsPadding(
            view.findViewById(R.id.content_frame),
            WindowInsetsCompat.Type.navigationBars(),
            WindowInsetsCompat.Type.ime()
        )
    }

    private fun showDisableLinkPasswordConfirmationDialog() {
        // Looks for a dialog already attached under the tag, for example one restored after
        // recreation or opened by an earlier tap. A new one is shown only if none is found.
        val existingDialog: DialogFragment? =
            childFragmentManager.fragments.firstOrNull { it.tag == CONFIRMATION_DIALOG_TAG } as DialogFragment?
        if (existingDialog == null) {
            val dialog = MessageDialogFragment.Builder(context)
                .setTitle(R.string.title_disable_link_password_dialog)
                .setMessage(R.string.content_disable_link_password_dialog)
                .setPositiveButtonText(R.string.action_disable)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(true)
                .create()

            dialog.show(childFragmentManager, CONFIRMATION_DIALOG_TAG)
        }

    }

    /**
     * Only the positive button of this dialog disables the password. Negative, cancel and other
     * tags are ignored.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (CONFIRMATION_DIALOG_TAG == tag && which == DialogInterface.BUTTON_POSITIVE) {
            disablePassword()
        }
    }

    companion object {
        /**
         * The same tag is used both to find an existing dialog and to match clicks in onClick, so
         * both uses must stay identical.
         */
        private const val CONFIRMATION_DIALOG_TAG: String =
            "SetSharedLinkPasswordFragment.CONFIRMATION_DIALOG_TAG"

        @JvmStatic
        fun newInstance() : SharedLinkPasswordFragment = SharedLinkPasswordFragment()
    }
}

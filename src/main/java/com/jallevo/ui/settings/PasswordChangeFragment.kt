/*
 * Runs the change-password screen: it checks three input fields, sends the current and new
 * password to PasswordChangePresenter and shows the presenter's loading, error and success
 * callbacks. The loading and error views are built through ViewScopedProperty from the current
 * view and view lifecycle, so they refer to the widgets of the view that exists now. On success
 * the screen shows a toast and closes through the back dispatcher.
 */
package com.jallevo.ui.settings

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.ErrorDisplayView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.injectPresenter
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.ViewScopedProperty
import com.jallevo.utils.ViewUtils
import com.jallevo.base.views.CompositeLoadingStateView
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.LoadingStateView
import com.jallevo.widget.TextInputLayoutValidator
import androidx.lifecycle.lifecycleScope
import com.elsalix.mvp.support.ViewFragment
import androidx.core.view.WindowInsetsCompat

@Screen("Change Password")
class PasswordChangeFragment: ViewFragment<PasswordChangePresenter>(R.layout.fragment_change_password), PasswordChangeView {

    /**
     * Combines two reactions to loading: turning off the submit button and a loading dialog titled
     * with action_update_pass.
     */
    private val loadingStateView: LoadingStateView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            val submitButton: View = view.findViewById(R.id.change_password)
            CompositeLoadingStateView(object : LoadingStateView {
                override fun setLoadingState(inProgress: Boolean) {
                    // While a request is in progress the button is disabled, so it cannot be
                    // tapped again to send a second change request.
                    submitButton.isEnabled = !inProgress
                }
            }, LoadingDialogDelegateView(this@PasswordChangeFragment.childFragmentManager,
                this@PasswordChangeFragment.requireContext(),
                R.string.action_update_pass
            ))
        },
        { }
    )

    /**
     * Errors go to a view built from the new and current password fields, combined with a toast
     * delegate.
     */
    private val errorDisplayView: ErrorDisplayView by ViewScopedProperty(
        this,
        this,
        Fragment::requireView,
        Fragment::getViewLifecycleOwnerLiveData,
        { lifecycleOwner, view ->
            lifecycleOwner.lifecycleScope
            val currentPasswordLayout: TextInputLayout = view.findViewById(R.id.layout_current_password)
            val newPasswordLayout: TextInputLayout = view.findViewById(R.id.layout_password)
            CompositeErrorDisplayView(
                PasswordChangeErrorDisplayView(
                    newPasswordLayout,
                    currentPasswordLayout
                ), ToastErrorDisplayDelegate(this@PasswordChangeFragment.requireContext()))
        },
        { }
    )

    override fun createPresenter(): PasswordChangePresenter {
        return requireContext().injectPresenter(PasswordChangePresenter::class.java)
    }

    override fun displayError(errorCode: Int, args: Map<String, *>): Boolean {
        // Returns whatever the combined error view reports for this error code and arguments.
        return errorDisplayView.displayError(errorCode, args)
    }

    override fun setLoadingState(inProgress: Boolean) {
        loadingStateView.setLoadingState(inProgress)
    }

    override fun displayPasswordChanged() {
        Toast.makeText(context, getString(R.string.success_generic), Toast.LENGTH_SHORT)
                .show()
        // Leaves the screen the same way as a system back press, so any registered back callbacks
        // still run.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = view.findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.label_change_acc_pass)
        toolbar.setNavigationOnClickListener {
            // Hides the keyboard before leaving, so it does not stay open over the previous
            // screen.
            KeyboardUtils.hideKeyboard(requireActivity())
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        val inputLayout = view.findViewById<View>(R.id.input_layout)
        // When the container itself takes focus, the keyboard is hidden.
        inputLayout.setOnFocusChangeListener{_, focused: Boolean ->
            if (focused) {
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }

        val currentPasswordLayout: TextInputLayout = view.findViewById(R.id.layout_current_password)
        val newPasswordLayout: TextInputLayout = view.findViewById(R.id.layout_password)
        val confirmPasswordLayout: TextInputLayout = view.findViewById(R.id.layout_confirm_password)
        val changeButton: View = view.findViewById(R.id.change_password)

        val currentPasswordValidator = TextInputLayoutValidator.passwordValidator(currentPasswordLayout)
        val newPasswordValidator = TextInputLayoutValidator.passwordValidator(newPasswordLayout)
        // Compares the confirmation field against the new-password field instead of checking it on
        // its own.
        val confirmPasswordValidator = TextInputLayoutValidator.matchingPasswordsValidator(confirmPasswordLayout, newPasswordLayout)

        // && stops at the first field that fails, so an invalid current password means the other
        // two are not checked. The passwords are sent only when all three pass.
        fun changePassword() {
            if (currentPasswordValidator.validateInput() &&
                    newPasswordValidator.validateInput() &&
                        confirmPasswordValidator.validateInput()) {
                this.changePassword(currentPasswordValidator.input.toString(), newPasswordValidator.input.toString())
            }
        }

        // The "Go" action on the confirmation field submits the form
        confirmPasswordLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Goes through the button's click listener, so the keyboard hiding and validation
                // run in one place.
                changeButton.performClick()
                true
            } else {
                false
            }
        }
        changeButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireActivity())
            changePassword()
        }

        // Keeps the button clear of the navigation bar by applying its insets to the button.
        ViewUtils.applyContentInsets(changeButton, WindowInsetsCompat.Type.navigationBars(), ViewUtils.applyInsetsAsMargins(changeButton, false, false, false))
    }

    /**
     * Sends the request and then logs the event, so every attempt that passes validation is
     * logged, whether or not the change succeeds.
     */
    private fun changePassword(currentPassword: String, newPassword: String) {
        presenter.changePassword(currentPassword, newPassword)
        EventsLogger.default.logEvent("account_change_password", emptySet(), emptyMap(), null)
    }



    companion object {
        fun newInstance(): PasswordChangeFragment {
            return PasswordChangeFragment()
        }
    }
}

/*
 * Drives the email-and-password registration screen by wiring field validators, error display, a
 * loading dialog and the register button to a view model and two child fragments. View model
 * states toggle the loading dialog, route errors to a field or a toast before resetting, and hand
 * a successful entry to the parent listener as an email sign-in. The button is enabled only while
 * service locations are loaded, terms are accepted and no request is loading. A click validates
 * the fields and, if all pass, asks the view model to register with the chosen service location.
 */
package com.jallevo.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.account.SignInMethod
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.googleplay.R
import com.jallevo.graph.Injectable
import com.jallevo.tracking.Screen
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBound
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.TextInputLayoutValidator
import javax.inject.Inject

@Screen("Register - Email & Password")
class EmailRegisterFragment : Fragment(com.jallevo.pcloud.R.layout.fragment_register), Injectable {
    companion object {
        @JvmStatic
        fun newInstance(): EmailRegisterFragment {
            return EmailRegisterFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection has set viewModelFactory, or the
     * lateinit read throws; it is scoped to this fragment through ViewModelProvider(this, ...).
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[EmailRegisterViewModel::class.java]
    }

    private val listener: RegisterResultListener by lifecycleBound {
        AttachHelper.parentAs(this, RegisterResultListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors go through the password, email and default adapters, passed in that order, and
        // are shown on the email field, the password field or a toast.
        val errorAdapter = ErrorAdapter.of(
            PasswordInputViewErrorAdapter(),
            EmailInputViewErrorAdapter(),
            DefaultErrorAdapter()
        )

        val errorHandler = ErrorViewBinders.bindTo(
            errorAdapter, CompositeErrorDisplayView(
                TextInputLayoutEmailInputView(requireView().findViewById<TextInputLayout>(R.id.layout_email)),
                TextInputLayoutPasswordInputView(requireView().findViewById<TextInputLayout>(R.id.layout_password)),
                ToastErrorDisplayDelegate(view.context)
            )
        )


        val loadingView = LoadingDialogDelegateView(
            childFragmentManager,
            requireContext(),
            com.jallevo.R.string.action_registering
        )

        requireView().findViewById<NestedScrollView?>(R.id.nested_scroll)?.let { scrollView ->
            val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
            ViewUtils.setupToolbarElevationListener(scrollView, toolbar)
        }

        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            loadingView.setLoadingState(viewState == EmailRegisterViewModel.State.Loading.INSTANCE)
            when (viewState) {
                is EmailRegisterViewModel.State.Error -> {
                    errorHandler.bindError(viewState.error)
                    viewModel.reset()
                }
                is EmailRegisterViewModel.State.Success -> {
                    // The parent receives the registered entry together with EMAIL as the sign-in
                    // method.
                    listener.onRegisterSuccess(viewState.entry, SignInMethod.EMAIL)
                }
                else -> Unit
            }
        }

        // Both child fragments must already exist in the inflated layout: a missing one makes the
        // !! throw, and a fragment of another type makes the cast throw.
        val termsOfUseFragment =
            childFragmentManager.findFragmentById(com.jallevo.pcloud.R.id.termsOfUse)!! as TermsOfServiceCheckboxFragment
        val serviceLocationPickerFragment =
            childFragmentManager.findFragmentById(com.jallevo.pcloud.R.id.serviceLocationPicker)!! as ServiceLocationPickerFragment

        serviceLocationPickerFragment.state.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the form's space reserved until the locations are
            // loaded.
            requireView().findViewById<LinearLayout>(R.id.content).visibility =
                    if (it is ServiceLocationsState.Loaded) View.VISIBLE else View.INVISIBLE
        }

        // The array order fixes the index each value is read from below. For example, Loaded, true
        // and Success enable the button, while Loaded, true and Loading disable it, as does any
        // location state other than Loaded.
        LiveDataUtils.zip(arrayOf(
            serviceLocationPickerFragment.state,
            termsOfUseFragment.termsAccepted,
            viewModel.state)
        ) { values ->
            require(values.size == 3)
            val serviceLocationState = values[0] as ServiceLocationsState
            val areTermsAccepted = values[1] as Boolean
            val isLoading = values[2] as EmailRegisterViewModel.State
            return@zip serviceLocationState is ServiceLocationsState.Loaded && areTermsAccepted && isLoading != EmailRegisterViewModel.State.Loading.INSTANCE
        }.observe(viewLifecycleOwner) { isEnabled ->
            requireView().findViewById<MaterialButton>(R.id.register_button)
                .isEnabled = isEnabled
        }

        val emailInputValidator: TextInputLayoutValidator =
            TextInputLayoutValidator.emailValidator(requireView().findViewById(R.id.layout_email))
        val passwordInputValidator: TextInputLayoutValidator =
            TextInputLayoutValidator.passwordValidator(requireView().findViewById(R.id.layout_password))
        // Takes both the confirm-password and password layouts, so the check reads the two fields
        // together.
        val confirmPasswordInputValidator: TextInputLayoutValidator =
            TextInputLayoutValidator.matchingPasswordsValidator(
                requireView().findViewById(R.id.layout_confirm_password),
                requireView().findViewById(R.id.layout_password)
            )

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                // The keyboard is hidden first, so it is not left open when the back press
                // navigates away.
                with(requireActivity()) {
                    KeyboardUtils.hideKeyboard(this)
                    onBackPressed()
                }
            }
        }

        requireView().findViewById<NestedScrollView?>(R.id.nested_scroll)?.let {
            val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
            ViewUtils.setupToolbarElevationListener(it, toolbar)
        }

        // Whenever the root layout gains focus, the keyboard is hidden; losing focus does nothing.
        requireView().findViewById<CoordinatorLayout>(R.id.register_layout)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    with(requireActivity()) {
                        KeyboardUtils.hideKeyboard(this)
                    }
            }

        requireView().findViewById<MaterialButton>(R.id.register_button).setOnClickListener(
            DebounceOnClickListener(View.OnClickListener {
                // && short-circuits, so a failed email check skips both password validators, and a
                // failed password check skips the confirm check.
                if (emailInputValidator.validateInput() &&
                        passwordInputValidator.validateInput() &&
                        confirmPasswordInputValidator.validateInput()
                ) {
                    // Only the email and password values are sent; the confirm field is used for
                    // validation alone.
                    val email = emailInputValidator.input.toString()
                    val password = passwordInputValidator.input.toString()


                    viewModel.registerAccount(
                        email,
                        password,
                        serviceLocationPickerFragment.selectedServiceLocation
                    )
                }
            }, 500L)
        )
    }
}

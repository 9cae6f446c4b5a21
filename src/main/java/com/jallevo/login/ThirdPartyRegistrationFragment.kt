/*
 * Completes registration for a user who signed in through a third-party method, using an auth
 * token, an optional email and the sign-in method passed as arguments. The layout and the error
 * handling depend on whether the email is known: if it is not, an email field is inflated and
 * validated before registering. Two child fragments supply the chosen service location and the
 * terms acceptance, and these are zipped with the view model's state to enable the create button.
 * A click calls the view model's registerAccount. An Error state is then shown and reset, and a
 * Success state is passed to the parent RegisterResultListener.
 */
package com.jallevo.login

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.jallevo.R
import com.jallevo.account.SignInMethod
import com.jallevo.base.views.LoadingDialogDelegateView
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.Injectable
import com.jallevo.googleplay.R as GooglePlayR
import com.jallevo.login.ThirdPartyRegisterViewModel.State
import com.jallevo.pcloud.R as PCloudR
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.LiveDataUtils
import com.jallevo.utils.ViewUtils
import com.jallevo.utils.lifecycleBound
import com.jallevo.widget.DebounceOnClickListener
import com.jallevo.widget.TextInputLayoutValidator
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

class ThirdPartyRegistrationFragment : Fragment(PCloudR.layout.fragment_thirdparty_register_confirm), Injectable {

    @field:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val authData by lazy {
        // Throws if the fragment was not created through newInstance, because the argument is
        // required.
        requireArguments().getSerializable(ARG_AUTH_DATA)!! as AuthData
    }

    private val viewModel by lazy(NONE) {
        (viewModelFactory?.let { ViewModelProvider(this, it) }?:ViewModelProvider(this))
            .get(ThirdPartyRegisterViewModel::class.java)
    }

    /**
     * Resolved through AttachHelper.parentAs, so the parent must implement RegisterResultListener.
     */
    private val listener: RegisterResultListener by lifecycleBound {
        AttachHelper.parentAs(this, RegisterResultListener::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewStub>(GooglePlayR.id.contentInput)
                .apply {
                    // A known email gets the informative layout and a null email gets the email
                    // input layout. The stub is inflated first so that the chosen email views
                    // exist by the time the handlers below look them up.
                    layoutResource = authData.email.let{
                        when{
                            it != null -> PCloudR.layout.layout_thirdparty_register_content_informative
                            else -> PCloudR.layout.layout_thirdparty_register_content_email_input
                        }
                    }
                    inflate()
                }

        // A null email binds errors to the email field and a toast. Other emails are
        // shown only as a toast.
        val errorHandler = when (authData.email) {
            null -> ErrorViewBinders.bindTo(ErrorAdapter.of(EmailInputViewErrorAdapter(),
                DefaultErrorAdapter()), CompositeErrorDisplayView(
                    TextInputLayoutEmailInputView(requireView().findViewById(GooglePlayR.id.email_layout)),
                    ToastErrorDisplayDelegate(view.context))
                )
            else -> ErrorViewBinders.bindTo(DefaultErrorAdapter(), ToastErrorDisplayDelegate(view.context))
        }

        val loadingDialog = LoadingDialogDelegateView(childFragmentManager, requireContext(), R.string.action_registering)

        // The scroll view is optional in the layout; when it is present, it drives the toolbar's
        // elevation.
        requireView().findViewById<NestedScrollView>(GooglePlayR.id.nested_scroll)?.also{
            val toolbar = requireView().findViewById<Toolbar>(GooglePlayR.id.toolbar)
            ViewUtils.setupToolbarElevationListener(it, toolbar)
        }

        requireView().findViewById<Toolbar>(GooglePlayR.id.toolbar).setNavigationOnClickListener{
            requireActivity().onBackPressed()
        }
        // Both children must be declared in the layout, or the !! casts throw.
        val termsOfServiceFragment = childFragmentManager.findFragmentById(PCloudR.id.termsOfUse)!! as TermsOfServiceCheckboxFragment
        val serviceLocationPickerFragment = childFragmentManager.findFragmentById(PCloudR.id.serviceLocationPicker)!! as ServiceLocationPickerFragment

        with(serviceLocationPickerFragment.state){
            // INVISIBLE rather than GONE keeps the content's space while the locations are not
            // loaded.
            observe(viewLifecycleOwner, Observer { locations ->
                requireView().findViewById<LinearLayout>(GooglePlayR.id.content).visibility = when(locations){
                    is ServiceLocationsState.Loaded -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            })
        }

        // Reads the dropdown selection at click time. The button is enabled only when the
        // locations are Loaded, so the picker's adapter check passes.
        val registerAction = { authData: AuthData ->
            viewModel.registerAccount(authData, serviceLocationPickerFragment.selectedServiceLocation)
        }

        with(viewModel){
            state.observe(viewLifecycleOwner, Observer { state ->
                loadingDialog.setLoadingState(state == State.Loading.INSTANCE)
                when (state) {
                    is State.Error -> errorHandler.bindError(state.error).also { viewModel.reset() }
                    is State.Success -> listener.onRegisterSuccess(state.entry, authData.method)
                    else -> {}
                }
            })
        }

        // Registration is possible once the locations are loaded, the terms are accepted and no request is running.
        fun zipLiveData() = LiveDataUtils.zip(arrayOf(
            serviceLocationPickerFragment.state,
            termsOfServiceFragment.termsAccepted,
            viewModel.state)) { entries ->
            require(entries.size == 3)
            (entries[0] is ServiceLocationsState.Loaded && entries[1] as Boolean
                    && entries[2] != State.Loading.INSTANCE)
        }

        // Example: locations Loaded, terms accepted and a state other than Loading give true. If
        // any one fails, such as an unchecked terms box, the button is disabled.
        zipLiveData()
            .observe(viewLifecycleOwner, Observer { isRegistered ->
                requireView().findViewById<MaterialButton>(GooglePlayR.id.create_account_button).apply{
                    isEnabled = isRegistered
                }
            })

        when (authData.email) {
            null -> {
                // Without a known email, the typed email is validated on each click. If it is
                // valid, it is sent in a new AuthData with the same token and method.
                val emailValidator = TextInputLayoutValidator.emailValidator(
                    requireView().findViewById(GooglePlayR.id.email_layout))
                requireView().findViewById<MaterialButton>(GooglePlayR.id.create_account_button)
                        .setOnClickListener(DebounceOnClickListener(View.OnClickListener {
                            if (emailValidator.validateInput()) {
                                registerAction(AuthData(authData.authToken, emailValidator.input.toString(), authData.method))
                            }
                        }, 500L))
            }
            else -> {
                // A known email is only displayed, and the original AuthData is sent unchanged.
                requireView().findViewById<TextView>(GooglePlayR.id.emailInput).text = authData.email
                requireView().findViewById<MaterialButton>(GooglePlayR.id.create_account_button)
                        .setOnClickListener(DebounceOnClickListener(View.OnClickListener {
                            registerAction(authData)
                        }, 500L))
            }
        }
    }

    companion object {

        private const val ARG_AUTH_DATA = "ThirdPartyRegistrationFragment.ARG_AUTH_DATA"

        @JvmStatic
        fun newInstance(token: String, email: String?, method: SignInMethod): ThirdPartyRegistrationFragment {
            return ThirdPartyRegistrationFragment().apply {
                FragmentUtils.ensureArguments(this).putSerializable(ARG_AUTH_DATA, AuthData(token, email, method))
            }
        }

    }
}

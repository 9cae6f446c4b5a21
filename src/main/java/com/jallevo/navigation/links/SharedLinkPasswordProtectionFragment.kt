/*
 * Asks for the password of a protected shared link and sends it to a SharedLinkViewModel that is
 * shared with the hosting activity, then reacts to that view model's linkState. The keyboard's Go
 * action and the button both lead to one click handler, which hides the keyboard and submits the
 * typed text. While the state is Loading the field is disabled. When the state is Loaded the
 * fragment removes itself, and when it is Error the error is turned into a message on the password
 * field or a snackbar.
 */
package com.jallevo.navigation.links

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.R
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.links.details.SharedLinkViewModel
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.login.TextInputLayoutPasswordInputView
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.State

class SharedLinkPasswordProtectionFragment : Fragment(R.layout.layout_link_password_protection) {

    /**
     * Scoped to the activity, so this fragment and its host share one instance. NONE skips
     * locking, so the first read must happen on a single thread; here every read is in view
     * callbacks.
     */
    private val sharedLinkViewModel: SharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelFactory = getViewModelFactory(this)
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedLinkViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard that onViewCreated opened.
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordLayout = view.findViewById<TextInputLayout>(R.id.passwordLayout)
        val viewLinkButton = view.findViewById<Button>(R.id.viewContentButton)

        // `!!` throws if the layout has no EditText inside passwordLayout.
        val passwordInput = passwordLayout.editText!!
        passwordInput.addTextChangedListener(
                ErrorRemovingTextWatcher(passwordLayout)
        )
        // Returning true consumes Go; any other action returns false and keeps its default
        // handling.
        passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_GO) {
                viewLinkButton.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        viewLinkButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(passwordInput)
            // Each click sends null and then the typed text, so the view model gets two calls even
            // when the same password is submitted again.
            sharedLinkViewModel.setLinkPassword(null)
            sharedLinkViewModel.setLinkPassword(passwordInput.text.toString())
        }

        // The link-specific adapter is combined with the default one, and the result is shown both
        // on the password field and as a snackbar.
        val errorBinder = ErrorViewBinders.bindTo(
                ErrorAdapter.of(LinkPasswordViewErrorAdapter(), DefaultErrorAdapter()),
                CompositeErrorDisplayView(
                        TextInputLayoutPasswordInputView(passwordLayout),
                        DeclarativeSnackbarErrorDisplayView.defaultView(view)
                )
        )

        sharedLinkViewModel.linkState.observe(viewLifecycleOwner, Observer {
            // Loading is the only state that disables the field, so both Loaded and Error enable
            // it again.
            passwordInput.isEnabled = it !is State.Loading
            // States other than Loaded and Error change nothing except the enabled flag.
            when (it) {
                is State.Loaded -> FragmentUtils.removeSelf(this)
                is State.Error ->
                    // API errors with code 2258 are not displayed.
                    if(!(
                            it.error is ApiException
                                    && (it.error as ApiException).errorCode == 2258))
                    // The explicit cast is needed because `it.error` is not smart-cast inside this
                    // condition.
                    errorBinder.bindError(it.error)
            }
        })
        KeyboardUtils.showKeyboard(view)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SharedLinkPasswordProtectionFragment()
    }

}

/*
 * Shows a password prompt for a protected shared link and hands the typed password to the
 * SharedLinkViewModel that the hosting activity holds. Tapping the button or pressing the
 * keyboard's Go action both end up in the same click handler, which writes the password into the
 * view model. The fragment then watches the view model's link state. It disables input while the
 * link loads, removes itself once the link has loaded, and shows errors both on the password field
 * and in a snackbar.
 */
package com.jallevo.ui.files.links

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.jallevo.base.views.errors.CompositeErrorDisplayView
import com.jallevo.base.views.errors.DeclarativeSnackbarErrorDisplayView
import com.jallevo.graph.getViewModelFactory
import com.jallevo.login.ErrorRemovingTextWatcher
import com.jallevo.networking.api.ApiException
import com.jallevo.ui.links.LinkPasswordViewErrorAdapter
import com.jallevo.ui.links.R
import com.jallevo.ui.links.details.SharedLinkViewModel
import com.jallevo.utils.DefaultErrorAdapter
import com.jallevo.utils.ErrorAdapter
import com.jallevo.utils.ErrorViewBinders
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.KeyboardUtils
import com.jallevo.utils.State
import com.jallevo.view.TextInputLayoutPasswordInputView

class SharedLinkPasswordProtectionFragment : Fragment(R.layout.layout_link_password_protection) {

    /**
     * Scoped to the activity, so this fragment shares one SharedLinkViewModel instance with
     * anything else in that activity. NONE skips locking, so it must only be read from the main
     * thread.
     */
    private val sharedLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = getViewModelFactory()
        ViewModelProvider(requireActivity(), factory)[SharedLinkViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, while the fragment's view is still reachable, so the
        // keyboard opened in onViewCreated is closed.
        KeyboardUtils.hideKeyboard(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val passwordLayout = view.findViewById<TextInputLayout>(R.id.passwordLayout)
        val viewContentButton = view.findViewById<Button>(R.id.viewContentButton)

        // The layout must put an EditText inside passwordLayout; otherwise this throws.
        val editText = passwordLayout.editText!!
        editText.addTextChangedListener(ErrorRemovingTextWatcher(passwordLayout))

        editText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                // Routes Go through the button, so both paths share the same submit logic.
                viewContentButton.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
        viewContentButton.setOnClickListener { view: View? ->
            KeyboardUtils.hideKeyboard(editText)
            // Assigning null first means the next assignment always moves away from null, even if
            // the same password is submitted twice.
            sharedLinkViewModel.linkPassword = null
            sharedLinkViewModel.linkPassword = editText.text.toString()
        }

        // Errors are mapped by the link-password adapter and then the default adapter. The result
        // is shown both on the password field and as a snackbar.
        val errorBinder = ErrorViewBinders.bindTo(
            ErrorAdapter.of(LinkPasswordViewErrorAdapter(), DefaultErrorAdapter()),
            CompositeErrorDisplayView(
                TextInputLayoutPasswordInputView(passwordLayout),
                DeclarativeSnackbarErrorDisplayView.defaultView(view)
            )
        )

        sharedLinkViewModel.linkState
            .observe(viewLifecycleOwner) { linkState ->
                editText.isEnabled = linkState !is State.Loading
                if (linkState is State.Loaded) {
                    // A loaded link means the password was accepted, so the prompt takes itself
                    // off screen.
                    FragmentUtils.removeSelf(this)
                } else if (linkState is State.Error) {
                    val error = linkState.error
                    if (error is ApiException) {
                        // API errors with code 2258 are not passed to the error binder
                        if (error.errorCode != 2258) {
                            errorBinder.bindError(linkState.error)
                        }
                    } else {
                        errorBinder.bindError(linkState.error)
                    }
                }
            }

        // Opens the keyboard as soon as the view exists, so the user can type the password
        // straight away.
        KeyboardUtils.showKeyboard(view)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SharedLinkPasswordProtectionFragment {
            return SharedLinkPasswordProtectionFragment()
        }
    }

}

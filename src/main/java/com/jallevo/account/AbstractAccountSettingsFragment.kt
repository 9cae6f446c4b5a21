/*
 * Builds an account settings screen in Jetpack Compose inside a Fragment, and each subclass
 * supplies the main menu entries through getMenuItems. onCreateView ties three lazily created view
 * models to AccountSettingsScreen: user data with its operation state, email verification state,
 * and business account info. Taps are routed to parent listeners found through AttachHelper, or to
 * the two private handlers, which log a tracking event before calling their view model. Padding
 * and insets come from the window width class and the bottom system bar inset.
 */
package com.jallevo.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.jallevo.base.views.errors.ToastErrorDisplayDelegate
import com.jallevo.graph.getViewModelFactory
import com.jallevo.settings.AccountVerificationState
import com.jallevo.settings.VerifyEmailViewModel
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.user.UserViewModel
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DefaultErrorAdapter

/**
 * T limits the menu entries a subclass returns to AccountSettingsMenuItem subtypes, which are
 * passed unchanged to the screen and to the menu listener.
 */
abstract class AbstractAccountSettingsFragment<T : AccountSettingsMenuItem> : Fragment() {

    /**
     * Each view model is scoped to this fragment and created on first access.
     * LazyThreadSafetyMode.NONE does no locking, so first access has to happen on a single thread.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }
    private val verifyEmailViewModel: VerifyEmailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(VerifyEmailViewModel::class.java)
    }
    private val businessAccountInfoViewModel: BusinessAccountInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(BusinessAccountInfoViewModel::class.java)
    }

    /**
     * This is called inside the composable content, so it runs again on every recomposition rather
     * than once.
     */
    abstract fun getMenuItems(): List<T>

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        val context = requireContext()
        return ComposeView(context).setupContent {
            val windowSizeClass = calculateWindowSizeClass(requireActivity())
            // The key is the same view model instance across recompositions, so loadInfo runs once
            // each time the content enters composition.
            LaunchedEffect(businessAccountInfoViewModel) {
                businessAccountInfoViewModel.loadInfo()
            }
            val widthSizeClass = windowSizeClass.widthSizeClass
            // This is true for both Medium and Expanded widths. Only Compact gives the narrow
            // layout.
            val hasExpandedWidth = remember(widthSizeClass) {
                widthSizeClass != WindowWidthSizeClass.Compact
            }

            // The bottom system bar inset is applied as content padding instead of being consumed by the screen.
            val bottomInsets = WindowInsets.systemBars.only(WindowInsetsSides.Bottom)
            val density = LocalDensity.current
            val bottomInset = with(density) { bottomInsets.getBottom(this).toDp() }
            // For example, a 24dp navigation bar gives 36dp of bottom padding.
            val bottomPadding = remember(bottomInset) { bottomInset + 12.dp }
            // Wider windows get 40dp side padding and compact ones get 16dp.
            val horizontalPadding = remember(hasExpandedWidth) { if (hasExpandedWidth) 40.dp else 16.dp }
            val contentPadding = remember(bottomPadding, horizontalPadding) {
                PaddingValues(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
            }

            // With no keys, the parent lookup runs once per composition and is not repeated on
            // recomposition.
            val listener = remember {
                AttachHelper.anyParentAs(this@AbstractAccountSettingsFragment, AccountSettingsListener::class.java)
            }
            val menuItemListener = remember {
                AttachHelper.anyParentAs(
                    this@AbstractAccountSettingsFragment,
                    AccountSettingsMenuItemListener::class.java
                )
            }

            val user by userViewModel.user.collectAsState()
            val accountEntry = userViewModel.accountEntry
            val userOperationState by userViewModel.operationState.collectAsState()
            // This is read as a plain property, not collected. The effect below reacts only when a
            // recomposition sees a different value.
            val verificationState = verifyEmailViewModel.operationState
            val errorDisplayDelegate = remember { ToastErrorDisplayDelegate(requireContext()) }
            val errorAdapter = remember { DefaultErrorAdapter<ToastErrorDisplayDelegate>() }
            // Keying on the state runs each branch once per distinct value. When the key changes
            // or the screen leaves composition, onDispose calls clearState, so an error toast or
            // sent callback is not handled twice.
            DisposableEffect(verificationState) {
                when (val state = verificationState) {
                    is AccountVerificationState.VerificationEmailError -> errorAdapter.onError(
                        errorDisplayDelegate,
                        state.error
                    )

                    is AccountVerificationState.VerificationEmailSent -> {
                        listener.onVerificationEmailSent()
                    }

                    null -> {
                        // No state, do nothing
                    }
                }
                onDispose {
                    verifyEmailViewModel.clearState()
                }
            }

            // accountEntryInfo falls back to userViewModel.accountEntry while user is null. The
            // business info state value is read during composition.
            AccountSettingsScreen(
                contentPadding = contentPadding,
                accountInfo = user,
                accountEntryInfo = user ?: accountEntry,
                mainMenuItems = getMenuItems(),
                businessAccountInfo = businessAccountInfoViewModel.businessAccountInfoState.value,
                operationState = userOperationState,
                windowInsets = WindowInsets.systemBars.exclude(bottomInsets),
                onReloadQuota = { onReloadQuotaClick(userViewModel) },
                onAction = { action ->
                    when (action) {
                        // Only these three actions are handled, and every other action is ignored
                        // by the else branch.
                        AccountInfoAction.UpgradeAccount -> {
                            listener.onUpgradeAccountClick()
                        }
                        AccountInfoSecondaryAction.VerifyEmail -> {
                            onVerifyEmailClick(verifyEmailViewModel)
                        }
                        AccountInfoSecondaryAction.UnlockSpace -> {
                            listener.onUnlockStorage()
                        }
                        else -> Unit
                    }
                },
                onMenuAction = { menuItem -> menuItemListener.onMenuAction(menuItem) },
                navigateBack = { listener.navigateBack() }
            )
        }
    }

    private fun onReloadQuotaClick(model: UserViewModel) {
        // The event passes the runtime subclass's simple name, not this abstract class's name, and
        // is logged before the refresh starts.
        event("refresh_storage_quota", emptySet(), emptyMap(), this::class.simpleName, EventsLogger.default)
        model.refreshUserData()
    }

    private fun onVerifyEmailClick(model: VerifyEmailViewModel) {
        // The tracking event is logged first, and then the view model sends the verification. Its
        // result comes back through operationState into the DisposableEffect above.
        event("email_verification_send", emptySet(), emptyMap(), this::class.simpleName, EventsLogger.default)
        model.sendVerification()
    }

}

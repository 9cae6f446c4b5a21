/*
 * Builds the onboarding step that offers to turn on automatic upload, wrapped in a UIComponent
 * with a fixed id. The screen passes its title, description, illustration and two buttons to
 * OnboardingScreen. "Enable" launches the auto-upload prompt through AutoUploadContract, and the
 * step finishes once any result comes back. "Remind me later" logs an event, asks the view model
 * to schedule a reminder, shows a toast and finishes the step at once. The view model is looked up
 * lazily in the current ViewModelStoreOwner, so only the remind-later path creates it.
 */
package com.jallevo.ui.autoupload.onboarding

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.jallevo.component.UIComponent
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.autoupload.AutoUploadReminderControllerViewModel
import com.jallevo.ui.autoupload.R
import com.jallevo.ui.autoupload.settings.AutoUploadContract
import com.jallevo.ui.autoupload.settings.noIntro
import com.jallevo.ui.onboarding.OnboardingScreen
import com.jallevo.util.LocalViewModelProviderFactory

/**
 * Each call builds a new UIComponent around the given callback; either button ends by calling
 * onComplete, which leaves the step.
 */
val AutomaticUploadOnboardingScreenContent: (onComplete: () -> Unit) -> UIComponent = { onComplete ->
    UIComponent(id = "OnboardingAutomaticUploadStep") {
        AutomaticUploadOnboardingScreen(onComplete)
    }
}

@Composable
private fun AutomaticUploadOnboardingScreen(onComplete: () -> Unit) {
    val context = LocalContext.current
    // Composing this screen outside a ViewModelStoreOwner throws IllegalStateException, because
    // the view model lookup below needs the owner's store.
    val viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners with a default factory, such as activities and navigation back stack entries, supply
    // creation extras so factories can read saved state and arguments; other owners get empty
    // extras.
    val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory: ViewModelProvider.Factory? = LocalViewModelProviderFactory.current
    val key: String? = null
    // The view model is only created when it is first used.
    val viewModel: AutoUploadReminderControllerViewModel by remember(key) {
        lazy {
            // The provider is picked in this order: the factory from
            // LocalViewModelProviderFactory, then the owner's default factory, then the plain
            // owner constructor. The instance is cached in the owner's store, so recompositions
            // return the same view model.
            val provider = when {
                factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
                viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                    viewModelStoreOwner.viewModelStore,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                    extras
                )
                else -> ViewModelProvider(viewModelStoreOwner)
            }
            if (key != null) {
                provider[key, AutoUploadReminderControllerViewModel::class.java]
            } else {
                provider[AutoUploadReminderControllerViewModel::class.java]
            }
        }
    }
    // The parsed result is not checked, so success, failure, skip, cancel and remind-later all end
    // the step the same way.
    val launcher = rememberLauncherForActivityResult(contract = AutoUploadContract) {
        onComplete()
    }
    // Both buttons fill the available width but are capped at 420dp, so they do not stretch across
    // wide screens.
    OnboardingScreen(
        title = stringResource(R.string.onboarding_automatic_upload_title),
        description = stringResource(R.string.onboarding_automatic_upload_subtitle),
        illustration = painterResource(R.drawable.onboarding_automatic_upload_screen),
        actions = {
            Button(
                onClick = {
                    launcher.launch(
                        AutoUploadContract.Request.noIntro(
                            enable = true,
                            origin = "onboarding"
                        )
                    )
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth(),
            ) {
                // Enable sends a request with enable set and origin "onboarding". noIntro turns
                // off the prompt's intro, skip and remind-later options, since this screen has its
                // own remind-later button.
                Text(text = stringResource(R.string.enable))
            }
            OutlinedButton(
                onClick = {
                    EventsLogger.default.logEvent("intro_auto_upload_remind_later")
                    viewModel.scheduleAutoUploadReminder()
                    Toast.makeText(
                        context,
                        R.string.lable_automatic_upload_reminder_set,
                        Toast.LENGTH_SHORT
                    ).show()
                    onComplete()
                },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth(),
            ) {
                // Remind-later runs in this order: the event is logged, the reminder is scheduled,
                // the toast is shown, and onComplete is called last.
                Text(text = stringResource(R.string.label_remind_me_later))
            }
        }
    )
}

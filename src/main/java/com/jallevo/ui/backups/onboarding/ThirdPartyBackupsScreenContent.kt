/*
 * Builds an onboarding step that offers to set up third-party backups. The exported lambda wraps
 * the private composable in a UIComponent. The composable fills the shared onboarding screen
 * layout with a title, a description, an illustration and two buttons. Both buttons call
 * onComplete, but the primary one first launches the backups activity.
 */
package com.jallevo.ui.backups.onboarding

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.component.UIComponent
import com.jallevo.ui.ThirdPartyBackupsActivity
import com.jallevo.ui.backups.R
import com.jallevo.ui.onboarding.OnboardingScreen

/**
 * Each call builds a new UIComponent around the given callback. The id string is fixed, so every
 * instance carries the same id.
 */
val ThirdPartyBackupsScreenContent: (onComplete: () -> Unit) -> UIComponent = { onComplete: () -> Unit ->
    UIComponent(id = "OnboardingThirdPartyBackupsStep") {
        ThirdPartyBackupsOnboardingScreen(onComplete)
    }
}

@Composable
private fun ThirdPartyBackupsOnboardingScreen(
    onComplete: () -> Unit,
) {
    // The context is read during composition and captured by the click lambda, because
    // startActivity runs later, outside composition.
    val context = LocalContext.current
    // The primary button starts the activity before calling onComplete, passing "onboarding" as
    // the origin, so the step finishes only after the launch call returns.
    OnboardingScreen(
        title = stringResource(id = R.string.title_onboarding_third_party_backups),
        description = stringResource(id = R.string.description_onboarding_third_party_backups),
        illustration = painterResource(R.drawable.onboarding_third_party_backup_screen),
        actions = {
            Button(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(max = 420.dp)
                    .fillMaxWidth(),
                onClick = {
                    context.startActivity(
                        ThirdPartyBackupsActivity.newIntent(
                            context = context,
                            origin = "onboarding"
                        )
                    )
                    onComplete()
                },
            ) {
                Text(text = stringResource(R.string.action_set_up_third_party_backups))
            }
            OutlinedButton(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(max = 420.dp)
                    .fillMaxWidth(),
                onClick = onComplete,
            ) {
                // Skip passes onComplete directly, ending the step without opening the activity.
                Text(text = stringResource(id = R.string.action_skip_for_now))
            }
        })
}

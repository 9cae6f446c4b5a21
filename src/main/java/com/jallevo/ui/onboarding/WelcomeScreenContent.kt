/*
 * Builds the welcome step's screen: given the callback that marks the step done, it returns a
 * UIComponent keyed by WelcomeStepKt.WelcomeStepId that draws OnboardingScreen with the welcome
 * title, subtitle and illustration.
 */
package com.jallevo.ui.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.component.UIComponent

/**
 * Welcome onboarding screen, exposed as a function that turns a completion callback into a UIComponent keyed by the
 * step's id (WelcomeStepKt.WelcomeStepId).
 */
val WelcomeScreenContent: (() -> Unit) -> UIComponent = { onComplete ->
    UIComponent(WelcomeStepKt.WelcomeStepId) {
        // The component's key is the same WelcomeStepId that OnboardingModule provides as the
        // welcome screen check key.
        OnboardingScreen(
            title = stringResource(R.string.welcome_to_pcloud),
            description = stringResource(R.string.onboarding_welcome_subtitle),
            illustration = painterResource(R.drawable.onboarding_welcome_screen),
        ) {
            // Unlike the other steps, this button reads "get started". It calls onComplete
            // directly and is capped at 420 dp wide, centered by the actions column.
            Button(
                onClick = onComplete,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
            ) {
                Text(stringResource(R.string.label_get_started))
            }
        }
    }
}

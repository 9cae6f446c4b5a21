/*
 * Builds the share step's screen: given the callback that marks the step done, it returns a
 * UIComponent keyed by ShareStepKt.ShareStepId that draws OnboardingScreen with the share title,
 * subtitle and illustration.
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
 * Share onboarding screen, exposed as a function that turns a completion callback into a UIComponent keyed by the
 * step's id (ShareStepKt.ShareStepId).
 */
val ShareScreenContent: (() -> Unit) -> UIComponent = { onComplete ->
    UIComponent(ShareStepKt.ShareStepId) {
        OnboardingScreen(
            title = stringResource(R.string.onboarding_share_title),
            description = stringResource(R.string.onboarding_share_subtitle),
            illustration = painterResource(R.drawable.onboarding_share_screen),
        ) {
            // The continue button calls onComplete directly. It fills the width up to 420 dp, so
            // on wide windows the actions column centers it instead of stretching it.
            Button(
                onClick = onComplete,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
            ) {
                Text(stringResource(R.string.label_continue))
            }
        }
    }
}

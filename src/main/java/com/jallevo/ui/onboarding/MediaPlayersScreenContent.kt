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
 * Must equal the key under which the graph maps this screen content ("OnboardingAudioPlayerStep").
 */
const val AudioPlayerStepId = "OnboardingAudioPlayerStep"

/**
 * Audio/video players onboarding screen, in the form of the share screen: a completion callback
 * turned into a UIComponent keyed by the step's id.
 */
val MediaPlayersScreenContent: (() -> Unit) -> UIComponent = { onComplete ->
    UIComponent(AudioPlayerStepId) {
        OnboardingScreen(
            title = stringResource(R.string.onboarding_media_players_title),
            description = stringResource(R.string.onboarding_media_players_subtitle),
            illustration = painterResource(R.drawable.onboarding_media_players_screen),
        ) {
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

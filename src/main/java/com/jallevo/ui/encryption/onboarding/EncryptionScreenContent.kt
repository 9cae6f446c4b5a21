package com.jallevo.ui.encryption.onboarding

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.component.UIComponent
import com.jallevo.ui.encryption.CryptoNavigationScreens
import com.jallevo.ui.encryption.R
import com.jallevo.ui.onboarding.OnboardingScreen

// Kotlin form of the decompiled EncryptionScreenContentKt.java and
// ComposableSingletons$EncryptionScreenContentKt.java (same file facade), since Java can't call
// Compose's mangled names (Text--4IGK_g, padding-qDBjuR0...).

/**
 * Provides the encryption onboarding step as a UIComponent keyed "OnboardingEncryptionStep". Each
 * invocation builds a new UIComponent around the onComplete it is given.
 */
val EncryptionScreenContent: (onComplete: () -> Unit) -> UIComponent = { onComplete ->
    UIComponent("OnboardingEncryptionStep") {
        EncryptionOnboardingScreen(onComplete)
    }
}

/**
 * Onboarding screen with the encryption title, description and image, plus setup and skip
 * buttons.
 */
@Composable
private fun EncryptionOnboardingScreen(onComplete: () -> Unit) {
    // The composition's Context is captured here because the setup click needs it to start an
    // activity.
    val context = LocalContext.current
    OnboardingScreen(
        title = stringResource(R.string.title_onboarding_encryption),
        description = stringResource(R.string.description_onboarding_encryption),
        illustration = painterResource(R.drawable.onboarding_encryption_screen),
    ) {
        // The setup button opens the crypto screen (the crypto deeplink with origin "onboarding")
        // and then completes the step. If startActivity throws, onComplete is not invoked, so the
        // step stays incomplete.
        val onSetupClick = remember(context, onComplete) {
            {
                context.startActivity(
                    Intent()
                        .setClassName(context, context.getString(R.string.activity_home))
                        .setData(CryptoNavigationScreens.Deeplinks.openCrypto("onboarding"))
                )
                onComplete()
            }
        }
        Button(
            onClick = onSetupClick,
            modifier = Modifier
                .padding(top = 8.dp)
                .widthIn(max = 420.dp)
                .fillMaxWidth(),
        ) {
            Text(stringResource(R.string.action_setup))
        }
        // The skip button calls onComplete directly.
        TextButton(
            onClick = onComplete,
            modifier = Modifier
                .padding(top = 8.dp)
                .widthIn(max = 420.dp)
                .fillMaxWidth(),
        ) {
            Text(stringResource(R.string.label_skip))
        }
    }
}

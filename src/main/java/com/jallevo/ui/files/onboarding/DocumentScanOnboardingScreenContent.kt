/*
 * Builds the onboarding step that offers a document scan. The caller supplies a completion
 * callback and gets back a named UIComponent that renders this screen. The scan button launches
 * the document scanner with a suggested name and an origin tag. Whatever the scanner returns, the
 * callback runs. The skip button calls the same callback directly, so either button finishes the
 * step.
 */
package com.jallevo.ui.files.onboarding

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jallevo.component.UIComponent
import com.jallevo.ui.files.DocumentScanContract
import com.jallevo.ui.files.R
import com.jallevo.ui.files.launch
import com.jallevo.ui.onboarding.OnboardingScreen

/**
 * The completion callback is captured per component, and "OnboardingDocumentScanStep" is the name
 * this step is registered under.
 */
val documentScanOnboardingScreenContent: (() -> Unit) -> UIComponent = { onComplete ->
    UIComponent("OnboardingDocumentScanStep") {
        DocumentScanOnboardingScreen(onComplete = onComplete)
    }
}

@Composable
private fun DocumentScanOnboardingScreen(
    onComplete: () -> Unit,
) {
    val context = LocalContext.current
    // The result argument is ignored, so a finished or cancelled scan both complete onboarding.
    val documentScanner = rememberLauncherForActivityResult(
        contract = DocumentScanContract,
        onResult = {
            onComplete()
        }
    )

    OnboardingScreen(
        title = stringResource(id = R.string.title_onboarding_scan),
        description = stringResource(id = R.string.label_onboarding_scan_subtitle),
        illustration = painterResource(id = R.drawable.onboarding_scan_screen),
    ) {
        FilledTonalButton(
            onClick = {
                documentScanner.launch(
                    documentName = context.getString(R.string.suggestion_document),
                    origin = "onboarding"
                )
            },
            modifier = Modifier
                .padding(top = 8.dp)
                .requiredHeightIn(max = 420.dp)
                .fillMaxWidth()
        ) {
            Text(stringResource(R.string.action_onboarding_scan))
        }
        TextButton(
            modifier = Modifier
                .padding(top = 8.dp)
                .requiredHeightIn(max = 420.dp)
                .fillMaxWidth(),
            onClick = onComplete,
        ) {
            Text(stringResource(R.string.action_onboarding_skip))
        }
    }
}

package com.jallevo.ui.files.documents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.jallevo.compose.ErrorStateSpec

/**
 * Kotlin-callable spelling of CreateDocumentErrorSpecProviderKt.rememberCreateDocumentErrorSpecProvider
 * (a Java facade, whose static composable Kotlin reaches only qualified and with the composer passed
 * in): missing-permission and over-quota specs, the latter with an upgrade action.
 */
@Composable
fun rememberCreateDocumentErrorSpecProvider(onPlanUpgradeRequested: () -> Unit): ErrorStateSpec.Provider =
    CreateDocumentErrorSpecProviderKt.rememberCreateDocumentErrorSpecProvider(onPlanUpgradeRequested, currentComposer, 0)

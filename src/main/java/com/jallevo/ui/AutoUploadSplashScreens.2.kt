package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jallevo.ui.autoupload.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.scan

/**
 * Reports each change of the current route as a (from, to) pair. Keyed on Unit, so collection
 * starts once and stops when this leaves composition.
 */
@Composable
private fun NavHostController.monitorRouteChanges(
    onChange: (from: String?, to: String?) -> Unit,
) {
    LaunchedEffect(Unit) {
        // Pairs each back stack entry with the one that was current before it.
        currentBackStackEntryFlow
            .scan<NavBackStackEntry, Pair<NavBackStackEntry?, NavBackStackEntry?>>(null to currentBackStackEntry) { pair, current ->
                pair.second to current
            }
            .collectLatest {
                // The scan seed is emitted first, so the first call always gets null as the
                // previous route.
                val previous = it.first
                val current = it.second

                // Either route may be null when there is no entry or its destination has no route.
                onChange(previous?.destination?.route, current?.destination?.route)
            }
    }
}

/**
 * Composable because stringResource must be read during composition. The when has no else, so
 * every variant needs a branch here.
 */
private val AutoUploadSplashScreenVariant.title: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_title)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.auto_upload_splash_title_varian1)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.auto_upload_splash_title_varian2)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.auto_upload_splash_title_varian3)
        }
    }

private val AutoUploadSplashScreenVariant.description: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_subtitle)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian1)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian2)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.auto_upload_splash_subtitle_varian3)
        }
    }

/**
 * Only the baseline keeps its own activate label. The other variants reuse generic action labels.
 */
private val AutoUploadSplashScreenVariant.primaryActionLabel: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.auto_upload_splash_activate_btn_text)
            AutoUploadSplashScreenVariant.Variant1 -> stringResource(id = R.string.label_back_up)
            AutoUploadSplashScreenVariant.Variant2 -> stringResource(id = R.string.label_turn_on)
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.label_back_up_now)
        }
    }

/**
 * All non-baseline variants share the same skip label.
 */
private val AutoUploadSplashScreenVariant.secondaryActionLabel: String
    @Composable
    get() {
        return when (this) {
            AutoUploadSplashScreenVariant.Baseline -> stringResource(id = R.string.maybe_later)
            AutoUploadSplashScreenVariant.Variant1,
            AutoUploadSplashScreenVariant.Variant2,
            AutoUploadSplashScreenVariant.Variant3 -> stringResource(id = R.string.label_skip)
        }
    }

// Kotlin form of MemoriesSettingsScreenKt.java (Kotlin callers can't call a Java composable, and the
// Java copy calls Compose's mangled names). Its lambdas stand in ComposableSingletonsMemoriesSettingsScreen.kt.
package com.jallevo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jallevo.ui.memories.R
import com.jallevo.widget.OptionSectionItem
import com.jallevo.widget.ToggleSectionItem

/**
 * Settings screen for memories: a top bar with back navigation, a notifications toggle and an
 * exclusions entry. notificationsEnabled may be null while the setting is still unknown; the
 * toggle is then disabled and shown off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemoriesSettingsScreen(
    modifier: Modifier = Modifier,
    notificationsEnabled: Boolean?,
    toggleNotifications: (Boolean) -> Unit,
    onExclusionsClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    // The Scaffold's innerPadding is applied to the Column below, so the settings rows start under
    // the top bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = `ComposableSingletons$MemoriesSettingsScreenKt`.`lambda$1894770078`,
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = {
                    IconButton(
                        onClick = onBackPress,
                        content = `ComposableSingletons$MemoriesSettingsScreenKt`.`lambda$-302954242`,
                    )
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both flags derive from notificationsEnabled. null gives disabled and unchecked, true
            // gives enabled and checked, and false gives enabled and unchecked. The screen holds
            // no state of its own, so the switch only changes when the caller passes a new
            // notificationsEnabled after toggleNotifications receives the requested value.
            ToggleSectionItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.label_notifications),
                subtitle = stringResource(R.string.description_memories_settings_notifications),
                enabled = notificationsEnabled != null,
                checked = notificationsEnabled ?: false,
                onCheckedChange = toggleNotifications,
            )
            // Tapping the row only calls onExclusionsClick; the screen does no navigation itself.
            OptionSectionItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.label_exclusions),
                subtitle = stringResource(R.string.description_memories_settings_exclusions),
                onClick = onExclusionsClick,
            )
        }
    }
}

/**
 * The preview passes notificationsEnabled = true, so the toggle renders enabled and checked.
 */
@Preview
@Composable
private fun MemoriesSettingsScreenPreview() {
    // The callbacks are remembered no-op lambdas, so the same instances are passed on each
    // recomposition of the preview.
    MemoriesSettingsScreen(
        notificationsEnabled = true,
        toggleNotifications = remember { { _: Boolean -> } },
        onExclusionsClick = remember { {} },
        onBackPress = remember { {} },
    )
}

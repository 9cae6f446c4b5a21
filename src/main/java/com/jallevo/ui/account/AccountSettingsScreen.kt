package com.jallevo.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Kotlin form (facade AccountSettingsScreenKt) of the scope helpers of the decompiled
 * AccountSettingsScreenKt.java, which Java can't compile (Dp.constructor-impl, Updater.set-impl,
 * Text--4IGK_g). The screen composable of that file, AccountSettingsScreen, still has to be added
 * here before the Java copy can be left out.
 */

/**
 * Adds content under key as an item that is always enabled.
 */
@Composable
fun AccountSettingsScope.Item(key: String, content: @Composable () -> Unit) {
    Item(key, true, content)
}

/**
 * Adds a clickable row, at least 72dp high and as wide as the list, that shows title.
 */
@Composable
fun AccountSettingsScope.Button(key: String, title: String, enabled: Boolean = true, onClick: () -> Unit) {
    Item(key, enabled) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, modifier = Modifier.fillMaxWidth())
        }
    }
}

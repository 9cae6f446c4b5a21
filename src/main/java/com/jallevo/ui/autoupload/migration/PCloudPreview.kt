package com.jallevo.ui.autoupload.migration

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation of the migration screens: one preview in the light and one in the dark
 * theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class PCloudPreview

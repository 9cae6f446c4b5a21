package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography as MaterialTypography

/**
 * The app's theme values, read from the MaterialTheme that PCloudMaterial3Theme provides, so they
 * follow the light or dark scheme in use.
 */
object AppTheme {

    val colors: Colors
        @Composable @ReadOnlyComposable get() = Colors(MaterialTheme.colorScheme)

    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = colors

    val typography: Typography
        @Composable @ReadOnlyComposable get() = Typography(MaterialTheme.typography)

    @Composable
    @ReadOnlyComposable
    fun colors(): Colors = colors

    @Composable
    @ReadOnlyComposable
    fun typography(): Typography = typography

    @Composable
    @ReadOnlyComposable
    fun textStyles(): Typography = typography

    /** The app's colour roles over the current Material 3 colour scheme. */
    class Colors(private val scheme: ColorScheme) {

        @get:JvmName("getPrimary")
        val primary: Color get() = scheme.primary

        @get:JvmName("getBackground")
        val background: Color get() = scheme.background

        @get:JvmName("getSurface")
        val surface: Color get() = scheme.surface

        @get:JvmName("getOutlineVariant")
        val outlineVariant: Color get() = scheme.outlineVariant

        /** Secondary text under a title. */
        @get:JvmName("getSubtitle")
        val subtitle: Color get() = scheme.onSurfaceVariant

        /** Tint of plain icons, such as a top bar's navigation icon (getIconTint() from Java). */
        @get:JvmName("getIconTint")
        val iconColor: Color get() = scheme.onSurface

        /** The theme's accent colour. */
        @get:JvmName("getColor")
        val color: Color get() = scheme.primary

        /** A bar's container colour, and the one it takes once content scrolls under it. */
        @get:JvmName("getContainerColor")
        val containerColor: Color get() = scheme.surface

        @get:JvmName("getScrolledContainerColor")
        val scrolledContainerColor: Color get() = scheme.surfaceContainer

        @JvmName("onSurface")
        fun onSurface(): Color = scheme.onSurface

        companion object {
            @JvmStatic
            @Composable
            @ReadOnlyComposable
            fun current(): Colors = AppTheme.colors
        }
    }

    /** The app's text styles over the current Material 3 typography. */
    class Typography(private val typography: MaterialTypography) {
        val titleStyle: TextStyle get() = typography.titleLarge
        val titleMedium: TextStyle get() = typography.titleMedium
        val bodyStyle: TextStyle get() = typography.bodyLarge
        val bodyLarge: TextStyle get() = typography.bodyLarge
        val labelStyle: TextStyle get() = typography.labelLarge

        fun listItemStyle(): TextStyle = typography.bodyLarge

        fun sectionTitleStyle(): TextStyle = typography.titleSmall
    }
}

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape

/**
 * The app's shapes, read from the MaterialTheme that PCloudMaterial3Theme provides.
 */
object ThemeShapes {

    val medium: Shape
        @Composable @ReadOnlyComposable get() = MaterialTheme.shapes.medium
}

package com.jallevo.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Kotlin form of MainHomeSectionScope.java and MainHomeSectionScopeKt.java (same names), since Java
// can't spell the mangled member that takes a Color (Action-ww6aTOc) nor read LocalContentColor's
// value (unbox-impl).

/**
 * Scope in which a home section component declares its toolbar actions and its elements.
 */
interface MainHomeSectionScope {

    /**
     * Generic action button for the main home section. For specialized actions, use [Element].
     */
    @Composable
    fun Action(key: String, title: String, icon: Painter, iconTint: Color, onClick: () -> Unit)

    /**
     * Lower-level counterpart of [Action]: the caller supplies the content itself, together with
     * its group and dimensions.
     */
    @Composable
    fun Element(
        key: String,
        group: ElementGroup,
        width: Dimension,
        height: Dimension,
        content: @Composable () -> Unit
    )
}

/**
 * Declares an element in the default group with unspecified width and height.
 */
@Composable
fun MainHomeSectionScope.Element(key: String, content: @Composable () -> Unit) {
    Element(key, ElementGroup.Default, Dimension.Unspecified, Dimension.Unspecified, content)
}

/**
 * Declares an action whose icon is tinted with the current content color.
 */
@Composable
fun MainHomeSectionScope.Action(key: String, title: String, icon: Painter, onClick: () -> Unit) {
    Action(key, title, icon, LocalContentColor.current, onClick)
}

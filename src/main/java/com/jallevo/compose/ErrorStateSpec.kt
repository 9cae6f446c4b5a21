/*
 * Describes an error screen with a title, an optional message and image, and up to two actions. A
 * Provider maps a throwable to such a spec, and companion helpers add an action only where none is
 * set.
 */
package com.jallevo.compose

import androidx.compose.ui.graphics.vector.ImageVector

data class ErrorStateSpec(
    val title: String,
    val message: String? = null,
    val imageVector: ImageVector? = null,
    val useImageTint: Boolean = true,

    val actionName: String? = null,
    val onActionClick: (() -> Unit)? = null,

    val secondaryActionName: String? = null,
    val onSecondaryActionClick: (() -> Unit)? = null
) {
    /**
     * A primary action needs both its name and its handler, or neither; setting only one throws
     * IllegalArgumentException.
     */
    init {
        require(
            (actionName == null && onActionClick == null) ||
                    (actionName != null && onActionClick != null)
        )
    }

    fun interface Provider {
        operator fun invoke(throwable: Throwable): ErrorStateSpec
    }

    companion object {
        fun ErrorStateSpec.withActionOrIgnore(
            actionName: String,
            onActionClick: () -> Unit
        ): ErrorStateSpec {
            // A spec that already has a primary action comes back unchanged, so the caller's
            // action acts only as a fallback.
            return if(this.actionName == null) {
                this.copy(actionName = actionName, onActionClick = onActionClick)
            } else this
        }

        /**
         * The same as the extension above, with the spec passed as the first argument
         * (`ErrorStateSpec.withActionOrIgnore(spec, name, onClick)`).
         */
        @JvmName("withActionOrIgnoreOf")
        fun withActionOrIgnore(
            spec: ErrorStateSpec,
            actionName: String,
            onActionClick: () -> Unit
        ): ErrorStateSpec = spec.withActionOrIgnore(actionName, onActionClick)
        fun ErrorStateSpec.withSecondaryActionOrIgnore(
            actionName: String,
            onActionClick: () -> Unit
        ): ErrorStateSpec {
            // Only the secondary name is checked: a spec with no secondary name gets both the
            // given name and handler.
            return if(this.secondaryActionName == null) {
                this.copy(secondaryActionName = actionName, onSecondaryActionClick = onActionClick)
            } else this
        }
    }
}

/*
 * Presents the home-screen customization sheet, where users switch sections on or off and reorder
 * them. The fragment builds its own expanding bottom-sheet dialog and hosts a Compose screen.
 * While the sheet is being dragged, editing is disabled. Toggle and move callbacks log an
 * analytics event first and then pass the change to the lazily created view model.
 */
package com.jallevo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.home.R
import com.jallevo.util.setupContent
import com.jallevo.widget.CustomizableBottomSheetDialog
import kotlinx.coroutines.flow.distinctUntilChanged

@Screen("Home - Customization")
class HomeCustomizationFragment : BottomSheetDialogFragment() {

    /**
     * NONE skips synchronization. The view model is first read inside the composition that
     * onViewCreated sets up.
     */
    private val homeCustomizationViewModel by lazy(LazyThreadSafetyMode.NONE,
            HomeCustomizationViewModelInjector(injectedFragment = this, viewModelFragment = this))

    /**
     * This narrows the type for the dialog created in onCreateDialog. It is null before creation
     * or after dismissal.
     */
    override fun getDialog(): CustomizableBottomSheetDialog? {
        return super.getDialog() as CustomizableBottomSheetDialog?
    }

    /**
     * With fit-to-contents, skipped collapse and a 100% peek height, the sheet opens fully
     * expanded to the height of its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): CustomizableBottomSheetDialog {
        val dialog = CustomizableBottomSheetDialog(requireContext(), theme)
        dialog.behavior.isFitToContents = true
        dialog.behavior.skipCollapsed = true
        dialog.setPeekHeightPercent(100)
        dialog.setMaxWidth(dialog.context.resources.getDimensionPixelSize(com.jallevo.ui.home.R.dimen.bottom_sheet_width))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).apply {
            // The wrap-content height lets the sheet size itself to the Compose content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated follows onCreateDialog here, so the dialog already exists.
        val dialog = checkNotNull(dialog)
        dialog.setContainerBackground(com.jallevo.ui.home.R.drawable.extra_large_rounded_background, com.jallevo.ui.home.R.color.md_theme_surface)
        // distinctUntilChanged forwards only real changes of the drag flag, which avoids redundant
        // recompositions.
        val draggingFlow = requireNotNull(this.dialog).isDraggingFlow().distinctUntilChanged()
        (view as ComposeView).setupContent {
            val context = LocalContext.current
            // The initial value is false, so the screen stays enabled until the first emission.
            val isDragging = draggingFlow.collectAsState(false)

            val operationsState = homeCustomizationViewModel.operationsStatus
            // The derived state is remembered once and re-evaluates whenever snapshot state read
            // by components changes.
            val state by remember {
                derivedStateOf {
                    homeCustomizationViewModel.components
                }
            }

            ComponentsCustomizationScreen(
                title = stringResource(id = R.string.label_customize_home),
                description = stringResource(id = R.string.description_customize_home),
                state = operationsState,
                allComponents = state,
                enabled = !isDragging.value,
                onToggleComponent = { key, enabled ->
                    EventsLogger.default.logEvent(
                        name = if (enabled) {
                            "home_section_enabled"
                        } else {
                            "home_section_disabled"
                        },
                        target = key.id
                    )
                    homeCustomizationViewModel.toggle(key, enabled)
                },
                onMoveComponent = { from, to ->
                    EventsLogger.default.logEvent(
                        name = "home_section_moved",
                        properties = mapOf(
                            "section_id" to state[from].key.id,
                            "section_above" to  if (from > to) {
                                // This reads the list before changeOrder runs. Moving up from 3 to
                                // 1 logs state[0]'s id as the section above. Moving to index 0
                                // logs an empty string.
                                if (to > 0) state[to - 1].key.id else ""
                            } else {
                               // Moving down from 1 to 3 logs state[3]'s id, because the moved
                               // section will land directly below that item.
                               state[to].key.id
                            },
                            "direction" to if (from > to) "up" else "down"
                        )
                    )

                    homeCustomizationViewModel.changeOrder(from, to)
                },
                onError = {
                    Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                },
            )
        }
    }
}

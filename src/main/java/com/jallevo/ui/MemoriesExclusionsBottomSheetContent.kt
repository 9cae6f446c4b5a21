/*
 * Shows a bottom-sheet action menu with one item for each given exclusion action, in list order,
 * and passes the tapped action to onActionClick.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallevo.compose.rememberActionMenusState
import com.jallevo.widget.ActionMenu

@Composable
fun MemoriesExclusionsBottomSheetContent(
    modifier: Modifier = Modifier,
    actions: List<ExclusionAction>,
    onActionClick: (ExclusionAction) -> Unit,
) {
     ActionMenu(
         modifier = modifier,
         state = rememberActionMenusState(Unit) {
             actions.forEach {
                 item(it)
             }
         },
         onItemClick = onActionClick,
     )
}

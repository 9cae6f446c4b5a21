// Stand-in for com.cheonjaeung.compose.grid:grid (VerticalGrid), which the registry does not serve: a
// non-lazy grid over foundation's Layout. Its children go row by row into the columns that
// SimpleGridCells gives, each measured at its cell's width; a row is as high as its highest child;
// the arrangements space the columns and the rows.
package com.cheonjaeung.compose.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

@Composable
fun VerticalGrid(
    columns: SimpleGridCells,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val horizontalSpacing = horizontalArrangement.spacing.roundToPx()
        val verticalSpacing = verticalArrangement.spacing.roundToPx()
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val cellWidths = columns.calculateCrossAxisCellSizes(width, horizontalSpacing)
        val columnCount = cellWidths.size

        val placeables = measurables.mapIndexed { index, measurable ->
            val cellWidth = cellWidths[index % columnCount]
            measurable.measure(Constraints(minWidth = cellWidth, maxWidth = cellWidth))
        }
        val rows = placeables.chunked(columnCount)
        val rowHeights = rows.map { row -> row.maxOf { it.height } }

        val columnPositions = IntArray(columnCount)
        with(horizontalArrangement) { arrange(width, cellWidths.toIntArray(), layoutDirection, columnPositions) }
        val totalHeight = rowHeights.sum() + verticalSpacing * (rowHeights.size - 1).coerceAtLeast(0)
        val height = totalHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        val rowPositions = IntArray(rowHeights.size)
        with(verticalArrangement) { arrange(height, rowHeights.toIntArray(), rowPositions) }

        layout(width, height) {
            rows.forEachIndexed { rowIndex, row ->
                row.forEachIndexed { columnIndex, placeable ->
                    placeable.place(columnPositions[columnIndex], rowPositions[rowIndex])
                }
            }
        }
    }
}

// Stand-in for com.cheonjaeung.compose.grid:grid (SimpleGridCells), which the registry does not serve:
// how a VerticalGrid splits its width into columns (see VerticalGrid.kt).
package com.cheonjaeung.compose.grid

/** How the cross axis of a grid is split into cells. */
interface SimpleGridCells {

    /** The sizes of the cells across [availableSize] pixels, with [spacing] pixels between two cells. */
    fun calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int>

    /** [count] cells of equal size that fill the available size; leftover pixels go to the first cells. */
    class Fixed(private val count: Int) : SimpleGridCells {
        init {
            require(count > 0) { "Fixed count must be a positive value, but was $count." }
        }

        override fun calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int> {
            val spaceForCells = (availableSize - spacing * (count - 1)).coerceAtLeast(0)
            val cellSize = spaceForCells / count
            val remainder = spaceForCells % count
            return List(count) { index -> cellSize + if (index < remainder) 1 else 0 }
        }

        override fun equals(other: Any?): Boolean = other is Fixed && other.count == count

        override fun hashCode(): Int = count
    }
}

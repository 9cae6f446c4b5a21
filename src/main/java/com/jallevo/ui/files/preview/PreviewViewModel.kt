package com.jallevo.ui.files.preview

/**
 * Searches outwards from [startIndex], alternating between the left and the right side,
 * for the index of an element whose selected key equals the key of [value].
 * Returns -1 when [startIndex] is out of bounds or no element matches.
 */
private inline fun <T, K> List<T?>.spiralSearch(
        value: T?,
        valueSelector: (T?) -> K? = { null },
        startIndex: Int
): Int {
    if (startIndex !in indices) return -1 // Out of bounds.

    // With the default selector every key is null, so any in-bounds startIndex matches at once.
    if (valueSelector(value) == valueSelector(getOrNull(startIndex))) {
        return startIndex
    }

    var left = startIndex - 1
    var right = startIndex + 1

    // Left is tried before right, so at equal distance the lower index wins; starting at 3 of 6
    // checks 2, 4, 1, 5, 0.
    while (left >= 0 || right < size) {
        // Check for matches on the left
        if (left >= 0) {
            if (valueSelector(value) == valueSelector(getOrNull(left))) return left
            left--
        }

        // Check for matches on the right
        if (right < size) {
            if (valueSelector(value) == valueSelector(getOrNull(right))) return right
            right++
        }
    }

    return -1
}

/*
 * Derives an aspect ratio from width and height, clamped around the golden ratio, and scales it by
 * a variation taken from the seed, so the same seed always gets the same variation.
 */
package com.jallevo.utils

private const val GoldenRatio = 1.618f
private const val InverseGolderRatio = 1 / GoldenRatio

internal fun computeAdjustedAspectRatio(
    seed: Long,
    width: Int,
    height: Int,
    includeVariation: Boolean = true
): Float {
    // 0/0 gives NaN and falls back to GoldenRatio; 1920x1080 gives 1.78, clamped to 1.618.
    val reportedAspectRatio = width.div(height.toFloat())
        .takeUnless { it.isNaN() }
        ?.coerceIn(InverseGolderRatio, GoldenRatio) ?: GoldenRatio
    val variation = if (includeVariation) computeVariation(seed) + 1f else 1f
    return (reportedAspectRatio * variation).coerceIn(0.5f, 1.7f)
}

internal fun computeVariation(seed: Long, variation: Float = 0.15f): Float {
    val hash: Int = hashValue(seed)
    val variationMod = Math.abs(hash) % 1000
    val variationFactor = variationMod / 1000f
    // Maps the 0..999 bucket to roughly -0.15..0.147; bucket 500 gives 0.
    return (variationFactor * (variation * 2)) - variation
}

// Xorshift-style mixing of the seed bits, folded down to an Int.
internal fun hashValue(value: Long): Int {
    var x = value
    x = x xor (x shl 13)
    x = x xor (x ushr 7)
    x = x xor (x shl 17)
    return (x xor (x ushr 32)).toInt()
}

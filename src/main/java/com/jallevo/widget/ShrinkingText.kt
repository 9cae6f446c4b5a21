package com.jallevo.widget

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle

// Kotlin form of ShrinkingTextKt.java (same facade), since Java can't call Compose's mangled names
// (TextAutoSize.StepBased-vU-0ePk, TextStyle.getColor-0d7_KjU, ColorProducer.invoke-0d7_KjU).

/**
 * Draws text that shrinks to fit, capped at the style's font size. An omitted maxLines means
 * unlimited lines; an unspecified color falls back to the style's color, then to the content
 * color.
 */
@JvmName("ShrinkingText_yrwZFoE")
@Composable
fun ShrinkingText(
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
) {
    val textColor = if (color != Color.Unspecified) {
        color
    } else {
        style.color.takeIf { it != Color.Unspecified } ?: LocalContentColor.current
    }
    // The color producer is rebuilt only when the resolved color changes.
    val colorProducer = remember(textColor) { ColorProducer { textColor } }
    BasicText(
        text = text,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        color = colorProducer,
        autoSize = TextAutoSize.StepBased(maxFontSize = style.fontSize),
    )
}

package com.jallevo.ui.promotion

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jallevo.payments.Timer
import com.jallevo.pcloud.R
import java.util.Locale
import kotlin.time.Duration

/**
 * Bound applied to the hours group only. Minutes and seconds are the duration's components.
 */
private const val MAX_HOURS = 99L

/**
 * A countdown of [endTime] as three labelled groups of digit tiles, hours, minutes and seconds,
 * with a separator between groups. Colors come from [timer] and sizes from [dimensions].
 */
@Composable
fun PromotionTimer(
    modifier: Modifier = Modifier,
    timer: Timer,
    endTime: Duration,
    dimensions: PromotionTimerDimensions = PromotionTimerDefaults.INSTANCE.bigDimensions,
) {
    val hours = endTime.inWholeHours
    val minutes = endTime.inWholeMinutes.rem(60).toInt()
    val seconds = endTime.inWholeSeconds.rem(60).toInt()
    PromotionTimerLayout(modifier, timer, dimensions) {
        // The whole-hours count has no wrap, unlike the minute and second components, so only it
        // is capped.
        Group(hours.coerceAtMost(MAX_HOURS).toInt(), R.string.label_timer_hours)
        Separator()
        Group(minutes, R.string.label_timer_minutes)
        Separator()
        Group(seconds, R.string.label_timer_seconds)
    }
}

@Composable
private fun PromotionTimerLayout(
    modifier: Modifier,
    timer: Timer,
    dimensions: PromotionTimerDimensions,
    content: @Composable PromotionTimerScope.() -> Unit,
) {
    // The scope is recreated whenever the timer or the dimensions change.
    val scope = remember(timer, dimensions) { PromotionTimerScope(timer, dimensions) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        scope.content()
    }
}

/**
 * Draws the countdown pieces for one timer: a labelled group of digit tiles and a two-dot
 * separator. Colors come from timer and sizes from dimensions, both fixed at construction.
 */
internal class PromotionTimerScope(
    private val timer: Timer,
    private val dimensions: PromotionTimerDimensions,
) {

    /**
     * Renders [value], padded to two digits, as a row of digit tiles with the label resource,
     * uppercased, underneath.
     */
    @Composable
    fun Group(value: Int, labelResId: Int) {
        val time = value.toString().padStart(2, '0')
        val tileColor = timer.backgroundColor.toComposeColor()
        val timerColor = timer.timerColor.toComposeColor()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dp(dimensions.tile.getSpacing_D9Ej5fM())),
                verticalAlignment = Alignment.Top,
            ) {
                for (index in time.indices) {
                    Tile(time[index], tileColor, timerColor)
                }
            }
            val fontSize = with(LocalDensity.current) { Dp(dimensions.caption.getFontSize_D9Ej5fM()).toSp() }
            val captionText = stringResource(labelResId)
            val caption = remember(captionText) { captionText.uppercase(Locale.getDefault()) }
            Text(
                text = caption,
                modifier = Modifier.padding(top = Dp(dimensions.caption.getSpacing_D9Ej5fM())),
                color = timer.labelColor.toComposeColor(),
                fontSize = fontSize,
                lineHeight = fontSize,
                maxLines = 1,
            )
        }
    }

    /**
     * Two round dots in a column inside a padded box of fixed height, hidden from accessibility.
     */
    @Composable
    fun Separator(modifier: Modifier = Modifier) {
        val separator = dimensions.separator
        val separatorColor = timer.separatorColor.toComposeColor()
        Box(
            modifier = modifier
                .padding(Dp(separator.getGroupSpacing_D9Ej5fM()))
                .height(Dp(separator.getHeight_D9Ej5fM()))
                .clearAndSetSemantics {},
            contentAlignment = Alignment.Center,
        ) {
            // Two dots stacked vertically, spaced by twice the dot size.
            Column(verticalArrangement = Arrangement.spacedBy(Dp(separator.getDotSize_D9Ej5fM() * 2))) {
                repeat(2) {
                    Box(
                        Modifier
                            .size(Dp(separator.getDotSize_D9Ej5fM()))
                            .clip(CircleShape)
                            .background(separatorColor)
                    )
                }
            }
        }
    }

    /**
     * One rounded tile holding a single character. A border is drawn only when the timer's border
     * size is above 0.
     */
    @Composable
    private fun Tile(value: Char, tileColor: Color, digitColor: Color) {
        val tile = dimensions.tile
        val border = timer.border
        val shape = RoundedCornerShape(Dp(tile.getCornerRadius_D9Ej5fM()))
        val fontSize = with(LocalDensity.current) { Dp(tile.getFontSize_D9Ej5fM()).toSp() }
        var modifier = Modifier
            .width(Dp(tile.getWidth_D9Ej5fM()))
            .height(Dp(tile.getHeight_D9Ej5fM()))
            .clip(shape)
            .background(tileColor)
        if (border != null && border.size > 0) {
            modifier = modifier.border(Dp(border.size.toFloat()), border.color.toComposeColor(), shape)
        }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(
                text = value.toString(),
                color = digitColor,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = fontSize,
                maxLines = 1,
            )
        }
    }
}

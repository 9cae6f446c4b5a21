package com.jallevo.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jallevo.ui.common.compose.R

/**
 * Column with the cloud progress graphic on top, then an optional title and an optional
 * subtitle. A null progress, title or subtitle leaves that part out.
 */
@Composable
fun CloudProgressIndicator(
    modifier: Modifier,
    progress: Int? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CloudProgressIndicator(progress)
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(top = 32.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        if (subtitle != null) {
            val subtitleStyle = MaterialTheme.typography.labelMedium
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 8.dp),
                color = subtitleStyle.color.takeOrElse { LocalContentColor.current }.copy(alpha = 0.38f),
                textAlign = TextAlign.Center,
                style = subtitleStyle,
            )
        }
    }
}

/**
 * Box holding the cloud image and the circular indicator. When progress is non-null it also
 * holds a row with the number and a "%" sign, aligned to the centre.
 */
@Composable
private fun CloudProgressIndicator(progress: Int? = null) {
    Box {
        Image(
            painter = painterResource(R.drawable.image_cloud),
            contentDescription = "Progress screen image.",
        )
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(64.dp)
                .fillMaxHeight(),
            strokeWidth = 2.dp,
        )
        if (progress != null) {
            // The text shows the animated value, which follows progress over 2000 ms.
            val progressValue by animateIntAsState(
                targetValue = progress,
                animationSpec = tween(durationMillis = 2000, easing = LinearEasing),
                label = "Progress Value",
            )
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .wrapContentSize(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val density = LocalDensity.current
                // Sizes 22 and 14 are converted through the density, so the number and "%" keep
                // the same 22 : 14 ratio.
                Text(
                    text = progressValue.toString(),
                    fontSize = with(density) { 22.dp.toSp() },
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = "%",
                    fontSize = with(density) { 14.dp.toSp() },
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
}

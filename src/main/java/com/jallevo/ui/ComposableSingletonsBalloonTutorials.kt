/*
 * A composable that takes a balloon window and draws nothing.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import com.skydoves.balloon.compose.BalloonWindow

@Composable
private fun BalloonWindowContent(window: BalloonWindow) {}

/*
 * Title text and animation resources that ParallaxAnimationView.setup loads.
 */
package com.jallevo.login

data class AnimationData(
        val textRes: Int,
        val animationRes: Int
)

/*
 * Pairs a string resource with a drawable resource for one slide.
 */
package com.jallevo.login

data class ParallaxImageData(val textRes: Int, val imageRes: Int)

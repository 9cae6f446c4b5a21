/*
 * Holds four shared composable lambdas that take no parameters and draw nothing, usable wherever a
 * slot must be filled but should stay empty.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsSearchBar {

    internal val `lambda$1763859545`: @Composable (() -> Unit) = {

    }

    internal val `lambda$1278862924`: @Composable (() -> Unit) = {

    }

    internal val `lambda$672906982`: @Composable (() -> Unit) = {

    }

    internal val `lambda$2039186361`: @Composable (() -> Unit) = {

    }
}

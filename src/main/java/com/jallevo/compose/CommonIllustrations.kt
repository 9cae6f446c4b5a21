package com.jallevo.compose

/**
 * The receiver of the shared illustration image vectors, each declared as an extension property
 * (see com.jallevo.compose.imagevectors).
 */
public object CommonIllustrations

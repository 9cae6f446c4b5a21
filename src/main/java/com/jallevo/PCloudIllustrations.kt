package com.jallevo

/**
 * The receiver of the app's illustration image vectors, each declared as an extension property.
 */
public object PCloudIllustrations

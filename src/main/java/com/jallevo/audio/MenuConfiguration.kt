package com.jallevo.audio

import android.graphics.drawable.Drawable

/**
 * Configuration used to customize the header and action of a menu.
 */
data class MenuConfiguration(var showHeader: Boolean = false,
                                      var title : CharSequence? = null,
                                      var subtitle: CharSequence? = null,
                                      var icon: Drawable? = null,
                                      var showAction: Boolean = false,
                                      var actionIcon: Drawable? = null)

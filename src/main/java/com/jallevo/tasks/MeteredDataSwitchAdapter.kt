/*
 * Defines a file-private constant holding the switch item layout resource id.
 */
package com.jallevo.tasks

import com.jallevo.R

private val HEADER_LAYOUT_TYPE = R.layout.layout_switch_item

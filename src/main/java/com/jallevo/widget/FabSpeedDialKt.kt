/*
 * Extension that turns one visibility flag into a call to show or hide.
 */
package com.jallevo.widget

public fun FabSpeedDialTouchGuardView.toggle(visible: Boolean, animate: Boolean = true) {
    if (visible) {
        show(animate = animate)
    } else {
        hide(animate = animate)
    }
}

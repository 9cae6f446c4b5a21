package com.jallevo.ui.navigation

import androidx.drawerlayout.widget.DrawerLayout

// Kotlin form of DrawerLayoutProvider.java: Kotlin hosts override drawerLayout as a property,
// which a Java getter-only interface method does not allow. Java callers keep getDrawerLayout().

/**
 * Lets navigation code reach a DrawerLayout without knowing the host type.
 */
interface DrawerLayoutProvider {
    val drawerLayout: DrawerLayout
}

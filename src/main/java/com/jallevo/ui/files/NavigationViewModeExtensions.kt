package com.jallevo.ui.files

// Extension form of NavigationViewModeKt.toggle (Java) for Kotlin callers: the other view mode.
fun NavigationViewMode.toggle(): NavigationViewMode = NavigationViewModeKt.toggle(this)

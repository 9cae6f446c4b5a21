package com.jallevo.ui.navigation

// Bounds on the number of entries shown in the bottom bar.
private const val DefaultBottomBarItemCount = 4
const val MinBottomBarItemCount = 3
const val MaxBottomBarItemCount = 5

fun NavigationConfiguration.bottomNavigationEntries(
    customSlots: List<String> = emptyList(),
): List<NavigationEntry> {
    val allEntries = navigationEntries
    val entriesByRoute = allEntries.associateBy { it.route }
    val slotRoutes = customSlots.ifEmpty { defaultBottomBarRoutes }
    // Custom slot lists may fill up to MaxBottomBarItemCount, the default list only
    // DefaultBottomBarItemCount. With 1 non-customizable entry and the default list, 3 slot
    // entries are taken. The coerceAtLeast(0) keeps take() from getting a negative count, which
    // would throw, when non-customizable entries already exceed the budget.
    val slotCount = if (customSlots.isEmpty()) DefaultBottomBarItemCount else MaxBottomBarItemCount

    // The linked set keeps insertion order and drops repeats, so topping up cannot add an entry
    // twice.
    val filled = linkedSetOf<NavigationEntry>()
    // Non-customizable destinations come first, so the slot list cannot push them off the bar.
    filled += allEntries.filterNot { it.customizable }
    // Custom order — or the default slot list when none — truncated to the slot budget.
    filled += slotRoutes
        .mapNotNull(entriesByRoute::get)
        .distinct()
        .filter(NavigationEntry::customizable)
        .take((slotCount - filled.size).coerceAtLeast(0))
    // Top up with the remaining customizable destinations when below the minimum.
    if (filled.size < MinBottomBarItemCount) {
        // This can still return fewer than MinBottomBarItemCount when there are not enough
        // customizable entries.
        filled += allEntries.asSequence().filter { it.customizable && it !in filled }.take(MinBottomBarItemCount - filled.size)
    }
    return filled.toList()
}

fun NavigationConfiguration.drawerEntries(
    bottomBarEntries: List<NavigationEntry>,
): List<NavigationEntry> {
    val bottomRoutes = bottomBarEntries.mapTo(mutableSetOf(), NavigationEntry::route)
    // Position of each distinct group in the order the entries declare them.
    val groupOrder = linkedMapOf<Any?, Int>()
    navigationEntries
        .map(NavigationEntry::group)
        .distinct()
        .forEachIndexed { index, group -> groupOrder[group] = index }

    // Groups are ordered by first appearance. The sort is stable, so entries within a group keep
    // their declared order.
    return navigationEntries
        .filterNot { it.route in bottomRoutes }
        .sortedWith(compareBy { groupOrder[it.group] })
}

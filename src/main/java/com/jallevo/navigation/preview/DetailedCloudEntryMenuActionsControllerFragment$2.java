/*
 * Builds the menu actions for one cloud entry. Its shared INSTANCE is the fragment's second
 * superclass argument. Given the fragment and an entry, it asks detailedCloudEntryMenuActions for
 * a function of the fragment and calls that function with a Provider that hands back the same
 * entry.
 */
package com.jallevo.navigation.preview;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.menuactions.MenuActionsControllerFragmentKt;
import com.jallevo.navigation.actions.menuactions.MenuAction;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

final class DetailedCloudEntryMenuActionsControllerFragment$2 extends Lambda implements Function2<DetailedCloudEntryMenuActionsControllerFragment, DetailedCloudEntry, Collection<? extends MenuAction>> {
    public static final DetailedCloudEntryMenuActionsControllerFragment$2 INSTANCE = new DetailedCloudEntryMenuActionsControllerFragment$2();

    public DetailedCloudEntryMenuActionsControllerFragment$2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Collection<MenuAction> invoke(DetailedCloudEntryMenuActionsControllerFragment receiver, DetailedCloudEntry it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The Provider defers reading the entry until get() is called, and every get() returns the
        // captured instance. The returned function's result is cast to a Collection and returned
        // as the action list.
        return (Collection) MenuActionsControllerFragmentKt.detailedCloudEntryMenuActions(receiver).invoke((Provider<DetailedCloudEntry>) () -> provideEntry(it));
    }

    /**
     * Intrinsics.checkNotNullParameter runs on every call of the supplier, not once per invoke.
     */
    private static DetailedCloudEntry provideEntry(DetailedCloudEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "$it");
        return entry;
    }
}

/*
 * Gives fragments a navigation argument as a Kotlin Lazy, so the lookup runs once on first access
 * and its result is cached. The bundle it reads is the fragment's own arguments, or failing that
 * the parent back stack entry's, found through the fragment's NavController. ArgumentKt.read turns
 * the chosen bundle into the typed value.
 */
package com.jallevo.media.ui.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jallevo.navigation.Argument;
import com.jallevo.navigation.ArgumentKt;
import com.jallevo.navigation.NavControllerUtilsKt;

import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class MediaGalleryFragmentKt {
    // Reads the argument from the fragment, falling back to the parent back stack entry's arguments
    static final <T> Lazy<T> mediaGalleryNavArg(final Fragment $this$mediaGalleryNavArg, final Argument<T> navArgument) {
        // The bundle is looked up only when the Function0 runs, not when mediaGalleryNavArg is called.
        return LazyKt.lazy(new Function0<T>() {
            @Override
            public final T invoke() {
                Bundle arguments = $this$mediaGalleryNavArg.getArguments();
                // Only a null bundle triggers the fallback; a bundle that is present but empty is
                // read as it is.
                if (arguments == null) {
                    NavController navController = com.jallevo.ui.navigation.NavControllerUtilsKt.findNavControllerOrNull($this$mediaGalleryNavArg);
                    NavBackStackEntry backStackEntry = navController != null
                            ? com.jallevo.navigation.NavControllerUtilsKt.getParentBackStackEntry(navController)
                            : null;
                    arguments = backStackEntry != null ? backStackEntry.getArguments() : null;
                }
                Bundle bundle = arguments;
                // With no fragment arguments, no NavController or no parent entry, Bundle.EMPTY is
                // read, so the result is whatever read returns for a bundle with no keys.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                return (T) ArgumentKt.read(navArgument, bundle);
            }
        });
    }
}

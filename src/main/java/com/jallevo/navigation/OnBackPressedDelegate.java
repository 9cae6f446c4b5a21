package com.jallevo.navigation;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/**
 * Implementation of the {@link android.app.Activity#onBackPressed()} logic. Searches the fragments
 * of the current {@link androidx.fragment.app.FragmentManager} placed in the content container for a
 * {@link androidx.fragment.app.Fragment} that implements the {@link OnBackPressedListener}
 * and consumes the event.
 */
public final class OnBackPressedDelegate {
    private final FragmentManager fragmentManager;
    private final int contentId;

    /**
     * Constructs a new instance of the {@link OnBackPressedDelegate}.
     *
     * @param fragmentManager the {@link androidx.fragment.app.FragmentManager} to use.
     * @param contentId       the id of the content view container to lookup fragments by.
     */
    public OnBackPressedDelegate(FragmentManager fragmentManager, int contentId) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
        this.contentId = contentId;
    }

    /**
     * Performs the {@link android.app.Activity#onBackPressed()} logic.
     *
     * @return whether {@link android.app.Activity#onBackPressed()} was consumed by a fragment.
     */
    public final boolean onBackPressed() {
        List<Fragment> list = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(list, "fragmentManager.fragments");

        final class ContentFragmentFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Every element is cast to Fragment; anything else would throw ClassCastException
                // here.
                return invoke((Fragment) o);
            }

            /**
             * Keeps only the fragments placed in the content container.
             */
            public final boolean invoke(Fragment it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Fragments in other containers are skipped even if they implement
                // OnBackPressedListener.
                return it.getId() == contentId;
            }

            ContentFragmentFilter() {
                super(1);
            }
        }

        Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(list), new ContentFragmentFilter()).iterator();

        boolean cond = false;
        Object captured = null;
        // Listeners are asked in list order and the loop stops at the first one returning true, so
        // later fragments are never asked.
        while (iterator.hasNext()) {
            Fragment it = (Fragment) iterator.next();
            // Matching fragments that do not implement OnBackPressedListener are passed over
            // without effect.
            if(it instanceof OnBackPressedListener) {
                cond = ((OnBackPressedListener) it).onBackPressed();
                if(cond) {
                    captured = it;
                    break;
                }
            }
        }

        // captured is set only when a listener consumed the event; an empty or unmatched list
        // yields false.
        return (captured == null ? false : true);
    }
}

/*
 * Maps an event target to the screen name of the place where it sits. Activities are looked up
 * directly and views through their enclosing fragment. Fragments use their own Screen name, then
 * their ancestors' names, then their activity's name. Any other target, or a chain where no name
 * is found, gives null.
 */
package com.jallevo.tracking;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jallevo.utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenMappingOriginAdapter implements EventOriginAdapter {
    public static final int $stable = 0;

    public static final ScreenMappingOriginAdapter INSTANCE = new ScreenMappingOriginAdapter();

    private ScreenMappingOriginAdapter() {
    }

    @Override
    public String invoke(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
        if (target instanceof View) {
            return findScreenName((View) target);
        }
        else if (target instanceof Fragment) {
            return findScreenName((Fragment) target);
        }
        else if (target instanceof Activity) {
            return TypeAnnotationCacheKt.getScreenName(target);
        }
        else {
            return null;
        }
    }

    private final String findScreenName(View view) {
        // A view outside any fragment yields null, even if its activity has a screen name.
        Fragment viewFragment = ViewUtils.findFragmentOrNull(view);
        return viewFragment != null ? findScreenName(viewFragment) : null;
    }

    /**
     * The nearest named level wins: an unnamed child inside a parent named Home resolves to Home
     * before the activity is consulted.
     */
    private final String findScreenName(Fragment fragment) {
        String screenName = TypeAnnotationCacheKt.getScreenName(fragment);
        if (screenName == null) {
            String parentScreenName = null;

            // Climbs one parent at a time and stops at the first fragment that has a name.
            for(Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
                String pScreenName = TypeAnnotationCacheKt.getScreenName(parent);
                if (pScreenName != null) {
                    parentScreenName = pScreenName;
                    break;
                }
            }

            if (parentScreenName == null) {
                FragmentActivity activity = fragment.getActivity();
                return activity != null ? TypeAnnotationCacheKt.getScreenName(activity) : null;
            } else {
                return parentScreenName;
            }
        } else {
            return screenName;
        }
    }
}

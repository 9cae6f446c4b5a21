/*
 * Remembers how the gallery groups media by date. setGroupMode logs the chosen DateSpec.Component
 * as a tracking event and stores its name in SharedPreferences. getInitialGroupBy reads that name
 * back and falls back to DayOfMonth when nothing usable is stored. The two methods share nothing
 * but the KEY_LAST_GROUP_BY entry.
 */
package com.jallevo.ui.gallery;

import android.content.SharedPreferences;

import com.jallevo.dataset.cloudentry.DateSpec;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModel;

public final class GalleryGroupModeViewModel extends ViewModel {
    private static final String KEY_LAST_GROUP_BY = "GalleryGroupModeViewModel.KEY_LAST_GROUP_BY";
    private final SharedPreferences sharedPreferences;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private static final DateSpec.Component DEFAULT_GROUP_BY = DateSpec.Component.DayOfMonth;

    public GalleryGroupModeViewModel(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final DateSpec.Component getInitialGroupBy() {
        // A missing key yields null here, which skips parsing and ends in the default.
        String str = this.sharedPreferences.getString(KEY_LAST_GROUP_BY, null);
        DateSpec.Component component = null;
        if (str != null) {
            Object obj;
            // valueOf throws for any string that is not exactly a constant name, including one
            // that differs only in letter case. The failure is caught, component stays null, and
            // DayOfMonth is returned.
            try {
                Result.Companion companion = Result.Companion;
                obj = Result.constructorImpl(DateSpec.Component.valueOf(str));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj = Result.constructorImpl(ResultKt.createFailure(th));
            }
            if (!Result.isFailureImpl(obj)) {
                component = (DateSpec.Component) obj;
            }
        }
        return component == null ? DEFAULT_GROUP_BY : component;
    }

    /**
     * component must not be null, since name() is called on it. The event is logged before the
     * preference is written.
     */
    public final void setGroupMode(DateSpec.Component component) {
        Map map = MapsKt.createMapBuilder();
        map.put("type", component);
        Map properties = MapsKt.build(map);
        // The event carries the component under the property "type", with an empty first map, and
        // is tagged with this class's simple name and sent through the default EventsLogger.
        LoggingDecoratorsKt.event("media_group_mode", MapsKt.emptyMap(), properties, Reflection.getOrCreateKotlinClass(GalleryGroupModeViewModel.class).getSimpleName(), EventsLogger.Companion.getDefault());
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(KEY_LAST_GROUP_BY, component.name());
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so a
        // following getInitialGroupBy already returns the new value.
        editor.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DateSpec.Component getDEFAULT_GROUP_BY() {
            return GalleryGroupModeViewModel.DEFAULT_GROUP_BY;
        }
    }
}

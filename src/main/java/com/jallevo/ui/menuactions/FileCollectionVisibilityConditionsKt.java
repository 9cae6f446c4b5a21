/*
 * Builds VisibilityCondition instances that test a file collection, or an object that can be
 * offline-accessible, supplied by a lambda. Each factory keeps its lambda and calls it again on
 * every evaluation, so the condition reflects the object's state when the menu is prepared, not
 * when the condition was built. If the lambda returns null, the condition is false.
 */
package com.jallevo.ui.menuactions;

import com.jallevo.file.FileCollection;
import com.jallevo.file.OfflineAccessible;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FileCollectionVisibilityConditionsKt {
    public static final VisibilityCondition isCollectionMine(final Function0<? extends FileCollection<?>> entryLambda) {
        // Only the lambda itself must be non-null; the collection it returns may be null and is
        // handled at evaluation time.
        Intrinsics.checkParameterIsNotNull(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            public final Boolean invoke() {
                FileCollection collection = entryLambda.invoke();
                // The lambda runs again on every evaluation, so a collection swapped in later is
                // picked up; a null collection counts as not mine.
                return collection != null ? collection.isMine() : false;
            }
        });
    }

    public static final VisibilityCondition isLocalOnly(final Function0<? extends FileCollection<?>> entryLambda) {
        Intrinsics.checkParameterIsNotNull(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            public final Boolean invoke() {
                FileCollection collection = entryLambda.invoke();
                return collection != null ? collection.getLocalOnly() : false;
            }
        });
    }

    public static final VisibilityCondition isOfType(final FileCollection.Type type, final Function0<? extends FileCollection<?>> entryLambda) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            public final Boolean invoke() {
                FileCollection collection = entryLambda.invoke();
                // Because type is checked to be non-null, a null collection compares null with
                // type, which is always false.
                return (collection != null ? collection.getType() : null) == type;
            }
        });
    }

    public static final VisibilityCondition isOfflineAccessible(final Function0<? extends OfflineAccessible> entryLambda) {
        Intrinsics.checkParameterIsNotNull(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            public final Boolean invoke() {
                OfflineAccessible accessible = entryLambda.invoke();
                // The short-circuit keeps getAvailableOffline from being called on a null result.
                return accessible != null && accessible.getAvailableOffline();
            }
        });
    }

    public static final VisibilityCondition isReadOnly(final Function0<? extends FileCollection<?>> entryLambda) {
        Intrinsics.checkParameterIsNotNull(entryLambda, "entryLambda");
        return new VisibilityCondition(new Function0<Boolean>() {
            public final Boolean invoke() {
                FileCollection collection = entryLambda.invoke();
                return collection != null ? collection.getReadOnly() : false;
            }
        });
    }
}

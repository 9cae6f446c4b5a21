/*
 * Supplies visibility predicates that ignore their input and always give the same answer, shared
 * as two singletons that Companion.get picks between.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.functions.Function1;

public interface ConstantVisibilityModifier {
    Companion Instance = Companion.$$INSTANCE;

    final class Visible implements Function1<Object, Boolean>, ConstantVisibilityModifier {
        public static final Visible INSTANCE = new Visible();

        private Visible() {}

        @Override
        public Boolean invoke(Object value) {
            return Boolean.TRUE;
        }
    }

    final class NotVisible implements Function1<Object, Boolean>, ConstantVisibilityModifier {
        public static final NotVisible INSTANCE = new NotVisible();

        private NotVisible() {}

        @Override
        public Boolean invoke(Object value) {
            return Boolean.FALSE;
        }
    }

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        /**
         * The unchecked cast to any T holds at run time because invoke never reads its argument;
         * get(true) yields Visible.INSTANCE and get(false) NotVisible.INSTANCE.
         */
        public final <T> Function1<T, Boolean> get(boolean visible) {
            if (visible) {
                 return (Function1<T, Boolean>) Visible.INSTANCE;
            }else {
                return (Function1<T, Boolean>) NotVisible.INSTANCE;
            }
        }
    }
}

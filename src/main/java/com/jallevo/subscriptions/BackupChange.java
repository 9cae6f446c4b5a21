/*
 * Models one change to a backup's state as one of three wrappers, Create, Delete and Update, each
 * holding a single BackupState and exposing it through getState. They are marked as JVM inline
 * value classes: each has static helpers that work on the raw state, plus boxed instance methods
 * that forward to them. Equality needs the same variant and equal states, so a Create and an
 * Update around the same state are unequal even though their hash codes match.
 */
package com.jallevo.subscriptions;

import com.jallevo.backups.BackupState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmInline;

public interface BackupChange {
    BackupState getState();

    @JvmInline
    final class Create implements BackupChange {
        private final BackupState state;

        private Create(BackupState state) {
            this.state = state;
        }

        public static final BackupChange.Create box_impl(BackupState state) {
            return new BackupChange.Create(state);
        }

        /**
         * Returns its argument unchanged, because the unboxed form of a Create is the state
         * itself.
         */
        public static BackupState constructor_impl(BackupState state) {
            return state;
        }

        /**
         * Compares a raw state with any object. It returns false unless other is a boxed Create,
         * then applies Kotlin equality to the two states, which also treats two nulls as equal.
         */
        public static boolean equals_impl(BackupState state, Object other) {
            if (!(other instanceof BackupChange.Create)) {
                return false;
            }
            if (!Intrinsics.areEqual(state, ((BackupChange.Create) other).unbox_impl())) {
                return false;
            }
            return true;
        }

        /**
         * Compares two unboxed states directly, with no check of the variant.
         */
        public static final boolean equals_impl0(BackupState first, BackupState second) {
            return Intrinsics.areEqual(first, second);
        }

        /**
         * The hash comes from the state alone, so Create, Delete and Update around one state share
         * a hash while staying unequal.
         */
        public static int hashCode_impl(BackupState state) {
            return state.hashCode();
        }

        /**
         * For a state whose toString is S, this gives "Create(state=S)".
         */
        public static String toString_impl(BackupState state) {
            return "Create(state=" + state + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equals_impl(state, other);
        }

        @Override
        public BackupState getState() {
            return state;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(state);
        }

        @Override
        public String toString() {
            return toString_impl(state);
        }

        public final BackupState unbox_impl() {
            return state;
        }
    }

    @JvmInline
    final class Delete implements BackupChange {
        private final BackupState state;

        private Delete(BackupState state) {
            this.state = state;
        }

        public static final BackupChange.Delete box_impl(BackupState state) {
            return new BackupChange.Delete(state);
        }

        public static BackupState constructor_impl(BackupState state) {
            return state;
        }

        public static boolean equals_impl(BackupState state, Object other) {
            // A Delete equals only another Delete, never a Create or Update with the same state.
            if (!(other instanceof BackupChange.Delete)) {
                return false;
            }
            if (!Intrinsics.areEqual(state, ((BackupChange.Delete) other).unbox_impl())) {
                return false;
            }
            return true;
        }

        public static final boolean equals_impl0(BackupState first, BackupState second) {
            return Intrinsics.areEqual(first, second);
        }

        public static int hashCode_impl(BackupState state) {
            return state.hashCode();
        }

        public static String toString_impl(BackupState state) {
            return "Delete(state=" + state + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equals_impl(state, other);
        }

        @Override
        public BackupState getState() {
            return state;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(state);
        }

        @Override
        public String toString() {
            return toString_impl(state);
        }

        public final BackupState unbox_impl() {
            return state;
        }
    }

    @JvmInline
    final class Update implements BackupChange {
        private final BackupState state;

        private Update(BackupState state) {
            this.state = state;
        }

        public static final BackupChange.Update box_impl(BackupState state) {
            return new BackupChange.Update(state);
        }

        public static BackupState constructor_impl(BackupState state) {
            return state;
        }

        public static boolean equals_impl(BackupState state, Object other) {
            if (!(other instanceof BackupChange.Update)) {
                return false;
            }
            if (!Intrinsics.areEqual(state, ((BackupChange.Update) other).unbox_impl())) {
                return false;
            }
            return true;
        }

        public static final boolean equals_impl0(BackupState first, BackupState second) {
            return Intrinsics.areEqual(first, second);
        }

        public static int hashCode_impl(BackupState state) {
            return state.hashCode();
        }

        public static String toString_impl(BackupState state) {
            return "Update(state=" + state + ")";
        }

        @Override
        public boolean equals(Object other) {
            return equals_impl(state, other);
        }

        @Override
        public BackupState getState() {
            return state;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(state);
        }

        @Override
        public String toString() {
            return toString_impl(state);
        }

        public final BackupState unbox_impl() {
            return state;
        }
    }
}

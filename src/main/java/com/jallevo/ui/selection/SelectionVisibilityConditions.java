/*
 * Builds menu VisibilityCondition objects from predicates over a selection: item counts, file or
 * folder kind, permissions, backup, mount, public, encryption, category and offline state. Every
 * predicate except isEmpty has two overloads. One binds a fixed selection; the other takes a
 * Function0 supplier and calls it again each time the predicate runs, so a condition can follow a
 * selection that is replaced later. Predicates are passed as lambdas or as small private Function0
 * classes that keep the selection as an Object receiver and cast it back on each call. None of
 * these methods evaluates the predicate itself, and each rejects a null argument through
 * checkNotNullParameter when the condition is built.
 */
package com.jallevo.ui.selection;

import com.jallevo.ui.menuactions.VisibilityCondition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionVisibilityConditions {
    /**
     * Inclusive lower bound on the count, read each time the predicate runs: with n = 2, a
     * selection of 2 or 3 items passes and a selection of 1 fails.
     */
    public static final VisibilityCondition atLeast(final Selection<?> selection, int n) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() >= n);
    }

    /**
     * Supplier form of atLeast: the supplier is called on every evaluation and only the count of
     * the selection it returns is compared with n.
     */
    public static final VisibilityCondition atLeast(final Function0<? extends Selection<?>> selection, int n) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().selectionCount() >= n);
    }

    /**
     * Inclusive upper bound: with n = 1, a selection of 0 or 1 items passes, so an empty selection
     * also satisfies atMost.
     */
    public static final VisibilityCondition atMost(final Selection<?> selection, int n) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() <= n);
    }

    /**
     * Supplier form of atMost; the supplier's current selection is counted on each run.
     */
    public static final VisibilityCondition atMost(final Function0<? extends Selection<?>> selection, int n) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().selectionCount() <= n);
    }

    /**
     * The check object itself is the predicate, so canDelete is queried on this same selection
     * instance every time the condition runs.
     */
    public static final VisibilityCondition canDelete(final ShareableCloudEntrySelection<?> shareableCloudEntrySelection) {
        Intrinsics.checkNotNullParameter(shareableCloudEntrySelection, "selection");
        return new VisibilityCondition(new CanDeleteSupplierCheck(shareableCloudEntrySelection));
    }

    /**
     * A fresh CanDeleteSupplierCheck is built per evaluation because its receiver is fixed at
     * construction; reusing one would pin the first selection returned.
     */
    public static final VisibilityCondition canDelete(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // Like the count overloads, this invokes the supplier on every evaluation, so each check
        // queries whatever selection the supplier returns at that moment.
        return new VisibilityCondition(() -> new CanDeleteSupplierCheck(selection.invoke()).invoke());
    }

    /**
     * Binds canManage to this one selection instance for the lifetime of the condition.
     */
    public static final VisibilityCondition canManage(final ShareableCloudEntrySelection<?> shareableCloudEntrySelection) {
        Intrinsics.checkNotNullParameter(shareableCloudEntrySelection, "selection");
        return new VisibilityCondition(new CanManageSupplierCheck(shareableCloudEntrySelection));
    }

    /**
     * A new CanManageSupplierCheck wraps each supplied selection, since the check's receiver
     * cannot change after construction.
     */
    public static final VisibilityCondition canManage(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The supplier is invoked on every evaluation, as in canDelete.
        return new VisibilityCondition(() -> new CanManageSupplierCheck(selection.invoke()).invoke());
    }

    /**
     * Binds canModify to this one selection instance for the lifetime of the condition.
     */
    public static final VisibilityCondition canModify(final ShareableCloudEntrySelection<?> shareableCloudEntrySelection) {
        Intrinsics.checkNotNullParameter(shareableCloudEntrySelection, "selection");
        return new VisibilityCondition(new CanModifySupplierCheck(shareableCloudEntrySelection));
    }

    public static final VisibilityCondition canModify(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The supplier is invoked on every evaluation, as in canDelete.
        return new VisibilityCondition(() -> new CanModifySupplierCheck(selection.invoke()).invoke());
    }

    /**
     * Binds canRead to this one selection instance for the lifetime of the condition.
     */
    public static final VisibilityCondition canRead(final ShareableCloudEntrySelection<?> shareableCloudEntrySelection) {
        Intrinsics.checkNotNullParameter(shareableCloudEntrySelection, "selection");
        return new VisibilityCondition(new CanReadSupplierCheck(shareableCloudEntrySelection));
    }

    public static final VisibilityCondition canRead(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The supplier is invoked on every evaluation, as in canDelete.
        return new VisibilityCondition(() -> new CanReadSupplierCheck(selection.invoke()).invoke());
    }

    /**
     * Exact match on the count, equivalent to atLeast and atMost with the same bound: with
     * selectionCount 3, only 3 passes.
     */
    public static final VisibilityCondition containing(final Selection<?> selection, final int selectionCount) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() == selectionCount);
    }

    /**
     * Supplier form of containing; the count of whatever selection the supplier returns is
     * compared for equality.
     */
    public static final VisibilityCondition containing(final Function0<? extends Selection<?>> selection, final int selectionCount) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().selectionCount() == selectionCount);
    }

    /**
     * The count guard makes an empty selection fail whatever isOnlyFiles would report for it, and
     * the short-circuit skips isOnlyFiles when nothing is selected.
     */
    public static final VisibilityCondition filesOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() > 0 && selection.isOnlyFiles());
    }

    /**
     * The supplier is called once per evaluation and kept in a local, so the count check and
     * isOnlyFiles query the same selection object.
     */
    public static final VisibilityCondition filesOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final CloudEntrySelection cloudEntrySelection = (CloudEntrySelection)selection.invoke();
            return cloudEntrySelection.selectionCount() > 0 && cloudEntrySelection.isOnlyFiles();
        });
    }

    /**
     * Same shape as filesOnly with isOnlyFolders: an empty selection never passes.
     */
    public static final VisibilityCondition foldersOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() > 0 && selection.isOnlyFolders());
    }

    /**
     * One supplier call per evaluation, held in a local so both queries see the same selection.
     */
    public static final VisibilityCondition foldersOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final CloudEntrySelection cloudEntrySelection = (CloudEntrySelection)selection.invoke();
            return cloudEntrySelection.selectionCount() > 0 && cloudEntrySelection.isOnlyFolders();
        });
    }

    /**
     * Runs BackupSelectionKt.hasBackupsOrBackupRoots on the selection, not
     * BackupSelection.hasBackupEntries; the latter is what isBackupEntriesOnly calls.
     */
    public static final VisibilityCondition hasBackupEntries(final BackupSelection<?> backupSelection) {
        Intrinsics.checkNotNullParameter(backupSelection, "selection");
        return new VisibilityCondition(new BackupEntriesCheck(backupSelection));
    }

    /**
     * Uses the separate BackupEntriesSupplierCheck, built anew around each selection the supplier
     * returns.
     */
    public static final VisibilityCondition hasBackupEntries(final Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The supplier is invoked on every evaluation, as in canDelete.
        return new VisibilityCondition(() -> new BackupEntriesSupplierCheck(selection.invoke()).invoke());
    }

    /**
     * Delegates to hasMounts; compare isMountsOnly, which calls the selection's isMountsOnly
     * instead.
     */
    public static final VisibilityCondition hasMounts(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.hasMounts());
    }

    public static final VisibilityCondition hasMounts(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().hasMounts());
    }

    /**
     * Calls BackupSelection.hasBackupEntries on the bound selection through
     * BackupEntriesOnlyCheck.
     */
    public static final VisibilityCondition isBackupEntriesOnly(final BackupSelection<?> backupSelection) {
        Intrinsics.checkNotNullParameter(backupSelection, "selection");
        return new VisibilityCondition(new BackupEntriesOnlyCheck(backupSelection));
    }

    /**
     * Builds a BackupEntriesOnlySupplierCheck around each supplied selection, one per evaluation.
     */
    public static final VisibilityCondition isBackupEntriesOnly(final Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The supplier is invoked on every evaluation, as in canDelete.
        return new VisibilityCondition(() -> new BackupEntriesOnlySupplierCheck(selection.invoke()).invoke());
    }

    /**
     * An OR of three flags, tested in the order device, devices root, root; the first true one
     * ends the check, so a selection with only hasBackupRoot true still passes.
     */
    public static final VisibilityCondition isBackupRootFoldersOnly(final BackupSelection<?> backupSelection) {
        Intrinsics.checkNotNullParameter(backupSelection, "selection");
        return new VisibilityCondition(() -> backupSelection.hasBackupDevice() || backupSelection.hasBackupDevicesRoot() || backupSelection.hasBackupRoot());
    }

    /**
     * The supplier is called once per run and the result reused for all three flag checks.
     */
    public static final VisibilityCondition isBackupRootFoldersOnly(final Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final BackupSelection backupSelection = (BackupSelection)selection.invoke();
            return backupSelection.hasBackupDevice() || backupSelection.hasBackupDevicesRoot() || backupSelection.hasBackupRoot();
        });
    }

    /**
     * Only a supplier overload exists here, and it uses Selection.isEmpty while notEmpty tests
     * selectionCount() > 0, so the two act as opposites only while the selection keeps isEmpty in
     * step with its count.
     */
    public static final VisibilityCondition isEmpty(final Function0<? extends Selection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isEmpty());
    }

    /**
     * Direct delegate to isEncrypted on the bound selection; isPlaintext is a separate query, not
     * its negation here.
     */
    public static final VisibilityCondition isEncrypted(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isEncrypted());
    }

    public static final VisibilityCondition isEncrypted(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isEncrypted());
    }

    /**
     * Requires all four of read, create, modify and delete; evaluation stops at the first false,
     * so read, create and modify true with delete false hides the item. canManage is not part of
     * this test.
     */
    public static final VisibilityCondition isMine(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.canRead() && selection.canCreate() && selection.canModify() && selection.canDelete());
    }

    /**
     * Supplier called once per evaluation; all four permission checks run against that single
     * returned selection.
     */
    public static final VisibilityCondition isMine(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final ShareableCloudEntrySelection shareableCloudEntrySelection = (ShareableCloudEntrySelection)selection.invoke();
            return shareableCloudEntrySelection.canRead() && shareableCloudEntrySelection.canCreate() && shareableCloudEntrySelection.canModify() && shareableCloudEntrySelection.canDelete();
        });
    }

    /**
     * Delegates to isMountsOnly, as opposed to hasMounts, which calls the selection's hasMounts.
     */
    public static final VisibilityCondition isMountsOnly(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isMountsOnly());
    }

    public static final VisibilityCondition isMountsOnly(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isMountsOnly());
    }

    /**
     * Direct delegate to isPlaintext on the bound selection.
     */
    public static final VisibilityCondition isPlaintext(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isPlaintext());
    }

    public static final VisibilityCondition isPlaintext(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isPlaintext());
    }

    /**
     * Delegates to the selection's isPublicOnly.
     */
    public static final VisibilityCondition isPublicEntriesOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isPublicOnly());
    }

    public static final VisibilityCondition isPublicEntriesOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isPublicOnly());
    }

    /**
     * Delegates to the selection's isPublicRoot.
     */
    public static final VisibilityCondition isPublicRoot(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isPublicRoot());
    }

    public static final VisibilityCondition isPublicRoot(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isPublicRoot());
    }

    /**
     * Count greater than zero; a selection of 1 or more passes.
     */
    public static final VisibilityCondition notEmpty(final Selection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() > 0);
    }

    /**
     * The raw cast lets selectionCount be called on whatever Selection subtype the supplier
     * yields.
     */
    public static final VisibilityCondition notEmpty(final Function0<? extends Selection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> ((Selection)selection.invoke()).selectionCount() > 0);
    }

    /**
     * The category number comes first in the parameter list, unlike the other builders, and is
     * captured once and passed to isFromCategory on each run.
     */
    public static final VisibilityCondition ofCategory(final int n, final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isFromCategory(n));
    }

    /**
     * The category n is fixed at build time; only the selection is re-read from the supplier on
     * each run.
     */
    public static final VisibilityCondition ofCategory(final int n, final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isFromCategory(n));
    }

    /**
     * Delegates to the selection's isOfflineAccessible.
     */
    public static final VisibilityCondition offlineAccessibleOnly(final OfflineAccessSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.isOfflineAccessible());
    }

    public static final VisibilityCondition offlineAccessibleOnly(final Function0<? extends OfflineAccessSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.invoke().isOfflineAccessible());
    }

    /**
     * Exactly one item, and files only: one folder fails, and two files fail the count check
     * before isOnlyFiles is reached.
     */
    public static final VisibilityCondition singleFile(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() == 1 && selection.isOnlyFiles());
    }

    /**
     * One supplier call per run, held in a local so the count and kind checks see the same
     * selection.
     */
    public static final VisibilityCondition singleFile(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final CloudEntrySelection cloudEntrySelection = (CloudEntrySelection)selection.invoke();
            return cloudEntrySelection.selectionCount() == 1 && cloudEntrySelection.isOnlyFiles();
        });
    }

    /**
     * Exactly one item, and folders only: one file fails, and two folders fail on the count.
     */
    public static final VisibilityCondition singleFolder(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> selection.selectionCount() == 1 && selection.isOnlyFolders());
    }

    /**
     * One supplier call per run, held in a local so the count and kind checks see the same
     * selection.
     */
    public static final VisibilityCondition singleFolder(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        return new VisibilityCondition(() -> {
            final CloudEntrySelection cloudEntrySelection = (CloudEntrySelection)selection.invoke();
            return cloudEntrySelection.selectionCount() == 1 && cloudEntrySelection.isOnlyFolders();
        });
    }

    /**
     * Bound reference to BackupSelectionKt.hasBackupsOrBackupRoots, used only by the
     * fixed-selection hasBackupEntries overload.
     */
    private static final class BackupEntriesCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        BackupEntriesCheck(final BackupSelection backupSelection) {
            this.receiver = backupSelection;
        }

        /**
         * Casts the stored receiver back on every call; the result is autoboxed to the Boolean
         * that Function0 requires.
         */
        @Override
        public final Boolean invoke() {
            return BackupSelectionKt.hasBackupsOrBackupRoots((BackupSelection)receiver);
        }
    }

    /**
     * Bound reference to BackupSelection.hasBackupEntries, used only by the fixed-selection
     * isBackupEntriesOnly overload.
     */
    private static final class BackupEntriesOnlyCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        BackupEntriesOnlyCheck(final BackupSelection backupSelection) {
            this.receiver = backupSelection;
        }

        @Override
        public final Boolean invoke() {
            return ((BackupSelection)receiver).hasBackupEntries();
        }
    }

    /**
     * Same target as BackupEntriesOnlyCheck. This separate class serves the supplier overload,
     * which binds the supplier's result on each evaluation.
     */
    private static final class BackupEntriesOnlySupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        BackupEntriesOnlySupplierCheck(final BackupSelection backupSelection) {
            this.receiver = backupSelection;
        }

        @Override
        public final Boolean invoke() {
            return ((BackupSelection)receiver).hasBackupEntries();
        }
    }

    /**
     * Same target as BackupEntriesCheck. This separate class serves the supplier overload, which
     * binds the supplier's result on each evaluation.
     */
    private static final class BackupEntriesSupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        BackupEntriesSupplierCheck(final BackupSelection backupSelection) {
            this.receiver = backupSelection;
        }

        @Override
        public final Boolean invoke() {
            return BackupSelectionKt.hasBackupsOrBackupRoots((BackupSelection)receiver);
        }
    }

    /**
     * Bound reference to ShareableCloudEntrySelection.canDelete. The receiver is fixed when the
     * check is built.
     */
    private static final class CanDeleteSupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        CanDeleteSupplierCheck(final ShareableCloudEntrySelection shareableCloudEntrySelection) {
            this.receiver = shareableCloudEntrySelection;
        }

        @Override
        public final Boolean invoke() {
            return ((ShareableCloudEntrySelection)receiver).canDelete();
        }
    }

    /**
     * Bound reference to ShareableCloudEntrySelection.canManage. Despite the name, both canManage
     * overloads use it: the fixed one builds it once, and the supplier one builds it per
     * evaluation.
     */
    private static final class CanManageSupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        CanManageSupplierCheck(final ShareableCloudEntrySelection shareableCloudEntrySelection) {
            this.receiver = shareableCloudEntrySelection;
        }

        @Override
        public final Boolean invoke() {
            return ((ShareableCloudEntrySelection)receiver).canManage();
        }
    }

    /**
     * Bound reference to canModify, used by both canModify overloads in the same way.
     */
    private static final class CanModifySupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        CanModifySupplierCheck(final ShareableCloudEntrySelection shareableCloudEntrySelection) {
            this.receiver = shareableCloudEntrySelection;
        }

        @Override
        public final Boolean invoke() {
            return ((ShareableCloudEntrySelection)receiver).canModify();
        }
    }

    /**
     * Bound reference to canRead, used by both canRead overloads in the same way.
     */
    private static final class CanReadSupplierCheck implements Function0<Boolean> {
        // The bound selection (the function reference's receiver).
        private final Object receiver;
        CanReadSupplierCheck(final ShareableCloudEntrySelection shareableCloudEntrySelection) {
            this.receiver = shareableCloudEntrySelection;
        }

        @Override
        public final Boolean invoke() {
            return ((ShareableCloudEntrySelection)receiver).canRead();
        }
    }
}

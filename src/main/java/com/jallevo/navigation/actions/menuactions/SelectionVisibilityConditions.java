/*
 * Builds VisibilityCondition objects for menu actions from the live state of a UI selection. Every
 * public factory null-checks its argument, then wraps a zero-argument Boolean function in a
 * VisibilityCondition. That function holds the selection or its supplier and, when invoked, asks
 * it about count, entry kind, permissions, mounts, backup markers, encryption, public status,
 * category or offline access. Whoever calls the VisibilityCondition's function decides when and
 * how often these queries run. Where a kind test could pass for an empty selection, the kind test
 * is paired with a selectionCount check.
 */
package com.jallevo.navigation.actions.menuactions;

import com.jallevo.ui.selection.BackupSelection;
import com.jallevo.ui.selection.BackupSelectionKt;
import com.jallevo.ui.selection.CloudEntrySelection;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.selection.ShareableCloudEntrySelection;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factories that wrap a selection query in a VisibilityCondition. Each one has two overloads: one
 * takes the selection itself, and the other takes a Function0 that yields it. Nothing is cached,
 * so the query runs on every invocation of the condition and follows later changes to the
 * selection. The supplier overloads also call the supplier on every evaluation.
 */
public final class SelectionVisibilityConditions {
    /**
     * Visible when selectionCount is at least i, inclusive: with i = 2, counts of 2 and 3 pass and
     * a count of 1 fails. The selection reference and i are captured when the factory runs, so i
     * is fixed while changes inside the selection still show up.
     */
    public static final VisibilityCondition atLeast(final Selection<?> selection, final int i) {
        // Rejects a null selection at construction time with an exception naming the parameter,
        // rather than failing later when the menu is evaluated.
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class AtLeast extends Lambda<Boolean> implements Function0<Boolean> {
            AtLeast() {
                // The arity handed to Kotlin's Lambda base is 0, matching Function0's no-argument
                // invoke.
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // The boolean comparison is autoboxed to Boolean to satisfy Function0<Boolean>.
                return selection.selectionCount() >= i;
            }
        }
        // A single AtLeast instance serves every evaluation; its only state is the captured
        // selection and bound.
        return new VisibilityCondition(new AtLeast());
    }

    /**
     * Visible when selectionCount is at most i, inclusive: with i = 1, an empty selection (count
     * 0) and a single entry both pass, while two entries fail. Unlike notEmpty, this check does
     * not exclude the empty case.
     */
    public static final VisibilityCondition atMost(final Selection<?> selection, final int i) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class AtMost extends Lambda<Boolean> implements Function0<Boolean> {
            AtMost() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.selectionCount() <= i;
            }
        }
        return new VisibilityCondition(new AtMost());
    }

    /**
     * Visibility follows the selection's own canDelete answer. There is no count check, so the
     * result for an empty selection depends entirely on ShareableCloudEntrySelection.
     */
    public static final VisibilityCondition canDelete(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanDelete extends Lambda<Boolean> implements Function0<Boolean> {
            CanDelete() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Each evaluation asks the selection again, so a permission change after the menu
                // is built is reflected the next time the condition is invoked.
                return selection.canDelete();
            }
        }
        return new VisibilityCondition(new CanDelete());
    }

    /**
     * Mirrors canDelete but reports the selection's canManage answer, again with no count check of
     * its own.
     */
    public static final VisibilityCondition canManage(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanManage extends Lambda<Boolean> implements Function0<Boolean> {
            CanManage() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.canManage();
            }
        }
        return new VisibilityCondition(new CanManage());
    }

    /**
     * Reports the selection's canModify answer as is. isMine also consults the same permission as
     * one of its four required rights.
     */
    public static final VisibilityCondition canModify(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanModify extends Lambda<Boolean> implements Function0<Boolean> {
            CanModify() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.canModify();
            }
        }
        return new VisibilityCondition(new CanModify());
    }

    /**
     * Reports the selection's canRead answer. isMine checks this right first, so a false here also
     * short-circuits isMine.
     */
    public static final VisibilityCondition canRead(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanRead extends Lambda<Boolean> implements Function0<Boolean> {
            CanRead() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.canRead();
            }
        }
        return new VisibilityCondition(new CanRead());
    }

    /**
     * Exact match on the count: with i = 1, only a single-entry selection passes.
     * containing(selection, 0) is true only while nothing is selected.
     */
    public static final VisibilityCondition containing(final Selection<?> selection, final int i) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class Containing extends Lambda<Boolean> implements Function0<Boolean> {
            Containing() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.selectionCount() == i;
            }
        }
        return new VisibilityCondition(new Containing());
    }

    /**
     * Visible only for a non-empty selection whose entries are all files.
     */
    public static final VisibilityCondition filesOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class FilesOnly extends Lambda<Boolean> implements Function0<Boolean> {
            FilesOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // The count test comes first and && short-circuits, so isOnlyFiles is never
                // consulted for an empty selection. The condition is therefore false at count 0
                // even if isOnlyFiles would answer true for zero entries.
                return selection.selectionCount() > 0 && selection.isOnlyFiles();
            }
        }
        return new VisibilityCondition(new FilesOnly());
    }

    /**
     * Same shape as filesOnly, using isOnlyFolders: a non-empty, folders-only selection is
     * required.
     */
    public static final VisibilityCondition foldersOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class FoldersOnly extends Lambda<Boolean> implements Function0<Boolean> {
            FoldersOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // An empty selection yields false before isOnlyFolders is called. With three
                // folders, both tests run and pass.
                return selection.selectionCount() > 0 && selection.isOnlyFolders();
            }
        }
        return new VisibilityCondition(new FoldersOnly());
    }

    /**
     * Unlike most factories here, the condition keeps the selection as an Object-typed bound
     * receiver. It delegates to the static helper BackupSelectionKt.hasBackupsOrBackupRoots rather
     * than to a member of the selection.
     */
    public static final VisibilityCondition hasBackupEntries(BackupSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class HasBackupEntries implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            /**
             * Stores the receiver once per factory call; the same receiver is reused on every
             * evaluation.
             */
            HasBackupEntries(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                // The raw cast back to BackupSelection holds because the only value ever passed to
                // the constructor is the BackupSelection parameter.
                return BackupSelectionKt.hasBackupsOrBackupRoots((BackupSelection) this.receiver);
            }
        }
        // Binds the already null-checked selection as the receiver.
        return new VisibilityCondition(new HasBackupEntries(selection));
    }

    /**
     * Visible when the selection's hasMounts reports true. Compare isMountsOnly, which asks a
     * separate question of the same selection type.
     */
    public static final VisibilityCondition hasMounts(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class HasMounts extends Lambda<Boolean> implements Function0<Boolean> {
            HasMounts() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.hasMounts();
            }
        }
        return new VisibilityCondition(new HasMounts());
    }

    /**
     * Uses the same bound-receiver shape as hasBackupEntries but asks a different question. It
     * calls the member hasBackupEntries on the selection, whereas hasBackupEntries goes through
     * the static helper.
     */
    public static final VisibilityCondition isBackupEntriesOnly(BackupSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsBackupEntriesOnly implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            IsBackupEntriesOnly(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                // Cast and call happen on each evaluation, against the single selection bound at
                // construction.
                return ((BackupSelection) this.receiver).hasBackupEntries();
            }
        }
        return new VisibilityCondition(new IsBackupEntriesOnly(selection));
    }

    /**
     * Visible when any one of three backup markers holds: a backup device, the backup devices
     * root, or a backup root.
     */
    public static final VisibilityCondition isBackupRootFoldersOnly(final BackupSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsBackupRootFoldersOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsBackupRootFoldersOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Checks run left to right and stop at the first true. When a backup device is
                // selected, neither root query runs.
                return (selection.hasBackupDevice() || selection.hasBackupDevicesRoot() || selection.hasBackupRoot());
            }
        }
        return new VisibilityCondition(new IsBackupRootFoldersOnly());
    }

    /**
     * Reports the selection's isEncrypted answer. isPlaintext is a separate query and is not
     * derived by negating this one.
     */
    public static final VisibilityCondition isEncrypted(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsEncrypted extends Lambda<Boolean> implements Function0<Boolean> {
            IsEncrypted() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isEncrypted();
            }
        }
        return new VisibilityCondition(new IsEncrypted());
    }

    /**
     * Counts the selection as the user's own only when it holds all four rights: read, create,
     * modify and delete. Any single missing right hides the item.
     */
    public static final VisibilityCondition isMine(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsMine extends Lambda<Boolean> implements Function0<Boolean> {
            IsMine() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Evaluation stops at the first false, so with read denied the remaining three
                // queries are skipped. canCreate is reached only through isMine, since no
                // standalone condition exists for it.
                return (selection.canRead() && selection.canCreate() && selection.canModify() && selection.canDelete());
            }
        }
        return new VisibilityCondition(new IsMine());
    }

    /**
     * Reports the selection's isMountsOnly answer directly, with no count guard added here.
     */
    public static final VisibilityCondition isMountsOnly(final ShareableCloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsMountsOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsMountsOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isMountsOnly();
            }
        }
        return new VisibilityCondition(new IsMountsOnly());
    }

    /**
     * Reports the selection's isPlaintext answer directly.
     */
    public static final VisibilityCondition isPlaintext(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPlaintext extends Lambda<Boolean> implements Function0<Boolean> {
            IsPlaintext() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isPlaintext();
            }
        }
        return new VisibilityCondition(new IsPlaintext());
    }

    /**
     * Reports the selection's isPublicOnly answer. The factory name differs from the query it
     * calls.
     */
    public static final VisibilityCondition isPublicEntriesOnly(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPublicEntriesOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsPublicEntriesOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isPublicOnly();
            }
        }
        return new VisibilityCondition(new IsPublicEntriesOnly());
    }

    /**
     * Reports the selection's isPublicRoot answer directly.
     */
    public static final VisibilityCondition isPublicRoot(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPublicRoot extends Lambda<Boolean> implements Function0<Boolean> {
            IsPublicRoot() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isPublicRoot();
            }
        }
        return new VisibilityCondition(new IsPublicRoot());
    }

    /**
     * Equivalent to atLeast(selection, 1): any count above zero passes.
     */
    public static final VisibilityCondition notEmpty(final Selection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class NotEmpty extends Lambda<Boolean> implements Function0<Boolean> {
            NotEmpty() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // With a count of 0 the condition is false; with 1 or more it is true.
                return selection.selectionCount() > 0;
            }
        }
        return new VisibilityCondition(new NotEmpty());
    }

    /**
     * The category int comes before the selection here, the reverse of the count factories. The
     * int is passed unchanged to isFromCategory on every evaluation, and its meaning is defined by
     * CloudEntrySelection.
     */
    public static final VisibilityCondition ofCategory(final int i, final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class OfCategory extends Lambda<Boolean> implements Function0<Boolean> {
            OfCategory() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Both the category and the selection are captured at factory time; only the
                // selection's contents can change between evaluations.
                return selection.isFromCategory(i);
            }
        }
        return new VisibilityCondition(new OfCategory());
    }

    /**
     * Accepts any OfflineAccessSelection and reports its isOfflineAccessible answer, with no count
     * check.
     */
    public static final VisibilityCondition offlineAccessibleOnly(final OfflineAccessSelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class OfflineAccessibleOnly extends Lambda<Boolean> implements Function0<Boolean> {
            OfflineAccessibleOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.isOfflineAccessible();
            }
        }
        return new VisibilityCondition(new OfflineAccessibleOnly());
    }

    /**
     * Requires exactly one entry, and that entry must be a file. Two files fail, one folder fails,
     * and zero entries fail without isOnlyFiles being called.
     */
    public static final VisibilityCondition singleFile(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class SingleFile extends Lambda<Boolean> implements Function0<Boolean> {
            SingleFile() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // The equality test guards isOnlyFiles: at any count other than 1, && skips the
                // kind query.
                return selection.selectionCount() == 1 && selection.isOnlyFiles();
            }
        }
        return new VisibilityCondition(new SingleFile());
    }

    /**
     * Requires exactly one entry, and that entry must be a folder. Count 1 with a file fails at
     * isOnlyFolders, and count 0 or 2 fails at the equality test.
     */
    public static final VisibilityCondition singleFolder(final CloudEntrySelection<?> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class SingleFolder extends Lambda<Boolean> implements Function0<Boolean> {
            SingleFolder() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // isOnlyFolders runs only when the count is exactly 1.
                return selection.selectionCount() == 1 && selection.isOnlyFolders();
            }
        }
        return new VisibilityCondition(new SingleFolder());
    }

    /**
     * In the supplier form, the supplier is called inside invoke, so each evaluation can see a
     * different Selection object. Only the supplier is null-checked; a null result throws
     * NullPointerException at the selectionCount call.
     */
    public static final VisibilityCondition atLeast(final Function0<? extends Selection<?>> selection, final int i) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class AtLeast extends Lambda<Boolean> implements Function0<Boolean> {
            AtLeast() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Inclusive lower bound, as in the selection overload, applied to whatever the
                // supplier returns right now.
                return selection.invoke().selectionCount() >= i;
            }
        }
        return new VisibilityCondition(new AtLeast());
    }

    /**
     * Inclusive upper bound against the supplier's current selection; i = 0 accepts only an empty
     * selection.
     */
    public static final VisibilityCondition atMost(final Function0<? extends Selection<?>> selection, final int i) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class AtMost extends Lambda<Boolean> implements Function0<Boolean> {
            AtMost() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().selectionCount() <= i;
            }
        }
        return new VisibilityCondition(new AtMost());
    }

    /**
     * The Function0 handed to VisibilityCondition is a Java lambda. On each evaluation it fetches
     * the current selection, binds it into a new CanDelete and invokes that at once, so each
     * CanDelete object lives for one call only.
     */
    public static final VisibilityCondition canDelete(Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanDelete implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            /**
             * Receives whatever the supplier returned for this evaluation. A null passes through
             * here and fails at the method call in invoke.
             */
            CanDelete(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                // The cast is sound because the supplier's declared type produces
                // ShareableCloudEntrySelection values.
                return ((ShareableCloudEntrySelection) this.receiver).canDelete();
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new CanDelete(selection.invoke()).invoke());
    }

    /**
     * Same per-evaluation bind-and-invoke pattern as the supplier canDelete, querying canManage
     * instead.
     */
    public static final VisibilityCondition canManage(Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanManage implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            CanManage(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                return ((ShareableCloudEntrySelection) this.receiver).canManage();
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new CanManage(selection.invoke()).invoke());
    }

    /**
     * Builds a fresh CanModify around the supplier's current selection on each evaluation and
     * returns its canModify answer.
     */
    public static final VisibilityCondition canModify(Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanModify implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            CanModify(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                return ((ShareableCloudEntrySelection) this.receiver).canModify();
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new CanModify(selection.invoke()).invoke());
    }

    /**
     * Builds a fresh CanRead per evaluation; the supplier runs before the permission query each
     * time.
     */
    public static final VisibilityCondition canRead(Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class CanRead implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            CanRead(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                return ((ShareableCloudEntrySelection) this.receiver).canRead();
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new CanRead(selection.invoke()).invoke());
    }

    /**
     * Exact count match against the supplier's current selection: with i = 2, only a two-entry
     * selection passes.
     */
    public static final VisibilityCondition containing(final Function0<? extends Selection<?>> selection, final int i) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class Containing extends Lambda<Boolean> implements Function0<Boolean> {
            Containing() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().selectionCount() == i;
            }
        }
        return new VisibilityCondition(new Containing());
    }

    /**
     * Non-empty, files-only test against whatever selection the supplier yields at evaluation
     * time.
     */
    public static final VisibilityCondition filesOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class FilesOnly extends Lambda<Boolean> implements Function0<Boolean> {
            FilesOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // The supplier is read once into a local so the count and the kind query see the
                // same selection object. Calling it twice could pair one selection's count with
                // another's contents.
                CloudEntrySelection<?> cloudEntrySelection = selection.invoke();
                // An empty result short-circuits before isOnlyFiles, as in the selection overload.
                return cloudEntrySelection.selectionCount() > 0 && cloudEntrySelection.isOnlyFiles();
            }
        }
        return new VisibilityCondition(new FilesOnly());
    }

    /**
     * Non-empty, folders-only test against the supplier's current selection.
     */
    public static final VisibilityCondition foldersOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class FoldersOnly extends Lambda<Boolean> implements Function0<Boolean> {
            FoldersOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                CloudEntrySelection<?> cloudEntrySelection = selection.invoke();
                return cloudEntrySelection.selectionCount() > 0 && cloudEntrySelection.isOnlyFolders();
            }
        }
        return new VisibilityCondition(new FoldersOnly());
    }

    /**
     * Binds each freshly supplied BackupSelection into a new receiver holder, then runs the static
     * helper on it, once per evaluation.
     */
    public static final VisibilityCondition hasBackupEntries(Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class HasBackupEntries implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            HasBackupEntries(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                // Delegates to the same static helper as the selection overload, so both forms
                // agree for the same selection.
                return BackupSelectionKt.hasBackupsOrBackupRoots((BackupSelection) this.receiver);
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new HasBackupEntries(selection.invoke()).invoke());
    }

    /**
     * Calls the supplier, then hasMounts on the result; no local is needed since only one query
     * runs.
     */
    public static final VisibilityCondition hasMounts(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class HasMounts extends Lambda<Boolean> implements Function0<Boolean> {
            HasMounts() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().hasMounts();
            }
        }
        return new VisibilityCondition(new HasMounts());
    }

    /**
     * Supplier counterpart of isBackupEntriesOnly. It builds a new holder per evaluation and calls
     * the member hasBackupEntries rather than the static helper.
     */
    public static final VisibilityCondition isBackupEntriesOnly(Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsBackupEntriesOnly implements Function0<Boolean> {
            // The bound selection (the function reference's receiver).
            private final Object receiver;
            IsBackupEntriesOnly(Object boundReceiver) {
                this.receiver = boundReceiver;
            }

            @Override
            public final Boolean invoke() {
                return ((BackupSelection) this.receiver).hasBackupEntries();
            }
        }
        // The supplier is invoked on every evaluation, as in the other supplier overloads.
        return new VisibilityCondition(() -> new IsBackupEntriesOnly(selection.invoke()).invoke());
    }

    /**
     * Any one of the three backup markers makes the item visible, checked against a single
     * supplied selection.
     */
    public static final VisibilityCondition isBackupRootFoldersOnly(final Function0<? extends BackupSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsBackupRootFoldersOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsBackupRootFoldersOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Captured once so all three marker checks inspect the same BackupSelection, even
                // if the supplier would return another object on a second call.
                BackupSelection<?> backupSelection = selection.invoke();
                return (backupSelection.hasBackupDevice() || backupSelection.hasBackupDevicesRoot() || backupSelection.hasBackupRoot());
            }
        }
        return new VisibilityCondition(new IsBackupRootFoldersOnly());
    }

    /**
     * Reports isEncrypted for the supplier's current selection.
     */
    public static final VisibilityCondition isEncrypted(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsEncrypted extends Lambda<Boolean> implements Function0<Boolean> {
            IsEncrypted() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isEncrypted();
            }
        }
        return new VisibilityCondition(new IsEncrypted());
    }

    /**
     * All four rights are required on the supplier's current selection; a single denial hides the
     * item.
     */
    public static final VisibilityCondition isMine(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsMine extends Lambda<Boolean> implements Function0<Boolean> {
            IsMine() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // One supplier call feeds all four permission checks, which then stop at the first
                // false.
                ShareableCloudEntrySelection<?> shareableCloudEntrySelection = selection.invoke();
                return (shareableCloudEntrySelection.canRead() && shareableCloudEntrySelection.canCreate() && shareableCloudEntrySelection.canModify() && shareableCloudEntrySelection.canDelete());
            }
        }
        return new VisibilityCondition(new IsMine());
    }

    /**
     * Reports isMountsOnly for the supplier's current selection, with no count guard.
     */
    public static final VisibilityCondition isMountsOnly(final Function0<? extends ShareableCloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsMountsOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsMountsOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isMountsOnly();
            }
        }
        return new VisibilityCondition(new IsMountsOnly());
    }

    /**
     * Reports isPlaintext for the supplier's current selection.
     */
    public static final VisibilityCondition isPlaintext(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPlaintext extends Lambda<Boolean> implements Function0<Boolean> {
            IsPlaintext() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isPlaintext();
            }
        }
        return new VisibilityCondition(new IsPlaintext());
    }

    /**
     * Reports isPublicOnly for the supplier's current selection.
     */
    public static final VisibilityCondition isPublicEntriesOnly(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPublicEntriesOnly extends Lambda<Boolean> implements Function0<Boolean> {
            IsPublicEntriesOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isPublicOnly();
            }
        }
        return new VisibilityCondition(new IsPublicEntriesOnly());
    }

    /**
     * Reports isPublicRoot for the supplier's current selection.
     */
    public static final VisibilityCondition isPublicRoot(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class IsPublicRoot extends Lambda<Boolean> implements Function0<Boolean> {
            IsPublicRoot() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isPublicRoot();
            }
        }
        return new VisibilityCondition(new IsPublicRoot());
    }

    /**
     * True whenever the supplied selection has at least one entry.
     */
    public static final VisibilityCondition notEmpty(final Function0<? extends Selection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class NotEmpty extends Lambda<Boolean> implements Function0<Boolean> {
            NotEmpty() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().selectionCount() > 0;
            }
        }
        return new VisibilityCondition(new NotEmpty());
    }

    /**
     * The category is fixed at factory time while the selection comes fresh from the supplier on
     * each evaluation.
     */
    public static final VisibilityCondition ofCategory(final int i, final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class OfCategory extends Lambda<Boolean> implements Function0<Boolean> {
            OfCategory() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isFromCategory(i);
            }
        }
        return new VisibilityCondition(new OfCategory());
    }

    /**
     * Reports isOfflineAccessible for the supplier's current OfflineAccessSelection.
     */
    public static final VisibilityCondition offlineAccessibleOnly(final Function0<? extends OfflineAccessSelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class OfflineAccessibleOnly extends Lambda<Boolean> implements Function0<Boolean> {
            OfflineAccessibleOnly() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                return selection.invoke().isOfflineAccessible();
            }
        }
        return new VisibilityCondition(new OfflineAccessibleOnly());
    }

    /**
     * Exactly one file in the supplier's current selection is required.
     */
    public static final VisibilityCondition singleFile(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class SingleFile extends Lambda<Boolean> implements Function0<Boolean> {
            SingleFile() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // Reading the supplier once keeps the count test and isOnlyFiles on the same
                // object.
                CloudEntrySelection<?> cloudEntrySelection = selection.invoke();
                return cloudEntrySelection.selectionCount() == 1 && cloudEntrySelection.isOnlyFiles();
            }
        }
        return new VisibilityCondition(new SingleFile());
    }

    /**
     * Exactly one folder in the supplier's current selection is required.
     */
    public static final VisibilityCondition singleFolder(final Function0<? extends CloudEntrySelection<?>> selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        final class SingleFolder extends Lambda<Boolean> implements Function0<Boolean> {
            SingleFolder() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                // A count other than 1 fails before isOnlyFolders is consulted.
                CloudEntrySelection<?> cloudEntrySelection = selection.invoke();
                return cloudEntrySelection.selectionCount() == 1 && cloudEntrySelection.isOnlyFolders();
            }
        }
        return new VisibilityCondition(new SingleFolder());
    }
}

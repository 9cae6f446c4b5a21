/*
 * Supplies the functions that fill a grouped contextual menu for cloud entries. Two methods hand
 * out shared singleton builders: one for a single detailed entry and one for a selection. Two more
 * build create-file menus for a target directory, a default one and a gallery one, told apart by
 * the DefaultMenuActions and GalleryMenuActions qualifiers. Each create-file builder opens a
 * group, adds its actions and closes it before opening the next.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.file.ShareableCloudEntry;
import com.jallevo.graph.qualifier.DefaultMenuActions;
import com.jallevo.graph.qualifier.GalleryMenuActions;
import com.jallevo.menuactions.docscanner.DocumentScanMenuActionsKt;
import com.jallevo.ui.files.documents.CreateDocumentMenuActionKt;
import com.jallevo.ui.files.uploads.UploadFolderBottomSheetDialogFragmentKt;
import com.jallevo.ui.menuactions.ActionMenuFlags;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.menuactions.uploads.CreateFileActionUtilsKt;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public abstract class MenuActionsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared single-entry builder; no new object is made per call.
         */
        public final Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntry>, Fragment, Unit> cloudEntryMenuActions$pcloud_googleplay_pCloudRelease() {
            return DefaultDetailedCloudEntryActionsProvider.INSTANCE;
        }

        /**
         * Returns the shared selection builder, whose invoke adds the local, sharing, media and
         * file-operation groups for the selected entries.
         */
        public final Function2<GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment, Unit> cloudEntrySelectionMenuActions$pcloud_googleplay_pCloudRelease() {
            return DefaultDetailedCloudEntrySelectionActionsProvider.INSTANCE;
        }

        @DefaultMenuActions
        public final Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> createFileMenuActions() {
            return new Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>() {
                @Override
                public Unit invoke(GroupableContextualMenuBuilderScope<ShareableCloudEntry> scope, Fragment fragment, Object directory) {
                    addMenuActions(scope, fragment, directory);
                    return Unit.INSTANCE;
                }

                public final void addMenuActions(GroupableContextualMenuBuilderScope<ShareableCloudEntry> scope, Fragment fragment, Object directory) {
                    // Scope and fragment must be non-null or these checks throw; directory goes to
                    // every action unchecked and typed as Object.
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    Intrinsics.checkNotNullParameter(fragment, "host");
                    // Only the first group carries the Primary flag, so upload file, upload folder
                    // and create folder form the primary set; the create, capture and scan groups
                    // have no flags.
                    scope.beginGroup("primary", null, null, SetsKt.setOf(ActionMenuFlags.Primary.INSTANCE));
                    CreateFileActionUtilsKt.uploadFileMenuAction(scope, fragment, directory);
                    UploadFolderBottomSheetDialogFragmentKt.uploadFolderMenuAction(scope, fragment, directory);
                    CreateFileActionUtilsKt.createFolderMenuItem(scope, fragment, directory);
                    scope.endGroup();
                    scope.beginGroup("create", null, null, SetsKt.emptySet());
                    CreateDocumentMenuActionKt.createDocumentMenuItem(scope, fragment, directory);
                    scope.endGroup();
                    scope.beginGroup("capture", null, null, SetsKt.emptySet());
                    CreateFileActionUtilsKt.takePhotoMenuAction(scope, fragment, directory);
                    CreateFileActionUtilsKt.takeVideoMenuAction(scope, fragment, directory);
                    scope.endGroup();
                    scope.beginGroup("scan", null, null, SetsKt.emptySet());
                    DocumentScanMenuActionsKt.scanDocumentMenuAction(scope, fragment, directory);
                    scope.endGroup();
                }
            };
        }

        @GalleryMenuActions
        public final Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit> createGalleryFileMenuActions() {
            return new Function3<GroupableContextualMenuBuilderScope<ShareableCloudEntry>, Fragment, Object, Unit>() {
                @Override
                public Unit invoke(GroupableContextualMenuBuilderScope<ShareableCloudEntry> scope, Fragment fragment, Object directory) {
                    addMenuActions(scope, fragment, directory);
                    return Unit.INSTANCE;
                }

                public final void addMenuActions(GroupableContextualMenuBuilderScope<ShareableCloudEntry> scope, Fragment fragment, Object directory) {
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    Intrinsics.checkNotNullParameter(fragment, "host");
                    scope.beginGroup("primary", null, null, SetsKt.setOf(ActionMenuFlags.Primary.INSTANCE));
                    CreateFileActionUtilsKt.takePhotoMenuAction(scope, fragment, directory);
                    CreateFileActionUtilsKt.takeVideoMenuAction(scope, fragment, directory);
                    scope.endGroup();
                    scope.beginGroup("upload", null, null, SetsKt.emptySet());
                    CreateFileActionUtilsKt.uploadVisualMediaFileMenuAction(scope, fragment, directory);
                    scope.endGroup();
                }
            };
        }
    }
}

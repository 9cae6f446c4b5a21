/*
 * Registers five menu entries on a MenuBuilderScope: new folder, take picture, take video, upload
 * file and upload folder. Each function checks that its receiver is non-null and then makes one
 * item call. The call takes an id resource, a string resource title, null in the third slot, a
 * boxed drawable icon resource, a flag set and a configuration function. That configuration
 * function is a shared singleton that leaves the item unchanged. The new-folder entry is the only
 * one with no flags; the other four are marked OverflowOnly.
 */
package com.jallevo.ui.menuactions.uploads;

import com.jallevo.ui.menuactions.ActionMenuFlags;
import com.jallevo.ui.menuactions.AndroidIconDefinition;
import com.jallevo.ui.menuactions.IconDefinition;
import com.jallevo.ui.menuactions.IconDefinitionsKt;
import com.jallevo.ui.menuactions.MenuBuilderScope;
import com.jallevo.ui.menuactions.R;
import com.jallevo.ui.menuactions.StringDefinition;
import com.jallevo.ui.menuactions.StringDefinitionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class CreateFileActionKt {
    public static final void createFolderMenuAction(MenuBuilderScope createFolderMenuAction) {
        Intrinsics.checkNotNullParameter(createFolderMenuAction, "<this>");
        // The flag set is empty here, so this is the only entry of the five without the
        // OverflowOnly flag.
        createFolderMenuAction.item(Integer.valueOf(R.id.action_new_folder), StringDefinitionsKt.Resource(StringDefinition.companion, R.string.mi_new_folder), null, AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(IconDefinition.Companion_2, R.drawable.ic_create_new_folder)), SetsKt.emptySet(), CreateFileActionKt$createFolderMenuAction$$inlined$item$default$1.INSTANCE);
    }

    public static final void takePhotoMenuAction(MenuBuilderScope takePhotoMenuAction) {
        Intrinsics.checkNotNullParameter(takePhotoMenuAction, "<this>");
        // OverflowOnly is the sole flag; the camera icon and picture title come from resources and
        // are only wrapped here.
        takePhotoMenuAction.item(Integer.valueOf(R.id.action_take_picture), StringDefinitionsKt.Resource(StringDefinition.companion, R.string.mi_picture), null, AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(IconDefinition.Companion_2, R.drawable.ic_camera)), SetsKt.setOf(ActionMenuFlags.OverflowOnly.INSTANCE), CreateFileActionKt$takePhotoMenuAction$$inlined$item$default$1.INSTANCE);
    }

    public static final void takeVideoMenuAction(MenuBuilderScope takeVideoMenuAction) {
        Intrinsics.checkNotNullParameter(takeVideoMenuAction, "<this>");
        // Same shape as the photo entry, but with the video id, the take-a-video label and the
        // videocam icon.
        takeVideoMenuAction.item(Integer.valueOf(R.id.action_take_video), StringDefinitionsKt.Resource(StringDefinition.companion, R.string.label_take_a_video), null, AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(IconDefinition.Companion_2, R.drawable.ic_videocam)), SetsKt.setOf(ActionMenuFlags.OverflowOnly.INSTANCE), CreateFileActionKt$takeVideoMenuAction$$inlined$item$default$1.INSTANCE);
    }

    public static final void uploadFileMenuAction(MenuBuilderScope uploadFileMenuAction) {
        Intrinsics.checkNotNullParameter(uploadFileMenuAction, "<this>");
        // The null third argument is passed the same way for every entry in this file.
        uploadFileMenuAction.item(Integer.valueOf(R.id.action_upload_file), StringDefinitionsKt.Resource(StringDefinition.companion, R.string.mi_upload_file), null, AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(IconDefinition.Companion_2, R.drawable.ic_cloud_upload)), SetsKt.setOf(ActionMenuFlags.OverflowOnly.INSTANCE), CreateFileActionKt$uploadFileMenuAction$$inlined$item$default$1.INSTANCE);
    }

    public static final void uploadFolderMenuAction(MenuBuilderScope uploadFolderMenuAction) {
        Intrinsics.checkNotNullParameter(uploadFolderMenuAction, "<this>");
        // Uses the folder-upload icon and id and, like the other upload and capture entries, is
        // overflow-only.
        uploadFolderMenuAction.item(Integer.valueOf(R.id.action_upload_folder), StringDefinitionsKt.Resource(StringDefinition.companion, R.string.mi_upload_folder), null, AndroidIconDefinition.Resource.box_impl(IconDefinitionsKt.Resource(IconDefinition.Companion_2, R.drawable.ic_folder_upload)), SetsKt.setOf(ActionMenuFlags.OverflowOnly.INSTANCE), CreateFileActionKt$uploadFolderMenuAction$$inlined$item$default$1.INSTANCE);
    }
}

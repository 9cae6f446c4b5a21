/*
 * Adds create-file entries to a speed-dial FAB menu, inflating one menu resource per requested
 * action. The vararg overload collects its arguments into a set, dropping duplicates, and passes
 * that set to the set overload.
 */
package com.jallevo.ui

import android.content.Context
import android.content.pm.PackageManager

import com.jallevo.ui.files.CreateFileAction
import com.jallevo.ui.files.R
import com.jallevo.ui.files.CreateFileActionKt
import com.jallevo.widget.FabSpeedDialMenu

public fun FabSpeedDialMenu.Scope.addCreateActions(
    action: CreateFileAction,
    vararg actions: CreateFileAction) {
    addCreateActions(buildSet {
        add(action)
        addAll(actions)
    })
}

public fun FabSpeedDialMenu.Scope.addCreateActions(
    createActions: Set<CreateFileAction> = CreateFileAction.Companion_2.all) {

    createActions.forEach { action ->
        when(action){
            CreateFileAction.CreateFolder.INSTANCE -> {
                inflate(R.menu.action_create_folder)
            }
            CreateFileAction.TakePhoto.INSTANCE -> {
                inflate(R.menu.action_take_picture)
                // The item exists only after the inflate above; the !! throws if that resource has
                // no item with this id.
                val item = menu.findItem(CreateFileActionKt.getId(action))!!
                val context: Context = menu.context
                // The photo entry is disabled, not removed, on devices without any camera.
                item.isEnabled = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

            }
            CreateFileAction.UploadFile.INSTANCE -> {
                inflate(R.menu.action_upload_file)
            }
        }
    }
}

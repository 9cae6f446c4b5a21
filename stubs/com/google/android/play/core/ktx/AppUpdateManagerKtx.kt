// Stand-in for the app-update part of com.google.android.play:core-ktx, which the registry does not
// serve: the suspending forms of the Play Core app-update calls that the app makes. They hand on to the
// served Play Core library (com.google.android.play:core) and wait for its Task.
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo = appUpdateInfo.await()

suspend fun AppUpdateManager.requestCompleteUpdate() {
    completeUpdate().await()
}

/*
 * Provides named factories that fix the three prompt option flags to one of four combinations,
 * plus a NavController helper that starts the prompt activity directly.
 */
@file:JvmName("AutoUploadContractKt")

package com.jallevo.ui.autoupload.settings

import androidx.navigation.NavController

/**
 * Sets no intro, no skip and no remind-later. Onboarding uses it, since its own screen already
 * offers remind-later.
 */
fun AutoUploadContract.Request.Companion.noIntro(enable: Boolean, origin: Any? = null): AutoUploadContract.Request =
    AutoUploadContract.Request(
        enable = enable,
        showIntroScreen = false,
        hasSkipOption = false,
        hasRemindLaterOption = false,
        origin = origin
    )

fun AutoUploadContract.Request.Companion.withAllOptions(enable: Boolean, origin: Any? = null): AutoUploadContract.Request =
    AutoUploadContract.Request(
        enable = enable,
        showIntroScreen = true,
        hasSkipOption = true,
        hasRemindLaterOption = true,
        origin = origin
    )

fun AutoUploadContract.Request.Companion.withSkipOption(enable: Boolean, origin: Any? = null): AutoUploadContract.Request =
    AutoUploadContract.Request(
        enable = enable,
        showIntroScreen = true,
        hasSkipOption = true,
        hasRemindLaterOption = false,
        origin = origin
    )

/**
 * This factory and the two above always show the intro and differ only in whether they offer skip
 * and remind-later.
 */
fun AutoUploadContract.Request.Companion.withRemindMeLater(enable: Boolean, origin: Any? = null): AutoUploadContract.Request =
    AutoUploadContract.Request(
        enable = enable,
        showIntroScreen = true,
        hasSkipOption = false,
        hasRemindLaterOption = true,
        origin = origin
    )

/**
 * This uses a plain startActivity rather than a result launcher, so no Result comes back to the
 * caller. The intent is built with the NavController's context.
 */
fun NavController.navigateToAutoUpload(request: AutoUploadContract.Request) {
    context.startActivity(AutoUploadContract.createIntent(context, request))
}

/*
 * Binds the default auto-upload reminder controller to its interface and supplies a logout action
 * that cancels both reminders off the calling thread.
 */
package com.jallevo.ui.autoupload

import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountLogoutActions
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Module
abstract class AutoUploadReminderModule {


    @Binds
    internal abstract fun bindAutoUploadReminderController(
        defaultAutoUploadReminderController: DefaultAutoUploadReminderController
    ): AutoUploadReminderController

    companion object {
        /**
         * The account passed in is ignored.
         */
        @Provides
        @AccountLogoutActions
        fun provideAutoUploadReminderLogoutAction(controller: AutoUploadReminderController): (AccountEntry) -> Unit = {
            GlobalScope.launch(Dispatchers.IO) {
                // Launched in GlobalScope on IO, so logout returns at once and these cancellations
                // outlive any caller scope.
                controller.cancelReActivateAutoUploadReminder()
                controller.cancelEnableAutoUploadReminder()
            }
        }
    }
}

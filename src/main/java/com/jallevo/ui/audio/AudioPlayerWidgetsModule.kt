/*
 * A Dagger module that provides, under the AccountLogoutActions qualifier, a callback that is run
 * with the logged-out account entry. The provider sits in a companion object that is also a
 * module, so Dagger can call it without an instance of the abstract class.
 */
package com.jallevo.ui.audio

import android.content.Context
import com.jallevo.account.AccountEntry
import com.jallevo.account.AccountLogoutActions
import com.jallevo.graph.qualifier.Global
import com.jallevo.ui.audio.widget.AudioPlayerWidget
import com.jallevo.ui.audio.widget.tryUpdateAudioWidgetState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.glance.appwidget.GlanceAppWidgetManager

@Module
abstract class AudioPlayerWidgetsModule {

    @Module
    companion object {

        // Resets the audio widget to its unspecified state when an account logs out.
        @AccountLogoutActions
        @Provides
        fun provideAudioWidgetResetAction(@Global context: Context): (AccountEntry) -> Unit {
            return {
                // The callback does not use the account entry. It launches on GlobalScope on the
                // main dispatcher, so it returns at once and the widget update is not cancelled
                // with any caller's scope.
                GlobalScope.launch(Dispatchers.Main) {
                    // A new manager is built from the app-wide context on every logout.
                    val audioWidgetUpdater = GlanceAppWidgetManager(context)
                    tryUpdateAudioWidgetState(
                        audioWidgetUpdater,
                        context,
                        AudioPlayerWidget.State.unspecified
                    )
                }
            }
        }
    }
}

/*
 * Pins a home-screen shortcut for one cloud entry. requestPinShortcut loads the entry by id, draws
 * its file icon into an adaptive bitmap and hands it, with the entry's id and name, to
 * AppShortcutManager. Meanwhile operationState moves from None to Loading, then to Loaded, or to
 * Error when no entry is found. Each call cancels the job kept in operationJob.
 */
package com.jallevo.menuactions.addtohome

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.AppShortcutManager
import com.jallevo.account.AccountEntry
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.graph.qualifier.Global
import com.jallevo.ui.menuactions.R
import com.jallevo.utils.FileIcons
import com.jallevo.utils.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddToHomeViewModel(
    @Global private val context: Context,
    private val accountEntry: AccountEntry,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val shortcutManager: AppShortcutManager
) : ViewModel() {

    private val _operationState = MutableStateFlow<State<Unit>>(State.None())
    val operationState: StateFlow<State<Unit>> = _operationState.asStateFlow()
    private var operationJob: Job? = null

    /**
     * Builds a square bitmap of the adaptive-icon size, filled with the background color. The icon
     * spans the full height inside the minimum padding and is centered horizontally by the inset
     * computed below.
     */
    private fun createAdaptiveIconForCloudEntry(context: Context, icon: Int): Bitmap {
        val adaptiveDrawableSize =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_size)
        val adaptiveDrawableSafeZoneSize =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_safe_zone)
        val adaptiveDrawableMinPadding =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_min_padding)
        val result = Bitmap.createBitmap(
            adaptiveDrawableSize, adaptiveDrawableSize, Bitmap.Config.ARGB_8888
        )
        with(Canvas(result)) {
            drawColor(context.getColor(R.color.ic_adaptive_background_layer))
            val iconDrawable = FileIcons.getIconDrawable(context, icon)
            // Horizontal inset that keeps the icon's aspect ratio inside the safe zone
            var maxIconWidth: Int = adaptiveDrawableSafeZoneSize
            val aspectRatio: Float = (iconDrawable.intrinsicHeight / iconDrawable.intrinsicWidth.toFloat())
            // With a 66 px safe zone and a 20x24 icon, aspectRatio is 1.2 and scaledHeight is 55.
            // The inset then becomes (66 - 55) / 2 = 5 px per side after integer division, while a
            // square icon gives 0.
            val scaledHeight: Int = (maxIconWidth / aspectRatio).toInt()
            maxIconWidth = adaptiveDrawableSafeZoneSize - scaledHeight
            maxIconWidth /= 2
            iconDrawable.setBounds(
                    /* left = */ adaptiveDrawableMinPadding + maxIconWidth,
                    /* top = */ adaptiveDrawableMinPadding,
                    /* right = */ width - adaptiveDrawableMinPadding - maxIconWidth,
                    /* bottom = */ height - adaptiveDrawableMinPadding
            )
            iconDrawable.draw(this)
        }
        return result
    }


    fun requestPinShortcut(entryId: String) {
        // Cancelling first keeps a repeated call from running two loads that would both write
        // operationState.
        operationJob?.cancel()
        operationJob = viewModelScope.launch {
            _operationState.value = State.Loading()
            val entry = cloudEntryLoader.getEntry(entryId)
            if (entry != null) {
                // withContext puts both the icon drawing and the shortcut request on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    shortcutManager.requestPinShortcut(
                        accountEntry,
                        entry.id,
                        entry.name,
                        IconCompat.createWithAdaptiveBitmap(
                                            createAdaptiveIconForCloudEntry(
                                                context = context,
                                                icon = entry.iconId
                                            )
                                        )
                    )
                }
                // Loaded is set right after the manager call returns, and the fragment maps it to
                // SUCCESS.
                _operationState.value = State.Loaded(Unit)
            } else _operationState.value = State.Error(
                CloudEntryNotFoundException(entryId)
            )
        }

    }
}

/*
 * Pins a home-screen shortcut for one cloud entry. `requestPinShortcut` loads the entry by id,
 * draws its file icon onto a square adaptive-icon bitmap, and hands the bitmap, the entry's id and
 * its name to the shortcut manager. Progress is published through `operationState`: first loading,
 * then loaded or error. Each new call cancels the job of the previous call before starting its
 * own.
 */
package com.jallevo.file.addtohome

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.AppShortcutManager
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.FileIcons
import com.jallevo.utils.State
import com.jallevo.utils.error
import com.jallevo.utils.loaded
import com.jallevo.utils.loading
import com.jallevo.utils.none
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddToHomeViewModel(
    @Global private val context: Context,
    private val accountEntry: AccountEntry,
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val shortcutManager: AppShortcutManager
) : ViewModel() {

    /**
     * Holds the job of the most recent request so that the next call can cancel it.
     */
    private var operationJob: Job? = null
    private val _operationState = MutableStateFlow<State<Unit>>(none())

    val operationState = _operationState.asStateFlow()

    fun requestPinShortcut(entryId: String) {
        operationJob?.cancel()
        operationJob = viewModelScope.launch {
            _operationState.value = loading()
            val remoteEntry = cloudEntryLoader.getEntry(entryId)
            // A null result from the loader is reported as a `CloudEntryNotFoundException`
            // carrying the requested id, instead of as a loaded state.
            if (remoteEntry != null) {
                // Both the bitmap drawing and the shortcut request run on the IO dispatcher, while
                // the state updates stay on the `viewModelScope` dispatcher.
                withContext(Dispatchers.IO) {
                    shortcutManager.requestPinShortcut(
                        accountEntry,
                        remoteEntry.id,
                        remoteEntry.name,
                        IconCompat.createWithAdaptiveBitmap(
                            createAdaptiveIconForCloudEntry(context, remoteEntry.iconId)
                        )
                    )
                }
                _operationState.value = loaded(Unit)
            } else {
                _operationState.value = error(CloudEntryNotFoundException(entryId))
            }
        }
    }

    /**
     * Fills a square bitmap with the adaptive background colour and draws the file icon on it.
     * Vertically the icon fills the space inside `minimumPadding`; horizontally it is narrowed to
     * keep its own height-to-width ratio.
     */
    private fun createAdaptiveIconForCloudEntry(context: Context, iconId: Int): Bitmap {
        val iconDrawableSize =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_size)
        val safeArea =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_safe_zone)
        val minimumPadding =
            context.resources.getDimensionPixelSize(R.dimen.adaptive_icon_drawable_min_padding)
        val bitmap = Bitmap.createBitmap(iconDrawableSize, iconDrawableSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(context.getColor(R.color.ic_adaptive_background_layer))
        val drawable = FileIcons.getIconDrawable(context, iconId)

        /*
         * Narrow the drawable horizontally according to its aspect ratio,
         * centering it within the safe zone.
         */
        val adaptiveDrawableAspect = drawable.intrinsicHeight.toFloat() / drawable.intrinsicWidth
        // Worked example: a drawable 24 wide and 32 high gives an aspect of 1.333. With `safeArea`
        // 72, the width is 54, so 9 is added to the padding on each side. A drawable wider than it
        // is tall gives a width above `safeArea`, which shrinks the horizontal inset.
        val drawableWidth = (safeArea / adaptiveDrawableAspect).toInt()
        val minimumContentPadding = minimumPadding + ((safeArea - drawableWidth) / 2)
        drawable.setBounds(
            minimumContentPadding,
            minimumPadding,
            canvas.width - minimumContentPadding,
            canvas.height - minimumPadding
        )
        drawable.draw(canvas)
        return bitmap
    }
}

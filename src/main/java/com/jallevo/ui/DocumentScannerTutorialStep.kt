/*
 * A tutorial step introducing the document scanner. show returns false when no balloon window is
 * available.
 */
package com.jallevo.ui

import com.jallevo.ui.home.R
import com.skydoves.balloon.compose.BalloonWindow

object DocumentScannerTutorialStep : BalloonTutorialStep(
    "document_scanner_tutorial_step_key",
    R.string.title_new_document_scanner,
    R.string.description_new_document_scanner
) {
    override fun show(): Boolean  {
        val balloonWindow: BalloonWindow? = balloonWindow
        return balloonWindow?.showAlignBottom() != null
    }
}

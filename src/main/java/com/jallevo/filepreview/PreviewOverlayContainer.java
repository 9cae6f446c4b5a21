package com.jallevo.filepreview;

import com.jallevo.widget.PreviewOverlay;

/**
 * The host of the preview pages (PreviewActivity) that holds the overlay the pages share: each
 * {@link PreviewFragment} looks its parent up as this and enables the overlay's controls for its file.
 */
public interface PreviewOverlayContainer {

    PreviewOverlay getPreviewOverlay();
}

package unnamed;

import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Sets the display cutout mode of window attributes (API 28).
 */
public final class ax4 {

    private ax4() {
    }

    @RequiresApi(28)
    public static void a(WindowManager.LayoutParams attributes, int layoutInDisplayCutoutMode) {
        attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}

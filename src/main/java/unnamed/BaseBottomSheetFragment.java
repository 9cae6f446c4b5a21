package unnamed;

import androidx.annotation.LayoutRes;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's sheet-style dialog fragments; a subclass may pass the layout of its content.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public BaseBottomSheetFragment() {
        super();
    }

    public BaseBottomSheetFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}

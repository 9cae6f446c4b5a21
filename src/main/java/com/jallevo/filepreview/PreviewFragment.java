/*
 * Base for pages in the preview pager that switches the shared overlay's file controls on and off.
 * Controls change only while this page is the visible one and attached to a
 * PreviewOverlayContainer, and they are enabled only once a preview has loaded. Subclasses report
 * loading through setLoadingState and success through setHasLoadedPreview, and supply the file and
 * the error layout.
 */
package com.jallevo.filepreview;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;

import com.jallevo.model.PCFile;
import com.jallevo.utils.AttachHelper;
import com.jallevo.widget.PreviewErrorLayout;
import com.jallevo.widget.PreviewOverlay;

public abstract class PreviewFragment extends Fragment {

    private PreviewOverlayContainer container;
    private boolean hasLoadedPreview;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.container = AttachHelper.parentAsListener(this, PreviewOverlayContainer.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.container = null;
    }

    /**
     * A page that becomes visible after its view exists re-applies the control state, since the
     * shared overlay may still reflect another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null){
            setPreviewOverlayControlsState();
        }
    }

    protected abstract PCFile getFile();

    protected abstract PreviewErrorLayout getErrorLayout();

    protected boolean hasLoadedPreview(){
        return hasLoadedPreview;
    }

    protected void setHasLoadedPreview(boolean hasLoadedPreview){
        this.hasLoadedPreview = hasLoadedPreview;
    }

    /**
     * Controls stay off while the error layout is showing.
     */
    protected void setPreviewOverlayControlsState(){
        setFileControlsEnabled(!(getErrorLayout().getVisibility() == View.VISIBLE));
    };

    @CallSuper
    protected void setLoadingState(boolean loading){
        setFileControlsEnabled(!loading);
    }

    /**
     * Modify and share controls are also hidden unless the file allows them.
     */
    private void setFileControlsEnabled(boolean enabled) {
        if (getUserVisibleHint() && container != null){
            enabled = enabled && hasLoadedPreview();
            PreviewOverlay previewOverlay = container.getPreviewOverlay();
            previewOverlay.setFileControlsEnabled(enabled);
            previewOverlay.setModificationControlsVisible(enabled && getFile().canModify);
            previewOverlay.setShareControlsVisible(enabled && getFile().canInviteToFolder());
        }
    }
}

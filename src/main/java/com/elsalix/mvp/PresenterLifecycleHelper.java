package com.elsalix.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Drives a presenter for a view: creates it through the factory on first use and keeps it in the
 * storage, so that a view recreated with the saved state finds the same presenter again.
 */
public class PresenterLifecycleHelper<P extends Presenter> {

    private static final String KEY_PRESENTER_ID = "com.elsalix.mvp.presenter_id";
    private static final String KEY_PRESENTER_STATE = "com.elsalix.mvp.presenter_state";

    private final PresenterFactory<P> presenterFactory;
    private final PresenterStorage presenterStorage;
    @Nullable
    private P presenter;
    @Nullable
    private Bundle savedState;
    private boolean viewBound;

    public PresenterLifecycleHelper(PresenterFactory<P> presenterFactory, PresenterStorage presenterStorage) {
        this.presenterFactory = presenterFactory;
        this.presenterStorage = presenterStorage;
    }

    /**
     * The presenter, created on first call (or taken back from the storage after restoreState()).
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            String presenterId = savedState != null ? savedState.getString(KEY_PRESENTER_ID) : null;
            if (presenterId != null) {
                presenter = (P) presenterStorage.getPresenter(presenterId);
            }
            if (presenter == null) {
                presenter = presenterFactory.createPresenter();
                presenterStorage.add(presenter);
                presenter.create(savedState != null ? savedState.getBundle(KEY_PRESENTER_STATE) : null);
            }
            savedState = null;
        }
        return presenter;
    }

    /**
     * Takes the state saveState() wrote; call before the first getPresenter().
     */
    public void restoreState(@Nullable Bundle state) {
        if (presenter == null) {
            savedState = state;
        }
    }

    public void saveState(Bundle state) {
        P current = getPresenter();
        Bundle presenterState = new Bundle();
        current.save(presenterState);
        state.putBundle(KEY_PRESENTER_STATE, presenterState);
        state.putString(KEY_PRESENTER_ID, presenterStorage.getId(current));
    }

    @SuppressWarnings("unchecked")
    public void bindView(Object view) {
        P current = getPresenter();
        if (!viewBound) {
            current.takeView(view);
            viewBound = true;
        }
    }

    /**
     * Drops the view; with destroy true the presenter is destroyed as well.
     */
    public void unbindView(boolean destroy) {
        if (presenter != null && viewBound) {
            presenter.dropView();
            viewBound = false;
        }
        if (destroy) {
            destroy(true);
        }
    }

    /**
     * With destroy true, removes the presenter from the storage and destroys it; otherwise it is
     * kept for the next view.
     */
    public void destroy(boolean destroy) {
        if (presenter != null && destroy) {
            if (viewBound) {
                presenter.dropView();
                viewBound = false;
            }
            presenterStorage.remove(presenter);
            presenter.destroy();
            presenter = null;
        }
    }
}

package com.elsalix.mvp.support;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.PresenterLifecycleHelper;
import com.elsalix.mvp.ViewWithPresenter;

/**
 * Fragment that is the view of a presenter. The presenter is made by createPresenter() on first use and kept in the
 * activity's FragmentPresenterStorage, so it outlives a configuration change. The fragment is bound
 * to it as its view from onStart() until onDestroy(), or until the state is saved when
 * unbindOnStateSaved is set; it is destroyed with the fragment unless the activity is only being
 * recreated.
 */
public abstract class ViewFragment<P extends Presenter> extends Fragment implements ViewWithPresenter<P> {

    @Nullable
    private PresenterLifecycleHelper<P> presenterHelper;
    @Nullable
    private Bundle savedPresenterState;
    private boolean unbindOnStateSaved;

    public ViewFragment() {
    }

    /**
     * Inflates the given layout as the fragment's view (Fragment(int)).
     */
    public ViewFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public abstract P createPresenter();

    @Override
    public P getPresenter() {
        return requirePresenterHelper().getPresenter();
    }

    public boolean getUnbindOnStateSaved() {
        return unbindOnStateSaved;
    }

    /**
     * With true, the view is unbound when the state is saved and bound again on the next start,
     * so that nothing is delivered to it in between.
     */
    public void setUnbindOnStateSaved(boolean unbindOnStateSaved) {
        this.unbindOnStateSaved = unbindOnStateSaved;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedPresenterState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        requirePresenterHelper().bindView(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        PresenterLifecycleHelper<P> helper = requirePresenterHelper();
        helper.saveState(outState);
        if (unbindOnStateSaved) {
            helper.unbindView(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenterHelper != null) {
            boolean recreating = getActivity() != null && getActivity().isChangingConfigurations();
            presenterHelper.unbindView(false);
            presenterHelper.destroy(!recreating);
        }
    }

    private PresenterLifecycleHelper<P> requirePresenterHelper() {
        if (presenterHelper == null) {
            presenterHelper = new PresenterLifecycleHelper<>(this::createPresenter,
                    FragmentPresenterStorage.from(requireActivity().getSupportFragmentManager()));
            presenterHelper.restoreState(savedPresenterState);
            savedPresenterState = null;
        }
        return presenterHelper;
    }
}

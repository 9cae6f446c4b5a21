/*
 * Assigns each presenter a string id that a caller can write into saved state and later trade back
 * for the same instance. Two maps are kept in step so that lookups work from id to presenter and
 * from presenter to id. from() finds the storage by tag, and otherwise in the static pending map,
 * because a fragment added by a transaction is not found by tag until that transaction has run.
 * onCreate() then takes the storage out of that map.
 */
package com.elsalix.mvp.support;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elsalix.mvp.Presenter;
import com.elsalix.mvp.PresenterStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Presenter storage kept in a retained fragment of a fragment manager, so that the presenters
 * outlive a configuration change of the activity. The presenters left in it are destroyed when
 * the storage itself is destroyed.
 */
public class FragmentPresenterStorage extends Fragment implements PresenterStorage {

    private static final String TAG = "com.elsalix.mvp.support.FragmentPresenterStorage";

    // Storages added to a manager whose transaction has not run yet.
    private static final Map<FragmentManager, FragmentPresenterStorage> pending = new WeakHashMap<>();

    private final Map<String, Presenter<?>> idToPresenter = new HashMap<>();
    private final Map<Presenter<?>, String> presenterToId = new HashMap<>();
    /**
     * Counter for the middle part of each id; it starts at zero in every new storage.
     */
    private int nextId;

    /**
     * The storage of the given manager, added to it on first use.
     */
    public static PresenterStorage from(FragmentManager fragmentManager) {
        FragmentPresenterStorage storage = (FragmentPresenterStorage) fragmentManager.findFragmentByTag(TAG);
        if (storage == null) {
            // Without this, a second call made before the commit has run would miss the tag and
            // add a second storage.
            storage = pending.get(fragmentManager);
        }
        if (storage == null) {
            storage = new FragmentPresenterStorage();
            // Registered before the commit, which runs later, so calls in between find this
            // instance.
            pending.put(fragmentManager, storage);
            fragmentManager.beginTransaction()
                    .add(storage, TAG)
                    .commitAllowingStateLoss();
        }
        return storage;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        // From here on the manager finds the fragment by tag. The entry is removed by value
        // because the map is keyed by manager.
        pending.values().remove(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pending.values().remove(this);
        for (Presenter<?> presenter : idToPresenter.values()) {
            presenter.destroy();
        }
        // After this, getId() and getPresenter() return null for the presenters destroyed above.
        clear();
    }

    @Override
    public void add(Presenter<?> presenter) {
        // Adding a presenter already held keeps its first id.
        if (!presenterToId.containsKey(presenter)) {
            // For example, the first presenter of a class named MainPresenter gets
            // "MainPresenter/0/" followed by the nanosecond reading. The time part keeps ids from
            // two storages, whose counters both start at zero, unlikely to match.
            String id = presenter.getClass().getSimpleName() + "/" + (nextId++) + "/" + System.nanoTime();
            idToPresenter.put(id, presenter);
            presenterToId.put(presenter, id);
        }
    }

    @Override
    public String getId(Presenter<?> presenter) {
        return presenterToId.get(presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <P extends Presenter<?>> P getPresenter(String presenterId) {
        // The unchecked cast means a presenter of another type only fails where the caller uses
        // it.
        return (P) idToPresenter.get(presenterId);
    }

    @Override
    public String remove(Presenter<?> presenter) {
        // The entry is dropped from both maps so that neither keeps a stale entry.
        String id = presenterToId.remove(presenter);
        if (id != null) {
            idToPresenter.remove(id);
        }
        return id;
    }

    @Override
    public Presenter<?> remove(String presenterId) {
        Presenter<?> presenter = idToPresenter.remove(presenterId);
        if (presenter != null) {
            presenterToId.remove(presenter);
        }
        return presenter;
    }

    @Override
    public void clear() {
        idToPresenter.clear();
        presenterToId.clear();
    }
}

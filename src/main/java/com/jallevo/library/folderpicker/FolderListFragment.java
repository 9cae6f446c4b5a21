/*
 * Shows the readable entries of one local directory and keeps the list current while the fragment
 * is started. The path comes from arguments, falling back to the external storage root. onStart
 * subscribes to a file-observer stream that first emits the current listing and then re-lists on
 * each change, dropping unreadable files before handing the list to the adapter. Taps on
 * directories, the OK item and Up are all reported to the host, which must implement
 * FolderListFragmentListener or attaching throws.
 */
package com.jallevo.library.folderpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.jallevo.library.R;
import com.jallevo.filepicker.SelectableLocalFileAdapter;
import com.jallevo.library.navigation.ListFragment;
import com.jallevo.library.upload.utils.FileUtils;
import com.jallevo.library.utils.FileObserverObservable;

import java.io.File;
import java.util.Iterator;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FolderListFragment extends ListFragment<SelectableLocalFileAdapter> {
    /**
     * Bundle key for the adapter's saved state, written in onSaveInstanceState and read back in
     * onCreateAdapter.
     */
    private static final String KEY_ADAPTER_STATE = "FileListFragment.KEY_ADAPTER_STATE";
    private Subscription fileObserverSubscription;
    private String mPath;
    private FolderListFragmentListener listener;


    /**
     * Arguments are always set here, so onCreate's external-storage fallback applies only to
     * instances created without this factory; a null path is stored as given.
     */
    public static FolderListFragment newInstance(String path) {
        FolderListFragment fragment = new FolderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is taken from getHost(), not from the context argument, and stays set until
        // onDetach clears it.
        Object host = getHost();
        if (host instanceof FolderListFragmentListener) {
            this.listener = (FolderListFragmentListener) host;
        } else {
            throw new IllegalStateException("Parent must implement FolderListFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPath = getArguments() != null ?
                getArguments().getString("path") :
                Environment.getExternalStorageDirectory().getAbsolutePath();
        setHasOptionsMenu(true);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
    }

    private void setupToolbar(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.tool_bar);
        // Assumes the hosting activity is an AppCompatActivity, since the cast throws otherwise;
        // the action bar becomes the toolbar from the fragment_list layout.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSecondary)));
        appCompatActivity.getSupportActionBar().setTitle(getString(R.string.label_save_to));
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter state so that onCreateAdapter can restore it when the fragment is
        // recreated.
        outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
    }

    @Override
    protected
    @NonNull
    SelectableLocalFileAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
        SelectableLocalFileAdapter adapter = new SelectableLocalFileAdapter();
        // Selection is switched off first, and any restored state is applied afterwards.
        adapter.setSelectionEnabled(false);
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            if (state != null) {
                adapter.restoreInstanceState(state);
            }
        }
        // Only directories are forwarded; clicks on plain files, or on positions that yield no
        // item, are ignored.
        adapter.setOnItemClickListener(position -> {
            File file = ((SelectableLocalFileAdapter) getAdapter()).getItem(position);
            if (file != null && file.isDirectory()) {
                listener.onFolderSelected(file);
            }
        });
        return adapter;
    }


    @Override
    protected @NonNull
    RecyclerView onConfigureItemView(@NonNull View rootView, @Nullable Bundle savedState) {
        return (RecyclerView) rootView.findViewById(R.id.contentList);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Because observeOn comes before filter and map, re-listing after each event runs on the
        // main thread. The startWith listing of mPath is evaluated right here in onStart, so the
        // adapter receives the current contents first. Null events are dropped, and each event
        // re-lists the path that the event carries.
        fileObserverSubscription = FileObserverObservable.create(mPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(pathEvent -> pathEvent != null)
                .map(pathEvent -> (FileUtils.getFileList(pathEvent.path)))
                .startWith(FileUtils.getFileList(mPath))
                .subscribe(files -> {

                    // Removes entries in place through the iterator, so the list returned by
                    // FileUtils must support removal.
                    for (Iterator<File> i = files.iterator(); i.hasNext(); ) {
                        File file = i.next();
                        if (!file.canRead()) {
                            i.remove();
                        }
                    }
                    ((SelectableLocalFileAdapter) getAdapter()).setItems(files);
                }, throwable ->
                        ((SelectableLocalFileAdapter) getAdapter()).clearSelections());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops observing the directory while stopped; each onStart builds a fresh subscription
        // and a fresh listing.
        if (fileObserverSubscription != null) {
            fileObserverSubscription.unsubscribe();
            fileObserverSubscription = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pick_files, menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled ids and defers any other id to the superclass.
        boolean result = true;
        if (item.getItemId() == R.id.act_ok) {
            listener.finishAction();
        } else if (item.getItemId() == android.R.id.home) {
            listener.actionCanceled();
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }


    /**
     * Host callbacks: finishAction for the OK item, actionCanceled for Up, and onFolderSelected
     * for each tapped directory.
     */
    public interface FolderListFragmentListener {
        void finishAction();

        void actionCanceled();

        void onFolderSelected(@NonNull File folder);

    }

}

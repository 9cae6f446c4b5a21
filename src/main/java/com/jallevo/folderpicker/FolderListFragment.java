/*
 * Lists the readable entries of one local directory and keeps the list current while the fragment
 * is started, using a file observer on that path. Tapping a directory hands it to the parent
 * listener, which navigates. The toolbar's OK and home items report finish and cancel to that same
 * listener. The path comes from the newInstance arguments, and adapter state is saved and restored
 * through the bundle.
 */
package com.jallevo.folderpicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.R;
import com.jallevo.filepicker.SelectableLocalFileAdapter;
import com.jallevo.ui.ListFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FileObserverObservable;
import com.jallevo.utils.FileUtils;

import java.io.File;
import java.util.Iterator;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A fragment representing a list of Items.
 */
public class FolderListFragment extends ListFragment<SelectableLocalFileAdapter> {

  /**
   * This is the bundle key for the adapter state saved in onSaveInstanceState and read back in
   * onCreateAdapter.
   */
  private static final String KEY_ADAPTER_STATE = "FileListFragment.KEY_ADAPTER_STATE";

  /**
   * The callbacks are implemented by the parent that AttachHelper.parentAsListener resolves, such
   * as DirectoryChooserActivity.
   */
  public interface FolderListFragmentListener {
    void finishAction();

    void actionCanceled();

    void onFolderSelected(@NonNull File folder);
  }

  private String path;
  private FolderListFragmentListener listener;


  private Subscription fileObserverSubscription;

  public static FolderListFragment newInstance(String path) {
    FolderListFragment fragment = new FolderListFragment();
    Bundle args = new Bundle();
    args.putString("path", path);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Mandatory empty constructor for the fragment manager to instantiate the
   * fragment (e.g. upon screen orientation changes).
   */
  public FolderListFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The listener is set on attach and cleared on detach, so click and menu callbacks rely on the
    // fragment being attached.
    listener = AttachHelper.parentAsListener(this, FolderListFragmentListener.class);
  }

  @Override public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the fragment falls back to the external storage directory, so path is set
    // before onStart subscribes to it.
    path = getArguments() != null ? getArguments().getString("path") : Environment.getExternalStorageDirectory().getAbsolutePath(); // must not be null after fragment creation

    //Setup the menu for the toolbar
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    return inflater.inflate(R.layout.fragment_list, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupToolbar(view);
  }

  private void setupToolbar(View view) {
    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(toolbar);
    activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSecondary)));
    activity.getSupportActionBar().setTitle(getString(R.string.label_save_to));
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
  }

  @NonNull @Override protected SelectableLocalFileAdapter onCreateAdapter(
      @Nullable Bundle savedInstanceState) {
    SelectableLocalFileAdapter adapter;
    adapter = new SelectableLocalFileAdapter();
    // Selection is switched off, so a tap on a row acts as navigation rather than as a toggle.
    adapter.setSelectionEnabled(false);
    if (savedInstanceState != null) {
      Parcelable parcel = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
      if (parcel != null) {
        adapter.restoreInstanceState(parcel);
      }
    }
    adapter.setOnItemClickListener(position -> {
      File file = getAdapter().getItem(position);
      // Taps on plain files and on positions with no item are ignored; only directories are passed
      // on.
      if (file != null && file.isDirectory()) {
        listener.onFolderSelected(file);
      }
    });

    return adapter;
  }

  @NonNull @Override protected RecyclerView onConfigureItemView(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    return view.findViewById(R.id.contentList);
  }

  @Override public void onStart() {
    super.onStart();
    // The first emission is the listing from startWith, and that argument is computed here on the
    // calling thread. After it, each non-null observer event reloads the listing of event.path.
    // observeOn comes before map, so these reloads also run on the main thread.
    fileObserverSubscription = FileObserverObservable.create(path)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(event -> event != null)
        .map(event -> FileUtils.getFileList(event.path))
        .startWith(FileUtils.getFileList(path))
        .subscribe(list -> {
          // Unreadable entries are removed in place from the returned list before the adapter gets
          // it.
          for (Iterator<File> iterator = list.iterator(); iterator.hasNext(); ) {
            if (!iterator.next().canRead()) {
              iterator.remove();
            }
          }
          getAdapter().dispatchUpdate(list);
        }, throwable -> {
          // An error ends the stream and clears selections. No further updates arrive until the
          // next onStart subscribes again.
          getAdapter().clearSelections();
        });
  }

  @Override public void onStop() {
    super.onStop();
    // Unsubscribing stops watching the directory. Nulling the field makes a later onStop without a
    // matching onStart do nothing.
    if (fileObserverSubscription != null) {
      fileObserverSubscription.unsubscribe();
      fileObserverSubscription = null;
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.pick_files, menu);
  }


  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // OK accepts the current folder and home cancels. Both go to the listener, which decides how
    // to finish.
    if (item.getItemId() == R.id.act_ok) {
      listener.finishAction();
      return true;
    }else if (item.getItemId() == android.R.id.home){
      listener.actionCanceled();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}

/*
 * Shows the readable entries of one folder as a selectable list and reports the user's choices to
 * its parent. The folder path comes from the arguments set by newInstance. While the fragment is
 * started, a subscription lists the folder once and again on each file observer event, pushing
 * every list to the adapter. Tapping a folder clears the selection and asks the listener to
 * navigate. The OK action hands the selected files to the listener. The toolbar title and OK
 * visibility follow the selection count.
 */
package com.jallevo.filepicker;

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
import com.jallevo.ui.ListFragment;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.FileObserverObservable;
import com.jallevo.utils.FileUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FileListFragment extends ListFragment<SelectableLocalFileAdapter> {
	
	private static final String KEY_ADAPTER_STATE = "FileListFragment.KEY_ADAPTER_STATE";
	
	private Subscription fileObserverSubscription;
	private String mPath;
	private FileListFragmentListener listener;
	
	
	public static FileListFragment newInstance (String path) {
		FileListFragment f = new FileListFragment();
		Bundle b = new Bundle();
		b.putString(FileChooserActivity.PATH, path);
		f.setArguments(b);

		return f;
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		listener = AttachHelper.parentAsListener(this, FileListFragmentListener.class);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate (savedInstanceState);
		// The literal key matches FileChooserActivity.PATH. Without arguments the fragment falls
		// back to external storage.
		mPath = getArguments () != null ? getArguments ().getString ("path") : Environment.getExternalStorageDirectory ().getAbsolutePath ();
		setHasOptionsMenu (true);
	}

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate (R.layout.fragment_list, container, false);
		return root;
	}
	
	@Override
	public void onViewCreated (@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated (view, savedInstanceState);
		
		setupToolbar(view);
	}
	
	/**
	 * Installs this fragment's toolbar as the activity's action bar, replacing whichever bar was
	 * set before, and starts its title at a count of zero.
	 */
	private void setupToolbar(@NonNull View view) {
		Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		
		((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
		((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorSecondary)));
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.number_selected, 0));
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Read back in onCreateAdapter when the fragment is recreated, so the selection survives.
		outState.putParcelable(KEY_ADAPTER_STATE, getAdapter().saveInstanceState());
	}

	@Override
	protected @NonNull SelectableLocalFileAdapter onCreateAdapter(@Nullable Bundle savedInstanceState) {
		SelectableLocalFileAdapter adapter = new SelectableLocalFileAdapter();
		adapter.setSelectionEnabled(true);
		if (savedInstanceState != null) {
			Parcelable state = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
			if (state != null)
				adapter.restoreInstanceState(state);
		}

		adapter.setOnSelectionChangedListener(this::onSelectionChanged);
		// This listener acts only on directories. Clearing the selection first means no selection
		// carries over from the folder being left.
		adapter.setOnItemClickListener(position -> {
			File clicked = getAdapter().getItem(position);
			if (clicked.isDirectory ()) {
				adapter.clearSelections();
				listener.onFolderSelected (clicked);
			}
		});

		return adapter;
	}

	@Override
	protected @NonNull RecyclerView onConfigureItemView(@NonNull View fragmentView, @Nullable Bundle savedInstanceState) {
		return fragmentView.findViewById(R.id.contentList);
	}

	List<File> getSelectedFiles () {
		return getAdapter().getSelection();
	}

	@Override
	public void onStart () {
		super.onStart ();
		// Both the first listing and later listings run on the main thread. The first is
		// startWith's argument, evaluated right here in onStart; later ones come from the map
		// placed after observeOn. Only the subscription to the file observer moves to the io
		// scheduler.
		fileObserverSubscription = FileObserverObservable.create (mPath)
				.subscribeOn (Schedulers.io ())
				.observeOn (AndroidSchedulers.mainThread ())
				.filter(pathEvent -> pathEvent != null)
				.map (pathEvent -> FileUtils.getFileList (pathEvent.path))
				.startWith (FileUtils.getFileList (mPath))
				.subscribe (fileList -> {
					// remove those that can not be read.
					for (Iterator<File> iterator = fileList.iterator (); iterator.hasNext (); ) {
						// Removing through the iterator requires the list from
						// FileUtils.getFileList to be mutable.
						if ( ! iterator.next ().canRead ()) {
							iterator.remove ();
						}
					}
					
					getAdapter ().dispatchUpdate (fileList);
					// Refreshes the title and OK visibility after every listing.
					onSelectionChanged();
				}, throwable -> {
					// An error ends the stream and clears the selection. The folder is then no
					// longer watched until the next onStart.
					getAdapter().clearSelections();
				});
	}

	@Override
	public void onStop () {
		super.onStop ();
		if (fileObserverSubscription != null) {
			fileObserverSubscription.unsubscribe ();
			fileObserverSubscription = null;
		}
	}

	@Override
	public void onCreateOptionsMenu (Menu menu, MenuInflater inflater){
		inflater.inflate (R.menu.pick_files, menu);
	}
	
	@Override
	public void onPrepareOptionsMenu (Menu menu) {
		// OK stays hidden until at least one entry is selected.
		boolean hasSelection = getAdapter().getSelectionCount() > 0;
		menu.findItem (R.id.act_ok).setVisible (hasSelection);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.act_ok) {
			List<File> data = getSelectedFiles();
			listener.finishAction(data);
			return true;
		} else if (itemId == android.R.id.home){
			listener.actionCanceled();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Called by the adapter on each selection change. With three items selected, for example, the
	 * title is number_selected formatted with 3. The menu is then rebuilt so that OK visibility
	 * follows.
	 */
	public void onSelectionChanged() {
		int selectedCount = getSelectedFiles().size();
		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.number_selected, selectedCount));
		((AppCompatActivity) getActivity()).supportInvalidateOptionsMenu();
	}

	public interface FileListFragmentListener {
		void onFolderSelected(@NonNull File folder);
		void actionCanceled();
		void finishAction(List<File> selectedFile);
	}

}

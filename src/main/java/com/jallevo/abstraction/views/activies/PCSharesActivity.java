/*
 * Base screen for lists of shares, which loads them from the local database when state is being
 * restored and from the network on a fresh start. Each SharesFetchedEvent reaches
 * sharesFetchedListener, registered only between onResume and onPause, and rebuilds two maps keyed
 * by email. usersMap holds only the shares in the chosen direction (incoming or outgoing), while
 * allSharesMap holds both directions. Subclasses get the combined list through the abstract
 * onSharesFetched and look users up in the maps. Change listeners on eventDriver reload shares
 * from the database; they are started after a fetch or on restart and stopped on stop or destroy.
 */
package com.jallevo.abstraction.views.activies;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.jallevo.HomeFolderActivity;
import com.jallevo.R;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.holders.PCShareRequest;
import com.jallevo.messaging.diff.DiffBusinessShareEvent;
import com.jallevo.messaging.diff.DiffShareEvent;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class PCSharesActivity extends MenuActivity {
	
	public static final String EXTRA_INCOMNG="shares_inc";
	
	/**
	 * Chooses the direction that fills usersMap: true uses incoming shares, false uses outgoing.
	 */
	protected boolean incomming=false;
	
	public static final String TAG="PCSharesActivity";
	
	/**
	 * Saved and restored with the bundle; its generalFlag carries modeFolders across recreation.
	 */
	protected ContentActions.CheckableState state;
	
	protected DiffShareEvent.Listener changesReceiver;
	
	protected DiffBusinessShareEvent.Listener businesschangesReceiver;
	
	//mode folders is false when showing shares only to a specific email
	public boolean modeFolders=true;

	/**
	 * Email to the shares in the chosen direction only; its keys form the list of users.
	 */
	private HashMap<String,ArrayList<PCShareRequest>> usersMap;
	
	/**
	 * Email to the shares in both directions.
	 */
	private HashMap<String,ArrayList<PCShareRequest>> allSharesMap;
	
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		state = new ContentActions.CheckableState();
		if(icicle!=null){
			state.load(icicle);
			modeFolders = state.generalFlag;
		}
		usersMap=new HashMap<String, ArrayList<PCShareRequest>>(16);
		allSharesMap=new HashMap<String, ArrayList<PCShareRequest>>(32);
		initUI();
		initMechanics();
		ContentActions.Navigation.setActHome(actionBar,
				drawerToggle);
		// The maps stay empty until a SharesFetchedEvent reaches sharesFetchedListener.
		if(icicle!=null){
			SharesClient.getInstance().fetchSharesFromDb();	
		}
		else
			SharesClient.getInstance().fetchSharesFromNetwork();
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false means no options menu is shown.
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

	    int id = item.getItemId();

	    boolean ret = false;
	    switch (id) {
        case android.R.id.home:
            // Only the home/up item is handled here; any other item returns false.
            ret = ContentActions.Navigation.actUpAsHome(drawerLayout);
            break;
    }

	    return ret;
	    
	}

	@Override
	protected boolean handleBackPressed() {
		boolean ret=true;
		try{
			// In per-user mode, back returns to folder mode and consumes the press. If
			// onUsersSelectedBack throws EmptyStackException, the default back handling runs
			// instead, while modeFolders is already true.
			if(!modeFolders){
				modeFolders=true;
				onUsersSelectedBack();
				return ret;
			}
		}catch(EmptyStackException e){
			return super.handleBackPressed();
		}
		ret=super.handleBackPressed();
		return ret;
	}
	
	
	
	/**
	 * Listeners start even after a failed fetch; on failure the maps keep their old contents and
	 * the subclass is not called.
	 */
	private void onSharesFetched(SharesClient.SharesFetchedEvent event){
		startListeners();
		if(event.isSuccessful()){
			ArrayList<PCShareRequest> inItems=event.getInItems();
			ArrayList<PCShareRequest> outItems=event.getOutItems();
			usersMap.clear();
			allSharesMap.clear();
			// Shares in the chosen direction go into both maps; the other direction goes only into
			// allSharesMap.
			if(incomming){
				Iterator<PCShareRequest> iter=inItems.iterator();
				while(iter.hasNext()){
					PCShareRequest shareItem=iter.next();
					addToUsersMap(shareItem);
					addToAllMap(shareItem);
				}
				iter=outItems.iterator();
				while(iter.hasNext()){
					PCShareRequest shareItem=iter.next();
					addToAllMap(shareItem);
				}
			}else{
				Iterator<PCShareRequest> iter=outItems.iterator();
				while(iter.hasNext()){
					PCShareRequest shareItem=iter.next();
					addToUsersMap(shareItem);
					addToAllMap(shareItem);
				}
				iter=inItems.iterator();
				while(iter.hasNext()){
					PCShareRequest shareItem=iter.next();
					addToAllMap(shareItem);
				}
			}
			// Incoming items come first, followed by outgoing ones.
			ArrayList<PCShareRequest> allItems=new ArrayList<PCShareRequest>(inItems);
			allItems.addAll(outItems);
			onSharesFetched(allItems);
		}
	}
	
	/**
	 * Both branches group by the item's mail in the same way. For example, two shares with the
	 * same mail end up as one list of two, and a new key starts a list with room for 8. A null
	 * item throws.
	 */
	protected void addToAllMap(PCShareRequest shareItem){
		if(shareItem==null)
			throw new NullPointerException("Suplied share item to the addToUsersMap is null");
		if(incomming){
			if(allSharesMap.containsKey(shareItem.mail)){
				allSharesMap.get(shareItem.mail).add(shareItem);
			}else{
				ArrayList<PCShareRequest> shareList=new ArrayList<PCShareRequest>(8);
				shareList.add(shareItem);
				allSharesMap.put(shareItem.mail, shareList);
			}
		}else{
			if(allSharesMap.containsKey(shareItem.mail)){
				allSharesMap.get(shareItem.mail).add(shareItem);
			}else{
				ArrayList<PCShareRequest> shareList=new ArrayList<PCShareRequest>(8);
				shareList.add(shareItem);
				allSharesMap.put(shareItem.mail, shareList);
			}
		}
	}
	
	/**
	 * Same grouping as addToAllMap, but into usersMap, so only shares in the chosen direction are
	 * added.
	 */
	protected void addToUsersMap(PCShareRequest shareItem){
		if(shareItem==null)
			throw new NullPointerException("Suplied share item to the addToUsersMap is null");
		if(incomming){
			if(usersMap.containsKey(shareItem.mail)){
				usersMap.get(shareItem.mail).add(shareItem);
			}else{
				ArrayList<PCShareRequest> shareList=new ArrayList<PCShareRequest>(8);
				shareList.add(shareItem);
				usersMap.put(shareItem.mail, shareList);
			}
		}else{
			if(usersMap.containsKey(shareItem.mail)){
				usersMap.get(shareItem.mail).add(shareItem);
			}else{
				ArrayList<PCShareRequest> shareList=new ArrayList<PCShareRequest>(8);
				shareList.add(shareItem);
				usersMap.put(shareItem.mail, shareList);
			}
		}
	}
	
	/**
	 * Returns null for an email with no shares in that map.
	 */
	protected ArrayList<PCShareRequest> getDirectionalSharesForEmail(String email){
		return usersMap.get(email);
	}
	
	protected ArrayList<PCShareRequest> getAllSharesForEmail(String email){
		return allSharesMap.get(email);
	}
	
	/**
	 * A live view of usersMap's keys, so its contents change on the next fetch.
	 */
	protected final Set<String> getUsers() {
		return usersMap.keySet();
	}
	
	/**
	 * Only shows a toast; no share is changed.
	 */
	public void cancelAllShares(String email){
		Toast.makeText(this, "Cannot cancel all shares for now", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// When goingHome is set, the activity finishes instead of listening again.
		if(goingHome){
			finish();
		}
		else{
			startListeners();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if(goingHome){
			finish();
		}
		else{
			stopListeners();
		}
	}
	
	@Override
	protected void onPause() {
		// Fetch events are only delivered while the activity is between onResume and onPause.
		SharesClient.getInstance().unregister(sharesFetchedListener);
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		SharesClient.getInstance().register(sharesFetchedListener, 1);
	}
	
	@Override
	public void onDestroy() {
		stopListeners();
		super.onDestroy();
	}
	
	/**
	 * Each receiver is created only when null; both answer a share change by reloading shares from
	 * the database.
	 */
	public void startListeners(){
		if(changesReceiver==null)
			changesReceiver=new DiffShareEvent.Listener() {
				@Override
				public void onEventMainThread(DiffShareEvent event) {
					SharesClient.getInstance().fetchSharesFromDb();
				}
			};
		if(businesschangesReceiver==null)
			businesschangesReceiver=new DiffBusinessShareEvent.Listener() {
				@Override
				public void onEventMainThread(DiffBusinessShareEvent event) {
					SharesClient.getInstance().fetchSharesFromDb();
				}
			};
		eventDriver.register(changesReceiver);
		eventDriver.register(businesschangesReceiver);
	}
	
	/**
	 * The fields are cleared after unregistering, so a second stop does nothing and the next start
	 * builds new receivers.
	 */
	public void stopListeners(){
		if(changesReceiver!=null){
			eventDriver.unregister(changesReceiver);
			changesReceiver=null;
		}
		if(businesschangesReceiver!=null){
			eventDriver.unregister(businesschangesReceiver);
			businesschangesReceiver=null;
		}
	}
	
	
	/**
	 * Opens HomeFolderActivity with the home_folder layout, rooted at the given folder id.
	 */
	protected void gotoFolder(long folderid){
		final Intent gotoFolder=new Intent(this,HomeFolderActivity.class);
		gotoFolder.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
		gotoFolder.putExtra("HomeRootFolder", folderid);
		startActivity(gotoFolder);
	}
	
	private SharesClient.SharesFetchedEvent.Listener sharesFetchedListener=new  SharesClient.SharesFetchedEvent.Listener(){
		@Override
		public void onEvent(SharesClient.SharesFetchedEvent event) {
			// The client is told the event was consumed before the maps are rebuilt.
			SharesClient.getInstance().consumeEvent(event);
			onSharesFetched(event);
		}
	};
	
	/**
	 * Receives the incoming shares followed by the outgoing ones, after both maps are filled.
	 */
	public abstract void onSharesFetched(ArrayList<PCShareRequest> allItems);
	
	/**
	 * Called when back is pressed while leaving per-user mode.
	 */
	public abstract void onUsersSelectedBack();
	
	
	public int allsharesPos=0;
}

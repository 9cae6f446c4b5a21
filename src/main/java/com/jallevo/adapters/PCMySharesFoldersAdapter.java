/*
 * Sectioned list of shared folders. A Pending header and the pending requests come first, then a
 * Shares header and the active shares. All of them are flattened into SharesDataWrapper rows,
 * where a non-null title marks a header row. getItemViewType chooses the header or item layout for
 * each row. Item rows show the folder name and the other party, which is looked up in DBHelper for
 * business shares. They also wire icon and info clicks to the supplied listeners. Header counts
 * are computed from the combined objects list and two values fixed in the constructor, so the
 * adapter reflects only the lists it was built with.
 */
package com.jallevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.holders.PCBAUser;
import com.jallevo.holders.PCTeam;
import com.jallevo.utils.FileIconUtils;
import com.jallevo.widget.CheckableLinearLayout;
import com.jallevo.widget.OnCheckedChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PCMySharesFoldersAdapter extends BaseAdapter {

    public static final String TAG = "PCMySharesFoldersAdapter";
    private static final int TITLE = 0;
    private static final int ITEM = 1;
    /**
     * Header labels. getTitleView recognises the Shares header by comparing a row's title with
     * this string.
     */
    private String shares;
    private String pending;

    /**
     * 0 when there are pending requests, otherwise -1, meaning there is no Pending header.
     */
    private int requestsHeaderPos = -1;
    /**
     * Holds the number of pending requests rather than a row index. getTitleView uses it as the
     * Pending count and subtracts it from objects.size() for the Shares count.
     */
    private int sharesHeaderPos;

    private DBHelper dbHelper;

    /**
     * dataWraper holds the rows actually displayed. objects holds shares followed by pending
     * requests, the opposite order, and only its size is used.
     */
    List<SharesDataWrapper> dataWraper;
    List<ShareUsersHolder> objects;

    private InfoClickListener infoClickListener;
    private IconClickListener iconClickListener;
    private OnCheckedChangeListener onCheckedChangeListener;

    public PCMySharesFoldersAdapter(Context context, DBHelper dbHelper,
            List<ShareUsersHolder> sharesList,
            List<ShareUsersHolder> pendingRequestsList, OnCheckedChangeListener onCheckedChangeListener,
            IconClickListener iconClickListener, InfoClickListener infoClickListener) {
        super();
        this.dbHelper = dbHelper;
        objects = new ArrayList<ShareUsersHolder>();
        objects.addAll(sharesList);
        objects.addAll(pendingRequestsList);
        this.onCheckedChangeListener = onCheckedChangeListener;
        this.requestsHeaderPos = pendingRequestsList.size() > 0 ? 0 : -1;
        this.sharesHeaderPos = pendingRequestsList.size();
        this.infoClickListener = infoClickListener;
        this.iconClickListener = iconClickListener;
        this.shares = context.getString(R.string.label_shares);
        this.pending = context.getString(R.string.label_Pending);
		initdataWrapper(sharesList, pendingRequestsList);

    }

    public List<SharesDataWrapper> getItems() {
        return dataWraper;
    }

    private void initdataWrapper(List<ShareUsersHolder> sharesList,
            List<ShareUsersHolder> pendingRequestsList) {
        // Each header is added just before the first element of its list, so an empty list gets no
        // header. For example, 2 pending and 3 shares give [Pending, p0, p1, Shares, s0, s1, s2],
        // which is 7 rows.
        dataWraper = new ArrayList<SharesDataWrapper>();
        for (int i = 0; i < pendingRequestsList.size(); i++) {
            if (i == 0) {
            	dataWraper.add(new SharesDataWrapper(pending));
            }
            dataWraper.add(new SharesDataWrapper(pendingRequestsList.get(i)));
        }
        for (int i = 0; i < sharesList.size(); i++) {
            if (i == 0) {
            	dataWraper.add(new SharesDataWrapper(shares));
            }
            dataWraper.add(new SharesDataWrapper(sharesList.get(i)));
        }
    }

    @Override
    public int getCount() {
		return dataWraper.size();
    }

    @Override
    public SharesDataWrapper getItem(int i) {
        return dataWraper.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids are not stable if the lists change and the
        // adapter is rebuilt.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
    	// Header wrappers carry a title and no share; item wrappers carry the reverse.
    	if (dataWraper.get(position).getTitle() != null) {
            return TITLE;
        }
        return ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two types returned above, so that ListView keeps separate recycle pools
        // and a header view is never passed in for an item row.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case TITLE:
                convertView = getTitleView(position, convertView, parent);
                break;
            case ITEM:
                convertView = getSharesView(position, convertView, parent);
                break;
        }
        return convertView;
    }

    private View getTitleView(int position, View convertView, ViewGroup parent) {
        final int pos = position;
        ListTitleHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_header, parent, false);

            holder = new ListTitleHolder();
            holder.ll_header = (LinearLayout) convertView.findViewById(R.id.ll_header);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ListTitleHolder) convertView.getTag();
        }

        // Shares count: with 2 pending and 3 shares, objects.size() - sharesHeaderPos = 5 - 2 = 3.
        // With no pending requests, objects.size() already equals the number of shares.
        if (dataWraper.get(position).getTitle().equals(this.shares)) {
            holder.tv_title.setText(shares);
        	if (requestsHeaderPos == -1) {
	        	holder.tv_count.setText("" + objects.size());
	        } else {
	        	holder.tv_count.setText(""
	        			+ (objects.size() - sharesHeaderPos));
	        }
            holder.ll_header.setVisibility(View.VISIBLE);
        } else if (pos == requestsHeaderPos) {
            holder.tv_title.setText(pending);
	        if (sharesHeaderPos == -1) {
	        	holder.tv_count.setText("" + objects.size());
	        } else {
	        	holder.tv_count.setText("" + sharesHeaderPos);
	        }
        }
        return convertView;
    }

    private View getSharesView(int position, View convertView, ViewGroup parent) {
        final int pos = position;
        // Non-null here because getView routes only item rows to this method.
        ShareUsersHolder itemObj = dataWraper.get(position).getShare();

        ListImageHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_folder, parent, false);
            holder = new ListImageHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.imv_icon = (ImageView) convertView.findViewById(R.id.imv_type_icon);
            holder.tvInfo = (TextView) convertView.findViewById(R.id.tv_info);
            holder.imv_info = (ImageView) convertView.findViewById(R.id.imv_info);
            convertView.setTag(holder);
        } else {
            holder = (ListImageHolder) convertView.getTag();
        }

        // Incoming rows name the owner, and outgoing rows name the recipient or recipients.
        if (itemObj.isIncoming()) {
        	setIncomingShareOwner(itemObj, holder);
        } else {
        	setOutgoingShareReciever(itemObj, holder);
        }
        holder.position = pos;

        holder.tv_name.setText(itemObj.getName());

        // Every item shows the folder placeholder; no thumbnail is loaded.
        displayPlaceholder(holder.imv_icon);

        // Click handlers are attached only when the inflated root is a CheckableLinearLayout;
        // otherwise icon and info taps do nothing.
        if (convertView instanceof CheckableLinearLayout) {
            final ViewGroup itemView = (CheckableLinearLayout)convertView;
            ((CheckableLinearLayout) itemView).setOnCheckedChangeListener(onCheckedChangeListener);
            if (iconClickListener != null){
                holder.imv_icon.setOnClickListener(view->{
                    // Reports the state the row would switch to, which is the inverse of its
                    // current check state.
                    iconClickListener.onIconClicked(pos, !(((CheckableLinearLayout) itemView).isChecked()));
                });
            }
            holder.imv_info.setOnClickListener(view->{
                // Info taps are ignored while the row is checked. The folder id is read through
                // the captured position at the moment of the tap.
                if( !(((CheckableLinearLayout) itemView).isChecked())) {
                    infoClickListener.onInfoClicked(dataWraper.get(pos).getShare()
                            .getFolderId());
                }
            });
            // Incoming requests that are still pending hide the info button; every other row shows
            // it.
            if (dataWraper.get(position).getShare().isPending()
                    && dataWraper.get(position).getShare().isIncoming()) {
                holder.imv_info.setVisibility(View.GONE);
            } else {
            	holder.imv_info.setVisibility(View.VISIBLE);
        	}

        }

        return convertView;
    }

    private void setOutgoingShareReciever(ShareUsersHolder itemObj,
			ListImageHolder holder) {
    	// With more than one collaborator, a count summary is shown, worded differently for
    	// invited and active shares. A single business recipient is shown as a user or team name
    	// from the database. Anything else falls back to the display name.
    	if(itemObj.getCount() > 1){
    		if(itemObj.isPending()){
    			holder.tvInfo.setText(String.format(holder.tvInfo.getResources().getString(R.string.collaborators_invited), String.valueOf(itemObj.getCount())));
    		}else{
    			holder.tvInfo.setText(String.format(holder.tvInfo.getResources().getString(R.string.shared_with_collaborators), String.valueOf(itemObj.getCount())));
    		}
    	}else if(itemObj.isBusiness()){
            if(itemObj.isUser()){
		        PCBAUser user = dbHelper.getBAUserById(itemObj.getToUserId());
		        holder.tvInfo.setText(user.getFirstName() + " " + user.getLastName());
            }else{
                PCTeam team = dbHelper.getTeamById(itemObj.getToTeamId());
                holder.tvInfo.setText("" + team.getName());
            }
		}else{
    		holder.tvInfo.setText("" + itemObj.getDisplayName());
    	}
	}

	private void setIncomingShareOwner(ShareUsersHolder itemObj,
			ListImageHolder holder) {
    	// For a business share the sender's first and last name come from the database; otherwise
    	// the stored owner text is shown.
    	if(itemObj.isBusiness()){
    		PCBAUser user = dbHelper.getBAUserById(itemObj.getFromUserId());
    		holder.tvInfo.setText(user.getFirstName() + " " + user.getLastName());
    	}else{
    		holder.tvInfo.setText("" + itemObj.getOwner());
    	}
	}

	private void displayPlaceholder(ImageView imv_icon) {
        // Padding and image are reset on every bind because the ImageView may come from a recycled
        // row.
        imv_icon.setPadding(0, 0, 0, 0);
        imv_icon.setImageResource(R.drawable.folder);
        FileIconUtils.updateImageViewBackground(imv_icon, 20);
    }

    public static class ListTitleHolder {
        public int position;
        public TextView tv_title;
        public TextView tv_count;
        public LinearLayout ll_header;
    }

    public static class ListImageHolder {
        public int position;
        public ImageView imv_icon;
        public TextView tv_name;
        public TextView tvInfo;
        public ImageView imv_info;
    }

    /**
     * Exactly one of title or share is set, depending on which constructor built the wrapper, and
     * getItemViewType relies on this.
     */
    public class SharesDataWrapper {
        private String title;
        private ShareUsersHolder share;

        public SharesDataWrapper(String title) {
            this.title = title;
            this.share = null;
        }

        public SharesDataWrapper(ShareUsersHolder share) {
            this.title = null;
            this.share = share;
        }

        public String getTitle() {
            return title;
        }

        public ShareUsersHolder getShare() {
            return share;
        }
    }

    public interface InfoClickListener {
        /**
         * Receives the folder id of the tapped row.
         */
        void onInfoClicked(long folderId);
    }
    
    public interface IconClickListener {
        /**
         * checked is the state the row would switch to, not its current state.
         */
        void onIconClicked(int pos, boolean checked);
    }
    
    
}

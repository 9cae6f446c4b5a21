/*
 * Background task that shares one folder with each mail in a list, sending the requests one after
 * another in array order. For every mail, it sends and checks the request through
 * PCShareFolderSetup and reports onSuccess or onFailure with that mail. ShareManager counts these
 * callbacks to know when all shares have answered. The pause, resume, restart and cancel hooks are
 * empty, so a started run cannot be stopped between mails.
 */
package com.jallevo.abstraction.networking.tasks.sharefolder;

import com.jallevo.abstraction.networking.tasks.ControlledRunnable;
import com.jallevo.utils.SLog;

public class ShareFolderResponseHandlerTask extends ControlledRunnable {

    private long folder_id;
    private PCShareFolderSetup setup;
	private String[] shareWithMail;
	private int permissions;
	private String ShareName, message;
    private ShareResponseListener listener;

    public ShareFolderResponseHandlerTask(long folderId, String[] shareWithMail, int permissions, String name, String message, ShareResponseListener listener) {
        folder_id = folderId;
        setup = new PCShareFolderSetup();
		this.shareWithMail = shareWithMail;
		this.permissions = permissions;
		ShareName = name;
		this.message = message;
        this.listener = listener;
    }

    @Override
    public void run() {
		for (String mail : shareWithMail) {
            Object response = null;
            try {
                response = setup.doShareFolderQuery(folder_id, mail, this.permissions, ShareName, message);
            } catch (IllegalArgumentException ex) {
                SLog.e("ShareFolder Error", ex.getMessage());
                // The mail still gets its failure callback so the listener's count drops, and
                // continue moves on to the next mail without checking a reply.
                listener.onFailure(mail);
                continue;
            }
            // A null reply means the query failed and was already logged, so it is reported as a
            // failure without parsing.
            if (response != null && setup.parseResponse(response)) {
                listener.onSuccess(mail);

            } else {
                listener.onFailure(mail);
            }
        }
	}

	@Override
	public void cancelTask() {
	}

	@Override
	public void restartTask() {}

	@Override
	public void pauseTask() {}

    @Override
    public void resumeTask() {}

    public interface Listener {
        public void onSuccess(String mail);
        public void onFailure(String mail);
    }
}

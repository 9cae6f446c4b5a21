/*
 * Requests public links to account items and reports every outcome as an event on the EventDriver
 * rather than as a return value. Video, download, tree and upload links are asked for by building
 * a response-handler task with a callback and passing it to the inherited APIConnector. That
 * callback turns the result into a LinkEvent, posted plainly, or into a sticky
 * SendPublicLinkEvent. fetchLinks and deleteLink instead run a Runnable on APIConnector that opens
 * its own connection, sends the listing or deleting commands itself and posts sticky events.
 * Construction stores the new client in the static instance, so getInstance returns the one built
 * last.
 */
package com.jallevo.abstraction.networking.clients;

import android.content.Context;

import com.jallevo.abstraction.networking.clients.download.events.LinkEvent;
import com.jallevo.abstraction.networking.clients.download.events.SendPublicLinkEvent;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFilePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetFolderUploadPubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getpublink.GetTreePubLinkResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getvideo.GetVideoLinksResponseHandlerTask;
import com.jallevo.clients.EventDrivenClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;

import java.util.List;

public class LinksClient extends EventDrivenClient{

	/**
	 * Both this and apiFactory are handed only to the video link task; fetchLinks and deleteLink
	 * open their connections through the static PCloudApiFactory.makeApiConnection instead.
	 */
	private Context context;
	private PCloudApiFactory apiFactory;

	/**
	 * The client a graph built last, for the older links screens (links.MyLinksFragment and its
	 * pager) that reach it statically; null before one was built.
	 */
	private static volatile LinksClient instance;

	public static LinksClient getInstance() {
		return instance;
	}

	/** The driver this client posts through, for the controllers the older links screens build themselves. */
	public EventDriver eventDriver() {
		return getEventDriver();
	}
	
	/**
	 * The client stores itself in instance as its last step, after its fields are set, so
	 * getInstance never hands out a half-filled client; each new construction replaces the
	 * previous one.
	 */
	public LinksClient(@Global Context context,PCloudApiFactory apiFactory,
                       EventDriver eventDriver, PCApiConnector APIConnector)
	{
	    super(eventDriver,APIConnector);
		this.context=context;
		this.apiFactory=apiFactory;
		instance = this;
	}
	
	public void getVideoLinkForFile(final PCFile file)
	{
		// category 2 is video
		if(file.category!=2)
			return;
		// Success posts a LinkEvent with the file and the link string, and failure posts one
		// carrying the error. Both use post, not postSticky, so only listeners registered at that
		// moment see them.
		ResultCallback<String, Throwable> handler=new ResultCallback<String, Throwable>() {
			@Override
			public void onSuccess(String result) {
				eventDriver.post(new LinkEvent(file, result));
			}
			
			@Override
			public void onFailure(Throwable error) {
				eventDriver.post(new LinkEvent(error));
			}
		};
		
		
		// The task gets only the file id; the file itself reaches the event through the callback
		// above.
		ResponseHandlerTask task=new GetVideoLinksResponseHandlerTask(apiFactory, context, file.fileId, handler);
		APIConnector.execute(task);
	}
	
	public void sendDownloadLink(PCFile fileOrFolder)
	{
		// The item's name and download=true go into the sticky SendPublicLinkEvent; isFolder picks
		// the folder task with folderId, otherwise the file task with fileId.
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler(fileOrFolder.name,true);
		ResponseHandlerTask responseHandler;
		if(fileOrFolder.isFolder)
			responseHandler=new GetFolderPubLinkResponseHandlerTask(resultHandler, fileOrFolder.folderId);
		else
			responseHandler=new GetFilePubLinkResponseHandlerTask(resultHandler, fileOrFolder.fileId);
		APIConnector.execute(responseHandler);
		
	}
	
	public void sendTreeLink(List<PCFile> items,String name)
	{
		// The name is passed to the task only; the posted event carries an empty file name and
		// download=true.
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler("",true);
		ResponseHandlerTask responseHandlerTask=new GetTreePubLinkResponseHandlerTask(resultHandler, items, name);
		APIConnector.execute(responseHandlerTask);
	}
	
	public void sendUploadLink(PCFile item,String mail)
	{
		// Asks for an upload link to the folder with item.folderId, passing mail to the task; the
		// event carries an empty name and download=false.
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler("",false);
		ResponseHandlerTask responseHandlerTask=new GetFolderUploadPubLinkResponseHandlerTask(resultHandler, item.folderId, mail);
		APIConnector.execute(responseHandlerTask);
	}
	
	/**
	 * A raw callback, hence the unchecked warning: the task must deliver a String link, which
	 * onSuccess casts. Success posts a sticky event with the link, fileName, the download flag and
	 * true. Failure keeps only the download flag, with null link and name and false. Because the
	 * event is sticky, the last result also reaches a screen that registers after it was posted.
	 */
	@SuppressWarnings("unchecked")
	private ResultCallback getLinksResultHandler(final String fileName,final boolean download)
	{
		return new ResultCallback() {
			
			@Override
			public void onSuccess(Object result) {
				String link=(String)result;
				eventDriver.postSticky(new SendPublicLinkEvent(link, fileName, download,true));
			}
			
			@Override
			public void onFailure(Object error) {
				eventDriver.postSticky(new SendPublicLinkEvent(null, null, download,false));
			}
		};
	}
	

	/**
	 * Lists the download (listpublinks) and upload (listuploadlinks) links in one background task
	 * and posts both lists in one sticky LinksFetchedEvent; a failed call posts a failed event.
	 */
	public void fetchLinks() {
		APIConnector.execute(new Runnable() {
			@Override
			public void run() {
				// Each list stays null unless its command returned a response and parsing
				// completed. An exception in listpublinks therefore also leaves uploads null,
				// because listuploadlinks is then never sent.
				List<com.jallevo.holders.PCDownloadLink> downloadLinks = null;
				List<com.jallevo.holders.PCUploadLink> uploadLinks = null;
				com.jallevo.networking.api.PCloudAPI conn = null;
				try {
					conn = PCloudApiFactory.makeApiConnection();
					java.util.Hashtable<String, Object> params = new java.util.Hashtable<>();
					// The same two parameters go with both commands.
					params.put("iconformat", "id");
					params.put("timeformat", "timestamp");
					Object downloads = conn.sendCommand("listpublinks", params);
					if (downloads != null) {
						downloadLinks = new com.jallevo.abstraction.networking.tasks.listdownlinks.PCListDownloadLinksSetup().parseResponse(downloads);
					}
					Object uploads = conn.sendCommand("listuploadlinks", params);
					if (uploads != null) {
						uploadLinks = new com.jallevo.abstraction.networking.tasks.listuplinks.PCListUploadLinksSetup().parseResponse(uploads);
					}
				} catch (Exception e) {
					com.jallevo.utils.SLog.e("LinksClient", String.valueOf(e.getMessage()));
				} finally {
					// The connection is closed in finally, on the success and the failure path
					// alike.
					com.jallevo.utils.IOUtils.closeQuietly(conn);
				}
				// Posted outside the try, so a LinksFetchedEvent follows every run. Example:
				// listpublinks parses and listuploadlinks throws, so the event holds the download
				// list and null uploads, and isSuccessful is false.
				eventDriver.postSticky(new LinksFetchedEvent(downloadLinks, uploadLinks));
			}
		});
	}

	/**
	 * Deletes one link: a download link (deletepublink) for MyLinksFragment.DOWNLOADS (0), an
	 * upload link (deleteuploadlink) otherwise. On success posts a sticky DeleteLinkEvent and the
	 * Delete(Download|Upload)LinkEvent of the mode, both carrying the link.
	 */
	public void deleteLink(final com.jallevo.holders.PCLink link, final int mode) {
		APIConnector.execute(new Runnable() {
			@Override
			public void run() {
				try {
					com.jallevo.networking.api.PCloudAPI conn = PCloudApiFactory.makeApiConnection();
					java.util.Hashtable<String, Object> params = new java.util.Hashtable<>();
					Object response;
					// Any mode other than 0 is treated as an upload link, and the same link.linkid
					// is sent under the matching parameter name.
					if (mode == 0) {
						params.put("linkid", link.linkid);
						response = conn.sendCommand("deletepublink", params);
					} else {
						params.put("uploadlinkid", link.linkid);
						response = conn.sendCommand("deleteuploadlink", params);
					}
					// Failure paths post nothing: a null response returns here, an unsuccessful
					// query goes to parser.handleError, and exceptions are only logged, so
					// listeners hear only of successful deletes.
					if (response == null) {
						return;
					}
					com.jallevo.networking.parser.BaseBinaryParser parser = new com.jallevo.networking.parser.BaseBinaryParser(response, null);
					if (!parser.isQuerySuccesfull()) {
						parser.handleError();
						return;
					}
					// The generic event goes out before the mode-specific one, and both are
					// sticky.
					eventDriver.postSticky(new DeleteLinkEvent(link));
					if (mode == 0) {
						eventDriver.postSticky(new DeleteDownloadLinkEvent(link));
					} else {
						eventDriver.postSticky(new DeleteUploadLinkEvent(link));
					}
				} catch (Exception e) {
					com.jallevo.utils.SLog.e("LinksClient", String.valueOf(e.getMessage()));
				}
			}
		});
	}

	/**
	 * Both link lists of the account; a list is null when its call failed, and the event counts
	 * as successful only when both arrived.
	 */
	public static class LinksFetchedEvent {
		private final List<com.jallevo.holders.PCDownloadLink> downloadItems;
		private final List<com.jallevo.holders.PCUploadLink> uploadItems;

		public LinksFetchedEvent(List<com.jallevo.holders.PCDownloadLink> downloadItems, List<com.jallevo.holders.PCUploadLink> uploadItems) {
			this.downloadItems = downloadItems;
			this.uploadItems = uploadItems;
		}

		public boolean isSuccessful() {
			return downloadItems != null && uploadItems != null;
		}

		public List<com.jallevo.holders.PCDownloadLink> getDownloadItems() {
			return downloadItems;
		}

		public List<com.jallevo.holders.PCUploadLink> getUploadItems() {
			return uploadItems;
		}

		public interface Listener extends EventDriver.EventListener<LinksFetchedEvent> {
			void onEvent(LinksFetchedEvent event);
		}
	}

	/** A link deleted through deleteLink, of either kind. */
	public static class DeleteLinkEvent {
		private final com.jallevo.holders.PCLink link;

		public DeleteLinkEvent(com.jallevo.holders.PCLink link) {
			this.link = link;
		}

		public com.jallevo.holders.PCLink getLink() {
			return link;
		}

		public interface Listener extends EventDriver.EventListener<DeleteLinkEvent> {
			void onEvent(DeleteLinkEvent event);
		}
	}

	/** A download link deleted through deleteLink; getFile is the deleted link. */
	public static class DeleteDownloadLinkEvent {
		private final com.jallevo.holders.PCLink link;

		public DeleteDownloadLinkEvent(com.jallevo.holders.PCLink link) {
			this.link = link;
		}

		public com.jallevo.holders.PCLink getFile() {
			return link;
		}

		public interface Listener extends EventDriver.EventListener<DeleteDownloadLinkEvent> {
			void onEvent(DeleteDownloadLinkEvent event);
		}
	}

	/** An upload link deleted through deleteLink; getFile is the deleted link. */
	public static class DeleteUploadLinkEvent {
		private final com.jallevo.holders.PCLink link;

		public DeleteUploadLinkEvent(com.jallevo.holders.PCLink link) {
			this.link = link;
		}

		public com.jallevo.holders.PCLink getFile() {
			return link;
		}

		public interface Listener extends EventDriver.EventListener<DeleteUploadLinkEvent> {
			void onEvent(DeleteUploadLinkEvent event);
		}
	}
}

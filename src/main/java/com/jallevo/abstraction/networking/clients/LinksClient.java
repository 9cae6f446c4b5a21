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

/**
 * Asks the API for video and public links and reports every result through the event driver
 * instead of returning it.
 */
public class LinksClient extends EventDrivenClient{

	private Context context;
	private PCloudApiFactory apiFactory;
	
	public LinksClient(@Global Context context,PCloudApiFactory apiFactory,
                       EventDriver eventDriver, PCApiConnector APIConnector)
	{
	    super(eventDriver,APIConnector);
		this.context=context;
		this.apiFactory=apiFactory;
	}
	
	/**
	 * Any other category returns without posting, so a caller waiting for a LinkEvent gets
	 * nothing.
	 */
	public void getVideoLinkForFile(final PCFile file)
	{
		// category 2 is video
		if(file.category!=2)
			return;
		ResultCallback<String, Throwable> handler=new ResultCallback<String, Throwable>() {
			@Override
			public void onSuccess(String result) {
				// Success carries the file and its link; failure carries only the error.
				eventDriver.post(new LinkEvent(file, result));
			}
			
			@Override
			public void onFailure(Throwable error) {
				eventDriver.post(new LinkEvent(error));
			}
		};
		
		
		ResponseHandlerTask task=new GetVideoLinksResponseHandlerTask(apiFactory, context, file.fileId, handler);
		APIConnector.execute(task);
	}
	
	public void sendDownloadLink(PCFile fileOrFolder)
	{
		// File and folder links report the item name with download set to true. Tree links pass an
		// empty name, and upload links pass download false.
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler(fileOrFolder.name,true);
		ResponseHandlerTask responseHandler;
		// Folders are addressed by folderId and files by fileId.
		if(fileOrFolder.isFolder)
			responseHandler=new GetFolderPubLinkResponseHandlerTask(resultHandler, fileOrFolder.folderId);
		else
			responseHandler=new GetFilePubLinkResponseHandlerTask(resultHandler, fileOrFolder.fileId);
		APIConnector.execute(responseHandler);
		
	}
	
	public void sendTreeLink(List<PCFile> items,String name)
	{
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler("",true);
		ResponseHandlerTask responseHandlerTask=new GetTreePubLinkResponseHandlerTask(resultHandler, items, name);
		APIConnector.execute(responseHandlerTask);
	}
	
	public void sendUploadLink(PCFile item,String mail)
	{
		ResultCallback<String, Throwable> resultHandler=getLinksResultHandler("",false);
		ResponseHandlerTask responseHandlerTask=new GetFolderUploadPubLinkResponseHandlerTask(resultHandler, item.folderId, mail);
		APIConnector.execute(responseHandlerTask);
	}
	
	/**
	 * Raw callback, so one handler fits every link task. The cast on success assumes the task
	 * delivers a String.
	 */
	@SuppressWarnings("unchecked")
	private ResultCallback getLinksResultHandler(final String fileName,final boolean download)
	{
		return new ResultCallback() {
			
			@Override
			public void onSuccess(Object result) {
				String link=(String)result;
				// Sticky, so a listener that registers after the response still receives it.
				eventDriver.postSticky(new SendPublicLinkEvent(link, fileName, download,true));
			}
			
			@Override
			public void onFailure(Object error) {
				// Failure drops link and name but keeps the download flag; the last argument false
				// marks it as failed.
				eventDriver.postSticky(new SendPublicLinkEvent(null, null, download,false));
			}
		};
	}
	
}

/*
 * Downloads a remote file into fileDir/fileName, resuming from the bytes already saved by sending
 * an HTTP Range request. The public download wraps the task info in a DownloadTask and gets a link
 * through getLinkTask. It then opens the transfer with connect and appends 64 KiB chunks to the
 * file, reporting each new percent through the inherited onProgress. When a read fails or the
 * internet is lost, reconnect waits, fetches a fresh link and reopens the transfer at the current
 * byte offset. A stop request set in shouldStop is checked between chunks, and every run ends in
 * onFinish with the path or in onFailed.
 */
package com.jallevo.abstraction.background;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.jallevo.abstraction.TaskProgressListener;
import com.jallevo.abstraction.networking.tasks.getfile.PCGetLinkSetupNoAct;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public abstract class DownloadingTask extends PCBackgroundTask {
	public static final String TAG = "DownloadingTask";
	
	/**
	 * Per-call copy of the download fields of a PCBackgroundTaskInfo. The constructor leaves
	 * downloadUrl null, so download always resolves the link from target_id, and a target_id of -1
	 * makes download return null.
	 */
	public static class DownloadTask
	{
		protected long target_id = -1;
		protected String downloadUrl;
		protected String fileName;
		public final PCBackgroundTaskInfo pcBackgroundTaskInfo;
		protected String fileDir;
		protected long modified;
		protected boolean overwrite;

        public DownloadTask(PCBackgroundTaskInfo bgTaskInfo)
		{
			this.pcBackgroundTaskInfo = bgTaskInfo;
			this.target_id = pcBackgroundTaskInfo.getTargetId();
			this.fileDir = pcBackgroundTaskInfo.fileDir;
			this.fileName = pcBackgroundTaskInfo.fileName;
			this.modified = pcBackgroundTaskInfo.modified;
			this.overwrite = pcBackgroundTaskInfo.overwrite;
		}
	}
	
	/**
	 * Size in bytes of both the read buffer and the output buffer, 64 KiB.
	 */
	private final int wordSize = 65536;
	
	/**
	 * Highest percent reported so far; onProgress fires only when a chunk raises it, so listeners
	 * see each percent at most once.
	 */
	private int currentProgress = 0;
	
	public DownloadingTask(PCBackgroundTaskInfo bgTask, TaskProgressListener pcBackTaskStatusListener) {
		super(bgTask, pcBackTaskStatusListener);
	}
	
	
	/**
	 * Consumes a stop request: if shouldStop is set, it clears the flag and throws, so the request
	 * ends this download once and does not carry into a later run. Otherwise it returns false.
	 */
	private boolean checkPause() throws InterruptedException {
		if (shouldStop) {
			shouldStop = false;
			throw new java.lang.InterruptedException("Task interrupted by user");
		}		
		
		return false;
	}
	

	
	
	/**
	 * Asks the server for a public link to target_id, using the stored access token. Returns null
	 * when the query gives no response, throws IllegalArgumentException, or parses to no link, and
	 * callers treat that null as failure.
	 */
	public String getLinkTask(long target_id)
	{
		
		PCGetLinkSetupNoAct getLinkSetup = new PCGetLinkSetupNoAct();
		Object response;
		try {
			response = getLinkSetup.doGetLinkQuery(DBHelper.getInstance().getAccessToken(), target_id);
			if(response == null) return null;
		} catch (IllegalArgumentException e) {
			SLog.e(TAG, "Login Error: " + e.getMessage());
			return null;
		}
		String publicLink = getLinkSetup.parseResponse(response);
		if(publicLink == null) return null;
		return publicLink;
	}

	
	
	/**
	 * Public entry point: returns the saved file, or null on failure.
	 */
	public File download( PCBackgroundTaskInfo bgTask) throws InterruptedException, OutOfMemoryError {
		
		DownloadTask task = new DownloadTask(bgTask);
		return download(task);
	}
	
	/**
	 * Returns the saved file, or null when no link is found or an IO error ends the transfer. A
	 * stop request or interrupt calls onFailed and rethrows InterruptedException. Too little free
	 * space raises OutOfMemoryError, which passes both catch blocks.
	 */
	@SuppressLint("NewApi")
	private File download(DownloadTask task) throws InterruptedException, OutOfMemoryError
	{
		File file;
		int File_Length = 0, count = 0;
		
		try
		{
			// The directory is created first so the FileOutputStream below can open the file
			// inside it.
			File outputFile = new File(task.fileDir);
			if (!outputFile.exists())
				outputFile.mkdirs();
						
			file = new File(outputFile, task.fileName);
			
			if(task.downloadUrl == null && task.target_id == -1) return null;
			
			if(task.downloadUrl == null)
			task.downloadUrl = getLinkTask(task.target_id);
			
			if(task.downloadUrl == null) return null;
			
			long start_time = System.currentTimeMillis();
			long begin_bytes = 0;
			if(task.pcBackgroundTaskInfo != null)
			{
				// Bytes saved by an earlier run; the request asks the server for the rest,
				// starting at this offset.
				begin_bytes = task.pcBackgroundTaskInfo.progress_bytes;
            }

            URLConnection connection;
            connection = connect(task, begin_bytes);
			// A 200 answer ignores the Range and carries the whole file, so the saved part is
			// dropped and writing starts over.
			if(begin_bytes > 0 && ((HttpURLConnection) connection).getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				begin_bytes = 0;
				file.delete();
			}

            //This will be useful to display download percentage, might be -1: server did't report file length
            File_Length = connection.getContentLength();

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO)
            {
                SLog.d(TAG, "Free Space: " + outputFile.getFreeSpace());
                SLog.d(TAG, "File Length: " + File_Length);
                // The check covers only the bytes this response will send, before the saved part
                // is added: 3,000 remaining bytes need 3,000 bytes free, even when 1,000 are
                // already on disk.
                if(File_Length > outputFile.getFreeSpace()) throw new OutOfMemoryError("Not enough space to save the file");
            }


			// From here File_Length is the whole file size. With 1,000 bytes saved and a 206
			// answer of 3,000 bytes, it becomes 4,000, and the percent below divides by that.
			if(begin_bytes > 0) File_Length += begin_bytes;
			SLog.d(TAG, "File Length Total: " + File_Length);

			SLog.d(TAG, "DownloadManager, started downloading");

            if(checkPause()) this.input = reconnect(task, connection, this.input, count);

			byte data[] = new byte[wordSize];

			if(Thread.interrupted())
				throw new InterruptedException("Interrupted");
			
			BufferedInputStream input = new BufferedInputStream(connection.getInputStream());
			FileOutputStream fileOutput = null;
			try
			{
			// Append mode makes new bytes follow the saved part; after a 200 answer the file was
			// deleted above, so appending starts from an empty file.
			fileOutput = new FileOutputStream(file, true);
			BufferedOutputStream output = new BufferedOutputStream(fileOutput, wordSize);

			count = input.read(data);
			// Each pass writes the chunk in data, advances begin_bytes, reads the next chunk, then
			// checks for a stop request and for internet; a read of -1 ends the loop.
			while(true)
			{
				try
				{
					if (count != -1)
					{
						if(checkPause())
						{
							input = reconnect(task, connection, input, begin_bytes);
							if(input != null) continue;
						}
						// a failed write is not retried
						try
						{
							output.write(data, 0, count);
						}
						catch(IOException writeError)
						{
							output = null;
							throw new IOException("Cannot write");
						}
						begin_bytes += count;

						// Percent of the whole file, e.g. 2,000 of 4,000 bytes gives 50; the
						// multiply is done in long before the divide.
						int progress = (int) ((100 * begin_bytes) / File_Length);


						if (currentProgress < progress)
						{
							currentProgress = progress;
							onProgress(currentProgress, begin_bytes);
						}
						count = input.read(data);

						if (checkPause())
						{
							input = reconnect(task, connection, input, begin_bytes);
							if(input != null) continue;
						}

						// without internet, fall through to reconnect, which waits for the connection to come back
						if(!MobileinnoNetworking.haveInternet()) throw new IOException("No internet");
						
                    }else break;
                }
				catch(IOException io)
				{
					// output is null only after a failed write, which goes on to the outer catch;
					// any other IO error reconnects at begin_bytes and keeps the file open.
					if(output != null )
					{
						BufferedInputStream next = reconnect(task, connection, input, begin_bytes);
						if(next == null) 
						{
							io.printStackTrace();
							throw new IOException("Bad IO");
						}
						input = next;
						// The chunk in data is either written already or lies past begin_bytes.
						count = 0;
						continue;
					}
					throw io;
				}
			}
			// Finished writing to file

			output.flush();
			output.close();
			input.close();
			}
			finally
			{
				// Closes both streams again on every exit, errors included; close errors are
				// ignored because the result is already decided.
				try { input.close(); } catch (IOException closeError) { }
				if (fileOutput != null)
					try { fileOutput.close(); } catch (IOException closeError) { }
			}

			long end_time = System.currentTimeMillis() - start_time;
			Log.d(TAG, "DownloadManager, download ready in: " + end_time / 1000 + " sec");
			Log.d(TAG, "DownloadManager, downloaded: " + file.length() + " bytes");

			

			// modified is in seconds and setLastModified takes milliseconds, so 1,500 becomes
			// 1,500,000; zero or the -1 default keeps the time the write left.
			if (task.modified > 0) {
				SLog.d(TAG, "lastModified set to: " + task.modified * 1000);
				file.setLastModified(task.modified * 1000);
			}

			// Listeners get the absolute path, and the base class hands the task to the manager's
			// addToFinished.
			onFinish(file.getAbsolutePath());

			return file;

		}catch (InterruptedException e) {
			Log.e(TAG, "DownloadManager Error: ", e);
			onFailed();
			
			throw new java.lang.InterruptedException("Interrupted");
		}catch (IOException e) {
			
			// IO failures end in onFailed and a null result rather than an exception.
			Log.e(TAG, "DownloadManager Error: ", e);
			onFailed();
			return null;
		}
	}
	
	BufferedInputStream input;
	DownloadTask task;
	
	
	

    /**
     * Opens an HTTP GET for the file from start_byte on, through a Range header such as
     * "bytes=1000-". Only 200 (whole file) and 206 (partial) are accepted. Any other code throws
     * IOException, as do a malformed URL and connection errors.
     */
    private URLConnection connect(DownloadTask task, long start_byte) throws IOException
	{
		URL url = new URL(task.downloadUrl);
		SLog.d(TAG, "DownloadManager, download begining");

		SLog.d(TAG, "DownloadManager, download url: " + url);

		SLog.d(TAG, "DownloadManager, downloaded file name: " + task.fileName);

		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setRequestProperty("Range", "bytes=" +  start_byte + "-");

        urlConnection.connect();
        SLog.d(TAG, "Download Task, Starting from : " + start_byte);
        int responseCode = urlConnection.getResponseCode();
        if(responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_PARTIAL)
		{
			throw new IOException("Response code not OK");
		}
		return urlConnection;
	}
	
	/**
	 * Retries a broken transfer at start_byte, but only when a user is cached. It runs up to five
	 * rounds, each sleeping 2 s first. On the first round where canSyncFiles is true, it fetches a
	 * fresh link, reconnects, closes the old stream and returns the new one. It returns null when
	 * there is no user, no link, or no round that can sync. The sleep throws InterruptedException
	 * if the thread is interrupted.
	 */
	private BufferedInputStream reconnect(DownloadTask task, URLConnection urlConnection, BufferedInputStream currInput, long start_byte) throws InterruptedException, IOException
	{
		BufferedInputStream reconInput = null;
		PCUser activeUser = DBHelper.getInstance().getCachedUser();

		if(activeUser != null)
		for(int i = 4; i >= 0; i--)
		{
			Thread.sleep(2000);				
			
			if(MobileinnoNetworking.canSyncFiles())
			{
                task.downloadUrl = getLinkTask(task.target_id);
                if(task.downloadUrl == null) return reconInput;
                urlConnection = connect(task, start_byte);
				// Mid-download the saved part cannot be dropped, so a full body (200) fails instead.
				if(start_byte > 0 && ((HttpURLConnection) urlConnection).getResponseCode() == HttpURLConnection.HTTP_OK)
					throw new IOException("Range not honoured");
				if (currInput != null)
					try {
						currInput.close();
					} catch (IOException e) {	}

				reconInput = new BufferedInputStream(urlConnection.getInputStream());

				SLog.d(TAG, "inetCame, continuing");
				return reconInput;
			}
			
		}
		return reconInput;
		
	}
	
	/**
	 * ctx is not used; the settings come from SettingsUtils.
	 */
	public SharedPreferences getSettings(Context ctx)
	{			
		return SettingsUtils.getSettings();
	}
	
	
	
}

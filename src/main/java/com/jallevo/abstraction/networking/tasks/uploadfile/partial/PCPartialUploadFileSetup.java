/*
 * Uploads a local file or content URI in a resumable way through the server's file commands.
 * doUploadFileQuery opens a ".part" name, asks the server how many bytes it already holds and
 * skips that many bytes of the local stream. It then streams the rest with file_write, closes the
 * descriptor and renames the file to its real name. writeFile reports progress against the whole
 * file and checks the volatile pause and stop flags, which other threads set through pauseTask and
 * stopTask. doUploadFileQuery catches every exception it declares and returns false.
 */
package com.jallevo.abstraction.networking.tasks.uploadfile.partial;

import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.TaskProgressListener;
import com.jallevo.abstraction.networking.PCloudAPI;
import com.jallevo.abstraction.networking.PCloudAPIDebug;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.PCBulkDeleteFileSetup;
import com.jallevo.utils.ContentResolverUtils;
import com.jallevo.utils.SLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Map;

public class PCPartialUploadFileSetup
{


    private static final String TAG = PCPartialUploadFileSetup.class.getSimpleName();
    private final String UPLOADFILE_URL = "https://api.jallevo.com/uploadfile";
    /**
     * stopTask sets this from another thread and the write loop reads it, hence volatile.
     */
    private volatile boolean shouldStop = false;
    private volatile boolean shouldPause = false;
    /**
     * Highest percentage reported so far; only a larger value is passed on to the listener.
     */
    private int currentProgress = 0;
    // Bytes of the source being uploaded, or -1 when its provider does not tell
    private long sourceSize = -1;

    public TaskProgressListener progressListener;

    private final String PART_FILE_EXT = ".part";

    private final String COMMAND_FILE_OPEN = "file_open";
    private final String COMMAND_FILE_SIZE = "file_size";
    private final String COMMAND_FILE_WRITE =  "file_write";
    private final String COMMAND_FILE_CLOSE =  "file_close";

    public PCPartialUploadFileSetup(TaskProgressListener progressListener)
    {

        this.progressListener = progressListener;
    }

    /**
     * A pause request fires once: the flag is cleared and the upload is aborted with
     * InterruptedException. The part file stays on the server, so a later run resumes from its
     * stored size.
     */
    private boolean checkShouldPause() throws InterruptedException
    {
        if (shouldPause)
        {
            shouldPause = false;
            throw new InterruptedException("Task interrupted by user");
        }
        return false;
    }

    /**
     * Queries the content provider for the display name of the first row. getColumnIndexOrThrow
     * fails if that column is absent.
     */
    protected String getNFromURI(Uri contentUri)
    {
        String[] proj = {MediaStore.Images.Media.DISPLAY_NAME};
        CursorLoader cursorLoader = new CursorLoader(
                MyApplication.getInstance(),
                contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        try
        {
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        finally
        {
            cursor.close();
        }
    }

    /**
     * For content URIs the given name is used, or the provider's display name when none is given.
     * For other URIs the last path element is used, so a path ending in photo.jpg uploads as
     * photo.jpg.
     */
    private String getUploadName(Uri fileURI, String fileName)
    {
        String uploadName;
        if (fileURI.toString().startsWith("content"))
        {
            if(fileName == null) uploadName = getNFromURI(fileURI);
            else
            uploadName = fileName;
        }
        else
        {
            File f = new File(fileURI.getPath());
            if(f == null) uploadName = fileURI.getLastPathSegment();
            else
            uploadName = f.getName();
        }
        return uploadName;
    }

    /**
     * content URIs are opened through the content resolver; anything else is treated as a local
     * file path.
     */
    private InputStream getInputStream(Uri fileUri) throws FileNotFoundException
    {
        InputStream istream;
        if (fileUri.toString().startsWith("content"))
        {
             istream = MyApplication.getInstance().getContentResolver()
                    .openInputStream(fileUri);
        }
        else
        {
            File f = new File(fileUri.getPath());
            istream = new FileInputStream(f);
        }
        return istream;
    }

    public boolean doUploadFileQuery(Uri fileUri, String token, long folderid, String fileName,
                                     boolean overwrite)
    throws IllegalArgumentException, InterruptedException
    {
        InputStream istream = null;
        try
        {
            if (Thread.interrupted())
                throw new InterruptedException("Interrupted exception");
            istream = getInputStream(fileUri);
            // The total size lets writeFile know exactly how many bytes remain instead of relying
            // on available().
            sourceSize = ContentResolverUtils.readFileTotalSizeFromUri(MyApplication.getInstance(), fileUri);
            String uploadName = getUploadName(fileUri, fileName);
            if (Thread.interrupted()) throw new InterruptedException("Interrupted exception");
            // Uploading under a .part name keeps an unfinished upload away from the real name
            // until the final rename.
            String partUploadName = uploadName + PART_FILE_EXT;
            PCloudAPI conn = new PCloudAPI();

            FileOpenResponse openResponse =
                    sendFileOpen(conn, token, folderid, partUploadName, overwrite);
            // fd is the server-side descriptor used by the size, write and close calls. fileid is
            // used for the rename and for deletion on cancel.
            long fd = openResponse.getFd();
            long fileid = openResponse.getFileid();

            // resume after the part already stored on the server
            FileSizeResponse fileSizeResponse = sendFileSize(conn, token, fd);
            long size  = fileSizeResponse.getSize();

            long skipped = 0;
            // skip may return 0 before the end, so one read decides: -1 means the local source is
            // shorter than what the server holds, which aborts the upload, and anything else
            // consumes one byte. For example, size 10000 with skips of 8192 and then 0 reads one
            // byte and then skips the remaining 1807.
            while (skipped < size)
            {
                long n = istream.skip(size - skipped);
                if (n <= 0)
                {
                    if (istream.read() == -1) throw new IOException();
                    n = 1;
                }
                skipped += n;
            }

            Object response = sendFileWrite(conn, token, fd, fileid,
                    istream, progressListener, size);
            Long result = PCloudAPI.resultOptLong(response, "result");
            // A missing result or any non-zero code ends the sequence, so close and rename run
            // only after a complete write.
            if(result == null || result != 0) return false;


            response = sendFileClose(conn, token, fd);
            PCloudAPIDebug.print(response);
            result = PCloudAPI.resultOptLong(response, "result");
            if(result == null || result != 0) return false;

            response = sendRenameFile(conn, token, fileid, uploadName);
            result = PCloudAPI.resultOptLong(response, "result");
            if(result == null || result != 0) return false;
            return true;
        }
        catch (InterruptedException e)
        {
            SLog.e(getClass().getSimpleName(), "Interrupted received "+e.getMessage());
            e.printStackTrace();
            return false;
        }
        catch (UnknownHostException ex)
        {
            SLog.e(TAG, "caught exception",ex);
            return false;
        }
        catch (IOException ex)
        {
            SLog.e(TAG, "caught exception",ex);
            return false;
        }
        catch (IllegalArgumentException ex)
        {
            SLog.e(TAG, "caught exception", ex);
            return false;
        }
        finally
        {
            if(istream != null)
            {
                try
                {
                    istream.close();
                }
                catch (IOException ex)
                {
                    SLog.e(TAG, "caught exception", ex);
                }
            }
        }
    }
    private FileOpenResponse sendFileOpen(PCloudAPI conn, String token,
                                          long folderid, String fileName,
                                          boolean overwrite)
            throws IOException
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("auth", token);
        params.put("folderid", folderid);
        params.put("name", fileName);
        long flags = 1090;
        if(overwrite) flags |= 0x200;
        params.put("flags", flags);
        Hashtable<String, Object> response =
                (Hashtable<String, Object>)conn.sendCommand("file_open", params);
        return FileOpenResponse.fromHashtable(response);
    }

    private FileSizeResponse sendFileSize(PCloudAPI conn, String token,
                                          long fd)
            throws IOException
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("auth", token);
        params.put("fd", fd);
        Hashtable<String, Object> response =
                (Hashtable<String, Object>)conn.sendCommand("file_size", params);
        return FileSizeResponse.fromHashtable(response);
    }

    private Object sendFileWrite(PCloudAPI conn, String token,
                                 long fd, Long fileid,
                                 InputStream istream,
                                 TaskProgressListener listener,
                                 final long sizeWriten)
            throws IOException, InterruptedException
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("auth", token);
        params.put("fd", fd);
        return writeFile(conn, "file_write", params, fileid, istream, listener, sizeWriten, token);
    }

    /**
     * Sends the command header with the remaining byte count, then streams that many bytes in
     * 4096-byte chunks on the same socket before reading the reply. Returns the server result, or
     * null after a stop that deleted the file, or false if that deletion threw
     * IllegalArgumentException.
     */
    public Object writeFile(PCloudAPI conn, String method,
                            Map<String, Object> params,
                             Long fileid,
                            InputStream istream,
                            TaskProgressListener listener,
                            double initialSizeWriten,
                            String token)
            throws IOException, InterruptedException
    {
        // available() may count only the bytes ready now, so the source's own size sets the
        // remaining length where it is known.
        long size = sourceSize >= 0 ? sourceSize - (long) initialSizeWriten : istream.available();
        long off = 0;
        OutputStream ostream = null;

        ostream = conn.getSockOutputStream();
        // The header goes out before any body bytes, and the loop then sends exactly size bytes to
        // match it.
        conn.sendCommand(method, params, true, false, size);
        byte[] buff = new byte[4096];

        while (off < size)
        {
            int rb = (size - off) > 4096 ? 4096 : (int) (size - off);
            rb = istream.read(buff, 0, rb);
            // The source ended before size bytes were read; throwing makes doUploadFileQuery
            // return false.
            if (rb == -1)
            {
                throw new IOException();
            }

            ostream.write(buff, 0, rb);
            off += rb;
            // Bytes already on the server count as done. With 2000 stored and 8000 remaining,
            // after 4096 more bytes the value is 6096 / 10000 * 100, truncated to 60.
            int progress = (int) ((off + initialSizeWriten) / (size + initialSizeWriten) * 100);
            if(currentProgress < progress)
            {
                currentProgress = progress;
                notifyProgress(listener, currentProgress, (long)initialSizeWriten + off);
            }
            // Pause and interrupt are checked only after each chunk, so up to 4096 bytes can still
            // go out after a request.
            checkShouldPause();
            if (Thread.interrupted()) throw new InterruptedException("interruped");
            // Unlike a pause, a cancel closes both streams and deletes the file by id, so nothing
            // is left to resume from.
            if(shouldStop)
            {
                ostream.close();
                istream.close();
                try
                {
                    PCBulkDeleteFileSetup filebulk_setup = new PCBulkDeleteFileSetup();
                    filebulk_setup.doDeleteFileQuery(token, (new Long[]{fileid}));
                    return null;
                }
                catch (IllegalArgumentException e)
                {
                    SLog.e("Delete File Error", e.getMessage());
                }
                return false;
            }
        }
        return conn.getResult();
    }

    public void notifyProgress(TaskProgressListener listener, int progress, long progress_bytes)
    {
        if(listener != null)
        {
            listener.onProgress(progress, progress_bytes);
        }
    }

    private Object sendFileClose(PCloudAPI conn, String token,
                                 long fd)
            throws IOException
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("auth", token);
        params.put("fd", fd);
        return conn.sendCommand("file_close", params);
    }

    private Object sendRenameFile(PCloudAPI conn, String token,
                                  long fileid, String newName)
            throws IOException
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("auth", token);
        params.put("fileid", fileid);
        params.put("toname", newName);
        return conn.sendCommand("renamefile", params);
    }

    /**
     * stopTask and pauseTask only set flags; they take effect at the next chunk boundary inside
     * writeFile.
     */
    public void stopTask()
    {
        shouldStop = true;
    }

    public void pauseTask()
    {
        shouldPause = true;
    }

}

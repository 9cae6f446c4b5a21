/*
 * Collects thumbnail links for many files and reports them to a ResultHandler as a map from file
 * id to URL. run sorts the files that have thumbnails into transparent and non-transparent id
 * lists, because each group is requested with its own PNG setting. When a group holds more than 56
 * ids, its first 56 are fetched first. The rest of both groups are fetched afterwards, and the
 * full map goes out in a final success call. getLinks splits an id array into requests of at most
 * limit ids each.
 */
package com.jallevo.abstraction.networking.tasks.getthumbmultiple;

import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.ArrayList;
import java.util.HashMap;

public class GetThumbsLinksResponseHandlerTask extends ResponseHandlerTask
{

    /**
     * Upper bound on ids per getthumbslinks request; getLinks cuts longer arrays into chunks of
     * this size.
     */
    private final int limit = 200;

    protected PCGetThumbsLinksSetup setup;
    protected int width, height;
    protected String token;
    protected PCFile[] files;
    

    public GetThumbsLinksResponseHandlerTask(ResultHandler resultHandler, String token, PCFile[] files, int width, int height)
    {
        super(resultHandler);
        setup = new PCGetThumbsLinksSetup();
        this.token = token;
        this.files = files;
        this.width = width;
        this.height = height;
    }

    public void run()
    {
        ArrayList<Long> transarentThumbIDs = new ArrayList<Long>();
        ArrayList<Long> nonTransparentThumbIDs = new ArrayList<Long>();
        for (PCFile file:files)
        {
            // Files without a thumbnail are skipped, so they never appear as keys in the result.
            if(file.thumb)
            {
                if(FileUtils.isTransperantImageFile(file.name))
                    transarentThumbIDs.add(file.fileId);
                else
                    nonTransparentThumbIDs.add(file.fileId);
            }
        }
            
        // These empty arrays only fix the element type for toArray, which allocates a correctly
        // sized array when the given one is too small.
        Long[] transarent = new Long[0];
        Long[] nonTransarent = new Long[0];
        
        // A first small batch is fetched and delivered early, the rest follows
        HashMap<Long,String> allLinks = new HashMap<Long,String>();
        // With 60 ids, the first 56 are removed here and fetched, which leaves 4 for the later
        // pass. With exactly 56, no early batch is made and all of them go in the later pass.
        if(nonTransparentThumbIDs.size()>56)
        {
            ArrayList<Long> nonTransparentThumbIDS2 = new ArrayList<Long>();
            for (int i = 0; i < 56; i++)
            {
                Long fid = nonTransparentThumbIDs.remove(0);
                nonTransparentThumbIDS2.add(fid);
            }
            
            Long[] fids_green = new Long[0];
            HashMap<Long,String> lionks = getLinks(nonTransparentThumbIDS2.toArray(fids_green),false);
            allLinks.putAll(lionks);
        }
        
        if(transarentThumbIDs.size()>56)
        {
            ArrayList<Long> tranparentThumbIDS2 = new ArrayList<Long>();
            for (int i = 0; i < 56; i++)
            {
                Long fid = transarentThumbIDs.remove(0);
                tranparentThumbIDS2.add(fid);
            }
            
            Long[] fids_green = new Long[0];
            HashMap<Long,String> lionks = getLinks(tranparentThumbIDS2.toArray(fids_green),true);
            allLinks.putAll(lionks);
        }
        
        // Early delivery happens only when some link came back, so an empty or failed first batch
        // leads to just the final success call.
        if(allLinks.keySet().size()>0)
            success(allLinks);
        
        allLinks.putAll(getLinks(transarentThumbIDs.toArray(transarent),true));
        allLinks.putAll(getLinks(nonTransparentThumbIDs.toArray(nonTransarent),false));
        // The same map object goes to both success calls, and by now it holds the early links plus
        // all the rest.
        success(allLinks);
    }

    public HashMap<Long,String> getLinks(Long[] file_ids, boolean transparent)
    {
        HashMap<Long,String> allLinks = new HashMap<Long,String>();
        // For 450 ids, sets is 2 and avalReminder is 50, which gives requests for ids 0-199,
        // 200-399 and 400-449.
        int sets = file_ids.length / limit;
        int avalReminder = file_ids.length%limit;
        
        Object response = null;
        for (int i = 0; i < sets; i++)
        {
            Long[] file_ids_sub_array = new Long[limit];
            System.arraycopy(file_ids, i*limit, file_ids_sub_array, 0, limit);
            
            try
            {
                response = setup.doGetThumbQuery(token, file_ids_sub_array, transparent,width,height);
            }
            catch (IllegalArgumentException ex)
            {
                SLog.e("GetThumb Error", ex.getMessage());
                // A chunk that throws is skipped, so only its own ids are missing from the result.
                continue;
            }


            if (response == null)
            {
                SLog.e("GetThumb Error", "No Response");
            }
            else
            {
                HashMap<Long,String> links = setup.parseResponse(response);
                if (links != null)
                    allLinks.putAll(links);
            }
        }
        
        if (avalReminder>0)
        {
            Long[] file_ids_sub_array = new Long[avalReminder];
            System.arraycopy(file_ids, sets*limit, file_ids_sub_array, 0, avalReminder);
            try
            {
                response = setup.doGetThumbQuery(token, file_ids_sub_array, transparent,width,height);
            }
            catch (IllegalArgumentException ex)
            {
                SLog.e("GetThumb Error", ex.getMessage());
                // The remainder is the last chunk, so returning the links gathered so far ends the
                // same way as falling through.
                return allLinks;
            }


            if (response == null)
            {
                SLog.e("GetThumb Error", "No Response");
            }
            else
            {
                HashMap<Long,String> links = setup.parseResponse(response);
                if (links != null)
                    allLinks.putAll(links);
            }
        }
        
        
        return allLinks;
    }
}

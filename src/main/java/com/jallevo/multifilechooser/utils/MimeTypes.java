package com.jallevo.multifilechooser.utils;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

public class MimeTypes {

	private Map<String, String> mMimeTypes = new HashMap<String, String>();
	
	 /**
     * Adds a mime type to the known types list
     * @param	extension	extension, including the dot
     * @param	mimeType	text value of the mime type
     */
	public void put(String extension, String mimeType)
    {
       // Only the type is lowercased. The extension key is stored as given, but lookups lowercase
       // it, so keys must be lowercase to match.
       String lowerCase =  mimeType.toLowerCase();
        mMimeTypes.put(extension, lowerCase);
    }
	
	/**
	 * Gets the mime type of the given file
	 * 
	 */
	public String getMimeType(String filePath)
    {
		String mimeType;
		// get the file extension including the dot
        String extension = FileUtils.getExtension(filePath);
        
        // get the mime type for the extension without the dot
        String extensionCopy = "";
        if (extension.length() > 0)
        {
        	// The system map takes the extension without its dot, e.g. "photo.png" gives "png".
        	extensionCopy = extension.substring(1);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            mimeType = mimeTypeMap.getMimeTypeFromExtension(extensionCopy);
            if (mimeType!= null)
            	return mimeType;
        }
        
        // try searching in our bultin list
        extensionCopy = extension.toLowerCase();
        // The builtin list is keyed with the dot, e.g. ".png". A file with no extension looks up
        // "".
        mimeType =  mMimeTypes.get(extensionCopy);
        if (mimeType == null) mimeType = "*/*";
        
        return mimeType;
    }
	
	public String getMimeType(Uri uri)
    {
		String filePath = FileUtils.getFile(uri).getName();
		return getMimeType(filePath);
		
    }
}

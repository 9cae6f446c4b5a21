/*
 * Reads the result code and error message from a map-shaped API response and reports them to an
 * ErrorHandler. A response counts as successful only when it is non-null and its result field is
 * 0; a missing result field reads as 9001, so such a response counts as failed. The no-argument
 * methods work on the stored response, and the overloads take any response object.
 */
package com.jallevo.networking.parser;

import com.jallevo.networking.api.PCloudAPI;

import java.util.Map;

@Deprecated
public class BaseBinaryParser {
    public static final String TAG = "BaseBinaryParser";

    protected Map<String, Object> response = null;
    private ErrorHandler errorHandler; 
    private String DEBUG_TAG = "BaseParser";
   
    public BaseBinaryParser(Map<String, Object> response, ErrorHandler errorHandler) {
        this.response = response;
        this.errorHandler = errorHandler;
    }

    @Deprecated
    public BaseBinaryParser(Object responseObj, ErrorHandler errorHandler2) {
        // Casting to Map is checked at run time, so a non-Map argument throws ClassCastException
        // here, while null passes through and leaves response null.
        this((Map<String, Object>) responseObj, errorHandler2);
    } 
    
    public boolean isQuerySuccesfull() { 
        return isQuerySuccessful(response);
    }       
    
    /**
     * Checks if the passed response has a success result code, i.e. 0
     */
    public boolean isQuerySuccessful(Object apiResponse) {
        return apiResponse != null && getResultCode(apiResponse) == 0;
    } 
           
    /**
     * Does not check for success itself, so on a successful response it reports code 0 to the
     * handler; errorHandler must be non-null when this runs.
     */
    public void handleError() { 
        Long resultCode = getResultCode();
        String message = getErrorMessage();
        if(resultCode==null){
            return;
        }         
        errorHandler.onError(resultCode.intValue(), message);
    }
    
    public Long getResultCode() { 
        return (long)getResultCode(response);
    }
    
    public int getResultCode(Object apiResponse) {
        // For example, a result of 2000 gives 2000 and a response with no result field gives 9001;
        // the long is narrowed to int.
        return PCloudAPI.resultOptLongOrDefault(apiResponse, "result", 9001L).intValue();
    } 
            
    public String getErrorMessage() { 
        return getErrorMessage(response);
    }
    
    public String getErrorMessage(Object apiResponse) {
        return PCloudAPI.resultOptString(apiResponse, "error");
    }
     
}

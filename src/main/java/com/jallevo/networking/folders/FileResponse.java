package com.jallevo.networking.folders;

import com.jallevo.model.PCFile;

/**
 * The result of one entry of a bulk file operation (delete, move): the API result code and either
 * the entry as it now stands or the error message.
 */
public class FileResponse {

    private final int resultCode;
    private final PCFile file;
    private final String errorMessage;
    private final String errorDetails;

    public FileResponse(int resultCode, PCFile file) {
        this.resultCode = resultCode;
        this.file = file;
        this.errorMessage = null;
        this.errorDetails = null;
    }

    public FileResponse(int resultCode, String errorMessage, String errorDetails) {
        this.resultCode = resultCode;
        this.file = null;
        this.errorMessage = errorMessage;
        this.errorDetails = errorDetails;
    }

    /**
     * Result code 0 is the API's success; every error response carries a non-zero code.
     */
    public boolean isSuccessful() {
        return resultCode == 0;
    }

    public PCFile getFile() {
        return file;
    }
}

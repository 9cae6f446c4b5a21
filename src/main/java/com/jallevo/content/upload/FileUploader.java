/*
 * Declares how uploads begin or resume, each yielding a FileUpload: new uploads take a File,
 * InputSource or content Uri, and resumed uploads take a File or Uri plus an upload ID.
 */
package com.jallevo.content.upload;

import android.net.Uri;

import com.jallevo.networking.api.ApiException;

import java.io.File;
import java.io.IOException;

import org.xml.sax.InputSource;

public interface FileUploader {

    FileUpload startUpload(File file) throws IOException, ApiException;

    FileUpload startUpload(InputSource sourceProvider) throws IOException, ApiException;

    FileUpload startUpload(Uri contentUri) throws IOException, ApiException;

    FileUpload resumeUpload(File file, long uploadId) throws IOException, ApiException;

    FileUpload resumeUpload(Uri contentUri, long uploadId) throws IOException, ApiException;
}

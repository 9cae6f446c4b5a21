/*
 * The media kinds an upload provider can be asked to search.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

public enum UploadTargetType {
    IMAGE,
    VIDEO
}

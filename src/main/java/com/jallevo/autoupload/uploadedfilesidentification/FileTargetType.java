package com.jallevo.autoupload.uploadedfilesidentification;

/**
 * The kinds of local media a file target can be: the media scanner and the target providers
 * select files by these (images and videos, as MediaStore's media types).
 */
public enum FileTargetType {
    IMAGE,
    VIDEO
}

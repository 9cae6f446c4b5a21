package com.jallevo.utils;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Names the files of the first-generation image disc cache (PCFolderAdapter's loader configuration) by an
 * MD5 hash of the image URI.
 */
public class PCHashNameGenerator extends Md5FileNameGenerator {
}

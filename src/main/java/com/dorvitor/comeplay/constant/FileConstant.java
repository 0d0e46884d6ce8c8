/*
 * Fixes a PDF save directory and a temp file name; TEMP_PDF_PATH joins them into one absolute path
 * string.
 */
package com.dorvitor.comeplay.constant;

public class FileConstant {
    public static final String SAVE_PDF_DIR = "/mnt/sdcard/comeplay/";
    public static final String TEMP_PDF_NAME = "temp.pdf";
    public static final String TEMP_PDF_PATH = SAVE_PDF_DIR  + TEMP_PDF_NAME;
}

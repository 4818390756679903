/*
 * A plain two-column array rather than a map, so a caller finds a type by scanning rows for a
 * matching extension. Several extensions share one type, such as .htm and .html or .jpg and .jpeg.
 * An extension with no row has no type here, and the caller picks the fallback.
 */
package com.example.generalforeigners.utile;

/**
 * File extension (lower case, with the dot) to MIME type, for opening downloaded files.
 */
public class AllType {
    /**
     * Each row holds the extension at index 0 and its MIME type at index 1.
     */
    public static final String[][] MIME_MapTable = {
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".pdf", "application/pdf"},
            {".txt", "text/plain"},
            {".htm", "text/html"},
            {".html", "text/html"},
            {".xml", "text/xml"},
            {".rtf", "application/rtf"},
            {".jpg", "image/jpeg"},
            {".jpeg", "image/jpeg"},
            {".png", "image/png"},
            {".gif", "image/gif"},
            {".bmp", "image/bmp"},
            {".webp", "image/webp"},
            {".mp3", "audio/mpeg"},
            {".wav", "audio/x-wav"},
            {".m4a", "audio/mp4a-latm"},
            {".ogg", "audio/ogg"},
            {".mp4", "video/mp4"},
            {".3gp", "video/3gpp"},
            {".avi", "video/x-msvideo"},
            {".mov", "video/quicktime"},
            {".wmv", "video/x-ms-wmv"},
            {".zip", "application/zip"},
            {".rar", "application/x-rar-compressed"},
            {".7z", "application/x-7z-compressed"},
            {".gz", "application/gzip"},
            {".tar", "application/x-tar"},
            {".apk", "application/vnd.android.package-archive"}
    };
}

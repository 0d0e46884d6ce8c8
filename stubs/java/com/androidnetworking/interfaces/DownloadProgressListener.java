// Stand-in for Fast-Android-Networking's DownloadProgressListener (com.androidnetworking.interfaces), which no registry serves.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    /** totalBytes is -1 when the server does not tell the length. */
    void onProgress(long bytesDownloaded, long totalBytes);
}

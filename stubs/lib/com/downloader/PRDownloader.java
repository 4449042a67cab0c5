/*
 * Stand-in for com.downloader.PRDownloader (the PRDownloader library, not served here). It really
 * downloads: the work is handed to okhttp, the file is written to dirPath/fileName, and the
 * listeners are called on the main thread. Called members only.
 */
package com.downloader;

import okhttp3.OkHttpClient;

public final class PRDownloader {

    static final OkHttpClient CLIENT = new OkHttpClient();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}

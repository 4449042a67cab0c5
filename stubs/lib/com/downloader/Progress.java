/*
 * Stand-in for com.downloader.Progress (PRDownloader, not served here): bytes written so far, and
 * the total (-1 when the server does not say).
 */
package com.downloader;

public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}

/*
 * Stand-in for PRDownloader's DownloadRequest (com.downloader.request; PRDownloader, not served here). start()
 * downloads with okhttp off the main thread into dirPath/fileName; progress, completion and errors
 * (a failed call or a non-2xx answer) are reported on the main thread.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    /** Starts the download and answers its id. */
    public int start(OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> listener.onError(new Error("Bad download URL: " + url)));
            return NEXT_ID.getAndIncrement();
        }
        PRDownloader.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> listener.onError(new Error("Download failed: " + e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dirPath, fileName);
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        String message = "HTTP " + r.code() + " " + r.message();
                        mainHandler.post(() -> listener.onError(new Error(message)));
                        return;
                    }
                    new File(dirPath).mkdirs();
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    // Bytes go straight into the file at its final name; PRDownloader writes to a
                    // temporary file and renames it only once the download completes.
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (onProgressListener != null) {
                                Progress progress = new Progress(done, total);
                                mainHandler.post(() -> onProgressListener.onProgress(progress));
                            }
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    mainHandler.post(() -> listener.onError(new Error("Download failed: " + e.getMessage())));
                    return;
                }
                mainHandler.post(listener::onDownloadComplete);
            }
        });
        // Ids here come from a counter, a new one per start call; PRDownloader instead derives the
        // id from the URL, folder and file name, so starting the same download again gives the
        // same id.
        return NEXT_ID.getAndIncrement();
    }
}

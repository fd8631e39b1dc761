/*
 * Fetches a URL with one shared OkHttpClient and streams the body into a file. onResponse rejects
 * failed replies, creates the folder, copies in 8 KB chunks while reporting the percentage only
 * when it changes, then reports the file. Any IOException on that path deletes the file and goes
 * to onDownloadFailed, the same callback used for transport failures.
 */
package com.fenrotra.android.core.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (e.g. an event video) into a folder with OkHttp. The listener is called on
 * OkHttp's worker thread: progress in whole percent, then the saved file or the failure.
 */
public final class DownloadUtil {

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    private static final DownloadUtil INSTANCE = new DownloadUtil();

    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtil get() {
        return INSTANCE;
    }

    private DownloadUtil() {
    }

    /** Downloads url to dir/fileName; a partly written file is deleted when the download fails. */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(dir, fileName);
                // try-with-resources closes the body on both the success and the failure path.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Turning a bad status or a missing body into an IOException sends it
                        // through the same delete-and-report path.
                        throw new IOException("HTTP " + response.code());
                    }
                    if (!SuperFileUtils.createDirectory(dir)) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength() is -1 when the server sends no length; progress then stays
                    // at 0 until success.
                    long total = body.contentLength();
                    long done = 0;
                    // Starting at -1 makes the first chunk report, even when it rounds to 0
                    // percent.
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // The long product comes before the division: 8192 of 16384 bytes
                            // gives 819200 / 16384 = 50.
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    // Runs only after the inner try has closed the output stream, so the file is
                    // complete.
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    // Also runs when the failure came before any writing; the file may not exist
                    // then, and its boolean result is ignored.
                    file.delete();
                    listener.onDownloadFailed(e);
                }
            }
        });
    }
}

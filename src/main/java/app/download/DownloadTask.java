/*
 * Holds what one download job needs: the source url, Android's DownloadManager, a connectivity
 * provider, the user API, a context and a list of enqueued entries.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;

import app.download.DownloadStatus;
import app.user.domain.UserApi;
import network.connectivity.ConnectivityProvider;

import java.util.ArrayList;
import java.util.List;

public class DownloadTask {
    public String message;
    public Context context;
    public final ConnectivityProvider listener;
    public DownloadManager downloadManager;
    public final String url;
    public DownloadStatus status;
    public List<DownloadEnqueueDetails> entries;
    public UserApi request;

    public DownloadTask(String url, DownloadManager downloadManager, ConnectivityProvider connectivityProvider, UserApi userApi, Context context) {
        // Status starts as FAILED with an empty message, so a task that never records a result
        // reads as failed.
        this.status = DownloadStatus.FAILED;
        this.message = "";
        this.url = url;
        this.downloadManager = downloadManager;
        this.context = context;
        this.listener = connectivityProvider;
        this.request = userApi;
        this.entries = new ArrayList();
    }
}

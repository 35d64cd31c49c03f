/*
 * Answers a download broadcast by reporting on the oldest entry queued in the shared DownloadTask.
 * The entry's value is looked up in DownloadManager, the tracker's status and message are updated
 * for failed or successful rows, and the entry is dequeued. The outcome, or an error when the
 * queue is empty, reaches a DownloadResultHandler on the main thread through an RxJava Single.
 */
package com.gartevo.assetmanagement.common.documentdownload;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.download.DownloadEnqueueDetails;
import app.download.DownloadResultHandler;
import app.download.DownloadStatusDetails;
import app.download.DownloadTask;
import app.download.DownloadStatus;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    public static final int DEFAULT_STATE = 0;

    /**
     * The tracker and context are replaced on every broadcast, and the receiver itself is handed
     * to DownloadResultHandler.
     */
    public DownloadTask downloadTracker;
    public Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        // Requires the application object to be a LandaliaApplication; any other type throws
        // ClassCastException here.
        LandaliaApplication landaliaApplication = (LandaliaApplication) context.getApplicationContext();
        downloadTracker = landaliaApplication.appComponent.downloadTaskProvider.get();
        // A null tracker from the provider ends the broadcast with no result delivered.
        if (downloadTracker != null) {
            Single<DownloadStatusDetails> result;
            if (!downloadTracker.entries.isEmpty()) {
                DownloadEnqueueDetails id = downloadTracker.entries.get(0);
                // The head entry's getEnqueueTimeMillis value is what the query filters on as the
                // download id.
                long downloadId = id.getEnqueueTimeMillis();
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadTracker.downloadManager.query(query);
                // When no row matches, or the status is neither failed nor successful, the tracker
                // keeps its previous status and message, and those are what get reported.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {

                        case DownloadManager.STATUS_FAILED:
                            downloadTracker.message = downloadTracker.context.getString(R.string.download_failed);
                            downloadTracker.status = DownloadStatus.FAILED;
                            // A failed download is also removed from DownloadManager, using the id
                            // column of the matched row.
                            downloadTracker.downloadManager.remove(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)));
                            break;

                        case DownloadManager.STATUS_SUCCESSFUL:
                            downloadTracker.message = downloadTracker.context.getString(R.string.download_successful);
                            downloadTracker.status = DownloadStatus.COMPLETED;
                            break;
                    }
                }
                cursor.close();
                DownloadStatusDetails downloadStatusDetails = new DownloadStatusDetails(
                        downloadTracker.status,
                        downloadTracker.message,
                        id);
                // The head is removed only after its details are built, so each broadcast consumes
                // exactly one entry, whether or not a row was found.
                downloadTracker.entries.remove(0);
                result = new SingleJust<>(downloadStatusDetails);
            } else {
                // Nothing queued: hand an error to the subscriber instead of a status
                Callable<NullPointerException> errorSupplier = NullPointerException::new;
                result = new SingleError<>(errorSupplier);
            }
            // The status work above has already run synchronously, so these schedulers only move
            // subscription to the io pool and the handler's callbacks to the main thread.
            result.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DownloadResultHandler(this));
        }
    }
}

/*
 * Groups a DownloadTask, a Picasso instance and an AnalyticsTracker in public, non-final fields
 * that the constructor sets and any caller may later reassign.
 */
package app.asset.details.model;

import app.analytics.AnalyticsTracker;
import app.download.DownloadTask;
import com.squareup.picasso.Picasso;

public class AssetDetailsHolder {

   public DownloadTask navigator;
   public Picasso resourceProvider;
   public AnalyticsTracker imageLoader;

   public AssetDetailsHolder(DownloadTask navigator, Picasso resourceProvider, AnalyticsTracker imageLoader) {
      this.navigator = navigator;
      this.resourceProvider = resourceProvider;
      this.imageLoader = imageLoader;
   }
}

package app.asset.details.model;

import app.analytics.AnalyticsTracker;
import app.download.DownloadTask;
import h.o.a.u_2;

/**
 * Bundles a DownloadTask, a u_2 and an AnalyticsTracker so they travel as one value; the fields
 * stay public and reassignable.
 */
public class AssetDetailsHolder {

   public DownloadTask navigator;
   public u_2 resourceProvider;
   public AnalyticsTracker imageLoader;

   public AssetDetailsHolder(DownloadTask navigator, u_2 resourceProvider, AnalyticsTracker imageLoader) {
      this.navigator = navigator;
      this.resourceProvider = resourceProvider;
      this.imageLoader = imageLoader;
   }
}

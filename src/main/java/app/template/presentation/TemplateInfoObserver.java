/*
 * Receives the zipped template result on behalf of TemplateInfoActivity. On success it hides the
 * progress bar, installs a TemplateInfoExpandableAdapter on the activity's list and loads the
 * template image; on error it hides the progress bar and passes the throwable to the activity's
 * handleError.
 */
package app.template.presentation;

import android.view.View;

import app.asset.search.model.AssetCode;
import app.asset.search.model.SearchRequest;
import app.template.presentation.adapter.TemplateInfoExpandableAdapter;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.assettemplatedetails.presentation.view.TemplateInfoActivity;
import com.squareup.picasso.RequestCreator;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Objects;

public class TemplateInfoObserver extends DisposableSingleObserver {
   public final TemplateInfoActivity activity;

   public TemplateInfoObserver(TemplateInfoActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object o) {
      SearchRequest assetInfo = (SearchRequest) o;
      // The progress bar is dismissed before the null check, so it also disappears when the result
      // is null.
      this.activity.dismissProgressBar();
      TemplateInfoActivity activity = this.activity;
      Objects.requireNonNull(activity);
      if (assetInfo != null) {
         TemplateInfoExpandableAdapter adapter = new TemplateInfoExpandableAdapter(activity, assetInfo, activity.router, activity.getAnalyticsProvider());
         activity.expListView.setAdapter(adapter);
         AssetCode reference = assetInfo.reference;
         String imageUrl = reference.url;
         // The image view is shown and loaded only when assetId is set; otherwise its visibility
         // is left as the layout defined it.
         if (reference.assetId != null) {
            activity.assetTemplateImage.setVisibility(View.VISIBLE);
            RequestCreator request = activity.navigator.load(imageUrl);
            // Placeholder and error share one drawable, and fit() makes Picasso wait for the
            // view's measured size.
            request.placeholder(R.drawable.ic_placeholder_tool);
            request.error(R.drawable.ic_placeholder_tool);
            request.noFade();
            request.fit();
            request.into(activity.assetTemplateImage, null);
         }
      }
   }

   @Override
   public void onError(Throwable e) {
      activity.dismissProgressBar();
      activity.handleError(e);
   }
}

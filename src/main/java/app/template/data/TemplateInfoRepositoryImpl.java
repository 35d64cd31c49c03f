/*
 * Loads template details for a code by running two API calls on the io scheduler and zipping them:
 * the template call is mapped by TemplateDtoMapper, then TemplateDetailsCombiner attaches the
 * service list.
 */
package app.template.data;

import app.asset.search.model.SearchRequest;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class TemplateInfoRepositoryImpl implements AssetDetailsApi {

   public final AssetApi api;
   public String baseUrl;

   public TemplateInfoRepositoryImpl(AssetApi api, String baseUrl) {
      this.api = api;
      this.baseUrl = baseUrl;
   }

   @Override
   public Single<SearchRequest> getAssetDetails(String code) {

      String URL = "unique-asset/template/" + code;

      // The code is also parsed with Integer.parseInt for the service call, so a non-numeric code
      // throws NumberFormatException from this method before any Single is returned.
      Single<TemplateResponse> call1 = api.searchAssets(URL);
      Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();

      // Template details and its services are loaded together and merged into one result
      return Single.zip(call1.subscribeOn(scheduler).map(new TemplateDtoMapper(this))
            , api.getServiceTemplates(Integer.parseInt(code)).subscribeOn(scheduler)
            , new TemplateDetailsCombiner(this));
   }
}

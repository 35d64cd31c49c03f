package app.template.data;

import app.asset.search.model.SearchRequest;
import z.b.s_2;
import z.b.t;

public class TemplateInfoRepositoryImpl implements AssetDetailsApi {

   public final AssetApi api;
   public String baseUrl;

   public TemplateInfoRepositoryImpl(AssetApi api, String baseUrl) {
      this.api = api;
      this.baseUrl = baseUrl;
   }

   @Override
   public t<SearchRequest> getAssetDetails(String code) {

      // code is appended as is. It must also parse as an int for the services call: a non-numeric
      // code throws NumberFormatException as soon as getAssetDetails runs, before any request is
      // made.
      String URL = "unique-asset/template/" + code;

      t<TemplateResponse> call1 = api.searchAssets(URL);
      // Both requests use this same scheduler.
      s_2 scheduler = z.b.h0.a.c;

      // Template details and its services are loaded together and merged into one result
      return t.r(call1.p(scheduler).j(new TemplateDtoMapper(this))
            , api.getServiceTemplates(Integer.parseInt(code)).p(scheduler)
            , new TemplateDetailsCombiner(this));
   }
}

/*
 * A Provider that assembles an AssetDetailsRepository from eight injected providers plus the
 * Context held by its AppContextHolder module. Each get call takes one object from every provider
 * and passes them all to the repository constructor. A new repository is therefore built per call,
 * while whether its collaborators are shared depends on each provider's own scoping.
 */
package app.context;

import app.asset.details.model.AssetDetailsRepository;
import app.asset.domain.AssetService;
import app.asset.domain.AssetStatusUseCase;
import app.asset.mapper.AttachmentSource;
import app.contactus.domain.ContactUsDomainRepository;
import app.transfer.history.AssetTransferHistoryInteractor;
import warrantyexchange.domain.WarrantyExchangeUseCase;
import featuretoggle.domain.FeatureToggleInteractor;
import tools.features.presentation.DDIdentifier;

import javax.inject.Provider;

public final class AssetDetailsViewModelFactory implements Provider {
   public final AppContextHolder module;

   /**
    * Each provider below supplies one constructor argument. They are stored rather than resolved
    * at construction, so nothing is fetched until get runs.
    */
   public final Provider<AttachmentSource> detailsInteractorProvider;

   public final Provider<AssetService> assetInteractorProvider;

   public final Provider<AssetStatusUseCase> statusInteractorProvider;

   public final Provider<FeatureToggleInteractor> featureToggleProvider;

   public final Provider<AssetTransferHistoryInteractor> transferHistoryProvider;

   public final Provider<WarrantyExchangeUseCase> warrantyExchangeProvider;

   public final Provider<ContactUsDomainRepository> contactUsProvider;

   public final Provider<DDIdentifier> ddIdentifierProvider;

   public AssetDetailsViewModelFactory(AppContextHolder module,
       Provider<AttachmentSource> detailsInteractorProvider,
       Provider<AssetService> assetInteractorProvider,
       Provider<AssetStatusUseCase> statusInteractorProvider,
       Provider<FeatureToggleInteractor> featureToggleProvider,
       Provider<AssetTransferHistoryInteractor> transferHistoryProvider,
       Provider<WarrantyExchangeUseCase> warrantyExchangeProvider,
       Provider<ContactUsDomainRepository> contactUsProvider,
       Provider<DDIdentifier> ddIdentifierProvider) {
      this.module = module;
      this.detailsInteractorProvider = detailsInteractorProvider;
      this.assetInteractorProvider = assetInteractorProvider;
      this.statusInteractorProvider = statusInteractorProvider;
      this.featureToggleProvider = featureToggleProvider;
      this.transferHistoryProvider = transferHistoryProvider;
      this.warrantyExchangeProvider = warrantyExchangeProvider;
      this.contactUsProvider = contactUsProvider;
      this.ddIdentifierProvider = ddIdentifierProvider;
   }

   @Override
   public AssetDetailsRepository get() {
      // Every dependency is fetched before the repository is built, so a provider that throws
      // stops the call before any repository exists.
      AttachmentSource assetDetailsInteractor = detailsInteractorProvider.get();
      AssetService assetInteractor = assetInteractorProvider.get();
      AssetStatusUseCase assetStatusInteractor = statusInteractorProvider.get();
      FeatureToggleInteractor getFeatureToggleInteractor = featureToggleProvider.get();
      AssetTransferHistoryInteractor assetTransferHistoryInteractor = transferHistoryProvider.get();
      WarrantyExchangeUseCase warrantyExchangeInteractor = warrantyExchangeProvider.get();
      ContactUsDomainRepository contactUsInteractor = contactUsProvider.get();
      DDIdentifier ddIdentifier = ddIdentifierProvider.get();
      // The argument order follows the repository constructor, not the field order above. The
      // feature toggle comes second, before the asset service and status use case, followed by
      // transfer history, warranty exchange and contact us. The module's context, read at call
      // time, comes next, and the DDIdentifier comes last.
      return new AssetDetailsRepository(assetDetailsInteractor, getFeatureToggleInteractor, assetInteractor, assetStatusInteractor, assetTransferHistoryInteractor, warrantyExchangeInteractor, contactUsInteractor, module.context, ddIdentifier);
   }
}

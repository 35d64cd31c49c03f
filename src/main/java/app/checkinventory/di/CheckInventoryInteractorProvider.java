/*
 * Builds a new check-inventory repository on each get() call from five use cases, each taken from
 * its own provider. Every provider is asked once per call in field order. Every result is then
 * null-checked before the repository is built, so a missing dependency fails with a named
 * exception rather than inside the repository. The scope key is only checked for null and is never
 * passed to the repository.
 */
package app.checkinventory.di;

import app.checkinventory.data.CheckInventoryRepositoryImpl;
import app.asset.domain.AssetService;
import app.lanvimex.domain.PositionTrackingUseCase;
import app.checkinventory.convert.CheckInventoryUseCase;
import app.user.domain.UserApi;
import app.worker.domain.WorkerUseCases;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInventoryInteractorProvider implements Provider {
  public final ScopeKey module;

  public final Provider<PositionTrackingUseCase> positionTrackingProvider;

  public final Provider<AssetService> assetProvider;

  public final Provider<CheckInventoryUseCase> checkInventoryProvider;

  public final Provider<UserApi> userProvider;

  public final Provider<WorkerUseCases> workerProvider;

  public CheckInventoryInteractorProvider(ScopeKey module,
      Provider<PositionTrackingUseCase> positionTrackingProvider,
      Provider<AssetService> assetProvider,
      Provider<CheckInventoryUseCase> checkInventoryProvider, Provider<UserApi> userProvider,
      Provider<WorkerUseCases> workerProvider) {
    this.module = module;
    this.positionTrackingProvider = positionTrackingProvider;
    this.assetProvider = assetProvider;
    this.checkInventoryProvider = checkInventoryProvider;
    this.userProvider = userProvider;
    this.workerProvider = workerProvider;
  }

  @Override
  public Object get() {
    ScopeKey scopeKey = module;
    // All five providers are queried before any check runs. A provider that throws therefore stops
    // the build before the null checks are reached.
    PositionTrackingUseCase positionTrackingInteractor = positionTrackingProvider.get();
    AssetService assetInteractor = assetProvider.get();
    CheckInventoryUseCase checkInventoryInteractor = checkInventoryProvider.get();
    UserApi userInteractor = userProvider.get();
    WorkerUseCases workerInteractor = workerProvider.get();
    // The key must be non-null even though nothing below reads it.
    Objects.requireNonNull(scopeKey);
    // Each label passed here appears in the exception message for that argument. A null position
    // tracking use case is reported under this label, not under its field name.
    Intrinsics.checkNotNullParameter(positionTrackingInteractor, "lanviMexInteractor");
    Intrinsics.checkNotNullParameter(assetInteractor, "assetInteractor");
    Intrinsics.checkNotNullParameter(checkInventoryInteractor, "checkInventoryInteractor");
    Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
    Intrinsics.checkNotNullParameter(workerInteractor, "workerInteractor");
    return new CheckInventoryRepositoryImpl(positionTrackingInteractor, assetInteractor,
        checkInventoryInteractor, userInteractor, workerInteractor);
  }
}

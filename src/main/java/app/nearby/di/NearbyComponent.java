/*
 * Wires the nearby screen's dependencies by hand. The constructor wraps two factories in
 * DoubleCheck, so each gives one shared instance per component, and feeds the first provider into
 * the second; injectTo then fills a NearByActivity's fields from them.
 */
package app.nearby.di;

import android.content.Context;

import app.nearby.placeholder.ContextModuleFactory;
import app.nearby.placeholder.FeatureToggleFactory;
import app.nearby.placeholder.NearByEmptyMarker;
import app.nearby.presentation.listener.FeatureToggleSource;

import com.gartevo.assetmanagement.nearby.presentation.view.NearByActivity;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Subcomponent of the nearby screen, created by AppComponent.nearbyComponent. It takes the
 * app-wide Context and Picasso from the parent and builds the nearby feature toggle source.
 */
public final class NearbyComponent {

  private final Provider<Picasso> picassoProvider;

  private Provider featureToggleInteractorProvider;

  private Provider nearbyViewModelProvider;

  @SuppressWarnings("unchecked")
  public NearbyComponent(NearByEmptyMarker nearbyModuleParam, Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    // Picasso is not wrapped here, so its scoping is whatever the parent provider gives.
    this.picassoProvider = picassoProvider;
    this.featureToggleInteractorProvider = DoubleCheck.provider(new ContextModuleFactory(nearbyModuleParam, contextProvider));
    this.nearbyViewModelProvider = DoubleCheck.provider(new FeatureToggleFactory(nearbyModuleParam, this.featureToggleInteractorProvider));
  }

  public void injectTo(NearByActivity activity) {
    activity.picasso = this.picassoProvider.get();
    // The provider is raw, so its result is cast; a factory yielding anything but a
    // FeatureToggleSource fails here with a ClassCastException.
    activity.nearByViewModel = (FeatureToggleSource) this.nearbyViewModelProvider.get();
  }
}

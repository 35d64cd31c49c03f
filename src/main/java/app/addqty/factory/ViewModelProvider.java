/*
 * Provider that assembles a user settings repository on each get. It pulls one instance from each
 * of four injected providers, checks that the held component and every pulled value are non-null,
 * and passes the four values into a new UserSettingsRepositoryImpl. Nothing is cached here, so
 * whether instances are reused depends on the inner providers.
 */
package app.addqty.factory;

import app.user.domain.PushNotificationRepository;
import app.user.domain.UserApi;
import app.user.domain.UserAuthRepository;
import app.language.domain.LanguageInteractorContract;
import app.user.settings.UserSettingsRepositoryImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ViewModelProvider implements javax.inject.Provider {
   public final ContextHolder component;
   public final javax.inject.Provider<UserApi> userInteractorProvider;
   public final javax.inject.Provider<UserAuthRepository> userAuthProvider;
   public final javax.inject.Provider<LanguageInteractorContract> languageProvider;
   public final javax.inject.Provider<PushNotificationRepository> pushNotificationProvider;

   public ViewModelProvider(ContextHolder component, javax.inject.Provider<UserApi> userInteractorProvider, javax.inject.Provider<UserAuthRepository> userAuthProvider, javax.inject.Provider<LanguageInteractorContract> languageProvider, javax.inject.Provider<PushNotificationRepository> pushNotificationProvider) {
      this.component = component;
      this.userInteractorProvider = userInteractorProvider;
      this.userAuthProvider = userAuthProvider;
      this.languageProvider = languageProvider;
      this.pushNotificationProvider = pushNotificationProvider;
   }

   @Override
   public Object get() {
      ContextHolder holder = this.component;
      UserApi userInteractor = this.userInteractorProvider.get();
      UserAuthRepository userAuth = this.userAuthProvider.get();
      LanguageInteractorContract language = this.languageProvider.get();
      PushNotificationRepository pushNotification = this.pushNotificationProvider.get();
      // All four providers are called before any check runs, so a null from one is reported only
      // after every get has completed. The holder is only checked here and not used further.
      Objects.requireNonNull(holder);
      // Each string is the parameter name reported in the exception when that value is null.
      Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
      Intrinsics.checkNotNullParameter(userAuth, "userAuthInteractorContract");
      Intrinsics.checkNotNullParameter(language, "languageInteractor");
      Intrinsics.checkNotNullParameter(pushNotification, "pushNotificationInteractor");
      return new UserSettingsRepositoryImpl(userInteractor, userAuth, language, pushNotification);
   }
}

package app.addqty.factory;

import app.user.domain.PushNotificationRepository;
import app.user.domain.UserApi;
import app.user.domain.UserAuthRepository;
import app.language.domain.LanguageInteractorContract;
import app.user.settings.UserSettingsRepositoryImpl;

import b0.q.b.Intrinsics;

import java.util.Objects;

public final class ViewModelProvider implements a0.a.a {
   public final ContextHolder component;
   public final a0.a.a<UserApi> userInteractorProvider;
   public final a0.a.a<UserAuthRepository> userAuthProvider;
   public final a0.a.a<LanguageInteractorContract> languageProvider;
   public final a0.a.a<PushNotificationRepository> pushNotificationProvider;

   public ViewModelProvider(ContextHolder component, a0.a.a<UserApi> userInteractorProvider, a0.a.a<UserAuthRepository> userAuthProvider, a0.a.a<LanguageInteractorContract> languageProvider, a0.a.a<PushNotificationRepository> pushNotificationProvider) {
      this.component = component;
      this.userInteractorProvider = userInteractorProvider;
      this.userAuthProvider = userAuthProvider;
      this.languageProvider = languageProvider;
      this.pushNotificationProvider = pushNotificationProvider;
   }

   /**
    * Builds a new UserSettingsRepositoryImpl on every call, so nothing is shared between callers.
    */
   @Override
   public Object get() {
      // The component is read and null-checked but never passed on. A null component throws
      // NullPointerException only after all four providers have run.
      ContextHolder holder = this.component;
      // All four providers are resolved before any check. If a provider throws, nothing is
      // constructed.
      UserApi userInteractor = this.userInteractorProvider.get();
      UserAuthRepository userAuth = this.userAuthProvider.get();
      LanguageInteractorContract language = this.languageProvider.get();
      PushNotificationRepository pushNotification = this.pushNotificationProvider.get();
      Objects.requireNonNull(holder);
      Intrinsics.e(userInteractor, "userInteractor");
      Intrinsics.e(userAuth, "userAuthInteractorContract");
      Intrinsics.e(language, "languageInteractor");
      Intrinsics.e(pushNotification, "pushNotificationInteractor");
      // The argument order must match the repository constructor: user, auth, language, then push
      // notification.
      return new UserSettingsRepositoryImpl(userInteractor, userAuth, language, pushNotification);
   }
}

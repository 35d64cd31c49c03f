/*
 * Builds the login screen's objects by hand from one LoginPresentationModule, which is kept for
 * the component's lifetime. provideLoginParams chains an EnvironmentConfig into a
 * LoginEndPointConfig, then reads a properties file from the app assets. It merges those values
 * with the environment attributes into a LoginApiEndpoints. provideLoginViewModel creates three
 * user interactors from the module's context and hands them to a new LoginViewModel. Both methods
 * set flags in probe arrays kept in LoginProbes and LoginPresentationModule, creating each array
 * on first use.
 */
package app.login.di;

import app.di.ComponentMarker;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.location.presentation.LoginProbes;
import app.login.viewmodel.LoginViewModel;
import app.login.viewmodel.LoginViewModelContract;
import app.migration.interactor.UserMigrationInteractor;
import app.user.domain.UserAuthInteractor;
import app.user.domain.UserInteractor;
import login.endpoints.LoginApiEndpoints;
import login.endpoints.LoginEndPointConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class LoginScreenComponent {

	/**
	 * Each call builds new config objects and reloads the asset file, and nothing is cached
	 * between calls.
	 */
	public final LoginApiEndpoints provideLoginParams() {
		boolean[] $jacocoInit = getProbeFlags();
		LoginPresentationModule module = this.module;
		boolean[] environmentConfigFlags = LoginProbes.environmentConfigFlags;
		if (environmentConfigFlags == null) {
			environmentConfigFlags = Offline.getProbes(-5335596460536271486L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideEnvironmentConfigFactory", 5);
			LoginProbes.environmentConfigFlags = environmentConfigFlags;
		}
		boolean[] moduleFlags = LoginPresentationModule.getProbeFlags();
		// The environment config is built first because the endpoint config takes it as an
		// argument and later supplies the environment attributes. Both configs are built from
		// module.getContext().
		EnvironmentConfig environmentConfig = new EnvironmentConfig(module.getContext());
		moduleFlags[10] = true;
		environmentConfigFlags[3] = true;
		boolean[] loginConfigFlags = LoginProbes.loginConfigFlags;
		if (loginConfigFlags == null) {
			loginConfigFlags = Offline.getProbes(-5003228637566539667L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideLoginConfigFactory", 5);
			LoginProbes.loginConfigFlags = loginConfigFlags;
		}
		// Intrinsics.checkNotNullParameter throws if the given value is null. Its second argument
		// is the name used in that exception's message.
		Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
		moduleFlags[6] = true;
		LoginEndPointConfig loginEndPointConfig = new LoginEndPointConfig(module.getContext(), environmentConfig);
		moduleFlags[7] = true;
		loginConfigFlags[3] = true;
		$jacocoInit[3] = true;
		boolean[] loginParamFlags = LoginProbes.loginParamFlags;
		if (loginParamFlags == null) {
			loginParamFlags = Offline.getProbes(7704913660135588669L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideLoginParamFactory", 5);
			LoginProbes.loginParamFlags = loginParamFlags;
		}
		Intrinsics.checkNotNullParameter(loginEndPointConfig, "loginEndPointConfig");
		moduleFlags[11] = true;
		// read the end point and the redirection URL from the asset properties file;
		// whatever cannot be read keeps the fallback URL
		boolean[] endPointConfigFlags = LoginEndPointConfig.getProbeFlags();
		// If the asset cannot be opened or read, the IOException is caught and properties stays
		// empty. The key lookups below then return null.
		Properties properties = new Properties();
		try {
			endPointConfigFlags[11] = true;
			endPointConfigFlags[12] = true;
			// try-with-resources closes the asset stream even when load throws.
			try (InputStream input = loginEndPointConfig.getContext().getAssets().open(loginEndPointConfig.getPropertiesFileName())) {
				properties.load(input);
			}
			endPointConfigFlags[13] = true;
		} catch (IOException e) {
			endPointConfigFlags[14] = true;
			endPointConfigFlags[15] = true;
		}
		endPointConfigFlags[16] = true;
		endPointConfigFlags[0] = true;
		EnvironmentAttributes environmentAttributes = loginEndPointConfig.getEnvironmentConfig()
				.getEnvironmentAttributes();
		String fallbackUrl = loginEndPointConfig.getDefaultLoginEndPoint();
		// Both values start as the default end point, so a failed lookup leaves that default in
		// place.
		String loginEndPoint = fallbackUrl;
		String redirectionUrl = fallbackUrl;
		// One try block covers both lookups. If the end point key is missing, getProperty returns
		// null and checkNotNullExpressionValue throws, so the redirection URL is never read and
		// both values keep the fallback. If only the redirection key is missing, the end point
		// comes from the file and the redirection URL keeps the fallback.
		try {
			endPointConfigFlags[1] = true;
			endPointConfigFlags[2] = true;
			String endPointProperty = properties.getProperty(loginEndPointConfig.getLoginEndPointKey());
			Intrinsics.checkNotNullExpressionValue(endPointProperty, "getProperty(KEY_LOGIN_END_POINT)");
			loginEndPoint = endPointProperty;
			endPointConfigFlags[3] = true;
			String redirectionProperty = properties.getProperty(loginEndPointConfig.getRedirectionUrlKey());
			Intrinsics.checkNotNullExpressionValue(redirectionProperty, "getProperty(KEY_LOGIN_REDIRECTION_URL)");
			redirectionUrl = redirectionProperty;
			endPointConfigFlags[4] = true;
		} catch (Exception e) {
			endPointConfigFlags[5] = true;
			endPointConfigFlags[6] = true;
		}
		// baseUrl, clientId and scope come from the environment attributes, not the properties
		// file, so they do not depend on whether the asset loaded.
		String baseUrl = environmentAttributes.getLoginUrl();
		endPointConfigFlags[7] = true;
		boolean[] attributesFlags = EnvironmentAttributes.getProbeFlags();
		String clientId = environmentAttributes.getPasswordChangeUrl();
		attributesFlags[21] = true;
		endPointConfigFlags[8] = true;
		String scope = environmentAttributes.getAutoLoginCookieKey();
		attributesFlags[19] = true;
		endPointConfigFlags[9] = true;
		LoginApiEndpoints param = new LoginApiEndpoints(false, baseUrl, clientId, loginEndPoint, redirectionUrl,
				scope);
		endPointConfigFlags[10] = true;
		moduleFlags[12] = true;
		loginParamFlags[3] = true;
		$jacocoInit[4] = true;
		return param;
	}

	/**
	 * Each call creates new interactors and a new view model from module.getContext(). No instance is
	 * shared between calls.
	 */
	public final LoginViewModelContract provideLoginViewModel() {
		boolean[] $jacocoInit = getProbeFlags();
		LoginPresentationModule module = this.module;
		boolean[] authUserInteractorFlags = LoginProbes.authUserInteractorFlags;
		if (authUserInteractorFlags == null) {
			authUserInteractorFlags = Offline.getProbes(-7132240558681478687L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideAuthUserInteractorFactory", 5);
			LoginProbes.authUserInteractorFlags = authUserInteractorFlags;
		}
		boolean[] moduleFlags = LoginPresentationModule.getProbeFlags();
		// All three interactors are created from the same module context, in the order auth,
		// migration, user. LoginViewModel receives them in the order user, auth, migration.
		UserAuthInteractor authUserInteractor = new UserAuthInteractor(module.getContext());
		moduleFlags[8] = true;
		authUserInteractorFlags[3] = true;
		boolean[] userMigrationFlags = LoginProbes.userMigrationFlags;
		if (userMigrationFlags == null) {
			userMigrationFlags = Offline.getProbes(-6789411589401556640L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideMellaZaInteractorFactory", 5);
			LoginProbes.userMigrationFlags = userMigrationFlags;
		}
		UserMigrationInteractor userMigrationInteractor = new UserMigrationInteractor(module.getContext());
		moduleFlags[5] = true;
		userMigrationFlags[3] = true;
		boolean[] userInteractorFlags = LoginProbes.userInteractorFlags;
		if (userInteractorFlags == null) {
			userInteractorFlags = Offline.getProbes(-3265506450126608428L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideUserInteractorFactory", 5);
			LoginProbes.userInteractorFlags = userInteractorFlags;
		}
		UserInteractor userInteractor = new UserInteractor(module.getContext());
		moduleFlags[9] = true;
		userInteractorFlags[3] = true;
		boolean[] loginViewModelFlags = LoginProbes.loginViewModelFlags;
		if (loginViewModelFlags == null) {
			loginViewModelFlags = Offline.getProbes(-5248239182187436146L,
					"com/am/feature/login/di/LoginPresentationModule_ProvideLoginViewModelFactory", 5);
			LoginProbes.loginViewModelFlags = loginViewModelFlags;
		}
		// These checks run on freshly constructed objects just before the view model is built. The
		// names passed in appear only in the exception message.
		Intrinsics.checkNotNullParameter(authUserInteractor, "userAuthInteractor");
		Intrinsics.checkNotNullParameter(userMigrationInteractor, "mellaZaInteractorContract");
		Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
		moduleFlags[3] = true;
		LoginViewModelContract loginViewModel = new LoginViewModel(userInteractor, authUserInteractor,
				userMigrationInteractor);
		moduleFlags[4] = true;
		loginViewModelFlags[3] = true;
		$jacocoInit[2] = true;
		return loginViewModel;
	}

	/**
	 * Lazily creates the eleven-slot probe array shared by the constructor and both provide
	 * methods. This class sets indices 0, 2, 3, 4 and 10.
	 */
	public static boolean[] getProbeFlags() {
		boolean[] $jacocoData = probeFlags;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(2780492868136775280L, "com/am/feature/login/di/DaggerLoginScreenComponent", 11);
			probeFlags = $jacocoData;
		}
		return $jacocoData;
	}

	/**
	 * Both provide methods call module.getContext() without a null check, so a null module makes
	 * them fail on their first use of it.
	 */
	public LoginScreenComponent(LoginPresentationModule builderModule) {
		boolean[] $jacocoInit = getProbeFlags();
		this.module = builderModule;
		$jacocoInit[0] = true;
		$jacocoInit[10] = true;
	}

	public static transient boolean[] probeFlags;
	public final LoginPresentationModule module;

	/**
	 * The constructor only sets probe flags. The public module field starts null and the
	 * constructor does not assign it.
	 */
	public static final class Builder {

		public Builder(ComponentMarker defaultConstructorMarker) {
			boolean[] $jacocoInit = getProbeFlags();
			$jacocoInit[0] = true;
			$jacocoInit[4] = true;
		}

		public static boolean[] getProbeFlags() {
			boolean[] $jacocoData = probeFlags;
			if ($jacocoData == null) {
				$jacocoData = Offline.getProbes(-2023021009135022436L,
						"com/am/feature/login/di/DaggerLoginScreenComponent$Builder", 5);
				probeFlags = $jacocoData;
			}
			return $jacocoData;
		}

		public static transient boolean[] probeFlags;
		public LoginPresentationModule module;
	}
}

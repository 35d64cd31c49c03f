/*
 * Holds static probe arrays that the login wiring code creates lazily and then reuses, so later
 * callers get the array the first caller stored.
 */
package app.location.presentation;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Shared coverage probe arrays of the login classes.
 */
public final class LoginProbes {

	/**
	 * Returns the cached nine-slot array. It calls Offline.getProbes only while
	 * membersInjectorFlags is still null.
	 */
	public static boolean[] getMembersInjectorFlags() {
		boolean[] $jacocoInit = LoginProbes.membersInjectorFlags;

		if ($jacocoInit == null) {
			$jacocoInit = Offline.getProbes(-3152292757412109291L,
					"com/am/feature/login/presentation/view/AuthenticatorActivity_MembersInjector", 9);

			membersInjectorFlags = $jacocoInit;
		}

		return $jacocoInit;
	}

	public static transient boolean[] membersInjectorFlags;

	/**
	 * All of these fields start null. LoginScreenComponent fills several of them lazily: it checks
	 * for null, creates the array and stores it back here before setting flags in it.
	 */
	public static transient boolean[] loginActivityFlags;
	public static transient boolean[] loginFragmentFlags;
	public static transient boolean[] loginViewModelFlags;
	public static transient boolean[] loginViewFlags;
	public static transient boolean[] loginParamFlags;
	public static transient boolean[] loginConfigFlags;
	public static transient boolean[] environmentConfigFlags;
	public static transient boolean[] signUpFlags;

	public static transient boolean[] authUserInteractorFlags;
	public static transient boolean[] userMigrationFlags;
	public static transient boolean[] userInteractorFlags;
	public static transient boolean[] sessionFlags;

	public static transient boolean[] registerFlags;
	public static transient boolean[] resetPasswordFlags;
}

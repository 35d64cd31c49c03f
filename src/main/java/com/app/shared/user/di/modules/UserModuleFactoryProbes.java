package com.app.shared.user.di.modules;

/**
 * Holds the coverage probe arrays of the user module's API and service provider factories (token,
 * profile, company, logout), which the user component fills on first use.
 */
public final class UserModuleFactoryProbes {

    public static transient boolean[] tokenApiProbes;

    public static transient boolean[] tokenServiceProbes;

    public static transient boolean[] userProfileApiProbes;

    public static transient boolean[] userProfileServiceProbes;

    public static transient boolean[] companyServiceContractProbes;

    public static transient boolean[] logoutApiProbes;
}

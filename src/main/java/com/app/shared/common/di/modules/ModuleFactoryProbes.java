package com.app.shared.common.di.modules;

/**
 * Holds the coverage probe arrays of the user module's provider factories (storage, preferences,
 * company API, logout service, user repository, environment, auth and network configuration),
 * which the user component fills on first use.
 */
public final class ModuleFactoryProbes {

    public static transient boolean[] userStorageProbes;

    public static transient boolean[] loginPrefStorageProbes;

    public static transient boolean[] companyApiProbes;

    public static transient boolean[] logoutServiceProbes;

    public static transient boolean[] userRepoProbes;

    public static transient boolean[] environmentConfigProbes;

    public static transient boolean[] authConfigProbes;

    public static transient boolean[] authParamProbes;

    public static transient boolean[] networkConfigProbes;

    public static transient boolean[] microServiceProviderProbes;
}

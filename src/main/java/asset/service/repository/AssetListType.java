/*
 * Distinguishes the two asset service lists: upcoming and historic.
 */
package asset.service.repository;

public enum AssetListType{
    UPCOMING_SERVICES,HISTORIC_SERVICES;
}

package app.main.feature.service.module;

/**
 * Module whose factories provide the attachment repositories and the document upload.
 */
public class FeatureModule {

}

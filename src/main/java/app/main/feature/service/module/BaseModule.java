package app.main.feature.service.module;

/**
 * Module whose factories provide the service API and its repositories.
 */
public class BaseModule {

}

package app.model.di

/**
 * Declares no members, so implementing it requires nothing.
 */
interface ModelDataApi {

}

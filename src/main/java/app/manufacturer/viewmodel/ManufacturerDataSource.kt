/*
 * Declares the manufacturer operations a screen relies on: template detail lookup, full and paged
 * manufacturer lists, search, and recording a chosen manufacturer, each answered through an RxJava
 * Single or Completable.
 */
package app.manufacturer.viewmodel

import app.assetmetadata.template.presentation.datamodel.ExistingTemplateDetailsParcelableItem
import app.manufacturer.repository.model.Manufacturer
import app.manufacturer.repository.model.Manufacturers
import io.reactivex.Completable
import io.reactivex.Single

interface ManufacturerDataSource {
    /**
     * Both this and getManufacturers allow a null Single, so callers must check before
     * subscribing.
     */
    fun fetchTemplateDetails(templateId: Int, templateManufacturerId: String): Single<ExistingTemplateDetailsParcelableItem>?
    fun getManufacturers(): Single<List<Manufacturer>>?
    fun fetchModelManufacturers(selectedModelName: String, page: Int, pageSize: Int): Single<Manufacturers>
    fun searchManufacturers(keySearch: String, page: Int, pageSize: Int): Single<Manufacturers>
    fun selectManufacturer(manufacturerItem: Manufacturer): Completable
}

/*
 * Turns a manufacturer service response into a Manufacturers value wrapped in a single-item RxJava
 * source; the conversion runs each time call is invoked, not when the object is built.
 */
package app.manufacturer.repository

import app.manufacturer.repository.model.Manufacturers
import app.manufacturer.repository.model.toManufacturers
import com.am.shared.manufacturer.model.service.datamodel.ManufacturerResponse
import java.util.concurrent.Callable
import io.reactivex.internal.operators.single.SingleJust

class ManufacturersCallable<V>(@JvmField val source: ManufacturerResponse) :
    Callable<SingleJust<Manufacturers>> {
    override fun call(): SingleJust<Manufacturers> {
        val it: Manufacturers = source.toManufacturers()
        return SingleJust(it)
    }
}

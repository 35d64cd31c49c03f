/*
 * Wraps a Kotlin function from Throwable to a SingleSource as an RxJava Function. This lets it be
 * passed where RxJava expects one, such as an error-resume operator; apply simply forwards the
 * throwable.
 */
package app.document.domain

import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleFunctionAdapter constructor(
    private val function: (Throwable) -> SingleSource<out UploadDocumentResponse>
) : Function<Throwable, SingleSource<out UploadDocumentResponse>> {

    override fun apply(obj: Throwable): SingleSource<out UploadDocumentResponse> {
        return function(obj)
    }

}

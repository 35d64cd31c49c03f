package app.document.domain

import app.network.exception.GenericApiException
import document.upload.datamodel.UploadDocumentResponse
import io.reactivex.SingleSource

/**
 * Has the function type that SingleFunctionAdapter wraps. The receiver is not read.
 */
class ParseErrorFunction (private val receiver: DocumentUploadInteractor): (Throwable) -> SingleSource<out UploadDocumentResponse> {
    // Converts the failure into an API error and emits it as an error source
    override fun invoke(throwable: Throwable): SingleSource<out UploadDocumentResponse> {
        // The raw throwable is replaced by the getApiErrorList result.
        return io.reactivex.internal.operators.single.SingleError<UploadDocumentResponse>(io.reactivex.internal.functions.Functions.justCallable(GenericApiException.parseError(throwable)))
    }
}

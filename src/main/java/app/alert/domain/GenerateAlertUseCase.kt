/*
 * Declares one operation that submits a GenerateAlertModel and signals completion through a
 * Completable.
 */
package app.alert.domain

import app.alert.model.GenerateAlertModel
import io.reactivex.Completable

interface GenerateAlertUseCase {
    fun generateAlert(generatedAlertModel: GenerateAlertModel): Completable
}

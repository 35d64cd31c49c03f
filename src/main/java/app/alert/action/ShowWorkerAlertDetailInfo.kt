/*
 * Carries a single non-null worker alert detail model as its payload.
 */
package app.alert.action

import alert.model.WorkerAlertItemDetail

data class ShowWorkerAlertDetailInfo(val workerAlertItemDetail: WorkerAlertItemDetail): AlertAction()

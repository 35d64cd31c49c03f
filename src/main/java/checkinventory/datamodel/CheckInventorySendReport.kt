/*
 * Data object describing a sent inventory report: its record id, who sent it, the session start
 * time, generation types and recipients.
 */
package checkinventory.datamodel

data class CheckInventorySendReport(val sentReportRecordId: Int
                                    ,val sentReportExecutedBy:String
                                    ,val startTimeForCurrentSession:Double
                                    ,val sentReportGenerationType:List<String>
                                    ,val sentReportRecipientList:List<Recipient>
                                    ) {
}

package app.auc.state.model

/**
 * Codes of the asset-usage-condition states; the constant name is the code sent and received.
 */
enum class AucStateCode {
    ACT,
    BWC,
    NOWO,
    PAS,
    PAU,
    RTP
}

package app.scan

enum class ScanMode {
    SINGLE_RESULT,
    GROUP_RESULT,
    MULTIPLE_SEPARATE_RESULTS
}

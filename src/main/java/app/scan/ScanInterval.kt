package app.scan

class ScanInterval(scanMilliseconds: Int, restMilliseconds: Int) {
}

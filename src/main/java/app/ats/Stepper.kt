package app.ats

/**
 * One step of a tracking task (scanning, then uploading). The task holds its current step and
 * moves on with [next]: a scanning step stops its scan, an uploading step runs to its end.
 */
interface Stepper {
    fun next()
}

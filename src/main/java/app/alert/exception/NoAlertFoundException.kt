package app.alert.exception

// Both arguments are ignored; the exception carries no message.
class NoAlertFoundException(message: String, detail: String) : Throwable() {
}

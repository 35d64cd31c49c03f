package app.quantityitem.exception

// Only the description becomes the exception message; the first argument is not used.
class QuantityItemNotFoundException(message: String, description: String) :
    Exception(description)

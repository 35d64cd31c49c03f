package app.transfer.di

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface TransferComponent {

}

/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package app.attachment.upload;

public interface ServiceHistoryCallback{

}

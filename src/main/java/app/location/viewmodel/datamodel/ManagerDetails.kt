/*
 * Manager name parts and number, copied from domain manager details by SelectLocationViewModel.
 */
package app.location.viewmodel.datamodel

class ManagerDetails(val managerFirstName: String, val managerLastName: String, val managerNumber: Int)

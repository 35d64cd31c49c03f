package lorvaza.view

import feature.fenmevel.datamodel.TransferAssetModel

/**
 * This interface provides a contract for [AddAssetToTransferButton] to the implementing activity
 * to perform the operation that needs access to activity instance and fragment manager.
 */
interface AddAssetToTransferView {
    /**
     * This method starts the process to show loading screen within the implementing activity.
     */
    fun showLoading()

    /**
     * This method tells the implementing activity to hide the loading screen,
     * and show an error with the passed exception.
     */
    fun showError(throwable: Throwable)

    /**
     * @return A list of assets [TransferAssetModel] attached to this button.
     */
    fun getAssetList(): List<TransferAssetModel>

    /**
     * This method tells the implementing activity to hide the loading screen.
     */
    fun hideLoading()
}

/*
 * Inflates the tool details layout and does nothing more. newInstance stores the model as a
 * parcelable under key_asset_detail_model, the same key both details fragments read in
 * onViewCreated.
 */
package asset.details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseFragment
import app.model.asset.AssetDetails
import com.landalia.mobile.ontrack3.R

class ToolDetailsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tool_details, container, false)
    }

    companion object {
        /**
         * The tool page for the given model, passed as the details pages pass theirs.
         */
        fun newInstance(assetDetailsModel: AssetDetails): ToolDetailsFragment =
            ToolDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable("key_asset_detail_model", assetDetailsModel) }
            }
    }
}

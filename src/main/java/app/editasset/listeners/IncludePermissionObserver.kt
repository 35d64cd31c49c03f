/*
 * Sets up the asset type section once a feature toggle arrives. Only FeatureToggle.INCLUDE shows
 * the additional block and selects the radio button that matches the model's type. It also labels
 * the storage button and then attaches AssetTypeCheckedListener. Any other toggle value, and any
 * error, hides the block. When the asset has children, the storage label becomes two styled lines:
 * a title and a pluralized count.
 */
package app.editasset.listeners

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.extensions.isAppInternalException
import featuretoggles.model.FeatureToggle
import app.asset.type.AssetType
import com.landalia.mobile.ontrack3.R
import com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view.EditAssetActivity
import io.reactivex.observers.DisposableSingleObserver

class IncludePermissionObserver(private val activity: EditAssetActivity) :
    DisposableSingleObserver<Any>() {
    override fun onSuccess(o: Any) {
        // The value must be a FeatureToggle; any other type fails this cast with a
        // ClassCastException.
        val hasIncludePermission = o as FeatureToggle
        if (hasIncludePermission == FeatureToggle.INCLUDE) {
            activity.findViewById<LinearLayoutCompat>(R.id.llAdditionalBlock).visibility =
                View.VISIBLE
            // A null model or a null type leaves both buttons as they are; any type other than
            // STORAGE selects the normal button.
            if (activity.assetDetailsModel != null) {
                val assetType: AssetType? = activity.assetDetailsModel!!.assetType
                if (assetType != null) {
                    when (assetType) {
                        AssetType.STORAGE ->
                            activity.findViewById<RadioButton>(R.id.rbWelriBex).isChecked = true
                        else ->
                            activity.findViewById<RadioButton>(R.id.rbNormalAsset).isChecked = true
                    }
                }
            }
            // Counts of zero or below get the plain title with no count line.
            if (activity.assetTotalChildCount > 0) {
                val rbStorageAsset = activity.findViewById<RadioButton>(R.id.rbWelriBex)
                val resources: Resources = activity.getResources()
                val assetTotalChildCount: Int = activity.assetTotalChildCount
                // The count both selects the plural form and fills the format; for example, 3
                // picks the form for three and inserts 3.
                val childCount: String =
                    resources.getQuantityString(R.plurals.numberStorageAssets,
                        assetTotalChildCount,
                        assetTotalChildCount)
                val boldColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_additional_title))
                val boldSpan = AbsoluteSizeSpan(
                    activity.getResources()
                        .getDimensionPixelSize(R.dimen.normal_title_text_size))

                val subTextColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_additional_subtitle))
                val subTextSpan = AbsoluteSizeSpan(
                    activity.getResources()
                        .getDimensionPixelSize(R.dimen.normal_sub_title_size))


                // boldString and the start of fullString come from the same resource, so
                // boldString.length is exactly where the title ends in fullString.
                val boldString: String = resources.getString(R.string.storage_asset)


                // Title line followed by the child count line
                val fullString: String = activity
                    .getResources()
                    .getString(R.string.storage_asset) + "\n" + childCount

                val sb = SpannableStringBuilder(fullString)


                // Example: a 13-character title and a 9-character count line give a fullString of
                // 23 characters. Title color and size cover 0 to 13; the subtitle spans cover 13
                // to 23, newline included.
                sb.setSpan(boldColorSpan, 0, boldString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                sb.setSpan(boldSpan, 0, boldString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                sb.setSpan(subTextColorSpan,
                    boldString.length,
                    fullString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                sb.setSpan(subTextSpan,
                    boldString.length,
                    fullString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                rbStorageAsset.text = sb
            } else {
                activity.findViewById<RadioButton>(R.id.rbWelriBex).text =
                    activity.getResources().getString(R.string.storage_asset)
            }
            // The listener is attached only after the checked state above is set, so that initial
            // selection does not reach this AssetTypeCheckedListener or set hasChanges.
            val radioGroup = activity.findViewById<RadioGroup>(R.id.assetTypeRadioGroup)
            radioGroup.setOnCheckedChangeListener(
                AssetTypeCheckedListener(activity))
        } else {
            activity.findViewById<LinearLayoutCompat>(R.id.llAdditionalBlock).visibility =
                View.GONE
        }
    }

    /**
     * Only app-internal exceptions go to handleError, but every error hides the block, so no asset
     * type choice is offered.
     */
    override fun onError(e: Throwable) {
        if(e.isAppInternalException()) {
            activity.handleError(e)
        }
        activity.findViewById<LinearLayoutCompat>(R.id.llAdditionalBlock).visibility =
            View.GONE
    }
}

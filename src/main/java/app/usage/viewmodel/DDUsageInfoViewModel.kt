/*
 * Supplies drilling-device usage data as a delayed Single, built from fixed figures and localized
 * labels. getUsageInfo builds five groups in display order: performance, operation mode, drilling
 * direction, gears and AF/CA usage. It picks gear icons and the gear count from the model that the
 * material number resolves to, then wraps the groups with device info. The same list serves as
 * both last-job and lifetime usage.
 */
package app.usage.viewmodel

import android.content.Context
import app.usage.model.ContactPressure
import app.usage.model.DDUsageInfoModel
import app.usage.model.DeviceInfoModel
import app.usage.model.UsageHeaderType
import app.usage.model.UsageInfoChildItem
import app.usage.model.UsageInfoGroupItem
import com.landalia.mobile.ontrack3.R
import tools.features.presentation.DDIdentifier
import tools.features.presentation.DdModel
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DDUsageInfoViewModel(val context: Context,private val ddIdentifier: DDIdentifier) :
    UsageInfoSource {

    /**
     * Resource id for the default child text colour; a row meant to stand out passes another
     * colour, as the too-high contact pressure row does with red.
     */
    private val textColor = R.color.color_333333

    /**
     * Builds the whole model eagerly on the calling thread, string lookups through context
     * included. Only delivery goes through RxJava: delay runs on the computation scheduler by
     * default, subscribeOn moves the subscription to io, and observeOn delivers the result on the
     * Android main thread.
     */
    override fun getUsageInfo(serialNumber:String,materialNumber:String): Single<DDUsageInfoModel> {
        val usageInfoList = ArrayList<UsageInfoGroupItem>()
        usageInfoList.add(
            UsageInfoGroupItem.PerformanceGroupItem(
                UsageHeaderType.PERFORMANCE,
                "30 Hours 20 min",
                ContactPressure.DECREASE_CONTACT_PRESSURE,
                arrayListOf(
                    UsageInfoChildItem(
                        R.drawable.ic_dd_performance_efficient,
                        context.getString(R.string.efficient_drilling_text),
                        "20%",
                        textColor
                    ), UsageInfoChildItem(
                        R.drawable.ic_dd_performance_low,
                        context.getString(R.string.contact_pressure_too_low_text),
                        "20%",
                        textColor
                    ),
                    UsageInfoChildItem(
                        R.drawable.ic_dd_performance_high, context.getString(
                            R.string.contact_pressure_too_high_text
                        ),
                        "60%",
                        R.color.red
                    )

                )
            )
        )

        // Operation mode has two entries. Its shares add up to 100%, like every other percentage
        // group here (for example 20+20+60 for performance).
        usageInfoList.add(
            UsageInfoGroupItem.OtherGroupItem(
                UsageHeaderType.OPERATION_MODE,
                arrayListOf(
                    UsageInfoChildItem(
                        R.drawable.ic_dd_opnmode_rig_manual,
                        context.getString(R.string.rig_based_manual_text),
                        "60%",
                        textColor
                    ), UsageInfoChildItem(
                        R.drawable.ic_dd_opnmode_rig_auto,
                        context.getString(R.string.rig_based_af_ca_text),
                        "40%",
                        textColor
                    ),

                    )
            )
        )

        usageInfoList.add(
            UsageInfoGroupItem.OtherGroupItem(
                UsageHeaderType.DRILLING_DIRECTION,

                arrayListOf(
                    UsageInfoChildItem(
                        R.drawable.ic_dd_drilling_ceiling,
                        context.getString(R.string.ceiling_text),
                        "20%",
                        textColor
                    ),
                    UsageInfoChildItem(
                        R.drawable.ic_dd_drilling_floor,
                        context.getString(R.string.floor_text),
                        "60%",
                        textColor
                    ),
                    UsageInfoChildItem(
                        R.drawable.ic_dd_drilling_wall,
                        context.getString(R.string.wall_text),
                        "20%",
                        textColor
                    )


                )
            )
        )

        // parseInt runs synchronously, so a non-numeric materialNumber throws
        // NumberFormatException to the caller instead of failing the Single. Primary ids are
        // checked first, so an id present in both sets resolves to DD_150. An id found only among
        // secondaryIds gives DD_250, and one in neither gives UNKNOWN.
        val ddModel = when (Integer.parseInt(materialNumber)) {
            in ddIdentifier.primaryIds -> DdModel.DD_150
            in ddIdentifier.secondaryIds -> DdModel.DD_250
            else -> DdModel.UNKNOWN
        }

        // Only DD_250 gets its own gear icons; DD_150 and UNKNOWN both use the DD150 artwork.
        val childUsageGear1Image =
            if (ddModel == DdModel.DD_250) R.drawable.ic_dd250_gear_1 else R.drawable.ic_dd150_gear_1
        val childUsageGear2Image =
            if (ddModel == DdModel.DD_250) R.drawable.ic_dd250_gear_2 else R.drawable.ic_dd150_gear_2
        val childUsageGear3Image =
            if (ddModel == DdModel.DD_250) R.drawable.ic_dd250_gear_3 else R.drawable.ic_dd150_gear_3

        val childUsageList = arrayListOf(
            UsageInfoChildItem(
                childUsageGear1Image,
                context.getString(R.string.gear1_text),
                "45%",
                textColor
            ),
            UsageInfoChildItem(
                childUsageGear2Image,
                context.getString(R.string.gear2_text),
                "25%",
                textColor
            ),
            UsageInfoChildItem(
                childUsageGear3Image,
                context.getString(R.string.gear3_text),
                "30%",
                textColor
            )
        )

        // DD_250 shows four gears and any other model three, so the GEAR_USED group ends up with 4
        // or 3 children.
        if (ddModel == DdModel.DD_250) {
            childUsageList.add(
                UsageInfoChildItem(
                    R.drawable.ic_dd250_gear_4,
                    context.getString(R.string.gear4_text),
                    "0%",
                    textColor
                )
            )

        }

        // Added only after the gear list is complete, so the optional fourth gear is included.
        usageInfoList.add(
            UsageInfoGroupItem.OtherGroupItem(
                UsageHeaderType.GEAR_USED,
                childUsageList
            )
        )

        // The depth value holds both imperial and metric units in one display string.
        usageInfoList.add(
            UsageInfoGroupItem.OtherGroupItem(
                UsageHeaderType.AF_CA_USAGE,
                arrayListOf(
                    UsageInfoChildItem(
                        R.drawable.ic_dd_afca_depth,
                        context.getString(R.string.drilling_depth_text),
                        "3\'9\"/1.2m",
                        textColor
                    ),
                    UsageInfoChildItem(
                        R.drawable.ic_dd_afca_holes,
                        context.getString(R.string.number_of_holes_text),
                        "14",
                        textColor
                    )

                )
            )
        )

        // Both values are passed as ready-to-show text, not as time values.
        val deviceInfo = DeviceInfoModel(
            "10 Oct, 11:11 a.m.",
            "57 hours 10 minutes"
        )
        // Fixed sample data, emitted after a two second delay
        return SingleJust(DDUsageInfoModel(deviceInfo, usageInfoList, usageInfoList))
            .delay(2, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }


}

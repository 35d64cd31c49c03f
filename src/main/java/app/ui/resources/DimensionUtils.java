package app.ui.resources;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

/**
 * The probe fields start null; DataUploadComponent fills some of them on first use and reuses
 * them after that.
 */
public final class DimensionUtils {

    // Coverage probe arrays kept here on behalf of other classes.
    public static transient boolean[] firstProbes;
    public static transient boolean[] secondProbes;
    public static transient boolean[] thirdProbes;
    public static transient boolean[] fourthProbes;
    public static transient boolean[] fifthProbes;
    public static transient boolean[] sixthProbes;
    public static transient boolean[] seventhProbes;
    public static transient boolean[] eighthProbes;
    public static transient boolean[] apiEndpointsFactoryProbes;
    public static transient boolean[] endpointsConfigFactoryProbes;
    public static transient boolean[] environmentConfigFactoryProbes;
    public static transient boolean[] twelfthProbes;
    public static transient boolean[] thirteenthProbes;

    /**
     * The dp argument is a resource id. Truncation to whole dp happens first: 10.5dp at density
     * 1.5 reads as 15.75px, truncates to 10dp and returns 15px.
     */
    public static int dpToPx(Context context, @DimenRes int dp) {
        int dpi = (int) (context.getResources().getDimension(dp) / context.getResources().getDisplayMetrics().density);
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, context.getResources().getDisplayMetrics());
        return px;
    }
}

/*
 * Provides a full-screen scrim that absorbs clicks, with a large indeterminate spinner in its
 * center. The view is built once in onCreate and returned as the fragment's view.
 */
package app.overlay;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingFragment extends Fragment {

    public Context activity;
    public RelativeLayout container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onAttach runs before onCreate and has already stored the context. This line replaces it
        // with the hosting activity, which the spinner below is built with.
        activity = getActivity();

        Point screenSize = Utils.getScreenSize();

        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(screenSize.x, screenSize.y);
        container = new RelativeLayout(getActivity());
        container.setLayoutParams(params);
        container.setBackgroundColor(ThemeValues.colorScrim);

        // These match-parent params replace the screen-size params set just above, so the
        // container fills its parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(layoutParams);

        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams progressBarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBarParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(progressBar, progressBarParams);

        // A clickable view consumes touches, so taps on the scrim do not reach the views beneath
        // it.
        container.setClickable(true);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the container built in onCreate, which the fragment lifecycle runs before this
        // method.
        return this.container;
    }
}

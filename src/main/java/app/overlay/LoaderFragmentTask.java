/*
 * Adds a LoadingFragment to the current activity's content container with fade animations, under a
 * fixed tag; any failure is logged.
 */
package app.overlay;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.util.Log;

import app.helpers.CommonHelpers;

public class LoaderFragmentTask implements Runnable
{
    public LoaderFragmentTask(PowerModeController controller)
    {
    }

    @Override
    public void run()
    {
        try
        {
            Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // Without a tracked activity there is nowhere to attach the loader, so the task
            // returns.
            if (activity == null) return;

            LoadingFragment loaderFragment = new LoadingFragment();
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            ft.add(android.R.id.content, loaderFragment, "WALKME_FRAGMENT_LOADER");

            // Allowing state loss lets the commit go through even after the activity has saved its
            // state, where commit would throw instead.
            ft.commitAllowingStateLoss();
        }
        catch (Exception e)
        {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.newBuilderWithString(" addLoaderFragment failed :  ")));
        }
    }
}

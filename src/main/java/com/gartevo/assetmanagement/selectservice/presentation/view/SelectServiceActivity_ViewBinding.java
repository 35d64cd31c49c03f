/*
 * Binds SelectServiceActivity's views and connects its back and search controls. Each bound field
 * must exist in the layout, and several are read right after binding in onCreate. Back goes
 * through the activity's OnBackPressedDispatcher. The search field opens
 * SearchSelectServiceActivity for a result with a scene transition, using request code 101, which
 * the activity's onActivityResult passes back to its own caller.
 */
package com.gartevo.assetmanagement.selectservice.presentation.view;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class SelectServiceActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detach the search field's listener.
   */
  public View searchEditTextView;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  public View backButtonView;

  public SelectServiceActivity_ViewBinding(SelectServiceActivity activity, View source) {
    View view;
    // Fails at binding time if the id is missing, which would otherwise surface as a null view
    // when onCreate sets the scroll listener.
    view = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    activity.nestedScrollView = Utils.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.recentServListRecyclerView, "field 'recentServListRecyclerView'");
    activity.recentServListRecyclerView = Utils.castView(view, R.id.recentServListRecyclerView, "field 'recentServListRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'");
    activity.serviceRecyclerView = Utils.castView(view, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recentLayout, "field 'recentLayout'");
    view = Utils.castView(view, R.id.recentLayout, "field 'recentLayout'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.allServiceTypeLabelText, "field 'allServiceTypeLabelText'");
    activity.allServiceTypeLabelText = Utils.castView(view, R.id.allServiceTypeLabelText, "field 'allServiceTypeLabelText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.noResultLayout, "field 'noResultLayout'");
    activity.noResultLayout = Utils.castView(view, R.id.noResultLayout, "field 'noResultLayout'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.serviceTypeLabelText, "field 'serviceTypeLabelText'");
    view = Utils.castView(view, R.id.serviceTypeLabelText, "field 'serviceTypeLabelText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.snackbar_action, "field 'snackbarAction'");
    view = Utils.castView(view, R.id.snackbar_action, "field 'snackbarAction'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.serviceRowIconInfo, "field 'serviceRowIconInfo'");
    // The activity shows this icon when an already associated service is picked.
    activity.serviceRowIconInfo = Utils.castView(view, R.id.serviceRowIconInfo, "field 'serviceRowIconInfo'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'handleNavBarBackPress'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        // Goes through the dispatcher, so registered back callbacks get the event before the
        // activity's default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchEditText, "method 'onSelectServiceSearchClicked'");
    searchEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent(activity, SearchSelectServiceActivity.class);
        intent.putExtra("assetId", activity.assetId);
        // activity.serviceType is a String, unlike the int extra SelectServiceActivity reads.
        intent.putExtra("serviceType", activity.serviceType);
        // Copies every extra of the launching intent afterwards, so any key also present there,
        // such as an int serviceType or assetId, replaces the value put just above.
        intent.putExtras(activity.getIntent());

        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle();
        // Request code 101 is the one onActivityResult forwards with result 111.
        activity.startActivityForResult(intent, 101, bundle);
      }
    });
  }

  @Override
  public void unbind() {
    // Both fields are nulled after detaching, so a second unbind call throws NullPointerException.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchEditTextView.setOnClickListener(null);
    searchEditTextView = null;
  }
}

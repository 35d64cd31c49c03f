/*
 * Binds the send-report activity's views by id and attaches debounced click handlers. The Continue
 * handler records which workers were selected in a tracking event and opens
 * CheckInventorySelectFormatActivity, passing on the activity's session, start time, selected
 * workers and executed workers. The back button and the search field forward to the activity's
 * onBackPressed and onClick.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;

import butterknife.Unbinder;

import com.am.ui.design.button.TextButton;
import com.landalia.mobile.ontrack3.R;

import app.data.parcel.NamedValue;

import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckInventorySendReportActivity_ViewBinding implements Unbinder {

    public View sendReportContinueButtonView;
    public View backButtonView;
    public View searchEditTextView;

    /**
     * Each field is found with findRequiredView, which fails if the layout lacks the id, and
     * castView checks the type before the field is assigned.
     */
    public CheckInventorySendReportActivity_ViewBinding(CheckInventorySendReportActivity mTarget, View source) {
        View view = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
        mTarget.nestedScrollView = Utils.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.meWorkerLayout, "field 'meWorkerLayout'");
        mTarget.meWorkerLayout = Utils.castView(view, R.id.meWorkerLayout, "field 'meWorkerLayout'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.meWorkerList, "field 'meWorkerRecyclerView'");
        mTarget.meWorkerRecyclerView = Utils.castView(view, R.id.meWorkerList, "field 'meWorkerRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.allWorkerList, "field 'allWorkerRecyclerView'");
        mTarget.allWorkerRecyclerView = Utils.castView(view, R.id.allWorkerList, "field 'allWorkerRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.allWorkerTypeLabelText, "field 'allWorkerTypeLabelText'");
        mTarget.allWorkerTypeLabelText = Utils.castView(view, R.id.allWorkerTypeLabelText, "field 'allWorkerTypeLabelText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.meWorkerTypeLabelText, "field 'meWorkerTypeLabelText'");
        mTarget.meWorkerTypeLabelText = Utils.castView(view, R.id.meWorkerTypeLabelText, "field 'meWorkerTypeLabelText'", AppCompatTextView.class);
        // The same view serves as the sendReportContinueButton field and as the target of the
        // Continue click handler.
        view = Utils.findRequiredView(source, R.id.send_report_continue_button, "field 'sendReportContinueButton' and method 'onCompletePress'");
        mTarget.sendReportContinueButton = Utils.castView(view, R.id.send_report_continue_button, "field 'sendReportContinueButton'", TextButton.class);
        sendReportContinueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                CheckInventorySendReportActivity target = mTarget;
                // "yes" when the executing worker is among the selected recipients
                String meSelected = "no";
                // If either list is empty, no comparison is made and meSelected stays "no".
                if (!target.selectedWorkers.isEmpty() && !target.executedWorkers.isEmpty()) {
                    for (NamedValue selectedWorker : target.selectedWorkers) {
                        // A selected worker's code is compared with the first executed worker's
                        // id; the first match sets "yes" and ends the loop.
                        if (selectedWorker.code == target.executedWorkers.get(0).getId()) {
                            meSelected = "yes";
                            break;
                        }
                    }
                }
                target.trackEvent("inventory_send_report_worker", new Pair[] {
                        new Pair("me_selected", meSelected),
                        new Pair("selected_worker_count", String.valueOf(target.selectedWorkers.size()))
                });
                // The extra keys match the ones CheckInventorySelectFormatActivity reads in
                // onCreate, so renaming one side breaks the other.
                Intent intent = new Intent(target, CheckInventorySelectFormatActivity.class);
                intent.putExtra("CHECK_INVENTORY_SESSION", target.session);
                intent.putExtra("CHECK_INVENTORY_START_TIME", target.startTime);
                intent.putParcelableArrayListExtra("selected_worker_items", target.selectedWorkers);
                // The cast requires executedWorkers to actually be an ArrayList at this point, or
                // it throws ClassCastException.
                intent.putParcelableArrayListExtra("executed_worker", (ArrayList<? extends Parcelable>) target.executedWorkers);
                target.startActivity(intent);
            }
        });
        mTarget.sendReportContinueLayout = Utils.castView(Utils.findRequiredView(source, R.id.sendReportContinueLayout, "field 'sendReportContinueLayout'"), R.id.sendReportContinueLayout, "field 'sendReportContinueLayout'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                mTarget.onBackPressed();
            }
        });
        // Taps on the search field are forwarded to onClick, which opens the worker search screen
        // for a result.
        View view3 = Utils.findRequiredView(source, R.id.searchEditText, "method 'onClick'");
        searchEditTextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                mTarget.onClick(p0);
            }
        });
    }

    /**
     * Releases nothing: the field references and click listeners set in the constructor stay in
     * place.
     */
    @Override
    public void unbind() {
    }
}

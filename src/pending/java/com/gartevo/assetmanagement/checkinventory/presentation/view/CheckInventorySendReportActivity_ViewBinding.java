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

import app.click.b;
import app.click.c;

/**
 * Binds the recipient screen's views and wires the continue, back and search clicks. unbind does
 * nothing.
 */
public class CheckInventorySendReportActivity_ViewBinding implements Unbinder {

    public View sendReportContinueButtonView;
    public View backButtonView;
    public View searchEditTextView;

    public CheckInventorySendReportActivity_ViewBinding(CheckInventorySendReportActivity mTarget, View source) {
        View view = c.b(source, R.id.nestedScrollView, "field 'nestedScrollView'");
        mTarget.nestedScrollView = c.a(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = c.b(source, R.id.meWorkerLayout, "field 'meWorkerLayout'");
        mTarget.meWorkerLayout = c.a(view, R.id.meWorkerLayout, "field 'meWorkerLayout'", LinearLayoutCompat.class);
        view = c.b(source, R.id.meWorkerList, "field 'meWorkerRecyclerView'");
        mTarget.meWorkerRecyclerView = c.a(view, R.id.meWorkerList, "field 'meWorkerRecyclerView'", RecyclerView.class);
        view = c.b(source, R.id.allWorkerList, "field 'allWorkerRecyclerView'");
        mTarget.allWorkerRecyclerView = c.a(view, R.id.allWorkerList, "field 'allWorkerRecyclerView'", RecyclerView.class);
        view = c.b(source, R.id.allWorkerTypeLabelText, "field 'allWorkerTypeLabelText'");
        mTarget.allWorkerTypeLabelText = c.a(view, R.id.allWorkerTypeLabelText, "field 'allWorkerTypeLabelText'", AppCompatTextView.class);
        view = c.b(source, R.id.meWorkerTypeLabelText, "field 'meWorkerTypeLabelText'");
        mTarget.meWorkerTypeLabelText = c.a(view, R.id.meWorkerTypeLabelText, "field 'meWorkerTypeLabelText'", AppCompatTextView.class);
        view = c.b(source, R.id.send_report_continue_button, "field 'sendReportContinueButton' and method 'onCompletePress'");
        mTarget.sendReportContinueButton = c.a(view, R.id.send_report_continue_button, "field 'sendReportContinueButton'", TextButton.class);
        sendReportContinueButtonView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                CheckInventorySendReportActivity target = mTarget;
                // "yes" when the executing worker is among the selected recipients
                String meSelected = "no";
                // Each selected worker's code is compared with the first executed worker's id.
                // With no selected workers the loop runs zero times, and meSelected stays "no".
                if (!target.selectedWorkers.isEmpty() || !target.executedWorkers.isEmpty()) {
                    for (NamedValue selectedWorker : target.selectedWorkers) {
                        if (selectedWorker.code == target.executedWorkers.get(0).getId()) {
                            meSelected = "yes";
                            break;
                        }
                    }
                }
                // Records whether the executing worker picked themselves and how many recipients
                // were chosen.
                target.trackEvent("inventory_send_report_worker", new Pair[] {
                        new Pair("me_selected", meSelected),
                        new Pair("selected_worker_count", String.valueOf(target.selectedWorkers.size()))
                });
                // These keys must match the ones CheckInventorySelectFormatActivity reads.
                // executedWorkers must actually be an ArrayList, or the cast below throws.
                Intent intent = new Intent(target, CheckInventorySelectFormatActivity.class);
                intent.putExtra("CHECK_INVENTORY_SESSION", target.session);
                intent.putExtra("CHECK_INVENTORY_START_TIME", target.startTime);
                intent.putParcelableArrayListExtra("selected_worker_items", target.selectedWorkers);
                intent.putParcelableArrayListExtra("executed_worker", (ArrayList<? extends Parcelable>) target.executedWorkers);
                target.startActivity(intent);
            }
        });
        mTarget.sendReportContinueLayout = c.a(c.b(source, R.id.sendReportContinueLayout, "field 'sendReportContinueLayout'"), R.id.sendReportContinueLayout, "field 'sendReportContinueLayout'", FrameLayout.class);
        View view2 = c.b(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        backButtonView = view2;
        view2.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                mTarget.activityHelper.navigateBack();
            }
        });
        // The search field acts as a click target that opens the worker search screen.
        View view3 = c.b(source, R.id.searchEditText, "method 'onClick'");
        searchEditTextView = view3;
        view3.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                mTarget.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}

/*
 * RxJava Consumer tied to the alert list fragment, where the kind picks the reaction to each
 * emitted Integer. Kind 0 treats the value as a count and switches visibility between the recycler
 * and the empty text. Kind 1 passes the value to updateAlertCount.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alerts.detail.AlertListFragment;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer for the alert list counts; {@code kind} 0 switches between the list and the
 * empty text, {@code kind} 1 passes the value on to the fragment.
 */
public final class ResultConsumer<T> implements Consumer {

  public final Object host;

  public final int kind;

  @Override
  public final void accept(Object result) {
    // Any kind other than 0 or 1 throws NullPointerException.
    switch (kind) {
      case 0: {
        // Unboxing a null result throws NullPointerException.
        int it = ((Integer) result).intValue();
        // Only counts above zero show the list: 3 shows the recycler and hides the empty text,
        // while 0 does the reverse and also calls onListEmpty.
        if (it > 0) {
          ViewGroup alertListRecyclerView = (RecyclerView) ((AlertListFragment) host).findCachedViewById(R.id.alertListRecyclerView);
          // If the cached lookup finds no view, this check throws with the view's name instead of
          // failing later in setVisibility.
          Intrinsics.checkNotNullExpressionValue(alertListRecyclerView, "alertListRecyclerView");
          alertListRecyclerView.setVisibility(View.VISIBLE);
          TextView emptyText = (TextView) ((AlertListFragment) host).findCachedViewById(R.id.emptyText);
          Intrinsics.checkNotNullExpressionValue(emptyText, "emptyText");
          emptyText.setVisibility(View.GONE);
        } else {
          ViewGroup alertListRecyclerView = (RecyclerView) ((AlertListFragment) host).findCachedViewById(R.id.alertListRecyclerView);
          Intrinsics.checkNotNullExpressionValue(alertListRecyclerView, "alertListRecyclerView");
          alertListRecyclerView.setVisibility(View.GONE);
          TextView emptyText = (TextView) ((AlertListFragment) host).findCachedViewById(R.id.emptyText);
          Intrinsics.checkNotNullExpressionValue(emptyText, "emptyText");
          emptyText.setVisibility(View.VISIBLE);
          ((AlertListFragment) host).onListEmpty();
        }
        return;
      }
      case 1: {
        // The value stays boxed, so it is passed on without unboxing.
        Integer it = (Integer) result;
        ((AlertListFragment) host).updateAlertCount(it);
        return;
      }
      default:
        throw null;
    }
  }

  public ResultConsumer(int kind, Object host) {
    this.kind = kind;
    this.host = host;
  }

}

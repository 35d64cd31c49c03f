/*
 * Handles a click on a currency row: it highlights the row's background and refreshes the list. It
 * then emits the currency at the row's index on the adapter's click subject and completes that
 * subject.
 */
package app.currency.items;

import android.view.View;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.adapter.CurrencySelectionViewAdapter;

public final class CurrencyItemClickListener implements View.OnClickListener {
    public final CurrencySelectionViewAdapter adapter;

    public CurrencyItemClickListener(CurrencySelectionViewAdapter currencySelectionViewAdapter) {
        this.adapter = currencySelectionViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        CurrencySelectionViewAdapter currencySelectionViewAdapter = this.adapter;
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(currencySelectionViewAdapter.context, R.color.cararra_color));
        // notify the adapter's observers that the data set changed
        currencySelectionViewAdapter.notifyDataSetChanged();
        // The view's tag must be an Integer index into currencies; a missing tag, a non-Integer
        // tag or an out-of-range index throws here. Completing right after means a single click's
        // currency ends the stream.
        currencySelectionViewAdapter.clickSubject.onNext(currencySelectionViewAdapter.currencies.get((Integer) view.getTag()));
        currencySelectionViewAdapter.clickSubject.onComplete();
    }
}

/*
 * Single observer for the currency list load. It registers its subscription with the activity's
 * composite disposable, and on success hides the progress bar and puts the list into the existing
 * adapter. Errors hide the progress bar and go to the activity's error handler.
 */
package app.currency.listeners;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.CurrencySelectionActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.adapter.CurrencySelectionViewAdapter;

import java.util.List;

import io.reactivex.SingleObserver;

public class CurrencySelectionObserver implements SingleObserver {
    public final CurrencySelectionActivity activity;

    public CurrencySelectionObserver(CurrencySelectionActivity currencySelectionActivity) {
        this.activity = currencySelectionActivity;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        this.activity.dismissProgressBar();
        // A null result only hides the progress bar; the adapter keeps its previous currencies.
        if (list != null) {
            CurrencySelectionViewAdapter adapter = this.activity.adapter;
            adapter.currencies = list;
            // notify the adapter's observers that the data set changed
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.activity.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onError(Throwable th) {
        this.activity.dismissProgressBar();
        this.activity.handleError(th);
    }
}

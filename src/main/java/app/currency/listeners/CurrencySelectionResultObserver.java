/*
 * Turns a CurrencyInfo emitted on the stream into the activity's result. It puts the CurrencyInfo
 * in an intent under "selected_currency_item", sets result code -1, which is Activity.RESULT_OK,
 * and finishes the activity; completion and errors are ignored.
 */
package app.currency.listeners;

import android.content.Intent;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.CurrencySelectionActivity;
import app.currency.info.CurrencyInfo;

import io.reactivex.Observer;

public class CurrencySelectionResultObserver implements Observer {
    public final CurrencySelectionActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    public CurrencySelectionResultObserver(CurrencySelectionActivity currencySelectionActivity) {
        this.activity = currencySelectionActivity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Adding the subscription to the activity's composite disposable means it is disposed
        // whenever that composite is disposed.
        this.activity.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        CurrencyInfo currencyInfo = (CurrencyInfo) obj;
        Intent intent = new Intent();
        intent.putExtra("selected_currency_item", currencyInfo);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}

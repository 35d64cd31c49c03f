/*
 * Renders currency rows, each showing a name and a code, and paints the row whose code equals
 * selectedCode in a highlight colour. The constructor does not set the currency list or
 * clickSubject, and both are assigned from outside. Until the list is set, the adapter reports
 * zero rows.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;

import app.currency.info.CurrencyInfo;
import app.currency.items.CurrencyItemClickListener;
import app.helpers.CommonHelpers;

import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * RecyclerView Adapter to render the Currency.
 *
 */
public class CurrencySelectionViewAdapter extends RecyclerView.Adapter {
    public PublishSubject<CurrencyInfo> clickSubject;
    public Context context;
    /**
     * Null until assigned from outside; getItemCount guards that case, so no row is bound before
     * the list is set.
     */
    public List<CurrencyInfo> currencies;
    public String selectedCode;

    public CurrencySelectionViewAdapter(Context context, String selectedCurrencyCode) {
        this.context = context;
        this.selectedCode = selectedCurrencyCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(
                R.layout.currency_list_item, parent, false);
        return new CurrencyListViewHolder(view);
    }

    /**
     * The position tag and a fresh CurrencyItemClickListener are set on every bind, so a recycled
     * row always carries the position it currently shows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CurrencyListViewHolder) holder).currencyName
                .setText(currencies.get(position).getName());
        ((CurrencyListViewHolder) holder).currencyCode
                .setText(currencies.get(position).getCode());
        ((CurrencyListViewHolder) holder).currencyLayout
                .setTag(position);
        ((CurrencyListViewHolder) holder).currencyLayout.setOnClickListener(
                new CurrencyItemClickListener(this));
        // Both branches set a colour because recycled rows keep their old background; e.g. with
        // selectedCode "USD", a USD row gets cararra_color and a GBP row reverts to white.
        if (currencies.get(position).getCode().equals(selectedCode)) {
            ((CurrencyListViewHolder) holder).currencyLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.cararra_color));
        } else {
            ((CurrencyListViewHolder) holder).currencyLayout.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        if (currencies == null) {
            return 0;
        }
        return currencies.size();
    }

    public class CurrencyListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.currencyLayout)
        public RelativeLayout currencyLayout;

        @BindView(R.id.currencyNameText)
        public TextView currencyName;

        @BindView(R.id.currencyCodeText)
        public TextView currencyCode;

        public CurrencyListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Fills a currency row holder's three view fields from one inflated row: the row layout, the name
 * text and the code text.
 */
package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.currency.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class CurrencySelectionViewAdapter$CurrencyListViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if its id is absent from the row or the view is not of the expected
     * class, so a change to currency_list_item must keep these ids and view types.
     */
    public CurrencySelectionViewAdapter$CurrencyListViewHolder_ViewBinding(CurrencySelectionViewAdapter.CurrencyListViewHolder holder,
                                                                           View source) {
        holder.currencyLayout = Utils.castView(Utils.findRequiredView(source, R.id.currencyLayout, "field 'currencyLayout'"),
                R.id.currencyLayout, "field 'currencyLayout'", RelativeLayout.class);
        holder.currencyName = Utils.castView(Utils.findRequiredView(source, R.id.currencyNameText, "field 'currencyName'"),
                R.id.currencyNameText, "field 'currencyName'", TextView.class);
        holder.currencyCode = Utils.castView(Utils.findRequiredView(source, R.id.currencyCodeText, "field 'currencyCode'"),
                R.id.currencyCodeText, "field 'currencyCode'", TextView.class);
    }

    /**
     * Leaves the holder's fields set; nothing is cleared.
     */
    @Override
    public void unbind() {
    }
}

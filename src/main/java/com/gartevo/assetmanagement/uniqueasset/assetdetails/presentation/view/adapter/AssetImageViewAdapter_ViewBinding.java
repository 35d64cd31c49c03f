/*
 * Binds AssetImageViewAdapter's two image views and their taps. For each of them the constructor
 * assigns the field and sends debounced clicks to assetImageClick, which tells them apart by view
 * id. The looked-up views are also kept in itemImageView and templateImageView.
 */
package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landalia.mobile.ontrack3.R;

public class AssetImageViewAdapter_ViewBinding implements Unbinder {
    public View itemImageView;
    public View templateImageView;

    @Override
    public void unbind() {
        
    }

    public AssetImageViewAdapter_ViewBinding(AssetImageViewAdapter target, View source) {
        View view;
        // One lookup serves both the field and the click handler, so the message names both.
        view = Utils.findRequiredView(source, R.id.assetItemImageView, "field 'assetItemImage' and method 'assetImageClick'");
        target.assetItemImage = Utils.castView(view, R.id.assetItemImageView, "field 'assetItemImage'", AppCompatImageView.class);
        itemImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.assetImageClick(view);
            }
        });
        // Uses the same handler as the item image; assetImageClick's switch on the view id picks
        // index 1 for this view.
        view = Utils.findRequiredView(source, R.id.assetTemplateImageView, "field 'assetTemplateImage' and method 'assetImageClick'");
        target.assetTemplateImage = Utils.castView(view, R.id.assetTemplateImageView, "field 'assetTemplateImage'", AppCompatImageView.class);
        templateImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
               target.assetImageClick(view);
            }
        });
    }
}

/*
 * Shows a placeholder screen: sets its layout and action-bar title, then binds views against the
 * decor view, which must come after setContentView so the views exist.
 */
package com.gartevo.assetmanagement.wip;

import android.os.Bundle;

import app.base.view.BaseActivity;

import butterknife.ButterKnife;

import com.landalia.mobile.ontrack3.R;

public class WipActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wip);
        getSimpleActionBar().setTitle(R.string.wip_text);
        ButterKnife.bind(this, getWindow().getDecorView());
    }
}

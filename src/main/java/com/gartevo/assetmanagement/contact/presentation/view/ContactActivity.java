/*
 * Lists contact channels from a ContactParcelableItem passed in the intent, one row per channel,
 * and turns row taps into actions. Each row shows the channel's text when its guard field is
 * present and otherwise a no-server-value placeholder, and with no parcel at all the rows keep
 * their layout text. A tap on call us opens the dialer, while the other rows open their url in
 * BaseWebViewActivity, and a returned loading error shows an error snackbar.
 */
package com.gartevo.assetmanagement.contact.presentation.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.am.feature.base.view.BaseWebViewActivity;
import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;

import app.ui.contact.SecondaryTextUpdater;
import contactus.parcel.ContactParcelableItem;
import app.exceptions.NoNetworkConnectivityException;
import app.base.view.BaseActivity;

public class ContactActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    @BindView(R.id.contactInfoCallUs)
    public RowLayout contactInfoCallUsRowLayout;

    @BindView(R.id.contactInfoCallUsBack)
    public RowLayout contactInfoCallUsBackRowLayout;

    @BindView(R.id.contactInfoSendMessage)
    public RowLayout contactInfoSendMessageRowLayout;

    @BindView(R.id.contactInfoFindStore)
    public RowLayout contactInfoFindStoreRowLayout;

    @BindView(R.id.contactInfoLiveChatWithUs)
    public RowLayout contactInfoLiveChatWithUs;

    @BindView(R.id.contactInfoWebsite)
    public RowLayout contactInfoWebsite;

    /**
     * May be null, so every click handler checks it before reading a channel.
     */
    public ContactParcelableItem contactInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contact_info);
        getSimpleActionBar().setTitle(R.string.title_activity_setting_contact);
        ButterKnife.bind(this, this.getWindow().getDecorView());

        contactInfo = getIntent().getParcelableExtra("KEY_BUNDLE_HAS_CONTACT_INFO");

        if (contactInfo != null) {
            // Shows the contact number and opening hours joined by the platform line separator, so
            // they render on two lines.
            if (contactInfo.callUsDetails != null && contactInfo.callUsDetails.message != null) {
                setRowValue(contactInfoCallUsRowLayout,
                        contactInfo.callUsDetails.contactNumber
                                .concat(System.lineSeparator())
                                .concat(contactInfo.callUsDetails.openingHours));
            } else {
                contactInfoCallUsRowLayout.setSecondaryText(getString(R.string.text_no_server_value));
            }

            if (contactInfo.letUsCallYouBackInfo != null &&
                contactInfo.letUsCallYouBackInfo.message != null) {
                // Uses the same two-line layout, with the call-back message in place of a number.
                setRowValue(contactInfoCallUsBackRowLayout,
                        contactInfo.letUsCallYouBackInfo.message
                        .concat(System.lineSeparator())
                        .concat(contactInfo.letUsCallYouBackInfo.openingHours));
            } else {
                contactInfoCallUsBackRowLayout.setSecondaryText(getString(R.string.text_no_server_value));
            }

            if (contactInfo.sendMessageInfo != null && contactInfo.sendMessageInfo.message != null) {
                setRowValue(contactInfoSendMessageRowLayout, contactInfo.sendMessageInfo.message);
            } else {
                contactInfoSendMessageRowLayout.setSecondaryText(getString(R.string.text_no_server_value));
            }

            // The gate is the url, which the click handler opens, while the row text is the
            // message.
            if (contactInfo.findStoreInfo != null &&
                contactInfo.findStoreInfo.url != null) {
                setRowValue(contactInfoFindStoreRowLayout, contactInfo.findStoreInfo.message);
            } else {
                contactInfoFindStoreRowLayout.setSecondaryText(getString(R.string.text_no_server_value));
            }

            if (contactInfo.liveChatInfo != null &&
                contactInfo.liveChatInfo.url != null) {
                // Shows the message and opening hours on two lines, only when a chat url exists.
                setRowValue(contactInfoLiveChatWithUs,
                        contactInfo.liveChatInfo.message.concat(System.lineSeparator())
                                .concat(contactInfo.liveChatInfo.openingHours));
            } else {
                contactInfoLiveChatWithUs.setSecondaryText(getString(R.string.text_no_server_value));
            }

            if (contactInfo.websiteInfo != null &&
                contactInfo.websiteInfo.url != null) {
                setRowValue(contactInfoWebsite, contactInfo.websiteInfo.message);
            } else {
                contactInfoWebsite.setSecondaryText(getString(R.string.text_no_server_value));
            }
        }
    }

    @OnClick(R.id.contactInfoCallUs)
    public void contactInfoCallUsClick() {
        if(contactInfo != null && contactInfo.callUsDetails != null &&
           contactInfo.callUsDetails.contactNumber != null) {
            // ACTION_DIAL only prefills the dialer with the tel: URI, so no call permission is
            // needed and the user still places the call.
            Uri number = Uri.parse("tel:".concat(contactInfo.callUsDetails.contactNumber));
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } else {
            // Also used when the parcel lacks a number, so a missing channel and a failed page
            // look the same to the user.
            showLoadError();
        }
    }

    @OnClick(R.id.contactInfoCallUsBack)
    public void contactInfoCallUsBackClick() {
        if (contactInfo != null && contactInfo.letUsCallYouBackInfo != null
            && contactInfo.letUsCallYouBackInfo.url != null) {
            // Each web row passes its localized row title as the browser header.
            openWebPage(contactInfo.letUsCallYouBackInfo.url, getString(R.string.contact_info_call_us_back));
        } else {
            showLoadError();
        }
    }

    @OnClick(R.id.contactInfoSendMessage)
    public void contactInfoSendMessageClick() {
        if (contactInfo != null && contactInfo.sendMessageInfo != null &&
                contactInfo.sendMessageInfo.url != null) {
            openWebPage(contactInfo.sendMessageInfo.url, getString(R.string.contact_info_send_message));
        } else {
            showLoadError();
        }
    }

    @OnClick(R.id.contactInfoFindStore)
    public void contactInfoFindStoreClick() {
        if (contactInfo != null && contactInfo.findStoreInfo != null &&
            contactInfo.findStoreInfo.url != null) {
            openWebPage(contactInfo.findStoreInfo.url, getString(R.string.contact_info_find_store));
        } else {
            showLoadError();
        }
    }

    @OnClick(R.id.contactInfoLiveChatWithUs)
    public void contactInfoLiveChatWithUsClick() {
        if (contactInfo != null && contactInfo.liveChatInfo != null &&
           contactInfo.liveChatInfo.url != null) {
            openWebPage(contactInfo.liveChatInfo.url, getString(R.string.contact_info_live_chatus));
        } else {
            showLoadError();
        }
    }

    @OnClick(R.id.contactInfoWebsite)
    public void contactInfoWebsiteClick() {
        if (contactInfo != null && contactInfo.websiteInfo != null && contactInfo.websiteInfo.url != null) {
            openWebPage(contactInfo.websiteInfo.url, getString(R.string.contact_info_website));
        } else {
            showLoadError();
        }
    }

    /**
     * The back button in the custom action bar simply closes the screen.
     */
    @OnClick(R.id.actionBarBack)
    public void onBackButtonPressed() {
        finish();
    }

    /**
     * Posts a SecondaryTextUpdater to the UI thread, and when called from onCreate it runs at
     * once, since that is already the UI thread.
     */
    public final void setRowValue(final RowLayout rowLayout, final String value) {
        this.runOnUiThread(new SecondaryTextUpdater(rowLayout, value));
    }

    public final void openWebPage(final String url, final String headerName) {
        // The browser is launched only when isOfflineMode() returns true; otherwise a
        // NoNetworkConnectivityException carrying the no-network message goes to handleError.
        if (isOfflineMode()) {
            Intent intent = new Intent(ContactActivity.this, BaseWebViewActivity.class);
            intent.putExtra("APP_BROWSER_LINK", url);
            intent.putExtra("APP_BROWSER_HEADER", headerName);
            // Request code 144 ties this launch to the check in onActivityResult.
            startActivityForResult(intent, 144);
        } else {
            final Exception exception =
                    new NoNetworkConnectivityException(getString(R.string.msg_error_no_network));
            handleError(exception);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, as when the browser closes with no result intent, shows nothing;
        // otherwise the error flag, which defaults to false, decides whether the load error
        // snackbar appears.
        if (requestCode == 144 && data != null) {
            boolean hasError = data.getBooleanExtra("KEY_BUNDLE_PAGE_LOADING_ERROR",
                    Boolean.FALSE);
            if (hasError) {
                showLoadError();
            }
        }
    }

    public final void showLoadError() {
        String msg = getString(R.string.search_api_error_response);
        // The snackbar is attached to the activity's content root and carries the alert icon.
        getSnackBarView().showWithIcon((ViewGroup) findViewById(android.R.id.content),
                msg, 1, R.drawable.ic_alert_error);
    }
}

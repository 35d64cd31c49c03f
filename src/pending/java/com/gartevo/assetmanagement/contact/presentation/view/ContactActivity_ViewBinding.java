package com.gartevo.assetmanagement.contact.presentation.view;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;

import app.click.b;
import app.click.c;

/**
 * Binds ContactActivity's six contact rows and its back button, wiring each click to the matching
 * handler. Every bound view is kept in a field.
 */
public class ContactActivity_ViewBinding implements Unbinder {
  public View contactCallUsView;

  public View contactCallUsBackView;

  public View contactSendMessageView;

  public View contactFindStoreView;

  public View contactLiveChatView;

  public View contactWebsiteView;

  public View actionBarBackView;

  /**
   * The local view is reassigned for each id. Listeners capture only target, so reassigning it
   * leaves earlier listeners unaffected.
   */
  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    View view;
    view = c.b(source, R.id.contactInfoCallUs, "field 'contactInfoCallUsRowLayout' and method 'contactInfoCallUsClick'");
    // The id passed in both calls must equal the one in the field's @BindView annotation.
    target.contactInfoCallUsRowLayout = c.a(view, R.id.contactInfoCallUs, "field 'contactInfoCallUsRowLayout'", RowLayout.class);
    contactCallUsView = view;
    // Clicks go straight to the activity. Its handlers re-check contactInfo, so a tap with no data
    // shows the load error.
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoCallUsClick();
      }
    });
    view = c.b(source, R.id.contactInfoCallUsBack, "field 'contactInfoCallUsBackRowLayout' and method 'contactInfoCallUsBackClick'");
    target.contactInfoCallUsBackRowLayout = c.a(view, R.id.contactInfoCallUsBack, "field 'contactInfoCallUsBackRowLayout'", RowLayout.class);
    contactCallUsBackView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoCallUsBackClick();
      }
    });
    view = c.b(source, R.id.contactInfoSendMessage, "field 'contactInfoSendMessageRowLayout' and method 'contactInfoSendMessageClick'");
    target.contactInfoSendMessageRowLayout = c.a(view, R.id.contactInfoSendMessage, "field 'contactInfoSendMessageRowLayout'", RowLayout.class);
    contactSendMessageView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoSendMessageClick();
      }
    });
    view = c.b(source, R.id.contactInfoFindStore, "field 'contactInfoFindStoreRowLayout' and method 'contactInfoFindStoreClick'");
    target.contactInfoFindStoreRowLayout = c.a(view, R.id.contactInfoFindStore, "field 'contactInfoFindStoreRowLayout'", RowLayout.class);
    contactFindStoreView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoFindStoreClick();
      }
    });
    view = c.b(source, R.id.contactInfoLiveChatWithUs, "field 'contactInfoLiveChatWithUs' and method 'contactInfoLiveChatWithUsClick'");
    target.contactInfoLiveChatWithUs = c.a(view, R.id.contactInfoLiveChatWithUs, "field 'contactInfoLiveChatWithUs'", RowLayout.class);
    contactLiveChatView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoLiveChatWithUsClick();
      }
    });
    view = c.b(source, R.id.contactInfoWebsite, "field 'contactInfoWebsite' and method 'contactInfoWebsiteClick'");
    target.contactInfoWebsite = c.a(view, R.id.contactInfoWebsite, "field 'contactInfoWebsite'", RowLayout.class);
    contactWebsiteView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.contactInfoWebsiteClick();
      }
    });
    // The back button has no field on the activity, only a click handler. Its view is still kept
    // in actionBarBackView.
    view = c.b(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
    actionBarBackView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        target.onBackButtonPressed();
      }
    });
  }
}

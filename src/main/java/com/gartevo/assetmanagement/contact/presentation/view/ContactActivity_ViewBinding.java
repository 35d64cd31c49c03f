/*
 * Butter Knife binding for ContactActivity that finds each contact row by id, stores it in the
 * activity's field and routes taps to the matching click method. The back button is looked up only
 * for its listener. Each clicked view is also kept here so that unbind can detach its listener
 * later, and unbind is the only teardown after construction.
 */
package com.gartevo.assetmanagement.contact.presentation.view;

import android.view.View;

import butterknife.Unbinder;

import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the view and drop its listener, and set to null after unbind.
   */
  public View contactCallUsView;

  public View contactCallUsBackView;

  public View contactSendMessageView;

  public View contactFindStoreView;

  public View contactLiveChatView;

  public View contactWebsiteView;

  public View actionBarBackView;

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    View view;
    // findRequiredView fails when the id is absent and castView fails when the view is not a
    // RowLayout, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.contactInfoCallUs, "field 'contactInfoCallUsRowLayout' and method 'contactInfoCallUsClick'");
    target.contactInfoCallUsRowLayout = Utils.castView(view, R.id.contactInfoCallUs, "field 'contactInfoCallUsRowLayout'", RowLayout.class);
    contactCallUsView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still pending on
    // the main thread, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so the activity stays reachable from the view
        // until unbind clears the listener.
        target.contactInfoCallUsClick();
      }
    });
    // The remaining rows repeat the same find, cast, store and listen steps for their own ids and
    // methods.
    view = Utils.findRequiredView(source, R.id.contactInfoCallUsBack, "field 'contactInfoCallUsBackRowLayout' and method 'contactInfoCallUsBackClick'");
    target.contactInfoCallUsBackRowLayout = Utils.castView(view, R.id.contactInfoCallUsBack, "field 'contactInfoCallUsBackRowLayout'", RowLayout.class);
    contactCallUsBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactInfoCallUsBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactInfoSendMessage, "field 'contactInfoSendMessageRowLayout' and method 'contactInfoSendMessageClick'");
    target.contactInfoSendMessageRowLayout = Utils.castView(view, R.id.contactInfoSendMessage, "field 'contactInfoSendMessageRowLayout'", RowLayout.class);
    contactSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactInfoSendMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactInfoFindStore, "field 'contactInfoFindStoreRowLayout' and method 'contactInfoFindStoreClick'");
    target.contactInfoFindStoreRowLayout = Utils.castView(view, R.id.contactInfoFindStore, "field 'contactInfoFindStoreRowLayout'", RowLayout.class);
    contactFindStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactInfoFindStoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactInfoLiveChatWithUs, "field 'contactInfoLiveChatWithUs' and method 'contactInfoLiveChatWithUsClick'");
    target.contactInfoLiveChatWithUs = Utils.castView(view, R.id.contactInfoLiveChatWithUs, "field 'contactInfoLiveChatWithUs'", RowLayout.class);
    contactLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactInfoLiveChatWithUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactInfoWebsite, "field 'contactInfoWebsite' and method 'contactInfoWebsiteClick'");
    target.contactInfoWebsite = Utils.castView(view, R.id.contactInfoWebsite, "field 'contactInfoWebsite'", RowLayout.class);
    contactWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.contactInfoWebsiteClick();
      }
    });
    // The back button has no field on the target, only a click binding.
    view = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
    actionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Each view is checked for null first, so a second unbind call does nothing.
    if (contactCallUsView != null) {
      // Clearing the listener releases the captured target.
      contactCallUsView.setOnClickListener(null);
      contactCallUsView = null;
    }
    if (contactCallUsBackView != null) {
      contactCallUsBackView.setOnClickListener(null);
      contactCallUsBackView = null;
    }
    if (contactSendMessageView != null) {
      contactSendMessageView.setOnClickListener(null);
      contactSendMessageView = null;
    }
    if (contactFindStoreView != null) {
      contactFindStoreView.setOnClickListener(null);
      contactFindStoreView = null;
    }
    if (contactLiveChatView != null) {
      contactLiveChatView.setOnClickListener(null);
      contactLiveChatView = null;
    }
    if (contactWebsiteView != null) {
      contactWebsiteView.setOnClickListener(null);
      contactWebsiteView = null;
    }
    if (actionBarBackView != null) {
      actionBarBackView.setOnClickListener(null);
      actionBarBackView = null;
    }
  }
}

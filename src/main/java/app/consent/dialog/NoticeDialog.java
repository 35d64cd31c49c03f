/*
 * Shows the first consent notice as a non-cancelable dialog with two buttons. onCreate obtains a
 * theme view model from the ready ConsentManager state and dismisses the fragment if that state is
 * not ready. onCreateDialog supplies the dialog window, onCreateView builds and labels the
 * content, and onResume resizes the window each time the dialog comes back. The learn-more button
 * asks the core singleton to show the purposes sheet, and the agree button asks it to update
 * consent; neither handler dismisses this dialog itself.
 */
package app.consent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltavik.landalia.core.DidomiLandalia;
import com.landalia.mobile.designlibrary.widgets.LandaliaButtonView;
import com.landalia.mobile.ontrack3.R;

import java.util.Objects;

import app.consent.data.ViewModelFactory;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.errors.NotReadyException;
import app.ui.ThemeStyle;
import sdk.consent.ConsentManager;

public class NoticeDialog extends AppCompatDialogFragment {
    /**
     * The view fields stay null until onCreateView assigns them.
     */
    public TextView contentView;
    public LandaliaButtonView agreeButton;
    public TextView subcontentView;
    public LandaliaButtonView learnMoreButton;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context ctx = requireContext();
        if (ctx == null) throw new IllegalArgumentException("Context cannot be null");
        // With both flags off, neither the back key nor a tap outside closes the dialog; it stays
        // until something dismisses the fragment.
        Dialog dialog = new Dialog(ctx, R.style.Theme_Didomi_Dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * If the view-model setup throws the SDK exception, dismiss() runs and setup stops
     * there.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            Objects.requireNonNull(DidomiLandalia.getInstance());
            ConsentManager didomi = ConsentManager.getInstance();
            // The slots are filled in the order the factory receives them: config, callbacks,
            // consentService. ensureReady runs before each read, so a manager that is not ready
            // throws before that field is stored.
            Object[] args = new Object[3];
            didomi.ensureReady();
            args[0] = didomi.config;
            didomi.ensureReady();
            args[1] = didomi.callbacks;
            didomi.ensureReady();
            args[2] = didomi.consentService;
            if (false) {
                throw (NotReadyException) null;
            }
            // The provider scopes the view model to this fragment, so a recreated fragment gets
            // the existing instance instead of calling the factory again.
            ThemeStyle themeStyle = new ViewModelProvider(this, new ViewModelFactory(args)).get(ThemeStyle.class);
        } catch (NotReadyException exception) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_consent_notice_popup_landalia, viewGroup, false);
        contentView = inflate.findViewById(R.id.text_view_content);
        subcontentView = inflate.findViewById(R.id.text_view_subcontent);
        learnMoreButton = (LandaliaButtonView) inflate.findViewById(R.id.button_learn_more);
        // Learn more opens the purposes sheet through the core singleton; a not-ready exception is
        // only printed, so the tap then has no visible effect.
        learnMoreButton.setLandaliaClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (false) {
                        throw (NotReadyException) null;
                    }
                    PurposesDialog show = (PurposesDialog) DidomiLandalia.getInstance().showPurposes();
                } catch (NotReadyException exception) {
                    exception.printStackTrace();
                }
            }
        });
        agreeButton = (LandaliaButtonView) inflate.findViewById(R.id.button_agree);
        // Agree hands consent recording to updateConsent; a not-ready exception is printed and
        // nothing else happens here.
        agreeButton.setLandaliaClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (false) {
                        throw (NotReadyException) null;
                    }
                    DidomiLandalia.getInstance().updateConsent();
                } catch (NotReadyException exception) {
                    exception.printStackTrace();
                }
            }
        });

        agreeButton.setText(DidomiLandalia.getTranslation("notice.content.dismiss"));
        learnMoreButton.setText(DidomiLandalia.getTranslation("notice.content.learnMore"));
        // LinkMovementMethod lets the links inside the translated strings respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        subcontentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(DidomiLandalia.getTranslation("notice.content.title"));
        subcontentView.setText(DidomiLandalia.getTranslation("notice.content.notice"));
        return inflate;
    }

    @Override
    public void onResume() {
        Window window = this.getDialog().getWindow();

        // Without a window there is nothing to size, so only the superclass runs.
        if (window == null) {
            super.onResume();
            return;
        }

        // The default display width in pixels decides the dialog width. A 720-pixel-wide display
        // gives -1 (MATCH_PARENT, full width), and a 1440-pixel-wide display gives a fixed 1000
        // pixels.
        Display display = this.requireActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width1 = point.x;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (width1 < 1000) {
            width1 = -1;
        } else {
            width1 = 1000;
        }

        layoutParams.width = width1;
        // -2 is WRAP_CONTENT, so the window is only as tall as its content.
        layoutParams.height = -2;
        // The attributes are written back before super.onResume, so the new size is in place when
        // the dialog resumes.
        window.setAttributes(layoutParams);
        super.onResume();
    }
}

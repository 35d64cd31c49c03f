package app.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.regex.Pattern;

/**
 * A step's "url" widget: a web view showing the widget's page. When the page navigates to an
 * address that matches the widget's redirect-dismiss pattern, the widget's call to action is
 * reported instead of loading it.
 */
@SuppressLint("ViewConstructor")
public class UrlAdView extends WebView {

    public final TourStep step;
    public final PromoData widget;
    public final CtaProvider.CtaListener ctaListener;

    @SuppressLint("SetJavaScriptEnabled")
    public UrlAdView(Context context, TourStep step, AdStyle style, PromoData widget, CtaProvider.CtaListener ctaListener) {
        super(context);
        this.step = step;
        this.widget = widget;
        this.ctaListener = ctaListener;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return dismissOn(url);
            }
        });
        String address = !TextUtils.isEmpty(widget.url) ? widget.url : widget.uri;
        if (!TextUtils.isEmpty(address)) {
            loadUrl(address);
        }
    }

    /** True (and the call to action reported) when url matches the widget's dismiss pattern. */
    public final boolean dismissOn(String url) {
        String regex = widget.redirectDismissRegex;
        if (url == null || TextUtils.isEmpty(regex)) {
            return false;
        }
        try {
            if (Pattern.compile(regex).matcher(url).find()) {
                if (ctaListener != null) {
                    ctaListener.onCtaEvent(widget.ctaId, TextUtils.isEmpty(widget.cta) ? "abbi://cancel" : widget.cta, step.promotionId);
                }
                return true;
            }
        } catch (Exception e) {
            Logger.log(6, "bad redirect dismiss pattern: " + e.getMessage());
        }
        return false;
    }
}

/*
 * A button that holds a call-to-action string with its id and a promotion id, and hands taps to a
 * CtaButtonClickListener built around itself. setIcon wraps a bitmap in an inset drawable sized
 * and padded from the SwipeConfig and puts it on the left or right of the text. setStyle has to be
 * called before setIcon, or the bitmap is stored but never shown. setIsEnabled both disables and
 * dims the button.
 */
package app.overlay;

public class CtaButton extends androidx.appcompat.widget.AppCompatButton implements CtaProvider, Enableable {

	public long ctaId;
	public String cta;
	public CtaProvider.CtaListener ctaListener;

	public SwipeConfig style;
	public android.graphics.Bitmap icon;

	public long promotionId;

	public CtaButton(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
		super(context, null, defStyleAttr);
		setGravity(android.view.Gravity.CENTER);
		setPadding(0, 0, 0, 0);
		setOnClickListener(new app.overlay.CtaButtonClickListener(this));
	}

	public void setIcon(android.graphics.Bitmap image) {
		this.icon = image;
		if(this.icon != null) {
			try {
				if(this.style != null) {
					// Any direction other than "left" puts the icon on the right. Any exception
					// thrown here, such as from a null direction, is swallowed, so no icon is
					// drawn.
					boolean left = this.style.direction.equals("left");
					android.graphics.drawable.BitmapDrawable b = new android.graphics.drawable.BitmapDrawable(getResources(), this.icon);
					int size = app.overlay.Utils.dpToPx(this.style.size);
					int padLeft = app.overlay.Utils.dpToPx(this.style.paddingLeft);
					int padRight = app.overlay.Utils.dpToPx(this.style.paddingRight);
					// The horizontal inset passed to the drawable equals the left padding.
					int hInset = padLeft;
					app.overlay.InsetDrawableWithSize idr = new app.overlay.InsetDrawableWithSize(this, b, padLeft, 0, padRight, 0, size, hInset, padRight);
					if(left)
						setCompoundDrawablesWithIntrinsicBounds(idr, null, null, null);
					else
						setCompoundDrawablesWithIntrinsicBounds(null, null, idr, null);
				}
			}
			catch(Exception _e) {}
		}
	}

	@Override
	public String getCta() {
		return cta;
	}

	@Override
	public long getCtaId() {
		return ctaId;
	}

	public long getPromotionId() {
		return promotionId;
	}

	public void setCta(String c) {
		this.cta = c;
	}

	public void setCtaId(long ctaId) {
		this.ctaId = ctaId;
	}

	public void setCtaListener(CtaProvider.CtaListener listener) {
		this.ctaListener = listener;
	}

	@Override
	public void setIsEnabled(boolean enabled) {
		setEnabled(enabled);
		// Disabled buttons are drawn at 40% opacity; enabled ones are fully opaque.
		setAlpha(enabled ? 1f : 0.4f);
	}
	public void setPromotionId(long promotionId) {
		this.promotionId = promotionId;
	}

	public void setStyle(SwipeConfig style) {
		this.style = style;
	}

}

/*
 * Shows a horizontal row of tappable rating images loaded through ImageCache, with each image's
 * tag holding its internal value. A tap stores that tag, reports getValue() to the listener, and
 * then redraws the row so that only the tapped image uses the filled path. In mode 2 the row
 * stores doubled values, and setValue and getValue convert between the stored tag and the outside
 * value.
 */
package app.overlay;

public class RatingStarsView 
	extends android.widget.LinearLayout 
	implements RatingControl, android.view.View.OnClickListener {

	/**
	 * Mode 2 builds two images with tags 2 and 4. Any other mode builds five images with tags 1 to
	 * 5.
	 */
	public int mode;
	/**
	 * -1 means nothing is selected yet.
	 */
	public int value = -1;

	public android.widget.RatingBar.OnRatingBarChangeListener listener;

	public RatingStarsView(android.content.Context context, int mode) {
		super(context);
		setOrientation(android.widget.LinearLayout.HORIZONTAL);
		setGravity(android.view.Gravity.CENTER_VERTICAL);
		this.mode = mode;
		int count = 5;
		int step = 1;
		int j = 1;
		if (this.mode == 2) {
			count = 4;
			// With j=2, step=2 and count=4 the loop runs for i=2 and i=4 only.
			j = 2;
			step = 2;
			setGravity(android.view.Gravity.CENTER_HORIZONTAL);
		}
		for(int i = j; i <= count; i += step) {
			android.widget.ImageView image = new android.widget.ImageView(context);
			// Dividing by step labels the mode 2 images 1 and 2 and the other images 1 to 5.
			image.setContentDescription(Integer.toString(i / step));
			String url = java.lang.String.format(app.overlay.ImagePaths.ratePath, Integer.valueOf(i));
			app.overlay.ImageCache.getInstance().displayImage(url, image);
			android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			params.weight = 1.0f;
			params.setMargins(5, 5, 5, 5);
			if (this.mode == 2) {
				// Mode 2 drops the equal weights and uses fixed 16dp side margins, so the two
				// images keep their own width and sit in the centre.
				params = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(app.overlay.Utils.dpToPx(16), 0, app.overlay.Utils.dpToPx(16), 0);
			}
			image.setTag(i);
			image.setOnClickListener(this);
			addView(image, params);
			String fillUrl = java.lang.String.format(app.overlay.ImagePaths.rateFillPath, Integer.valueOf(i));
			// The filled variant is requested with no target view, so only the plain image shows
			// while the row is being built.
			app.overlay.ImageCache.getInstance().displayImage(fillUrl, null);
		}
		return;
	}//end constructor

	/**
	 * Only the image whose tag equals value gets the filled path, and every other image goes back
	 * to the plain path. A value that matches no tag, such as -1, leaves all of them plain.
	 */
	private void setSelectedImage(int value) {
		for(int i = 0; i < getChildCount(); i++) {
			android.widget.ImageView image = (android.widget.ImageView)getChildAt(i);
			int val = ((Integer)image.getTag()).intValue();
			String url = java.lang.String.format(val == value ? app.overlay.ImagePaths.rateFillPath : app.overlay.ImagePaths.ratePath, Integer.valueOf(val));
			app.overlay.ImageCache.getInstance().displayImage(url, image);
		}
		return;
	}

	@Override
	public int getValue() {
		// In mode 2 a stored 4 is returned as 2. An unset -1 is returned as -1 in every mode.
		int result = 0;
		if((this.mode == 2) && (this.value != -1))
			result = (int)this.value / 2;
		else
			result = this.value;
		return result;
	}

	@Override
	public void onClick(android.view.View view) {
		try {
			int tag = ((Integer)view.getTag()).intValue();
			this.value = tag;
			if(this.listener != null)
				this.listener.onRatingChanged(null, getValue(), false);
			setSelectedImage(this.value);
		}
		catch(java.lang.Exception _e) {
			app.overlay.Logger.log(6, _e.getMessage());

		}
		return;
	}

	@Override
	public void setListener(android.widget.RatingBar.OnRatingBarChangeListener listener) {
		this.listener = listener;
	}

	@Override
	public void setValue(int value) {
		this.value = value;
		if(this.mode == 2)
			this.value = value * 2;
		setSelectedImage(this.value);
	}

}

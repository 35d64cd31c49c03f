/*
 * Pages through a list of image URLs, inflating one zoomable image view per page and loading it
 * with the injected Picasso instance. The page count is the list size, and the inflated view
 * itself is the key object returned from instantiateItem. The pager matches that key in
 * isViewFromObject and removes it in destroyItem.
 */
package app.ui.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.landalia.mobile.ontrack3.R;
import com.ortiz.touchview.TouchImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public final List<String> _images;
    public final Picasso _imageLoader;

    public ImagePagerAdapter(List<String> images, Picasso imageLoader) {
        this._images = images;
        this._imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return this._images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService("layout_inflater");
        // Inflated without a parent and then added by hand, because the view returned must be the
        // same one placed in the container.
        View view = inflater.inflate(R.layout.custom_imageview, (ViewGroup) null);
        container.addView(view);
        TouchImageView touchImageView = view.findViewById(R.id.touchImageView);
        // Every occurrence of the substring is replaced, so x/thumbnail/a.jpg becomes
        // x/original/a.jpg; a URL without it is loaded unchanged.
        String thumbnailURl = this._images.get(position);
        // Load the full-size image instead of the thumbnail
        String originalUrl = thumbnailURl.replace("thumbnail", "original");
        // Placeholder and error use the same drawable. fit() waits until the view is measured, and
        // centerInside scales the whole image to fit inside it.
        this._imageLoader.load(originalUrl)
                .placeholder(R.drawable.ic_placeholder_tool).error(R.drawable.ic_placeholder_tool).fit().centerInside().into(touchImageView, null);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Builds list rows for goal entries, each with an icon, a title over a subtitle, and a check box
 * on the right. A row is built in code when none is given to recycle; a recycled row has its child
 * views found again by resource id, so the ids set while building must match those lookups. Either
 * way the item at the position then fills the row. The views are kept in adapter-wide fields, so
 * after a call they point at the last row bound.
 */
package app.overlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landalia.mobile.ontrack3.R;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the list of goals, each row with a status icon and a selection check box.
 */
public class PromotionAdapter extends PromotionListAdapter {

	/**
	 * The selection map is keyed by the numeric form of each item's elementId. A null map leaves
	 * every check box untouched.
	 */
	public PromotionAdapter(Context context, List<ScreenElement> items, HashMap<Long, Boolean> selecedIds) {
		super(context, items);
		this.selectedIds = selecedIds;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View promotionRowView;

		// A null view means there is no row to recycle, so the whole hierarchy is built here.
		if (view == null) {
			int padding = 5;
			// Five dp is converted to pixels and used for vertical padding and spacing; the
			// horizontal row padding of 7 is in raw pixels.
			int sixDP = Utils.dpToPixels(padding);

			RelativeLayout rowRelativeLayout = new RelativeLayout(context);
			// Blocking descendant focus keeps the text and check box from taking focus, so the row
			// itself receives it.
			rowRelativeLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			rowRelativeLayout.setPadding(7, sixDP, 7, sixDP);

			//Relative Layout -------------- -------------- --------------
			LinearLayout rowHorizontalLayout = new LinearLayout(context);
			rowHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

			LinearLayout iconLayout = new LinearLayout(context);
			LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int padding15 = Utils.dpToPixels(15);
			iconLayout.setPadding(padding15, padding15, padding15, padding15);

			iconParams.gravity = Gravity.LEFT;
			// This assignment replaces the LEFT set just above, so the icon ends up centred.
			iconParams.gravity = Gravity.CENTER;

			iconLayout.setLayoutParams(iconParams);
			iconView = new ImageView(context);
			// A recycled row finds its icon again through this id.
			iconView.setId(R.id.abbi_walk_power_mode_image_view);
			iconLayout.addView(iconView);

			LinearLayout linearLayout2 = new LinearLayout(context);
			ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT
			);
			linearLayout2.setOrientation(LinearLayout.VERTICAL);
			linearLayout2.setPadding(sixDP, 0, sixDP, 0);
			linearLayout2.setLayoutParams(layoutParams2);

			titleView = new TextView(context);
			titleView.setFocusable(false);
			titleView.setFocusableInTouchMode(false);
			titleView.setClickable(false);

			titleView.setId(R.id.abbi_walk_power_mode_promotion_title_row_list);
			// These placeholder texts are replaced with the item's values on every bind below.
			titleView.setText("title");
			// A failure here is caught as Throwable and only logged, so building the row goes on.
			try {
				titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
			} catch (Throwable e) {
				Logger.log(6, e.getMessage());
			}
			titleView.setTextColor(Color.parseColor(ThemeValues.colorDarkText));
			titleView.setTextSize(20);
			RelativeLayout.LayoutParams titleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			titleView.setLayoutParams(titleLayoutParams);
			linearLayout2.addView(titleView);

			//Type View -----------------------
			subtitleView = new TextView(context);
			subtitleView.setId(R.id.abbi_walk_power_mode_promotion_type_row_list);
			// Integer division halves the spacing: if five dp came to 13 px, the subtitle's top
			// padding would be 6 px.
			subtitleView.setPadding(0, sixDP/2, 0, 0);
			subtitleView.setText("type");
			subtitleView.setTextColor(Color.parseColor(ThemeValues.colorShadowGray));
			subtitleView.setTextSize(12);
			RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams4.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.abbi_walk_power_mode_promotion_title_row_list);
			subtitleView.setLayoutParams(layoutParams4);
			linearLayout2.addView(subtitleView);

			rowHorizontalLayout.addView(iconLayout);
			rowHorizontalLayout.addView(linearLayout2);
			rowHorizontalLayout.setGravity(Gravity.CENTER_VERTICAL);

			RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			try {
				rowRelativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
				rowRelativeLayout.setTextDirection(View.TEXT_DIRECTION_LTR);
			} catch (Throwable e) {
				Logger.log(6, e.getMessage());
			}
			// The text block sits left of the check box id and against the parent's start edge.
			// The right margin, set after the params are attached, still applies because it is the
			// same object, so long titles stop short of the check box.
			relativeLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.abbi_walk_power_mode_check_box_view);
			// -1 is the value of RelativeLayout.TRUE, which turns the rule on.
			relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
			rowHorizontalLayout.setLayoutParams(relativeLayoutParams);
			relativeLayoutParams.setMargins(0, 0, sixDP, 0);
			rowRelativeLayout.addView(rowHorizontalLayout);

			//Checkbox ------------ ----------------- -------------
			checkBox = new CheckBox(context);
			checkBox.setGravity(Gravity.CENTER);
			checkBox.setId(R.id.abbi_walk_power_mode_check_box_view);
			// The right padding is twice the others, leaving extra room at the row's edge.
			checkBox.setPadding(sixDP, sixDP, sixDP*2, sixDP);
			RelativeLayout.LayoutParams checkBoxLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			checkBoxLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			checkBoxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			checkBox.setLayoutParams(checkBoxLayoutParams);
			checkBox.setFocusable(false);
			checkBox.setFocusableInTouchMode(false);
			// The check box takes no touches; its state comes only from selectedIds during
			// binding.
			checkBox.setClickable(false);
			// A negated attribute matches the unchecked state, so unchecked boxes take the first
			// color and checked boxes the second.
			ColorStateList colorStateList = new ColorStateList(
					new int[][]{
							new int[]{-android.R.attr.state_checked}, //unchecked
							new int[]{android.R.attr.state_checked} //checked
					},
					new int[]{
							Color.parseColor(ThemeValues.colorGrayLight), //unchecked
							Color.parseColor(ThemeValues.colorBlueBright) //checked
					}
			);
			checkBox.setButtonTintList(colorStateList);

			rowRelativeLayout.addView(checkBox);

			promotionRowView = rowRelativeLayout;

		} else {
			// A recycled row has its four child views looked up by the ids assigned when it was
			// built. Any lookup that returns null is skipped by the null checks below.
			promotionRowView = view;
			// get promotion title views
			titleView = promotionRowView.findViewById(R.id.abbi_walk_power_mode_promotion_title_row_list);
			subtitleView = promotionRowView.findViewById(R.id.abbi_walk_power_mode_promotion_type_row_list);
			iconView = promotionRowView.findViewById(R.id.abbi_walk_power_mode_image_view);
			checkBox=promotionRowView.findViewById(R.id.abbi_walk_power_mode_check_box_view);
		}

		//Use the item at position to find the current promotion info object
		final ScreenElement _promotion = items.get(position);
		//Set title
		if (titleView != null) {
			titleView.setText(_promotion.title);
		}
		//Set type
		if (subtitleView != null) {
			subtitleView.setText(_promotion.description);
		}
		//Set icon to green or red
		if (iconView != null) {
			// A captured item gets the first color string and any other item the second, passed to
			// createBackground for the icon drawable.
			iconView.setImageDrawable(createBackground(_promotion.captured ? "#FF00EB97" : "#FFFF6060"));
		}
		// transform parsed id into long id
		if (selectedIds != null && checkBox != null) {
			// elementId must be a decimal long string, for example "42" becomes key 42L;
			// Long.parseLong throws on anything else.
			Long pid = Long.parseLong(_promotion.elementId);
			// An id that is missing from the map, or mapped to null, stays unchecked. The
			// containsKey and null checks guard the unboxing of get(pid).
			checkBox.setChecked(selectedIds.containsKey(pid) && selectedIds.get(pid) != null &&
					selectedIds.get(pid));
		}

		return promotionRowView;
	}
}

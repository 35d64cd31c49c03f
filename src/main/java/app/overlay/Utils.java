/*
 * Static helpers for an in-app campaign overlay. They do three jobs: turn condition expressions
 * into values by replacing NAME(args) tokens with results read from session, screen, element, goal
 * and campaign state; build widget views from parsed style and data objects; and find window root
 * views through reflection. In evaluateExpression, each token kind goes to its own evaluator, and
 * each evaluator uses stripExpressionPrefix and appendExpressionSuffix. For views,
 * createPromotionViews picks the target window and size, and buildWidget dispatches on widget
 * type. applyStyleBackground sets RelativeLayout params that later builders read back as the
 * parent size. The shared state is read from singletons such as ActivityLifecycleTracker's current
 * activity, UserData and AppContext.
 */
package app.overlay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landalia.mobile.ontrack3.R;

import app.helpers.CommonHelpers;
import app.core.promotion.WMPromotionObject;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils
{
	/**
	 * Function-style token names that evaluateExpression looks for as NAME(args). VIEW occurs
	 * inside !VIEW, VISITED_VIEW and !VISITED_VIEW, so evaluateExpression replaces those longer
	 * forms before plain VIEW.
	 */
	final static String          PARSE_VIEW                     = "VIEW";
	final static String          PARSE_NEGATIVE_VIEW            = "!VIEW";
	final static String          VISITED_VIEW                   = "VISITED_VIEW";
	final static String          PARSE_NEGOTIVE_VISITED_VIEW    = "!VISITED_VIEW";

	/**
	 * Element-state tokens. Each is answered by evaluateElementState from the ElementStateManager
	 * record keyed by the token's argument text.
	 */
	final static String          PARSE_ELEMENT_CURRENTLY_SHOWN  = "ELEMENT_CURRENTLY_SHOWN";
	final static String          PARSE_ELEMENT_CURRENT_NOT_SHOWN  = "ELEMENT_CURRENTLY_NOT_SHOWN";
	final static String          PARSE_ELEMENT_IS_EXISTS  = "ELEMENT_IS_EXISTS";
	final static String          PARSE_ELEMENT_IS_NOT_EXISTS  = "ELEMENT_IS_NOT_EXISTS";
	final static String          PARSE_ELEMENT_WAS_INTERACTED  = "ELEMENT_WAS_INTERACTED";
	final static String          PARSE_ELEMENT_WAS_NOT_INTERACTED  = "ELEMENT_WAS_NOT_INTERACTED";
	final static String          PARSE_ELEMENT_IS_INTERACTED = "ELEMENT_IS_INTERACTED";
	final static String          PARSE_ELEMENT_WAS_SHOWN = "ELEMENT_WAS_SHOWN";
	final static String          PARSE_ELEMENT_WAS_NOT_SHOWN = "ELEMENT_WAS_NOT_SHOWN";

	/**
	 * Campaign tokens. The SHOWN forms go to evaluateCampaignShown with a numeric campaign id, and
	 * the INTERACTED forms go to evaluateCampaignInteraction with a bracketed id list.
	 */
	final static String          PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION = "CAMPAIGN_WAS_SHOWN_IN_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION = "CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION = "CAMPAIGN_WAS_INTERACTED_IN_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION = "CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION = "CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION = "CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION = "CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION";
	final static String          PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION = "CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION";

	/**
	 * Goal tokens handled by evaluateGoalExpression: a count of stored goal entries, or a count of
	 * goals that pass a JSON filter.
	 */
	final static String          GOAL_COUNT                      = "GOAL_COUNT";
	final static String          GOAL_REACHED                    = "GOAL_REACHED";

	/**
	 * SCHEDULE(start,end) compares the current epoch millis with a range. TIME_METRIC(flags) reads
	 * one character per hour of the week. Both are evaluated inline in evaluateExpression rather
	 * than by a helper.
	 */
	final static String          SCHEDULE                       = "SCHEDULE";
	final static String          TIME_METRIC                    = "TIME_METRIC";

	/**
	 * Attribute tokens. APP reads the private attribute cache, APP_PUBLIC reads the attribute
	 * cache by key or by a parsed preference call, and the third one reads device and session
	 * properties by name.
	 */
	final static String          APP                            = "APP";
	final static String          APP_PUBLIC                     = "APP_PUBLIC";
	final static String          ABBI                           = "ABBI";

	/**
	 * Returns the milliseconds since the stored last-session-end timestamp, as a decimal string. A
	 * missing, empty or unparsable value leaves "0". Example: now 1,000,000 and stored 400,000
	 * gives "600000". This feeds the app_was_used attribute.
	 */
	public static String getSessionDuration()
	{
		String res = "0";

		try
		{
			Long curTime = System.currentTimeMillis();
			PromotionStorage storage = PromotionStorage.getInstance();
			String lastSessionEndInMilliStr = storage.getStringValue(storage.userId, "io.abbi.app", "user.last_session_end_ts");
			if (lastSessionEndInMilliStr != null && !lastSessionEndInMilliStr.isEmpty())
			{
				Long lastSessionEndInMili = Long.parseLong(lastSessionEndInMilliStr);

				Long diff = curTime - lastSessionEndInMili;
				res = Long.toString(diff);
			}
		} catch(Exception err)
		{
		}
		return res;
	}

	/**
	 * Gives the full physical display size, including system bar areas (Display.getRealSize),
	 * taken from the current activity's window manager. Returns (0,0) when no activity is tracked
	 * or the lookup throws. isOnScreen checks its bounds against this size.
	 */
	public static Point getRealScreenSize()
	{
		Point size = new Point();
		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if(activity != null)
			{
				WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
				windowManager.getDefaultDisplay().getRealSize(size);
			}
		} catch(Exception e)
		{
			Logger.log(6, CommonHelpers.appendExceptionText(e, CommonHelpers.startBuilder("Can't get screen size: ")));
		}

		return size;
	}

	/**
	 * Same as getRealScreenSize but uses Display.getSize, which leaves out areas taken by system
	 * decorations. shouldUseDecorView, getUsableSize and createPromotionViews use this one.
	 */
	public static Point getScreenSize()
	{
		Point size = new Point();
		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if(activity != null)
			{
				WindowManager windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
				windowManager.getDefaultDisplay().getSize(size);
			}
		} catch(Exception e)
		{
			Logger.log(6, CommonHelpers.appendExceptionText(e, CommonHelpers.startBuilder("Can't get screen size: ")));
		}

		return size;
	}

	/**
	 * Returns the part of the window not covered by system UI. On failure it returns an empty
	 * Rect, so its width and height read as 0.
	 */
	public static Rect getVisibleDisplayFrame(View decorView)
	{
		Rect displayFrame = new Rect();
		try
		{
			decorView.getWindowVisibleDisplayFrame(displayFrame);
		} catch (Exception e)
		{
			Logger.log(6, e.getMessage());
		}

		return displayFrame;
	}

	/**
	 * Maps the application's densityDpi to a drawable folder name, defaulting to "xhdpi". The
	 * switch relies on fall-through: 360, 400, 420 and 480 set "xxhdpi" and fall into the 280/320
	 * return, which returns the current value. So 280 and 320 return the initial "xhdpi".
	 * Examples: 420 gives "xxhdpi", 213 gives "hdpi", 600 hits the default and gives "xhdpi".
	 */
	public static String getDensityBucket()
	{
		String densityBucket = "xhdpi";
		try
		{
			// With no application or context the method skips the switch and ends at the final
			// "xhdpi" return.
			Application app = WalkMeSdk.getApplication();
			Context appContext = app != null ? app.getApplicationContext() : null;
			if(appContext != null)
			{
				switch (appContext.getResources().getDisplayMetrics().densityDpi)
				{
					case 160:
						densityBucket = "mdpi";
						break;
					case 213:
					case 240:
						return "hdpi";
					case 360:
					case 400:
					case 420:
					case 480:
						densityBucket = "xxhdpi";
					case 280:
					case 320:
						return densityBucket;
					case 560:
					case 640:
						return "xxxhdpi";
					default:
						break;
				}
				return densityBucket;
			}
		}catch(Exception err)
		{
			Logger.log(6, err.toString());
		}

		return "xhdpi";
	}

	/**
	 * Maps an adapter position to its on-screen child, because AdapterView only has child views
	 * for visible rows. Example: first visible position 10 with 5 children covers 10..14. Position
	 * 12 gives child index 2; position 15 gives null.
	 */
	public static View getChildAtPosition(final int position, final AdapterView adapter)
	{
		final int firstListItemPosition = adapter.getFirstVisiblePosition();
		final int lastListItemPosition = firstListItemPosition + adapter.getChildCount() - 1;

		if (position < firstListItemPosition || position > lastListItemPosition )
		{
			return null;
		} else
		{
			final int childIndex = position - firstListItemPosition;
			return adapter.getChildAt(childIndex);
		}
	}

	/**
	 * True when the view's class is exactly the androidx RecyclerView (canonical-name match) or is
	 * an instance of that class loaded by name. && binds tighter than ||, so the null check and
	 * name match form one branch and the Class.forName test the other. Any exception, such as the
	 * class being absent, yields false.
	 */
	public static boolean isRecyclerView(View viewPortion)
	{
		try
		{
			String recyclerViewName = "androidx.recyclerview.widget.RecyclerView";
			if (viewPortion.getClass() != null
					&& recyclerViewName.endsWith(viewPortion.getClass().getCanonicalName())
					|| Class.forName(recyclerViewName.replace("abbi.io.", "")).isInstance(viewPortion))
			{
				return true;
			}
		}catch(Exception n)
		{
			// not found
		}

		return false;
	}

	/**
	 * Hides the first child of the parent and all its descendants from accessibility. Callers add
	 * the overlay after this call, so that child is the existing content. It then posts an
	 * AccessibilityFocusRunnable for the new overlay. This runs only when campaign settings enable
	 * accessibility and UserData reports "enabled".
	 */
	public static void hideSiblingsForAccessibility(final ViewGroup parentViewGroup, final SpotlightOverlay newView, final WMPromotionObject promotion)
	{
		try
		{
			CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
			if(settings != null && settings.accessibilityEnabled && UserData.getInstance().getAccessibility().equals("enabled"))
			{
				parentViewGroup.getChildAt(0).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

				// The main-looper handler runs the focus runnable on the UI thread 300 ms later,
				// after the caller's synchronous addView has finished.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.postDelayed(new AccessibilityFocusRunnable(newView, promotion), 300L);
			}
		}catch(Exception err)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("failed to setImportantForAccessibility ")));
		}
	}

	/**
	 * Readable label for a view: its text from getViewText, or getViewName when the text is empty.
	 * Never returns null.
	 */
	public static String getViewDescription(View view)
	{
		String description = getViewText(new WeakReference<>(view));
		if (TextUtils.isEmpty(description))
			description = getViewName(view);
		return (description == null) ? "" : description;
	}

	/**
	 * Decides whether overlays go into the activity decor instead of the front window. True when a
	 * popup or dialog window is on top, or when the front root covers less than 70% of the
	 * getScreenSize area. Example: a 1080×1920 screen gives 2,073,600 px and a threshold of
	 * 1,451,520, so a 1000×1000 front window (1,000,000) returns true. With no popup and no front
	 * root it returns false.
	 */
	public static boolean shouldUseDecorView()
	{
		boolean res = hasPopupView();
		if (!res)
		{
			float screenSize;
			float viewSize;
			View frontRootView = getFrontRootView();
			if(frontRootView != null)
			{
				Point size = getScreenSize();

				screenSize = size.x * size.y;
				viewSize = (frontRootView.getWidth() * frontRootView.getHeight());
				res = (viewSize < (screenSize * 0.7f));
			}
		}
		return res;
	}

	/**
	 * Converts window coordinates to coordinates relative to the front content area. Example:
	 * content at window (0,210) and input (100,500) gives (100,290). Returns (0,0) when there is
	 * no activity or no root view.
	 */
	public static Point getScreenPosition(int x, int y)
	{
		Point point = new Point();
		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if(activity == null)
				return point;

			// With an action bar the root view itself is the reference point; otherwise its
			// android.R.id.content child is, falling back to the root.
			boolean useDecorView = PromotionUtils.hasActionBar(activity);
			View rootView = getFrontRootView();
			if (rootView == null)
			{
				View decorView = activity.getWindow().peekDecorView();
				if (decorView != null)
				{
					rootView = decorView;
				}
			}

			if(rootView == null)
				return point;

			View contentRoot = useDecorView ? rootView : rootView.findViewById(android.R.id.content);
			point = toRelativePoint((contentRoot != null) ? contentRoot : rootView, x, y);
		} catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return point;
	}

	/**
	 * Subtracts the view's window location from (x,y). On failure it returns (0,0) whatever the
	 * input.
	 */
	public static Point toRelativePoint(View decorView, int x, int y)
	{
		Point res = new Point();
		try
		{
			int[] location = new int[2];
			decorView.getLocationInWindow(location);

			res.x = x - location[0];
			res.y = y - location[1];
		} catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return res;
	}

	/**
	 * Extracts a label from a view, capped at 128 characters. EditText must be tested before
	 * TextView because it is a subclass, and this branch reports its hint rather than the typed
	 * text. A Spinner uses its selected String item or the selected view's description. A
	 * ViewGroup returns the first non-empty text found depth-first in child order. A cleared
	 * reference returns "".
	 */
	public static String getViewText(WeakReference<View> viewRef)
	{
		if(viewRef.get() == null)
			return "";

		String res = "";
		try
		{
			if (viewRef.get() instanceof EditText)
			{
				EditText view = (EditText) viewRef.get();
				try
				{
					// A null hint throws here, which leaves res empty.
					res = view.getHint().toString();
				} catch (Exception e)
				{
				}
			}
			else if (viewRef.get() instanceof TextView)
			{
				TextView view = (TextView) viewRef.get();
				res = getTextOrDescription(view);
			}
			else if (viewRef.get() instanceof Spinner)
			{
				Spinner view = (Spinner) viewRef.get();
				try
				{
					Object item = view.getSelectedItem();

					if(item instanceof String && !TextUtils.isEmpty(((String) item)) )
					{
						res = (String) item;
					}
					else
					{
						View selectedView = view.getSelectedView();
						// Recurses through getViewDescription, so a selected row with no text
						// falls back to its view name.
						if(selectedView != null)
							res = getViewDescription(selectedView);
					}
				} catch(Exception err)
				{
					Logger.log(6, err.toString());
				}
			}
			else if (viewRef.get() instanceof ViewGroup)
			{
				// The loop re-reads the weak reference on each pass and stops if it has been
				// cleared meanwhile.
				for (int i = 0; viewRef.get() != null && i < ((ViewGroup) viewRef.get()).getChildCount(); i++)
				{
					View child = ((ViewGroup) viewRef.get()).getChildAt(i);
					String childText = getViewText(new WeakReference<>(child));
					if (!TextUtils.isEmpty(childText))
					{
						res = childText;
						break;
					}
				}
			}

			// Example: a 200-character label is cut to its first 128 characters.
			if (res.length() > 128)
			{
				res = res.substring(0, 128);
			}

		} catch (Exception ex) {
			Logger.log(6, ex.toString());
		}
		return res;
	}

	/**
	 * Builds the record that identifies a view for later matching. The capture method comes from
	 * the campaign feFlags and defaults to 2 when any link is missing or throws. Method 1
	 * serializes a ViewPath capture to JSON. Method 2 collects id, resource name, text, class,
	 * index in parent, dialog flag and built path, plus the list container's own record and row
	 * position for views inside a list. Other values give null. Returns null with no activity or
	 * on any exception.
	 */
	public static WMElementDescription createElementData(View view, boolean isDialogMask)
	{
		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if (activity == null)
				return null;

			int feMethod;
			try
			{
				CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
				CaptureConfig feFlags = (settings != null) ? settings.feFlags : null;
				CaptureConfig.NativeConfig nativeConfig = (feFlags != null) ? feFlags.nativeConfig : null;
				feMethod = (nativeConfig != null) ? nativeConfig.getFeMethod() : 2;
			} catch (Exception e)
			{
				feMethod = 2;
			}

			WMElementDescription map;
			if (feMethod == 1)
			{
				JSONObject path = new ViewPath(view, activity, isDialogMask).capture.toJson();
				map = new WMElementDescription(path);
			} else if(feMethod == 2)
			{
				int viewId = view.getId();
				CharSequence viewContentDescription = view.getContentDescription();
				String contentDescription = (!TextUtils.isEmpty(viewContentDescription)) ? viewContentDescription.toString() : null;

				String activityName = getClassName(activity.getClass());
				String viewText = getViewText(new WeakReference<>(view));
				String viewClassName = getClassName(view.getClass());

				String viewName = null;
				if(viewId != View.NO_ID)
				{
					try
					{
						viewName = view.getContext().getResources().getResourceEntryName(viewId);
					} catch (Exception e1)
					{
						viewName = null;
					}
				}
				// Ids below 100 are reported as -1, while the raw id still drives the
				// resource-name lookup above. Example: id 42 gives elementId -1.
				int elementId = (viewId < 100) ? -1 : viewId;

				ViewParent parentView = view.getParent();
				// -1 when the parent is not a ViewGroup, for example at a window root.
				int viewIndex = parentView instanceof ViewGroup ? ((ViewGroup) parentView).indexOfChild(view) : -1;

				// nearest list-like ancestor (AdapterView or RecyclerView), if any
				ViewGroup containerView = null;
				if(view.getParent() != null)
				{
					ViewParent candidate = view.getParent();
					// Climbs ancestors while each parent is a View. The ViewGroup cast assumes
					// every visited parent is one; if it fails, the outer handler catches the
					// exception and the method returns null.
					while(candidate != null)
					{
						ViewGroup group = (ViewGroup) candidate;
						if(group instanceof AdapterView || group instanceof RecyclerView || isRecyclerView(group))
						{
							containerView = group;
							break;
						}
						candidate = (group.getParent() instanceof View) ? group.getParent() : null;
					}
				}

				WMElementDescription parentViewData;
				int childPosition;
				if(containerView != null)
				{
					// This recursive call describes the container itself. It searches its own
					// ancestors too, so nested lists produce a chain of parent records.
					parentViewData = createElementData(containerView, false);
					// Position of the row, meaning the ancestor of view that is a direct child of
					// the container.
					childPosition = getChildPosition(containerView, view);
				}
				else
				{
					parentViewData = null;
					childPosition = -1;
				}
				// Reads a Boolean tag set on the view elsewhere. A missing tag means the view is
				// not on a dialog.
				boolean isOnDialog = (view.getTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog) != null) ? ((Boolean) view.getTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog)).booleanValue() : false;
				map = new WMElementDescription(activityName,
						null,
						viewText,
						elementId,
						contentDescription,
						viewName,
						viewClassName,
						viewIndex,
						isOnDialog,
						PromotionUtils.buildViewPath(view),
						parentViewData, childPosition);
			} else
			{
				map = null;
			}

			// Both capture methods get activityName and screen overwritten with current values
			// here, so the ViewPath record carries them too.
			if( map != null)
			{
				map.activityName = getClassName(activity.getClass());
				map.screen = AppContext.getInstance().getCurrentView();
			}
			return map;
		} catch (Exception ex)
		{
			Logger.log(6, ex.toString());
			return null;
		}
	}

	/**
	 * Resolves APP(key) from UserData's private attribute cache. Integer and Boolean values are
	 * emitted bare; other values are single-quoted so the expression engine reads them as string
	 * literals. Missing or empty values give "". Examples: 3 gives "3", "gold" gives "'gold'".
	 */
	public static String evaluateAppExpression(String expression)
	{
		String value = "";
		try
		{
			String innerExp = stripExpressionPrefix(APP, expression);
			Object v = UserData.getInstance().cache.privateAttributes.get(innerExp);
			String str = (v != null ? v.toString() : null);
			if(!TextUtils.isEmpty(str))
			{
				if ((v instanceof Integer) || (v instanceof Boolean))
				{
					value = str;
				} else
				{
					value = "'" + str + "'";
				}
			}
		} catch (Exception err)
		{
			Logger.log(6, err.toString());
		}
		return value;
	}

	/**
	 * Evaluates campaign-interaction tokens whose argument holds a bracketed, comma-separated id
	 * list. Each id replaces the whole bracket in the argument to form a candidate key, which is
	 * looked up in the tracker's current or previous session trigger set. Example: argument
	 * "[7,9]" gives candidates "7" and "9". The WAS forms return true on the first hit. The
	 * WAS_NOT forms return false on any hit or on an empty id, and true otherwise. Errors give
	 * false.
	 */
	public static String evaluateCampaignInteraction(String expName, String expression, CtaTriggerTracker tracker)
	{
		try
		{
			final String innerExp = stripExpressionPrefix(expName, expression);

			final int s = innerExp.indexOf('[');
			final int e = innerExp.lastIndexOf(']');

			// Without ']' the end index is -1, so substring throws and the method returns false.
			final String camaignIds = innerExp.substring(s+1,e);
			final String[] campaignIdSplited =  camaignIds.split(",");
			final String camapginOrigExp = "["+camaignIds+"]";
			boolean v = true;
			switch(expName)
			{
				case PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION:

					for (String campaignId : campaignIdSplited)
					{
						if(!TextUtils.isEmpty(campaignId))
						{
							// trim() lets "[7, 9]" produce the key "9" rather than " 9".
							String exp = innerExp.replace(camapginOrigExp,campaignId.trim());
							Set<String> triggers = tracker.currentSessionTriggers;
							if(triggers != null && triggers.contains(exp))
							{
								return appendExpressionSuffix(String.valueOf(true), expression);
							}
						}
					}
					// No hit: the break reaches the false return after the switch.
					break;
				case PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION:

					for (String campaignId : campaignIdSplited)
					{
						// An empty entry, as produced by "[]" splitting to a single "", makes the
						// negative test false.
						if(TextUtils.isEmpty(campaignId))
						{
							v = false;
							break;
						}
						String exp = innerExp.replace(camapginOrigExp,campaignId.trim());
						Set<String> triggers = tracker.currentSessionTriggers;
						if(triggers != null && triggers.contains(exp))
						{
							v = false;
							break;
						}
					}
					return appendExpressionSuffix(String.valueOf(v), expression);
				case PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION:

					for (String campaignId : campaignIdSplited)
					{
						if(!TextUtils.isEmpty(campaignId))
						{
							String exp = innerExp.replace(camapginOrigExp,campaignId.trim());
							Set<String> triggers = tracker.previousSessionTriggers;
							if(triggers != null && triggers.contains(exp))
							{
								return appendExpressionSuffix(String.valueOf(true), expression);
							}
						}
					}
					break;
				case PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION:

					for (String campaignId : campaignIdSplited)
					{
						if(TextUtils.isEmpty(campaignId))
						{
							v = false;
							break;
						}
						String exp = innerExp.replace(camapginOrigExp,campaignId.trim());
						Set<String> triggers = tracker.previousSessionTriggers;
						if(triggers != null && triggers.contains(exp))
						{
							v = false;
							break;
						}
					}
					return appendExpressionSuffix(String.valueOf(v), expression);
				default:

					return appendExpressionSuffix(String.valueOf(false), expression);
			}
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}
		return appendExpressionSuffix(String.valueOf(false),expression);
	}

	/**
	 * GOAL_COUNT(name) returns how many entries the goals JSON holds under name, or 0 if there are
	 * none. GOAL_REACHED decodes a JSON argument with name, session, optional attributes, operator
	 * and value. It asks countValidGoals for a count and appends " operator value", for example "3
	 * >= 2", for the expression engine to compare. A null decode, an unknown name or any failure
	 * ends at "-1".
	 */
	public static String evaluateGoalExpression(String expName, String expression, GoalsManager goalsManger)
	{
		try
		{
			String innerExp = stripExpressionPrefix(expName, expression);
			switch (expName)
			{
				case GOAL_COUNT:
					int count;
					try
					{
						JSONObject goals = goalsManger.goals;
						if(goals != null)
						{
							JSONArray actions = goals.optJSONArray(innerExp);
							count = (actions != null) ? actions.length() : 0;
						}
						else
						{
							count = 0;
						}
					}catch(Exception e)
					{
						Logger.log(6, ""+e.getMessage());
						count = 0;
					}
					return appendExpressionSuffix(String.valueOf(count), expression);
				case GOAL_REACHED:
					try
					{
						JSONObject jsonObject = PromotionUtils.decodeJsonObject(stripExpressionPrefix(GOAL_REACHED, expression));

						if(jsonObject != null)
						{
							String name = jsonObject.optString("name");
							String session = jsonObject.optString("session");
							JSONArray attributes = jsonObject.optJSONArray("attributes");

							String sufix = " " + jsonObject.optString("operator") + " " + jsonObject.optString("value");

							if(attributes != null)
							{
								// Only the first attribute filter in the array is applied.
								JSONObject attrObj = (JSONObject) attributes.get(0);
								return appendExpressionSuffix(String.valueOf(goalsManger.countValidGoals(name, session, attrObj.optString("key"),
										attrObj.optString("operator"), attrObj.optString("value"))) + sufix, expression);
							}
							return appendExpressionSuffix(String.valueOf(goalsManger.countValidGoals(name, session, null, null, null)) + sufix, expression);
						}
					} catch(Exception err)
					{
						Logger.log(6, "Failed to handle with GOAL_REACHED "+err.getMessage());
					}

					break;
			}
		}catch (Exception e)
		{
			Logger.log(6, e.getMessage());
		}

		// Reached from an undecodable GOAL_REACHED, an unknown token name, or an exception.
		return appendExpressionSuffix(String.valueOf(-1),expression);
	}

	/**
	 * Resolves device and session attributes by the argument name. String values are single-quoted
	 * and lowercased; counts and durations are bare. Unknown names give "", and so do exceptions
	 * such as a null UserData field. The cases that break out of the switch reach the final
	 * return, which yields UserData's session duration. These are session_duration, and
	 * sessions_cnt when no config is loaded.
	 */
	public static String evaluateAbbiExpression(String expression)
	{
		try
		{
			String innerExp = stripExpressionPrefix(ABBI, expression);

			switch(innerExp)
			{
				case "network":
					return "'"+UserData.getInstance().network.toLowerCase()+"'";
				case "sessions_cnt":
				{
					ConfigData config = PromotionManager.instance.config;
					if (config != null)
					{
						// config.name caches the session count. The first lookup reads
						// user.SESSION_CNT from config.data and stores it back, so later calls
						// skip the JSON parse.
						String sessionCount = config.name;
						if (sessionCount == null)
						{
							try
							{
								sessionCount = config.data.getJSONObject("user").getString("SESSION_CNT");
								config.name = sessionCount;
							} catch(JSONException err)
							{
								Logger.log(6, "getSessionCNT() JSONException error: %s", err.getMessage());
								sessionCount = null;
							}
						}
						return appendExpressionSuffix((sessionCount == null) ? "" : sessionCount, expression);
					}
					break;
				}
				case "session_duration":
					break;
				case "user_pdr":
					UserData.getInstance();
					return appendExpressionSuffix("'STATIC'", expression);
				case "place":
					return appendExpressionSuffix("'"+UserData.getInstance().networkDetail+"'", expression);
				case "app_was_used":
					return appendExpressionSuffix(getSessionDuration(), expression);
				case "time_on_screen":
					return appendExpressionSuffix(String.valueOf(AppContext.getInstance().getViewDuration()), expression);
				case "is_camera_enabled":
					return "'"+UserData.getInstance().isCameraEnabled.toLowerCase()+"'";
				case "is_location_enabled":
					return "'"+UserData.getInstance().isLocationEnabled.toLowerCase()+"'";
				case "is_contacts_enabled":
					return "'"+UserData.getInstance().isContactsEnabled.toLowerCase()+"'";
				case "device_orientation":
				{
					String value = UserData.getInstance().orientation;
					// Only "PRT_REG" counts as portrait. Any other value, including null, reports
					// landscape.
					value = ((value != null && value.equals("PRT_REG"))? "portrait" : "landscape");
					return "'"+value.toLowerCase()+"'";
				}
				case "locale":
				{
					String value = UserData.getInstance().locale;
					value = (value == null) ? "" : value;
					return "'"+value.toLowerCase()+"'";
				}
				case "appvid":
					return "'"+UserData.getInstance().appVersion.toLowerCase()+"'";
				case "osid":
					return "'"+UserData.getInstance().osVersion.toLowerCase()+"'";
				case "accessibility":
					return "'"+UserData.getInstance().getAccessibility().toLowerCase()+"'";
				case "is_push_enabled":
					// Returned lowercased but unquoted, unlike the other permission flags.
					return UserData.getInstance().isPushEnabled.toLowerCase();
				case "is_biometric_enabled":
					return "'"+UserData.getInstance().biometricState.toLowerCase()+"'";
				case "app_user_id":
				{
					String value = UserData.getInstance().userId;
					value = (value == null) ? "" : value;
					return "'"+value.toLowerCase()+"'";
				}
				case "did":
				{
					String value = UserData.getInstance().deviceModel;
					value = (value == null) ? "" : value;
					return "'"+value.toLowerCase()+"'";
				}
				default:
					return "";
			}
			return appendExpressionSuffix(String.valueOf(UserData.getInstance().getSessionDuration()), expression);
		} catch (Exception e)
		{
			Logger.log(6, CommonHelpers.appendExceptionText(e, CommonHelpers.joinToBuilder("Failed to parse ABBI Expression : ", expression, " , ERR ")));
			return "";
		}
	}

	/**
	 * Resolves APP_PUBLIC(arg) from UserData's attribute cache. A getSharedPreferences(...)
	 * argument is turned into the key file.key. file is the quoted text before the first comma;
	 * key is the quoted text between that comma and the first ')'. Any other argument is used as
	 * the key itself. Numbers and Booleans are emitted bare and other values single-quoted.
	 * Missing values and parse errors give "".
	 */
	public static String evaluatePublicExpression(String expression)
	{
		String v = "";
		String innerExp = stripExpressionPrefix(APP_PUBLIC, expression);
		try
		{
			// check for APP_PUBLIC(getSharedPreferences("PROFILE_DISABLED",Context.MODE_PRIVATE).getBoolean("PROFILE_DISABLED",false))

			String lookupKey;
			if(innerExp.startsWith("getSharedPreferences"))
			{
				int point1 = innerExp.indexOf(',');
				String tmp = innerExp.substring(innerExp.indexOf('(')+1,point1);
				String file = tmp.substring(tmp.indexOf('"')+1,tmp.lastIndexOf('"'));
				tmp = innerExp.substring(point1,innerExp.indexOf(')'));
				String key = tmp.substring(tmp.indexOf('"')+1,tmp.lastIndexOf('"'));
				lookupKey = file+"."+key;
			}
			else
			{
				lookupKey = innerExp;
			}

			Object value = UserData.getInstance().cache.getAttribute(lookupKey);
			final String str = (value != null) ? value.toString() : null;
			if(!TextUtils.isEmpty(str))
			{
				if((value instanceof Number) || (value instanceof  Boolean))
				{
					v = str;
				}
				else
				{
					v = "'" + str + "'";
				}
			}
		} catch (Exception err)
		{
			Logger.log(6, CommonHelpers.appendExceptionText(err, CommonHelpers.joinToBuilder("Failed to parse ABBI Expression : ", innerExp, " , ERR ")));
			return v;
		}

		Logger.log(3,"ABBI Expression ["+innerExp+"], output : [" + v +"]");
		return v;
	}

	/**
	 * Evaluates VIEW and !VIEW by testing whether the current screen equals the argument. With
	 * checkWasLookedUp it evaluates VISITED_VIEW and !VISITED_VIEW from AppContext.viewCounts, and
	 * the current visit does not count. If the argument is the current view it needs a count of at
	 * least 2, otherwise at least 1. Examples: current view "Home" with count 1 gives false;
	 * "Cart" with count 1 while on another screen gives true. Empty names and missing counts give
	 * false; the caller wraps negated tokens in NOT(...).
	 */
	public static String evaluateViewExpression(String expName, String expression, boolean checkWasLookedUp)
	{
		boolean v;
		String viewClassName = stripExpressionPrefix(expName, expression);

		AppContext eventManager = AppContext.getInstance();
		if (checkWasLookedUp)
		{
			if (!TextUtils.isEmpty(viewClassName))
			{
				boolean isInCurrentView = viewClassName.equals(eventManager.getCurrentView());
				v = true;
				if (eventManager.viewCounts.get(viewClassName) != null)
				{
					Integer viewCount = eventManager.viewCounts.get(viewClassName);
					if (viewCount != null)
					{
						int count = viewCount;
						if (isInCurrentView ? count <= 1 : count < 1)
						{
							v = false;
						}
					}
					else
					{
						v = false;
					}
				}
				else
				{
					v = false;
				}
			}
			else
			{
				v = false;
			}
		} else
		{
			if (!TextUtils.isEmpty(viewClassName))
			{
				v = viewClassName.equals(eventManager.getCurrentView());
				Logger.log(3, " Eval : isInView() mCurrentView [ " + eventManager.getCurrentView() + "] viewClassName [" + viewClassName + "] ==> isInCurrentView [" + v + ']');
			}
			else
			{
				v = false;
			}
		}

		Logger.log(3, "Eval : parseView : wasInView " + checkWasLookedUp + ",innerExp " + viewClassName + " , val =" + v);

		return appendExpressionSuffix(String.valueOf(v),expression);
	}

	/**
	 * Depth-first, pre-order search that returns the first view, parentView included, that is an
	 * instance of viewClass. Returns null when there is none or on error.
	 */
	public static View findViewOfClass(Class viewClass, View parentView)
	{
		if(parentView == null)
			return null;
		try
		{
			if(viewClass.isInstance(parentView))
			{
				return parentView;
			}

			if(parentView instanceof ViewGroup)
			{
				for(int i = 0; i < ((ViewGroup)parentView).getChildCount(); i++)
				{
					View res = findViewOfClass(viewClass, ((ViewGroup)parentView).getChildAt(i));
					if (res != null)
					{
						return res;
					}
				}
			}
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}
		return null;
	}

	/**
	 * Searches only the direct children of parentView. It returns the first child whose subtree
	 * passes containsText for the exact text; the parent itself is not tested.
	 */
	public static View findViewByText(String text, final ViewGroup parentView)
	{
		if(text == null || parentView == null)
			return null;

		for(int i = 0; i < parentView.getChildCount(); i++)
		{
			View child = parentView.getChildAt(i);
			if (containsText(child, text))
			{
				return child;
			}
		}

		return null;
	}

	/**
	 * Finds the position of child inside the list container parent. It first climbs from child
	 * until the next parent is the container, so parentView ends as the container's direct child,
	 * the row. AdapterView uses getPositionForView. RecyclerView-like parents call
	 * getChildLayoutPosition through reflection, which also works for classes that only matched by
	 * name. Non-list parents and any failure give 0.
	 */
	public static int getChildPosition(View parent, View child)
	{
		try
		{
			View parentView = child;
			ViewParent vp = parentView.getParent();
			while(true)
			{
				View candidate = (ViewGroup) vp;
				if(candidate == null || parent == candidate)
				{
					break;
				}
				vp = candidate.getParent();
				parentView = candidate;
			}

			if (parent instanceof AdapterView)
			{
				return ((AdapterView) parent).getPositionForView(parentView);
			}
			if(!(parent instanceof RecyclerView) && !isRecyclerView(parent))
			{
				return 0;
			}
			Object res = parent.getClass().getMethod("getChildLayoutPosition", View.class).invoke(parent, parentView);
			return (Integer) res;
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}
		return 0;
	}

	/**
	 * Converts dp to px with the system display density, truncated toward zero. Example: 16 dp at
	 * density 2.75 gives 44 px.
	 */
	public static int dpToPx(double dp)
	{
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Converts px to dp, truncated. Example: 45 px at density 2 gives 22.
	 */
	public static int pxToDp(int px)
	{
		return (int) (double) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Same division as pxToDp. Callers use it to turn px font sizes from the style into the value
	 * passed to setTextSize with the SP unit.
	 */
	public static int pxToSp(double px)
	{
		return (int) (px / Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * int version of dpToPx. Example: 10 dp at density 3 gives 30 px.
	 */
	public static int dpToPixels(int dipValue)
	{
		return (int) (double) (dipValue * Resources.getSystem().getDisplayMetrics().density);
	}

	/**
	 * Detaches a view from its parent if it has one; this is needed before adding it elsewhere,
	 * because a view may have only one parent. Failures, such as a parent that is not a ViewGroup,
	 * are logged.
	 */
	public static void removeFromParent(View view)
	{
		try
		{
			if (view != null && view.getParent() != null)
			{
				((ViewGroup) view.getParent()).removeView(view);
			}
		} catch(Exception err)
		{
			Logger.log(6, "failed to remove view from decor: %s",err.getMessage());
		}
	}

	/**
	 * Builds the close button: 80×80 px at the parent's top right with 20 px top and right
	 * margins. It shows the close icon image and carries the close CTA with id -1 and the given
	 * promotion id. Its content description is "close", and it has the overlay tag that
	 * findTopDecorView checks. It is clickable only when a listener is given. Returns null on
	 * failure.
	 */
	public static CtaImageView createCloseButton(Context context, long promotionId, CtaProvider.CtaListener ctaListener)
	{
		try
		{
			RelativeLayout.LayoutParams closeBtnOnTopRightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			closeBtnOnTopRightParams.topMargin = 20;
			closeBtnOnTopRightParams.rightMargin = 20;
			closeBtnOnTopRightParams.width = 80;
			closeBtnOnTopRightParams.height = 80;
			closeBtnOnTopRightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			String xPath = ImagePaths.closeXPath;
			CtaImageView promotionView = new CtaImageView(context, null);

			promotionView.setLayoutParams(closeBtnOnTopRightParams);
			ImageCache.getInstance().displayImage(xPath, promotionView);
			promotionView.setCta("abbi://close");
			promotionView.setCtaId(-1L);
			promotionView.setPromotionId(promotionId);
			promotionView.setContentDescription("close");
			CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
			if(settings != null)
			{
				promotionView.setAppAccessibilityEnabled(settings.accessibilityEnabled);
			}

			if (ctaListener != null)
			{
				promotionView.setClickable(true);
				promotionView.setCtaListener(ctaListener);
			}
			promotionView.setTag("WALKME_VIEW");
			return promotionView;
		} catch(Exception err)
		{
			Logger.log(6,"Failed creating 'X' button. message: %s. promotionId: %l. ", err.getMessage(), promotionId);
			return null;
		}
	}

	/**
	 * Left and right alignment also pad that side by currentStyle.lineCount dp; any other value
	 * centers the text. An EditText gets horizontal gravity only, so its text starts at the top
	 * instead of being vertically centered.
	 */
	public static void applyTextGravity(TextView textSurveyView, AdStyle currentStyle)
	{
		if(textSurveyView != null)
		{
			switch (currentStyle.textAlign)
			{
				case "left":
				{
					textSurveyView.setGravity((textSurveyView instanceof EditText) ? Gravity.LEFT : (Gravity.LEFT | Gravity.CENTER_VERTICAL));
					textSurveyView.setPadding(dpToPixels(currentStyle.lineCount), 0, 0, 0);
					break;
				}
				case "right":
				{
					textSurveyView.setGravity((textSurveyView instanceof EditText) ? Gravity.RIGHT : (Gravity.RIGHT | Gravity.CENTER_VERTICAL));
					textSurveyView.setPadding(0, 0, dpToPixels(currentStyle.lineCount), 0);
					break;
				}
				default:
					textSurveyView.setGravity((textSurveyView instanceof EditText) ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER);
			}
		}
	}

	/**
	 * Applies the style's overlayShadow as a paint shadow layer, and its iconGradient as a paint
	 * shader sized from the parent by createGradientShader. Each is skipped when absent; the
	 * shadow is also skipped without a color.
	 */
	public static void applyTextShadow(TextView textView, RelativeLayout.LayoutParams parentSize, AdStyle currentStyle)
	{
		AdStyle.Shadow textShadow = currentStyle.overlayShadow;
		if(textShadow != null && textShadow.getShadowColor() != null)
		{
			textView.getPaint().setShadowLayer(textShadow.getRadiusPx(), textShadow.getOffsetX(), textShadow.getOffsetY(), textShadow.getShadowColor().intValue());
		}

		AdStyle.Gradient textGradient = currentStyle.iconGradient;
		if(textGradient != null)
		{
			Shader shader = createGradientShader(parentSize, currentStyle, textGradient);
			if(shader != null)
			{
				textView.getPaint().setShader(shader);
			}
		}
	}

	/**
	 * Turns a rich-text JSON with an "ops" array into styled text. Each op's text goes through
	 * buildSpannableString into tempBuilder. An op containing a newline ends the line, and its
	 * attributes set that line's list prefix and an alignment span from previousNewLineIndex to
	 * the end. Example: ops "Item", "\n" with ordered list, "Next", "\n" with ordered list yield
	 * "1.  Item\n2.  Next". Errors return whatever was built so far.
	 */
	public static SpannableStringBuilder buildRichText(JSONObject richText, long promotionId, CtaProvider.CtaListener ctaListener)
	{
		SpannableStringBuilder builder = new SpannableStringBuilder();
		SpannableStringBuilder tempBuilder = new SpannableStringBuilder();

		try
		{
			JSONArray opsArr = richText.optJSONArray("ops");
			if(opsArr != null)
			{
				int listCounter = 0;
				int previousNewLineIndex = 0;
				for(int j = 0; j < opsArr.length(); j++)
				{
					JSONObject ops = opsArr.getJSONObject(j);

					String text = "";
					JSONObject insertedObject = ops.optJSONObject("insert");
					if(insertedObject != null)
					{
						JSONObject mentionObject = insertedObject.optJSONObject("mention");
						if (mentionObject != null )
						{
							// A mention's id is itself an expression. Single quotes around a
							// string result are stripped, and an empty result becomes a single
							// space so the mention still takes up room.
							text = evaluateExpression(mentionObject.optString("id"));
							if(!TextUtils.isEmpty(text))
							{
								if(text.startsWith("'") && text.endsWith("'"))
								{
									text = text.substring(1, text.length() - 1);
								}
							}
							else
							{
								text = " ";
							}
						}
					}
					else
					{
						text = ops.optString("insert");
					}

					// A chunk that starts with a newline and is longer than two characters emits
					// that newline straight into builder and restarts ordered numbering. Example:
					// "\nAbc" emits "\n" and continues with "Abc".
					if(text.startsWith("\n") && text.length() > 2)
					{
						builder.append("\n");
						text = text.substring(1);
						listCounter = 0;
					}

					tempBuilder.append(buildSpannableString(text, ops, promotionId, ctaListener));

					if(text.contains("\n"))
					{
						String temp2 = "";

						JSONObject attrObj = ops.optJSONObject("attributes");
						if(attrObj != null)
						{
							if(!attrObj.optString("list").isEmpty())
							{
								if(attrObj.optString("list").equals("bullet"))
								{
									temp2 = "\u2022 ";
									listCounter = 0;
								}
								else if(attrObj.optString("list").equals("ordered"))
								{
									// listCounter carries over across consecutive ordered lines,
									// so numbering runs 1, 2, 3 until a bullet line, a non-list
									// line or a leading-newline chunk resets it.
									listCounter++;
									temp2 = listCounter+".  ";
								}

								builder.append(temp2);
							}
							else
							{
								listCounter = 0;
							}

							builder.append(tempBuilder);

							if(!attrObj.optString("align").isEmpty())
							{
								// right-to-left if an RTL char comes before the first LTR char
								boolean isRTl = false;
								try
								{
									// Scans builder from its first character up to the first
									// left-to-right character. A right-to-left character found
									// before that marks the text as RTL. For RTL text "left" and
									// "right" map to the opposite layout alignments, because
									// ALIGN_NORMAL follows the paragraph direction.
									for(int k = 0; k < builder.length() && Character.getDirectionality(builder.charAt(k)) != Character.DIRECTIONALITY_LEFT_TO_RIGHT; k++)
									{
										if(Character.getDirectionality(builder.charAt(k)) == Character.DIRECTIONALITY_RIGHT_TO_LEFT)
										{
											isRTl = true;
											break;
										}
									}
								}catch(Exception err)
								{
									Logger.log(6, "Failed to check string direction " + err.getMessage());
								}

								switch(attrObj.optString("align"))
								{
									case "left":
										if(isRTl)
										{
											builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), previousNewLineIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										}
										else
										{
											builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), previousNewLineIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										}
										break;
									case "center":
										builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), previousNewLineIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										break;
									case "right":
										if(isRTl)
										{
											builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), previousNewLineIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										}
										else
										{
											builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), previousNewLineIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
										}
										break;
									default:
										break;
								}
							}

							// The next line's alignment span starts at this offset.
							previousNewLineIndex = builder.length();
							tempBuilder.clear();
						}
						else
						{
							builder.append(tempBuilder);
							previousNewLineIndex = builder.length();
							tempBuilder.clear();
							listCounter = 0;
						}
					}
				}

				// Drops the last character, which is the closing newline of the final line.
				if(builder.length() > 0)
				{
					builder.delete(builder.length()-1,builder.length());
				}
			}
		}catch (Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return builder;
	}

	/**
	 * Wraps one op's text with spans from its attributes: bold, italic, underline, font, an
	 * absolute size from PromotionUtils.parseDimension, and color at full alpha. A link creates a
	 * CtaSpan over the string, carrying the link as its text, id -1 and the listener. Each span
	 * covers the whole text. On error it returns an empty string, so a bad op drops its text.
	 */
	public static SpannableString buildSpannableString(String text,JSONObject ops,long promotionId, CtaProvider.CtaListener ctaListener)
	{
		try
		{
			SpannableString spannableString = new SpannableString(text);
			JSONObject attrObj = ops.optJSONObject("attributes");
			if(attrObj != null)
			{
				if (!attrObj.optString("link").isEmpty())
				{
					CtaSpan cta = new CtaSpan(spannableString);
					cta.ctaId = -1L;
					cta.ctaText = attrObj.optString("link");
					if (ctaListener != null)
					{
						cta.ctaAction = ctaListener;
					}
				}

				if (attrObj.optBoolean("bold"))
				{
					spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				if (attrObj.optBoolean("italic"))
				{
					spannableString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				if (attrObj.optBoolean("underline"))
				{
					spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				if (!attrObj.optString("font").isEmpty())
				{
					try
					{
						spannableString.setSpan(new TypefaceSpanCompat(attrObj.optString("font")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}catch(Exception err)
					{
						Logger.log(6, "failed to set font typeface " + err.getMessage());
					}
				}

				if (!attrObj.optString("size").isEmpty())
				{
					int size = PromotionUtils.parseDimension("fontSize", attrObj.optString("size"), 1);
					spannableString.setSpan(new AbsoluteSizeSpan(size), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}

				if (!attrObj.optString("color").isEmpty() && parseColorWithAlpha(attrObj.optString("color"), 1.0F) != null)
				{
					spannableString.setSpan(new ForegroundColorSpan(parseColorWithAlpha(attrObj.optString("color"), 1.0F).intValue()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			return spannableString;
		}catch(Exception err)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("Failed to buildSpannableString ")));
			return new SpannableString("");
		}
	}

	/**
	 * Creates an image button and starts loading imagePath into it on a background task at a
	 * target size. marginLeft and marginRight hold the width and height specs, and "auto" derives
	 * one from the other with fontSizeValue as the width-to-height ratio. Examples: height 100
	 * with ratio 1.5 gives width 150; width 300 with auto height gives 200. Without an application
	 * object no load is started.
	 */
	public static CtaImageView createImageButton(Context context, ViewGroup.LayoutParams promotionViewParams, RelativeLayout.LayoutParams parentViewSize, String imagePath, AdStyle currentStyle)
	{
		CtaImageView button;

		button = new CtaImageView(context,currentStyle);
		button.setLayoutParams(promotionViewParams);

		int measuredWidth;
		int measuredHeight;
		if(currentStyle.marginLeft.equals("auto"))
		{
			measuredWidth = (int)(PromotionUtils.parseDimension("height", currentStyle.marginRight, parentViewSize.height) * currentStyle.fontSizeValue);
		}
		else
		{
			measuredWidth = PromotionUtils.parseDimension("width", currentStyle.marginLeft, parentViewSize.width);
		}

		if(currentStyle.marginRight.equals("auto"))
		{
			measuredHeight = (int)(PromotionUtils.parseDimension("width", currentStyle.marginLeft, parentViewSize.width) / currentStyle.fontSizeValue);
		}
		else
		{
			measuredHeight = PromotionUtils.parseDimension("height", currentStyle.marginRight, parentViewSize.height);
		}

		String uniqueFileName = ImageCache.getInstance().fileName(imagePath);
		Application app = WalkMeSdk.getApplication();
		if(app != null)
		{
			new DiskImageLoadTask(button, app, imagePath, uniqueFileName).execute(uniqueFileName, Integer.toString(measuredWidth), Integer.toString(measuredHeight));
		}

		return button;
	}

	/**
	 * Returns a copy of bitmap clipped to rounded corners, with a transparent margin the width of
	 * the stroke on each side. The round-rect path is filled first, then the bitmap is drawn with
	 * SRC_IN so only pixels inside the path remain. Corner radii are first divided by display
	 * density; for example 20 at density 2 becomes 10. A positive stroke with a color in
	 * style.fontWeight draws a border along the same path.
	 */
	public static Bitmap roundBitmapCorners(Bitmap bitmap, AdStyle style)
	{
		int strokeWidth = 0;
		if (style != null)
		{
			strokeWidth = style.getStrokeWidth();
		}

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		Bitmap bmp = Bitmap.createBitmap(width + 2 * strokeWidth, height + 2 * strokeWidth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		Paint paint = new Paint();

		Rect bitmapRect = new Rect(strokeWidth, strokeWidth, width + strokeWidth, height + strokeWidth);
		RectF bitmapRectF = new RectF(bitmapRect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		float[] radii;
		if (style != null && style.corners != null)
		{
			radii = style.corners.getRadii();
			for (int j = 0; j < radii.length; j++)
			{
				radii[j] = (float) pxToDp((int) radii[j]);
			}
		} else
		{
			float cornerRadius = (float) pxToDp((int) ((style != null && style.cornerRadius != 0) ? style.cornerRadius : 0));
			radii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
		}

		Path path = new Path();
		path.addRoundRect(bitmapRectF, radii, Path.Direction.CW);
		canvas.drawPath(path, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, null, bitmapRect, paint);

		if (style != null && style.getStrokeWidth() > 0)
		{
			int borderWidth = style.getStrokeWidth();
			Paint borderPaint = new Paint();
			borderPaint.setStrokeWidth(borderWidth);
			if (style.fontWeight != null)
			{
				borderPaint.setColor(style.fontWeight.intValue());
				borderPaint.setStrokeCap(Paint.Cap.ROUND);
				borderPaint.setStyle(Paint.Style.STROKE);
				borderPaint.setAntiAlias(true);
				bitmapRectF.top = bitmapRectF.top - strokeWidth / 2f;
				bitmapRectF.left = bitmapRectF.left - strokeWidth / 2f;
				bitmapRectF.bottom = bitmapRectF.bottom + strokeWidth / 2f;
				bitmapRectF.right = bitmapRectF.right + strokeWidth / 2f;
				canvas.drawPath(path, borderPaint);
			}
		}

		return bmp;
	}

	/**
	 * Scales the color's existing alpha and keeps its RGB. Example: alpha 128 with factor 0.5
	 * gives 64.
	 */
	public static int applyAlpha(int color, float alpha)
	{
		return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
	}

	/**
	 * Parses a color string with Color.parseColor and scales its alpha. Empty or unparsable input
	 * returns null, which callers test before use.
	 */
	public static Integer parseColorWithAlpha(String colorStr, float alpha)
	{
		if(TextUtils.isEmpty(colorStr))
		{
			return null;
		}

		Integer color = null;
		try
		{
			color = applyAlpha(Color.parseColor(colorStr), alpha);
		}catch(Exception e)
		{
			Logger.log(6, e.getMessage());
		}
		return color;
	}

	/**
	 * Screen bounds of a view. When getLocationOnScreen reports 0 on an axis but the view's own
	 * position on that axis is positive, that position is used instead.
	 */
	public static RectF getScreenRect(View view)
	{
		int[] loc = new int[2];

		view.getLocationOnScreen(loc);

		loc[0] = (loc[0] == 0 && view.getX() > 0)? ((int) view.getX()) : loc[0];
		loc[1] = (loc[1] == 0 && view.getY() > 0)? ((int) view.getY()) : loc[1];

		return new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
	}

	/**
	 * Returns an empty Rect if getGlobalVisibleRect throws.
	 */
	public static Rect getGlobalVisibleRect(View view)
	{
		Rect rect = new Rect();
		try
		{
			view.getGlobalVisibleRect(rect);
		} catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return rect;
	}

	public static int[] getLocationInWindow(View view)
	{
		int[] loc = new int[2];

		view.getLocationInWindow(loc);

		return loc;
	}

	/**
	 * Window location of a referenced view; (0,0) for a null or cleared reference.
	 */
	public static int[] getLocation(WeakReference<? extends View> viewRef)
	{
		if(viewRef != null && viewRef.get() != null)
		{
			return getLocationInWindow(viewRef.get());
		}

		return new int[]{0, 0};
	}

	/**
	 * True when the current top decor window is not at screen (0,0), such as a dialog or popup
	 * placed inside the screen. False with no activity or no decor.
	 */
	public static boolean isViewOffsetOnScreen()
	{
		Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
		boolean offset = false;

		if(activity != null)
		{
			View decorView = findTopDecorView(activity, true);
			if (decorView == null)
				return false;

			int[] pos = new int[2];
			decorView.getLocationOnScreen(pos);

			if (pos[0] != 0 || pos[1] != 0)
			{
				offset = true;
			}
		}
		return offset;
	}

	public static long getUnixTimeSeconds()
	{
		return System.currentTimeMillis() / 1000L;
	}

	/**
	 * Returns the canonical name when there is one. Anonymous and local classes have none, so
	 * their binary name, such as Outer$1, is used.
	 */
	public static String getClassName(Class cls)
	{
		return cls.getCanonicalName() != null ? cls.getCanonicalName() : cls.getName();
	}

	/**
	 * Returns the last view from getRootViews, taken as the front window. Null when the list is
	 * empty or fetching it fails.
	 */
	public static View getFrontRootView()
	{
		List<View> viewsForClose;
		try
		{
			viewsForClose = getRootViews();
		}catch (Exception e)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(e, CommonHelpers.startBuilder("failed to getFrontRootView ")));
			return null;
		}

		try
		{
			return !viewsForClose.isEmpty() ? viewsForClose.get(viewsForClose.size() - 1) : null;
		}catch (Exception e)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(e, CommonHelpers.startBuilder("failed to getFrontRootView ")));
		}

		return null;
	}

	/**
	 * The font family comes from style.subtitle. "roboto" with a weight key in style.title is
	 * mapped through FontWeightMap to a family name, defaulting to "sans-serif". Other families
	 * load through FontManager. Returns null when there is no family or on error, and setTypeface
	 * treats null as the default font.
	 */
	public static Typeface getTypeface(Context context, AdStyle style)
	{
		try
		{
			String fontFamily = style.subtitle;
			if(!TextUtils.isEmpty(fontFamily))
			{
				if (fontFamily.equalsIgnoreCase("roboto") && style.title != null)
				{
					HashMap<String, String> fontMapping = new FontWeightMap();

					return Typeface.create((fontMapping.containsKey(style.title)) ? fontMapping.get(style.title) : "sans-serif", Typeface.NORMAL);
				}
				return FontManager.getInstance().loadTypeface(context, fontFamily);
			}
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}
		return null;
	}

	/**
	 * style.text and style.hint each hold "bold", "italic" or "none", joined as "text_hint" to
	 * pick the typeface style. Examples: "none_italic" gives ITALIC, "bold_italic" gives
	 * BOLD_ITALIC, anything else NORMAL. style.caption "underline" replaces all paint flags with
	 * UNDERLINE, so callers such as applyTextContent OR their antialias flags back in afterwards.
	 */
	public static void applyCustomFont(Context context, TextView textView, AdStyle style)
	{
		String fontFamily = style.subtitle;
		try
		{
			Typeface typeface = getTypeface(context, style);

			String keyCode = style.text + "_" + style.hint;
			int typeFaceStyle;
			switch (keyCode)
			{
				case "bold_none":
				case "none_bold":
					typeFaceStyle = Typeface.BOLD;
					break;
				case "italic_none":
				case "none_italic":
					typeFaceStyle = Typeface.ITALIC;
					break;
				case "italic_bold":
				case "bold_italic":
					typeFaceStyle = Typeface.BOLD_ITALIC;
					break;
				default:
					typeFaceStyle = Typeface.NORMAL;
			}
			textView.setTypeface(typeface, typeFaceStyle);

			if ("underline".equals(style.caption))
			{
				textView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
			}
		}catch (Exception err)
		{
			Logger.log(4, CommonHelpers.appendExceptionText(err, CommonHelpers.joinToBuilder("==ERR Failed to apply custom font [", fontFamily, "] ==> Default Font")));
		}
	}

	/**
	 * Fills buttonParams with a size and margins inside a parent sized parentViewSize. Width and
	 * height come from the style specs as in createImageButton, falling back to the measured size
	 * when a spec resolves to 0 or less. Base margins come from paddingTop and paddingBottom,
	 * overridden by any non-negative leftPadding, topPadding, rightPadding or bottomPadding.
	 * Alignment keywords then replace them when the view is smaller than the parent. Example:
	 * parent 1000×600, view 200×100, center and middle, no offsets gives left 400, top 250, right
	 * 400, bottom 250.
	 */
	public static void applyLayoutParams( View promotionView,  RelativeLayout.LayoutParams buttonParams, RelativeLayout.LayoutParams parentViewSize, AdStyle currentStyle)
	{
		int requiredWidth = 0;
		int requiredHeight = 0;
		int measuredWidth;
		int measuredHeight;
		try
		{
			if(currentStyle.marginLeft.equals("auto"))
			{
				requiredWidth = (int)(PromotionUtils.parseDimension("height", currentStyle.marginRight, parentViewSize.height) * currentStyle.fontSizeValue);
			}
			else
			{
				requiredWidth = PromotionUtils.parseDimension("width", currentStyle.marginLeft, parentViewSize.width);
			}

			if(currentStyle.marginRight.equals("auto"))
			{
				requiredHeight = (int)(PromotionUtils.parseDimension("width", currentStyle.marginLeft, parentViewSize.width) / currentStyle.fontSizeValue);
			}
			else
			{
				requiredHeight = PromotionUtils.parseDimension("height", currentStyle.marginRight, parentViewSize.height);
			}

			// measure(0,0) is an UNSPECIFIED measure and gives the view's natural size. If it
			// throws, the current laid-out size is used instead.
			promotionView.measure(0, 0);
			measuredWidth = promotionView.getMeasuredWidth();
			measuredHeight = promotionView.getMeasuredHeight();
		}catch(Exception err)
		{
			measuredWidth = promotionView.getWidth();
			measuredHeight = promotionView.getHeight();
		}

		if(requiredWidth > 0)
		{
			buttonParams.width = requiredWidth;
		}
		else
		{
			buttonParams.width = measuredWidth;
			requiredWidth = measuredWidth;
		}

		if(requiredHeight > 0)
		{
			buttonParams.height = requiredHeight;
			// measuredHeight follows an explicit height, so vertical alignment places the
			// requested size rather than the natural one.
			measuredHeight = requiredHeight;
		}
		else
		{
			buttonParams.height = measuredHeight;
		}

		int requiredLeftMarginInPix = currentStyle.paddingTop;
		int requiredTopMarginInPix = currentStyle.paddingBottom;
		if(currentStyle.bottomPadding >= 0)
		{
			// A non-negative bottomPadding anchors from the bottom edge. Example: parent height
			// 600, measured height 100, base 0, bottomPadding 20 gives top 520. With base 150 it
			// gives 600 − 150 + 20 = 470.
			requiredTopMarginInPix = (requiredTopMarginInPix > 0) ? (parentViewSize.height - requiredTopMarginInPix + currentStyle.bottomPadding) : (parentViewSize.height - measuredHeight + currentStyle.bottomPadding);
		}
		if(currentStyle.topPadding >= 0)
		{
			requiredTopMarginInPix = currentStyle.topPadding;
		}
		if(currentStyle.leftPadding >= 0)
		{
			requiredLeftMarginInPix = currentStyle.leftPadding;
		}
		if(currentStyle.rightPadding >= 0)
		{
			// A non-negative rightPadding turns the current left value into an offset from the
			// right edge. Example: parent width 1000, left 300, rightPadding 10 gives 1000 − 300 +
			// 10 = 710.
			requiredLeftMarginInPix = parentViewSize.width - requiredLeftMarginInPix + currentStyle.rightPadding;
		}

		String valignDyn = currentStyle.imageUrl;
		// When both dynamic alignments and both their offsets are present, margins restart from 0,
		// so only alignment plus offset places the view.
		if(valignDyn != null && currentStyle.horizontalAlign != null && currentStyle.fontSizeText != null && currentStyle.linkUrl != null)
		{
			requiredLeftMarginInPix = 0;
			requiredTopMarginInPix = 0;
		}

		if(measuredHeight < parentViewSize.height)
		{
			// imageUrl holds the dynamic vertical alignment, with verticalAlign as the fallback.
			valignDyn = (valignDyn != null) ? valignDyn : currentStyle.verticalAlign;
			if (valignDyn != null)
			{
				boolean setVerticalPadding = true;
				switch (valignDyn)
				{
					case "bottom":
						requiredTopMarginInPix = parentViewSize.height - measuredHeight;
						break;
					case "middle":
						requiredTopMarginInPix = (parentViewSize.height / 2) - (measuredHeight / 2);
						break;
					case "top":
						requiredTopMarginInPix = 0;
						break;
					default:
						setVerticalPadding = false;
						break;
				}
				if (setVerticalPadding)
				{
					// Offset added after alignment: the y value parsed from fontSizeText when the
					// dynamic alignment exists, otherwise the static paddingBottom.
					requiredTopMarginInPix += (currentStyle.imageUrl != null) ? PromotionUtils.parseDimension("y", currentStyle.fontSizeText, parentViewSize.height) : currentStyle.paddingBottom;
				}
			}
		}

		if(requiredWidth < parentViewSize.width)
		{
			String halignDyn = currentStyle.horizontalAlign;
			// horizontalAlign holds the horizontal alignment, with fontFamily as the fallback.
			halignDyn = (halignDyn != null) ? halignDyn : currentStyle.fontFamily;
			if (halignDyn != null)
			{
				boolean setHorizontalPadding = true;
				switch (halignDyn)
				{
					case "center":
						requiredLeftMarginInPix = (parentViewSize.width / 2) - (requiredWidth / 2);
						break;
					case "left":
						requiredLeftMarginInPix = 0;
						break;
					case "right":
						requiredLeftMarginInPix = parentViewSize.width - requiredWidth;
						break;
					default:
						setHorizontalPadding = false;
						break;
				}
				if(setHorizontalPadding)
				{
					// Offset added after alignment: the x value parsed from linkUrl when
					// horizontalAlign exists, otherwise the static paddingTop.
					requiredLeftMarginInPix += (currentStyle.horizontalAlign != null) ? PromotionUtils.parseDimension("x", currentStyle.linkUrl, parentViewSize.width) : currentStyle.paddingTop;
				}
			}
		}

		int rightMarginInPixels;
		// The right margin is the free width minus the clamped left margin, and 0 when the view is
		// at least as wide as the parent. Example: width 1000, view 200, left 900 gives −100.
		if (parentViewSize.width > buttonParams.width)
		{
			rightMarginInPixels = (parentViewSize.width - buttonParams.width) - Math.max(requiredLeftMarginInPix, 0);
		}
		else
			rightMarginInPixels = 0;

		int bottomMarginInPixels;
		if (parentViewSize.height > buttonParams.height)
		{
			bottomMarginInPixels = (parentViewSize.height - buttonParams.height) - Math.max(requiredTopMarginInPix, 0);
		}
		else
			bottomMarginInPixels = 0;

		buttonParams.setMargins(Math.max(requiredLeftMarginInPix, 0), Math.max(requiredTopMarginInPix, 0), rightMarginInPixels, bottomMarginInPixels);
	}

	/**
	 * Builds one widget view according to widget.type. Returns null for "mask", for unknown types
	 * and on any exception. Most branches end in applyStyleBackground, which gives the view
	 * RelativeLayout params sized against parentViewSize. A style with an outer shadow wraps the
	 * view in a RelativeLayout with a FrameLayout behind it that draws the shadow. Every returned
	 * view gets the overlay tag.
	 */
	public static View buildWidget(Context context, WMPromotionObject promotion, PromoData widget, RelativeLayout.LayoutParams parentViewSize, boolean useStylePosition, CtaProvider.CtaListener ctaListener)
	{
		try
		{
			View view;
			AdStyle currentStyle = PromotionUtils.parseViewStyle(widget.style);
			switch (widget.type)
			{
				case "mask":
					return null;

				case "img":
				{
					RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
															                                   RelativeLayout.LayoutParams.WRAP_CONTENT);
					String imagePath = widget.url;
					String accessibilityLabel = null;
					if (!TextUtils.isEmpty(currentStyle.iconName))
					{
						String tmpLabel = LanguageTranslator.getInstance().translate(widget.translatableFields, "accessibilityLabel");
						accessibilityLabel = (TextUtils.isEmpty(tmpLabel)) ? currentStyle.iconName : tmpLabel;
					}

					view = null;
					// GIFs use RemoteImageView. If that fails, view stays null and the
					// static-image path below is tried instead.
					if (imagePath.endsWith("gif"))
					{
						try
						{
							RemoteImageView imageView = new RemoteImageView(context, null, currentStyle, imagePath);
							view = imageView;
							imageView.setLayoutParams(buttonParams);
							applyLayoutParams(view, buttonParams, parentViewSize, currentStyle);

							if(!TextUtils.isEmpty(accessibilityLabel))
							{
								imageView.setContentDescription(accessibilityLabel);
								imageView.setFocusable(true);
							}
							imageView.setScaleType(currentStyle.scaleType);
							imageView.setAlpha(currentStyle.alpha != null ? currentStyle.alpha : 1f);
						} catch (Exception e)
						{
							Logger.log(6, e.getMessage());
							view = null;
						}
					}

					if (view == null)
					{
						CtaImageView imageButton = createImageButton(context, buttonParams, parentViewSize, imagePath, currentStyle);
						view = imageButton;
						imageButton.setScaleType(currentStyle.scaleType);
						imageButton.setAlpha(currentStyle.alpha != null ? currentStyle.alpha : 1f);
						applyLayoutParams(view, buttonParams, parentViewSize, currentStyle);

						if(!TextUtils.isEmpty(accessibilityLabel))
						{
							imageButton.setContentDescription(accessibilityLabel);
							imageButton.setFocusable(true);
						}
					}
					break;
				}

				case "text":
				{
					TextView textView = new TextView(context);
					view = textView;
					applyTextContent(context, textView, widget, currentStyle, promotion, parentViewSize, ctaListener);
					break;
				}

				case "checkbox-item":
				{
					AppCompatCheckBox checkBox = new AppCompatCheckBox(context, null);
					view = checkBox;
					applyTextContent(context, checkBox, widget, currentStyle, promotion, parentViewSize, ctaListener);
					// The indicator size is half the style font size converted from dp. Example:
					// fontSize 24 gives dpToPixels(24)/2.
					applyCheckIndicator(context, checkBox, android.R.attr.listChoiceIndicatorMultiple, dpToPixels((int) currentStyle.fontSize) / 2);
					break;
				}

				case "radio-item":
				{
					AppCompatRadioButton mRadioButton = new AppCompatRadioButton(context,null);
					view = mRadioButton;
					applyTextContent(context, mRadioButton, widget, currentStyle, promotion, parentViewSize, ctaListener);
					applyCheckIndicator(context, mRadioButton, android.R.attr.listChoiceIndicatorSingle, dpToPixels((int) currentStyle.fontSize) / 2);
					break;
				}

				case "btn":
				{
					CtaButton btn = new CtaButton(context, null, android.R.style.Holo_ButtonBar);

					// Translated text wins over widget.text. The custom font is applied only to
					// plain text, because rich text carries its own font spans.
					String value = LanguageTranslator.getInstance().translate(widget.translatableFields, "text");
					value = (TextUtils.isEmpty(value)) ? widget.text : value;
					CharSequence itemText;
					if(widget.richText != null)
					{
						itemText = buildRichText(widget.richText, promotion.promotionId, ctaListener);
					}
					else
					{
						applyCustomFont(context, btn, currentStyle);
						itemText = resolveStringResource(context, value.trim());
					}

					btn.setText(itemText);
					applyTextShadow(btn, parentViewSize, currentStyle);
					applyTextGravity(btn, currentStyle);
					if(currentStyle.fontSize != 0.0)
					{
						// Text size is set only for a non-zero style font size, converted from px
						// to sp.
						btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, pxToSp(currentStyle.fontSize));
					}

					if(currentStyle.colorText != null)
					{
						btn.setTextColor(Color.parseColor(currentStyle.colorText.trim()));
					}
					applyStyleBackground(btn, parentViewSize, currentStyle);

					// A border with an image url loads that image into the button. Its
					// accessibility label gets the button's resolved text appended; for example
					// "Open" and "Next" become "Open Next".
					if (currentStyle.border != null && (!TextUtils.isEmpty(currentStyle.border.url)))
					{
						btn.setStyle(currentStyle.border);
						String border_url = currentStyle.border.url;

						ImageCache.getInstance().loadFile(border_url, btn);
						if(!TextUtils.isEmpty(currentStyle.border.accessibilityLabel))
						{
							String accessibilityLabel = LanguageTranslator.getInstance().translate(widget.translatableFields, "accessibilityLabel");
							accessibilityLabel = (TextUtils.isEmpty(accessibilityLabel)) ? currentStyle.border.accessibilityLabel : accessibilityLabel;
							accessibilityLabel += " " + resolveStringResource(context, value.trim());
							btn.setContentDescription(accessibilityLabel);
						}
					}

					if (!TextUtils.isEmpty(widget.cta))
					{
						btn.setCta(widget.cta);
						btn.setCtaId(widget.ctaId);
						btn.setPromotionId(widget.timestamp);

						if (ctaListener != null)
						{
							btn.setCtaListener(ctaListener);
						}
					}

					// A null transformation method keeps the text's case as given, instead of a
					// theme's all-caps transform.
					btn.setTransformationMethod(null);
					btn.setPaintFlags(btn.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					btn.setFocusable(true);

					// A submit button is handed to the widget listener's onItemRemoved.
					if ("abbi://submit".equals(widget.cta) && ctaListener instanceof PromotionWidgetListener)
					{
						((PromotionWidgetListener) ctaListener).onItemRemoved(btn);
					}
					view = btn;
					break;
				}

				case "rect":
				{
					PromotionView promotionView = new PromotionView(context);

					view = promotionView;
					applyStyleBackground(view, parentViewSize, currentStyle);

					if (!TextUtils.isEmpty(widget.cta))
					{
						promotionView.setCta(widget.cta);
						promotionView.setCtaId(widget.ctaId);
						promotionView.setPromotionId(widget.timestamp);

						if (ctaListener != null)
						{
							promotionView.setClickable(true);
							promotionView.setCtaListener(ctaListener);
							CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
							if(settings != null)
							{
								promotionView.setAppAccessibilityEnabled(settings.accessibilityEnabled);
							}
						}

						// A none CTA marks the rectangle as decoration: it cannot take focus and
						// is hidden from accessibility.
						if (widget.cta.equals("abbi://none"))
						{
							promotionView.setFocusable(false);
							promotionView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
						}
					}

					if ("abbi://submit".equals(widget.cta) && ctaListener instanceof PromotionWidgetListener)
					{
						((PromotionWidgetListener) ctaListener).onItemRemoved(promotionView);
					}
					break;
				}

				case "url":
				{
					WMPromotionObject stepPromotion = promotion;
					// A walkthrough resolves to its current step. Only a TourStep gets a
					// UrlAdView; any other step yields null.
					if(promotion.isSwtOrWalkthrough())
						stepPromotion = ((Walkthrough)promotion).getCurrentStep();

					view = null;
					if(stepPromotion instanceof TourStep)
					{
						view = new UrlAdView(context, (TourStep) stepPromotion, currentStyle, widget, ctaListener);
						applyStyleBackground(view, parentViewSize, currentStyle);
					}
					break;
				}

				case "group":
					view = buildGroupView(context, promotion, widget, parentViewSize, ctaListener);
					break;

				case "input":
					view = createInputView(context, promotion, widget, parentViewSize, ctaListener);
					break;

				default:
					view = null;
					break;
			}

			if(view != null)
			{
				try
				{
					// textGradient is an outer-shadow spec here. The FrameLayout is added first so
					// it draws beneath the widget.
					if (currentStyle.textGradient != null)
					{
						RelativeLayout relativeLayout = new RelativeLayout(context);
						relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
						FrameLayout frameLayout = new FrameLayout(context);
						applyShadow(frameLayout, parentViewSize, currentStyle);
						relativeLayout.addView(frameLayout);
						relativeLayout.addView(view);
						view = relativeLayout;
					}
				}catch(Exception err)
				{
					Logger.log(6, "failed to add shadow " + err.getMessage());
				}

				view.setTag("WALKME_VIEW");
			}
			return view;
		}catch (Exception e)
		{
			Logger.logException(e);
			return null;
		}
	}

	/**
	 * Builds a linear or radial shader sized like the widget, using the same width and height
	 * derivation as createImageButton. Linear uses getLinearGradientPoints. Radial uses
	 * getRadialCenter, with a radius equal to the smaller resolved dimension, or 1.5 times that
	 * for corner positions. Example: 200×100 at "top-left" gives center (0,0) and radius 150.
	 * Returns null for a missing type or colors, an unknown type, a radial without position, or
	 * errors.
	 */
	public static Shader createGradientShader(RelativeLayout.LayoutParams parentLayoutSize, AdStyle style, AdStyle.Gradient gradient)
	{
		try
		{
			if(gradient.type != null && gradient.getColors() != null)
			{
				int[] colors = gradient.getColors();
				int measuredWidth;
				int measuredHeight;
				if (style.marginLeft.equals("auto"))
				{
					measuredWidth = (int) (PromotionUtils.parseDimension("height", style.marginRight, parentLayoutSize.height) * style.fontSizeValue);
				} else
				{
					measuredWidth = PromotionUtils.parseDimension("width", style.marginLeft, parentLayoutSize.width);
				}

				if (style.marginRight.equals("auto"))
				{
					measuredHeight = (int) (PromotionUtils.parseDimension("width", style.marginLeft, parentLayoutSize.width) / style.fontSizeValue);
				} else
				{
					measuredHeight = PromotionUtils.parseDimension("height", style.marginRight, parentLayoutSize.height);
				}

				if (gradient.type.equals("linear"))
				{
					int[] gradientPositions = getLinearGradientPoints(gradient.gradientAngle, measuredWidth, measuredHeight);
					return new LinearGradient(gradientPositions[0], gradientPositions[1],
							gradientPositions[2], gradientPositions[3],
								colors,
								null,
								Shader.TileMode.CLAMP);
				}
				if(gradient.type.equals("radial"))
				{
					if(gradient.position != null)
					{
						int[] centers = getRadialCenter(gradient.position, measuredWidth, measuredHeight);
						// maxSize is resolved from the raw width and height specs, not from the
						// auto-derived sizes above.
						int maxSize = Math.min(PromotionUtils.parseDimension("width", style.marginLeft, parentLayoutSize.width), PromotionUtils.parseDimension("height", style.marginRight, parentLayoutSize.height));
						//top-left | top-right | center | bottom-left | bottom-right
						if(gradient.position.equals("center"))
						{
							return new RadialGradient(centers[0],
									centers[1],
									maxSize,
									colors,
									null,
									Shader.TileMode.CLAMP);
						}
						else
						{
							return new RadialGradient(centers[0],
									centers[1],
									(int)(maxSize * 1.5),
									colors,
									null,
									Shader.TileMode.CLAMP);
						}
					}
				}
			}
		}catch(Exception err)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("failed to create gradient color ")));
		}

		return null;
	}

	/**
	 * An unknown position centers like "center". Example: 200×100 with bottom-right gives
	 * (200,100).
	 */
	public static int[] getRadialCenter(String position, int measuredWidth, int measuredHeight)
	{
		int[] center = new int[2];
		switch (position)
		{
			case "top-left":
				center[0] = 0;
				center[1] = 0;
				break;
			case "top-right":
				center[0] = measuredWidth;
				center[1] = 0;
				break;
			case "center":
				center[0] = measuredWidth / 2;
				center[1] = measuredHeight / 2;
				break;
			case "bottom-left":
				center[0] = 0;
				center[1] = measuredHeight;
				break;
			case "bottom-right":
				center[0] = measuredWidth;
				center[1] = measuredHeight;
				break;
			default:
				center[0] = measuredWidth / 2;
				center[1] = measuredHeight / 2;
				break;
		}

		return center;
	}

	/**
	 * Start and end points (x0,y0,x1,y1) inside the measured box for angles in 45° steps. Other
	 * angles, such as 30, fall back to bottom-to-top like 270. Example: 45 with 200×100 gives
	 * (0,0) to (200,100).
	 */
	public static int[] getLinearGradientPoints(int gradientAngle, int measuredWidth, int measuredHeight)
	{
		int[] gradientPoints;
		switch (gradientAngle)
		{
			case 0:
				gradientPoints = new int[]{0, 0, measuredWidth, 0};
				break; // Left and right
			case 45:
				gradientPoints = new int[]{0, 0, measuredWidth, measuredHeight};
				break; // TL and BR
			case 90:
				gradientPoints = new int[]{0, 0, 0, measuredHeight};
				break; // Top and bottom
			case 135:
				gradientPoints = new int[]{measuredWidth, 0, 0, measuredHeight};
				break; // TR and BL
			case 180:
				gradientPoints = new int[]{measuredWidth, 0, 0, 0};
				break; // Right and left
			case 225:
				gradientPoints = new int[]{measuredWidth, measuredHeight, 0, 0};
				break; //BR and TL
			case 270:
				gradientPoints = new int[]{0, measuredHeight, 0, 0};
				break; //Bottom and top
			case 315:
				gradientPoints = new int[]{0, measuredHeight, measuredWidth, 0};
				break; //BL and TR
			default:
				gradientPoints = new int[]{0, measuredHeight, 0, 0};
				break; //Bottom and top
		}

		return gradientPoints;
	}

	/**
	 * Turns shadowView into a shadow-only layer behind a widget: a transparent rounded rect with a
	 * paint shadow layer, drawn inside an enlarged box. The box grows by 1.5 times the blur radius
	 * on every side, plus the offset on the side it points to. The drawable is inset by the same
	 * amounts so the shape lines up with the widget. Example: radius 10 and offsetX 4 give padding
	 * 15, width +34, left margin −15, right margin −19.
	 */
	public static void applyShadow( View shadowView,  RelativeLayout.LayoutParams parentLayoutSize, AdStyle style)
	{
		AdStyle.Shadow outerShadow = style.textGradient;
		if(outerShadow != null && outerShadow.getShadowColor() != null)
		{
			float[] cornerRadii;

			ShapeDrawable backgroundShapeDrawable = new ShapeDrawable();
			if (style.corners != null)
			{
				cornerRadii = style.corners.getRadii();
			} else
			{
				float cornerRadius = (float) (style.cornerRadius != 0 ? style.cornerRadius : 0);
				cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
			}
			int mShadowRadius = (int)(outerShadow.getRadiusPx() * 1.5);

			backgroundShapeDrawable.setShape(new RoundRectShape(cornerRadii, null, null));
			backgroundShapeDrawable.getPaint().setColor(Color.TRANSPARENT);
			backgroundShapeDrawable.getPaint().setShadowLayer(outerShadow.getRadiusPx(), outerShadow.getOffsetX(), outerShadow.getOffsetY(), outerShadow.getShadowColor().intValue());
			// Software layer, because hardware-accelerated drawing before API 28 does not draw
			// paint shadow layers on shapes.
			shadowView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			applyLayoutParams(shadowView, layoutParams, parentLayoutSize, style);

			layoutParams.width = Math.abs(outerShadow.getOffsetX()) + (layoutParams.width + mShadowRadius * 2);
			layoutParams.height = Math.abs(outerShadow.getOffsetY()) + (layoutParams.height + mShadowRadius * 2);
			layoutParams.setMargins(layoutParams.leftMargin - mShadowRadius - ((outerShadow.getOffsetX() < 0) ? Math.abs(outerShadow.getOffsetX()) : 0),
									layoutParams.topMargin - mShadowRadius - ((outerShadow.getOffsetY() < 0) ? Math.abs(outerShadow.getOffsetY()) : 0),
									layoutParams.rightMargin - mShadowRadius - ((outerShadow.getOffsetX() > 0) ? Math.abs(outerShadow.getOffsetX()) : 0),
									layoutParams.bottomMargin - mShadowRadius - ((outerShadow.getOffsetY() > 0) ? Math.abs(outerShadow.getOffsetY()) : 0));

			shadowView.setLayoutParams(layoutParams);

			Drawable[] layers = {backgroundShapeDrawable};

			LayerDrawable mLayerDrawable = new LayerDrawable(layers);
			mLayerDrawable.setLayerInset(0, mShadowRadius + ((outerShadow.getOffsetX() < 0) ? Math.abs(outerShadow.getOffsetX()) : 0), mShadowRadius + ((outerShadow.getOffsetY() < 0) ? Math.abs(outerShadow.getOffsetY()) : 0), mShadowRadius + ((outerShadow.getOffsetX() > 0) ? Math.abs(outerShadow.getOffsetX()) : 0), mShadowRadius + ((outerShadow.getOffsetY() > 0) ? Math.abs(outerShadow.getOffsetY()) : 0));

			setBackgroundSafely(shadowView, mLayerDrawable);
		}
	}

	/**
	 * Sets promotionView's background and RelativeLayout params from style. The fill layer uses
	 * the background gradient shader or the solid color. The stroke layer, when the stroke width
	 * is above 0, uses the border gradient or the color in fontWeight. Layers are inset by half
	 * the stroke width so the centered stroke stays inside the bounds; for example width 6 gives
	 * inset 3. Layout params are always set through applyLayoutParams, and many callers read them
	 * back and cast them as the parent size for children.
	 */
	public static void applyStyleBackground( View promotionView,  RelativeLayout.LayoutParams parentViewSize, AdStyle style)
	{
		List<Drawable> backgroundDrawables = new ArrayList<>();
		ShapeDrawable shapeDrawable = new ShapeDrawable();
		ShapeDrawable gradientStrokeShape = new ShapeDrawable();
		float[] cornerRadii;
		if (style.corners != null)
		{
			cornerRadii = style.corners.getRadii();
		} else
		{
			float cornerRadius = (float) (style.cornerRadius != 0 ? style.cornerRadius : 0);
			cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
		}
		shapeDrawable.setShape(new RoundRectShape(cornerRadii, null, null));

		if (style.backgroundGradient != null)
		{
			AdStyle.Gradient gradient = style.backgroundGradient;

			Shader shader = createGradientShader(parentViewSize, style, gradient);
			if(shader != null)
			{
				shapeDrawable.getPaint().setShader(shader);
			}
			backgroundDrawables.add(shapeDrawable);
		} else
		{
			if (style.getColorValue() != null)
			{
				shapeDrawable.getPaint().setColor(style.getColorValue().intValue());
				// The solid color is also set directly; setBackgroundSafely below replaces it when
				// any layer exists.
				promotionView.setBackgroundColor(style.getColorValue());
				backgroundDrawables.add(shapeDrawable);
			}
		}

		int borderSize = style.getStrokeWidth();
		if (borderSize > 0)
		{
			try
			{
				gradientStrokeShape.setShape(new RoundRectShape(cornerRadii, null, cornerRadii));
				gradientStrokeShape.getPaint().setStyle(Paint.Style.STROKE);
				gradientStrokeShape.getPaint().setStrokeWidth(borderSize);

				if (style.borderGradient != null)
				{
					Shader shader = createGradientShader(parentViewSize, style, style.borderGradient);
					if(shader != null)
					{
						gradientStrokeShape.getPaint().setShader(shader);
					}

				} else if (style.fontWeight != null)
				{
					gradientStrokeShape.getPaint().setColor(style.fontWeight.intValue());
				}
				backgroundDrawables.add(gradientStrokeShape);
			} catch (Exception e)
			{
				gradientStrokeShape.setShape(new RoundRectShape(cornerRadii, null, cornerRadii));
				gradientStrokeShape.getPaint().setStyle(Paint.Style.STROKE);
				gradientStrokeShape.getPaint().setColor(Color.WHITE);
				gradientStrokeShape.getPaint().setStrokeWidth(borderSize);
			}
		}

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
															RelativeLayout.LayoutParams.WRAP_CONTENT,
													        RelativeLayout.LayoutParams.WRAP_CONTENT);

		applyLayoutParams(promotionView, layoutParams, parentViewSize, style);
		promotionView.setLayoutParams(layoutParams);

		if (backgroundDrawables.size() > 0)
		{
			Drawable[] drawables = backgroundDrawables.toArray(new Drawable[backgroundDrawables.size()]);

			LayerDrawable layerDrawable = new LayerDrawable(drawables);
			int padding = (borderSize > 0)? (borderSize/2) : 0;
			for (int i = 0; i < drawables.length; i++)
			{
				layerDrawable.setLayerInset(i, padding, padding, padding, padding);
			}

			setBackgroundSafely(promotionView, layerDrawable);
		}
	}

	/**
	 * Row container for list items: styled background with margins zeroed. Each child widget is
	 * built against the row's own params, then its background and params are applied a second time
	 * with the child's own style.
	 */
	public static View buildListItemView(Context context, WMPromotionObject promotion, WidgetGroup item, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener, AdStyle currentStyle)
	{
		RelativeLayout surveyItem = new RelativeLayout(context);
		applyStyleBackground(surveyItem, parentViewSize, currentStyle);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)surveyItem.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		surveyItem.setLayoutParams(layoutParams);
		List<PromoData> widgets = item.widgets;
		if(widgets != null)
		{
			for (PromoData widget : widgets)
			{
				AdStyle widgetStyle = PromotionUtils.parseViewStyle(widget.style);
				View buildWidget = buildWidget(context, promotion, widget, (RelativeLayout.LayoutParams) surveyItem.getLayoutParams(), false, ctaListener);
				if(buildWidget != null)
				{
					applyStyleBackground(buildWidget, (RelativeLayout.LayoutParams)surveyItem.getLayoutParams(), widgetStyle);
					surveyItem.addView(buildWidget);
				}
			}
		}

		return surveyItem;
	}

	/**
	 * Onboarding list. Shows an optional text and horizontal progress bar from the style's
	 * progressBar config. Below them is a divider RecyclerView, placed under the bar (or the text)
	 * and shifted down by bar_offset. Its adapter also receives the text and bar views.
	 */
	public static View buildProgressListView(Context context, WMPromotionObject promotion, WidgetGroup item, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener, AdStyle currentStyle)
	{
		RelativeLayout parentView = new RelativeLayout(context);
		applyStyleBackground(parentView, parentViewSize, currentStyle);
		parentView.setLayoutParams((RelativeLayout.LayoutParams)parentView.getLayoutParams());

		ProgressBar progressBar = null;
		TextView textView = null;
		boolean showProgress = false;
		boolean showText = false;
		int progressBarOffset = 0;
		try
		{
			JSONObject progressBarConfig = item.style.optJSONObject("progressBar");
			if(progressBarConfig != null)
			{
				showProgress = progressBarConfig.optBoolean("show");
				showText = progressBarConfig.optBoolean("showText");
				progressBarOffset = progressBarConfig.optInt("bar_offset");
			}
		}catch(Exception err)
		{
			showText = false;
			progressBarOffset = 0;
			Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("failed to get progress Bar params ")));
		}

		if(showText)
		{
			textView = new TextView(context);
			textView.setId(R.id.abbi_walk_onBoarding_text);
			parentView.addView(textView);
		}
		if(showProgress)
		{
			progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
			progressBar.setId(R.id.abbi_walk_onBoarding_progressBar);
			parentView.addView(progressBar);
		}

		RelativeLayout.LayoutParams listViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		listViewParams.topMargin = progressBarOffset;
		if(progressBar != null)
		{
			int topId = progressBar.getId();
			listViewParams.addRule(RelativeLayout.BELOW, topId);
		}
		else if(textView != null)
		{
			int topId = textView.getId();
			listViewParams.addRule(RelativeLayout.BELOW, topId);
		}

		DividerRecyclerView recyclerView = new DividerRecyclerView(context);
		try
		{
			BannerConfig textShadow = currentStyle.textShadow;
			if(textShadow != null)
			{
				recyclerView.setDivider(textShadow);
			}
			recyclerView.setVerticalScrollBarEnabled(true);
			recyclerView.setVerticalScrollbarPosition(promotion.direction.equals("rtl") ? View.SCROLLBAR_POSITION_LEFT : View.SCROLLBAR_POSITION_RIGHT);
		}
		catch (Throwable t)
		{
			Logger.log(6, t.getMessage());
		}
		applyStyleBackground(recyclerView, parentViewSize, currentStyle);

		List<PromoData> widgets = item.widgets;
		if(widgets != null)
		{
			recyclerView.setAdapter(new CompletionProgressAdapter(context, widgets, promotion, (RelativeLayout.LayoutParams) recyclerView.getLayoutParams(), ctaListener, textView, progressBar, item.style));
		}

		// These params replace the styled ones only after the adapter has been created, so the
		// adapter got the params applyStyleBackground set.
		recyclerView.setLayoutParams(listViewParams);

		parentView.addView(recyclerView);

		return parentView;
	}

	/**
	 * Plain list: a divider RecyclerView with its scrollbar on the left for rtl promotions and on
	 * the right otherwise. The adapter gets the params applyStyleBackground set.
	 */
	public static View buildListView(Context context, WMPromotionObject promotion, WidgetGroup item, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener, AdStyle currentStyle)
	{
		DividerRecyclerView recyclerView = new DividerRecyclerView(context);
		try
		{
			BannerConfig textShadow = currentStyle.textShadow;
			if(textShadow != null)
			{
				recyclerView.setDivider(textShadow);
			}
			recyclerView.setVerticalScrollBarEnabled(true);
			recyclerView.setVerticalScrollbarPosition(promotion.direction.equals("rtl") ? View.SCROLLBAR_POSITION_LEFT : View.SCROLLBAR_POSITION_RIGHT);
		}
		catch (Throwable t)
		{
			Logger.log(6, t.getMessage());
		}
		applyStyleBackground(recyclerView, parentViewSize, currentStyle);

		List<PromoData> widgets = item.widgets;
		if(widgets != null)
		{
			recyclerView.setAdapter(new WidgetAdapter(context, widgets, promotion, (RelativeLayout.LayoutParams) recyclerView.getLayoutParams(), ctaListener));
		}

		return recyclerView;
	}

	/**
	 * Carousel: item must be a StyledCampaign. The pager adapter uses the container's styled
	 * params and the promotion's direction.
	 */
	public static View buildCarouselView(Context context, WMPromotionObject promotion, WidgetGroup item, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener, AdStyle currentStyle)
	{
		RelativeLayout parentView = new RelativeLayout(context);
		applyStyleBackground(parentView, parentViewSize, currentStyle);

		StyledCampaign styledCampaign = (StyledCampaign) item;
		StepPager campignView = new StepPager(context, promotion.direction, styledCampaign, ctaListener);
		parentView.addView(campignView);

		List<PromoData> widgets = styledCampaign.widgets;
		if(widgets != null)
		{
			campignView.setAdapter(new StepPagerAdapter(context, widgets, promotion, (RelativeLayout.LayoutParams) parentView.getLayoutParams(), ctaListener, promotion.direction));
		}

		return parentView;
	}

	/**
	 * Survey item: each form input takes the item's ctaId before it is built, so every input
	 * carries the item's CTA id.
	 */
	public static View buildSurveyItemView(Context context, WMPromotionObject promotion, WidgetGroup item, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener, AdStyle currentStyle)
	{
		RelativeLayout surveyItem = new RelativeLayout(context);
		applyStyleBackground(surveyItem, parentViewSize, currentStyle);

		List<PromoData> widgets = item.widgets;
		if(widgets != null)
		{
			for (PromoData widget : widgets)
			{
				if(widget instanceof FormInputWidget)
				{
					widget.ctaId = item.ctaId;
				}
				View buildWidget = buildWidget(context, promotion, widget, (RelativeLayout.LayoutParams) surveyItem.getLayoutParams(), false, ctaListener);
				if(buildWidget != null)
				{
					surveyItem.addView(buildWidget);
				}
			}
		}

		return surveyItem;
	}

	/**
	 * Dispatches a group by groupType, with null treated as "". Onboarding lists, lists, list rows
	 * (three names share one builder), survey items and carousels each have a builder. Anything
	 * else is a plain RelativeLayout holding each child widget. A promo that is not a WidgetGroup,
	 * or any failure, returns null.
	 */
	public static View buildGroupView(Context context, WMPromotionObject promotion, PromoData promo, RelativeLayout.LayoutParams parentLayoutSize, CtaProvider.CtaListener ctaListener)
	{
		View view;
		try
		{
			WidgetGroup item = (WidgetGroup) promo;
			AdStyle currentStyle = PromotionUtils.parseViewStyle(item.style);
			String groupType = (item.groupType != null) ? item.groupType : "";
			switch (groupType)
			{
				case "onboarding-list":
					view = buildProgressListView(context, promotion, item, parentLayoutSize, ctaListener, currentStyle);
					break;
				case "list":
					view = buildListView(context, promotion, item, parentLayoutSize, ctaListener, currentStyle);
					break;
				case "onboarding-list-item":
				case "list-header":
				case "list-item":
					view = buildListItemView(context, promotion, item, parentLayoutSize, ctaListener, currentStyle);
					break;
				case "survey-item":
					view = buildSurveyItemView(context, promotion, item, parentLayoutSize, ctaListener, currentStyle);
					break;
				case "carousel":
					view = buildCarouselView(context, promotion, item, parentLayoutSize, ctaListener, currentStyle);
					break;

				default:
					RelativeLayout groupView = new RelativeLayout(context);
					applyStyleBackground(groupView, parentLayoutSize, currentStyle);

					List<PromoData> widgets = item.widgets;
					if(widgets != null)
					{
						for (PromoData widget : widgets)
						{
							View buildWidget = buildWidget(context, promotion, widget, (RelativeLayout.LayoutParams) groupView.getLayoutParams(), false, ctaListener);
							if(buildWidget != null)
							{
								groupView.addView(buildWidget);
							}
						}
					}
					view = groupView;
					break;
			}
		} catch (Exception err)
		{
			Logger.log(6, err.getMessage());
			view = null;
		}

		return view;
	}

	/**
	 * Rich text gets its spans and gets LinkMovementMethod only if a ClickableSpan exists, because
	 * clickable spans do not react to taps without it. Plain text is centered and multi-line,
	 * showing 5 lines and allowing up to 10, with translated and resolved text, sp size and a
	 * transparent background when the style has no color. Both paths then get the accessibility
	 * hint, shadow, gravity and antialias flags.
	 */
	public static void applyTextContent(Context context, TextView textView, PromoData widget, AdStyle currentStyle, WMPromotionObject promotion, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener)
	{
		if (widget.richText != null)
		{
			SpannableStringBuilder richText = buildRichText(widget.richText,promotion.promotionId, ctaListener);
			// These LinearLayout params are placeholders; applyStyleBackground below replaces them
			// with RelativeLayout params.
			textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			textView.setText(richText);

			try
			{
				Object[] spans = richText.getSpans(0,  richText.length(), Object.class);
				for(Object object : spans)
				{
					if(object instanceof ClickableSpan)
					{
						textView.setMovementMethod(LinkMovementMethod.getInstance());
						break;
					}
				}
			}catch (Exception err)
			{
				Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("failed to get all the objectSpans ")));
				// If the span lookup fails, links are enabled anyway.
				textView.setMovementMethod(LinkMovementMethod.getInstance());
			}

			applyStyleBackground(textView, parentViewSize, currentStyle);
			textView.setFocusable(true);
		}
		else
		{
			textView.setGravity((Gravity.CENTER));
			textView.setImeOptions(0x40000000);
			textView.setInputType(81);
			textView.setSingleLine(false);
			textView.setLines(5);
			textView.setMaxLines(10);
			textView.setFocusable(true);

			applyCustomFont(context, textView, currentStyle);

			String value = LanguageTranslator.getInstance().translate(widget.translatableFields, "text");
			value = (TextUtils.isEmpty(value)) ? widget.text : value;
			textView.setText(resolveStringResource(context, value));

			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, pxToSp(currentStyle.fontSize));
			// Colors are applied only to strings longer than 2 characters.
			if(currentStyle.colorText != null && currentStyle.colorText.length() > 2)
			{
				textView.setTextColor(Color.parseColor(currentStyle.colorText));
			}
			applyStyleBackground(textView, parentViewSize, currentStyle);
			if(currentStyle.getColorValue() == null)
			{
				textView.setBackgroundColor(Color.TRANSPARENT);
			}
		}

		if(!TextUtils.isEmpty(currentStyle.iconName))
		{
			String accessibilityLabel = LanguageTranslator.getInstance().translate(widget.translatableFields, "accessibilityHint");
			accessibilityLabel = (TextUtils.isEmpty(accessibilityLabel)) ? currentStyle.iconName : accessibilityLabel;
			textView.setHint(accessibilityLabel);
		}

		applyTextShadow(textView, parentViewSize, currentStyle);
		applyTextGravity(textView, currentStyle);

		int flags = textView.getPaintFlags();
		flags |= Paint.SUBPIXEL_TEXT_FLAG;
		flags |= Paint.ANTI_ALIAS_FLAG;
		textView.setPaintFlags(flags);
	}

	/**
	 * Resolves a theme attribute, such as listChoiceIndicatorMultiple, to a drawable resource and
	 * loads it from system resources. It is set wrapped in a SquareLayerDrawable of the given
	 * size. On failure the default indicator stays.
	 */
	public static void applyCheckIndicator(Context context, CompoundButton checkBox, int resID, int size)
	{
		try
		{
			TypedValue outValue = new TypedValue();
			context.getTheme().resolveAttribute(resID, outValue, true);
			int id = outValue.resourceId;

			Drawable drawable = Resources.getSystem().getDrawable(id, context.getTheme());
			if (drawable != null)
			{
				checkBox.setButtonDrawable(new SquareLayerDrawable(new Drawable[]{drawable}, size));
			}
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}
	}

	/**
	 * Form inputs: rating, checkbox group, radio group or text. Returns null for other types or on
	 * failure. The input is also registered with a PromotionWidgetListener listener.
	 */
	@SuppressLint("RestrictedApi")
	public static View createInputView(Context context, WMPromotionObject promotion, PromoData widget, RelativeLayout.LayoutParams parentViewSize, CtaProvider.CtaListener ctaListener)
	{
		// This cast sits outside the try; a ClassCastException reaches buildWidget's handler,
		// which returns null.
		FormInputWidget formInputWidget = (FormInputWidget) widget;
		PromotionWidget inputView;
		View returnView;
		try
		{
			AdStyle currentStyle = PromotionUtils.parseViewStyle(formInputWidget.style);
			String inputType = (formInputWidget.inputType != null) ? formInputWidget.inputType : "";
			switch (inputType)
			{
				case "rate":
				{
					RatingView ratingWidget = new RatingView(context);
					applyStyleBackground(ratingWidget, parentViewSize, currentStyle);

					// The width and height specs resolve against the params applyStyleBackground
					// has just set.
					int width = PromotionUtils.parseDimension("width", currentStyle.marginLeft, ratingWidget.getLayoutParams().width);
					int height = PromotionUtils.parseDimension("height", currentStyle.marginRight, ratingWidget.getLayoutParams().height);
					ratingWidget.buildWidget(formInputWidget.ratingType, formInputWidget.minOptions, formInputWidget.maxOptions, width, height, currentStyle);
					ratingWidget.setMandatory(formInputWidget.mandatory);
					ratingWidget.setCtaId(formInputWidget.ctaId);
					inputView = ratingWidget;
					returnView = ratingWidget;
					break;
				}

				case "checkbox":
				{
					CheckBoxGroupView checkBoxGroup = new CheckBoxGroupView(context);
					inputView = checkBoxGroup;
					returnView = checkBoxGroup;

					checkBoxGroup.setOrientation(LinearLayout.VERTICAL);
					applyStyleBackground(checkBoxGroup, parentViewSize, currentStyle);

					List<PromoData> widgets = formInputWidget.widgets;
					if(widgets != null)
					{
						for (PromoData group : widgets)
						{
							// Each child must build as an AppCompatCheckBox. Any other type
							// throws, and the whole input returns null.
							AppCompatCheckBox childView = (AppCompatCheckBox) buildWidget(context, promotion, group, (RelativeLayout.LayoutParams) checkBoxGroup.getLayoutParams(), false, ctaListener);
							if (childView != null)
							{
								// Child params are the RelativeLayout params from
								// applyStyleBackground. Margins are zeroed so the vertical
								// LinearLayout stacks the children tightly.
								RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView.getLayoutParams();
								params.setMargins(0, 0, 0, 0);
								childView.setLayoutParams(params);
								childView.setEnabled(true);
								if (promotion.direction.equals("rtl"))
								{
									childView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
								}

								if(currentStyle.themeColors != null)
								{
									int onColor = !TextUtils.isEmpty(currentStyle.themeColors.onColor) ? Color.parseColor(currentStyle.themeColors.onColor) : Color.BLUE;
									int offColor = !TextUtils.isEmpty(currentStyle.themeColors.offColor) ? Color.parseColor(currentStyle.themeColors.offColor) : Color.WHITE;

									// Tint states: the first entry matches unchecked and the
									// second checked. Colors default to blue for on and white for
									// off.
									int[][] states = new int[][]{
											new int[]{-android.R.attr.state_checked}, // unchecked
											new int[]{android.R.attr.state_checked}  // checked
									};

									int[] colors = new int[]{
											offColor,
											onColor
									};

									childView.setSupportButtonTintList(new ColorStateList(states, colors));
								}

								// checkBoxes, the change listener and values stay index-aligned:
								// each added box appends false to values at the same index.
								checkBoxGroup.checkBoxes.add(childView);
								childView.setOnCheckedChangeListener(checkBoxGroup);
								checkBoxGroup.addView(childView);
								if (checkBoxGroup.values == null)
								{
									checkBoxGroup.values = new JSONArray();
								}
								checkBoxGroup.values.put(false);
							}
						}
					}
					checkBoxGroup.setMandatory(formInputWidget.mandatory);
					checkBoxGroup.setCtaId(formInputWidget.ctaId);
					break;
				}

				case "radio":
				{
					RadioWidget radioGroup = new RadioWidget(context);
					radioGroup.setOrientation(LinearLayout.VERTICAL);
					applyStyleBackground(radioGroup, parentViewSize, currentStyle);

					List<PromoData> widgets = formInputWidget.widgets;
					if(widgets != null)
					{
						for (PromoData group : widgets)
						{
							AppCompatRadioButton childView = (AppCompatRadioButton) buildWidget(context, promotion, group, (RelativeLayout.LayoutParams) radioGroup.getLayoutParams(), false, ctaListener);
							if (childView != null)
							{
								RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView.getLayoutParams();
								params.setMargins(0, 0, 0, 0);
								childView.setLayoutParams(params);
								childView.setEnabled(true);
								if (promotion.direction.equals("rtl"))
								{
									childView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
								}

								if(currentStyle.themeColors != null)
								{
									int onColor = !TextUtils.isEmpty(currentStyle.themeColors.onColor) ? Color.parseColor(currentStyle.themeColors.onColor) : Color.BLUE;
									int offColor = !TextUtils.isEmpty(currentStyle.themeColors.offColor) ? Color.parseColor(currentStyle.themeColors.offColor) : Color.WHITE;

									int[][] states = new int[][]{
											new int[]{-android.R.attr.state_checked}, // unchecked
											new int[]{android.R.attr.state_checked}  // checked
									};

									int[] colors = new int[]{
											offColor,
											onColor
									};

									childView.setSupportButtonTintList(new ColorStateList(states, colors));
								}
								radioGroup.addView(childView);
							}
						}
					}
					inputView = radioGroup;
					returnView = radioGroup;
					radioGroup.setMandatory(formInputWidget.mandatory);
					radioGroup.setCtaId(formInputWidget.ctaId);
					break;
				}

				case "text":
				{
					CtaEditText editText = new CtaEditText(context);
					applyStyleBackground(editText, parentViewSize, currentStyle);

					applyTextContent(context, editText, widget, currentStyle, promotion, parentViewSize, ctaListener);
					editText.setEnabled(true);
					editText.setFocusableInTouchMode(true);
					editText.setCtaId(formInputWidget.ctaId);

					if(!TextUtils.isEmpty(formInputWidget.placeholder))
					{
						editText.setHint(formInputWidget.placeholder);
					}

					if(!TextUtils.isEmpty(currentStyle.gravity))
					{
						// currentStyle.gravity holds the hint text color here.
						editText.setHintTextColor(Color.parseColor(currentStyle.gravity));
					}
					editText.setMandatory(formInputWidget.mandatory);
					inputView = editText;
					returnView = editText;
					break;
				}

				default:
					inputView = null;
					returnView = null;
					break;
			}
		} catch(Exception err)
		{
			Logger.log(6, err.getMessage());
			return null;
		}

		// Unknown input types skip registration and return null.
		if (inputView == null)
		{
			return returnView;
		}

		try
		{
			// The widget is bound first, then any prefilled value is set, then the listener is
			// told about the new input.
			inputView.setWidget(formInputWidget);

			Object value = formInputWidget.value;
			if (value != null)
			{
				inputView.setValue(value);
			}

			if(ctaListener instanceof PromotionWidgetListener)
			{
				((PromotionWidgetListener)ctaListener).onItemAdded(inputView);
			}
		} catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return returnView;
	}

	/**
	 * Rewrites a condition expression by replacing each NAME(args) token with its value; for
	 * example "VIEW(Home) AND GOAL_COUNT(buy)" becomes "true AND 3". Kinds are processed in a
	 * fixed order, and each loop calls replaceFirst, so the n-th match replaces the leftmost
	 * remaining token of that kind. The first four kinds, SCHEDULE and TIME_METRIC match against
	 * the original expression; the rest match against the rewritten result.
	 */
	public static String evaluateExpression(String expression)
	{
		String result = expression;

		if (expression.contains(APP_PUBLIC))
		{
			// The non-greedy .*? ends each argument at the first ')', so an argument cannot
			// contain parentheses.
			Pattern pat = Pattern.compile(APP_PUBLIC + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluatePublicExpression(group);
				// Dollar signs are escaped because replaceFirst treats $ in the replacement as a
				// group reference.
				result = result.replaceFirst(APP_PUBLIC + "\\((.*?)\\)", value.replace("$","\\$"));
			}
		}

		if (expression.contains(APP))
		{
			Pattern pat = Pattern.compile(APP + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateAppExpression(group);
				result = result.replaceFirst(APP + "\\((.*?)\\)", value.replace("$","\\$"));
			}
		}

		if (expression.contains(ABBI))
		{
			Pattern pat = Pattern.compile(ABBI + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateAbbiExpression(group);
				// quoteReplacement escapes both $ and backslashes, for the same reason.
				result = result.replaceFirst(ABBI + "\\((.*?)\\)", Matcher.quoteReplacement(value));
			}
		}

		if(expression.contains(PARSE_NEGOTIVE_VISITED_VIEW))
		{
			Pattern pat = Pattern.compile(PARSE_NEGOTIVE_VISITED_VIEW + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();
				final String groupValue = evaluateViewExpression(PARSE_NEGOTIVE_VISITED_VIEW, group, true);
				// Done before plain VISITED_VIEW, whose pattern would also match inside this
				// token. The value becomes NOT(true) or NOT(false).
				result = result.replaceFirst(PARSE_NEGOTIVE_VISITED_VIEW + "\\((.*?)\\)", "NOT("+groupValue+")");
			}
		}

		if (result.contains(VISITED_VIEW))
		{
			Pattern pat = Pattern.compile(VISITED_VIEW + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result);
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateViewExpression(VISITED_VIEW, group, true);
				result = result.replaceFirst(VISITED_VIEW + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_NEGATIVE_VIEW))
		{
			Pattern pat = Pattern.compile(PARSE_NEGATIVE_VIEW + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String groupValue = evaluateViewExpression(PARSE_NEGATIVE_VIEW, group, false);
				// Done before plain VIEW, whose pattern also matches inside !VIEW(...).
				result = result.replaceFirst(PARSE_NEGATIVE_VIEW + "\\((.*?)\\)", "NOT(" + groupValue + ")");
			}
		}

		if (result.contains(PARSE_VIEW))
		{
			// By now the negated and visited forms are gone, so each VIEW( match is a plain
			// current-screen test.
			Pattern pat = Pattern.compile(PARSE_VIEW + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateViewExpression(PARSE_VIEW, group, false);
				result = result.replaceFirst(PARSE_VIEW + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_CURRENTLY_SHOWN))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_CURRENTLY_SHOWN + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find()) {
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_CURRENTLY_SHOWN, group);
				result = result.replaceFirst(PARSE_ELEMENT_CURRENTLY_SHOWN + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_CURRENT_NOT_SHOWN))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_CURRENT_NOT_SHOWN + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_CURRENT_NOT_SHOWN, group);
				result = result.replaceFirst(PARSE_ELEMENT_CURRENT_NOT_SHOWN + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_IS_EXISTS))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_IS_EXISTS + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_IS_EXISTS, group);
				result = result.replaceFirst(PARSE_ELEMENT_IS_EXISTS + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_IS_NOT_EXISTS))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_IS_NOT_EXISTS + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_IS_NOT_EXISTS, group);
				result = result.replaceFirst(PARSE_ELEMENT_IS_NOT_EXISTS + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_WAS_INTERACTED))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_WAS_INTERACTED + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_WAS_INTERACTED, group);
				result = result.replaceFirst(PARSE_ELEMENT_WAS_INTERACTED + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_WAS_NOT_INTERACTED))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_WAS_NOT_INTERACTED + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_WAS_NOT_INTERACTED, group);
				result = result.replaceFirst(PARSE_ELEMENT_WAS_NOT_INTERACTED + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_IS_INTERACTED))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_IS_INTERACTED + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_IS_INTERACTED, group);
				result = result.replaceFirst(PARSE_ELEMENT_IS_INTERACTED + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_WAS_SHOWN))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_WAS_SHOWN + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_WAS_SHOWN, group);
				result = result.replaceFirst(PARSE_ELEMENT_WAS_SHOWN + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(PARSE_ELEMENT_WAS_NOT_SHOWN))
		{
			Pattern pat = Pattern.compile(PARSE_ELEMENT_WAS_NOT_SHOWN + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateElementState(PARSE_ELEMENT_WAS_NOT_SHOWN, group);
				result = result.replaceFirst(PARSE_ELEMENT_WAS_NOT_SHOWN + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignShown(PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION, group);
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignShown(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION, group);
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignInteraction(PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION, group, CtaTriggerTracker.getInstance());
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_INTERACTED_IN_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignInteraction(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION, group, CtaTriggerTracker.getInstance());
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignShown(PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION, group);
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignShown(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION, group);
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignInteraction(PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION, group, CtaTriggerTracker.getInstance());
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_INTERACTED_IN_PREVIOUS_SESSION + "\\((.*?)\\)", value);
			}
		}

		if(result.contains(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION))
		{
			Pattern pat = Pattern.compile(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				final String value = evaluateCampaignInteraction(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION, group, CtaTriggerTracker.getInstance());
				result = result.replaceFirst(PARSE_CAMPAIGN_WAS_NOT_INTERACTED_IN_PREVIOUS_SESSION + "\\((.*?)\\)", value);
			}
		}

		// Goal tokens go last among the state checks. GOAL_REACHED values may carry an appended
		// comparison.
		if (result.contains(GOAL_COUNT))
		{
			Pattern pat = Pattern.compile(GOAL_COUNT + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				String value = evaluateGoalExpression(GOAL_COUNT, group, GoalsManager.getInstance());
				result = result.replaceFirst(GOAL_COUNT + "\\((.*?)\\)", value);
			}
		}

		if (result.contains(GOAL_REACHED))
		{
			Pattern pat = Pattern.compile(GOAL_REACHED + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(result.trim());
			while (matcher.find())
			{
				final String group = matcher.group();
				String value = evaluateGoalExpression(GOAL_REACHED, group, GoalsManager.getInstance());
				result = result.replaceFirst(GOAL_REACHED + "\\((.*?)\\)", value);
			}
		}

		// SCHEDULE(start,end) is true when the current epoch millis lie within the inclusive
		// range. Example: SCHEDULE(1000,2000) at 1500 gives "true". Bad numbers replace the token
		// with "".
		if (expression.contains(SCHEDULE))
		{
			Pattern pat = Pattern.compile(SCHEDULE + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();

				String res;

				try
				{
					String innerExp = stripExpressionPrefix(SCHEDULE, group);
					String[] range = innerExp.split(",");

					long time = System.currentTimeMillis();
					boolean inRange = (time >= Long.parseLong(range[0])) && (time <= Long.parseLong(range[1]));
					res = String.valueOf(inRange);
				}catch (Exception err)
				{
					Logger.log(6, CommonHelpers.appendExceptionText(err, CommonHelpers.joinToBuilder("Failed to parseSchedule : ", group, " , ERR ")));
					res = "";
				}
				result = result.replaceFirst(SCHEDULE + "\\((.*?)\\)", res);
			}
		}

		if (expression.contains(TIME_METRIC))
		{
			Pattern pat = Pattern.compile(TIME_METRIC + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(expression);
			while (matcher.find())
			{
				final String group = matcher.group();

				String res;

				try
				{
					// one '0'/'1' flag per hour of the week
					String innerExp = stripExpressionPrefix(TIME_METRIC, group);
					if(innerExp.length() == (24*7))
					{
						Calendar calendar = Calendar.getInstance();
						// Index counts from Sunday 00:00, since DAY_OF_WEEK is 1 for Sunday. So
						// Monday at 09:xx reads character 1*24 + 9 = 33. Strings that are not
						// exactly 168 characters give false.
						int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
						int hour = calendar.get(Calendar.HOUR_OF_DAY);
						Logger.log(3,"innerExp - "+innerExp);
						Logger.log(3,"weekday*24 - "+(weekday*24));
						Logger.log(3,"hour - "+hour);
						Logger.log(3,"(innerExp.charAt((weekday*24)+hour))) - "+(innerExp.charAt((weekday*24)+hour)));

						boolean active = ((innerExp.charAt((weekday*24)+hour) == '1'));
						res = String.valueOf(active);
					}
					else
					{
						res = String.valueOf(false);
					}

				}catch (Exception err)
				{
					Logger.log(6, CommonHelpers.appendExceptionText(err, CommonHelpers.joinToBuilder("Failed to parseTime : ", group, " , ERR ")));
					res = "";
				}
				result = result.replaceFirst(TIME_METRIC + "\\((.*?)\\)", res);
			}
		}

		return result;
	}

	/**
	 * Exact-equality text test. EditText compares its hint; other TextViews compare their text, or
	 * their content description when the text is empty. ViewGroups search their children
	 * recursively; anything else is false.
	 */
	public static boolean containsText(View view, String text)
	{
		if(view == null)
			return false;

		if (view instanceof EditText)
		{
			EditText editText = (EditText) view;
			String currentText = "";

			try
			{
				currentText = editText.getHint().toString();
			} catch (Exception e)
			{
			}

			return currentText.equals(text);
		}
		if (view instanceof TextView)
		{
			TextView tview = (TextView) view;
			return getTextOrDescription(tview).equals(text);
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup vg = (ViewGroup) view;
			for (int i = 0; i < vg.getChildCount(); i++)
			{
				if (containsText(vg.getChildAt(i), text))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Joins v with whatever follows the last ')' in expression, using
	 * CommonHelpers.concatTwoStrings. For tokens matched by evaluateExpression that text is empty,
	 * because each match ends at ')'.
	 */
	public static String appendExpressionSuffix(String v, String expression)
	{
		String endExpression = expression.substring(expression.lastIndexOf(')')+1);
		v = CommonHelpers.concatTwoStrings(v, endExpression);

		return v;
	}

	/**
	 * The first argument is the token name and the second the whole token. Returns the text
	 * between the '(' after the name and the last ')'; for example ("VIEW", "VIEW(Home)") gives
	 * "Home". A token without ')' throws.
	 */
	public static String stripExpressionPrefix(String expression, String innerExp)
	{
		return innerExp.substring(expression.length()+1, innerExp.lastIndexOf(')'));
	}

	/**
	 * Looks up the element state keyed by the argument and maps the token to one of its flags.
	 * WAS_SHOWN and WAS_NOT_SHOWN read shown; IS_EXISTS and IS_NOT_EXISTS read pending.
	 * CURRENTLY_SHOWN and CURRENTLY_NOT_SHOWN read dismissed; WAS_INTERACTED and
	 * WAS_NOT_INTERACTED read failed. With no stored state every token, negated or not, is false.
	 */
	public static String evaluateElementState(String expName, String expression)
	{
		String innerExp = stripExpressionPrefix(expName, expression);
		ProfileState state = ElementStateManager.getInstance().elementStates.get(innerExp);
		boolean v;
		if (state != null)
		{
			switch (expName)
			{
				case PARSE_ELEMENT_WAS_SHOWN:
					if (state.shown)
					{
						Object target = state.profile.content != null ? state.profile.content : "";
						Logger.log(3, "Element ELEMENT_WAS_SHOWN show promotion :  %s", new Object[]{target});
						v = true;
					}
					else
					{
						v = false;
					}
					break;
				case PARSE_ELEMENT_IS_NOT_EXISTS:
					v = !state.pending;
					break;
				case PARSE_ELEMENT_WAS_NOT_SHOWN:
					if (!state.shown)
					{
						Object target = state.profile.content != null ? state.profile.content : "";
						Logger.log(3, "Element ELEMENT_WAS_NOT_SHOWN show promotion :  %s", new Object[]{target});
						v = true;
					}
					else
					{
						v = false;
					}
					break;
				case PARSE_ELEMENT_CURRENT_NOT_SHOWN:
					v = !state.dismissed;
					break;
				case PARSE_ELEMENT_CURRENTLY_SHOWN:
					v = state.dismissed;
					break;
				case PARSE_ELEMENT_IS_INTERACTED:
				{
					// counts as interacted if flagged or touched within the last second; the flag is consumed
					boolean interacted = state.sent || System.currentTimeMillis() - state.lastTimestamp < 1000L;
					state.sent = false;
					if (interacted)
					{
						Object target = state.profile.content != null ? state.profile.content : "";
						Logger.log(3, "Element Is Interaction show promotion :  %s", new Object[]{target});
						v = true;
					}
					else
					{
						v = false;
					}
					break;
				}
				case PARSE_ELEMENT_WAS_INTERACTED:
					if (state.failed)
					{
						Object target = state.profile.content != null ? state.profile.content : "";
						Logger.log(3, "Element Interaction show promotion :  %s", new Object[]{target});
						v = true;
					}
					else
					{
						v = false;
					}
					break;
				case PARSE_ELEMENT_IS_EXISTS:
					v = state.pending;
					break;
				case PARSE_ELEMENT_WAS_NOT_INTERACTED:
					v = !state.failed;
					break;
				default:
					v = false;
					break;
			}
		}
		else
		{
			Logger.log(4, "parseElement() no WMElementStateData found.");
			v = false;
		}
		return appendExpressionSuffix(String.valueOf(v), expression);
	}

	/**
	 * Campaign-shown tokens take a numeric id. AppContext answers "seen recently" for the session
	 * forms and "seen before" for the previous-session forms. A non-numeric id throws
	 * NumberFormatException, which is not caught here.
	 */
	public static String evaluateCampaignShown(String expName, String expression)
	{
		long campaignId = Long.parseLong(stripExpressionPrefix(expName, expression));
		AppContext eventManager = AppContext.getInstance();
		boolean v;
		switch (expName)
		{
			case PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_SESSION:
				v = !eventManager.isPromoSeenRecently(campaignId);
				break;
			case PARSE_CAMPAIGN_WAS_SHOWN_IN_SESSION:
				v = eventManager.isPromoSeenRecently(campaignId);
				break;
			case PARSE_CAMPAIGN_WAS_SHOWN_IN_PREVIOUS_SESSION:
				v = eventManager.isPromoSeenBefore(campaignId);
				break;
			case PARSE_CAMPAIGN_WAS_NOT_SHOWN_IN_PREVIOUS_SESSION:
				v = !eventManager.isPromoSeenBefore(campaignId);
				break;
			default:
				v = false;
				break;
		}
		return appendExpressionSuffix(String.valueOf(v), expression);
	}

	/**
	 * Returns the text if non-empty, else the content description, else the empty text; "" on
	 * error.
	 */
	public static String getTextOrDescription(TextView view)
	{
		try
		{
			String text = view.getText().toString();
			return text.isEmpty() && view.getContentDescription() != null ? view.getContentDescription().toString() : text;
		} catch (Exception err)
		{
			Logger.log(6, err.toString());
			return "";
		}
	}

	/**
	 * Builds a styled EditText on the current activity. It gets black text, gray hint and cursor,
	 * a background tinted with the theme's primary color, and a focus listener. text is set only
	 * when non-empty.
	 */
	public static EditText createEditText(String text, String hint, int inputType)
	{
		Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
		EditText editText = new EditText(activity);
		editText.setInputType(inputType);
		editText.setTextColor(Color.BLACK);
		editText.setHintTextColor(Color.GRAY);
		try
		{
			editText.setHint(hint);
			if (!TextUtils.isEmpty(text))
			{
				editText.setText(text);
			}
		} catch (Exception err)
		{
			Logger.log(6, err.toString());
		}
		editText.getBackground().mutate().setColorFilter(Color.parseColor(ThemeValues.colorPrimary), PorterDuff.Mode.SRC_ATOP);
		editText.setOnFocusChangeListener(new EditTextFocusListener());
		setCursorColor(editText, Color.GRAY);
		return editText;
	}

	/**
	 * Reads a TextView's editor-action listener through reflection along mEditor, then
	 * mInputContentType, then onEditorActionListener. Returns null when no listener was set (no
	 * input content type) or a field is missing.
	 */
	public static TextView.OnEditorActionListener getOnEditorActionListener(EditText editText)
	{
		TextView.OnEditorActionListener listener = null;
		try
		{
			Field mEditorField = Class.forName("android.widget.TextView").getDeclaredField("mEditor");
			Object mEditor = null;
			if (mEditorField != null)
			{
				mEditorField.setAccessible(true);
				mEditor = mEditorField.get(editText);
			}
			Field mInputContentTypeField = Class.forName("android.widget.Editor").getDeclaredField("mInputContentType");
			Object mInputContentType = null;
			if (mInputContentTypeField != null)
			{
				mInputContentTypeField.setAccessible(true);
				mInputContentType = mInputContentTypeField.get(mEditor);
			}

			Field mOnEditorActionListener = Class.forName("android.widget.Editor$InputContentType").getDeclaredField("onEditorActionListener");
			if(mOnEditorActionListener != null && mInputContentType != null)
			{
				mOnEditorActionListener.setAccessible(true);
				listener = (TextView.OnEditorActionListener) mOnEditorActionListener.get(mInputContentType);
			}
		} catch (NoSuchFieldException e)
		{
			Logger.log(6, "getOnEditorActionListener() No Such Field. " + e.getMessage());
		} catch (IllegalAccessException e)
		{
			Logger.log(6, "getOnEditorActionListener() Illegal Access. " + e.getMessage());
		} catch (ClassNotFoundException e)
		{
			Logger.log(6, "getOnEditorActionListener() Class Not Found. " + e.getMessage());
		} catch (Error e)
		{
			Logger.log(6, "getOnEditorActionListener error " + e.getMessage());
		}
		return listener;
	}

	/**
	 * Reads View.mListenerInfo.mOnFocusChangeListener through reflection. Returns null when the
	 * view has no listener info or reflection fails.
	 */
	public static View.OnFocusChangeListener getOnFocusChangeListener(View view)
	{
		try
		{
			Field listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
			listenerInfoField.setAccessible(true);
			Object listenerInfo = listenerInfoField.get(view);
			if (listenerInfo != null)
			{
				Field focusListenerField = listenerInfo.getClass().getDeclaredField("mOnFocusChangeListener");
				focusListenerField.setAccessible(true);
				return (View.OnFocusChangeListener) focusListenerField.get(listenerInfo);
			}
		} catch (Exception e)
		{
			Logger.log(6, e.getMessage());
		}
		return null;
	}

	/**
	 * Tints the cursor through reflection. It loads the drawable named by mCursorDrawableRes,
	 * colors it, and stores it twice in the editor's mCursorDrawable array. A missing field or any
	 * other failure leaves the cursor unchanged, silently.
	 */
	public static void setCursorColor(EditText editText, int color)
	{
		try
		{
			Field cursorDrawableResField = TextView.class.getDeclaredField("mCursorDrawableRes");
			cursorDrawableResField.setAccessible(true);
			int cursorDrawableRes = cursorDrawableResField.getInt(editText);
			Field editorField = TextView.class.getDeclaredField("mEditor");
			editorField.setAccessible(true);
			Object editor = editorField.get(editText);
			Drawable drawable = editText.getContext().getDrawable(cursorDrawableRes);
			if (drawable != null)
			{
				drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			}
			Drawable[] drawables = {drawable, drawable};
			Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
			cursorDrawableField.setAccessible(true);
			cursorDrawableField.set(editor, drawables);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Creates the overlay views for a promotion and attaches them. It picks the front window (or,
	 * for a displayable walkthrough step, the highlighted view's window), that window's content
	 * group and usable size, and a top offset. The main view, chosen by promotion class, is added
	 * to that group. Extra views, such as a dialog walkthrough's background layer, go into the
	 * window beneath the front one. Returns the views in order, or null for no type, no activity
	 * or an unknown class.
	 */
	public static List<SpotlightOverlay> createPromotionViews(WMPromotionObject promotionObject, CtaProvider.CtaListener ctaListener, Marker listener)
	{
		CampaignType promotionClass = promotionObject.promotionClass;
		if(promotionClass == null)
		{
			Logger.log(6, "Promotion has no type, can't create new instance of promotion view");
			return null;
		}

		Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
		if(activity == null)
			return null;

		List<View> allRootViews = getRootViews();
		View targetView = getFrontRootView();
		View highlightedView = null;

		if(promotionClass == CampaignType.WALKTHROUGH || promotionClass == CampaignType.SWT)
		{
			Walkthrough walkthrough = (Walkthrough) promotionObject;
			if(walkthrough.canDisplayNow() && walkthrough.highlight != null && walkthrough.highlight.getView() != null)
			{
				highlightedView = walkthrough.highlight.getView();
				// The target becomes the highlighted view's own window root, which may be a dialog
				// window.
				targetView = walkthrough.highlight.getView().getRootView();
			}
		}

		Context targetContext = (targetView != null)? targetView.getContext() : activity;

		boolean hasActionBar = PromotionUtils.hasActionBar(activity);
		boolean isInDialog = hasPopupView();

		ViewGroup targetParentView = null;
		if(targetView != null)
			targetParentView = getContentGroup(targetView, hasActionBar);

		Point targetViewSize = getUsableSize(targetParentView);

		// The status bar offset applies only when the activity has an action bar.
		int statusBarHeight = hasActionBar ? getStatusBarOffset(activity) : 0;

		// A front window without an Activity context outside popup mode: size and top offset come
		// from its visible display frame instead.
		if(!isInDialog && allRootViews.size() > 1 && targetParentView != null && !(targetParentView.getContext() instanceof Activity))
		{
			Rect displayFrame = getVisibleDisplayFrame(targetParentView);
			targetViewSize.x = displayFrame.width();
			targetViewSize.y = displayFrame.height();
			statusBarHeight = displayFrame.top;
		}

		int topOffset = 0;
		if(isInDialog)
		{
			// If the overlay would go into the highlight's window root, it goes instead into the
			// parent of the highlight's topmost ancestor below the decor.
			if(highlightedView != null && targetParentView == highlightedView.getRootView())
			{
				View rootAncestor = findRootAncestor(highlightedView);
				if(rootAncestor.getParent() instanceof ViewGroup)
				{
					targetParentView = (ViewGroup) rootAncestor.getParent();
				}
			}
			if(targetParentView != null)
			{
				targetViewSize.x = targetParentView.getWidth();
				targetViewSize.y = targetParentView.getHeight();
			}
		}
		else
		{
			topOffset = statusBarHeight;
		}

		RelativeLayout.LayoutParams containerViewParams = new RelativeLayout.LayoutParams(targetViewSize.x, targetViewSize.y);

		// On API 23 and below, a FrameLayout parent gets the offset added to the height instead of
		// applied as a top margin.
		if (targetParentView instanceof FrameLayout && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
		{
			containerViewParams = new RelativeLayout.LayoutParams(targetViewSize.x, targetViewSize.y + topOffset);
		}
		else
		{
			containerViewParams.topMargin = topOffset;
		}

		List<SpotlightOverlay> viewsToShow = new ArrayList<>();
		SpotlightOverlay viewToShow = null;
		switch (promotionClass)
		{
			case PROMOTION:
				viewToShow = new PromotionContainerView(targetContext, containerViewParams, promotionObject, ctaListener);
				viewsToShow.add(viewToShow);
				break;

			case LAUNCHER:
			{
				StepCardView cardView = new StepCardView(targetContext, containerViewParams, promotionObject, ctaListener, true);
				viewsToShow.add(cardView);

				if(targetParentView != null)
				{
					// Called before addView below, so child 0 of the parent is still the app
					// content and not this card.
					hideSiblingsForAccessibility(targetParentView, cardView, promotionObject);
				}
				viewToShow = cardView;
				break;
			}

			case WALKTHROUGH:
			case SWT:
				TourStep step = ((Walkthrough) promotionObject).getCurrentStep();
				if(step != null)
				{
					if (promotionObject.canDisplayNow())
					{
						viewToShow = (step.hasTooltip) ?
								new TooltipView(targetContext, containerViewParams, promotionObject, ctaListener) :
								new OverlayView(targetContext, containerViewParams, promotionObject, ctaListener);
					} else
					{
						viewToShow = new StepCardView(targetContext, containerViewParams, step, ctaListener, true);
					}

					viewToShow.setListener(listener);
					if(isInDialog)
					{
						// A high elevation draws the step above other children of the same parent.
						viewToShow.setElevation(100.0F);
					}

					viewsToShow.add(viewToShow);
				}

				if(isInDialog && promotionObject.canDisplayNow())
				{
					if(allRootViews.size() > 1)
					{
						Point position = getScreenSize();
						// The background is sized as the screen size minus the lower window's
						// content location. Example: a 1080×2340 screen with content at (0,80)
						// gives 1080×2260.
						Point size = toRelativePoint(getContentGroup(allRootViews.get(allRootViews.size()-2), hasActionBar), position.x, position.y);

						RelativeLayout.LayoutParams parentLayoutParams = new RelativeLayout.LayoutParams(size.x, size.y);
						ComponentLayout backgroundLayout = new ComponentLayout(targetContext, promotionObject, parentLayoutParams);
						// Added only when the layout has a background color.
						if (backgroundLayout.hasBackgroundColor)
						{
							viewsToShow.add(backgroundLayout);
						}
					}
				}

				break;

			case NATIVE_SURVEY:
				viewToShow = new StyledContainerView(targetContext, containerViewParams, promotionObject, ctaListener);
				viewsToShow.add(viewToShow);
				break;

			case SURVEY:
				viewToShow = new StepCardView(targetContext, containerViewParams, promotionObject, ctaListener, true);
				viewsToShow.add(viewToShow);

				if(targetParentView != null)
				{
					hideSiblingsForAccessibility(targetParentView, viewToShow, promotionObject);
				}
				break;

			default:
				return null;
		}

		if(targetParentView != null && viewToShow != null)
		{
			targetParentView.addView(viewToShow);
		}

		if(viewsToShow.size() > 1)
		{
			// Every extra view goes into the window just below the front one: its content group,
			// or else the activity's content view.
			int index = allRootViews.size()-2;
			for(int i = 1; i < viewsToShow.size(); i++)
			{
				SpotlightOverlay view = viewsToShow.get(i);
				if(index >= 0)
				{
					ViewGroup parentLayout2 = getContentGroup(allRootViews.get(index), hasActionBar);
					if(parentLayout2 == null)
					{
						View rootView = activity.getWindow().peekDecorView();
						if(rootView != null)
						{
							parentLayout2 = (ViewGroup) rootView.findViewById(android.R.id.content);
						}
					}
					if(parentLayout2 != null)
					{
						parentLayout2.addView(view);
					}
				}
			}
		}

		return viewsToShow;
	}

	/**
	 * Container for overlays in a root: the root itself when showInContentView is true (callers
	 * pass hasActionBar). Otherwise it is the android.R.id.content child, falling back to the
	 * root.
	 */
	public static ViewGroup getContentGroup(View rootView, boolean showInContentView)
	{
		ViewGroup parentLayout2 = null;
		if (rootView != null && !showInContentView)
		{
			parentLayout2 = (ViewGroup) rootView.findViewById(android.R.id.content);
		}
		if(parentLayout2 == null)
		{
			parentLayout2 = (ViewGroup) rootView;
		}

		return parentLayout2;
	}

	/**
	 * Text in square brackets names a string resource. "[welcome]" returns that resource's value,
	 * or "welcome" if none exists or it is empty. Every bracket is removed, not only the outer
	 * pair. Other text is returned as is, and an exception returns "".
	 */
	public static String resolveStringResource(Context ctx, String text)
	{
		try
		{
			if (text.startsWith("[") && text.endsWith("]"))
			{
				text = text.replace("[", "");
				text = text.replace("]", "");
				Resources res = ctx.getResources();
				int stringRes = res.getIdentifier(text, "string", ctx.getPackageName());
				if (stringRes > 0)
				{
					final String t2 = res.getString(stringRes);
					if (!t2.equals(""))
					{
						text = t2;
					}
				}
			}
		}catch(Exception err)
		{
			Logger.log(6, "txt: %s. error: %s", text, err.getMessage());
			text = "";
		}
		return text;
	}

	/**
	 * Root size minus its status-bar and navigation-bar background views; for example 1080×2400
	 * with bars 80 and 130 gives 1080×2190. If the subtraction leaves 0 or less, the full height
	 * is kept. A null or zero-size root returns getScreenSize.
	 */
	public static Point getUsableSize(View promotionRootView)
	{
		int width = (promotionRootView != null)? promotionRootView.getWidth() : 0;
		int height = (promotionRootView != null)? promotionRootView.getHeight() : 0;

		if (width != 0 && height != 0)
		{
			View mNavigationBar = (promotionRootView != null) ? promotionRootView.findViewById(android.R.id.navigationBarBackground) : null;
			View mStatusBar = (promotionRootView != null) ? promotionRootView.findViewById(android.R.id.statusBarBackground) : null;

			int navigationBarHeight = 0;
			int statusBarHeight = 0;
			if (mNavigationBar != null)
			{
				navigationBarHeight = mNavigationBar.getHeight();
			}

			if(mStatusBar != null)
			{
				statusBarHeight = mStatusBar.getHeight();
			}

			int actionBarOffset = (height - statusBarHeight - navigationBarHeight > 0) ? height - (statusBarHeight+navigationBarHeight) : height;

			return new Point(width, actionBarOffset);
		}
		else
		{
			return getScreenSize();
		}
	}

	/**
	 * Lists the process's window root views through the hidden WindowManagerGlobal singleton, in
	 * its mViews order. Roots of a finishing Activity, or 10 px or smaller on a side, are skipped.
	 * Above API 23 a root must also hold a non-null mWindow field. Roots that throw during these
	 * checks, such as those without that field, are kept only if their first child's class name
	 * contains PopupBackgroundView. An empty result falls back to the current activity's decor.
	 */
	@SuppressLint("PrivateApi")
	public static List<View> getRootViews()
	{
		List<View> rootViews = null;

		try
		{
			Class wmgClass = Class.forName("android.view.WindowManagerGlobal");
			rootViews = getWindowManagerViews(wmgClass, wmgClass.getMethod("getInstance").invoke(null));
		}catch(Exception err)
		{
			Logger.log(6, err.toString());
		}

		ArrayList<View> res = new ArrayList<>();

		if (rootViews != null)
		{
			final boolean isOpenVersion = (Build.VERSION.SDK_INT > Build.VERSION_CODES.M);
			for (View windowView : rootViews)
			{
				try
				{
					if(windowView instanceof ViewGroup && ((ViewGroup) windowView).getChildCount() > 0)
					{
						View childAt = ((ViewGroup) windowView).getChildAt(0);
						if (childAt.getContext() instanceof Activity)
						{
							if (((Activity)childAt.getContext()).isFinishing())
								continue;
						}
					}

					if(windowView.getWidth() > 10 && windowView.getHeight() > 10)
					{
						if (isOpenVersion)
						{
							Field fieldWindow = windowView.getClass().getDeclaredField("mWindow");
							fieldWindow.setAccessible(true);
							Window windowTarget = (Window) fieldWindow.get(windowView);
							if (windowTarget == null)
								continue;
						}

						res.add(windowView);
					}
				}catch(Exception e)
				{
					try
					{
						if (windowView instanceof ViewGroup && ((ViewGroup) windowView).getChildCount() > 0 && ((ViewGroup) windowView).getChildAt(0).getClass().toString().contains("PopupBackgroundView"))
						{
							res.add(windowView);
						}
					}catch(Exception err2)
					{
						Logger.log(6, CommonHelpers.appendExceptionDetail(err2, CommonHelpers.startBuilder("Failed to get root ")));
					}
				}
			}
		}

		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if (res.isEmpty() && activity != null && !activity.isFinishing())
			{
				View peekDecorView = activity.getWindow().peekDecorView();
				if (peekDecorView != null)
				{
					res.add(peekDecorView);
				}
			}
		}catch(Exception err)
		{
			Logger.log(6, CommonHelpers.appendExceptionDetail(err, CommonHelpers.startBuilder("failed to add decorView ")));
		}

		return res;
	}

	/**
	 * Reads the mViews field, which may be a List or a View array. Other types give an empty list;
	 * reflection failure gives null, which getRootViews checks.
	 */
	@SuppressWarnings("unchecked")
	public static List<View> getWindowManagerViews(Class wmgClass, Object windowManagerObject)
	{
		try
		{
			Field viewsField = wmgClass.getDeclaredField("mViews");
			viewsField.setAccessible(true);
			Object viewsObj = viewsField.get(windowManagerObject);
			if (viewsObj instanceof List)
			{
				return (List<View>) viewsField.get(windowManagerObject);
			}
			if(viewsObj instanceof View[])
			{
				return Arrays.asList((View[])viewsField.get(windowManagerObject));
			}
			return new ArrayList<>();
		}catch(Exception err)
		{
			return null;
		}
	}

	/**
	 * True only when a popup-window decor is on top. Dialogs count for hasPopupView but not here.
	 */
	public static boolean isPopupShown()
	{
		View topPopupView = getTopPopupView();
		return topPopupView != null && topPopupView.getClass().toString().contains("PopupDecorView");
	}

	/**
	 * True when getTopPopupView finds any non-Activity top window, dialogs included.
	 */
	public static boolean hasPopupView()
	{
		return getTopPopupView() != null;
	}

	/**
	 * True when the view's top-left corner lies within getRealScreenSize. A view starting at x =
	 * −1 counts as off screen even if it is mostly visible. A window-service failure returns
	 * false.
	 */
	public static boolean isOnScreen(Context context, View view)
	{
		if(view == null)
			return false;

		Point size = new Point();
		if(context != null)
		{
			try
			{
				WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
				wm.getDefaultDisplay().getSize(size);
			}catch (Exception err)
			{
				return false;
			}
		}

		boolean onScreen = false;
		int[] location = new int[2];
		view.getLocationOnScreen(location);

		Point screenSize = getRealScreenSize();

		if(location[0] >= 0 && location[0] < screenSize.x)
		{
			if(location[1] >= 0 && location[1] < screenSize.y)
			{
				onScreen = true;
			}
		}

		return onScreen;
	}

	/**
	 * Status bar height from the platform's "status_bar_height" dimension; 0 if it is absent.
	 */
	public static int getStatusBarHeight(Context context)
	{
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0)
		{
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static boolean isLandscape(Context context)
	{
		// Tests the configuration orientation against 2; null contexts give false.
		return context != null && context.getResources().getConfiguration().orientation == 2;
	}

	/**
	 * Classifies the focused top window. Popup decors, dialog-fragment windows and windows
	 * containing a DialogLayout are returned. A window whose first child belongs to an Activity,
	 * directly or through a ContextWrapper base, gives null; any other window is returned. Returns
	 * null with no activity.
	 */
	public static View getTopPopupView()
	{
		View rootView = null;
		Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
		if(activity != null)
		{
			View topDecorView = findTopDecorView(activity, true);
			if(topDecorView == null)
			{
				return null;
			}
			else if(topDecorView.getClass().toString().contains("PopupDecorView"))
			{
				rootView = topDecorView;
			}
			else if(isInDialogFragment(topDecorView))
			{
				rootView = topDecorView;
			}
			else if(findDialogLayout(new WeakReference<View>(topDecorView)) != null)
			{
				rootView = topDecorView;
			}
			else
			{
				View firstChild = ((ViewGroup) topDecorView).getChildAt(0);
				if (firstChild != null && firstChild.getContext() != null)
				{
					if (firstChild.getContext() instanceof Activity)
					{
						return null;
					}
					else if (firstChild.getContext() instanceof ContextWrapper && ((ContextWrapper) firstChild.getContext()).getBaseContext() instanceof Activity)
					{
						return null;
					}
					else
					{
						rootView = topDecorView;
					}
				}
			}
		}

		return rootView;
	}

	/**
	 * Depth-first search for a view whose class name contains DialogLayout; null if there is none.
	 */
	public static View findDialogLayout(WeakReference<View> parentView)
	{
		View dialogLayout = null;
		try
		{
			if (parentView.get() != null && parentView.get().getClass().toString().contains("DialogLayout"))
			{
				return parentView.get();
			}
			else if (parentView.get() instanceof ViewGroup)
			{
				for (int i = 0; parentView.get() != null && i < ((ViewGroup) parentView.get()).getChildCount(); i++)
				{
					View view = ((ViewGroup) parentView.get()).getChildAt(i);
					dialogLayout = findDialogLayout(new WeakReference<>(view));
					if (dialogLayout != null)
					{
						break;
					}
				}
			}
		}catch(Exception err)
		{
			Logger.log(6, err.getMessage());
		}

		return dialogLayout;
	}

	/**
	 * Ids above 1000 use the resource entry name, or the id digits if the lookup fails. Lower ids,
	 * including NO_ID, use the simple class name.
	 */
	public static String getViewName(View view)
	{
		String className = "";
		if(view.getId() > 1000)
		{
			try
			{
				className = view.getResources().getResourceEntryName(view.getId());
			} catch (Exception e)
			{
				Logger.log(6, "exception. message: %s",e.getMessage());
				className = ""+view.getId();
			}
		}
		else
		{
			className = view.getClass().getSimpleName();
		}

		return className;
	}

	/**
	 * Returns the front window's content view, or the window itself when the activity has an
	 * action bar or there is no content view. Null when there are no roots or no activity.
	 */
	public static ViewGroup getRootGroup()
	{
		ViewGroup viewGroup = null;
		List<View> allRootViews;
		try
		{
			allRootViews = getRootViews();
		}catch (Exception e)
		{
			Logger.log(6, e.getMessage());
			return viewGroup;
		}

		try
		{
			if(!allRootViews.isEmpty())
			{
				View front = allRootViews.get(allRootViews.size() - 1);

				Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
				if(activity != null)
				{
					if (!PromotionUtils.hasActionBar(activity))
					{
						viewGroup = (ViewGroup) front.findViewById(android.R.id.content);
					}
					viewGroup = (viewGroup != null)? viewGroup : (ViewGroup) front;
					return viewGroup;
				}
			}
			return viewGroup;
		}catch (Exception e)
		{
			Logger.log(6, e.getMessage());
		}

		return viewGroup;
	}

	/**
	 * Walks up the parents until one is an instance of any given class and returns it. Null when
	 * none matches or the match is not a View.
	 */
	public static View findAncestorOfClass(View view, Class... viewClasses)
	{
		try
		{
			ViewParent parent = view.getParent();
			boolean found = false;

			while (parent != null && found == false)
			{
				for(Class ofClass : viewClasses)
				{
					if (ofClass.isInstance(parent))
					{
						found = true;
						break;
					}
				}

				if(!found)
					parent = parent.getParent();
			}

			return (View) parent;
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	/**
	 * Evaluates every matching token but returns only the value of the last one; "" if there is
	 * none.
	 */
	public static String extractAbbiExpression(String labelExp)
	{
		String valLabel = "";
		if (labelExp.contains(ABBI))
		{
			Pattern pat = Pattern.compile(ABBI + "\\((.*?)\\)");
			final Matcher matcher = pat.matcher(labelExp);
			while (matcher.find())
			{
				final String group = matcher.group();
				valLabel = evaluateAbbiExpression(group);
			}
		}

		return valLabel;
	}

	public static String extractPublicExpressions(String textExp)
	{
		String textVal = "";
		if (textExp.contains(APP_PUBLIC))
		{
			// Unlike evaluateExpression's pattern, the argument here has no whitespace and runs
			// greedily to the last ')' before a space.
			Pattern pattern = Pattern.compile(APP_PUBLIC + "\\(([^\\s]+)\\)");
			final Matcher matcher = pattern.matcher(textExp);
			while (matcher.find())
			{
				final String group = matcher.group();
				textVal = evaluatePublicExpression(group);
			}
		}
		return textVal;
	}

	public static String extractAppExpression(String labelExp)
	{
		String valLabel = "";
		if (labelExp.contains(APP))
		{
			// Same greedy, whitespace-free argument rule as extractPublicExpressions; only the
			// last match's value is returned.
			Pattern pattern = Pattern.compile(APP + "\\(([^\\s]+)\\)");
			final Matcher matcher = pattern.matcher(labelExp);
			while (matcher.find())
			{
				final String group = matcher.group();
				valLabel = evaluateAppExpression(group);
			}
		}
		return valLabel;
	}

	/**
	 * Skips the call when either argument is null, leaving the current background.
	 */
	public static void setBackgroundSafely(View view, Drawable drawable)
	{
		if (view != null && drawable != null)
		{
			view.setBackground(drawable);
		}
	}

	/**
	 * True when decorView is the window root of a DialogFragment's view. It checks support-library
	 * fragments first, then framework back-stack entries, then on API 26 and later all framework
	 * fragments, since FragmentManager.getFragments exists only there.
	 */
	public static boolean isInDialogFragment(View decorView)
	{
		try
		{
			Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
			if(activity != null)
			{
				// support library dialog fragments
				if (activity instanceof FragmentActivity)
				{
					List<Fragment> allFragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
					if (allFragments != null && !allFragments.isEmpty())
					{
						for (Fragment fragment : allFragments)
						{
							if (fragment instanceof androidx.fragment.app.DialogFragment)
							{
								View view = fragment.getView();
								if (view != null && decorView.equals(view.getRootView()))
								{
									return true;
								}
							}
						}
					}
				}

				// framework dialog fragments
				FragmentManager fm = activity.getFragmentManager();
				if(fm == null)
					return false;

				try
				{
					for (int i = 0; i < fm.getBackStackEntryCount(); i++)
					{
						android.app.Fragment fragment = fm.findFragmentById(fm.getBackStackEntryAt(i).getId());
						if (fragment instanceof DialogFragment && fragment.getView() != null && decorView.equals(fragment.getView().getRootView()))
						{
							return true;
						}
					}
				} catch(Exception err)
				{
				}

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				{
					List<android.app.Fragment> fragments = fm.getFragments();
					if(fragments != null && !fragments.isEmpty())
					{
						for (android.app.Fragment f : fragments)
						{
							if (f instanceof DialogFragment && f.getView() != null && decorView.equals(f.getView().getRootView()))
							{
								return true;
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			Logger.log(6,e.getMessage());
		}

		return false;
	}

	/**
	 * Scans roots from front to back and returns the first match. A match is a popup decor (only
	 * with contentFocus), a dialog-fragment window, or an Activity decor with window focus that is
	 * not finishing. A non-Activity decor not tagged as an overlay also matches. Falls back to the
	 * activity's own decor.
	 */
	public static View findTopDecorView(Activity activity, boolean contentFocus)
	{
		List<View> listView = getRootViews();

		for (int i = listView.size() - 1; i >= 0; i--)
		{
			View curDecorView = listView.get(i);

			if(contentFocus && curDecorView.getClass().toString().contains("PopupDecorView"))
			{
				return curDecorView;
			}
			if(isInDialogFragment(curDecorView))
			{
				return curDecorView;
			}
			if (curDecorView.getClass().toString().contains("DecorView") && !curDecorView.getClass().toString().contains("PopupDecorView"))
			{
				View firstChild = ((ViewGroup) curDecorView).getChildAt(0);
				if (firstChild != null && firstChild.getContext() != null)
				{
					if (firstChild.getContext() instanceof Activity)
					{
						Activity contextActivity = ((Activity) firstChild.getContext());
						if (contextActivity.hasWindowFocus() && !contextActivity.isFinishing())
							return curDecorView;
					}
					else if(!(curDecorView.getTag() != null && curDecorView.getTag().equals("WALKME_VIEW")))
					{
						return curDecorView;
					}
				}
			}
		}

		return activity.getWindow().peekDecorView();
	}

	/**
	 * Without contentFocus, popup decors are passed over unless they host a dialog fragment.
	 */
	public static View getTopView(Activity activity)
	{
		return findTopDecorView(activity, false);
	}

	public static ViewGroup getDecorView(Activity activity)
	{
		if(activity != null && activity.getWindow() != null)
		{
			return (ViewGroup) activity.getWindow().peekDecorView();
		}

		return null;
	}

	/**
	 * Attaches the overlay root to the front window when onTop is set or shouldUseDecorView is
	 * false, otherwise to the activity decor. It reparents only when the parent differs, removing
	 * the view from its old parent first because a view can have only one parent.
	 */
	public static void attachViewToDecor(Activity activity, View promotionRootView, boolean onTop)
	{
		if(promotionRootView == null)
			return;

		try
		{
			View topView;
			if(onTop || !shouldUseDecorView())
				topView = getTopView(activity);
			else
				topView = activity.getWindow().peekDecorView();

			ViewGroup topViewGroup = (ViewGroup) topView;
			if(promotionRootView.getParent() != topViewGroup)
			{
				if (promotionRootView.getParent() != null)
					((ViewGroup) promotionRootView.getParent()).removeView(promotionRootView);

				if(topViewGroup != null)
					topViewGroup.addView(promotionRootView);
			}
		}catch(Exception err)
		{
			Logger.log(6, "failed to add view to decor: %s",err.getMessage());
		}
	}

	/**
	 * Status bar offset from the top of the decor's visible frame, falling back to the resource
	 * height when negative. Returns 0 with no activity or on error.
	 */
	public static int getStatusBarOffset(Activity activity)
	{
		if(activity == null)
			return 0;

		try
		{
			Rect mDim2 = new Rect();
			View rootView = activity.getWindow().peekDecorView();
			if (rootView != null)
			{
				rootView.getWindowVisibleDisplayFrame(mDim2);
			}

			int statusBarOffset = mDim2.top;

			if (statusBarOffset < 0 && activity.getApplicationContext() != null)
			{
				statusBarOffset = getStatusBarHeight(activity.getApplicationContext());
			}

			if (statusBarOffset >= 0)
			{
				return statusBarOffset;
			}
		}catch (Exception e){}

		return 0;
	}

	/**
	 * Gets a decor view's Window.Callback through its private mWindow field. Roots without that
	 * field give null without logging.
	 */
	public static Window.Callback getWindowCallback(View rootView)
	{
		try
		{
			Field mWindowField = rootView.getClass().getDeclaredField("mWindow");
			mWindowField.setAccessible(true);
			Window window = (Window) mWindowField.get(rootView);

			if (window != null)
			{
				return window.getCallback();
			}
		} catch (Exception e)
		{
			if(!(e instanceof NoSuchFieldException))
				Logger.log(6, e.getMessage());
		}

		return null;
	}

	/**
	 * Climbs until the parent is a DecorView or the current view is a DialogLayout, and returns
	 * the topmost view below that. It stops early if a parent is not a View.
	 */
	public static View findRootAncestor(View view)
	{
		View parent = view;
		while (parent.getParent() != null && !parent.getParent().getClass().toString().contains("DecorView")
				&& !parent.getClass().toString().contains("DialogLayout"))
		{
			try
			{
				parent = (View) parent.getParent();
			}
			catch(Exception err)
			{
				break;
			}
		}
		return parent;
	}

	/**
	 * Depth-first search for the first view whose class is exactly the androidx or the framework
	 * Toolbar; subclasses are not matched.
	 */
	public static ViewGroup findToolbar(ViewGroup parent)
	{
		ViewGroup toolbar = null;
		int childCount = parent.getChildCount();

		for(int i = 0; i < childCount; i++)
		{
			View child = parent.getChildAt(i);
			if (child.getClass().getName().equals("androidx.appcompat.widget.Toolbar") || child.getClass().getName().equals("android.widget.Toolbar"))
			{
				toolbar = (ViewGroup) child;
			}
			else if(child instanceof ViewGroup)
			{
				toolbar = findToolbar((ViewGroup) child);
			}

			if(toolbar != null)
				break;
		}

		return toolbar;
	}

	/**
	 * Builds an AlertDialog builder whose view shows a logo above a row holding textView and an
	 * optional progressBar. Both are removed from any earlier parent first, since addView throws
	 * for a view that already has one. Uses the current activity, or else the text view's context.
	 */
	public static AlertDialog.Builder createProgressDialogBuilder(TextView textView, ProgressBar progressBar)
	{
		Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();
		if (context == null)
		{
			context = textView.getContext();
		}
		LinearLayout dialogLayout = new LinearLayout(context);
		LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		dialogParams.gravity = Gravity.CENTER;
		dialogLayout.setLayoutParams(dialogParams);
		dialogLayout.setPadding(100, 100, 100, 100);
		dialogLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		imageParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		ImageView imageView = PromotionUtils.createImageView(0, ImagePaths.logoTitlePath, imageParams, context);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		rowParams.topMargin = 70;
		LinearLayout rowLayout = new LinearLayout(context);
		rowLayout.setOrientation(LinearLayout.HORIZONTAL);
		rowLayout.setLayoutParams(rowParams);
		textView.setTextSize(18.0F);
		textView.setLineSpacing(1.0F, 1.0F);
		textView.setTextColor(Color.BLACK);
		if (textView.getParent() != null)
		{
			((ViewGroup) textView.getParent()).removeView(textView);
		}
		if (progressBar != null && progressBar.getParent() != null)
		{
			((ViewGroup) progressBar.getParent()).removeView(progressBar);
		}
		rowLayout.addView(textView);
		if (progressBar != null)
		{
			rowLayout.addView(progressBar);
		}
		dialogLayout.addView(imageView);
		dialogLayout.addView(rowLayout);
		AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeValues.alertDialogTheme);
		builder.setView(dialogLayout);
		return builder;
	}

	/**
	 * Callbacks for an element lookup: either the element was found, with its description, or it
	 * was not found.
	 */
	public interface ElementListener
	{
		void onElementNotFound();

		void onElementFound(WMElementDescription element);
	}
}

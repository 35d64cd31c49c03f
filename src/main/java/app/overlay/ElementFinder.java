/*
 * Locates an on-screen view that matches a stored element description and, when asked, scrolls it
 * into view. findElementInActivity picks a strategy by description version, and findElement tries
 * in turn an accessibility-id lookup, an id or id-anchored path lookup, a search by class and text
 * ranked by path similarity, and finally a walk of the stored index path. List items are resolved
 * first through findChildInContainer. isElementDisplayed may call scrollToView, which climbs to
 * the nearest scroll container, may collapse an app bar and posts the scroll to the main thread.
 * Web elements go through locateElement, which queries a script bridge and answers asynchronously
 * through Callback.
 */
package app.overlay;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Holds static helpers only. Most lookups log failures and return null instead of letting
 * exceptions reach the caller.
 */
public class ElementFinder {

    /**
     * Shared across all scroll paths: it is set while a scroll is pending so that a second one is
     * not started. scrollToChild's posted task clears it, and scrollToView clears it itself when
     * it posts nothing.
     */
    public static boolean scrolling;

    /**
     * Returns the view best matching the description, searching from the front root view.
     * Tries to find by id before falling back to lookup by type and by xPath.
     */
    public static ViewElement findElement(PromotionData promotionData, boolean scroll) {
        // Any exception in the lookup below is logged by the outer catch, and the method then
        // returns null.
        try {
        Logger.log(Log.DEBUG, "FE: using V2 with desc: " + promotionData);
        // Every later step re-checks get() before using the root, because a weak referent can be
        // cleared during the search.
        WeakReference<View> rootView = new WeakReference<>(Utils.getFrontRootView());
        if (rootView.get() == null) return null;
        WMElementDescription content = promotionData.content;
        if (content == null) return null;
        CaptureConfig flags = promotionData.flags;
        String text = content.text;
        boolean matchById = false;
        boolean dynamicXpath = false;
        boolean matchByAccessibilityId = false;
        boolean ignoreText = false;
        boolean ignoreClassName = false;
        String additionalNoise = null;

        CaptureConfig.NativeConfig nativeConfig;

        // Global capture settings and this promotion's own flags are combined. If reading or
        // merging them throws, the config becomes null and every match mode below keeps its false
        // default.
        try {
            CampaignConfig settings = ActivityLifecycleTracker.getInstance().settings;
            CaptureConfig captureConfig = settings != null ? settings.feFlags : null;
            nativeConfig = CaptureConfig.NativeConfig.merge(
                    captureConfig != null ? captureConfig.nativeConfig : null,
                    flags != null ? flags.nativeConfig : null
            );
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
            nativeConfig = null;
        }

        if (nativeConfig != null) {
            matchById = nativeConfig.isEnableXpathDiff();
            dynamicXpath = nativeConfig.isIgnoreId();
            matchByAccessibilityId = nativeConfig.isMatchAccessibilityId();
            ignoreText = nativeConfig.isIgnoreText();
            ignoreClassName = nativeConfig.isIgnoreClassName();
            // An empty pattern counts as absent. When a pattern is present, a full regex match of
            // the view text replaces exact text equality in every stage below.
            additionalNoise = !TextUtils.isEmpty(nativeConfig.getTextMatchRegex())? nativeConfig.getTextMatchRegex() : null;
        }
        // case #1 we might be in list
        if (content.listDescription != null) {
            // The list container has its own description and is searched recursively, without
            // flags. If the container is found, the search root narrows to the matching item. If
            // the item cannot be resolved yet, the lookup gives up, possibly after starting a
            // scroll. If the container itself is not found, the search carries on from the screen
            // root.
            PromotionData lpd = new PromotionData(content.listDescription, null);
            ViewElement listElement = findElement(lpd, scroll);
            if (listElement != null && listElement.getView() != null) {
                // find the item inside the list, also by text in case its position changed
                View child = findChildInContainer(
                        (ViewGroup) listElement.getView(), content.viewPositionInList, content.text, flags, scroll);
                if (child == null) return null;
                rootView = new WeakReference<>(child);
            }
        }

        // Accessibility-id mode is exclusive. Either a view whose content description equals the
        // stored id is returned, or the method returns null without trying the other stages.
        if (matchByAccessibilityId) {
                Logger.log(Log.DEBUG,  "FE: Trying to find by accessibility id..");
                if (!TextUtils.isEmpty(content.accessibilityId)) {
                    if (rootView.get() == null) return null;
                    View result = findByAccessibilityId(rootView, content.accessibilityId);
                    if (result != null) {
                        Logger.log(Log.DEBUG,  "FE: Found by accessibility id!");
                        return new ViewElement(result, promotionData);
                    }
                }
                Logger.log(Log.DEBUG,  "FE: Failed to find by accessibility id");
                return null;
        }

        // try lookup by id explicitly for xPath
        if (!dynamicXpath) {
            Logger.log(Log.DEBUG,  "FE: Trying to find by id..");
            // default flow - first by id across the rootView hierarchy
            View result = null;
            int id = content.elementId;
            // A description without an id gives no direct hit. The path-based check below can
            // still produce one.
            if (id != View.NO_ID) {
                if (rootView.get() == null) return null;
                result = ((View) rootView.get()).findViewById(id);
            }
            // verify if xPath has first id not via root
            NodePath xPath = content.xpath;
            // The search anchors on the nearest ancestor in the stored path that has an id and
            // walks down from it by index. For example, with four nodes the search starts at node
            // 2. If node 2 has no id and node 1 does, node 1 is found by id and index path entries
            // 2 and 3 pick the children below it.
            if (xPath != null && xPath.nodes != null && xPath.nodes.size() > 1) {

                try {
                    xPath = content.xpath;
                    List<ViewDescriptor> nodes = xPath.nodes;
                    List<Integer> indexPath = xPath.indexPath;
                    int firstNodeIndex = nodes.size() - 2;

                    // The loop ends after the first node that has an id, so at most one anchor is
                    // tried.
                    while (firstNodeIndex >= 0) {
                        ViewDescriptor d = nodes.get(firstNodeIndex);
                        if (d.id == View.NO_ID) {
                            firstNodeIndex --;
                            // skip nodes without id
                            continue;
                        }
                        if (rootView.get() == null) return null;
                        View holder = ((View) rootView.get()).findViewById(d.id);
                        int startIndex = firstNodeIndex + 1;
                        // walk down the index path from the node with the id
                        for (int pathEl = startIndex; pathEl < indexPath.size(); pathEl++) {
                            if (holder instanceof ViewGroup) {
                                // An index out of range yields null. Later steps then skip it,
                                // because null is not a ViewGroup, and the break below ends the
                                // lookup.
                                holder = ((ViewGroup)holder).getChildAt(indexPath.get(pathEl));
                            }
                        }
                        if (holder == null) break;
                        // If the direct id hit and the path-based view carry different ids, the
                        // direct hit is kept.
                        if (result != null && holder.getId() != result.getId()) {
                            // we found two different views - stop lookup
                            break;
                        }
                        result = holder;
                        break;
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.getMessage());
                }
            }

            if (result != null) {
                // An id hit is accepted only if its class name matches case-insensitively, unless
                // class names are ignored. When a regex is set it must also match. Plain text is
                // not compared at this stage.
                if (ignoreClassName || (Utils.getClassName(result.getClass()) != null &&
                        Utils.getClassName(result.getClass()).equalsIgnoreCase(content.className))) {
                    if (additionalNoise == null || matchesRegex(additionalNoise, Utils.getViewText(new WeakReference<>(result)))) {
                        Logger.log(Log.DEBUG, "FE: Found by id!");
                        return new ViewElement(result, promotionData);
                    }
                }
            }
        }

        // case #2 lookup by type
        Logger.log(Log.DEBUG,  "FE: Trying to find by type..");
        if (rootView.get() == null) return null;
        // A null class filter makes findViewsByType return every view under the root, in
        // depth-first order.
        List<WeakReference<View>> matchedByClass = findViewsByType(rootView, ignoreClassName ? null : content.className);
        List<WeakReference<View>> matchedByText = new ArrayList<>();
        // match by text if at least one matched by class
        if (ignoreText) {
            matchedByText.addAll(matchedByClass);
        } else {
            for (WeakReference<View> c : matchedByClass) {
                String vt = Utils.getViewText(c);
                // With no regex, a null stored text matches no candidate, because equality is
                // checked only when the text is non-null.
                if (additionalNoise != null ?
                        matchesRegex(additionalNoise, vt) : text != null && text.equals(vt)) {
                  matchedByText.add(c);
                }
            }
        }

        // A single candidate is returned as is, even if its weak reference has been cleared in the
        // meantime.
        if (matchedByText.size() == 1) {
            Logger.log(Log.DEBUG,  "FE: Found by type, one element: " + matchedByText.get(0));
            return new ViewElement(matchedByText.get(0).get(), promotionData);
        } else if (matchedByText.size() > 1 && content.xpath != null) {
            Logger.log(Log.DEBUG,  "FE: Found by type number of elements: " + matchedByText);
            int distance = -1;
            View similarV = null;

            String zPathString = content.xpath.toPathString();

            for (WeakReference<View> matched : matchedByText) {
                if (matched.get() == null) continue;
                NodePath zPath = PromotionUtils.buildViewPath(matched.get());
                zPath.strictCompare = ignoreClassName;
                // In similarity mode, candidates whose path depth differs by more than 5 are
                // dropped, as are views that are unsized, not shown or not VISIBLE. The rest are
                // ranked by edit distance between path strings.
                if (matchById) {
                    int diffLevel = Math.abs(zPath.indexPath.size() - content.xpath.indexPath.size());

                    if (diffLevel > 5) continue; // big difference in path depth - skip
                    // skip views that are not laid out or not shown
                    if (matched.get() != null && matched.get().getWidth() <= 0) continue;
                    if (matched.get().getHeight() <= 0) continue;
                    if (!matched.get().isShown()) continue;
                    if (matched.get().getVisibility()!= View.VISIBLE) continue;

                    int levenstein = levenshteinDistance(zPath.toPathString(), zPathString);
                    // Because the comparison is <=, a tie goes to the later candidate in traversal
                    // order. For example, distances 3, 1 and 1 select the third view.
                    if (distance == -1 || levenstein <= distance) {
                        distance = levenstein;
                        similarV = matched.get();
                    }
                } else {
                    // Outside similarity mode, only a candidate whose rebuilt path equals the
                    // stored one is accepted, and the first such candidate wins.
                    if (zPath.equals(content.xpath)) {
                        // identical, return
                        Logger.log(Log.DEBUG,  "FE: Found by type with matching xPath");
                        return new ViewElement(matched.get(), promotionData);
                    }
                }
            }
            if (similarV != null) {
                // closest path found
                return new ViewElement(similarV, promotionData);
            }
        }

        // case #3 only xPath is used
        Logger.log(Log.DEBUG,  "FE: Trying to find by xPath..");
        // This stage is reached when the type search found no candidates, found several but none
        // won, or had no path to rank them by.
        if (content.xpath == null) return null;
        if (rootView.get() == null) return null;

        View view;

        if (!ignoreClassName) {
            view = PromotionUtils.findViewByPath((View) rootView.get(), content.xpath);
        } else {
            view = rootView.get();
            NodePath xPath = content.xpath;
            List<Integer> indexPath = null;
            if (xPath != null) {
                indexPath = xPath.indexPath;
            }
            if (indexPath != null && indexPath.size() > 0) {
                for (Integer step : content.xpath.indexPath) {
                    if (view instanceof ViewGroup) {
                        if (step < ((ViewGroup)view).getChildCount()) {
                            view = ((ViewGroup)view).getChildAt(step);
                        } else {
                            view = null;
                            break;
                        }
                    }
                }
            } else {
                // An empty or missing index path gives no view at this stage.
                view = null;
            }
        }

        if (view != null) {

            // also verify that the text matches
            if (!ignoreText) {
                String vt = Utils.getViewText(new WeakReference<>(view));
                // A regex match is tried first. If it fails, the view is still accepted when its
                // text equals the stored text or when both texts are null.
                if (additionalNoise != null &&
                        matchesRegex(additionalNoise, vt)) {
                    Logger.log(Log.DEBUG,  "FE: Found by xPath with matching text: " + additionalNoise);
                    return new ViewElement(view, promotionData);
                } else if ((vt == null && text == null) || text != null && text.equals(vt)) {
                    Logger.log(Log.DEBUG,  "FE: Found by xPath with identical text: " + text);
                    return new ViewElement(view, promotionData);
                }
            } else {
                Logger.log(Log.DEBUG,  "FE: Found by xPath with ignore text");
                return new ViewElement(view, promotionData);
            }
        }

        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return null;
    }


    public static ViewElement findElementInActivity(WeakReference<Activity> activity, PromotionData promotionData, boolean scroll, boolean checkIfDisplayed) {
        try {
           // Nothing is searched while the activity is gone or finishing.
           if (activity.get() == null || activity.get().isFinishing()) {
                return null;
            }
            ViewElement element = null;
           WMElementDescription content = promotionData.content;
            if (content != null) {
                // Version 1 uses ViewFinder and wraps its result even when foundView is null.
                // Version 2 uses findElement. Any other version, or missing content, returns null.
                if (content.version == 1) {
                    ViewFinder viewFinder = new ViewFinder(activity.get(), promotionData, scroll);
                    element = new ViewElement(viewFinder.foundView, promotionData);
                } else if (content.version == 2) {
                    element = findElement(promotionData, scroll);
                }
            }
            // enabled is filled in only for a resolved view. isElementDisplayed may start a scroll
            // when scroll is true.
            if (activity.get() != null && !activity.get().isFinishing() && checkIfDisplayed && element != null && element.getView() != null) {
                element.enabled = ElementFinder.isElementDisplayed(element.getView(), scroll);
            }
            return element;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }


    /**
     * Resolves the item for a list position in an AdapterView or a RecyclerView. If the item is
     * not available yet, it may start a scroll and return null so that a later call can succeed.
     * Any other container type returns null.
     */
    public static View findChildInContainer(ViewGroup container, int position, String text, CaptureConfig flags, boolean scroll) {
        View result = null;
        View holder = null;
        if (container instanceof AdapterView) {
            AdapterView listContainer = (AdapterView) container;
            // The item at the requested position is looked up first. The text check below can
            // replace it when the list contents have moved.
            holder = Utils.getChildAtPosition(position, listContainer);
            boolean ignoreText = false;
            if (flags != null && flags.nativeConfig != null) ignoreText = flags.nativeConfig.isIgnoreText();
            // case #1 check current text at position
            // the item might have moved - try to find it by its text
            if (!ignoreText && !TextUtils.isEmpty(text) && !Utils.containsText(holder, text)) {
                View estimated = Utils.findViewByText(text, listContainer);
                if (estimated != null) holder = estimated;
            }
            if (holder != null) {
                // found by text don't bother scrolling
                result = holder;
            } else {
                // If no holder was found, the selected view is used when the selection is at the
                // requested position.
                int selectedItemPosition = listContainer.getSelectedItemPosition();
                if (selectedItemPosition == position) {
                    result = listContainer.getSelectedView();
                } else {
                    // Only one scroll request is posted while the shared flag is set. The method
                    // returns null right away, and the caller has to retry after the scroll.
                    if (!scrolling && scroll) {
                        scrolling = true;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new ScrollToPositionTask(listContainer, position));
                    }
                    return null;
                }
            }
        } else if (container instanceof RecyclerView || Utils.isRecyclerView(container)) {
            RecyclerView listContainer = (RecyclerView) container;
            try {
                // The adapter-position lookup is preferred. If it throws, the laid-out child at
                // the same index is used instead. Those two indices agree only when the list is
                // scrolled to the top.
                RecyclerView.ViewHolder vh = listContainer.findViewHolderForAdapterPosition(position);
                if (vh != null) {
                    holder = vh.itemView;
                }
            } catch (Throwable e) {
                // fall back to the laid out child at that index
                try {
                    if (position < listContainer.getChildCount()) {
                        holder = listContainer.getChildAt(position);
                    }
                } catch (Exception e1) {
                    Logger.log(Log.ERROR, "Error while trying to access RecyclerView via Reflection. error: %s" , e1.getMessage());
                    return null;
                }
            }
            try {
                boolean ignoreText = false;
                if (flags != null && flags.nativeConfig != null) ignoreText = flags.nativeConfig.isIgnoreText();
                // case #1 check current text at position
                // the item might have moved - try to find it by its text
                if (!ignoreText && !TextUtils.isEmpty(text) && !Utils.containsText(holder, text)) {
                    View estimated = Utils.findViewByText(text, listContainer);
                    if (estimated != null) holder = estimated;
                }
                if (holder != null) {
                    // we can use already rendered holder - don't scroll
                    result = holder;
                } else {
                    // A smooth scroll is started, but result stays null on this call.
                    if (scroll) {
                        try {
                            // case #2 scroll the list to the position
                            listContainer.smoothScrollToPosition(position);
                        } catch (Throwable e) {
                            Logger.log(Log.ERROR, e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR, "Error while trying to access RecyclerView via Reflection. error: %s" , e.getMessage());
            }
        }
        return result;
    }


    /**
     * Only direct children are checked, and the first child that is an AppBarLayout is returned.
     * The result is null if the class cannot be loaded or no child matches.
     */
    public static Object findAppBarLayout(ViewGroup view) {
        View abl = null;
        Class appBarLayoutClass = null;
        // AppBarLayout is looked up via reflection since the material library might be absent
        try {
            appBarLayoutClass = Class.forName("com.google.android.material.appbar.AppBarLayout");
        } catch (Throwable e) {
        }
        try {
            if (appBarLayoutClass == null) {
                appBarLayoutClass = Class.forName("com.google.android.material.appbar.AppBarLayout");
            }
        } catch (Throwable e) {
        }
        if (appBarLayoutClass != null) {
            try {
                for (int i = 0; i < view.getChildCount(); i++) {
                    View child = view.getChildAt(i);
                    if (appBarLayoutClass.isInstance(child)) {
                        abl = child;
                        break;
                    }
                }
            } catch (Throwable t) {
                Logger.log(Log.ERROR, t.getMessage());
            }
        }
        return abl;
    }

    /**
     * Finds views matching provided criteria.
     */
    public static List<WeakReference<View>> findViewsByType(WeakReference<View> root, String noise) {
        // The list is empty when the root has already been cleared.
        List<WeakReference<View>> result = new ArrayList<>();

        if (root.get() == null) return result;

        try {
            // The root itself is included whenever its class matches, which a null filter always
            // does.
            if (matchesClassName(root.get(), noise)) {
                result.add(root);
            }

            // A root that is not a ViewGroup throws ClassCastException here. The catch logs it, so
            // the result holds at most the root itself.
            int childCount = ((ViewGroup) root.get()).getChildCount();
            for (int i = 0; i < childCount && root.get() != null; i++) {
                View child = ((ViewGroup) root.get()).getChildAt(i);
                // ViewGroup children are recursed into and test their own class in that call, so
                // each view is checked exactly once.
                if (child instanceof ViewGroup) {
                    result.addAll(findViewsByType(new WeakReference<>(child), noise));
                } else if (matchesClassName(child, noise)) {
                    result.add(new WeakReference<>(child));
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }


        return result;
    }


    /**
     * Asks the web bridge to find a web element and reports the matching native view, or null,
     * through listener. Nothing is returned directly.
     */
    public static void locateElement(final PromotionData promotionData, boolean scrollAllowed, final Callback listener) {
        final WebViewBridge webViewBridge = WebViewBridge.INSTANCE;
        // The promotion id must parse as a long. This line is outside any try, so a
        // NumberFormatException reaches the caller.
        final long elemKey = Long.parseLong(promotionData.id);
        final WebViewBridge.ElementCallback elementCallback = new WebViewBridge.ElementCallback() {
            @Override
            public void onFound(PromotionData webPromotionData) {
                try {
                    if (webPromotionData == null) {
                        if (listener != null) {
                            listener.onResult(null);
                        }
                        return;
                    }
                    WMElementDescription wmWebContent = webPromotionData.content;
                    final ElementData elementData = wmWebContent != null ? wmWebContent.webElemDesc : null;

                    if (elementData == null) {
                        if (listener != null) {
                            listener.onResult(null);
                        }
                        return;
                    }

                    Point screenSize = Utils.getScreenSize();
                    RectF framerect = elementData.frame;
                    RectF screenRect = new RectF(0, 0, screenSize.x, screenSize.y);
                    // RectF.intersect shrinks screenRect to the overlap. The frame counts as on
                    // display when it overlaps the screen and the overlap is at least 10% of the
                    // frame's area. For example, a 100x100 frame with a 20x100 visible strip has
                    // 2000 visible against a threshold of 1000, so it passes.
                    boolean isOnDisplay = screenRect.intersect(framerect) && (!screenRect.intersect(framerect) || !(screenRect.width() * screenRect.height() < framerect.width() * framerect.height() * 0.1));

                    wmWebContent.webElemDesc = elementData;
                    // Displayed-ness is not rechecked here, because enabled is derived from the
                    // web data just below.
                    ViewElement viewElement = ElementFinder.findElementInActivity(new WeakReference<>(ActivityLifecycleTracker.getInstance().getCurrentActivity()), webPromotionData, scrollAllowed, false);

                    if (viewElement != null) {
                        // The view is enabled only when the reported visibility equals
                        // Color.TRANSPARENT and the frame is on display.
                        viewElement.enabled = !(elementData.visibility != android.graphics.Color.TRANSPARENT || !isOnDisplay);
                    }
                    if (listener != null) {
                        listener.onResult(viewElement);
                    }
                } catch (Exception e) {
                    Logger.log(Log.ERROR, e.toString());
                    if (listener != null) {
                        listener.onResult(null);
                    }
                }
            }

            @Override
            public void onNotFound() {
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        };

        // With the bridge not ready, the listener gets null synchronously.
        if (!webViewBridge.ready) {
            elementCallback.onNotFound();
            return;
        }

        // If adding an argument fails, the failure is logged and the script is still run with
        // whatever arguments were added.
        JSONObject args = new JSONObject();
        try {
            if (promotionData.content != null && promotionData.content.webElemDesc != null) {
                args.put("elemDesc", promotionData.content.webElemDesc.desc);
            }
            args.put("elemKey", Long.toString(elemKey));
            args.put("scrollAllowed", scrollAllowed);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }

        webViewBridge.evaluateScript("findElement", args, new ElementLookupCallback(webViewBridge, promotionData, elementCallback));
    }


    /**
     * Scrolls the nearest ScrollView or NestedScrollView ancestor so that view becomes visible. It
     * does nothing while another scroll is pending.
     */
    public static void scrollToView(final View view) {
        if (scrolling) return;

        // The flag stays set until a task posted by scrollToChild clears it, or is cleared here
        // when no scroll gets posted.
        scrolling = true;
        ViewParent parent;
        try {
            parent = view.getParent();
        } catch (Throwable e) {
            Logger.log(Log.ERROR, e.getMessage());
            scrolling = false;
            return;
        }
        Class coordinatorLayoutClass = null;
        boolean scrolled = false;

        try {
            coordinatorLayoutClass = Class.forName("androidx.coordinatorlayout.widget.CoordinatorLayout");
        } catch (Throwable e) {
        }
        try {
            if (coordinatorLayoutClass == null) {
                coordinatorLayoutClass = Class.forName("androidx.coordinatorlayout.widget.CoordinatorLayout");
            }
        } catch (Throwable e) {
        }

        // The walk climbs ancestors and stops at the first scroll container it handles, so outer
        // scroll containers are never touched.
        while (parent != null) {
            try {
                if (parent instanceof ScrollView) {
                    scrollToChild((ScrollView)parent,view);
                    scrolled = true;
                }

                // The class-name comparison also catches a NestedScrollView that fails the
                // instanceof check, such as one loaded by another class loader.
                if (parent instanceof NestedScrollView || parent.getClass().getCanonicalName().equals("androidx.core.widget.NestedScrollView")) {
                    View ns = (View)parent;

                    Class coordinatorLayoutClassV2 = null;
                    try {
                        coordinatorLayoutClassV2 = Class.forName("androidx.coordinatorlayout.widget.CoordinatorLayout");
                    } catch (Throwable e) {
                    }
                    try {
                        if (coordinatorLayoutClassV2 == null) {
                            coordinatorLayoutClassV2 = Class.forName("androidx.coordinatorlayout.widget.CoordinatorLayout");
                        }
                    } catch (Throwable e) {
                    }
                    if (coordinatorLayoutClassV2 != null) {
                        // keep check for AppBarLayout inside coordinator

                        ViewParent parentForCoordinator = ns.getParent();
                        View foundCoordinator = null;
                        // The app bar to collapse is searched for in the nearest CoordinatorLayout
                        // ancestor of the NestedScrollView.
                        while (parentForCoordinator != null) {
                            if (coordinatorLayoutClassV2.isInstance(parentForCoordinator)) {
                                foundCoordinator = (View) parentForCoordinator;
                                break;
                            }
                            parentForCoordinator = parentForCoordinator.getParent();
                        }

                        Object appBarLayout = foundCoordinator != null? findAppBarLayout((ViewGroup) foundCoordinator) : null;
                        if (appBarLayout != null) {
                            final Object nestedCollapseScrollingCoordinator = foundCoordinator;
                            final View nestedCollapseScrollingView = ns;
                            final Object appBarLayoutFinal = appBarLayout;
                            collapseAppBarLayout(nestedCollapseScrollingView, appBarLayoutFinal, nestedCollapseScrollingCoordinator);
                        }

                        // The scroll is still posted after a collapse request. Each task is posted
                        // separately to the main thread.
                        scrollToChild((ViewGroup) ns, view);

                    } else {
                        // When CoordinatorLayout cannot be loaded, no scroll is posted and the
                        // flag is cleared here. The container still counts as handled, so the walk
                        // ends.
                        scrolling = false;
                    }

                    scrolled = true;
                }



                // move this after nested
                if (!scrolled && coordinatorLayoutClass != null && coordinatorLayoutClass.isInstance(parent)) {
                    findAppBarLayout((ViewGroup) parent);
                }
                if (scrolled) break;

                parent = parent.getParent();
            } catch (Throwable e) {
                Logger.log(Log.ERROR, e.getMessage());
                break;
            }
        }
        // When no container handled the view, nothing was posted, so the flag is released here.
        if (!scrolled) scrolling = false;
    }

    /**
     * Asks the AppBarLayout's behavior to consume a vertical pre-scroll, with reflection doing all
     * the work. If the material classes or the method cannot be found, it returns or logs at debug
     * level and leaves the bar as is.
     */
    public static void collapseAppBarLayout(View nestedCollapseScrollingView, Object appBarLayout, Object coordinator) {
        // collapses the AppBarLayout by invoking its behavior's onNestedPreScroll via reflection
        Class appBarLayoutClass = null;
        try {
            appBarLayoutClass = Class.forName("com.google.android.material.appbar.AppBarLayout");
        } catch (Throwable e) {
        }
        if (appBarLayoutClass == null) {
            try {
                appBarLayoutClass = Class.forName("com.google.android.material.appbar.AppBarLayout");
            } catch (Throwable e) {
            }
        }
        if (appBarLayoutClass == null) {
            return;
        } else {
            try {
                if (appBarLayout != null && coordinator != null && appBarLayoutClass.isInstance(appBarLayout)) {
                    Method getLayoutParams = appBarLayout.getClass().getMethod("getLayoutParams");
                    getLayoutParams.setAccessible(true);
                    Object layoutParams = getLayoutParams.invoke(appBarLayout);
                    if (layoutParams != null) {


                        Method behaviorGetter = layoutParams.getClass().getMethod("getBehavior");
                        behaviorGetter.setAccessible(true);
                        Object behavior = behaviorGetter.invoke(layoutParams);

                        if (behavior != null) {
                            // The method is looked up with the coordinator's runtime class as its
                            // first parameter type. getMethod returns it only if a public method
                            // with exactly these parameter types exists, and otherwise it throws
                            // and the catch below logs it.
                            Class[] parameterTypes = new Class[]{coordinator.getClass(), View.class, View.class, int.class, int.class, int[].class};
                            Method nestedPreScrollMethod = behavior.getClass().getMethod("onNestedPreScroll", parameterTypes);
                            nestedPreScrollMethod.setAccessible(true);
                            final Object behavior_f = behavior;
                            final Object appBarLayout_f = appBarLayout;
                            final Object coordinator_f = coordinator;
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        // The call runs on the main thread with dx 0, dy 1000 and
                                        // a fresh consumed array. Errors are logged at debug
                                        // level.
                                        nestedPreScrollMethod.invoke(behavior_f, coordinator_f, appBarLayout_f, nestedCollapseScrollingView, 0, 1000, new int[2]);

                                    } catch (Throwable t) {
                                        Logger.log(Log.DEBUG, "handleAppBarLayoutCollapseUsingReflection Exception: " + t);
                                    }
                                }
                            });
                        }


                    }
                }
            } catch (Exception e) {
                Logger.log(Log.DEBUG, "handleAppBarLayoutCollapseUsingReflection Exception: " + e);
            }
        }
    }

    /**
     * Sums each ancestor's left and top offsets from the view up to the scroll container, which is
     * itself excluded, and scrolls there. For example, a view at top 40 inside a layout at top 300
     * gives scrollTo(0, 340). If the chain breaks first, the offset summed so far is used.
     */
    public static void scrollToChild(final ViewGroup nestedCollapseScrollingView, View view) {
        final Point offset = new Point(view.getLeft(), view.getTop());
        try {
            ViewGroup v = (ViewGroup) view.getParent();
            while (!v.equals(nestedCollapseScrollingView)) {
                offset.x += v.getLeft();
                offset.y += v.getTop();

                v = (ViewGroup) v.getParent();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }

        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                // Only ScrollView and NestedScrollView containers are scrolled, and only
                // vertically.
                if (nestedCollapseScrollingView instanceof ScrollView) {
                    nestedCollapseScrollingView.scrollTo(0, offset.y);
                } else if (nestedCollapseScrollingView instanceof NestedScrollView || nestedCollapseScrollingView.getClass().getCanonicalName().equals("androidx.core.widget.NestedScrollView")) {
                    nestedCollapseScrollingView.scrollTo(0, offset.y);
                }
                // The pending-scroll flag is cleared after every posted task, whatever the
                // container type.
                scrolling = false;
            }
        });

    }

    /**
     * onResult receives null whenever the element cannot be resolved.
     */
    public interface Callback {
        void onResult(ViewElement viewElement);
    }


    /**
     * Reports whether view is sized, VISIBLE, mostly unclipped and on top, or inside a popup. When
     * it is not, and scroll is set, a scroll toward it is started, but this call still returns
     * false.
     */
    public static boolean isElementDisplayed(View view, boolean scroll) {
        try
        {


        // A view with zero width or height, such as one not laid out yet, is never reported as
        // displayed.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        if (view.getVisibility()!= View.VISIBLE) return false;

        Rect currentViewRect = new Rect();
        View rootView = view.getRootView();
        boolean isPopup = Utils.hasPopupView();
        Point rootSize = Utils.getUsableSize(rootView);
        boolean isVisibleInRoot = view.getGlobalVisibleRect(currentViewRect);
        // displayed when at most 30% of each side is clipped, or the view is larger than the root
        int differenceV = Math.abs((view.getWidth()  - currentViewRect.width()));
        int differenceH = Math.abs((view.getHeight()  - currentViewRect.height()));
        // A view counts as displayed when at most 30% of its width and of its height is clipped,
        // or when it is larger than the usable root size. For example, a 200x100 view showing
        // 150x100 is short 50, which is within 60, so it passes.
        if (isVisibleInRoot && (differenceH <= view.getHeight() * 0.3f && differenceV <= view.getWidth() * 0.3f || rootSize.x < view.getWidth() || rootSize.y < view.getHeight())
                && (isPopup || rootView != null && ElementFinder.isTopmostView(new WeakReference<>(view), new WeakReference<>(rootView)))) {
            return true;
        }
        if (scroll) {
            try {
                ElementFinder.scrollToView(view);
            } catch (Exception _e) {
                Logger.log(Log.ERROR, "Crashed while tyring to scroll. error: %s" , _e.getMessage());
            }
        }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return false;
    }

    /**
     * A view is on top when the smallest-view search over its visible rect ends with a view of the
     * same id. This compares ids only, so two different views with equal ids, such as NO_ID, also
     * count as a match.
     */
    public static boolean isTopmostView(WeakReference<View> view, WeakReference<View> root) {
        try {
            Rect rootRect = new Rect();
            boolean isVisible = false;
            if (view.get() != null) {
                view.get().getGlobalVisibleRect(rootRect);
                ArrayList<WeakReference<View>> views;
                views = PromotionUtils.getSmallestViewAt(new WeakReference<>((ViewGroup) root.get()), rootRect);
                if (views.size() > 0 && views.get(views.size() -1).get() != null && views.get(views.size() - 1).get().getId() == view.get().getId())
                    isVisible = true;
            }
            return isVisible;
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return false;
    }

    /**
     * Searches depth-first for the first descendant whose content description equals
     * accessibilityId. The starting view itself is not checked, and an empty id or a non-ViewGroup
     * start returns null.
     */
    public static View findByAccessibilityId(WeakReference<View> view, String accessibilityId) {
        View result = null;
        if (view.get() != null && view.get() instanceof ViewGroup) {
            int childCount = ((ViewGroup) view.get()).getChildCount();
            try {
                if (!TextUtils.isEmpty(accessibilityId)) {
                    // The loop ends as soon as a recursive call finds a match, so later siblings
                    // are not searched.
                    for (int i = 0; i < childCount && result == null && view.get() != null; i++) {
                        if (view.get() instanceof ViewGroup) {
                            View child = ((ViewGroup) view.get()).getChildAt(i);
                            String elementId = child.getContentDescription() != null ? child.getContentDescription().toString() : null;
                            if (accessibilityId.equals(elementId)) {
                                result = child;
                                break;
                            } else {
                                if (child instanceof ViewGroup) {
                                    result = findByAccessibilityId(new WeakReference<>(child), accessibilityId);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log(Log.ERROR,"Failed to find element by accessibility Id "+e.getMessage());
            }
        }
        return result;
    }

    /**
     * A null filter accepts any view. Otherwise the class names must match exactly, with case
     * counted, unlike the case-insensitive check in the id stage.
     */
    public static boolean matchesClassName(View view, String noise) {
        return noise == null || (Utils.getClassName(view.getClass()) != null &&
                Utils.getClassName(view.getClass()).equals(noise));
    }


    /**
     * The whole value must match the pattern, and a null value never matches. An invalid pattern
     * throws PatternSyntaxException to the caller.
     */
    public static boolean matchesRegex(String pattern, String value) {
        boolean result = false;
        if (value != null) {
            // Create a Pattern object
            Pattern r = Pattern.compile(pattern);
            // Now create matcher object.
            Matcher m = r.matcher(value);
            result = m.matches();
        }
        return result;
    }


    /**
     * Edit distance between two node path strings, used to pick the closest matching path.
     */

    public static int levenshteinDistance(String lhs, String rhs) {
        // Keeps only two rows, each sized to lhs, with one pass per character of rhs. For example,
        // "abc" against "abd" takes a single replacement and returns 1.
        int len0 = lhs.length() + 1;
        int len1 = rhs.length() + 1;

        // the array of distances
        int[] cost = new int[len0];
        int[] newcost = new int[len0];

        // initial cost of skipping prefix in String s0
        for (int i = 0; i < len0; i++) cost[i] = i;

        // dynamically computing the array of distances

        // transformation cost for each letter in s1
        for (int j = 1; j < len1; j++) {
            newcost[0] = j;

            // transformation cost for each letter in s0
            for (int i = 1; i < len0; i++) {
                // matching current letters in both strings
                int match = (lhs.charAt(i - 1) == rhs.charAt(j - 1)) ? 0 : 1;

                // computing cost for each transformation
                int cost_replace = cost[i - 1] + match;
                // An insertion adds one to the cell above in the previous row, and a deletion adds
                // one to the cell to the left in the current row.
                int cost_insert = cost[i] + 1;
                int cost_delete = newcost[i - 1] + 1;

                // keep minimum cost
                newcost[i] = Math.min(Math.min(cost_insert, cost_delete), cost_replace);
            }

            // swap cost/newcost arrays
            int[] swap = cost;
            // After the swap, cost holds the row just finished, and the old row is reused for the
            // next character.
            cost = newcost;
            newcost = swap;
        }

        // the distance is the cost for transforming all letters in both strings
        return cost[len0 - 1];
    }


}

/*
 * Records the chain from a touched view up through its parents as MappedView entries and turns it
 * into a WMElementDescription. inspectParentView climbs parent by parent, adding each one, until a
 * list ancestor settles the item's position or the root is reached. The constructor then shortens
 * the path at an ancestor that resolves by id. It also finds the support fragment whose view holds
 * the path's topmost entry, and reads the view's text and dialog tag.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.helpers.CommonHelpers;

import com.landalia.mobile.ontrack3.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ViewPath extends ViewPathBase {
   public List<MappedView> path = new ArrayList<>();
   public static Class<?> recyclerViewClass;
   public static Class<?> bottomNavigationClass;
   public final WMElementDescription capture;

   /**
    * With the flag off, trimPathAtMarker always cuts the path. With it on and the touched view not
    * resolving by id, a found position still uses trimPathAtMarker; otherwise the path ends at the
    * first ancestor that resolves by id, if any. If the view itself resolves, a found position
    * uses trimPathAtMarker, and otherwise the path is just the view. posIndex is the marker index,
    * or -1.
    */
   public ViewPath(View view, Activity activity, boolean disableFeatureAllowOnlyItemsWithResourceId) {
      MappedView leaf = new MappedView(view, -1);
      this.path.add(leaf);
      int pos = inspectParentView(view);
      boolean posFound = pos != -1;
      int posIndex;
      if (disableFeatureAllowOnlyItemsWithResourceId) {
         if (!leaf.resolveViewById()) {
            if (posFound) {
               posIndex = this.trimPathAtMarker();
            } else {
               posIndex = -1;

               for(int i = 1; i < this.path.size(); ++i) {
                  MappedView mappedView = this.path.get(i);
                  if (mappedView.resolveViewById()) {
                     int existingIndex = i + 1;
                     this.path = this.path.subList(0, existingIndex);
                     break;
                  }
               }
            }
         } else if (posFound) {
            posIndex = this.trimPathAtMarker();
         } else {
            this.path.clear();
            this.path.add(leaf);
            posIndex = -1;
         }
      } else {
         posIndex = this.trimPathAtMarker();
      }

      Fragment relevantFragment = null;
      if (activity instanceof androidx.fragment.app.FragmentActivity) {
         androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity)activity;
         List<Fragment> fragments = fragmentActivity.getSupportFragmentManager().getFragments();
         if (fragments != null && fragments.size() > 0) {
            // The topmost remaining path entry is searched for in each fragment's view in
            // getFragments order, and the first fragment where findView succeeds is kept.
            MappedView last = this.path.get(this.path.size() - 1);

            for(int i = 0; i < fragments.size(); ++i) {
               Fragment tempFrag = fragments.get(i);
               if (tempFrag != null && tempFrag.getView() != null && last.findView(activity, tempFrag) != null) {
                  relevantFragment = tempFrag;
                  break;
               }
            }
         }
      }

      String viewText = Utils.getViewText(new WeakReference<>(view));
      boolean isOnDialog = view.getTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog) != null ? (Boolean)view.getTag(R.id.abbi_CaptureViewsMapperAndTouchListener_onTouch_isOnDialog) : false;
      this.capture = new WMElementDescription(activity, relevantFragment, this.path, posIndex, pos, viewText, isOnDialog);
   }

   /**
    * Adds the parent to the path with the child's index. An AdapterView or RecyclerView parent
    * hands its position for origin to resolveChildPosition. A BottomNavigationView returns
    * origin's child index. Any other parent is climbed recursively, and a parent that is not a
    * ViewGroup ends with -1.
    */
   public final int inspectParentView(View origin) {
      ViewParent p = origin.getParent();
      if (!(p instanceof ViewGroup)) {
         return -1;
      } else {
         ViewGroup viewGroup = (ViewGroup)p;
         int childIndex = viewGroup.indexOfChild(origin);
         MappedView mappedParent = new MappedView(viewGroup, childIndex);
         path.add(mappedParent);
         if (p instanceof AdapterView) {
            mappedParent.listType = 10;
            AdapterView<?> adapterParent = (AdapterView<?>)viewGroup;
            return this.resolveChildPosition(adapterParent.getPositionForView(origin), mappedParent, viewGroup);
         } else {
            if (recyclerViewClass == null) {
               try {
                  recyclerViewClass = Class.forName("androidx.recyclerview.widget.RecyclerView");
               } catch (Exception ex) {
                  Logger.log(6, "Couldn't find RecyclerView class. error: %s", ex.getMessage());
                  // On failure TextView.class is cached instead; no ViewGroup can be a TextView,
                  // so the check below is always false and loading is not retried.
                  recyclerViewClass = TextView.class;
               }
            }

            if (recyclerViewClass.isAssignableFrom(viewGroup.getClass())) {
               try {
                  mappedParent.listType = 20;
                  Class<?> recyclerViewClass = viewGroup.getClass();
                  // getChildLayoutPosition is found on the runtime class and invoked; if
                  // reflection fails, the error is logged and climbing continues at the recursive
                  // call below.
                  Method recyclerGetItemPositionMethod = recyclerViewClass.getMethod("getChildLayoutPosition", View.class);
                  int position = (Integer)recyclerGetItemPositionMethod.invoke(viewGroup, origin);
                  Logger.log(3, "inspectParentView() position of view inside recycler-adapter: %s", position);
                  return this.resolveChildPosition(position, mappedParent, viewGroup);
               } catch (Exception ex) {
                  Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("inspectParentView() reflection error: ")));
               }
            } else {
               if (bottomNavigationClass == null) {
                  try {
                     bottomNavigationClass = Class.forName("com.google.android.material.bottomnavigation.BottomNavigationView");
                  } catch (Exception ex) {
                     Logger.log(6, "Couldn't find RecyclerView class. error: %s", ex.getMessage());
                     bottomNavigationClass = TextView.class;
                  }
               }

               if (bottomNavigationClass.isAssignableFrom(viewGroup.getClass())) {
                  mappedParent.listType = 30;
                  // When the touched view is not a BaselineLayout but its parent entry is, the
                  // view is dropped so the BaselineLayout becomes the first entry.
                  if (!path.get(0).className.equals("com.google.android.material.internal.BaselineLayout")) {
                     if (path.get(1).className.equals("com.google.android.material.internal.BaselineLayout")) {
                        path.remove(0);
                     }
                  }
                  return viewGroup.indexOfChild(origin);
               }
            }

            return this.inspectParentView(viewGroup);
         }
      }
   }

   /**
    * A list whose class name contains DropDownListView returns the position as is. Otherwise a
    * special list that resolves by id returns the position unless it is -1. A special list that
    * does not resolve by id keeps climbing so an outer list can supply the position. Anything else
    * gives -1.
    */
   public final int resolveChildPosition(int inspectParentPosition, MappedView mappedListItem, ViewGroup viewGroup) {
      if (viewGroup.getClass().toString().contains("DropDownListView")) {
         return inspectParentPosition;
      } else if (mappedListItem.isSpecialListType() && inspectParentPosition != -1 && mappedListItem.resolveViewById()) {
         return inspectParentPosition;
      } else {
         return !mappedListItem.resolveViewById() && mappedListItem.isSpecialListType() ? this.inspectParentView(viewGroup) : -1;
      }
   }

   /**
    * Scans up from index 1, remembering the last special-list entry as the marker. At the first
    * entry after a marker that resolves by id, the path is cut just after it and the marker
    * returned: leaf, X, List, Y(id), Z becomes leaf, X, List, Y and returns 2. If no such entry
    * follows, the path is unchanged and the last marker, or -1, is returned.
    */
   public final int trimPathAtMarker() {
      int marker = -1;

      for(int i = 1; i < this.path.size(); ++i) {
         MappedView mappedView = this.path.get(i);
         if (mappedView.isSpecialListType()) {
            marker = i;
         } else if (marker != -1 && mappedView.resolveViewById()) {
            int trimAt = i + 1;
            this.path = this.path.subList(0, trimAt);
            return marker;
         }
      }

      return marker;
   }
}

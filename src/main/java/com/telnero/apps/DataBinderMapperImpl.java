/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A
 * switch then checks the root view's tag and builds the matching binding. Two nested holder tables
 * answer the reverse questions: which layout id a tag string names, and which name a BR variable
 * id has. collectDependencies returns the library's base adapters mapper as this mapper's one
 * dependency.
 */
package com.telnero.apps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnero.apps.databinding.ActivityExtendedProfileBindingImpl;
import com.telnero.apps.databinding.ActivityFriendListBindingImpl;
import com.telnero.apps.databinding.ActivityFriendsProfileBindingImpl;
import com.telnero.apps.databinding.ContentProfileActivityBindingImpl;
import com.telnero.apps.databinding.ContentProfileEducationBindingImpl;
import com.telnero.apps.databinding.ContentProfilePersonalBindingImpl;
import com.telnero.apps.databinding.FriendListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEXTENDEDPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 2;

  private static final int LAYOUT_ACTIVITYFRIENDSPROFILE = 3;

  private static final int LAYOUT_CONTENTPROFILEACTIVITY = 4;

  private static final int LAYOUT_CONTENTPROFILEEDUCATION = 5;

  private static final int LAYOUT_CONTENTPROFILEPERSONAL = 6;

  private static final int LAYOUT_FRIENDLISTITEM = 7;

  /**
   * Sized for the seven layouts, keyed by R.layout id, with the local numbers above as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.activity_extended_profile, LAYOUT_ACTIVITYEXTENDEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.activity_friends_profile, LAYOUT_ACTIVITYFRIENDSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.content_profile_activity, LAYOUT_CONTENTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.content_profile_education, LAYOUT_CONTENTPROFILEEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.content_profile_personal, LAYOUT_CONTENTPROFILEPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telnero.apps.R.layout.friend_list_item, LAYOUT_FRIENDLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.friend_list_item gives 7, while an id from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails with a RuntimeException for any
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXTENDEDPROFILE: {
          // Each case accepts only the exact string layout/<name>_0. Any other tag, such as one
          // from a different layout, throws IllegalArgumentException instead of building a
          // mismatched binding.
          if ("layout/activity_extended_profile_0".equals(tag)) {
            return new ActivityExtendedProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extended_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDLIST: {
          if ("layout/activity_friend_list_0".equals(tag)) {
            return new ActivityFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDSPROFILE: {
          if ("layout/activity_friends_profile_0".equals(tag)) {
            return new ActivityFriendsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEACTIVITY: {
          if ("layout/content_profile_activity_0".equals(tag)) {
            return new ContentProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEEDUCATION: {
          if ("layout/content_profile_education_0".equals(tag)) {
            return new ContentProfileEducationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_education is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPROFILEPERSONAL: {
          if ("layout/content_profile_personal_0".equals(tag)) {
            return new ContentProfilePersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_profile_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDLISTITEM: {
          if ("layout/friend_list_item_0".equals(tag)) {
            return new FriendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friend_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // none of the layouts is a <merge>
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the inverse of the tag check: "layout/friend_list_item_0" gives
    // R.layout.friend_list_item. A null or unknown tag gives 0, the same "absent" value
    // getDataBinder uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "profile". Any other id gives null, since SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh list holding one new mapper from the library's baseAdapters package is built on
    // every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises a nested static class only on first access, so each table is built the
   * first time convertBrIdToString or getLayoutId needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.profile, "profile");
    }
  }

  /**
   * These keys must stay identical to the strings tested in getDataBinder, or a tag accepted there
   * would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_extended_profile_0", com.telnero.apps.R.layout.activity_extended_profile);
      sKeys.put("layout/activity_friend_list_0", com.telnero.apps.R.layout.activity_friend_list);
      sKeys.put("layout/activity_friends_profile_0", com.telnero.apps.R.layout.activity_friends_profile);
      sKeys.put("layout/content_profile_activity_0", com.telnero.apps.R.layout.content_profile_activity);
      sKeys.put("layout/content_profile_education_0", com.telnero.apps.R.layout.content_profile_education);
      sKeys.put("layout/content_profile_personal_0", com.telnero.apps.R.layout.content_profile_personal);
      sKeys.put("layout/friend_list_item_0", com.telnero.apps.R.layout.friend_list_item);
    }
  }
}

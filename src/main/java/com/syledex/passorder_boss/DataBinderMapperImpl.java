/*
 * Resolves layout resource ids and root-view tags to data-binding classes for three layouts,
 * choosing the landscape or portrait variant from the tag string. getDataBinder first narrows the
 * resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP and then compares the tag.
 * getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns the ids declared in BR back into their names. collectDependencies
 * returns new instances of the base-adapter mapper and seventeen module mappers.
 */
package com.syledex.passorder_boss;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syledex.passorder_boss.databinding.ActivityFeatureSplashBindingLandImpl;
import com.syledex.passorder_boss.databinding.ActivityFeatureSplashBindingPortImpl;
import com.syledex.passorder_boss.databinding.ActivityMainBindingLandImpl;
import com.syledex.passorder_boss.databinding.ActivityMainBindingPortImpl;
import com.syledex.passorder_boss.databinding.FragmentMenuManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFEATURESPLASH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTMENUMANAGE = 3;

  /**
   * Maps each registered R.layout id to a value from 1 to 3; SparseIntArray.get returns 0 for
   * unknown keys, which is why the constants start at 1 and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_splash, LAYOUT_ACTIVITYFEATURESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_manage, LAYOUT_FRAGMENTMENUMANAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered layout id yields 0, skips every tag check and falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells the landscape and portrait variants apart, so a
      // missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for activity_main the lookup yields 2, and a tag of layout-land/activity_main_0
      // selects ActivityMainBindingLandImpl; any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEATURESPLASH: {
          if ("layout-land/activity_feature_splash_0".equals(tag)) {
            return new ActivityFeatureSplashBindingLandImpl(component, view);
          }
          if ("layout-port/activity_feature_splash_0".equals(tag)) {
            return new ActivityFeatureSplashBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-port/activity_main_0".equals(tag)) {
            return new ActivityMainBindingPortImpl(component, view);
          }
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUMANAGE: {
          if ("layout/fragment_menu_manage_0".equals(tag)) {
            return new FragmentMenuManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_manage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the three registered layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Array form for a layout with several root views; a null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence; no branch builds a binding,
      // so a registered layout whose first view is tagged still gets null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same "not found" value the id lookup uses; for example,
    // layout-port/activity_main_0 returns R.layout.activity_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the number of mappers added below, and every call builds new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.alarm.DataBinderMapperImpl());
    result.add(new com.ralrarix.analysis.DataBinderMapperImpl());
    result.add(new com.ralrarix.business_hour.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.data.DataBinderMapperImpl());
    result.add(new com.ralrarix.datastore.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.login.DataBinderMapperImpl());
    result.add(new com.ralrarix.menu.DataBinderMapperImpl());
    result.add(new com.ralrarix.order.DataBinderMapperImpl());
    result.add(new com.ralrarix.printer.DataBinderMapperImpl());
    result.add(new com.ralrarix.reward.DataBinderMapperImpl());
    result.add(new com.ralrarix.service.DataBinderMapperImpl());
    result.add(new com.ralrarix.setting.DataBinderMapperImpl());
    result.add(new com.ralrarix.story.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of the BR constants, so its keys must stay in step with the ids declared there.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Five tags map to three layout ids because the splash and main layouts each have a landscape
   * tag and a portrait tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout-land/activity_feature_splash_0", R.layout.activity_feature_splash);
      sKeys.put("layout-port/activity_feature_splash_0", R.layout.activity_feature_splash);
      sKeys.put("layout-port/activity_main_0", R.layout.activity_main);
      sKeys.put("layout-land/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_menu_manage_0", R.layout.fragment_menu_manage);
    }
  }
}

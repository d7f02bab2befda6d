/*
 * Maps this module's layout resources to their data-binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local code from 1 to 5. The root view's tag
 * must then equal the expected "layout/<name>_0" string before the matching BindingImpl is
 * constructed. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns property ids into names. collectDependencies lists the mappers of
 * other modules, so ids unknown here can be resolved by them.
 */
package com.ralrarix.business_hour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.business_hour.databinding.ActivityBusinessHourSettingBindingImpl;
import com.ralrarix.business_hour.databinding.ActivityHolidaySettingBindingImpl;
import com.ralrarix.business_hour.databinding.ActivityHourSettingBindingImpl;
import com.ralrarix.business_hour.databinding.ListItemEditBusinessHourBindingImpl;
import com.ralrarix.business_hour.databinding.ListItemEditHolidayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBUSINESSHOURSETTING = 1;

  private static final int LAYOUT_ACTIVITYHOLIDAYSETTING = 2;

  private static final int LAYOUT_ACTIVITYHOURSETTING = 3;

  private static final int LAYOUT_LISTITEMEDITBUSINESSHOUR = 4;

  private static final int LAYOUT_LISTITEMEDITHOLIDAY = 5;

  /**
   * Capacity 5 matches the five layouts registered below; keys are resource ids and values are
   * local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_hour_setting, LAYOUT_ACTIVITYBUSINESSHOURSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday_setting, LAYOUT_ACTIVITYHOLIDAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hour_setting, LAYOUT_ACTIVITYHOURSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edit_business_hour, LAYOUT_LISTITEMEDITBUSINESSHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_edit_holiday, LAYOUT_LISTITEMEDITHOLIDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 here
    // means the layout does not belong to this module.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout was inflated. A missing tag is treated as an
      // error rather than a quiet null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUSINESSHOURSETTING: {
          // Only the _0 tag is accepted. For example, a root tagged
          // "layout/activity_holiday_setting_0" passed with
          // R.layout.activity_business_hour_setting reaches the throw below instead of being bound
          // to the wrong class.
          if ("layout/activity_business_hour_setting_0".equals(tag)) {
            return new ActivityBusinessHourSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_hour_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYSETTING: {
          if ("layout/activity_holiday_setting_0".equals(tag)) {
            return new ActivityHolidaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOURSETTING: {
          if ("layout/activity_hour_setting_0".equals(tag)) {
            return new ActivityHourSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hour_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEDITBUSINESSHOUR: {
          if ("layout/list_item_edit_business_hour_0".equals(tag)) {
            return new ListItemEditBusinessHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_edit_business_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEDITHOLIDAY: {
          if ("layout/list_item_edit_holiday_0".equals(tag)) {
            return new ListItemEditHolidayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_edit_holiday is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids fall through to null, which leaves the view to another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload; an empty or null array has nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This overload builds no binding: it returns null, or
      // throws when a known layout's first view has no tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, meaning "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id, including 1, gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, initialised on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each string here must stay identical to the one
   * compared there, or getLayoutId returns 0 for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_business_hour_setting_0", R.layout.activity_business_hour_setting);
      sKeys.put("layout/activity_holiday_setting_0", R.layout.activity_holiday_setting);
      sKeys.put("layout/activity_hour_setting_0", R.layout.activity_hour_setting);
      sKeys.put("layout/list_item_edit_business_hour_0", R.layout.list_item_edit_business_hour);
      sKeys.put("layout/list_item_edit_holiday_0", R.layout.list_item_edit_holiday);
    }
  }
}

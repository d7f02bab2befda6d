/*
 * Connects this module's layouts to their binding classes for the data binding library and lists
 * the mappers of other modules it depends on. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant; the root view's tag is then checked before
 * a binding is built. getLayoutId goes the other way, from a tag string to a resource id. All
 * lookup tables are static and filled in static initializers, so they are shared by every
 * instance.
 */
package com.ralrarix.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.setting.databinding.ActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above 0, because 0 is what the lookup returns for a layout this module does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 1;

  /**
   * Holds one entry per layout of this module, so its capacity is 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id from another module skips the
    // block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag tells which layout variant inflated the view, so a binding cannot be chosen
      // without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTING: {
          // The tag must match exactly: "layout/activity_setting_0" builds the binding, and any
          // other string, such as a different variant suffix, throws below.
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps the later read of views[0] from failing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry returns 0 rather than null, because the result is unboxed into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table give null; for example, 1 is not registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.business_hour.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.event.DataBinderMapperImpl());
    result.add(new com.ralrarix.laboratory.DataBinderMapperImpl());
    result.add(new com.ralrarix.password.DataBinderMapperImpl());
    result.add(new com.ralrarix.printer.DataBinderMapperImpl());
    result.add(new com.ralrarix.reward.DataBinderMapperImpl());
    result.add(new com.ralrarix.service.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, this table is built only when it is first accessed, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must stay identical to the tag string compared in getDataBinder, or the two
      // lookups will disagree.
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
    }
  }
}

/*
 * Maps this module's three layouts to their data binding classes. A layout resource id becomes a
 * local code from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId works the other way, from tag to resource id, and collectDependencies lists the
 * mappers of other modules.
 */
package com.ralrarix.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.order.databinding.ActivityFeatureOrderBindingImpl;
import com.ralrarix.order.databinding.ActivityFeatureOrderDetailBindingImpl;
import com.ralrarix.order.databinding.FragmentOrderHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYFEATUREORDER = 1;

  private static final int LAYOUT_ACTIVITYFEATUREORDERDETAIL = 2;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 3;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 3; 0 stays free because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_order, LAYOUT_ACTIVITYFEATUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feature_order_detail, LAYOUT_ACTIVITYFEATUREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the lookup gets 0 here and falls through to return null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEATUREORDER: {
          // Example: a view inflated from activity_feature_order with tag
          // "layout/activity_feature_order_0" yields ActivityFeatureOrderBindingImpl, while a tag
          // ending in _1, or any other string, throws.
          if ("layout/activity_feature_order_0".equals(tag)) {
            return new ActivityFeatureOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREORDERDETAIL: {
          if ("layout/activity_feature_order_detail_0".equals(tag)) {
            return new ActivityFeatureOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERHISTORY: {
          if ("layout/fragment_order_history_0".equals(tag)) {
            return new FragmentOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup; otherwise only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout whose first view has a tag still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value a missing layout key gives above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key; only id 0 is mapped, so any other id yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below; a new dependency module needs its
    // own add call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.event.DataBinderMapperImpl());
    result.add(new com.ralrarix.service.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes: each map is filled in its static block the first time that class is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_feature_order_0", R.layout.activity_feature_order);
      sKeys.put("layout/activity_feature_order_detail_0", R.layout.activity_feature_order_detail);
      sKeys.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
    }
  }
}

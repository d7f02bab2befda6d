/*
 * Answers the framework's layout-id, tag and BR-name queries for this module. getDataBinder only
 * validates tags and returns null, getLayoutId maps every tag to 0, convertBrIdToString knows id 0
 * alone, and collectDependencies names the five mappers the framework consults instead.
 */
package com.ralrarix.analysis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module declares no binding layouts of its own, so both lookup tables are empty and binding
 * requests fall through to the dependency mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Size 0 and never filled, so get always yields 0 and neither getDataBinder overload reaches its
   * tag check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray returns 0 for a missing key, so any layout not in the table skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id means the layout belongs to this module, and inflated binding roots must carry
    // a tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached only for a layout this module owns, which cannot happen while the table is
        // empty.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null tells the data binding framework to try the mappers from
    // collectDependencies().
    return null;
  }

  /**
   * Variant for layouts bound as several top-level views rather than one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty or null view array has no root to inspect, so null is returned before views[0] is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * 0 means "unknown layout" for a null tag or one that is absent from the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // With the map empty this is null for every tag, so the method returns 0 for any input.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, because only _all is registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so their layouts resolve through this one; omitting one
   * makes its bindings fail to inflate.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each entry is a fresh instance created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single _all entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId; it is created empty and nothing adds to
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

}

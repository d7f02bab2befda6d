/*
 * Maps layout resource ids and view tags in this module to binding classes, and lists the other
 * modules' mappers to consult. getDataBinder turns a layout id into a local constant through a
 * sparse lookup. It checks the root view's tag and builds FragmentRewardHistoryBindingImpl when
 * the tag matches. getLayoutId does the reverse lookup from a tag string to the layout resource
 * id. Layouts that are not registered yield null or 0, so a caller can try the mappers that
 * collectDependencies returns.
 */
package com.ralrarix.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.reward.databinding.FragmentRewardHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not from this module".
   */
  private static final int LAYOUT_FRAGMENTREWARDHISTORY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_history, LAYOUT_FRAGMENTREWARDHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_reward_history maps to 1 and reaches the switch; any other
    // layout id maps to 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a layout variant, so it fails fast instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREWARDHISTORY: {
          // Only the exact tag string is accepted; a layout id that is known here but carries a
          // different tag throws instead of falling through.
          if ("layout/fragment_reward_history_0".equals(tag)) {
            return new FragmentRewardHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant: null or empty input yields null, and a known layout id whose first view
   * has no tag throws. Every other case returns null, because no layout here is matched through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null tag or an unknown tag, the same "not found" value the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has an entry, so every other id returns SparseArray's default, null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Capacity 5 equals the number of mappers added below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Built on first use of the nested class, so the table is not filled until a BR name is
   * requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag to resource id, also built lazily when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_reward_history_0", com.ralrarix.reward.R.layout.fragment_reward_history);
    }
  }
}

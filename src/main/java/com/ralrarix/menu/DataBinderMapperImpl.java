/*
 * Maps this module's seven data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local id from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal the exact "layout/<name>_0" string before the matching binding implementation is
 * built. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies lists the five further mappers, from the
 * data-binding library and other modules, that this one depends on.
 */
package com.ralrarix.menu;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must never
   * be a real entry.
   */
  private static final int LAYOUT_ACTIVITYMENUCATEGORY = 1;

  private static final int LAYOUT_FEATUREADDOPTION = 2;

  private static final int LAYOUT_FEATURECATEGORYSEQUENCE = 3;

  private static final int LAYOUT_FEATUREMENUSEQUENCE = 4;

  private static final int LAYOUT_FRAGMENTCATEGORYMENU = 5;

  private static final int LAYOUT_FRAGMENTMENUCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTOPTIONGROUP = 7;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.activity_menu_category, LAYOUT_ACTIVITYMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.feature_add_option, LAYOUT_FEATUREADDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.feature_category_sequence, LAYOUT_FEATURECATEGORYSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.feature_menu_sequence, LAYOUT_FEATUREMENUSEQUENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.fragment_category_menu, LAYOUT_FRAGMENTCATEGORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.fragment_menu_category, LAYOUT_FRAGMENTMENUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.menu.R.layout.fragment_option_group, LAYOUT_FRAGMENTOPTIONGROUP);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below and ends in null, which tells the caller
    // this module has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is rejected outright rather than answered
      // with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.feature_add_option looks up to 2, so the second case runs and a view
      // tagged "layout/feature_add_option_0" gets a FeatureAddOptionBindingImpl. Any other tag,
      // even on that same layout, throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMENUCATEGORY: {
          if ("layout/activity_menu_category_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.ActivityMenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREADDOPTION: {
          if ("layout/feature_add_option_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FeatureAddOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_add_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURECATEGORYSEQUENCE: {
          if ("layout/feature_category_sequence_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FeatureCategorySequenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_category_sequence is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREMENUSEQUENCE: {
          if ("layout/feature_menu_sequence_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FeatureMenuSequenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_menu_sequence is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMENU: {
          if ("layout/fragment_category_menu_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FragmentCategoryMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUCATEGORY: {
          if ("layout/fragment_menu_category_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FragmentMenuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONGROUP: {
          if ("layout/fragment_option_group_0".equals(tag)) {
            return new com.ralrarix.menu.databinding.FragmentOptionGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_group is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. Whether or not that check passes,
    // this overload returns null for every layout in this module.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which is the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null, which is turned into 0 here instead of being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup, so only id 0 yields a
    // name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. The list is rebuilt with new mapper
    // instances on every call.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java's class-initialisation rules, its table is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table. Its keys are the same strings getDataBinder compares against, so the
   * two tables must change together.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_menu_category_0", com.ralrarix.menu.R.layout.activity_menu_category);
      sKeys.put("layout/feature_add_option_0", com.ralrarix.menu.R.layout.feature_add_option);
      sKeys.put("layout/feature_category_sequence_0", com.ralrarix.menu.R.layout.feature_category_sequence);
      sKeys.put("layout/feature_menu_sequence_0", com.ralrarix.menu.R.layout.feature_menu_sequence);
      sKeys.put("layout/fragment_category_menu_0", com.ralrarix.menu.R.layout.fragment_category_menu);
      sKeys.put("layout/fragment_menu_category_0", com.ralrarix.menu.R.layout.fragment_menu_category);
      sKeys.put("layout/fragment_option_group_0", com.ralrarix.menu.R.layout.fragment_option_group);
    }
  }
}

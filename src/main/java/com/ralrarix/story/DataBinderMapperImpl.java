/*
 * Connects this module's four data-binding layouts to their binding classes. getDataBinder first
 * turns a resource layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag against the expected "layout/<name>_0" string and only after that builds
 * the matching binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a BR number into its variable name. collectDependencies lists the
 * mappers of the other modules this one relies on.
 */
package com.ralrarix.story;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrarix.story.databinding.DialogStoryBindingImpl;
import com.ralrarix.story.databinding.FragmentStoryBindingImpl;
import com.ralrarix.story.databinding.ListItemStoryDialogCommentBindingImpl;
import com.ralrarix.story.databinding.ListItemStoryDialogImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder a 0 means the layout is not registered here.
   */
  private static final int LAYOUT_DIALOGSTORY = 1;

  private static final int LAYOUT_FRAGMENTSTORY = 2;

  private static final int LAYOUT_LISTITEMSTORYDIALOGCOMMENT = 3;

  private static final int LAYOUT_LISTITEMSTORYDIALOGIMG = 4;

  /**
   * Keyed by R.layout resource id. The capacity of 4 matches the four entries added in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.story.R.layout.dialog_story, LAYOUT_DIALOGSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.story.R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.story.R.layout.list_item_story_dialog_comment, LAYOUT_LISTITEMSTORYDIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrarix.story.R.layout.list_item_story_dialog_img, LAYOUT_LISTITEMSTORYDIALOGIMG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId that is not in the table gives 0, this test fails, and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout registered here must carry a tag. A missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSTORY: {
          // Only the exact _0 tag is accepted. Any other tag value for this layout throws
          // IllegalArgumentException, and the message shows the tag that was received.
          if ("layout/dialog_story_0".equals(tag)) {
            return new DialogStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new FragmentStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORYDIALOGCOMMENT: {
          if ("layout/list_item_story_dialog_comment_0".equals(tag)) {
            return new ListItemStoryDialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_story_dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORYDIALOGIMG: {
          if ("layout/list_item_story_dialog_img_0".equals(tag)) {
            return new ListItemStoryDialogImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_story_dialog_img is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is none of the four registered layouts, because each case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches. A registered layout whose first view has a tag still ends in null here,
      // and only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrarix.common.DataBinderMapperImpl());
    result.add(new com.ralrarix.designsystem.DataBinderMapperImpl());
    result.add(new com.ralrarix.domain.DataBinderMapperImpl());
    result.add(new com.ralrarix.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built only when convertBrIdToString first touches it, through the
   * JVM's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys must stay identical to the tag literals checked in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_story_0", com.ralrarix.story.R.layout.dialog_story);
      sKeys.put("layout/fragment_story_0", com.ralrarix.story.R.layout.fragment_story);
      sKeys.put("layout/list_item_story_dialog_comment_0", com.ralrarix.story.R.layout.list_item_story_dialog_comment);
      sKeys.put("layout/list_item_story_dialog_img_0", com.ralrarix.story.R.layout.list_item_story_dialog_img);
    }
  }
}

/*
 * Concrete binding for the story list screen: it locates the five views, records the view model
 * and keeps the dirty bits, but binds no values into views. Flag 0x1 is reserved for the view
 * model and 0x2 for full invalidation; executeBindings only clears them, and onFieldChange ignores
 * every change because no observable slots exist.
 */
package com.ralrarix.story.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrarix.story.BR;
import com.ralrarix.story.R;
import com.ralrarix.story.StoryViewModel;

public class FragmentStoryBindingImpl extends FragmentStoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1–4 come from view ids; slot 0 is the root, found by its layout tag.
    sViewsWithIds.put(R.id.rv_story, 1);
    sViewsWithIds.put(R.id.cl_story_empty, 2);
    sViewsWithIds.put(R.id.iv_story_empty, 3);
    sViewsWithIds.put(R.id.tv_story_empty, 4);
  }

  public FragmentStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 matches the slot count 0–4 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // The SwipeRefreshLayout in slot 0 is the root; its locating tag is cleared.
    this.swipeRefreshLayoutStory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, so hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StoryViewModel ViewModel) {
    // Stores the reference only: no dirty bit, change notification or rebind request follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the bits under the lock so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

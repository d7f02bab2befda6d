/*
 * Keeps the story dialog views in step with a StoryDialogViewModel whose five values are
 * StateFlows: profile image URL, nickname, date and contents flow one way into views, while the
 * comment field is two-way. Each flow owns an observer slot (0–4) matching a dirty bit; an
 * emission sets that bit, a new view model sets 0x20, and full invalidation sets 0x40.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the flows whose
 * masks match, then writes the values into the views. Edits in the comment box travel back into
 * commentToPost through an inverse listener.
 */
package com.ralrarix.story.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.story.BR;
import com.ralrarix.story.R;
import com.ralrarix.story.dialog.StoryDialogViewModel;
import com.ralrarix.ui.bindingadapter.CommonBindingAdaptersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class DialogStoryBindingImpl extends DialogStoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids to binding-array slots 6–12 for views that carry an id but no expression; slots 0–5
    // hold the root and the bound views, located through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view_story_dialog, 6);
    sViewsWithIds.put(R.id.layoutStoryInfoContainer, 7);
    sViewsWithIds.put(R.id.rv_story_dialog_img, 8);
    sViewsWithIds.put(R.id.rv_story_dialog_comment, 9);
    sViewsWithIds.put(R.id.iv_story_dialog_close, 10);
    sViewsWithIds.put(R.id.view_story_dialog_divider, 11);
    sViewsWithIds.put(R.id.btn_story_dialog_post_comment, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener etStoryDialogCommentandroidTextAttrChanged = new InverseBindingListener() {
    // Runs whenever the comment EditText's text changes, once executeBindings has hooked it up;
    // with no view model or no flow the edit is dropped.
    @Override
    public void onChange() {
      // writes the edited text back to viewModel.commentToPost
      String text = TextViewBindingAdapter.getTextString(etStoryDialogComment);
      StoryDialogViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableStateFlow<String> viewModelCommentToPost = viewModel.getCommentToPost();
        if (viewModelCommentToPost != null) {
          // Setting the flow makes it emit, which marks bit 0x1 and re-runs setText with the same
          // text; the library adapter skips unchanged text, so the round trip does not loop.
          viewModelCommentToPost.setValue(text);
        }
      }
    }
  };

  public DialogStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the number of view slots (0–12) the layout maps into the bindings array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogStoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the count of StateFlow observer slots used by onFieldChange and
    // updateStateFlowRegistration.
    super(bindingComponent, root, 5
        , (Button) bindings[12]
        , (EditText) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[8]
        , (NestedScrollView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[11]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.etStoryDialogComment.setTag(null);
    this.ivStoryDialogProfile.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvStoryDialogContent.setTag(null);
    this.tvStoryDialogDate.setTag(null);
    this.tvStoryDialogNickname.setTag(null);
    // Attaches this binding to the root so it can be looked up from the view later.
    setRootTag(root);
    // Runs after the dirty field's initializer, so the all-ones start value is replaced by 0x40
    // and the first pass binds every view and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet every mask in executeBindings includes it, so all five flows are
        // re-read; 0x40 alone also reattaches the comment watcher.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // No included layouts exist, so only this binding's own bits decide.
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
      setViewModel((StoryDialogViewModel) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StoryDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of all five flow masks, so a new model, or null, makes every flow be fetched
      // from it and re-registered on the next pass.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration; returning true marks the
    // binding for rebinding, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCommentToPost((MutableStateFlow<String>) object, fieldId);
      case 1 :
        return onChangeViewModelProfileImgUrl((StateFlow<String>) object, fieldId);
      case 2 :
        return onChangeViewModelCreatedDate((StateFlow<String>) object, fieldId);
      case 3 :
        return onChangeViewModelContents((StateFlow<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNickname((StateFlow<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCommentToPost(MutableStateFlow<String> ViewModelCommentToPost, int fieldId) {
    // Only the whole-value notification counts; the bit tells executeBindings to re-read just this
    // flow.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProfileImgUrl(StateFlow<String> ViewModelProfileImgUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCreatedDate(StateFlow<String> ViewModelCreatedDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContents(StateFlow<String> ViewModelContents, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickname(StateFlow<String> ViewModelNickname, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so an emission landing mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelCommentToPostGetValue = null;
    MutableStateFlow<String> viewModelCommentToPost = null;
    StoryDialogViewModel viewModel = mViewModel;
    String viewModelProfileImgUrlGetValue = null;
    String viewModelCreatedDateGetValue = null;
    String viewModelContentsGetValue = null;
    StateFlow<String> viewModelCreatedDate = null;
    StateFlow<String> viewModelContents = null;
    StateFlow<String> viewModelProfileImgUrl = null;
    String viewModelNicknameGetValue = null;
    StateFlow<String> viewModelNickname = null;

    // 0x7f covers all seven bits; with none set, nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is 0x40 | 0x20 | 0x1. Example: nickname emits alone, dirty is 0x10, and only the 0x70
      // block runs, setting just the nickname text; a new view model gives 0x20, which matches
      // every block.
      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.commentToPost
          viewModelCommentToPost = viewModel.getCommentToPost();
        }
        // Points slot 0 at the current flow, dropping any previous one; with a null view model it
        // passes null and the slot stops observing.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCommentToPost);


        if (viewModelCommentToPost != null) {
          // read viewModel.commentToPost.value
          viewModelCommentToPostGetValue = viewModelCommentToPost.getValue();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.profileImgUrl
          viewModelProfileImgUrl = viewModel.getProfileImgUrl();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelProfileImgUrl);


        if (viewModelProfileImgUrl != null) {
          // read viewModel.profileImgUrl.value
          viewModelProfileImgUrlGetValue = viewModelProfileImgUrl.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.createdDate
          viewModelCreatedDate = viewModel.getCreatedDate();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCreatedDate);


        if (viewModelCreatedDate != null) {
          // read viewModel.createdDate.value
          viewModelCreatedDateGetValue = viewModelCreatedDate.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.contents
          viewModelContents = viewModel.getContents();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelContents);


        if (viewModelContents != null) {
          // read viewModel.contents.value
          viewModelContentsGetValue = viewModelContents.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.nickname
          viewModelNickname = viewModel.getNickname();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelNickname);


        if (viewModelNickname != null) {
          // read viewModel.nickname.value
          viewModelNicknameGetValue = viewModelNickname.getValue();
        }
      }
    }
    // Values stay null when their read block was skipped, but each write uses the same mask as its
    // read, so a view is only written right after its value is read.
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.etStoryDialogComment, viewModelCommentToPostGetValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Installed only under 0x40, not when the view model changes; the listener reads mViewModel
      // at call time, so it still follows a new model.
      TextViewBindingAdapter.setTextWatcher(this.etStoryDialogComment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etStoryDialogCommentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The image goes through the shared circle-crop adapter; a null URL, as with no view model,
      // is passed straight on.
      CommonBindingAdaptersKt.setImageByUrlToCircleCrop(this.ivStoryDialogProfile, viewModelProfileImgUrlGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.tvStoryDialogContent, viewModelContentsGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.tvStoryDialogDate, viewModelCreatedDateGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.tvStoryDialogNickname, viewModelNicknameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.commentToPost
      flag 1 (0x2L): viewModel.profileImgUrl
      flag 2 (0x4L): viewModel.createdDate
      flag 3 (0x8L): viewModel.contents
      flag 4 (0x10L): viewModel.nickname
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}

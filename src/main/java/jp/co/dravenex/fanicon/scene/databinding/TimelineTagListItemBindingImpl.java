/*
 * Keeps one tag row in step with its tag and the shared search view model. It shows the tag
 * prefixed with "#", and it checks and tints the radio button when the model's selected tag equals
 * this row's tag. A tap anywhere on the row is reported to the model's onClickTag. Setters and the
 * selected-tag LiveData hook set bits in mDirtyFlags and request a rebind: 0x1 for the selected
 * tag, 0x2 for the tag, 0x4 for the model and 0x8 for a full refresh. executeBindings then applies
 * them.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.co.dravenex.fanicon.core.designsystem.R;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.generated.callback.OnClickListener;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel;

public class TimelineTagListItemBindingImpl extends TimelineTagListItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view in the row layout is bound, so mapBindings fills three slots: the
   * root, the tag name and the radio button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public TimelineTagListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TimelineTagListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed LiveData field, id 0, which is the model's selected tag.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (RadioButton) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagName.setTag(null);
    this.timelineTagRadioBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full refresh; 0x8 lies inside both the 0xa and 0xf masks.
      mDirtyFlags = 0x8L;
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
    // Accepts only the tag and viewModel ids; any other id returns false.
    if (BR.tag == variableId) {
      setTag((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((TimelineSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTag(@Nullable String Tag) {
    this.mTag = Tag;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tag);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TimelineSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedTag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTag(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedTag, int fieldId) {
    // Only whole-value changes mark the selection dirty; returning true makes the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change during this pass leaves bits
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tag = mTag;
    java.lang.String tagText = null;
    LiveData<String> viewModelSelectedTag = null;
    int timelineTagRadioBtnTintColor = 0;
    jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel viewModel = mViewModel;
    java.lang.String viewModelSelectedTagValue = null;
    boolean tagSelected = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xa means the tag changed or a full refresh is due. A tag of "music" gives "#music", and
        // a null tag gives "#null" by string concatenation.
        if ((dirtyFlags & 0xaL) != 0) {
            // read "#" + tag
            tagText = "#" + tag;
        }

        // Runs on any dirty bit, since the checked state depends on both the tag and the
        // selection.
        if (viewModel != null) {
            // read viewModel.selectedTag
            viewModelSelectedTag = viewModel.getSelectedTag();
        }
        updateLiveDataRegistration(0, viewModelSelectedTag);


        if (viewModelSelectedTag != null) {
            // read viewModel.selectedTag.getValue()
            viewModelSelectedTagValue = viewModelSelectedTag.getValue();
        }


        // read viewModel.selectedTag.getValue() == tag
        tagSelected = android.text.TextUtils.equals(viewModelSelectedTagValue, tag);
        // TextUtils.equals treats two nulls as equal, so a null tag is checked while nothing is
        // selected, including when the model is null. A selected "music" on a "music" row gives
        // the accent blue tint, and any other row gets the secondary color.
        if ((dirtyFlags & 0xfL) != 0) {
            if (tagSelected) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read viewModel.selectedTag.getValue() == tag ? texticons_color_accent_onsurface_accent_blue : texticons_color_default_onsurface_secondary
        timelineTagRadioBtnTintColor = getColorFromResource(timelineTagRadioBtn, (tagSelected) ? (R.color.texticons_color_accent_onsurface_accent_blue) : (R.color.texticons_color_default_onsurface_secondary));
    }

        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh; the listener reads mTag and mViewModel at tap
            // time, so later changes need no new listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tagName, tagText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Button tint lists exist from API 21 on, so older devices keep the default tint but
            // still get the checked state below.
            if (getBuildSdkInt() >= 21) {

                this.timelineTagRadioBtn.setButtonTintList(Converters.convertColorToColorStateList(timelineTagRadioBtnTintColor));
            }
            CompoundButtonBindingAdapter.setChecked(this.timelineTagRadioBtn, tagSelected);
        }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // tag
    java.lang.String tag = mTag;
    // viewModel
    jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Local copies keep the check and the call on the same model; without a model the tap does
    // nothing, and the tag passed on may be null.
    if (viewModelJavaLangObjectNull) {

        viewModel.onClickTag(tag);
    }
  }
}

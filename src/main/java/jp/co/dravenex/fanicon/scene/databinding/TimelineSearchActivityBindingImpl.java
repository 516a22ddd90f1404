/*
 * Keeps the timeline search screen in step with its view model. It watches the model's
 * selected-tag and tags LiveData and shows either the tag list or the no-tag text, depending on
 * whether tags exist. It tints the selected-tag button by whether a tag is selected, and asks the
 * model to fetch tags when the list is scrolled to the bottom. Setters and LiveData hooks only set
 * bits in mDirtyFlags and request a rebind: 0x1 for the selected tag, 0x2 for the tag list, 0x4
 * for the model and 0x8 for a full refresh. executeBindings later takes those bits and updates
 * just the views they cover.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.dravenex.fanicon.core.util.extend.RecyclerViewKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.generated.callback.Function0;
import jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel;

import kotlin.Unit;

public class TimelineSearchActivityBindingImpl extends TimelineSearchActivityBinding implements Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no bound expressions, so mapBindings puts them in slots 4 and 5,
    // after the root and the three bound views in slots 0 to 3.
    sViewsWithIds.put(R.id.top_layout, 4);
    sViewsWithIds.put(R.id.button_dismiss, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final kotlin.jvm.functions.Function0 mCallback2;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public TimelineSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The six slots are the root, tag list, no-tag text, selected-tag button, top layout and
    // dismiss button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TimelineSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 counts the observed LiveData fields: id 0 is the selected tag and id 1 the tag list,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the layout markers used for mapping, which frees the views' tag
    // slots.
    this.mboundView0.setTag(null);
    this.tagList.setTag(null);
    this.tagSelectedBtn.setTag(null);
    this.timelineSearchNoTag.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new Function0(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-refresh bit; 0x8 falls inside both the 0xd and 0xe
      // masks, so every view group is recomputed.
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
    // Only the viewModel variable is known here; any other id returns false, and a value for this
    // id that is not a TimelineSearchViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((TimelineSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
      case 1 :
        return onChangeViewModelTags((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedTag(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedTag, int fieldId) {
    // Only whole-value changes, reported as BR._all, mark the selected tag dirty; returning true
    // makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTags(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelTags, int fieldId) {
    // Follows the same rule as the selected tag, marking bit 0x2 for the tag list.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSelectedTagValue = null;
    List<String> tags = null;
    LiveData<List<String>> viewModelTags = null;
    int timelineSearchNoTagVisibility = 0;
    int tagListVisibility = 0;
    int tagSelectedBtnTintColor = 0;
    int colorDefaultOnsurfaceSecondary = 0;
    boolean viewModelSelectedTagNull = false;
    LiveData<String> viewModelSelectedTag = null;
    boolean tagsNotEmpty = false;
    boolean tagsEmpty = false;
    int tagsSize = 0;
    jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedTag
                viewModelSelectedTag = viewModel.getSelectedTag();
            }
            // Moves the observer to the current LiveData, or drops it when the model or its
            // selectedTag is null, so that later value changes reach onFieldChange.
            updateLiveDataRegistration(0, viewModelSelectedTag);


            if (viewModelSelectedTag != null) {
                // read viewModel.selectedTag.getValue()
                viewModelSelectedTagValue = viewModelSelectedTag.getValue();
            }


            // read viewModel.selectedTag.getValue() == null
            viewModelSelectedTagNull = (viewModelSelectedTagValue) == (null);
            if ((dirtyFlags & 0xdL) != 0) {
                // Bit 0x80 records a null selection, so the secondary color is read only when it
                // will be used.
                if (viewModelSelectedTagNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read viewModel.tags
                viewModelTags = viewModel.getTags();
            }
            updateLiveDataRegistration(1, viewModelTags);


            if (viewModelTags != null) {
                // read viewModel.tags.getValue()
                tags = viewModelTags.getValue();
            }


            // A null model, LiveData or list leaves the size at 0, which counts as empty.
            if (tags != null) {
                // read viewModel.tags.getValue().size()
                tagsSize = tags.size();
            }


            // read viewModel.tags.getValue().size() > 0
            tagsNotEmpty = (tagsSize) > (0);
            // read viewModel.tags.getValue().size() < 1
            tagsEmpty = (tagsSize) < (1);
            if ((dirtyFlags & 0xeL) != 0) {
                if (tagsNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Three tags give size 3, so the list is VISIBLE and the no-tag text INVISIBLE; zero
            // or null tags swap the two. INVISIBLE keeps the hidden view's space in the layout.
            if ((dirtyFlags & 0xeL) != 0) {
                if (tagsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.tags.getValue().size() > 0 ? View.VISIBLE : View.INVISIBLE
            tagListVisibility = ((tagsNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.tags.getValue().size() < 1 ? View.VISIBLE : View.INVISIBLE
            timelineSearchNoTagVisibility = ((tagsEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    }

    if ((dirtyFlags & 0x80L) != 0) {
        colorDefaultOnsurfaceSecondary = getColorFromResource(tagSelectedBtn, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_secondary);
    }

    if ((dirtyFlags & 0xdL) != 0) {
        // A null selected tag gives the secondary text color, and any non-null value gives the
        // accent blue.
        if (viewModelSelectedTagNull) {
                tagSelectedBtnTintColor = colorDefaultOnsurfaceSecondary;
        }
        else {
                tagSelectedBtnTintColor = getColorFromResource(tagSelectedBtn, jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_blue_accent_blue);
        }
    }

        if ((dirtyFlags & 0xeL) != 0) {

            this.tagList.setVisibility(tagListVisibility);
            this.timelineSearchNoTag.setVisibility(timelineSearchNoTagVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, so setting a new model does not attach the listener
            // again.
            RecyclerViewKt.onScrolledBottom(this.tagList, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Background tint lists exist from API 21 on, so older devices keep the default
            // background.
            if (getBuildSdkInt() >= 21) {

                this.tagSelectedBtn.setBackgroundTintList(Converters.convertColorToColorStateList(tagSelectedBtnTintColor));
            }
        }
  }

  // callback impls
  @Override
  public final Unit _internalCallbackInvoke(int sourceId) {
    // localize variables for thread safety
    // viewModel
    jp.co.dravenex.fanicon.scene.search.TimelineSearchViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is copied to a local first, so a concurrent setViewModel cannot null it between
    // the check and the call; with no model, the scroll event does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.fetchTags();
    }
    return null;
  }
}

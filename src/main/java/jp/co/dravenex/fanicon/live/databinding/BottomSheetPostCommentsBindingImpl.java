/*
 * Concrete binding for bottom_sheet_post_comments that only locates views and binds no variables,
 * observables or expressions. The public constructor has mapBindings walk the inflated tree into
 * an 11-slot array, with slot 0 for the root and slots 1 to 10 filled by id from sViewsWithIds.
 * The private constructor then casts each slot into the base class fields. The dirty flag still
 * passes through invalidateAll and executeBindings, which only set and clear it.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.R;

public class BottomSheetPostCommentsBindingImpl extends BottomSheetPostCommentsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot; the base constructor takes them in another order, e.g. slot 3
   * becomes headerCloseButton, its second view argument.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_drag_handle_view, 1);
    sViewsWithIds.put(R.id.header_title, 2);
    sViewsWithIds.put(R.id.header_close_button, 3);
    sViewsWithIds.put(R.id.header_touch_target, 4);
    sViewsWithIds.put(R.id.post_comments_view, 5);
    sViewsWithIds.put(R.id.input_divider, 6);
    sViewsWithIds.put(R.id.image_preview_layout, 7);
    sViewsWithIds.put(R.id.image_preview, 8);
    sViewsWithIds.put(R.id.image_preview_cancel, 9);
    sViewsWithIds.put(R.id.post_comment_input, 10);
  }

  public BottomSheetPostCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the slot count: the root plus the ten ids put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BottomSheetPostCommentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since this binding tracks nothing observable.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[8]
        , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (jp.co.dravenex.fanicon.core.view.input2.FaniconInputView) bindings[10]
        , (jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.ui.xml.PostCommentsView) bindings[5]
        );
    // Clears the root's tag so no layout marker stays on it; setRootTag then stores this binding
    // on the root, where a later bind on the same view can find it.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag; setting it keeps hasPendingBindings true until executeBindings
        // runs.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since this class holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so running the bindings only marks this binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for chat_controls_view that nests the TimestampTooltipViewBinding of an
 * included layout and forwards work to it. sIncludes reserves slot 1 for that include, and
 * sViewsWithIds places the other views in slots 2 to 6. The tooltip is registered as local field
 * 0, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each reach the
 * child as well. No variables are bound, so the own dirty bits only record an invalidation or a
 * change in the child.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class ChatControlsViewBindingImpl extends ChatControlsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total; setIncludes(0, ...) says the root in slot 0 holds one
    // timestamp_tooltip_view include, mapped into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[]{"timestamp_tooltip_view"},
        new int[]{1},
        new int[]{R.layout.timestamp_tooltip_view});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 come from view ids; slot 0 is the root and slot 1 the include.
    sViewsWithIds.put(R.id.bottom_controls_background, 2);
    sViewsWithIds.put(R.id.tooltip_guideline, 3);
    sViewsWithIds.put(R.id.btn_comments, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.btn_timestamp, 6);
  }

  /**
   * Bit 0 marks a tooltip change and bit 1 a full invalidation; -1 sets every bit until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ChatControlsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ChatControlsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one local field, which onFieldChange handles as id 0 for the tooltip.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (jp.co.dravenex.fanicon.live.databinding.TimestampTooltipViewBinding) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
    this.chatControls.setTag(null);
    // Makes tooltip a child of this binding, so its rebinding runs through this one.
    setContainedBinding(this.tooltip);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so both rebind on the next pass.
    tooltip.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A dirty child counts as pending here, e.g. own flags 0 with the tooltip dirty still returns
    // true.
    if (tooltip.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle as this one.
    tooltip.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 exists, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTooltip((jp.co.dravenex.fanicon.live.databinding.TimestampTooltipViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTooltip(
      jp.co.dravenex.fanicon.live.databinding.TimestampTooltipViewBinding TooltipObj, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0; a change to any single property returns
    // false here.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears own flags first, then runs the child's pending bindings; no expression here reads bit
    // 0.
    executeBindingsOn(tooltip);
  }
  /* flag mapping
      flag 0 (0x1L): tooltip
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for live_publish_activity. The public constructor scans the inflated tree into
 * an eight-slot array, passes the slots to the parent constructor and registers the included
 * artwork binding as a child. The layout binds no variables, so the only state is mDirtyFlags,
 * guarded by synchronized(this). Invalidation, pending checks, the lifecycle owner and execution
 * all forward to the artwork binding, so it refreshes along with this one.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;

public class LivePublishActivityBindingImpl extends LivePublishActivityBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // The view in slot 1 holds the live_artwork include, and the binding for that include is
    // placed in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"live_artwork"},
        new int[] {3},
        new int[] {jp.co.dravenex.fanicon.live.R.layout.live_artwork});
    // Views with ids land at the slot given here; slots 0 and 1 have no entry and are cleared of
    // their tags in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.indicator, 2);
    sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.qalive_publish_video, 4);
    sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_publish_preview_container, 5);
    sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_participant_preview_layout, 6);
    sViewsWithIds.put(jp.co.dravenex.fanicon.live.R.id.live_publish_content, 7);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public LivePublishActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LivePublishActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 1 is the local-field count: field 0 is the artwork binding, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (android.widget.GridLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        );
    // Registers the child so changes in the included binding reach onFieldChange as local field 0.
    setContainedBinding(this.livePublishRadioArtwork);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any earlier flags; the nonzero value makes
        // hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    livePublishRadioArtwork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (livePublishRadioArtwork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is reported as handled and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    livePublishRadioArtwork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLivePublishRadioArtwork((jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLivePublishRadioArtwork(jp.co.dravenex.fanicon.live.databinding.LiveArtworkBinding LivePublishRadioArtwork, int fieldId) {
    // Only a change to all of the child's properties marks bit 0; a single-field change returns
    // false and leaves the flags alone.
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
      // Flags are cleared before the child runs, so a change raised during executeBindingsOn sets
      // them again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(livePublishRadioArtwork);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): livePublishRadioArtwork
    flag mapping end*/
}

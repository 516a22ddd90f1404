/*
 * Implements the live-item binding with a dirty bitmask: each setter stores its input, sets a bit
 * and requests a rebind. executeBindings later applies only the views whose inputs changed. Bit 3,
 * set by invalidateAll, is part of every mask and forces a full refresh. Beyond passing the scene
 * to the header, it reads the scene's user and hands that to the live view as its owner, so the
 * owner follows the scene bit.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneFilterItemLiveBindingImpl extends SceneFilterItemLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 (the body text) is resolved by id. The header, the plain view and the live view are
    // found by their binding tags.
    sViewsWithIds.put(R.id.scene_item_body, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  public SceneFilterItemLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the top layout, header, plain view, live view and body, matching the
    // indices cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SceneFilterItemLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[4]
        , (jp.co.dravenex.fanicon.scene.search.TimelineSearchItemHeader) bindings[1]
        , (jp.co.dravenex.fanicon.scene.view.SceneLiveView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.sceneItemHeader.setTag(null);
    // Clearing the tags drops markers that served only to find the views during mapping.
    this.sceneItemLive.setTag(null);
    setRootTag(root);
    // Queues a full first binding so every view receives its initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the bits is enough because bit 3 already selects every branch.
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
    if (BR.onClickDetailListener == variableId) {
      setOnClickDetailListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.media == variableId) {
      setMedia((jp.co.dravenex.fanicon.core.entity.MediaLiveEntity) variable);
    }
    else if (BR.scene == variableId) {
      setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
    }
    else {
      // An unrecognised id reports false. A known id with the wrong value type throws
      // ClassCastException.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClickDetailListener(@Nullable android.view.View.OnClickListener OnClickDetailListener) {
    this.mOnClickDetailListener = OnClickDetailListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickDetailListener);
    super.requestRebind();
  }
  @Override
  public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaLiveEntity Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.media);
    super.requestRebind();
  }
  @Override
  public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
    this.mScene = Scene;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.scene);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observable to react to, so this always declines.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen atomically, so a setter racing with binding leaves its bit
      // for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickDetailListener = mOnClickDetailListener;
    jp.co.dravenex.fanicon.core.entity.MediaLiveEntity media = mMedia;
    jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
    // Stays null when the scene is null or unchanged. It is only read inside the scene branch,
    // where a null scene clears the live view's owner.
    jp.co.dravenex.fanicon.core.entity.MinimalUserEntity sceneUser = null;
    if ((dirtyFlags & 0xcL) != 0) {
      if (scene != null) {
        // read scene.user
        sceneUser = scene.getUser();
      }
    }
    // 0x9 combines the listener bit with the full-refresh bit.
    if ((dirtyFlags & 0x9L) != 0) {

      this.mboundView2.setOnClickListener(onClickDetailListener);
    }
    // Example: after only setScene, dirtyFlags is 0x4, and 0x4 AND 0xc is nonzero, so the header
    // and owner update while the listener and media branches are skipped.
    if ((dirtyFlags & 0xcL) != 0) {

      this.sceneItemHeader.setScene(scene);
      this.sceneItemLive.setOwner(sceneUser);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // This branch runs only when the media or full-refresh bit is set (mask 0xa).
      this.sceneItemLive.setMedia(media);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickDetailListener
      flag 1 (0x2L): media
      flag 2 (0x4L): scene
      flag 3 (0x8L): null
    flag mapping end*/
}

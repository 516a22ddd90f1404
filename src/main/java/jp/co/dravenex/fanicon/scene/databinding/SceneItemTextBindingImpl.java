/*
 * Implements the text item binding: the constructor pulls the views out of the inflated tree,
 * setters mark changed inputs as bits in mDirtyFlags (scene 0x4, page 0x8) and request a rebind,
 * and executeBindings applies those changes. invalidateAll uses 0x10, which both update masks
 * accept, so a full refresh runs every block. During a pass the header and the included footer
 * receive page and scene, the translation views get their visibility, and the footer's pending
 * bindings are executed at the end.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;

public class SceneItemTextBindingImpl extends SceneItemTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots; the footer is included at slot 4 under the root, and sViewsWithIds sends
    // the body, found by its id, to slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"scene_item_media_footer"},
        new int[] {4},
        new int[] {jp.co.dravenex.fanicon.scene.R.layout.scene_item_media_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scene_item_body, 5);
  }

  public SceneItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SceneItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 container, 5 body, 1 header, 4 footer, 2 translation text, 3 splitTranslated;
    // one observed local field, the footer.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[5]
        , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
        , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[4]
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Removes the binding tags used to find these views; the body is skipped since it was found by
    // id.
    this.container.setTag(null);
    this.sceneItemHeader.setTag(null);
    // Makes this binding the footer's container, so rebinds the footer requests pass through here.
    setContainedBinding(this.sceneItemMediaFooter);
    this.sceneItemTranslate.setTag(null);
    this.splitTranslated.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 matches both masks used below, 0x14 and 0x18, forcing a full pass; the footer
        // is reset the same way.
        mDirtyFlags = 0x10L;
    }
    sceneItemMediaFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports work when this binding has any bit set or the footer still has bindings to run.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sceneItemMediaFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown variable ids leave variableSet false, so the caller learns this layout has no such
    // variable.
    boolean variableSet = true;
    if (BR.fanclub == variableId) {
      setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
    }
    else if (BR.scene == variableId) {
      setScene((jp.co.dravenex.fanicon.scene.entity.SceneEntity) variable);
    }
    else if (BR.page == variableId) {
      setPage((jp.co.dravenex.fanicon.scene.util.Const.ScenePage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
    this.mFanclub = Fanclub;
  }
  @Override
  public void setScene(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneEntity Scene) {
    // Storing the scene before raising bit 0x4 ensures a pass that observes the bit reads the new
    // value.
    this.mScene = Scene;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.scene);
    super.requestRebind();
  }
  @Override
  public void setPage(@Nullable jp.co.dravenex.fanicon.scene.util.Const.ScenePage Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSceneItemMediaFooter(SceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
    // Only a whole-footer change (BR._all) raises bit 0x1; any other field id reports no change.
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
      // Takes a snapshot of the flags and zeroes them under the lock, so bits raised by setters
      // during this pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
    jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;

    int sceneTranslateViewVISIBLEViewGONE = 0;
    boolean scenePageDETAIL = false;
    int sceneTranslateViewVISIBLEViewINVISIBLE = 0;
    java.lang.Boolean sceneIsTranslatedJavaLangObjectNull = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = false;

    // Example: after only setScene, dirtyFlags is 0x4, and 0x4 & 0x14 is nonzero, so this block
    // runs, while 0x4 & 0x18 is also nonzero only because both masks contain 0x4 or 0x10; here 0x4
    // & 0x18 is 0, so the page updates are skipped.
    if ((dirtyFlags & 0x14L) != 0) {
      // If scene is null the Boolean stays null and safeUnbox yields false: the translation text
      // is GONE and splitTranslated is INVISIBLE, still taking up space.
      if (scene != null) {
        // read scene.isTranslated()
        sceneIsTranslatedJavaLangObjectNull = scene.isTranslated();
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated())
        androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslatedJavaLangObjectNull);
    if((dirtyFlags & 0x14L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
    }
        // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated()) ? View.VISIBLE : View.GONE
        sceneTranslateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated()) ? View.VISIBLE : View.INVISIBLE
        sceneTranslateViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // page == DETAIL is false for null or any other page, so hideComment is true only on the
    // DETAIL page.
    if ((dirtyFlags & 0x18L) != 0) {



        // read page == ScenePage.DETAIL
        scenePageDETAIL = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
        if((dirtyFlags & 0x18L) != 0) {
            if(scenePageDETAIL) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
    }

    if ((dirtyFlags & 0x18L) != 0) {

      this.sceneItemHeader.setPage(page);
      this.sceneItemMediaFooter.setHideComment(scenePageDETAIL);
      this.sceneItemMediaFooter.setPage(page);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.sceneItemHeader.setScene(scene);
      this.sceneItemMediaFooter.setScene(scene);
      this.sceneItemTranslate.setVisibility(sceneTranslateViewVISIBLEViewGONE);
      this.splitTranslated.setVisibility(sceneTranslateViewVISIBLEViewINVISIBLE);
    }
    // Placed after the setters above, so the footer binds the new scene, page and hideComment
    // values in this same pass.
    executeBindingsOn(sceneItemMediaFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

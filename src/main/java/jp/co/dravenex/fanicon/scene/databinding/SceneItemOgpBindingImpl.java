/*
 * Implements the OGP item binding by mapping the inflated views into the base fields, recording
 * changed inputs as bits in mDirtyFlags and applying them in executeBindings. Each setter stores
 * its value, sets one bit (media 0x2, scene 0x4, page 0x8) and requests a rebind, while
 * invalidateAll sets 0x10, which every update block also accepts. executeBindings pushes page and
 * scene into the header and the footer binding, sets the visibility of the translation views,
 * hands media to the OGP view and finally runs the footer's own pending bindings.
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

public class SceneItemOgpBindingImpl extends SceneItemOgpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots in all; the root at slot 0 includes the footer layout, whose binding
    // lands in slot 5, and the body, found by id, takes slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"scene_item_media_footer"},
        new int[] {5},
        new int[] {jp.co.dravenex.fanicon.scene.R.layout.scene_item_media_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scene_item_body, 6);
  }

  public SceneItemOgpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SceneItemOgpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the footer binding, with local id 0. Slot order: 0 container, 6
    // body, 1 header, 5 footer, 4 OGP view, 2 translation text, 3 splitTranslated.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
        , (jp.co.dravenex.fanicon.scene.view.SceneItemMediaHeader) bindings[1]
        , (jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBinding) bindings[5]
        , (jp.co.dravenex.fanicon.scene.view.SceneOgpView) bindings[4]
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the binding tags that located these views; sceneItemBody is left alone because it was
    // located by id.
    this.container.setTag(null);
    this.sceneItemHeader.setTag(null);
    // Links the footer to this binding, so rebind requests raised by the footer are routed through
    // this one.
    setContainedBinding(this.sceneItemMediaFooter);
    this.sceneItemOgp.setTag(null);
    this.sceneItemTranslate.setTag(null);
    this.splitTranslated.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone passes every mask used in executeBindings (0x14, 0x18, 0x12), so all blocks
        // run on the next pass; the footer is invalidated too, so its pass repeats as well.
        mDirtyFlags = 0x10L;
    }
    sceneItemMediaFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    boolean variableSet = true;
    if (BR.media == variableId) {
      setMedia((jp.co.dravenex.fanicon.core.entity.MediaOgpEntity) variable);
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
  public void setMedia(@Nullable jp.co.dravenex.fanicon.core.entity.MediaOgpEntity Media) {
    // The field is written before the bit is set, so a pass that sees the bit also reads the new
    // media.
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
    // Only a change to the whole footer (BR._all) sets bit 0x1; narrower property changes return
    // false.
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
      // Copies and clears the flags under the lock, so a setter that runs during this pass sets
      // its bit again for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.core.entity.MediaOgpEntity media = mMedia;
    jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
    jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;

    int sceneTranslateViewVISIBLEViewGONE = 0;
    boolean scenePageDETAIL = false;
    int sceneTranslateViewVISIBLEViewINVISIBLE = 0;
    java.lang.Boolean sceneIsTranslatedJavaLangObjectNull = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxSceneIsTranslated = false;

    // Example: after only setPage, dirtyFlags is 0x8, and 0x8 & 0x14 is 0, so this block and the
    // scene updates below are skipped, while 0x8 & 0x18 is nonzero.
    if ((dirtyFlags & 0x14L) != 0) {
      // With a null scene the Boolean stays null, and safeUnbox turns null into false, so the
      // translation text becomes GONE while splitTranslated becomes INVISIBLE and keeps its space.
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
    // A null page or any value other than DETAIL gives false, so the footer shows comments; only
    // DETAIL hides them.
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
    // Runs only on bit 0x2 or 0x10, so scene or page changes alone never touch the OGP view.
    if ((dirtyFlags & 0x12L) != 0) {

      this.sceneItemOgp.setMedia(media);
    }
    // Comes last so the footer applies, in this same pass, the scene, page and hideComment values
    // set above.
    executeBindingsOn(sceneItemMediaFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

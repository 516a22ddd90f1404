/*
 * Concrete binding for the YouTube scene item: it maps the inflated view tree into fields, tracks
 * changed variables in a bit mask, and pushes derived values into child views in executeBindings.
 * Each of the four setters stores its value, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings snapshots the mask and updates only views whose inputs changed,
 * including passing the media entity to the YouTube view. The included footer binding is observed
 * as local field 0, and its invalidation, pending state and lifecycle owner follow this binding's.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;

public class IconSceneItemYoutubeBindingImpl extends IconSceneItemYoutubeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven view slots; the root in slot 0 contains the footer include, which lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"icon_scene_item_media_footer"},
        new int[] {5},
        new int[] {jp.co.dravenex.fanicon.scene.R.layout.icon_scene_item_media_footer});
    // The body view is found by its id into slot 6 and not by a binding tag, so no expression here
    // updates it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jp.co.dravenex.fanicon.scene.R.id.scene_item_body, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IconSceneItemYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the array: 0 root layout, 1 header, 2 translation
    // text, 3 divider, 4 YouTube view, 5 footer binding, 6 body.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private IconSceneItemYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, used by the footer registered below.
    super(bindingComponent, root, 1
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[6]
        , (jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader) bindings[1]
        , (jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) bindings[5]
        , (jp.co.dravenex.fanicon.scene.view.TimelineTextView) bindings[2]
        , (jp.co.dravenex.fanicon.scene.view.SceneYoutubeView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags that located these views during mapping are cleared now that the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.sceneItemHeader.setTag(null);
    setContainedBinding(this.sceneItemMediaFooter);
    this.sceneItemTranslate.setTag(null);
    this.sceneItemYoutubeOgp.setTag(null);
    this.splitTranslated.setTag(null);
    // Attaches this binding to the root view so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty so the first pass sets every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 footer changed, 0x2 media, 0x4 hideAction, 0x8 scene, 0x10 page, 0x20
      // everything. Assigning 0x20 is enough because every mask in executeBindings includes it.
      mDirtyFlags = 0x20L;
    }
    // The footer keeps its own dirty state, so it has to be invalidated separately.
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
    // Pending work in the footer counts as pending here, because executeBindings runs it at the
    // end.
    if (sceneItemMediaFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches by BR id and returns false for ids this layout does not declare.
    boolean variableSet = true;
      if (BR.media == variableId) {
        setMedia((MediaYoutubeEntity) variable);
      }
      else if (BR.hideAction == variableId) {
        setHideAction((Boolean) variable);
      }
      else if (BR.scene == variableId) {
        setScene((SceneEntity) variable);
      }
      else if (BR.page == variableId) {
        setPage((Const.ScenePage) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable MediaYoutubeEntity Media) {
    this.mMedia = Media;
    // The lock guards the mask against executeBindings swapping it out at the same moment.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.media);
    // requestRebind schedules a pass rather than running one now, so several setters in a row
    // share one executeBindings.
    super.requestRebind();
  }
  @Override
  public void setHideAction(@Nullable Boolean HideAction) {
    this.mHideAction = HideAction;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hideAction);
    super.requestRebind();
  }
  @Override
  public void setScene(@Nullable SceneEntity Scene) {
    this.mScene = Scene;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.scene);
    super.requestRebind();
  }
  @Override
  public void setPage(@Nullable Const.ScenePage Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included footer is tied to the same lifecycle as this item.
    sceneItemMediaFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the footer, is observed; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeSceneItemMediaFooter((jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSceneItemMediaFooter(IconSceneItemMediaFooterBinding SceneItemMediaFooter, int fieldId) {
    // Only a whole-binding change of the footer sets bit 0x1; returning true lets the base class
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
    // Snapshot and clear under the lock, so a setter racing with this pass adds bits for the next
    // pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.core.entity.MediaYoutubeEntity media = mMedia;
    java.lang.Boolean hideAction = mHideAction;
    jp.co.dravenex.fanicon.scene.entity.SceneEntity scene = mScene;
    jp.co.dravenex.fanicon.scene.util.Const.ScenePage page = mPage;
    int sceneIsTranslatedViewVISIBLEViewGONE = 0;
    java.lang.Boolean sceneIsTranslated = null;
    boolean safeUnboxSceneIsTranslated = false;
    boolean pageEqualsDETAIL = false;
    boolean hideActionBoolean = false;

    // 0x24 is the hideAction bit or full invalidation; a null hideAction stays false.
    if ((dirtyFlags & 0x24L) != 0) {

        if (hideAction != null) {
            // read hideAction.booleanValue()
            hideActionBoolean = hideAction.booleanValue();
        }
    }
    if ((dirtyFlags & 0x28L) != 0) {

        if (scene != null) {
            // read scene.isTranslated()
            sceneIsTranslated = scene.isTranslated();
        }
        // safeUnbox turns a null Boolean into false. If scene.isTranslated() returns true, the
        // value below becomes VISIBLE; a null scene yields GONE.
        safeUnboxSceneIsTranslated = androidx.databinding.ViewDataBinding.safeUnbox(sceneIsTranslated);

        if((dirtyFlags & 0x28L) != 0) {
            if(safeUnboxSceneIsTranslated) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(scene.isTranslated()) ? View.VISIBLE : View.GONE
        sceneIsTranslatedViewVISIBLEViewGONE = safeUnboxSceneIsTranslated ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // An identity check on the enum, so a null page or any page other than DETAIL gives false.
    if ((dirtyFlags & 0x30L) != 0) {



            // read page == jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL
            pageEqualsDETAIL = (page) == (jp.co.dravenex.fanicon.scene.util.Const.ScenePage.DETAIL);
        if((dirtyFlags & 0x30L) != 0) {
            if(pageEqualsDETAIL) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }

    if ((dirtyFlags & 0x24L) != 0) {

        // The header receives the unboxed hideAction value.
        this.sceneItemHeader.setHideAction(hideActionBoolean);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        this.sceneItemHeader.setPage(page);
        // The footer's hideComment becomes true only on the DETAIL page.
        this.sceneItemMediaFooter.setHideComment(pageEqualsDETAIL);
    }
    // Scene changes reach the header and footer, and one visibility value makes the translation
    // text and divider show or hide together.
    if ((dirtyFlags & 0x28L) != 0) {

        this.sceneItemHeader.setScene(scene);
        this.sceneItemMediaFooter.setScene(scene);
        this.sceneItemTranslate.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
        this.splitTranslated.setVisibility(sceneIsTranslatedViewVISIBLEViewGONE);
    }
    // 0x22 is the media bit or full invalidation; the media entity is passed through unchanged,
    // even when null.
    if ((dirtyFlags & 0x22L) != 0) {

        this.sceneItemYoutubeOgp.setMedia(media);
    }
    // The footer's own pending bindings run after its variables were set above, so it sees this
    // pass's values.
    executeBindingsOn(sceneItemMediaFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

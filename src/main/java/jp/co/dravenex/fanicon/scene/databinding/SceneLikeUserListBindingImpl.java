/*
 * Binds the scene list layout, whose only mapped view is its LinearLayout root. Its only variable
 * is a SceneEntity, routed by setVariable to setScene. The dirty mask uses bit 0x2 for the full
 * refresh set by invalidateAll. executeBindings only clears that bit, and no view reads the scene.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;

public class SceneLikeUserListBindingImpl extends SceneLikeUserListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SceneLikeUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot holds the root; there are no id-based lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SceneLikeUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The root is kept privately and its tag cleared before setRootTag ties it to this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; it makes hasPendingBindings true until the next
        // pass.
        mDirtyFlags = 0x2L;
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
    // A BR.scene value that is not a SceneEntity throws ClassCastException; any other id returns
    // false.
    if (BR.scene == variableId) {
      setScene((SceneEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the value for getScene: no dirty bit is set and no rebind is requested.
   */
  public void setScene(@Nullable SceneEntity Scene) {
    this.mScene = Scene;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the mask without touching a view, so the pass only ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

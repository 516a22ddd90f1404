/*
 * Implements the filter button binding, which has no inputs to bind: it only finds its three views
 * and keeps the dirty-flag bookkeeping ViewDataBinding expects.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopicFilterFilterBindingImpl extends TopicFilterFilterBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The text and icon are located by their ids into slots 1 and 2; slot 0 is the root container.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.co.dravenex.fanicon.topic.R.id.topic_filter_filter_text, 1);
    sViewsWithIds.put(jp.co.dravenex.fanicon.topic.R.id.filter, 2);
  }

  public TopicFilterFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopicFilterFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root carries a binding tag to clear, as the other two views were found by id.
    this.topicFilterFilterButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, a pass just clears the flags so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
private  long mDirtyFlags = 0xffffffffffffffffL;
}

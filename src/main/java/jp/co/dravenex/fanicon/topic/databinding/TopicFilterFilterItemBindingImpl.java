/*
 * Shows a filter's label in the chip. setFilter stores the filter, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later reads the filter's string resource id and sets it on the label.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.topic.BR;

public class TopicFilterFilterItemBindingImpl extends TopicFilterFilterItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only the cancel icon is found by id (slot 2); the root and label in slots 0 and 1 carry
    // binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(jp.co.dravenex.fanicon.topic.R.id.topic_filter_item_cancel, 2);
  }

  public TopicFilterFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopicFilterFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.topicFilterFilterButton.setTag(null);
    this.topicFilterItemText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, separate from the filter's 0x1; executeBindings tests both with
      // 0x3.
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
    if (BR.filter == variableId) {
      setFilter((jp.co.dravenex.fanicon.topic.util.Const.TopicFilterType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFilter(@Nullable jp.co.dravenex.fanicon.topic.util.Const.TopicFilterType Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock lets a setFilter call during this pass queue
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.dravenex.fanicon.topic.util.Const.TopicFilterType filter = mFilter;
    int intfilterStringId = 0;

    // Runs on a new filter or a full refresh; the id stays 0 when filter is null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filter != null) {
          intfilterStringId = filter.getStringId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.topicFilterItemText.setText(intfilterStringId);
    }
  }
/**
 * Starts fully set, but the constructor's invalidateAll replaces it with 0x2 before the first
 * pass.
 */
private  long mDirtyFlags = 0xffffffffffffffffL;
}

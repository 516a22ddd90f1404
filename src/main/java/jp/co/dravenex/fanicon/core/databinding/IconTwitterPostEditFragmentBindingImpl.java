/*
 * Concrete binding for icon_twitter_post_edit_fragment: a static table maps each view id to a slot
 * index, mapBindings walks the inflated tree into a 14-slot array, and the private constructor
 * hands those slots to the parent in its field order. The layout declares no variables and no
 * observed fields, so the dirty-flag cycle has only one bit: construction calls invalidateAll,
 * which sets it and requests a rebind, and executeBindings later clears it without touching any
 * view.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public class IconTwitterPostEditFragmentBindingImpl extends IconTwitterPostEditFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root ConstraintLayout, so ids take slots 1 to 13; the size 14
    // passed to mapBindings must stay one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.top_separator, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.description, 6);
    sViewsWithIds.put(R.id.post_title, 7);
    sViewsWithIds.put(R.id.post_edit, 8);
    sViewsWithIds.put(R.id.separator, 9);
    sViewsWithIds.put(R.id.text_count, 10);
    sViewsWithIds.put(R.id.separator2, 11);
    sViewsWithIds.put(R.id.text_view, 12);
    sViewsWithIds.put(R.id.preview_text, 13);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IconTwitterPostEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private IconTwitterPostEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the table: R.id.post_edit maps to 8, so bindings[8] is cast to
    // EditText and passed as the fourth view, postEdit. The leading 0 is the count of local
    // observable fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root; setRootTag then records this binding on the root view so
    // it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; setting it marks a rebind as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until executeBindings has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change notice never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate; resetting the flag is all a rebind does, after
        // which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for icon_twitter_setting_activity: a static table assigns each of the
 * twenty-one view ids a slot, mapBindings collects the inflated views into a 22-slot array, and
 * the private constructor casts each slot and passes it to the parent in field order. No variables
 * or observed fields exist, so binding state is a single dirty bit: invalidateAll sets it and
 * requests a rebind during construction, and executeBindings clears it without changing any view.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

public class IconTwitterSettingActivityBindingImpl extends IconTwitterSettingActivityBinding {
  /**
   * No included layouts, so only ids listed in sViewsWithIds are resolved.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root ConstraintLayout and the ids fill slots 1 to 21; adding a view means a
    // new slot here, a size one larger in mapBindings and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.twitter_connect_switch, 3);
    sViewsWithIds.put(R.id.twitter_id, 4);
    sViewsWithIds.put(R.id.link_twitter_connect, 5);
    sViewsWithIds.put(R.id.twitter_live_same_time_switch, 6);
    sViewsWithIds.put(R.id.twitter_live_same_time_description_layout, 7);
    sViewsWithIds.put(R.id.live_post_title, 8);
    sViewsWithIds.put(R.id.twitter_live_same_time_description, 9);
    sViewsWithIds.put(R.id.arrow1, 10);
    sViewsWithIds.put(R.id.link_live_same_time, 11);
    sViewsWithIds.put(R.id.twitter_live_notice_switch, 12);
    sViewsWithIds.put(R.id.twitter_start_live_notice_description_layout, 13);
    sViewsWithIds.put(R.id.live_post_notice_title, 14);
    sViewsWithIds.put(R.id.twitter_start_live_notice_description, 15);
    sViewsWithIds.put(R.id.arrow2, 16);
    sViewsWithIds.put(R.id.post_scene_to_twitter_switch, 17);
    sViewsWithIds.put(R.id.post_scene_to_twitter_description_layout, 18);
    sViewsWithIds.put(R.id.scene_post_title, 19);
    sViewsWithIds.put(R.id.post_scene_to_twitter_description, 20);
    sViewsWithIds.put(R.id.arrow3, 21);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IconTwitterSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the highest slot, 21, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private IconTwitterSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Cast indices follow the table: R.id.twitter_connect_switch maps to 3, so bindings[3] is cast
    // to SwitchCompat and passed as the fourteenth view, twitterConnectSwitch.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.SwitchCompat) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root before setRootTag stores this binding on the root view for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; it marks a pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs.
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
    // With no observed fields, no change notice ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound from expressions; clearing the flag completes a rebind and makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for frag_gift_selector whose one bound value is the text of faniconInputPoint,
 * taken from the point variable. setPoint or setVariable(BR.point) stores the entity, sets dirty
 * bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the bits under a lock, then reads point.getSum() when either bit is set. It formats that sum
 * with the separated_number string and writes the result into faniconInputPoint.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class FragGiftSelectorBindingImpl extends FragGiftSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 6 come from view ids; faniconInputPoint has no id entry because it reaches slot 1
    // through its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_viewing_input_gift_list_header, 2);
    sViewsWithIds.put(R.id.fanicon_input_point_title, 3);
    sViewsWithIds.put(R.id.live_viewing_input_point_purchase, 4);
    sViewsWithIds.put(R.id.live_viewing_input_gift_close, 5);
    sViewsWithIds.put(R.id.live_viewing_input_gift_list, 6);
  }

  public FragGiftSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root in 0, the bound point text in 1, and the five id'd views in 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragGiftSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[4]
        );
    this.content.setTag(null);
    // Clears the binding tag that mapBindings used to find this view.
    this.faniconInputPoint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 forces the next executeBindings to recompute the point text even if setPoint was
        // never called.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than BR.point is refused with false.
    if (BR.point == variableId) {
      setPoint((jp.co.dravenex.fanicon.core.entity.PointEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPoint(@Nullable jp.co.dravenex.fanicon.core.entity.PointEntity Point) {
    // Stored before the flag is set, so a rebind triggered by the flag always sees the new value.
    this.mPoint = Point;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that point changed, then schedules executeBindings.
    notifyPropertyChanged(BR.point);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a setPoint during execution marks the
    // binding dirty again rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so one pass uses one entity even if setPoint runs at the same time.
    jp.co.dravenex.fanicon.core.entity.PointEntity point = mPoint;
    java.lang.String pointSumText = null;

    // 0x3 covers bit 0 (point) and bit 1 (full refresh); e.g. after setPoint the flags are 0x1,
    // and 0x1 & 0x3 is nonzero, so the text is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
        // read point.sum, 0 when no point is set
        int pointSum = 0;
        if (point != null) {
            pointSum = point.getSum();
        }

        // read jp.co.dravenex.fanicon.coreres.R.string.separated_number
        java.lang.String separatedNumber = faniconInputPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.separated_number);

        // read String.format(jp.co.dravenex.fanicon.coreres.R.string.separated_number, point.sum)
        pointSumText = java.lang.String.format(separatedNumber, pointSum);
    }
    // Same mask as above, so the text is written only when it was recomputed; a pass with clear
    // bits leaves the view unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faniconInputPoint, pointSumText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): point
      flag 1 (0x2L): null
    flag mapping end*/
}

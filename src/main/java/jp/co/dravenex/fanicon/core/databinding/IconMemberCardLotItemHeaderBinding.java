/*
 * Declares the views and the single log variable of icon_member_card_lot_item_header and leaves
 * setLog to the generated subclass, which stores the value and schedules a rebind. Callers get a
 * binding from inflate, which builds the views, or from bind, which wraps views already inflated.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. The three views arrive as constructor arguments already looked up by the subclass, so the
 * final fields stay fixed for the binding's life.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;

/**
 * Base type for icon_member_card_lot_item_header: one lot of a fan's lot history, with a fold-out list of its prizes.
 */
public abstract class IconMemberCardLotItemHeaderBinding extends ViewDataBinding {
  /**
   * Exposed only: the subclass's executeBindings writes neither imgArrow nor lyLotContentList.
   */
  @NonNull
  public final android.widget.ImageView imgArrow;

  @NonNull
  public final android.widget.LinearLayout lyLotContentList;

  /**
   * The one view the subclass writes: it gets log's lot title, or null when log is null.
   */
  @NonNull
  public final android.widget.TextView tvLotList;

  /**
   * Changed through setLog, which also sets the dirty bit; writing mLog directly would skip the
   * rebind.
   */
  @Bindable
  protected jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity mLog;

  protected IconMemberCardLotItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgArrow, android.widget.LinearLayout lyLotContentList, android.widget.TextView tvLotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.lyLotContentList = lyLotContentList;
    this.tvLotList = tvLotList;
  }

  public abstract void setLog(@Nullable jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity log);

  /**
   * Returns the last value given to setLog, or null before any call.
   */
  @Nullable
  public jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity.LotLogsEntity.LotLogEntity getLog() {
    return mLog;
  }

  @NonNull
  public static IconMemberCardLotItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconMemberCardLotItemHeaderBinding>inflateInternal(inflater, R.layout.icon_member_card_lot_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static IconMemberCardLotItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: the caller adds the returned root to a parent.
    return ViewDataBinding.<IconMemberCardLotItemHeaderBinding>inflateInternal(inflater, R.layout.icon_member_card_lot_item_header, null, false, component);
  }

  @NonNull
  public static IconMemberCardLotItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardLotItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree from this layout for the cast to hold.
    return (IconMemberCardLotItemHeaderBinding)bind(component, view, R.layout.icon_member_card_lot_item_header);
  }
}

/*
 * Declares the binding for one lot item row from icon_member_card_new_lot_item. It holds eight
 * view references and a single bindable log entry of type LotItemLogEntity. Instances come from
 * the inflate overloads, or from bind on a row already inflated from that layout. setLog is
 * abstract, so pushing the log into the views is the subclass's job; getLog only hands back what
 * was stored.
 */
package jp.co.dravenex.fanicon.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity;

/**
 * The field names lyLeft and iconMemberCardLotTitleSeparator also appear in the dialog binding,
 * but here lyLeft is a RelativeLayout rather than a ConstraintLayout. The two classes are
 * unrelated types.
 */
public abstract class IconMemberCardNewLotItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMemberCardLotItemRankDot;

  @NonNull
  public final TextView iconMemberCardLotItemSubTitle;

  @NonNull
  public final TextView iconMemberCardLotItemTime;

  @NonNull
  public final TextView iconMemberCardLotItemTitle;

  @NonNull
  public final View iconMemberCardLotTitleSeparator;

  @NonNull
  public final RelativeLayout lyLeft;

  @NonNull
  public final RelativeLayout lyLotContent;

  @NonNull
  public final TextView tvLotRank;

  /**
   * Backing field for the log variable. It stays null until setLog runs, and getLog returns it
   * unchanged.
   */
  @Bindable
  protected IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity mLog;

  /**
   * Uses the same positional contract as the dialog binding. The subtitle, time and title
   * TextViews sit next to each other, so passing them out of order would compile but mis-wire the
   * row.
   */
  protected IconMemberCardNewLotItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconMemberCardLotItemRankDot,
      TextView iconMemberCardLotItemSubTitle, TextView iconMemberCardLotItemTime,
      TextView iconMemberCardLotItemTitle, View iconMemberCardLotTitleSeparator,
      RelativeLayout lyLeft, RelativeLayout lyLotContent, TextView tvLotRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMemberCardLotItemRankDot = iconMemberCardLotItemRankDot;
    this.iconMemberCardLotItemSubTitle = iconMemberCardLotItemSubTitle;
    this.iconMemberCardLotItemTime = iconMemberCardLotItemTime;
    this.iconMemberCardLotItemTitle = iconMemberCardLotItemTitle;
    this.iconMemberCardLotTitleSeparator = iconMemberCardLotTitleSeparator;
    this.lyLeft = lyLeft;
    this.lyLotContent = lyLotContent;
    this.tvLotRank = tvLotRank;
  }

  /**
   * The only variable this row takes. Null is allowed, and the implementation then fills the row
   * with empty defaults.
   */
  public abstract void setLog(
      @Nullable IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity log);

  @Nullable
  public IconMemberCardUserEntity.LotLogsEntity.LotItemLogEntity getLog() {
    return mLog;
  }

  /**
   * Forwards to the overload marked deprecated, passing the default component.
   */
  @NonNull
  public static IconMemberCardNewLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardNewLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the row is returned
    // detached.
    return ViewDataBinding.<IconMemberCardNewLotItemBinding>inflateInternal(inflater, R.layout.icon_member_card_new_lot_item, root, attachToRoot, component);
  }

  @NonNull
  public static IconMemberCardNewLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMemberCardNewLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconMemberCardNewLotItemBinding>inflateInternal(inflater, R.layout.icon_member_card_new_lot_item, null, false, component);
  }

  /**
   * Wraps a row view already inflated from icon_member_card_new_lot_item rather than creating one.
   */
  public static IconMemberCardNewLotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconMemberCardNewLotItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IconMemberCardNewLotItemBinding)bind(component, view, R.layout.icon_member_card_new_lot_item);
  }
}

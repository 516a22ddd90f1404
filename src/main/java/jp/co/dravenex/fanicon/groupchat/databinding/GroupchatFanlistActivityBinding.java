/*
 * Gives typed access to the toolbar, tab layout and view pager of the fan list activity layout,
 * which carries no binding variables. The constructor only stores the views a subclass passes in.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * and the overloads without a component supply DataBindingUtil's default one.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.groupchat.R;

public abstract class GroupchatFanlistActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager groupchatFanlistPager;
    @NonNull
    public final TabLayout groupchatFanlistTab;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A subclass supplies the views already cast from its binding slots, in this parameter order.
     */
    protected GroupchatFanlistActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager groupchatFanlistPager, TabLayout groupchatFanlistTab, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupchatFanlistPager = groupchatFanlistPager;
        this.groupchatFanlistTab = groupchatFanlistTab;
        this.toolbar = toolbar;
    }
    @NonNull
    public static GroupchatFanlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<GroupchatFanlistActivityBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_activity, root, attachToRoot, component);
    }
    @NonNull
    public static GroupchatFanlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupchatFanlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<GroupchatFanlistActivityBinding>inflateInternal(inflater, R.layout.groupchat_fanlist_activity, null, false, component);
    }
    public static GroupchatFanlistActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupchatFanlistActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast depends on this layout id resolving to a
        // binding of this type.
        return (GroupchatFanlistActivityBinding)bind(component, view, R.layout.groupchat_fanlist_activity);
    }
}

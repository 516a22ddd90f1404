/*
 * Declares the view references and bound variables of the OGP scene item layout, and the static
 * factories that inflate or bind that layout. The concrete subclass supplies the setters, which
 * store into the protected fields and refresh the views. The getters here just return whatever was
 * last stored. The overloads without a component argument fall back to the default component from
 * DataBindingUtil. The overloads with a component are marked deprecated.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import jp.co.dravenex.fanicon.core.entity.MediaOgpEntity;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneEntity;
import jp.co.dravenex.fanicon.scene.util.Const;

public abstract class IconSceneItemOgpBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final jp.co.dravenex.fanicon.scene.view.TimelineTextView sceneItemBody;
    @NonNull
    public final jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader sceneItemHeader;
    @NonNull
    public final jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding sceneItemMediaFooter;
    @NonNull
    public final jp.co.dravenex.fanicon.scene.view.SceneOgpView sceneItemOgp;
    @NonNull
    public final jp.co.dravenex.fanicon.scene.view.TimelineTextView sceneItemTranslate;
    @NonNull
    public final View splitTranslated;

    /**
     * These fields hold the last value given to the subclass setters. Each getter returns one of
     * them, and nothing in this class writes them.
     */
    @Bindable
    protected Boolean mHideAction;

    @Bindable
    protected MediaOgpEntity mMedia;

    @Bindable
    protected Const.ScenePage mPage;

    @Bindable
    protected SceneEntity mScene;

    /**
     * The local field count is passed to the base class to size its tracking of observed fields.
     * Each view reference is stored once and never reassigned.
     */
    protected IconSceneItemOgpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.dravenex.fanicon.scene.view.TimelineTextView sceneItemBody
        , jp.co.dravenex.fanicon.scene.view.IconSceneItemMediaHeader sceneItemHeader
        , jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBinding sceneItemMediaFooter
        , jp.co.dravenex.fanicon.scene.view.SceneOgpView sceneItemOgp
        , jp.co.dravenex.fanicon.scene.view.TimelineTextView sceneItemTranslate
        , View splitTranslated
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneItemBody = sceneItemBody;
        this.sceneItemHeader = sceneItemHeader;
        this.sceneItemMediaFooter = sceneItemMediaFooter;
        this.sceneItemOgp = sceneItemOgp;
        this.sceneItemTranslate = sceneItemTranslate;
        this.splitTranslated = splitTranslated;
    }
    public abstract void setHideAction(@Nullable Boolean hideAction);
    @Nullable
    public Boolean getHideAction() {
        return mHideAction;
    }

    public abstract void setMedia(@Nullable MediaOgpEntity media);
    @Nullable
    public MediaOgpEntity getMedia() {
        return mMedia;
    }

    public abstract void setPage(@Nullable Const.ScenePage page);
    @Nullable
    public Const.ScenePage getPage() {
        return mPage;
    }

    public abstract void setScene(@Nullable SceneEntity scene);
    @Nullable
    public SceneEntity getScene() {
        return mScene;
    }

    @NonNull
    public static IconSceneItemOgpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so most callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconSceneItemOgpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates icon_scene_item_ogp and attaches it to root only when attachToRoot is true.
        // root may be null.
        return androidx.databinding.ViewDataBinding.<IconSceneItemOgpBinding>inflateInternal(inflater, R.layout.icon_scene_item_ogp, root, attachToRoot, component);
    }
    @NonNull
    public static IconSceneItemOgpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconSceneItemOgpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<IconSceneItemOgpBinding>inflateInternal(inflater, R.layout.icon_scene_item_ogp, null, false, component);
    }
    @NonNull
    public static IconSceneItemOgpBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IconSceneItemOgpBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The cast assumes the view is the root of
        // icon_scene_item_ogp.
        return (IconSceneItemOgpBinding)bind(component, view, R.layout.icon_scene_item_ogp);
    }
}

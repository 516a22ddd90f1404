/*
 * Binds one text comment of a scene detail to its row: the avatar, the user name and its color,
 * the badge, the relative date, the body, the translated body with its divider, and two listeners.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock, and it updates only the views whose inputs
 * changed. Bits 0x1, 0x4, 0x8 and 0x10 belong to the long-click listener, the fanclub, the comment
 * and the translate listener. Bit 0x20 belongs to invalidateAll. Higher bits only record which
 * branch a pass took.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.Date;

import jp.co.dravenex.fanicon.core.entity.FanclubEntity;
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity;
import jp.co.dravenex.fanicon.core.entity.UserPlanEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.scene.BR;
import jp.co.dravenex.fanicon.scene.R;
import jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity;

public class SceneDetailTextCommentBindingImpl extends SceneDetailTextCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have ids but no bound values fixed slots 9 and 10 in the bindings
     * array, after slots 0 to 8, which hold the views this class updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnMoreMenu, 9);
        sViewsWithIds.put(R.id.scene_detail_comment_guide, 10);
    }

    public SceneDetailTextCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots from the root view, one for each of the 11 views
        // passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SceneDetailTextCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Views mapped from the layout have their tags cleared once they are captured, and
        // setRootTag ties this binding to the root. invalidateAll then queues the first full pass.
        this.badge.setTag(null);
        this.container.setTag(null);
        this.sceneDetailCommentDate.setTag(null);
        this.sceneDetailCommentText.setTag(null);
        this.sceneDetailCommentTranslate.setTag(null);
        this.sceneDetailCommentUserImage.setTag(null);
        this.sceneDetailCommentUserName.setTag(null);
        this.sceneItemTranslate.setTag(null);
        this.splitTranslated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single full-refresh bit 0x20 instead of OR-ing it
                // in, which also overwrites the all-ones starting value of mDirtyFlags. Every
                // guard in executeBindings includes 0x20, so the next pass rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and executeBindings use, so a
            // bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (BR.longClickOwnMessageListener == variableId) {
            setLongClickOwnMessageListener((View.OnLongClickListener) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((UserPlanEntity) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((FanclubEntity) variable);
        }
        else if (BR.comment == variableId) {
            setComment((SceneCommentEntity) variable);
        }
        else if (BR.clickTranslate == variableId) {
            setClickTranslate((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLongClickOwnMessageListener(@Nullable android.view.View.OnLongClickListener LongClickOwnMessageListener) {
        this.mLongClickOwnMessageListener = LongClickOwnMessageListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.longClickOwnMessageListener);
        super.requestRebind();
    }
    @Override
    public void setPlan(@Nullable jp.co.dravenex.fanicon.core.entity.UserPlanEntity Plan) {
        this.mPlan = Plan;
    }
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fanclub);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity Comment) {
        // The comment feeds most of the row, so bit 0x8 (together with 0x20) gates the badge,
        // date, body, name, translation and avatar updates.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }
    @Override
    public void setClickTranslate(@Nullable android.view.View.OnClickListener ClickTranslate) {
        this.mClickTranslate = ClickTranslate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickTranslate);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them in one locked step, so a setter that runs while views
        // are being updated marks a new pass instead of being lost. The variables are then read
        // once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickOwnMessageListener = mLongClickOwnMessageListener;
        jp.co.dravenex.fanicon.core.entity.FanclubEntity fanclub = mFanclub;
        jp.co.dravenex.fanicon.scene.entity.SceneCommentEntity comment = mComment;
        android.view.View.OnClickListener clickTranslate = mClickTranslate;
        int userNameTextColor = 0;
        String userNameText = null;
        float commentTextPaddingLeft = 0f;
        MinimalUserEntity commentUser = null;
        CharSequence createdAtRelativeTime = null;
        int badgeVisibility = 0;
        int translatedTextVisibility = 0;
        int splitTranslatedVisibility = 0;
        String badgeImageUrl = null;
        boolean commentIsManager = false;
        String commentBody = null;
        Spanned bodyHTMLByTranslated = null;

        // 0x2c matches a fanclub change, a comment change or a full refresh, which are all the
        // inputs of the avatar. The nested 0x28 block recomputes values that depend only on the
        // comment.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                Date createdAt = null;
                Boolean translated = null;
                if (comment != null) {
                    createdAt = comment.getCreatedAt();
                    bodyHTMLByTranslated = comment.getBodyHTMLByTranslated();
                    commentUser = comment.getUser();
                    commentBody = comment.getBody();
                    translated = comment.isTranslated();
                }
                // A null comment or a null date gives time 0. A null translated flag unboxes to
                // false, so a missing comment shows no translation.
                long createdAtTime = createdAt != null ? createdAt.getTime() : 0L;
                if (commentUser != null) {
                    badgeImageUrl = commentUser.getBadgeImageUrl();
                }
                boolean isTranslated = ViewDataBinding.safeUnbox(translated);
                createdAtRelativeTime = DateUtils.getRelativeTimeSpanString(createdAtTime);
                boolean noBadge = badgeImageUrl == null;
                // These bits only record the branch taken and are not read again in this method.
                dirtyFlags |= noBadge ? 0x8000L : 0x4000L;
                dirtyFlags |= isTranslated ? 0x2280L : 0x1140L;

                // Visibility codes: 0 shows a view, 4 hides it but keeps its space, and 8 removes
                // it from the layout. Example: a translated comment with no badge URL gets badge
                // 4, divider 0, translated text 0 and the nano padding. An untranslated comment
                // gets divider 4 and translated text 8.
                badgeVisibility = noBadge ? 4 : 0;
                commentTextPaddingLeft = isTranslated
                        ? this.sceneDetailCommentText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano)
                        : this.sceneDetailCommentText.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
                splitTranslatedVisibility = isTranslated ? 0 : 4;
                translatedTextVisibility = isTranslated ? 0 : 8;
            }

            // isManager is read on fanclub-only changes too, because it decides whether the avatar
            // comes from the fanclub or from the comment's user.
            if (comment != null) {
                commentIsManager = comment.isManager();
            }
            // 0x800 marks the manager path, which needs the fanclub's manager avatar. 0x400 marks
            // the user path, which needs the user's small avatar.
            if (commentIsManager) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // While comment values are being recomputed, 0x100000 (non-manager) asks for the
                // user's name and 0x10000 for the name color that depends on isIcon. The manager
                // path uses a fixed label and color instead.
                dirtyFlags |= commentIsManager ? 0x220000L : 0x110000L;
            }
        }

        String commentUserName = null;
        String commentUserSmallAvatarUrl = null;
        // The user is fetched again because the block above is skipped on a fanclub-only change.
        // Example: only setFanclub ran, so the flags are 0x4. A non-manager comment adds 0x400, so
        // the avatar URL is read but the name is not, and only the avatar is reloaded at the end.
        if ((dirtyFlags & 0x100400L) != 0) {
            if (comment != null) {
                commentUser = comment.getUser();
            }
            if ((dirtyFlags & 0x100000L) != 0 && commentUser != null) {
                commentUserName = commentUser.getName();
            }
            if ((dirtyFlags & 0x400L) != 0 && commentUser != null) {
                commentUserSmallAvatarUrl = commentUser.getSmallAvatarUrl();
            }
        }

        String managerAvatarUrl = null;
        if ((dirtyFlags & 0x800L) != 0 && fanclub != null) {
            managerAvatarUrl = fanclub.getManagerAvatarUrl();
        }

        int iconTextColor = 0;
        // Reached only for non-manager comments during a comment change or a full refresh. Icon
        // users' names get the primary accent color, and other users get the default on-surface
        // text color.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean commentIsIcon = false;
            if (comment != null) {
                commentIsIcon = comment.isIcon();
            }
            dirtyFlags |= commentIsIcon ? 0x80000L : 0x40000L;
            if (commentIsIcon) {
                iconTextColor = getColorFromResource(this.sceneDetailCommentUserName,
                        jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_primary_accent_primary_highemphasis);
            }
            else {
                iconTextColor = getColorFromResource(this.sceneDetailCommentUserName,
                        jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary);
            }
        }

        // manager comments use the fanclub's manager avatar instead of the user's
        String avatarUrl = null;
        if ((dirtyFlags & 0x2cL) != 0) {
            avatarUrl = commentIsManager ? managerAvatarUrl : commentUserSmallAvatarUrl;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Manager names get the secondary accent color, and the shared manager label replaces
            // the user's name.
            if (commentIsManager) {
                userNameTextColor = getColorFromResource(this.sceneDetailCommentUserName,
                        jp.co.dravenex.fanicon.core.designsystem.R.color.accent_color_accent_secondary_accent_secondary_highemphasis);
            }
            else {
                userNameTextColor = iconTextColor;
            }
            userNameText = commentIsManager
                    ? this.sceneDetailCommentUserName.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_manager)
                    : commentUserName;
        }

        // All views fed by the comment are written together, null values included. Setting the
        // comment to null therefore clears the texts, hides the badge and translation views and
        // passes a null badge URL.
        if ((dirtyFlags & 0x28L) != 0) {
            this.badge.setVisibility(badgeVisibility);
            ImageViewKt.loadFitCenterImage(this.badge, badgeImageUrl);
            TextViewBindingAdapter.setText(this.sceneDetailCommentDate, createdAtRelativeTime);
            ViewBindingAdapter.setPaddingLeft(this.sceneDetailCommentText, commentTextPaddingLeft);
            TextViewBindingAdapter.setText(this.sceneDetailCommentText, commentBody);
            TextViewBindingAdapter.setText(this.sceneDetailCommentUserName, userNameText);
            this.sceneDetailCommentUserName.setTextColor(userNameTextColor);
            TextViewBindingAdapter.setText(this.sceneItemTranslate, bodyHTMLByTranslated);
            this.sceneItemTranslate.setVisibility(translatedTextVisibility);
            this.splitTranslated.setVisibility(splitTranslatedVisibility);
        }
        // Each listener has its own bit, so replacing a listener rebinds only its own view. Bit
        // 0x20 makes the first pass set both listeners too.
        if ((dirtyFlags & 0x21L) != 0) {
            this.sceneDetailCommentText.setOnLongClickListener(longClickOwnMessageListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.sceneDetailCommentTranslate.setOnClickListener(clickTranslate);
        }
        // The avatar is reloaded whenever the fanclub or the comment changes, since either one can
        // change which URL applies.
        if ((dirtyFlags & 0x2cL) != 0) {
            ImageViewKt.loadSmallAvatarImageUrl(this.sceneDetailCommentUserImage, avatarUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}

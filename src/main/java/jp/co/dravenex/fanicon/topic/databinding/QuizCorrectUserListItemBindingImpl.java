/*
 * Fills the quiz correct-user list item from a QuizCorrectUserEntity and the UserEntity nested in
 * it, using a bit mask to decide when the views need an update. setUser sets bit 0x1 and
 * invalidateAll sets bit 0x2; both then request a rebind. executeBindings later copies and clears
 * the mask under the lock. When bit 0x1 or 0x2 was set, it reads the entity, derives visibilities,
 * a badge URL, a relative-time string and a margin, and applies them to the seven mapped views.
 * The entity is not observed, so changing its fields after setUser does not refresh the views
 * until setUser or invalidateAll runs again.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.text.format.DateUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.topic.BR;

public class QuizCorrectUserListItemBindingImpl extends QuizCorrectUserListItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings finds all seven views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout root at bindings[0] is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuizCorrectUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 7 slots, indexed by each
        // view's tag number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuizCorrectUserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slots map as 4
        // badge image, 1 birthday circle, 2 avatar, 5 name, 6 time text and 3 trial icon.
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed for mapping, so each is reset to null once the views
        // are captured. setRootTag then links the root to this binding so it can be found again
        // from the view.
        this.mboundView0.setTag(null);
        this.quizCorrectUserListItemBirthday.setTag(null);
        this.quizCorrectUserListItemBirthdayCircle.setTag(null);
        this.quizCorrectUserListItemImage.setTag(null);
        this.quizCorrectUserListItemName.setTag(null);
        this.quizCorrectUserListItemText.setTag(null);
        this.quizCorrectUserListItemTrial.setTag(null);
        setRootTag(root);
        // Schedules a first pass even when no user is set yet, so the views start from the
        // null-user defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed; no pending state is lost, because every
                // check in executeBindings tests 0x3, and 0x2 alone takes the full path.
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
        // Only BR.user is handled; any other id returns false. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // The flag is set under the lock so that a pass running in executeBindings at the same
            // time either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for BR.user, then schedules executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and then zeroing it under the lock means a setUser during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravenex.fanicon.topic.entity.QuizCorrectUserEntity user = mUser;
        float sDimenQuizCorrectUserListItemImageMarginTrial = 0;
        java.lang.String userNormalAvatarUrl = null;
        boolean userIsBirthWeek = false;
        int QuizCorrectUserListItemBirthdayCircleVisibility = 0;
        long createdAtGetTime = 0;
        java.lang.String userName = null;
        int userBadgeImageUrlsIsNullViewINVISIBLEViewVISIBLE = 0;
        boolean userIsBirthday = false;
        java.util.Date createdAt = null;
        jp.co.dravenex.fanicon.core.entity.UserEntity user1 = null;
        java.lang.CharSequence TimeUtilsRelativeTimeCreatedAtString = null;
        int QuizCorrectUserListItemTrialUserIsBeginnerVISIBLEINVISIBLE = 0;
        boolean userIsBeginner = false;
        boolean userBadgeImageUrlsIsNull = false;
        java.util.List<java.lang.String> userBadgeImageUrls2 = null;
        java.lang.String userBadgeImageUrls2Get0 = null;

        // Everything below runs only if the user changed (0x1) or everything was invalidated
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, every value keeps its default: false flags, null strings and a
                // time of 0.
                if (user != null) {
                    // read user.createdAt
                    createdAt = user.getCreatedAt();
                    // read user
                    user1 = user.getUser();
                }


                // When createdAt is null the time stays 0, so the relative-time text is computed
                // for epoch 0 rather than left empty.
                if (createdAt != null) {
                    // read user.createdAt.getTime()
                    createdAtGetTime = createdAt.getTime();
                }
                if (user1 != null) {
                    // read user.birthday
                    userIsBirthday = user1.isBirthday();
                    // read user.badgeImageUrls
                    userBadgeImageUrls2 = user1.getBadgeImageUrls();
                    // read user.birthWeek
                    userIsBirthWeek = user1.isBirthWeek();
                    // read user.name
                    userName = user1.getName();
                    // read user.beginner
                    userIsBeginner = user1.isBeginner();
                    // read user.normalAvatarUrl
                    userNormalAvatarUrl = user1.getNormalAvatarUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record which branch of each conditional in the flag mapping was
                // taken. The values applied to the views come from the booleans directly.
                if(userIsBirthday) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // birthWeek chooses between the space_normal and space_zero dimensions for the trial
            // icon's end margin.
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsBirthWeek) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsBeginner) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read DateUtils.getRelativeTimeSpanString(createdAt.getTime())
                TimeUtilsRelativeTimeCreatedAtString = DateUtils.getRelativeTimeSpanString(createdAtGetTime);
                // read user.isBirthday() ? View.VISIBLE : View.INVISIBLE
                QuizCorrectUserListItemBirthdayCircleVisibility = ((userIsBirthday) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read user.isBirthWeek() ? @dimen/space_normal : @dimen/space_zero
                sDimenQuizCorrectUserListItemImageMarginTrial = quizCorrectUserListItemTrial.getResources().getDimension(userIsBirthWeek ? R.dimen.space_normal : R.dimen.space_zero);
                // read user.isBeginner() ? View.VISIBLE : View.INVISIBLE
                QuizCorrectUserListItemTrialUserIsBeginnerVISIBLEINVISIBLE = ((userIsBeginner) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // getFromList yields null for an empty list or a missing index. For example, an
                // empty badge list gives a null first URL, and the badge is then hidden.
                if (userBadgeImageUrls2 != null) {
                    // read user.badgeImageUrls.get(0)
                    userBadgeImageUrls2Get0 = getFromList(userBadgeImageUrls2, 0);
                }


                // read user.badgeImageUrls.get(0) == null
                userBadgeImageUrlsIsNull = (userBadgeImageUrls2Get0) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userBadgeImageUrlsIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read user.badgeImageUrls.get(0) == null ? View.INVISIBLE : View.VISIBLE
                userBadgeImageUrlsIsNullViewINVISIBLEViewVISIBLE = ((userBadgeImageUrlsIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.quizCorrectUserListItemBirthday.setVisibility(userBadgeImageUrlsIsNullViewINVISIBLEViewVISIBLE);
            // The first badge URL alone sets both the badge's visibility and its image. INVISIBLE
            // keeps the badge's space in the layout, unlike GONE.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadFitCenterImage(this.quizCorrectUserListItemBirthday, userBadgeImageUrls2Get0);
            // The birthday circle is visible only when isBirthday is true; otherwise it is
            // INVISIBLE.
            this.quizCorrectUserListItemBirthdayCircle.setVisibility(QuizCorrectUserListItemBirthdayCircleVisibility);
            // The avatar is loaded from normalAvatarUrl, which is null when the user or nested
            // user is null.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.quizCorrectUserListItemImage, userNormalAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizCorrectUserListItemName, userName);
            // Shows the relative time since createdAt, for example "5 minutes ago".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizCorrectUserListItemText, TimeUtilsRelativeTimeCreatedAtString);
            // The trial icon is visible only for beginner users.
            this.quizCorrectUserListItemTrial.setVisibility(QuizCorrectUserListItemTrialUserIsBeginnerVISIBLEINVISIBLE);
            // getDimension returns the size in pixels as a float, so the margin is 0 outside a
            // birth week.
            jp.co.dravenex.fanicon.core.util.extend.ViewKt.setMarginEnd(this.quizCorrectUserListItemTrial, sDimenQuizCorrectUserListItemImageMarginTrial);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.birthWeek ? @dimen/space_normal : @dimen/space_zero
        flag 3 (0x8L): user.birthWeek ? @dimen/space_normal : @dimen/space_zero
        flag 4 (0x10L): user.badgeImageUrls.get(0) == null ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): user.badgeImageUrls.get(0) == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): user.birthday ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): user.birthday ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): user.beginner ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): user.beginner ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}

/*
 * Binds a topic and its quiz to one list-item layout: the title and body with an optional
 * translated copy, a quiz or topic image, a correct-rate label and guideline, up to ten
 * correct-user avatars with a "more" indicator, and two click handlers. Each of the three setters
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. Later, executeBindings
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * invalidateAll sets a bit that every update block also tests, so the constructor's call to it
 * forces one full first pass. Values inside the topic are read once per pass and are not observed.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.UserEntity;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.util.extend.ConstraintLayoutKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.R;
import jp.co.dravenex.fanicon.topic.entity.QuizEntity;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public class TopicDetailItemQuizBindingImpl extends TopicDetailItemQuizBinding  {

    /**
     * No other binding layouts are included, so mapBindings has no nested bindings to create for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots in the bindings
     * array; 33 and 34 are the last two of the 35 slots requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quiz_correct_people, 33);
        sViewsWithIds.put(R.id.background, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the row at slot 7 have bindings but no ids, so they are held here
     * rather than as named fields of the base class; the slot 7 row receives the correct-people
     * click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    /**
     * Finds every view of the already inflated layout and places it into a 35-slot array indexed
     * as the private constructor expects, then delegates to it.
     */
    public TopicDetailItemQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes them in the base class's field order; the 0
     * before them is the number of observed local fields, which matches onFieldChange tracking
     * nothing.
     */
    private TopicDetailItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[9]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.general.RoundTextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to locate the view, so
        // the tag slot is empty for any other use of setTag on these views.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.percent.setTag(null);
        this.quizCorrectPerson1.setTag(null);
        this.quizCorrectPerson10.setTag(null);
        this.quizCorrectPerson2.setTag(null);
        this.quizCorrectPerson3.setTag(null);
        this.quizCorrectPerson4.setTag(null);
        this.quizCorrectPerson5.setTag(null);
        this.quizCorrectPerson6.setTag(null);
        this.quizCorrectPerson7.setTag(null);
        this.quizCorrectPerson8.setTag(null);
        this.quizCorrectPerson9.setTag(null);
        this.quizCorrectPersonMore.setTag(null);
        this.quizCorrectPersonSpace1.setTag(null);
        this.quizCorrectPersonSpace2.setTag(null);
        this.quizCorrectPersonSpace3.setTag(null);
        this.quizCorrectPersonSpace4.setTag(null);
        this.quizCorrectPersonSpace5.setTag(null);
        this.quizCorrectPersonSpace6.setTag(null);
        this.quizCorrectPersonSpace7.setTag(null);
        this.quizCorrectPersonSpace8.setTag(null);
        this.quizCorrectPersonSpace9.setTag(null);
        this.quizCorrectPersonSpaceMore.setTag(null);
        this.quizCorrectRate.setTag(null);
        this.quizCorrectRateGuide.setTag(null);
        this.quizImage.setTag(null);
        this.splitTranslated.setTag(null);
        this.startButton.setTag(null);
        this.topicDescription.setTag(null);
        this.topicDescriptionTranslate.setTag(null);
        this.topicTitle.setTag(null);
        this.topicTitleTranslate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which reads all of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 3; every update block in executeBindings tests a
     * mask containing that bit (0xc, 0x9, 0xa), so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only schedules the work; views keep their old values until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since the last executeBindings
        // cleared the flags under the same lock.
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
        if (BR.onClickQuizCorrectPeople == variableId) {
            setOnClickQuizCorrectPeople((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickQuizStart == variableId) {
            setOnClickQuizStart((android.view.View.OnClickListener) variable);
        }
        else if (BR.topic == variableId) {
            setTopic((jp.co.dravenex.fanicon.topic.entity.TopicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickQuizCorrectPeople(@Nullable android.view.View.OnClickListener OnClickQuizCorrectPeople) {
        this.mOnClickQuizCorrectPeople = OnClickQuizCorrectPeople;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own properties about the change; the views are updated
        // only by the scheduled pass.
        notifyPropertyChanged(BR.onClickQuizCorrectPeople);
        super.requestRebind();
    }
    @Override
    public void setOnClickQuizStart(@Nullable android.view.View.OnClickListener OnClickQuizStart) {
        this.mOnClickQuizStart = OnClickQuizStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickQuizStart);
        super.requestRebind();
    }
    @Override
    public void setTopic(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicEntity Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickQuizCorrectPeople = mOnClickQuizCorrectPeople;
        android.view.View.OnClickListener OnClickQuizStart = mOnClickQuizStart;
        TopicEntity Topic = mTopic;

        // Every derived value starts at a neutral default; each is filled in only by the topic
        // block and read only by view updates guarded by the same mask.
        float topicQuizCorrectRate = 0.0f;
        java.lang.String quizImageUrlOrTopicImageUrl = null;
        java.lang.String topicTitleByTranslated = null;
        float safeUnboxTopicQuizCorrectRate = 0.0f;
        java.lang.String topicBody = null;
        Spanned topicBodyHTMLByTranslated = null;
        java.lang.String topicTitle = null;
        float topicDescriptionPaddingStart = 0.0f;
        float topicTitlePaddingStart = 0.0f;
        float topicDescriptionTranslatePaddingBottom = 0.0f;
        QuizEntity topicQuiz = null;
        boolean topicQuizNotNull = false;
        java.lang.String percentText = null;
        java.lang.String correctUsers0SmallAvatarUrl = null;
        java.lang.String correctUsers1SmallAvatarUrl = null;
        java.lang.String correctUsers2SmallAvatarUrl = null;
        java.lang.String correctUsers3SmallAvatarUrl = null;
        java.lang.String correctUsers4SmallAvatarUrl = null;
        java.lang.String correctUsers5SmallAvatarUrl = null;
        java.lang.String correctUsers6SmallAvatarUrl = null;
        java.lang.String correctUsers7SmallAvatarUrl = null;
        java.lang.String correctUsers8SmallAvatarUrl = null;
        java.lang.String correctUsers9SmallAvatarUrl = null;
        int splitTranslatedVisibility = 0;
        int translatedVisibility = 0;
        int topicDescriptionVisibility = 0;
        int correctUsersSizeGt0Visibility = 0;
        int correctUsersSizeGt1Visibility = 0;
        int correctUsersSizeGt2Visibility = 0;
        int correctUsersSizeGt3Visibility = 0;
        int correctUsersSizeGt4Visibility = 0;
        int correctUsersSizeGt5Visibility = 0;
        int correctUsersSizeGt6Visibility = 0;
        int correctUsersSizeGt7Visibility = 0;
        int correctUsersSizeGt8Visibility = 0;
        int correctUsersSizeGt9Visibility = 0;
        int correctUsersSizeGt10Visibility = 0;
        int correctUsersSizeGt9SpaceVisibility = 0;
        int correctUsersSizeGt10SpaceVisibility = 0;

        // Runs when the topic changed (bit 2) or everything was invalidated (bit 3). A null topic
        // leaves every getter result null: texts are cleared, no quiz is found and the rate stays
        // 0.0.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.Boolean topicIsTranslated = null;
            if (Topic != null) {
                topicTitleByTranslated = Topic.getTitleByTranslated();
                topicIsTranslated = Topic.isTranslated();
                topicBody = Topic.getBody();
                topicQuiz = Topic.getQuiz();
                topicBodyHTMLByTranslated = Topic.getBodyHTMLByTranslated();
                topicTitle = Topic.getTitle();
            }
            // safeUnbox turns a null translation flag into false, so a topic that does not report
            // translation is laid out as untranslated.
            boolean safeUnboxTopicIsTranslated = ViewDataBinding.safeUnbox(topicIsTranslated);
            topicQuizNotNull = topicQuiz != null;
            // Marks in the local flags whether a quiz exists; the image blocks below test these
            // marks to choose between reading the quiz image and reading the topic image.
            if ((dirtyFlags & 0xcL) != 0) {
                if (topicQuizNotNull) {
                    dirtyFlags |= 0x800000000020L;
                } else {
                    dirtyFlags |= 0x400000000010L;
                }
            }
            // A null body counts as length 0, so a missing body and an empty one both hide the
            // description.
            int topicBodyLength = topicBody != null ? topicBody.length() : 0;
            List<UserEntity> topicQuizCorrectUsers = null;
            if (topicQuiz != null) {
                topicQuizCorrectRate = topicQuiz.getCorrectRate();
                topicQuizCorrectUsers = topicQuiz.getCorrectUsers();
            }
            boolean topicBodyEmpty = topicBodyLength == 0;
            // Scales the rate for the label only, e.g. 0.756 becomes 75.6 and is later truncated
            // to 75; the guideline further down receives the unscaled rate.
            float topicQuizCorrectRate100 = 100.0f * topicQuizCorrectRate;
            safeUnboxTopicQuizCorrectRate = ViewDataBinding.safeUnbox(Float.valueOf(topicQuizCorrectRate));
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= safeUnboxTopicIsTranslated ? 2379413979136L : 1189706989568L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= topicBodyEmpty ? 8796093022208L : 4398046511104L;
            }

            UserEntity correctUsers0 = null;
            UserEntity correctUsers1 = null;
            UserEntity correctUsers2 = null;
            UserEntity correctUsers3 = null;
            UserEntity correctUsers4 = null;
            UserEntity correctUsers5 = null;
            UserEntity correctUsers6 = null;
            UserEntity correctUsers7 = null;
            UserEntity correctUsers8 = null;
            UserEntity correctUsers9 = null;
            int correctUsersSize = 0;
            // getFromList yields null for an index past the end, so a list of 3 fills
            // correctUsers0 to correctUsers2 and leaves the rest null; only the first ten users
            // are read, while correctUsersSize keeps the full count for the thresholds.
            if (topicQuizCorrectUsers != null) {
                correctUsers0 = getFromList(topicQuizCorrectUsers, 0);
                correctUsers1 = getFromList(topicQuizCorrectUsers, 1);
                correctUsers2 = getFromList(topicQuizCorrectUsers, 2);
                correctUsers3 = getFromList(topicQuizCorrectUsers, 3);
                correctUsers4 = getFromList(topicQuizCorrectUsers, 4);
                correctUsers5 = getFromList(topicQuizCorrectUsers, 5);
                correctUsers6 = getFromList(topicQuizCorrectUsers, 6);
                correctUsers7 = getFromList(topicQuizCorrectUsers, 7);
                correctUsers8 = getFromList(topicQuizCorrectUsers, 8);
                correctUsers9 = getFromList(topicQuizCorrectUsers, 9);
                correctUsersSize = topicQuizCorrectUsers.size();
            }

            // translated topics get extra padding around the original and translated texts
            if (safeUnboxTopicIsTranslated) {
                // Dimensions are read from each target view's own resources as float pixel values
                // and applied through the padding adapters further down.
                topicDescriptionTranslatePaddingBottom = this.topicDescriptionTranslate.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano);
            } else {
                topicDescriptionTranslatePaddingBottom = this.topicDescriptionTranslate.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
            }
            // The divider uses INVISIBLE rather than GONE when untranslated, so it keeps its space
            // in the layout, while the translated title and body below use GONE and collapse.
            splitTranslatedVisibility = safeUnboxTopicIsTranslated ? View.VISIBLE : View.INVISIBLE;
            if (safeUnboxTopicIsTranslated) {
                topicTitlePaddingStart = this.topicTitle.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano);
            } else {
                topicTitlePaddingStart = this.topicTitle.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
            }
            if (safeUnboxTopicIsTranslated) {
                topicDescriptionPaddingStart = this.topicDescription.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_nano);
            } else {
                topicDescriptionPaddingStart = this.topicDescription.getResources().getDimension(jp.co.dravenex.fanicon.core.R.dimen.space_zero);
            }
            translatedVisibility = safeUnboxTopicIsTranslated ? View.VISIBLE : View.GONE;
            // The original body is hidden only when empty; the translation flag does not affect
            // its visibility.
            topicDescriptionVisibility = topicBodyEmpty ? View.GONE : View.VISIBLE;
            // The cast truncates toward zero: a rate of 0.999 gives 99.9 and shows 99, so the
            // label never rounds up.
            int topicQuizCorrectPercent = (int) topicQuizCorrectRate100;

            // Each threshold controls one avatar position: position N (counting from 1) shows only
            // when more than N-1 users answered correctly, e.g. 3 users make positions 1 to 3
            // visible and the rest GONE; more than 10 also shows the "more" indicator.
            boolean correctUsersSizeGt0 = correctUsersSize > 0;
            boolean correctUsersSizeGt3 = correctUsersSize > 3;
            boolean correctUsersSizeGt8 = correctUsersSize > 8;
            boolean correctUsersSizeGt10 = correctUsersSize > 10;
            boolean correctUsersSizeGt9 = correctUsersSize > 9;
            boolean correctUsersSizeGt6 = correctUsersSize > 6;
            boolean correctUsersSizeGt1 = correctUsersSize > 1;
            boolean correctUsersSizeGt7 = correctUsersSize > 7;
            boolean correctUsersSizeGt4 = correctUsersSize > 4;
            boolean correctUsersSizeGt2 = correctUsersSize > 2;
            boolean correctUsersSizeGt5 = correctUsersSize > 5;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt3 ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt8 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt10 ? 142606336L : 71303168L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt9 ? 562949953421440L : 281474976710720L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt6 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt1 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt7 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt4 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt2 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= correctUsersSizeGt5 ? 35184372088832L : 17592186044416L;
            }

            // Avatar URLs stay null for missing users; the views that would show them are hidden
            // by the matching threshold in the same pass.
            correctUsers0SmallAvatarUrl = correctUsers0 != null ? correctUsers0.getSmallAvatarUrl() : null;
            correctUsers1SmallAvatarUrl = correctUsers1 != null ? correctUsers1.getSmallAvatarUrl() : null;
            correctUsers2SmallAvatarUrl = correctUsers2 != null ? correctUsers2.getSmallAvatarUrl() : null;
            correctUsers3SmallAvatarUrl = correctUsers3 != null ? correctUsers3.getSmallAvatarUrl() : null;
            correctUsers4SmallAvatarUrl = correctUsers4 != null ? correctUsers4.getSmallAvatarUrl() : null;
            correctUsers5SmallAvatarUrl = correctUsers5 != null ? correctUsers5.getSmallAvatarUrl() : null;
            correctUsers6SmallAvatarUrl = correctUsers6 != null ? correctUsers6.getSmallAvatarUrl() : null;
            correctUsers7SmallAvatarUrl = correctUsers7 != null ? correctUsers7.getSmallAvatarUrl() : null;
            correctUsers8SmallAvatarUrl = correctUsers8 != null ? correctUsers8.getSmallAvatarUrl() : null;
            correctUsers9SmallAvatarUrl = correctUsers9 != null ? correctUsers9.getSmallAvatarUrl() : null;
            // The whole-number percent is formatted through the shared percent string resource,
            // read from the percent view's resources.
            percentText = java.lang.String.format(this.percent.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.percent), Integer.valueOf(topicQuizCorrectPercent));
            correctUsersSizeGt0Visibility = correctUsersSizeGt0 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt3Visibility = correctUsersSizeGt3 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt8Visibility = correctUsersSizeGt8 ? View.VISIBLE : View.GONE;
            // With ten or fewer users the spacer beside the "more" indicator becomes INVISIBLE and
            // keeps its width, and with nine or fewer so does the first spacer; every other spacer
            // and avatar collapses with GONE.
            correctUsersSizeGt10SpaceVisibility = correctUsersSizeGt10 ? View.VISIBLE : View.INVISIBLE;
            correctUsersSizeGt10Visibility = correctUsersSizeGt10 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt9SpaceVisibility = correctUsersSizeGt9 ? View.VISIBLE : View.INVISIBLE;
            correctUsersSizeGt9Visibility = correctUsersSizeGt9 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt6Visibility = correctUsersSizeGt6 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt1Visibility = correctUsersSizeGt1 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt7Visibility = correctUsersSizeGt7 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt4Visibility = correctUsersSizeGt4 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt2Visibility = correctUsersSizeGt2 ? View.VISIBLE : View.GONE;
            correctUsersSizeGt5Visibility = correctUsersSizeGt5 ? View.VISIBLE : View.GONE;
        }

        java.lang.String topicQuizImageUrl = null;
        int topicQuizImageUrlVisibility = 0;
        // Enters only when the topic block found a quiz. A null quiz image URL hides the image,
        // and any other value, including an empty string, shows it.
        if ((dirtyFlags & 0x800000000020L) != 0) {
            if (topicQuiz != null) {
                topicQuizImageUrl = topicQuiz.getImageUrl();
            }
            if ((dirtyFlags & 0x20L) != 0) {
                boolean topicQuizImageUrlNull = topicQuizImageUrl == null;
                if ((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= topicQuizImageUrlNull ? 0x20000L : 0x10000L;
                }
                topicQuizImageUrlVisibility = topicQuizImageUrlNull ? View.GONE : View.VISIBLE;
            }
        }

        java.lang.String topicImageUrl = null;
        int topicImageUrlVisibility = 0;
        // Enters only when the topic block found no quiz, including when the topic itself is null;
        // the topic image URL is then tested for null in the same way.
        if ((dirtyFlags & 0x400000000010L) != 0) {
            if (Topic != null) {
                topicImageUrl = Topic.getImageUrl();
            }
            if ((dirtyFlags & 0x10L) != 0) {
                boolean topicImageUrlNull = topicImageUrl == null;
                if ((dirtyFlags & 0x10L) != 0) {
                    dirtyFlags |= topicImageUrlNull ? 0x2000L : 0x1000L;
                }
                topicImageUrlVisibility = topicImageUrlNull ? View.GONE : View.VISIBLE;
            }
        }

        // the quiz image is preferred, the topic image is the fallback when there is no quiz
        int quizImageVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // When a quiz exists but has no image, the image is hidden even if the topic has one;
            // the topic image is used only when the quiz itself is null.
            quizImageUrlOrTopicImageUrl = topicQuizNotNull ? topicQuizImageUrl : topicImageUrl;
            quizImageVisibility = topicQuizNotNull ? topicQuizImageUrlVisibility : topicImageUrlVisibility;
        }

        // Mask 0x9 is bit 0 (correct-people listener) or bit 3 (full invalidation); a null
        // listener is passed through as is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView7.setOnClickListener(OnClickQuizCorrectPeople);
            this.quizCorrectRate.setOnClickListener(OnClickQuizCorrectPeople);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.percent, percentText);
            // Avatars are filled in reverse: quizCorrectPerson10 shows the first user and
            // quizCorrectPerson1 the tenth, each using the threshold for its user, e.g. 2 users
            // show only quizCorrectPerson10 and quizCorrectPerson9.
            this.quizCorrectPerson1.setVisibility(correctUsersSizeGt9Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson1, correctUsers9SmallAvatarUrl);
            this.quizCorrectPerson10.setVisibility(correctUsersSizeGt0Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson10, correctUsers0SmallAvatarUrl);
            this.quizCorrectPerson2.setVisibility(correctUsersSizeGt8Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson2, correctUsers8SmallAvatarUrl);
            this.quizCorrectPerson3.setVisibility(correctUsersSizeGt7Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson3, correctUsers7SmallAvatarUrl);
            this.quizCorrectPerson4.setVisibility(correctUsersSizeGt6Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson4, correctUsers6SmallAvatarUrl);
            this.quizCorrectPerson5.setVisibility(correctUsersSizeGt5Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson5, correctUsers5SmallAvatarUrl);
            this.quizCorrectPerson6.setVisibility(correctUsersSizeGt4Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson6, correctUsers4SmallAvatarUrl);
            this.quizCorrectPerson7.setVisibility(correctUsersSizeGt3Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson7, correctUsers3SmallAvatarUrl);
            this.quizCorrectPerson8.setVisibility(correctUsersSizeGt2Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson8, correctUsers2SmallAvatarUrl);
            this.quizCorrectPerson9.setVisibility(correctUsersSizeGt1Visibility);
            ImageViewKt.loadCircleImage(this.quizCorrectPerson9, correctUsers1SmallAvatarUrl);
            // Only ten avatar views exist, so any users beyond ten are represented solely by this
            // indicator, shown only when the size exceeds 10.
            this.quizCorrectPersonMore.setVisibility(correctUsersSizeGt10Visibility);
            // Spacer N follows the same threshold as avatar N, so each gap appears and disappears
            // with its avatar, apart from the INVISIBLE cases of spacer 1 and the "more" spacer.
            this.quizCorrectPersonSpace1.setVisibility(correctUsersSizeGt9SpaceVisibility);
            this.quizCorrectPersonSpace2.setVisibility(correctUsersSizeGt8Visibility);
            this.quizCorrectPersonSpace3.setVisibility(correctUsersSizeGt7Visibility);
            this.quizCorrectPersonSpace4.setVisibility(correctUsersSizeGt6Visibility);
            this.quizCorrectPersonSpace5.setVisibility(correctUsersSizeGt5Visibility);
            this.quizCorrectPersonSpace6.setVisibility(correctUsersSizeGt4Visibility);
            this.quizCorrectPersonSpace7.setVisibility(correctUsersSizeGt3Visibility);
            this.quizCorrectPersonSpace8.setVisibility(correctUsersSizeGt2Visibility);
            this.quizCorrectPersonSpace9.setVisibility(correctUsersSizeGt1Visibility);
            this.quizCorrectPersonSpaceMore.setVisibility(correctUsersSizeGt10SpaceVisibility);
            // The guideline receives the unscaled rate, unlike the percent label, e.g. a rate of
            // 0.4 is passed as 0.4 while the label shows 40.
            ConstraintLayoutKt.setGuidePercent(this.quizCorrectRateGuide, safeUnboxTopicQuizCorrectRate);
            this.quizImage.setVisibility(quizImageVisibility);
            // Loads whichever URL was chosen above into the image, whose visibility was set from
            // the same choice just before.
            ImageViewKt.loadCenterCropImage(this.quizImage, quizImageUrlOrTopicImageUrl);
            this.splitTranslated.setVisibility(splitTranslatedVisibility);
            // The original body is always bound; only its visibility and start padding depend on
            // emptiness and translation.
            TextViewBindingAdapter.setText(this.topicDescription, topicBody);
            ViewBindingAdapter.setPaddingStart(this.topicDescription, topicDescriptionPaddingStart);
            this.topicDescription.setVisibility(topicDescriptionVisibility);
            // The translated body is bound as the Spanned returned by the topic; its bottom
            // padding and visibility both follow the translation flag.
            TextViewBindingAdapter.setText(this.topicDescriptionTranslate, topicBodyHTMLByTranslated);
            ViewBindingAdapter.setPaddingBottom(this.topicDescriptionTranslate, topicDescriptionTranslatePaddingBottom);
            this.topicDescriptionTranslate.setVisibility(translatedVisibility);
            TextViewBindingAdapter.setText(this.topicTitle, topicTitle);
            ViewBindingAdapter.setPaddingStart(this.topicTitle, topicTitlePaddingStart);
            // The translated title shares the translation visibility with the translated body, so
            // both appear and disappear together.
            TextViewBindingAdapter.setText(this.topicTitleTranslate, topicTitleByTranslated);
            this.topicTitleTranslate.setVisibility(translatedVisibility);
        }
        // Mask 0xa is bit 1 (start listener) or bit 3 (full invalidation), so only these two cases
        // rebind the start button.
        if ((dirtyFlags & 0xaL) != 0) {
            this.startButton.setOnClickListener(OnClickQuizStart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickQuizCorrectPeople
        flag 1 (0x2L): onClickQuizStart
        flag 2 (0x4L): topic
        flag 3 (0x8L): null
    flag mapping end*/
}

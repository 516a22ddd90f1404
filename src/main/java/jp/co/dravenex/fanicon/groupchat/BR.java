/*
 * Fixed int ids for data binding names, one per name, numbered 0 to 109 with 0 reserved for _all.
 * Code that notifies a property change or sets a binding variable passes one of these ids.
 * DataBinderMapperImpl in this package keeps its own copy of ids 0, 32 and 103 to turn them back
 * into names.
 */
package jp.co.dravenex.fanicon.groupchat;

/**
 * Integer ids for data binding variables and observable properties in this module. Ids are
 * consecutive and follow name order, so a value identifies a name only within one build.
 */
public class BR {
  /**
   * Id 0 stands for all properties. Notifying it refreshes every binding rather than a single
   * field.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so referencing classes embed the numbers. After any
   * renumbering, every user must be recompiled together.
   */
  public static final int appId = 1;

  public static final int asIcon = 2;

  public static final int attention = 3;

  public static final int badge = 4;

  /**
   * badge comes before badgeList because a name that is a prefix of another sorts first. Adding a
   * name such as banner would take id 6 and push callee and every later id up by one.
   */
  public static final int badgeList = 5;

  public static final int callee = 6;

  public static final int callerName = 7;

  public static final int cancelStatus = 8;

  public static final int card = 9;

  public static final int clickTranslate = 10;

  public static final int comment = 11;

  public static final int correctAnswer = 12;

  public static final int correctCount = 13;

  public static final int count = 14;

  public static final int currentQuiz = 15;

  public static final int data = 16;

  public static final int description = 17;

  public static final int detail = 18;

  public static final int displayedAt = 19;

  public static final int enablePoke = 20;

  public static final int event = 21;

  public static final int fanclub = 22;

  public static final int fanclubId = 23;

  public static final int fanibadge = 24;

  public static final int filter = 25;

  public static final int gift = 26;

  public static final int goods = 27;

  public static final int heroImage = 28;

  public static final int hideAction = 29;

  public static final int hideComment = 30;

  public static final int hideFilterButton = 31;

  /**
   * DataBinderMapperImpl.convertBrIdToString returns "highlight" for 32 from its own table, so a
   * renumbered id here has to be changed in that table as well.
   */
  public static final int highlight = 32;

  public static final int holdingItem = 33;

  public static final int image = 34;

  public static final int images = 35;

  public static final int index = 36;

  /**
   * Names are ordered by character code, so capitals sort before lowercase letters. isBigIconClub
   * (37) comes before isFan (38) because B precedes F, and isFan comes before isFanistream because
   * it is a prefix of it.
   */
  public static final int isBigIconClub = 37;

  public static final int isFan = 38;

  public static final int isFanistream = 39;

  public static final int isLogin = 40;

  public static final int isMulti = 41;

  public static final int isOnline = 42;

  public static final int isOwnerOnline = 43;

  public static final int isPlaying = 44;

  public static final int isQALive = 45;

  public static final int isResult = 46;

  public static final int isSelected = 47;

  public static final int isShowBadge = 48;

  public static final int isThumbnail = 49;

  public static final int item = 50;

  public static final int itemIndex = 51;

  public static final int itemListener = 52;

  public static final int items = 53;

  public static final int likeCount = 54;

  public static final int liveInputViewModel = 55;

  public static final int locale = 56;

  public static final int log = 57;

  public static final int longClickMessageListener = 58;

  public static final int longClickOwnMessageListener = 59;

  public static final int lot = 60;

  public static final int maxRank = 61;

  public static final int media = 62;

  public static final int message = 63;

  public static final int model = 64;

  public static final int needGoldCover = 65;

  public static final int onClickDetailListener = 66;

  public static final int onClickQuizCorrectPeople = 67;

  public static final int onClickQuizCorrectUsers = 68;

  public static final int onClickQuizStart = 69;

  public static final int onClickSelectionListener = 70;

  public static final int onClickTopicImage = 71;

  /**
   * online (72) comes after onClickTopicImage (71) because uppercase C sorts before lowercase l,
   * whatever the lengths of the names.
   */
  public static final int online = 72;

  public static final int owner = 73;

  public static final int ownerName = 74;

  public static final int page = 75;

  public static final int plan = 76;

  public static final int planName = 77;

  public static final int point = 78;

  public static final int pointPurchaeListener = 79;

  public static final int product = 80;

  public static final int quiz = 81;

  public static final int quizCount = 82;

  public static final int rank = 83;

  public static final int rankItem = 84;

  public static final int retryable = 85;

  public static final int scene = 86;

  public static final int scoreLength = 87;

  public static final int selections = 88;

  public static final int shareContent = 89;

  public static final int showUpgradeMemberCard = 90;

  public static final int sideMenu = 91;

  public static final int sort = 92;

  public static final int stamps = 93;

  public static final int tag = 94;

  public static final int thumbnailUrl = 95;

  public static final int timeFraction = 96;

  public static final int timeInt = 97;

  public static final int title = 98;

  public static final int topic = 99;

  public static final int type = 100;

  public static final int unreadCounts = 101;

  public static final int url = 102;

  /**
   * Like highlight, 103 is also kept in DataBinderMapperImpl's InnerBrLookup, which maps it back
   * to "user".
   */
  public static final int user = 103;

  public static final int userId = 104;

  /**
   * DataBinderMapperImpl holds no reverse entry for 105, so its convertBrIdToString returns null
   * for this id.
   */
  public static final int viewModel = 105;

  public static final int waitingSecond = 106;

  /**
   * The trailing digits order wrongAnswer1 to wrongAnswer3 as 107, 108 and 109, and they stay
   * consecutive while no other name sorts between them.
   */
  public static final int wrongAnswer1 = 107;

  public static final int wrongAnswer2 = 108;

  /**
   * Highest id is 109. Compare through these constants rather than storing or hard-coding the
   * numbers, since adding a name can shift later ids.
   */
  public static final int wrongAnswer3 = 109;
}

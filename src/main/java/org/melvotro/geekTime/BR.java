/*
 * Gives each name a fixed int id: 107 public static final constants numbered 0 through 106 with no
 * gaps, in the order of their names sorted by character code, so '_' comes before lowercase
 * letters and uppercase comes before lowercase (toolBarVm precedes toolbarViewModel). Refer to the
 * constants by name, because adding or removing a name shifts the value of every later one and any
 * number stored or written out by hand would go stale. The class holds only these constants and no
 * behaviour.
 */
package org.melvotro.geekTime;

public class BR {
  /**
   * Zero is the id that androidx data binding's notifyChange reports to mean every property
   * changed, so it must not be reused for a real name.
   */
  public static final int _all = 0;

  /**
   * accountSafeVm takes 1 as the first name after _all, and each following constant adds exactly
   * one.
   */
  public static final int accountSafeVm = 1;

  public static final int articleInfo = 2;

  public static final int aty = 3;

  public static final int audioToolbarViewModel = 4;

  public static final int authorName = 5;

  public static final int avatar = 6;

  public static final int changePasswordVm = 7;

  public static final int clickHandler = 8;

  public static final int command = 9;

  public static final int contentTrackEntity = 10;

  public static final int data = 11;

  public static final int dialog = 12;

  public static final int drawableEnd = 13;

  public static final int entity = 14;

  public static final int favActivityEntity = 15;

  public static final int favCatalogEntity = 16;

  public static final int favColumnEntity = 17;

  public static final int favCoupunEntity = 18;

  public static final int favDailyTopicEntity = 19;

  public static final int favDailyVideoEntity = 20;

  public static final int favFreeArticleEntity = 21;

  public static final int favInfoQArticleEntity = 22;

  public static final int favMoreBtnEntity = 23;

  public static final int favTagTabEntity = 24;

  public static final int favVideoColumnEntity = 25;

  public static final int finishedEntity = 26;

  public static final int finishedTitleEntity = 27;

  public static final int fragment = 28;

  public static final int freeCard = 29;

  public static final int handler = 30;

  public static final int hotLivesEntity = 31;

  public static final int imageUri = 32;

  public static final int info = 33;

  public static final int infoData = 34;

  public static final int introData = 35;

  public static final int introductionVm = 36;

  public static final int isLogin = 37;

  public static final int isShowBadge = 38;

  /**
   * isShowBadge and isShowBadges are separate ids, 38 and 39, so a binding keyed on one is not
   * reached by updates sent on the other.
   */
  public static final int isShowBadges = 39;

  public static final int isShowCandy = 40;

  public static final int isShowFloating = 41;

  public static final int isSystemCourse = 42;

  public static final int item = 43;

  public static final int itemData = 44;

  public static final int loadingVm = 45;

  public static final int makePlanEntity = 46;

  public static final int makePlanType = 47;

  public static final int messageSetVm = 48;

  public static final int mineFavContentVm = 49;

  public static final int moreBtnEntity = 50;

  public static final int moreInfo = 51;

  public static final int objectType = 52;

  public static final int onViewClickListener = 53;

  public static final int pageViewModel = 54;

  public static final int personalInformationVm = 55;

  public static final int position = 56;

  public static final int productEntity = 57;

  public static final int ranking = 58;

  public static final int recommendEntity = 59;

  public static final int resultViewModel = 60;

  public static final int reviewType = 61;

  public static final int searchAdEntity = 62;

  public static final int searchBinaryTreeEntity = 63;

  public static final int searchColumnArticleEntity = 64;

  public static final int searchColumnEntity = 65;

  public static final int searchContentViewModel = 66;

  public static final int searchDailyCollectionEntity = 67;

  public static final int searchDailyVideoEntity = 68;

  public static final int searchExperienceEntity = 69;

  public static final int searchGkNewsEntity = 70;

  public static final int searchHeaderEntity = 71;

  public static final int searchHistoryBean = 72;

  public static final int searchInfoQArticleEntity = 73;

  public static final int searchOpenCourseArticleEntity = 74;

  public static final int searchOpenCourseEntity = 75;

  public static final int searchOpenCourseVideoArticleEntity = 76;

  public static final int searchPathEntity = 77;

  public static final int searchQconCollectionEntity = 78;

  public static final int searchQconPreVideoEntity = 79;

  public static final int searchQconVideoEntity = 80;

  public static final int searchSeriesEntity = 81;

  public static final int searchSubjectEntity = 82;

  public static final int searchTrainingEntity = 83;

  public static final int searchUserEntity = 84;

  public static final int searchVideoColumnArticleEntity = 85;

  public static final int searchVideoColumnEntity = 86;

  public static final int searchVideoOpenCourseEntity = 87;

  public static final int settingVm = 88;

  public static final int signIn = 89;

  public static final int studyBlocksContentEntity = 90;

  public static final int studyUnderLineContentEntity = 91;

  public static final int tagEntity = 92;

  public static final int tips = 93;

  public static final int title = 94;

  public static final int titleTrackEntity = 95;

  /**
   * toolBarVm, toolbarViewModel and toolbarVm differ only in case or wording, yet they hold three
   * separate ids, 96 to 98, so the exact spelling decides which variable is meant.
   */
  public static final int toolBarVm = 96;

  public static final int toolbarViewModel = 97;

  public static final int toolbarVm = 98;

  public static final int unFinishedPlanEntity = 99;

  public static final int unFinishedTitleEntity = 100;

  public static final int userInfo = 101;

  public static final int userName = 102;

  public static final int viewModel = 103;

  /**
   * viewModule is distinct from viewModel above, 104 against 103, and the two spellings are not
   * aliases.
   */
  public static final int viewModule = 104;

  public static final int vipInfoData = 105;

  /**
   * vm holds the highest id, 106, so a table indexed by these ids needs 107 slots.
   */
  public static final int vm = 106;
}

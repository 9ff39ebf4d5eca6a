package org.melvotro.geekTime;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper with nested lookup helpers: a non-instantiable layout-id
 * lookup holder and a binding-id lookup table that maps integer binding ids to
 * their variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds a static table from binding id to variable name; the private constructor keeps it from
   * being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 107 equals the number of entries (ids 0 through 106), so filling the table never
     * makes it grow. Update it when adding or removing entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Id 0 is reserved for "_all". From id 1 onward, names follow ASCII order, with uppercase
      // before lowercase, so "toolBarVm" (96) sorts ahead of "toolbarViewModel" (97). Inserting a
      // name in order shifts every later id by one. Keys are put in ascending order, so each put
      // lands at the end of the sorted key array. An id with no entry makes get(int) return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountSafeVm");
      sKeys.put(2, "articleInfo");
      sKeys.put(3, "aty");
      sKeys.put(4, "audioToolbarViewModel");
      sKeys.put(5, "authorName");
      sKeys.put(6, "avatar");
      sKeys.put(7, "changePasswordVm");
      sKeys.put(8, "clickHandler");
      sKeys.put(9, "command");
      sKeys.put(10, "contentTrackEntity");
      sKeys.put(11, "data");
      sKeys.put(12, "dialog");
      sKeys.put(13, "drawableEnd");
      sKeys.put(14, "entity");
      sKeys.put(15, "favActivityEntity");
      sKeys.put(16, "favCatalogEntity");
      sKeys.put(17, "favColumnEntity");
      sKeys.put(18, "favCoupunEntity");
      sKeys.put(19, "favDailyTopicEntity");
      sKeys.put(20, "favDailyVideoEntity");
      sKeys.put(21, "favFreeArticleEntity");
      sKeys.put(22, "favInfoQArticleEntity");
      sKeys.put(23, "favMoreBtnEntity");
      sKeys.put(24, "favTagTabEntity");
      sKeys.put(25, "favVideoColumnEntity");
      sKeys.put(26, "finishedEntity");
      sKeys.put(27, "finishedTitleEntity");
      sKeys.put(28, "fragment");
      sKeys.put(29, "freeCard");
      sKeys.put(30, "handler");
      sKeys.put(31, "hotLivesEntity");
      sKeys.put(32, "imageUri");
      sKeys.put(33, "info");
      sKeys.put(34, "infoData");
      sKeys.put(35, "introData");
      sKeys.put(36, "introductionVm");
      sKeys.put(37, "isLogin");
      sKeys.put(38, "isShowBadge");
      sKeys.put(39, "isShowBadges");
      sKeys.put(40, "isShowCandy");
      sKeys.put(41, "isShowFloating");
      sKeys.put(42, "isSystemCourse");
      sKeys.put(43, "item");
      sKeys.put(44, "itemData");
      sKeys.put(45, "loadingVm");
      sKeys.put(46, "makePlanEntity");
      sKeys.put(47, "makePlanType");
      sKeys.put(48, "messageSetVm");
      sKeys.put(49, "mineFavContentVm");
      sKeys.put(50, "moreBtnEntity");
      sKeys.put(51, "moreInfo");
      sKeys.put(52, "objectType");
      sKeys.put(53, "onViewClickListener");
      sKeys.put(54, "pageViewModel");
      sKeys.put(55, "personalInformationVm");
      sKeys.put(56, "position");
      sKeys.put(57, "productEntity");
      sKeys.put(58, "ranking");
      sKeys.put(59, "recommendEntity");
      sKeys.put(60, "resultViewModel");
      sKeys.put(61, "reviewType");
      sKeys.put(62, "searchAdEntity");
      sKeys.put(63, "searchBinaryTreeEntity");
      sKeys.put(64, "searchColumnArticleEntity");
      sKeys.put(65, "searchColumnEntity");
      sKeys.put(66, "searchContentViewModel");
      sKeys.put(67, "searchDailyCollectionEntity");
      sKeys.put(68, "searchDailyVideoEntity");
      sKeys.put(69, "searchExperienceEntity");
      sKeys.put(70, "searchGkNewsEntity");
      sKeys.put(71, "searchHeaderEntity");
      sKeys.put(72, "searchHistoryBean");
      sKeys.put(73, "searchInfoQArticleEntity");
      sKeys.put(74, "searchOpenCourseArticleEntity");
      sKeys.put(75, "searchOpenCourseEntity");
      sKeys.put(76, "searchOpenCourseVideoArticleEntity");
      sKeys.put(77, "searchPathEntity");
      sKeys.put(78, "searchQconCollectionEntity");
      sKeys.put(79, "searchQconPreVideoEntity");
      sKeys.put(80, "searchQconVideoEntity");
      sKeys.put(81, "searchSeriesEntity");
      sKeys.put(82, "searchSubjectEntity");
      sKeys.put(83, "searchTrainingEntity");
      sKeys.put(84, "searchUserEntity");
      sKeys.put(85, "searchVideoColumnArticleEntity");
      sKeys.put(86, "searchVideoColumnEntity");
      sKeys.put(87, "searchVideoOpenCourseEntity");
      sKeys.put(88, "settingVm");
      sKeys.put(89, "signIn");
      sKeys.put(90, "studyBlocksContentEntity");
      sKeys.put(91, "studyUnderLineContentEntity");
      sKeys.put(92, "tagEntity");
      sKeys.put(93, "tips");
      sKeys.put(94, "title");
      sKeys.put(95, "titleTrackEntity");
      sKeys.put(96, "toolBarVm");
      sKeys.put(97, "toolbarViewModel");
      sKeys.put(98, "toolbarVm");
      sKeys.put(99, "unFinishedPlanEntity");
      sKeys.put(100, "unFinishedTitleEntity");
      sKeys.put(101, "userInfo");
      sKeys.put(102, "userName");
      sKeys.put(103, "viewModel");
      sKeys.put(104, "viewModule");
      sKeys.put(105, "vipInfoData");
      sKeys.put(106, "vm");
    }

    /**
     * Only static members exist here, so there is never an instance to create.
     */
    private InnerBrLookup() {}
  }

  /**
   * Declares no members; the private constructor means it is never instantiated.
   */
  public static class InnerLayoutIdLookup {

    private InnerLayoutIdLookup() {}
  }
}

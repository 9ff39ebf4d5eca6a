/*
 * Builds and holds the object graph for the application, and hands out nested components for
 * retained activity state, activities, fragments, views and services. The root object keeps one
 * lazily built instance of each application-scoped type in a volatile field. That field starts as
 * a MemoizedSentinel and is filled by double-checked locking, while unscoped types such as
 * CommonRepo are built afresh on every request. Each activity component maps ViewModel class names
 * to providers of assisted factories, and passes that map, together with the activity or fragment
 * and the Application, to the androidx.hilt factory modules. Providers are SwitchingProvider
 * objects that hold only an integer id and dispatch on it in get(), so every id passed at a getter
 * must match a case in the matching switch. Builder.build() needs applicationContextModule to be
 * set first, and every other component is reached through the builder methods of its parent.
 */
package org.melvotro.geekTime.framework.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog_MembersInjector;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.foundv3.FoundClassChannelActivity;
import org.melvotro.geekTime.project.foundv3.FoundMainFragment;
import org.melvotro.geekTime.project.foundv3.FoundRecommendFragment;
import org.melvotro.geekTime.project.lecture.column.LectureColumnFragment;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTime.project.start.LaunchActivity_MembersInjector;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.di.DatabaseModule;
import org.melvotro.geekTimeKtx.framework.application.ApplicationRepo;
import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.HordeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;
import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper;
import org.melvotro.geekTimeKtx.project.award.AwardRepo;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.candy.CandyReceivedResultActivity;
import org.melvotro.geekTimeKtx.project.candy.data.CandyDataSource;
import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.comment.NiceCommentActivity;
import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.guide.GuideActivity;
import org.melvotro.geekTimeKtx.project.guide.GuideActivity_MembersInjector;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;
import org.melvotro.geekTimeKtx.project.live.data.LiveRepo;
import org.melvotro.geekTimeKtx.project.live.ui.LiveNavHostFragment;
import org.melvotro.geekTimeKtx.project.live.ui.LiveProductRecommendFragment;
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.login.ThirdReBindActivity;
import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo;
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.middle.Url2SchemeActivity;
import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo;
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.ShotShareSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.info.IntroductionEditActivity;
import org.melvotro.geekTimeKtx.project.mine.info.NickNameEditActivity;
import org.melvotro.geekTimeKtx.project.mine.info.PersonalInformationActivity;
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.setting.AccountSafeActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.ChangePasswordActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.MessageSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.pay.PaymentActivity;
import org.melvotro.geekTimeKtx.project.pay.PaymentCouponActivity;
import org.melvotro.geekTimeKtx.project.pay.PaymentFragment;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;
import org.melvotro.geekTimeKtx.project.search.ColumnSearchActivity;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;
import org.melvotro.geekTimeKtx.project.search.SearchContentFragment;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity_MembersInjector;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;
import org.melvotro.geekTimeKtx.project.study.main.StudyDaysTrackDialog;
import org.melvotro.geekTimeKtx.project.study.main.StudyExploreFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyGuestFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyImmersiveFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragment;
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.plan.HasMadePlanFragment;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.NoPlanFragment;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.autoenter.AutoMakePlantTips;
import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog_MembersInjector;
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingFireDetailListActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM_AssistedFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.third.youzan.GkYouZanFragment;
import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo;
import org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel_AssistedFactory;
import org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel_AssistedFactory_Factory;

/**
 * Root of the graph. Each Builder.build() call makes a separate instance, and all
 * application-level singletons live in its fields. Two roots built separately therefore never
 * share a repository or API factory, and every nested component reaches those singletons through
 * the enclosing instance.
 */
public final class DaggerMyApplication_HiltComponents_ApplicationC extends MyApplication_HiltComponents.ApplicationC {
  /**
   * Set once by the constructor and never replaced. Its only use is supplying the Application to
   * the ViewModel factories built in the activity and fragment components.
   */
  private final ApplicationContextModule applicationContextModule;

  /** Marks a scoped field not built yet (dagger 2.44 keeps its own sentinel private). */
  private static final class MemoizedSentinel {
  }

  /** Stores newInstance unless a re-entrant call already stored a different one. */
  private static Object reentrantCheck(Object currentInstance, Object newInstance) {
    // Any value other than a sentinel means the field was filled while this call was still
    // building its own instance. Other threads wait on the same sentinel's monitor, and Java
    // monitors are reentrant, so this can only happen when construction re-entered the same getter
    // on this thread.
    boolean isReentrant = !(currentInstance instanceof MemoizedSentinel);
    // Example: building A calls getA again. The inner call stores A1 and returns. The outer call
    // then tries to store A2, and because A1 != A2 this throws. If the inner call had returned the
    // very object the outer call is storing, the store simply goes through.
    if (isReentrant && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
          + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
    }
    // In the normal case currentInstance is still the sentinel, so newInstance comes back
    // unchanged for the caller to assign to the field.
    return newInstance;
  }

  /**
   * Each scoped field holds its own sentinel object, and that object is also the lock for the
   * field's first build. Callers of unrelated getters therefore never wait on each other. Once
   * filled, the field keeps the built instance for the component's lifetime. Volatile makes the
   * stored instance visible to later unlocked reads on other threads.
   */
  private volatile Object applicationRepo = new MemoizedSentinel();

  private volatile Object articleWebResourceHelper = new MemoizedSentinel();

  /**
   * Needed only by BubbleRepo, so it is first built as a side effect of the first BubbleRepo
   * request.
   */
  private volatile Object tipsApiFactory = new MemoizedSentinel();

  /**
   * This one instance reaches StudyDialogHelper, CertificateBoomHelper, AutoMakePlantTips,
   * StudyTipsDataHelper, LearningReviewTipsDialog and the StudyMain and StudyMakePlan ViewModel
   * factories. Any state it keeps is seen by all of them.
   */
  private volatile Object bubbleRepo = new MemoizedSentinel();

  /**
   * The most shared dependency. Most repositories at both application and activity level take it
   * in their constructors, so they all talk through this one instance.
   */
  private volatile Object geekTimeApiFactory = new MemoizedSentinel();

  /**
   * Built from the shared BubbleRepo. The same helper is injected into several activities and into
   * CertificateBoomHelper.
   */
  private volatile Object studyDialogHelper = new MemoizedSentinel();

  /**
   * Its first build pulls in BubbleRepo, a brand-new CommonRepo and StudyDialogHelper. It takes
   * their sentinel locks while holding its own.
   */
  private volatile Object certificateBoomHelper = new MemoizedSentinel();

  /**
   * Shared by MineRepo here and by the activity-level GkYouZanRepo and ThirdRebindRepo, which are
   * themselves rebuilt on each request.
   */
  private volatile Object accountApiFactory = new MemoizedSentinel();

  private volatile Object mineRepo = new MemoizedSentinel();

  private volatile Object awardRepo = new MemoizedSentinel();

  /**
   * Read only when CandyRepo is first built, as its second constructor argument.
   */
  private volatile Object candyDataSource = new MemoizedSentinel();

  private volatile Object candyRepo = new MemoizedSentinel();

  private volatile Object searchRepo = new MemoizedSentinel();

  private volatile Object learnPlantRepo = new MemoizedSentinel();

  private volatile Object articleDetailRepo = new MemoizedSentinel();

  private volatile Object middleRepo = new MemoizedSentinel();

  /**
   * Used only when building FollowRepo in the activity component; each FollowRepo is new but
   * shares this factory.
   */
  private volatile Object hordeApiFactory = new MemoizedSentinel();

  private volatile Object articleImgDownloadRepo = new MemoizedSentinel();

  /**
   * Has no Provider field. It is handed directly to ColumnHasSubDetailActivity,
   * ColumnIntroActivity, PickTicketDialog and ReadMoreTipsDialog, all of which receive the same
   * instance.
   */
  private volatile Object pickTicketRepo = new MemoizedSentinel();

  /**
   * Provider fields start null and are filled on first use with a SwitchingProvider carrying the
   * id that the inner switch maps to this type. Unlike the scoped fields they use no lock, so a
   * race can create two providers. Both dispatch to the same scoped getter and so return the same
   * repository.
   */
  private volatile Provider<ArticleDetailRepo> articleDetailRepoProvider;

  private volatile Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider;

  private volatile Provider<BubbleRepo> bubbleRepoProvider;

  private volatile Provider<AwardRepo> awardRepoProvider;

  private volatile Provider<CandyRepo> candyRepoProvider;

  private volatile Provider<SearchRepo> searchRepoProvider;

  private volatile Provider<LearnPlantRepo> learnPlantRepoProvider;

  private volatile Provider<MiddleRepo> middleRepoProvider;

  private volatile Provider<MineRepo> mineRepoProvider;

  /**
   * Differs from its siblings: get() on this provider calls the unscoped getCommonRepo, so every
   * get() yields a new CommonRepo. All of those share the single GeekTimeApiFactory.
   */
  private volatile Provider<CommonRepo> commonRepoProvider;

  /**
   * Private, so the only way to obtain a root is through Builder.build(), which checks that the
   * module is present first.
   */
  private DaggerMyApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Each call starts a fresh builder with no module set, so build() fails until
   * applicationContextModule is supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  private AccountApiFactory getAccountApiFactory() {
    // Unlocked first read: once the instance exists, every call returns here without
    // synchronizing, because the field is volatile.
    Object local = accountApiFactory;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel that was just read, not the component, so only callers of this one
      // getter contend. After the field is filled the sentinel is no longer reachable through it.
      synchronized (local) {
        // Re-reads under the lock. A thread that waited here finds the instance stored by the
        // thread that held the lock, and skips building a second one.
        local = accountApiFactory;
        if (local instanceof MemoizedSentinel) {
          local = new AccountApiFactory();
          // The field is passed in rather than the earlier local value, so reentrantCheck sees any
          // instance a recursive call stored during construction.
          accountApiFactory = reentrantCheck(accountApiFactory, local);
        }
      }
    }
    // The cast holds because this field only ever changes from a sentinel to an AccountApiFactory.
    return (AccountApiFactory) local;
  }

  /**
   * Same double-checked pattern with a no-argument constructor. The instance built here is the one
   * injectMyApplication2 sets on the application object.
   */
  private ApplicationRepo getApplicationRepo() {
    Object local = applicationRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = applicationRepo;
        if (local instanceof MemoizedSentinel) {
          local = new ApplicationRepo();
          applicationRepo = reentrantCheck(applicationRepo, local);
        }
      }
    }
    return (ApplicationRepo) local;
  }

  /**
   * Same double-checked pattern. While this field's sentinel is locked, the constructor argument
   * is obtained from getGeekTimeApiFactory, which locks a different sentinel, so the API factory
   * is always built before the first repository that needs it.
   */
  private ArticleDetailRepo getArticleDetailRepo() {
    Object local = articleDetailRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = articleDetailRepo;
        if (local instanceof MemoizedSentinel) {
          local = new ArticleDetailRepo(getGeekTimeApiFactory());
          articleDetailRepo = reentrantCheck(articleDetailRepo, local);
        }
      }
    }
    return (ArticleDetailRepo) local;
  }

  /**
   * Id 5 must match case 5 in the root SwitchingProvider. The provider, not the repository, goes
   * to LearnPlantViewModel's assisted factory, and every get() on it returns the one scoped
   * ArticleDetailRepo.
   */
  private Provider<ArticleDetailRepo> getArticleDetailRepoProvider() {
    Provider<ArticleDetailRepo> local = articleDetailRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      articleDetailRepoProvider = local;
    }
    return local;
  }

  /**
   * No constructor arguments. The single instance is injected into ArticleDetailsActivity and
   * reached by SettingsViewModel's factory through the provider below.
   */
  private ArticleImgDownloadRepo getArticleImgDownloadRepo() {
    Object local = articleImgDownloadRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = articleImgDownloadRepo;
        if (local instanceof MemoizedSentinel) {
          local = new ArticleImgDownloadRepo();
          articleImgDownloadRepo = reentrantCheck(articleImgDownloadRepo, local);
        }
      }
    }
    return (ArticleImgDownloadRepo) local;
  }

  /**
   * Id 8 maps to this scoped getter, so the SettingsViewModel factory and ArticleDetailsActivity
   * see the same object.
   */
  private Provider<ArticleImgDownloadRepo> getArticleImgDownloadRepoProvider() {
    Provider<ArticleImgDownloadRepo> local = articleImgDownloadRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(8);
      articleImgDownloadRepoProvider = local;
    }
    return local;
  }

  /**
   * The single instance is set both on the application object and on each ArticleDetailsActivity,
   * so they work with the same helper.
   */
  private ArticleWebResourceHelper getArticleWebResourceHelper() {
    Object local = articleWebResourceHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = articleWebResourceHelper;
        if (local instanceof MemoizedSentinel) {
          local = new ArticleWebResourceHelper();
          articleWebResourceHelper = reentrantCheck(articleWebResourceHelper, local);
        }
      }
    }
    return (ArticleWebResourceHelper) local;
  }

  /**
   * Built around the shared GeekTimeApiFactory and reached only through the provider below, by the
   * AwardViewModel factory.
   */
  private AwardRepo getAwardRepo() {
    Object local = awardRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = awardRepo;
        if (local instanceof MemoizedSentinel) {
          local = new AwardRepo(getGeekTimeApiFactory());
          awardRepo = reentrantCheck(awardRepo, local);
        }
      }
    }
    return (AwardRepo) local;
  }

  /**
   * Id 1 selects getAwardRepo, so each get() returns the one scoped AwardRepo.
   */
  private Provider<AwardRepo> getAwardRepoProvider() {
    Provider<AwardRepo> local = awardRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      awardRepoProvider = local;
    }
    return local;
  }

  /**
   * Building it first builds TipsApiFactory if needed. StudyDialogHelper and CertificateBoomHelper
   * both call this getter while holding their own sentinel locks.
   */
  private BubbleRepo getBubbleRepo() {
    Object local = bubbleRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bubbleRepo;
        if (local instanceof MemoizedSentinel) {
          local = new BubbleRepo(getTipsApiFactory());
          bubbleRepo = reentrantCheck(bubbleRepo, local);
        }
      }
    }
    return (BubbleRepo) local;
  }

  /**
   * Id 9. The StudyMain and StudyMakePlan ViewModel factories receive this provider and so reach
   * the same BubbleRepo the helpers use.
   */
  private Provider<BubbleRepo> getBubbleRepoProvider() {
    Provider<BubbleRepo> local = bubbleRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(9);
      bubbleRepoProvider = local;
    }
    return local;
  }

  /**
   * Leaf dependency with no constructor arguments, used only as CandyRepo's second argument.
   */
  private CandyDataSource getCandyDataSource() {
    Object local = candyDataSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = candyDataSource;
        if (local instanceof MemoizedSentinel) {
          local = new CandyDataSource();
          candyDataSource = reentrantCheck(candyDataSource, local);
        }
      }
    }
    return (CandyDataSource) local;
  }

  /**
   * Arguments are evaluated left to right, so on the first call GeekTimeApiFactory is built before
   * CandyDataSource. Both happen while this field's sentinel is locked.
   */
  private CandyRepo getCandyRepo() {
    Object local = candyRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = candyRepo;
        if (local instanceof MemoizedSentinel) {
          local = new CandyRepo(getGeekTimeApiFactory(), getCandyDataSource());
          candyRepo = reentrantCheck(candyRepo, local);
        }
      }
    }
    return (CandyRepo) local;
  }

  /**
   * Id 2. Both the Candy and CandyResult ViewModel factories get this provider, so both see one
   * CandyRepo.
   */
  private Provider<CandyRepo> getCandyRepoProvider() {
    Provider<CandyRepo> local = candyRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      candyRepoProvider = local;
    }
    return local;
  }

  /**
   * First build, traced: getBubbleRepo builds TipsApiFactory and BubbleRepo. getCommonRepo makes a
   * new CommonRepo around GeekTimeApiFactory. getStudyDialogHelper then reuses the BubbleRepo just
   * built. After this, the helper holds a CommonRepo that no other caller shares.
   */
  private CertificateBoomHelper getCertificateBoomHelper() {
    Object local = certificateBoomHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = certificateBoomHelper;
        if (local instanceof MemoizedSentinel) {
          local = new CertificateBoomHelper(getBubbleRepo(), getCommonRepo(), getStudyDialogHelper());
          certificateBoomHelper = reentrantCheck(certificateBoomHelper, local);
        }
      }
    }
    return (CertificateBoomHelper) local;
  }

  /**
   * Unscoped: no field, no lock, a new object on every call. Two calls give two CommonRepo objects
   * that share the one GeekTimeApiFactory.
   */
  private CommonRepo getCommonRepo() {
    return new CommonRepo(getGeekTimeApiFactory());
  }

  /**
   * Id 7 maps to the unscoped getter above. The MineFragmentViewModel factory that holds this
   * provider gets a new CommonRepo from each get().
   */
  private Provider<CommonRepo> getCommonRepoProvider() {
    Provider<CommonRepo> local = commonRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(7);
      commonRepoProvider = local;
    }
    return local;
  }

  /**
   * Leaf of the graph with no constructor arguments. Many other getters call it while holding
   * their own sentinel locks, and it never calls back into them.
   */
  private GeekTimeApiFactory getGeekTimeApiFactory() {
    Object local = geekTimeApiFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geekTimeApiFactory;
        if (local instanceof MemoizedSentinel) {
          local = new GeekTimeApiFactory();
          geekTimeApiFactory = reentrantCheck(geekTimeApiFactory, local);
        }
      }
    }
    return (GeekTimeApiFactory) local;
  }

  /**
   * Leaf with no arguments. It is built the first time an activity-level FollowRepo is requested,
   * not when the root is created.
   */
  private HordeApiFactory getHordeApiFactory() {
    Object local = hordeApiFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = hordeApiFactory;
        if (local instanceof MemoizedSentinel) {
          local = new HordeApiFactory();
          hordeApiFactory = reentrantCheck(hordeApiFactory, local);
        }
      }
    }
    return (HordeApiFactory) local;
  }

  /**
   * Built around the shared GeekTimeApiFactory and reached only through the provider below.
   */
  private LearnPlantRepo getLearnPlantRepo() {
    Object local = learnPlantRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = learnPlantRepo;
        if (local instanceof MemoizedSentinel) {
          local = new LearnPlantRepo(getGeekTimeApiFactory());
          learnPlantRepo = reentrantCheck(learnPlantRepo, local);
        }
      }
    }
    return (LearnPlantRepo) local;
  }

  /**
   * Id 4. The LearnPlant and StudyMakePlan ViewModel factories both get this provider and
   * therefore share one LearnPlantRepo.
   */
  private Provider<LearnPlantRepo> getLearnPlantRepoProvider() {
    Provider<LearnPlantRepo> local = learnPlantRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      learnPlantRepoProvider = local;
    }
    return local;
  }

  /**
   * Built around the shared GeekTimeApiFactory and reached only through the provider below, by the
   * MiddleViewModel factory.
   */
  private MiddleRepo getMiddleRepo() {
    Object local = middleRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = middleRepo;
        if (local instanceof MemoizedSentinel) {
          local = new MiddleRepo(getGeekTimeApiFactory());
          middleRepo = reentrantCheck(middleRepo, local);
        }
      }
    }
    return (MiddleRepo) local;
  }

  /**
   * Id 6 selects getMiddleRepo, so every get() returns the same scoped instance.
   */
  private Provider<MiddleRepo> getMiddleRepoProvider() {
    Provider<MiddleRepo> local = middleRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      middleRepoProvider = local;
    }
    return local;
  }

  /**
   * The only application-level repository built on AccountApiFactory rather than
   * GeekTimeApiFactory.
   */
  private MineRepo getMineRepo() {
    Object local = mineRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mineRepo;
        if (local instanceof MemoizedSentinel) {
          local = new MineRepo(getAccountApiFactory());
          mineRepo = reentrantCheck(mineRepo, local);
        }
      }
    }
    return (MineRepo) local;
  }

  /**
   * Id 0. Five activity-level factories take this provider: AccountSafe, ChangePassword,
   * MessageSet, PersonalInfomation and Settings. All of them therefore reach one MineRepo.
   */
  private Provider<MineRepo> getMineRepoProvider() {
    Provider<MineRepo> local = mineRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      mineRepoProvider = local;
    }
    return local;
  }

  /**
   * Scoped like the others but has no provider getter. Activities and dialogs receive the instance
   * directly at injection time.
   */
  private PickTicketRepo getPickTicketRepo() {
    Object local = pickTicketRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = pickTicketRepo;
        if (local instanceof MemoizedSentinel) {
          local = new PickTicketRepo(getGeekTimeApiFactory());
          pickTicketRepo = reentrantCheck(pickTicketRepo, local);
        }
      }
    }
    return (PickTicketRepo) local;
  }

  /**
   * Built around the shared GeekTimeApiFactory and reached only through the provider below.
   */
  private SearchRepo getSearchRepo() {
    Object local = searchRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = searchRepo;
        if (local instanceof MemoizedSentinel) {
          local = new SearchRepo(getGeekTimeApiFactory());
          searchRepo = reentrantCheck(searchRepo, local);
        }
      }
    }
    return (SearchRepo) local;
  }

  /**
   * Id 3. The ColumnSearchContent, SearchContent and SearchMain factories all take this provider
   * and share one SearchRepo.
   */
  private Provider<SearchRepo> getSearchRepoProvider() {
    Provider<SearchRepo> local = searchRepoProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      searchRepoProvider = local;
    }
    return local;
  }

  /**
   * Calls getBubbleRepo while this sentinel is locked. When CertificateBoomHelper is being built,
   * that BubbleRepo already exists and comes straight back from the unlocked read.
   */
  private StudyDialogHelper getStudyDialogHelper() {
    Object local = studyDialogHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = studyDialogHelper;
        if (local instanceof MemoizedSentinel) {
          local = new StudyDialogHelper(getBubbleRepo());
          studyDialogHelper = reentrantCheck(studyDialogHelper, local);
        }
      }
    }
    return (StudyDialogHelper) local;
  }

  /**
   * Leaf with no arguments. Its only caller is getBubbleRepo.
   */
  private TipsApiFactory getTipsApiFactory() {
    Object local = tipsApiFactory;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tipsApiFactory;
        if (local instanceof MemoizedSentinel) {
          local = new TipsApiFactory();
          tipsApiFactory = reentrantCheck(tipsApiFactory, local);
        }
      }
    }
    return (TipsApiFactory) local;
  }

  /**
   * Public entry point for injecting the application object. It delegates to the private helper
   * and discards the returned reference.
   */
  @Override
  public void injectMyApplication(MyApplication application) {
    injectMyApplication2(application);
  }

  /**
   * Fields are set in this order: ApplicationRepo, ArticleWebResourceHelper,
   * CertificateBoomHelper. The last one builds BubbleRepo, TipsApiFactory, GeekTimeApiFactory and
   * StudyDialogHelper as side effects, so those singletons exist once application injection
   * returns.
   */
  private MyApplication injectMyApplication2(MyApplication instance) {
    BaseMyApplication_MembersInjector.injectApplicationRepo(instance, getApplicationRepo());
    BaseMyApplication_MembersInjector.injectArticleWebResourceHelper(instance, getArticleWebResourceHelper());
    BaseMyApplication_MembersInjector.injectCertificateBoomHelper(instance, getCertificateBoomHelper());
    return instance;
  }

  /**
   * Returns a new builder on each call. The retained component it builds holds no state of its
   * own.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * A new builder per call. The service passed to it must be set before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * One class serves all ten root-level providers: the id chosen at construction decides which
   * getter get() calls. Repeated get() on ids 0 to 6, 8 and 9 returns the same stored object,
   * while id 7 returns a new CommonRepo each time.
   */
  public final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    public SwitchingProvider(int id) {
      this.id = id;
    }

    /**
     * The unchecked cast is correct only while each id is created inside the getter whose Provider
     * field has the matching type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // org.melvotro.geekTimeKtx.project.mine.data.MineRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepo();

        case 1: // org.melvotro.geekTimeKtx.project.award.AwardRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getAwardRepo();

        case 2: // org.melvotro.geekTimeKtx.project.candy.data.CandyRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getCandyRepo();

        case 3: // org.melvotro.geekTimeKtx.project.search.data.SearchRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getSearchRepo();

        case 4: // org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getLearnPlantRepo();

        case 5: // org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleDetailRepo();

        case 6: // org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getMiddleRepo();

        case 7: // org.melvotro.geekTimeKtx.commonrepo.CommonRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getCommonRepo();

        case 8: // org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleImgDownloadRepo();

        case 9: // org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
        return (T) DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepo();

        // An id outside 0 to 9 can only come from a getter passing a number this switch lacks. It
        // fails at the first get() with the id as the message.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no inputs, so build() can be called immediately. Each call creates a separate retained
   * component.
   */
  public final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Collects the one required input. build() refuses to run until service() has been called with a
   * non-null value.
   */
  public final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service serviceParam) {
      // A null service throws right here, so the field is either unset or non-null.
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Calling build() without service() throws IllegalStateException, naming Service as the
      // missing requirement.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Stateless apart from the enclosing root. Each activity builder it returns creates an
   * independent ActivityCImpl.
   */
  public final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Requires the activity before build(), with the same null and missing-value checks as the
     * service builder.
     */
    public final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activityParam) {
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component. Its provider fields are cached per instance, so ViewModels made for
     * one activity and its fragments share those providers, while a new activity gets new ones.
     * Application-scoped singletons are still reached through the enclosing root.
     */
    public final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      /**
       * Kept only to pass as the owner argument when the activity ViewModel factory is built.
       */
      private final Activity activity;

      /**
       * Start null and are filled lazily without a lock, like the root-level provider fields. Each
       * holds an id into the activity-level switch below.
       */
      private volatile Provider<AccountSafeViewModel_AssistedFactory> accountSafeViewModel_AssistedFactoryProvider;

      private volatile Provider<AudioToolbarViewModel_AssistedFactory> audioToolbarViewModel_AssistedFactoryProvider;

      private volatile Provider<AwardViewModel_AssistedFactory> awardViewModel_AssistedFactoryProvider;

      /**
       * BasicRepo is unscoped, so each get() on this provider builds a new one around the shared
       * GeekTimeApiFactory.
       */
      private volatile Provider<BasicRepo> basicRepoProvider;

      private volatile Provider<BasicViewModel_AssistedFactory> basicViewModel_AssistedFactoryProvider;

      private volatile Provider<CandyResultViewModel_AssistedFactory> candyResultViewModel_AssistedFactoryProvider;

      private volatile Provider<CandyViewModel_AssistedFactory> candyViewModel_AssistedFactoryProvider;

      private volatile Provider<ChangePasswordViewModel_AssistedFactory> changePasswordViewModel_AssistedFactoryProvider;

      private volatile Provider<ColumnSearchContentViewModel_AssistedFactory> columnSearchContentViewModel_AssistedFactoryProvider;

      private volatile Provider<FeedbackRepo> feedbackRepoProvider;

      private volatile Provider<FeedbackViewModel_AssistedFactory> feedbackViewModel_AssistedFactoryProvider;

      private volatile Provider<FloatViewModel_AssistedFactory> floatViewModel_AssistedFactoryProvider;

      private volatile Provider<FollowRepo> followRepoProvider;

      private volatile Provider<GkLiveViewModel_AssistedFactory> gkLiveViewModel_AssistedFactoryProvider;

      private volatile Provider<GkYouZanRepo> gkYouZanRepoProvider;

      private volatile Provider<GkYouZanViewModel_AssistedFactory> gkYouZanViewModel_AssistedFactoryProvider;

      private volatile Provider<HasPlanForCourseFtViewModel_AssistedFactory> hasPlanForCourseFtViewModel_AssistedFactoryProvider;

      private volatile Provider<IntroductionEditViewModel_AssistedFactory> introductionEditViewModel_AssistedFactoryProvider;

      private volatile Provider<LearnPlantViewModel_AssistedFactory> learnPlantViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveRepo> liveRepoProvider;

      private volatile Provider<MessageSetViewModel_AssistedFactory> messageSetViewModel_AssistedFactoryProvider;

      private volatile Provider<MiddleViewModel_AssistedFactory> middleViewModel_AssistedFactoryProvider;

      private volatile Provider<MineFragmentViewModel_AssistedFactory> mineFragmentViewModel_AssistedFactoryProvider;

      private volatile Provider<NoPlanForCourseFtViewModel_AssistedFactory> noPlanForCourseFtViewModel_AssistedFactoryProvider;

      private volatile Provider<PersonalInfomationViewModel_AssistedFactory> personalInfomationViewModel_AssistedFactoryProvider;

      private volatile Provider<PlanForCourseRepo> planForCourseRepoProvider;

      private volatile Provider<PlantRateRepo> plantRateRepoProvider;

      private volatile Provider<ProfileRepo> profileRepoProvider;

      private volatile Provider<QualifyingFireDetailVM_AssistedFactory> qualifyingFireDetailVM_AssistedFactoryProvider;

      private volatile Provider<QualifyingHistoryScoreVM_AssistedFactory> qualifyingHistoryScoreVM_AssistedFactoryProvider;

      private volatile Provider<QualifyingProgressVM_AssistedFactory> qualifyingProgressVM_AssistedFactoryProvider;

      private volatile Provider<QualifyingRankVM_AssistedFactory> qualifyingRankVM_AssistedFactoryProvider;

      private volatile Provider<QualifyingRepo> qualifyingRepoProvider;

      private volatile Provider<SearchContentViewModel_AssistedFactory> searchContentViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchMainViewModel_AssistedFactory> searchMainViewModel_AssistedFactoryProvider;

      private volatile Provider<SettingsViewModel_AssistedFactory> settingsViewModel_AssistedFactoryProvider;

      private volatile Provider<ShotShareViewModel_AssistedFactory> shotShareViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyDaysTrackViewModel_AssistedFactory> studyDaysTrackViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyExploreViewModel_AssistedFactory> studyExploreViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyGuestViewModel_AssistedFactory> studyGuestViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyImmersiveViewModel_AssistedFactory> studyImmersiveViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyMainRepo> studyMainRepoProvider;

      private volatile Provider<StudyMainViewModel_AssistedFactory> studyMainViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyMakePlanViewModel_AssistedFactory> studyMakePlanViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyPlanRepo> studyPlanRepoProvider;

      private volatile Provider<ThirdReBindViewModel_AssistedFactory> thirdReBindViewModel_AssistedFactoryProvider;

      private volatile Provider<ThirdRebindRepo> thirdRebindRepoProvider;

      private volatile Provider<ToolbarViewModel_AssistedFactory> toolbarViewModel_AssistedFactoryProvider;

      /**
       * Stores the activity given to the builder. No other work happens here; all providers are
       * created on demand.
       */
      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;
      }

      /**
       * A new fragment builder per call. Each fragment component built from it keeps a reference
       * back to this activity component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * Builds a fresh factory on each call and wraps it in a one-element immutable set. The map
       * inside is rebuilt too, but its providers are the cached fields, so repeated calls reuse
       * them.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * The public inject methods delegate to private helpers that return the instance. That
       * return value is dropped here.
       */
      @Override
      public void injectArticleDetailsActivity(ArticleDetailsActivity activity) {
        injectArticleDetailsActivity2(activity);
      }

      @Override
      public void injectColumnHasSubDetailActivity(ColumnHasSubDetailActivity activity) {
        injectColumnHasSubDetailActivity2(activity);
      }

      @Override
      public void injectColumnIntroActivity(ColumnIntroActivity activity) {
        injectColumnIntroActivity2(activity);
      }

      @Override
      public void injectGuideActivity(GuideActivity activity) {
        injectGuideActivity2(activity);
      }

      @Override
      public void injectLaunchActivity(LaunchActivity activity) {
        injectLaunchActivity2(activity);
      }

      @Override
      public void injectLearnPlantActivity(LearnPlantActivity activity) {
        injectLearnPlantActivity2(activity);
      }

      @Override
      public void injectOcPlusVideoDetailActivity(OcPlusVideoDetailActivity activity) {
        injectOcPlusVideoDetailActivity2(activity);
      }

      @Override
      public void injectVideoDetailActivity(VideoDetailActivity activity) {
        injectVideoDetailActivity2(activity);
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Keys are fully qualified ViewModel class names given as plain strings, so a key and its
       * class must be kept in step when a class moves or is renamed. The raw Provider casts bridge
       * each specific factory type to the map's wildcard value type.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // The capacity 36 equals the number of put calls below. Adding a ViewModel means adding an
        // entry here, a provider getter and a case in the activity SwitchingProvider.
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(36)
            .put("org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel", ((Provider) getAccountSafeViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel", ((Provider) getAudioToolbarViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.award.AwardViewModel", ((Provider) getAwardViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel", ((Provider) getBasicViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel", ((Provider) getCandyResultViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel", ((Provider) getCandyViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel", ((Provider) getChangePasswordViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel", ((Provider) getColumnSearchContentViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel", ((Provider) getFeedbackViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel", ((Provider) getFloatViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel", ((Provider) getGkLiveViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel", ((Provider) getGkYouZanViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel", ((Provider) getHasPlanForCourseFtViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel", ((Provider) getIntroductionEditViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel", ((Provider) getLearnPlantViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel", ((Provider) getMessageSetViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel", ((Provider) getMiddleViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel", ((Provider) getMineFragmentViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel", ((Provider) getNoPlanForCourseFtViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel", ((Provider) getPersonalInfomationViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM", ((Provider) getQualifyingFireDetailVM_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM", ((Provider) getQualifyingHistoryScoreVM_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM", ((Provider) getQualifyingProgressVM_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM", ((Provider) getQualifyingRankVM_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel", ((Provider) getSearchContentViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel", ((Provider) getSearchMainViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel", ((Provider) getSettingsViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel", ((Provider) getShotShareViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel", ((Provider) getStudyDaysTrackViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel", ((Provider) getStudyExploreViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel", ((Provider) getStudyGuestViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel", ((Provider) getStudyImmersiveViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel", ((Provider) getStudyMainViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel", ((Provider) getStudyMakePlanViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel", ((Provider) getThirdReBindViewModel_AssistedFactoryProvider()))
            .put("org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel", ((Provider) getToolbarViewModel_AssistedFactoryProvider()))
            .build();
      }

      /**
       * Combines the activity, the Application taken from the stored module and the
       * name-to-factory map. A new factory object comes back on every call.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMyApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * The tips helper is new for each injection, while the dialog helper is the application
       * singleton. Both end up holding the same BubbleRepo.
       */
      private OcPlusVideoDetailActivity injectOcPlusVideoDetailActivity2(
          OcPlusVideoDetailActivity instance) {
        OcPlusVideoDetailActivity_MembersInjector.injectStudyTipsDataHelper(instance, getStudyTipsDataHelper());
        OcPlusVideoDetailActivity_MembersInjector.injectStudyDialogHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getStudyDialogHelper());
        return instance;
      }

      /**
       * Builds a new assisted factory on every call. It is handed the application-level MineRepo
       * provider rather than the repository object itself.
       */
      private AccountSafeViewModel_AssistedFactory getAccountSafeViewModel_AssistedFactory() {
        return AccountSafeViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepoProvider());
      }

      /**
       * Id 0 in the activity switch, which calls the getter above. Ids at this level are
       * independent of the root-level ids, even though both switches begin at 0.
       */
      private Provider<AccountSafeViewModel_AssistedFactory> getAccountSafeViewModel_AssistedFactoryProvider(
          ) {
        Provider<AccountSafeViewModel_AssistedFactory> local = accountSafeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          accountSafeViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Id 1 maps straight to a no-argument newInstance, so there is no separate factory getter
       * for this type.
       */
      private Provider<AudioToolbarViewModel_AssistedFactory> getAudioToolbarViewModel_AssistedFactoryProvider(
          ) {
        Provider<AudioToolbarViewModel_AssistedFactory> local = audioToolbarViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          audioToolbarViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Not cached: each ColumnIntroActivity injection gets its own instance, wrapped around the
       * shared BubbleRepo.
       */
      private AutoMakePlantTips getAutoMakePlantTips() {
        return new AutoMakePlantTips(DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepo());
      }

      /**
       * Builds a new factory around the AwardRepo provider. Through it the factory reaches the
       * single scoped AwardRepo.
       */
      private AwardViewModel_AssistedFactory getAwardViewModel_AssistedFactory() {
        return AwardViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getAwardRepoProvider());
      }

      private Provider<AwardViewModel_AssistedFactory> getAwardViewModel_AssistedFactoryProvider(
          ) {
        Provider<AwardViewModel_AssistedFactory> local = awardViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          awardViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new BasicRepo per call around the shared GeekTimeApiFactory. Its provider is id 4, one
       * above the factory that uses it.
       */
      private BasicRepo getBasicRepo() {
        return new BasicRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<BasicRepo> getBasicRepoProvider() {
        Provider<BasicRepo> local = basicRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          basicRepoProvider = local;
        }
        return local;
      }

      /**
       * Receives the activity-level BasicRepo provider, so every repository the factory pulls from
       * it is new.
       */
      private BasicViewModel_AssistedFactory getBasicViewModel_AssistedFactory() {
        return BasicViewModel_AssistedFactory_Factory.newInstance(getBasicRepoProvider());
      }

      private Provider<BasicViewModel_AssistedFactory> getBasicViewModel_AssistedFactoryProvider(
          ) {
        Provider<BasicViewModel_AssistedFactory> local = basicViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          basicViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Takes the same root-level CandyRepo provider as the Candy factory below, so both factories
       * work with one CandyRepo.
       */
      private CandyResultViewModel_AssistedFactory getCandyResultViewModel_AssistedFactory() {
        return CandyResultViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getCandyRepoProvider());
      }

      private Provider<CandyResultViewModel_AssistedFactory> getCandyResultViewModel_AssistedFactoryProvider(
          ) {
        Provider<CandyResultViewModel_AssistedFactory> local = candyResultViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          candyResultViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private CandyViewModel_AssistedFactory getCandyViewModel_AssistedFactory() {
        return CandyViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getCandyRepoProvider());
      }

      private Provider<CandyViewModel_AssistedFactory> getCandyViewModel_AssistedFactoryProvider(
          ) {
        Provider<CandyViewModel_AssistedFactory> local = candyViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          candyViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * One of five factories built on the MineRepo provider.
       */
      private ChangePasswordViewModel_AssistedFactory getChangePasswordViewModel_AssistedFactory() {
        return ChangePasswordViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepoProvider());
      }

      private Provider<ChangePasswordViewModel_AssistedFactory> getChangePasswordViewModel_AssistedFactoryProvider(
          ) {
        Provider<ChangePasswordViewModel_AssistedFactory> local = changePasswordViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          changePasswordViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Uses the root-level SearchRepo provider, so it reaches the same SearchRepo as the
       * SearchMain and SearchContent factories.
       */
      private ColumnSearchContentViewModel_AssistedFactory getColumnSearchContentViewModel_AssistedFactory() {
        return ColumnSearchContentViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getSearchRepoProvider());
      }

      private Provider<ColumnSearchContentViewModel_AssistedFactory> getColumnSearchContentViewModel_AssistedFactoryProvider(
          ) {
        Provider<ColumnSearchContentViewModel_AssistedFactory> local = columnSearchContentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          columnSearchContentViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new FeedbackRepo per call around the shared GeekTimeApiFactory. Its provider is id 10.
       */
      private FeedbackRepo getFeedbackRepo() {
        return new FeedbackRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<FeedbackRepo> getFeedbackRepoProvider() {
        Provider<FeedbackRepo> local = feedbackRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          feedbackRepoProvider = local;
        }
        return local;
      }

      /**
       * Gets the activity-level FeedbackRepo provider, so each get() on it yields a new
       * repository.
       */
      private FeedbackViewModel_AssistedFactory getFeedbackViewModel_AssistedFactory() {
        return FeedbackViewModel_AssistedFactory_Factory.newInstance(getFeedbackRepoProvider());
      }

      private Provider<FeedbackViewModel_AssistedFactory> getFeedbackViewModel_AssistedFactoryProvider(
          ) {
        Provider<FeedbackViewModel_AssistedFactory> local = feedbackViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          feedbackViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Id 11 builds the factory with no arguments, through the no-argument newInstance in the
       * switch.
       */
      private Provider<FloatViewModel_AssistedFactory> getFloatViewModel_AssistedFactoryProvider(
          ) {
        Provider<FloatViewModel_AssistedFactory> local = floatViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          floatViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new FollowRepo per call. This is the only place HordeApiFactory is requested, so that
       * singleton is first built here.
       */
      private FollowRepo getFollowRepo() {
        return new FollowRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getHordeApiFactory());
      }

      /**
       * Id 33 falls between the SearchContent factory (32) and the SearchMain factory (34), which
       * are ordered by first use rather than by name.
       */
      private Provider<FollowRepo> getFollowRepoProvider() {
        Provider<FollowRepo> local = followRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(33);
          followRepoProvider = local;
        }
        return local;
      }

      /**
       * Uses the LiveRepo provider, which builds a new LiveRepo on each get().
       */
      private GkLiveViewModel_AssistedFactory getGkLiveViewModel_AssistedFactory() {
        return GkLiveViewModel_AssistedFactory_Factory.newInstance(getLiveRepoProvider());
      }

      private Provider<GkLiveViewModel_AssistedFactory> getGkLiveViewModel_AssistedFactoryProvider(
          ) {
        Provider<GkLiveViewModel_AssistedFactory> local = gkLiveViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          gkLiveViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Built on the shared AccountApiFactory, like MineRepo, but unscoped: every call makes a new
       * one.
       */
      private GkYouZanRepo getGkYouZanRepo() {
        return new GkYouZanRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getAccountApiFactory());
      }

      private Provider<GkYouZanRepo> getGkYouZanRepoProvider() {
        Provider<GkYouZanRepo> local = gkYouZanRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          gkYouZanRepoProvider = local;
        }
        return local;
      }

      private GkYouZanViewModel_AssistedFactory getGkYouZanViewModel_AssistedFactory() {
        return GkYouZanViewModel_AssistedFactory_Factory.newInstance(getGkYouZanRepoProvider());
      }

      private Provider<GkYouZanViewModel_AssistedFactory> getGkYouZanViewModel_AssistedFactoryProvider(
          ) {
        Provider<GkYouZanViewModel_AssistedFactory> local = gkYouZanViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          gkYouZanViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Shares the PlanForCourseRepo provider with the NoPlanForCourseFt factory. Because that
       * repository is unscoped, each get() still yields a separate repository.
       */
      private HasPlanForCourseFtViewModel_AssistedFactory getHasPlanForCourseFtViewModel_AssistedFactory() {
        return HasPlanForCourseFtViewModel_AssistedFactory_Factory.newInstance(getPlanForCourseRepoProvider());
      }

      private Provider<HasPlanForCourseFtViewModel_AssistedFactory> getHasPlanForCourseFtViewModel_AssistedFactoryProvider(
          ) {
        Provider<HasPlanForCourseFtViewModel_AssistedFactory> local = hasPlanForCourseFtViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(16);
          hasPlanForCourseFtViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Id 18 uses the no-argument newInstance, so this factory takes no repository.
       */
      private Provider<IntroductionEditViewModel_AssistedFactory> getIntroductionEditViewModel_AssistedFactoryProvider(
          ) {
        Provider<IntroductionEditViewModel_AssistedFactory> local = introductionEditViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(18);
          introductionEditViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Mixes scopes: PlantRateRepo is new per get(), while LearnPlantRepo and ArticleDetailRepo
       * are application singletons reached through root-level providers.
       */
      private LearnPlantViewModel_AssistedFactory getLearnPlantViewModel_AssistedFactory() {
        return LearnPlantViewModel_AssistedFactory_Factory.newInstance(getPlantRateRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getLearnPlantRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleDetailRepoProvider());
      }

      private Provider<LearnPlantViewModel_AssistedFactory> getLearnPlantViewModel_AssistedFactoryProvider(
          ) {
        Provider<LearnPlantViewModel_AssistedFactory> local = learnPlantViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(19);
          learnPlantViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new LiveRepo per call around the shared GeekTimeApiFactory.
       */
      private LiveRepo getLiveRepo() {
        return new LiveRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<LiveRepo> getLiveRepoProvider() {
        Provider<LiveRepo> local = liveRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          liveRepoProvider = local;
        }
        return local;
      }

      /**
       * Another factory built on the MineRepo provider, sharing the one MineRepo.
       */
      private MessageSetViewModel_AssistedFactory getMessageSetViewModel_AssistedFactory() {
        return MessageSetViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepoProvider());
      }

      private Provider<MessageSetViewModel_AssistedFactory> getMessageSetViewModel_AssistedFactoryProvider(
          ) {
        Provider<MessageSetViewModel_AssistedFactory> local = messageSetViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(21);
          messageSetViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Uses the root-level MiddleRepo provider, id 6 in the root switch.
       */
      private MiddleViewModel_AssistedFactory getMiddleViewModel_AssistedFactory() {
        return MiddleViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMiddleRepoProvider());
      }

      private Provider<MiddleViewModel_AssistedFactory> getMiddleViewModel_AssistedFactoryProvider(
          ) {
        Provider<MiddleViewModel_AssistedFactory> local = middleViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(22);
          middleViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Both providers hand out fresh objects on each get(): CommonRepo is unscoped at root level,
       * and ProfileRepo at activity level.
       */
      private MineFragmentViewModel_AssistedFactory getMineFragmentViewModel_AssistedFactory() {
        return MineFragmentViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getCommonRepoProvider(), getProfileRepoProvider());
      }

      private Provider<MineFragmentViewModel_AssistedFactory> getMineFragmentViewModel_AssistedFactoryProvider(
          ) {
        Provider<MineFragmentViewModel_AssistedFactory> local = mineFragmentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(23);
          mineFragmentViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Receives the same PlanForCourseRepo provider object as the HasPlanForCourseFt factory when
       * both are created in one activity component.
       */
      private NoPlanForCourseFtViewModel_AssistedFactory getNoPlanForCourseFtViewModel_AssistedFactory() {
        return NoPlanForCourseFtViewModel_AssistedFactory_Factory.newInstance(getPlanForCourseRepoProvider());
      }

      private Provider<NoPlanForCourseFtViewModel_AssistedFactory> getNoPlanForCourseFtViewModel_AssistedFactoryProvider(
          ) {
        Provider<NoPlanForCourseFtViewModel_AssistedFactory> local = noPlanForCourseFtViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(25);
          noPlanForCourseFtViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Built on the MineRepo provider, sharing the one MineRepo.
       */
      private PersonalInfomationViewModel_AssistedFactory getPersonalInfomationViewModel_AssistedFactory() {
        return PersonalInfomationViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepoProvider());
      }

      private Provider<PersonalInfomationViewModel_AssistedFactory> getPersonalInfomationViewModel_AssistedFactoryProvider(
          ) {
        Provider<PersonalInfomationViewModel_AssistedFactory> local = personalInfomationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(26);
          personalInfomationViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call. Its provider is id 17 and is shared by two factories.
       */
      private PlanForCourseRepo getPlanForCourseRepo() {
        return new PlanForCourseRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<PlanForCourseRepo> getPlanForCourseRepoProvider() {
        Provider<PlanForCourseRepo> local = planForCourseRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(17);
          planForCourseRepoProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call. Its provider is id 20 and is used only by the LearnPlant
       * factory.
       */
      private PlantRateRepo getPlantRateRepo() {
        return new PlantRateRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<PlantRateRepo> getPlantRateRepoProvider() {
        Provider<PlantRateRepo> local = plantRateRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(20);
          plantRateRepoProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call. Its provider is id 24 and is used only by the MineFragment
       * factory.
       */
      private ProfileRepo getProfileRepo() {
        return new ProfileRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<ProfileRepo> getProfileRepoProvider() {
        Provider<ProfileRepo> local = profileRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(24);
          profileRepoProvider = local;
        }
        return local;
      }

      /**
       * The four Qualifying factories all take the same QualifyingRepo provider, but each get() on
       * it builds a new repository.
       */
      private QualifyingFireDetailVM_AssistedFactory getQualifyingFireDetailVM_AssistedFactory() {
        return QualifyingFireDetailVM_AssistedFactory_Factory.newInstance(getQualifyingRepoProvider());
      }

      private Provider<QualifyingFireDetailVM_AssistedFactory> getQualifyingFireDetailVM_AssistedFactoryProvider(
          ) {
        Provider<QualifyingFireDetailVM_AssistedFactory> local = qualifyingFireDetailVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(27);
          qualifyingFireDetailVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private QualifyingHistoryScoreVM_AssistedFactory getQualifyingHistoryScoreVM_AssistedFactory() {
        return QualifyingHistoryScoreVM_AssistedFactory_Factory.newInstance(getQualifyingRepoProvider());
      }

      private Provider<QualifyingHistoryScoreVM_AssistedFactory> getQualifyingHistoryScoreVM_AssistedFactoryProvider(
          ) {
        Provider<QualifyingHistoryScoreVM_AssistedFactory> local = qualifyingHistoryScoreVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(29);
          qualifyingHistoryScoreVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private QualifyingProgressVM_AssistedFactory getQualifyingProgressVM_AssistedFactory() {
        return QualifyingProgressVM_AssistedFactory_Factory.newInstance(getQualifyingRepoProvider());
      }

      private Provider<QualifyingProgressVM_AssistedFactory> getQualifyingProgressVM_AssistedFactoryProvider(
          ) {
        Provider<QualifyingProgressVM_AssistedFactory> local = qualifyingProgressVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(30);
          qualifyingProgressVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private QualifyingRankVM_AssistedFactory getQualifyingRankVM_AssistedFactory() {
        return QualifyingRankVM_AssistedFactory_Factory.newInstance(getQualifyingRepoProvider());
      }

      private Provider<QualifyingRankVM_AssistedFactory> getQualifyingRankVM_AssistedFactoryProvider(
          ) {
        Provider<QualifyingRankVM_AssistedFactory> local = qualifyingRankVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(31);
          qualifyingRankVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call around the shared GeekTimeApiFactory. Its provider is id 28.
       */
      private QualifyingRepo getQualifyingRepo() {
        return new QualifyingRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<QualifyingRepo> getQualifyingRepoProvider() {
        Provider<QualifyingRepo> local = qualifyingRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(28);
          qualifyingRepoProvider = local;
        }
        return local;
      }

      /**
       * Combines the scoped SearchRepo with a FollowRepo provider that makes a new repository on
       * each get().
       */
      private SearchContentViewModel_AssistedFactory getSearchContentViewModel_AssistedFactory() {
        return SearchContentViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getSearchRepoProvider(), getFollowRepoProvider());
      }

      private Provider<SearchContentViewModel_AssistedFactory> getSearchContentViewModel_AssistedFactoryProvider(
          ) {
        Provider<SearchContentViewModel_AssistedFactory> local = searchContentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(32);
          searchContentViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private SearchMainViewModel_AssistedFactory getSearchMainViewModel_AssistedFactory() {
        return SearchMainViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getSearchRepoProvider());
      }

      private Provider<SearchMainViewModel_AssistedFactory> getSearchMainViewModel_AssistedFactoryProvider(
          ) {
        Provider<SearchMainViewModel_AssistedFactory> local = searchMainViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(34);
          searchMainViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Both arguments are root-level providers of scoped repositories, so this factory shares
       * MineRepo and ArticleImgDownloadRepo with the rest of the graph.
       */
      private SettingsViewModel_AssistedFactory getSettingsViewModel_AssistedFactory() {
        return SettingsViewModel_AssistedFactory_Factory.newInstance(DaggerMyApplication_HiltComponents_ApplicationC.this.getMineRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleImgDownloadRepoProvider());
      }

      private Provider<SettingsViewModel_AssistedFactory> getSettingsViewModel_AssistedFactoryProvider(
          ) {
        Provider<SettingsViewModel_AssistedFactory> local = settingsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(35);
          settingsViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Id 36 uses the no-argument newInstance, so no repository is involved.
       */
      private Provider<ShotShareViewModel_AssistedFactory> getShotShareViewModel_AssistedFactoryProvider(
          ) {
        Provider<ShotShareViewModel_AssistedFactory> local = shotShareViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(36);
          shotShareViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * The four Study factories before StudyMain take the StudyMainRepo provider, id 38, which
       * builds a new repository on every get().
       */
      private StudyDaysTrackViewModel_AssistedFactory getStudyDaysTrackViewModel_AssistedFactory() {
        return StudyDaysTrackViewModel_AssistedFactory_Factory.newInstance(getStudyMainRepoProvider());
      }

      private Provider<StudyDaysTrackViewModel_AssistedFactory> getStudyDaysTrackViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyDaysTrackViewModel_AssistedFactory> local = studyDaysTrackViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(37);
          studyDaysTrackViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private StudyExploreViewModel_AssistedFactory getStudyExploreViewModel_AssistedFactory() {
        return StudyExploreViewModel_AssistedFactory_Factory.newInstance(getStudyMainRepoProvider());
      }

      private Provider<StudyExploreViewModel_AssistedFactory> getStudyExploreViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyExploreViewModel_AssistedFactory> local = studyExploreViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(39);
          studyExploreViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private StudyGuestViewModel_AssistedFactory getStudyGuestViewModel_AssistedFactory() {
        return StudyGuestViewModel_AssistedFactory_Factory.newInstance(getStudyMainRepoProvider());
      }

      private Provider<StudyGuestViewModel_AssistedFactory> getStudyGuestViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyGuestViewModel_AssistedFactory> local = studyGuestViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(40);
          studyGuestViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private StudyImmersiveViewModel_AssistedFactory getStudyImmersiveViewModel_AssistedFactory() {
        return StudyImmersiveViewModel_AssistedFactory_Factory.newInstance(getStudyMainRepoProvider());
      }

      private Provider<StudyImmersiveViewModel_AssistedFactory> getStudyImmersiveViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyImmersiveViewModel_AssistedFactory> local = studyImmersiveViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(41);
          studyImmersiveViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private StudyMainRepo getStudyMainRepo() {
        return new StudyMainRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<StudyMainRepo> getStudyMainRepoProvider() {
        Provider<StudyMainRepo> local = studyMainRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(38);
          studyMainRepoProvider = local;
        }
        return local;
      }

      /**
       * Adds the root-level BubbleRepo provider, so this factory and the study helpers see the
       * same BubbleRepo.
       */
      private StudyMainViewModel_AssistedFactory getStudyMainViewModel_AssistedFactory() {
        return StudyMainViewModel_AssistedFactory_Factory.newInstance(getStudyMainRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepoProvider());
      }

      private Provider<StudyMainViewModel_AssistedFactory> getStudyMainViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyMainViewModel_AssistedFactory> local = studyMainViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(42);
          studyMainViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Three providers: StudyPlanRepo is new per get(), while LearnPlantRepo and BubbleRepo are
       * shared singletons.
       */
      private StudyMakePlanViewModel_AssistedFactory getStudyMakePlanViewModel_AssistedFactory() {
        return StudyMakePlanViewModel_AssistedFactory_Factory.newInstance(getStudyPlanRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getLearnPlantRepoProvider(), DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepoProvider());
      }

      private Provider<StudyMakePlanViewModel_AssistedFactory> getStudyMakePlanViewModel_AssistedFactoryProvider(
          ) {
        Provider<StudyMakePlanViewModel_AssistedFactory> local = studyMakePlanViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(43);
          studyMakePlanViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call. Its provider is id 44, the highest repository id here.
       */
      private StudyPlanRepo getStudyPlanRepo() {
        return new StudyPlanRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getGeekTimeApiFactory());
      }

      private Provider<StudyPlanRepo> getStudyPlanRepoProvider() {
        Provider<StudyPlanRepo> local = studyPlanRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(44);
          studyPlanRepoProvider = local;
        }
        return local;
      }

      /**
       * Not cached. Each activity injection gets its own helper, but all of them wrap the one
       * BubbleRepo.
       */
      private StudyTipsDataHelper getStudyTipsDataHelper() {
        return new StudyTipsDataHelper(DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepo());
      }

      /**
       * Uses the ThirdRebindRepo provider, id 46, which builds a new repository on each get().
       */
      private ThirdReBindViewModel_AssistedFactory getThirdReBindViewModel_AssistedFactory() {
        return ThirdReBindViewModel_AssistedFactory_Factory.newInstance(getThirdRebindRepoProvider());
      }

      private Provider<ThirdReBindViewModel_AssistedFactory> getThirdReBindViewModel_AssistedFactoryProvider(
          ) {
        Provider<ThirdReBindViewModel_AssistedFactory> local = thirdReBindViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(45);
          thirdReBindViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new repository per call, built on the shared AccountApiFactory.
       */
      private ThirdRebindRepo getThirdRebindRepo() {
        return new ThirdRebindRepo(DaggerMyApplication_HiltComponents_ApplicationC.this.getAccountApiFactory());
      }

      private Provider<ThirdRebindRepo> getThirdRebindRepoProvider() {
        Provider<ThirdRebindRepo> local = thirdRebindRepoProvider;
        if (local == null) {
          local = new SwitchingProvider<>(46);
          thirdRebindRepoProvider = local;
        }
        return local;
      }

      /**
       * Id 47, the last case in the activity switch, maps to a no-argument newInstance.
       */
      private Provider<ToolbarViewModel_AssistedFactory> getToolbarViewModel_AssistedFactoryProvider(
          ) {
        Provider<ToolbarViewModel_AssistedFactory> local = toolbarViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(47);
          toolbarViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * A new GuideRepo is made here, separate from the one LaunchActivity receives.
       */
      private GuideActivity injectGuideActivity2(GuideActivity instance) {
        GuideActivity_MembersInjector.injectGuideRepo(instance, new GuideRepo());
        return instance;
      }

      /**
       * The same pairing as the OcPlus injection: a new tips helper and the shared dialog helper.
       */
      private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
        VideoDetailActivity_MembersInjector.injectStudyTipsDataHelper(instance, getStudyTipsDataHelper());
        VideoDetailActivity_MembersInjector.injectStudyDialogHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getStudyDialogHelper());
        return instance;
      }

      /**
       * Five members set in order. Only StudyTipsDataHelper is new; the other four are application
       * singletons. Setting CertificateBoomHelper last can trigger its first build, and with it
       * CommonRepo, BubbleRepo and StudyDialogHelper.
       */
      private ArticleDetailsActivity injectArticleDetailsActivity2(ArticleDetailsActivity instance) {
        ArticleDetailsActivity_MembersInjector.injectStudyTipsDataHelper(instance, getStudyTipsDataHelper());
        ArticleDetailsActivity_MembersInjector.injectStudyDialogHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getStudyDialogHelper());
        ArticleDetailsActivity_MembersInjector.injectArticleImgDownloadRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleImgDownloadRepo());
        ArticleDetailsActivity_MembersInjector.injectArticleWebResourceHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getArticleWebResourceHelper());
        ArticleDetailsActivity_MembersInjector.injectCertificateBoomHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getCertificateBoomHelper());
        return instance;
      }

      /**
       * Receives the same PickTicketRepo as ColumnIntroActivity and the two dialogs.
       */
      private ColumnHasSubDetailActivity injectColumnHasSubDetailActivity2(
          ColumnHasSubDetailActivity instance) {
        ColumnHasSubDetailActivity_MembersInjector.injectPickTicketRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getPickTicketRepo());
        return instance;
      }

      /**
       * Only the shared dialog helper is set on this activity.
       */
      private LearnPlantActivity injectLearnPlantActivity2(LearnPlantActivity instance) {
        LearnPlantActivity_MembersInjector.injectStudyDialogHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getStudyDialogHelper());
        return instance;
      }

      /**
       * AutoMakePlantTips is new per injection, while PickTicketRepo is the shared singleton.
       */
      private ColumnIntroActivity injectColumnIntroActivity2(ColumnIntroActivity instance) {
        ColumnIntroActivity_MembersInjector.injectAutoMakePlantTips(instance, getAutoMakePlantTips());
        ColumnIntroActivity_MembersInjector.injectPickTicketRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getPickTicketRepo());
        return instance;
      }

      /**
       * Each launch injection makes its own GuideRepo, which holds no link to the one
       * GuideActivity gets.
       */
      private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
        LaunchActivity_MembersInjector.injectGuideRepo(instance, new GuideRepo());
        return instance;
      }

      /**
       * This and the other empty inject methods below set no members, so calling them leaves the
       * activity unchanged. Any dependencies those activities use must come from elsewhere, such
       * as the ViewModel factory.
       */
      @Override
      public void injectAccountSafeActivity(AccountSafeActivity activity) {
      }

      @Override
      public void injectGkLivePlayActivity(GkLivePlayActivity activity) {
      }

      @Override
      public void injectChangePasswordActivity(ChangePasswordActivity activity) {
      }

      @Override
      public void injectColumnSearchActivity(ColumnSearchActivity activity) {
      }

      @Override
      public void injectFeedbackActivity(FeedbackActivity activity) {
      }

      @Override
      public void injectHelpAndFeedbackActivity(HelpAndFeedbackActivity activity) {
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
      }

      @Override
      public void injectIntroductionEditActivity(IntroductionEditActivity activity) {
      }

      @Override
      public void injectNickNameEditActivity(NickNameEditActivity activity) {
      }

      @Override
      public void injectPersonalInformationActivity(PersonalInformationActivity activity) {
      }

      @Override
      public void injectCandyReceivedResultActivity(CandyReceivedResultActivity activity) {
      }

      @Override
      public void injectStudyMakePlanActivity(StudyMakePlanActivity activity) {
      }

      @Override
      public void injectMakeStudyPlanForCourseActivity(MakeStudyPlanForCourseActivity activity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity activity) {
      }

      @Override
      public void injectNiceCommentActivity(NiceCommentActivity activity) {
      }

      @Override
      public void injectQualifyingHistoryScoreActivity(QualifyingHistoryScoreActivity activity) {
      }

      @Override
      public void injectQualifyingProgressActivity(QualifyingProgressActivity activity) {
      }

      @Override
      public void injectQualifyingRankActivity(QualifyingRankActivity activity) {
      }

      @Override
      public void injectQualifyingFireDetailListActivity(QualifyingFireDetailListActivity activity) {
      }

      @Override
      public void injectSettingsActivity(SettingsActivity activity) {
      }

      @Override
      public void injectMessageSettingActivity(MessageSettingActivity activity) {
      }

      @Override
      public void injectShotShareSettingActivity(ShotShareSettingActivity activity) {
      }

      @Override
      public void injectFoundClassChannelActivity(FoundClassChannelActivity activity) {
      }

      @Override
      public void injectMineColumnActivity(MineColumnActivity activity) {
      }

      @Override
      public void injectPaymentActivity(PaymentActivity activity) {
      }

      @Override
      public void injectPaymentCouponActivity(PaymentCouponActivity activity) {
      }

      @Override
      public void injectUrl2SchemeActivity(Url2SchemeActivity activity) {
      }

      @Override
      public void injectThirdReBindActivity(ThirdReBindActivity activity) {
      }

      @Override
      public void injectSearchActivity(SearchActivity activity) {
      }

      /**
       * Handles ids 0 to 47 for this activity component. Nothing at this level is stored, so
       * factory cases build a new assisted factory and repository cases build a new repository on
       * every get().
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0:
            // Calls back into the enclosing ActivityCImpl, so a provider keeps that component, and
            // through it the activity, reachable.
            return (T) ActivityCImpl.this.getAccountSafeViewModel_AssistedFactory();

            case 1:
            // No-argument factories are built straight from their _Factory class without a getter
            // in the enclosing component.
            return (T) AudioToolbarViewModel_AssistedFactory_Factory.newInstance();

            case 2:
            return (T) ActivityCImpl.this.getAwardViewModel_AssistedFactory();

            case 3:
            return (T) ActivityCImpl.this.getBasicViewModel_AssistedFactory();

            case 4:
            return (T) ActivityCImpl.this.getBasicRepo();

            case 5:
            return (T) ActivityCImpl.this.getCandyResultViewModel_AssistedFactory();

            case 6:
            return (T) ActivityCImpl.this.getCandyViewModel_AssistedFactory();

            case 7:
            return (T) ActivityCImpl.this.getChangePasswordViewModel_AssistedFactory();

            case 8:
            return (T) ActivityCImpl.this.getColumnSearchContentViewModel_AssistedFactory();

            case 9:
            return (T) ActivityCImpl.this.getFeedbackViewModel_AssistedFactory();

            case 10:
            return (T) ActivityCImpl.this.getFeedbackRepo();

            case 11:
            return (T) FloatViewModel_AssistedFactory_Factory.newInstance();

            case 12:
            return (T) ActivityCImpl.this.getGkLiveViewModel_AssistedFactory();

            case 13:
            return (T) ActivityCImpl.this.getLiveRepo();

            case 14:
            return (T) ActivityCImpl.this.getGkYouZanViewModel_AssistedFactory();

            case 15:
            return (T) ActivityCImpl.this.getGkYouZanRepo();

            case 16:
            return (T) ActivityCImpl.this.getHasPlanForCourseFtViewModel_AssistedFactory();

            case 17:
            return (T) ActivityCImpl.this.getPlanForCourseRepo();

            case 18:
            return (T) IntroductionEditViewModel_AssistedFactory_Factory.newInstance();

            case 19:
            return (T) ActivityCImpl.this.getLearnPlantViewModel_AssistedFactory();

            case 20:
            return (T) ActivityCImpl.this.getPlantRateRepo();

            case 21:
            return (T) ActivityCImpl.this.getMessageSetViewModel_AssistedFactory();

            case 22:
            return (T) ActivityCImpl.this.getMiddleViewModel_AssistedFactory();

            case 23:
            return (T) ActivityCImpl.this.getMineFragmentViewModel_AssistedFactory();

            case 24:
            return (T) ActivityCImpl.this.getProfileRepo();

            case 25:
            return (T) ActivityCImpl.this.getNoPlanForCourseFtViewModel_AssistedFactory();

            case 26:
            return (T) ActivityCImpl.this.getPersonalInfomationViewModel_AssistedFactory();

            case 27:
            return (T) ActivityCImpl.this.getQualifyingFireDetailVM_AssistedFactory();

            case 28:
            return (T) ActivityCImpl.this.getQualifyingRepo();

            case 29:
            return (T) ActivityCImpl.this.getQualifyingHistoryScoreVM_AssistedFactory();

            case 30:
            return (T) ActivityCImpl.this.getQualifyingProgressVM_AssistedFactory();

            case 31:
            return (T) ActivityCImpl.this.getQualifyingRankVM_AssistedFactory();

            case 32:
            return (T) ActivityCImpl.this.getSearchContentViewModel_AssistedFactory();

            case 33:
            return (T) ActivityCImpl.this.getFollowRepo();

            case 34:
            return (T) ActivityCImpl.this.getSearchMainViewModel_AssistedFactory();

            case 35:
            return (T) ActivityCImpl.this.getSettingsViewModel_AssistedFactory();

            case 36:
            return (T) ShotShareViewModel_AssistedFactory_Factory.newInstance();

            case 37:
            return (T) ActivityCImpl.this.getStudyDaysTrackViewModel_AssistedFactory();

            case 38:
            return (T) ActivityCImpl.this.getStudyMainRepo();

            case 39:
            return (T) ActivityCImpl.this.getStudyExploreViewModel_AssistedFactory();

            case 40:
            return (T) ActivityCImpl.this.getStudyGuestViewModel_AssistedFactory();

            case 41:
            return (T) ActivityCImpl.this.getStudyImmersiveViewModel_AssistedFactory();

            case 42:
            return (T) ActivityCImpl.this.getStudyMainViewModel_AssistedFactory();

            case 43:
            return (T) ActivityCImpl.this.getStudyMakePlanViewModel_AssistedFactory();

            case 44:
            return (T) ActivityCImpl.this.getStudyPlanRepo();

            case 45:
            return (T) ActivityCImpl.this.getThirdReBindViewModel_AssistedFactory();

            case 46:
            return (T) ActivityCImpl.this.getThirdRebindRepo();

            case 47:
            return (T) ToolbarViewModel_AssistedFactory_Factory.newInstance();

            // Reached only if a getter passes an id with no case here. It fails at the first get()
            // with the id as the message.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Requires the view before build(). A null view or a missing view() call throws, as in the
       * other builders.
       */
      public final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Requires the fragment before build(). The built component keeps it as the owner for its
       * ViewModel factory.
       */
      public final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * The view argument is not stored, and this component has no members or bindings of its own.
       */
      public final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      /**
       * Per-fragment component nested in an activity component. It reads root singletons through
       * the root and the ViewModel map through the activity component.
       */
      public final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * A new factory per call inside a one-element immutable set, like the activity version.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(FragmentCImpl.this.provideFactory());
        }

        private ViewModelProvider.Factory provideFactory() {
          // Uses the enclosing activity's map, so ViewModels created for the fragment draw on the
          // same cached providers as the activity's, while the fragment itself is the owner.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerMyApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Sets the application-level CertificateBoomHelper, the same object held by
         * ArticleDetailsActivity and the application.
         */
        private HasSubFragment injectHasSubFragment2(HasSubFragment instance) {
          HasSubFragment_MembersInjector.injectCertificateBoomHelper(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getCertificateBoomHelper());
          return instance;
        }

        /**
         * Sets the shared BubbleRepo directly, not through a provider.
         */
        private LearningReviewTipsDialog injectLearningReviewTipsDialog2(
            LearningReviewTipsDialog instance) {
          LearningReviewTipsDialog_MembersInjector.injectBubbleRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getBubbleRepo());
          return instance;
        }

        /**
         * Receives the shared PickTicketRepo, the same one the two column activities hold.
         */
        private PickTicketDialog injectPickTicketDialog2(PickTicketDialog instance) {
          PickTicketDialog_MembersInjector.injectPickTicketRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getPickTicketRepo());
          return instance;
        }

        /**
         * Same member as PickTicketDialog, so both dialogs see one PickTicketRepo.
         */
        private ReadMoreTipsDialog injectReadMoreTipsDialog2(ReadMoreTipsDialog instance) {
          ReadMoreTipsDialog_MembersInjector.injectPickTicketRepo(instance, DaggerMyApplication_HiltComponents_ApplicationC.this.getPickTicketRepo());
          return instance;
        }

        /**
         * The fragment and dialog inject methods delegate to private helpers where there are
         * members to set, and are empty otherwise.
         */
        @Override
        public void injectHasSubFragment(HasSubFragment fragment) {
          injectHasSubFragment2(fragment);
        }

        /**
         * Empty, like the other empty fragment inject methods below: no members are set on these
         * fragments.
         */
        @Override
        public void injectPaymentFragment(PaymentFragment fragment) {
        }

        @Override
        public void injectStudyMainFragment(StudyMainFragment fragment) {
        }

        @Override
        public void injectLearningReviewTipsDialog(LearningReviewTipsDialog dialog) {
          injectLearningReviewTipsDialog2(dialog);
        }

        @Override
        public void injectNoPlanFragment(NoPlanFragment fragment) {
        }

        @Override
        public void injectStudyImmersiveFragment(StudyImmersiveFragment fragment) {
        }

        @Override
        public void injectStudyExploreFragment(StudyExploreFragment fragment) {
        }

        @Override
        public void injectStudyGuestFragment(StudyGuestFragment fragment) {
        }

        @Override
        public void injectHasMadePlanFragment(HasMadePlanFragment fragment) {
        }

        @Override
        public void injectStudyDaysTrackDialog(StudyDaysTrackDialog dialog) {
        }

        @Override
        public void injectFoundRecommendFragment(FoundRecommendFragment fragment) {
        }

        @Override
        public void injectFoundMainFragment(FoundMainFragment fragment) {
        }

        @Override
        public void injectPickTicketDialog(PickTicketDialog dialog) {
          injectPickTicketDialog2(dialog);
        }

        @Override
        public void injectSearchContentFragment(SearchContentFragment fragment) {
        }

        @Override
        public void injectReadMoreTipsDialog(ReadMoreTipsDialog dialog) {
          injectReadMoreTipsDialog2(dialog);
        }

        @Override
        public void injectLectureColumnFragment(LectureColumnFragment fragment) {
        }

        @Override
        public void injectLiveProductRecommendFragment(LiveProductRecommendFragment fragment) {
        }

        @Override
        public void injectLiveNavHostFragment(LiveNavHostFragment fragment) {
        }

        @Override
        public void injectMineFragmentKt(MineFragmentKt fragment) {
        }

        @Override
        public void injectGkYouZanFragment(GkYouZanFragment fragment) {
        }

        /**
         * Requires the view before build(), with the same null and missing-value checks as the
         * other builders.
         */
        public final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public MyApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Ignores the view it receives and holds no state.
         */
        public final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }
      }
    }
  }

  /**
   * The service argument is neither stored nor used, and this component adds no bindings.
   */
  public final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }

  /**
   * Collects the one required module. Each build() call produces an independent root with its own
   * singletons.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module throws at once, so a later build() either has a real module or fails its
     * requirement check.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = Preconditions.checkNotNull(module);
      return this;
    }

    // The module is only null-checked; the component does not keep it.
    @Deprecated
    public Builder databaseModule(DatabaseModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. Otherwise it returns
     * a new root each time it is called.
     */
    public MyApplication_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }
}

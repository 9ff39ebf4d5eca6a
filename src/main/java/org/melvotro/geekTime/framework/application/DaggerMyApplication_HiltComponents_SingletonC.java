/*
 * Builds and wires the app's dependency graph as a tree of nested components: a singleton root,
 * then activity-retained, activity, fragment, view, view-with-fragment, service and ViewModel
 * components. Each component comes from a builder that checks its required inputs and hands down
 * references to all of that component's ancestors. The root caches its shared repositories, API
 * factories and helpers behind Dagger's DoubleCheck. ViewModel providers and several small
 * repositories build a new object on each request. SwitchingProvider classes map an integer id to
 * a construction step and resolve dependencies through the owning component's fields when get()
 * runs. Members injection then copies shared objects into activities, fragments, dialogs and the
 * application.
 */
package org.melvotro.geekTime.framework.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity;
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity;
import org.melvotro.geekTime.fuction.live.fragment.IntroFragment;
import org.melvotro.geekTime.fuction.note.NoteCheckActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity;
import org.melvotro.geekTime.project.article.ArticleDetailsActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment;
import org.melvotro.geekTime.project.columnIntro.HasSubFragment_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.UnSubFragment;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog;
import org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity;
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity;
import org.melvotro.geekTime.project.common.video.VideoDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.foundv3.FoundClassChannelActivity;
import org.melvotro.geekTime.project.foundv3.FoundMainFragment;
import org.melvotro.geekTime.project.foundv3.FoundRecommendFragment;
import org.melvotro.geekTime.project.foundv3.fragment.FoundHandpickListContentFragment;
import org.melvotro.geekTime.project.foundv3.fragment.FoundMainNavigationFragment;
import org.melvotro.geekTime.project.foundv3.fragment.FoundMainNavigationTwoFragment;
import org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel;
import org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity;
import org.melvotro.geekTime.project.opencourse.vdetail.OcPlusVideoDetailActivity_MembersInjector;
import org.melvotro.geekTime.project.start.LaunchActivity;
import org.melvotro.geekTime.project.start.LaunchActivity_MembersInjector;
import org.melvotro.geekTime.project.start.LaunchGIFActivity;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTime.project.start.UserProtocolActivity;
import org.melvotro.geekTime.project.start.login.LoginActivity;
import org.melvotro.geekTime.project.study.learning.StudyLearningActivity;
import org.melvotro.geekTime.project.study.learning.StudyLearningColumnFragment;
import org.melvotro.geekTime.project.study.learning.StudyLearningDailyFragment;
import org.melvotro.geekTime.project.study.learning.StudyLearningOpenCourseFragment;
import org.melvotro.geekTime.project.study.learning.StudyLearningQconFragment;
import org.melvotro.geekTime.project.study.learning.StudyLearningTrainingOrExperienceFragment;
import org.melvotro.geekTime.project.training.TrainingMainFragment;
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel;
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.commonrepo.CommonRepo;
import org.melvotro.geekTimeKtx.di.ApiModule;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesAccountApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesGeekTimeApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesLiveListApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesLiveReplayDetailApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesLoadJsonApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesMemberApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesMineCourseApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_ProvidesPunchApiServiceFactory;
import org.melvotro.geekTimeKtx.di.ApiModule_QrScanApiServiceFactory;
import org.melvotro.geekTimeKtx.di.DatabaseModule;
import org.melvotro.geekTimeKtx.framework.application.ApplicationRepo;
import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.funtion.scan.QrConfirmLoginActivity;
import org.melvotro.geekTimeKtx.funtion.scan.QrScanApiService;
import org.melvotro.geekTimeKtx.funtion.scan.QrScanRemoteDataSource;
import org.melvotro.geekTimeKtx.funtion.scan.QrScanRepository;
import org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel;
import org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.funtion.scan.ScanActivity;
import org.melvotro.geekTimeKtx.funtion.verify.RealNameVerifyActivity;
import org.melvotro.geekTimeKtx.funtion.verify.RealNameVerifyViewModel;
import org.melvotro.geekTimeKtx.funtion.verify.RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.funtion.verify.VerifyRepo;
import org.melvotro.geekTimeKtx.funtion.vip.FissionRepo;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager;
import org.melvotro.geekTimeKtx.funtion.vip.VipRepo;
import org.melvotro.geekTimeKtx.network.api.AccountApiService;
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService;
import org.melvotro.geekTimeKtx.network.api.LoadJsonApiService;
import org.melvotro.geekTimeKtx.network.factory.AccountApiFactory;
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.GeekTimePROMOApiFactory;
import org.melvotro.geekTimeKtx.network.factory.HordeApiFactory;
import org.melvotro.geekTimeKtx.network.factory.InfoQApiFactory;
import org.melvotro.geekTimeKtx.network.factory.TipsApiFactory;
import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo;
import org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo;
import org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper;
import org.melvotro.geekTimeKtx.project.award.AwardRepo;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel;
import org.melvotro.geekTimeKtx.project.award.AwardViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo;
import org.melvotro.geekTimeKtx.project.candy.CandyReceivedResultActivity;
import org.melvotro.geekTimeKtx.project.candy.data.CandyDataSource;
import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel;
import org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper;
import org.melvotro.geekTimeKtx.project.column.UnSubViewModel;
import org.melvotro.geekTimeKtx.project.columnleave.ColumnLeavesActivity;
import org.melvotro.geekTimeKtx.project.columnleave.data.ColumnLeavesRepo_Factory;
import org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule;
import org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule_AssistedFactory_Factory;
import org.melvotro.geekTimeKtx.project.column.UnSubViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.comment.NiceCommentActivity;
import org.melvotro.geekTimeKtx.project.follow.FollowRepo;
import org.melvotro.geekTimeKtx.project.guide.GuideActivity;
import org.melvotro.geekTimeKtx.project.guide.GuideActivity_MembersInjector;
import org.melvotro.geekTimeKtx.project.guide.GuideRepo;
import org.melvotro.geekTimeKtx.project.infoq.FoundInfoQFragment;
import org.melvotro.geekTimeKtx.project.infoq.childfr.InfoQHotMsgFragment;
import org.melvotro.geekTimeKtx.project.infoq.childfr.InfoQWriteBlockFragment;
import org.melvotro.geekTimeKtx.project.infoq.data.InfoQRepo;
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel;
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.lecture.LectureChildFragment;
import org.melvotro.geekTimeKtx.project.lecture.data.LectureRepo;
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel;
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.live.data.LiveRepo;
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailApiService;
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailRepository;
import org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayRemoteDataSource;
import org.melvotro.geekTimeKtx.project.live.ui.LiveNavHostFragment;
import org.melvotro.geekTimeKtx.project.live.ui.LiveProductRecommendFragment;
import org.melvotro.geekTimeKtx.project.live.ui.LiveReplayDetailVideoDotsFragment;
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel;
import org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.lives.data.LiveListApiService;
import org.melvotro.geekTimeKtx.project.lives.data.LiveListRemoteDataSource;
import org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListActivity;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListViewModel;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.lives.ui.LivePreListFragment;
import org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel;
import org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListFragment;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel;
import org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.login.ThirdReBindActivity;
import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo;
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel;
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.MemberCenterFragment;
import org.melvotro.geekTimeKtx.project.member.choice.MemberChoiceFragment;
import org.melvotro.geekTimeKtx.project.member.choice.MemberDailyTabCourseFragment;
import org.melvotro.geekTimeKtx.project.member.choice.MemberHotListCourseItemFragment;
import org.melvotro.geekTimeKtx.project.member.choice.MemberQConTabCourseFragment;
import org.melvotro.geekTimeKtx.project.member.choice.MemberSystemTabCourseFragment;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM;
import org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.data.MemberApiService;
import org.melvotro.geekTimeKtx.project.member.data.MemberRemoteDataSource;
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository;
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceDataSource;
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.TransitionPageActivity;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceActivity;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice2Fragment;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRemoteDataSource;
import org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRepository;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.memberdetails.MemberDetailsActivity;
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberActivity;
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberFragment;
import org.melvotro.geekTimeKtx.project.member.mymember.MyMemberFragment_MembersInjector;
import org.melvotro.geekTimeKtx.project.member.mymember.vm.MyMemberVM;
import org.melvotro.geekTimeKtx.project.member.mymember.vm.MyMemberVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel;
import org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.middle.Url2SchemeActivity;
import org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo;
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel;
import org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseActivity;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseApiService;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseRemoteDataSource;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseRepository;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.data.MineRepo;
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.FeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.ShotShareSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.data.FeedbackRepo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.info.IntroductionEditActivity;
import org.melvotro.geekTimeKtx.project.mine.info.NickNameEditActivity;
import org.melvotro.geekTimeKtx.project.mine.info.PersonalInformationActivity;
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel;
import org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel;
import org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt;
import org.melvotro.geekTimeKtx.project.mine.minefragment.MineFragmentKt_MembersInjector;
import org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel;
import org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.AccountSafeActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.ChangePasswordActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.MessageSettingActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRemoteDataSource;
import org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRepository;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.DeliveryAddressViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.mine.viphistory.VipHistoryActivity;
import org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel;
import org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.pay.PaymentActivity;
import org.melvotro.geekTimeKtx.project.pay.PaymentCouponActivity;
import org.melvotro.geekTimeKtx.project.pay.PaymentFragment;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchFragment;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchGroupListFragment;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchSelfFragment;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchViewModel;
import org.melvotro.geekTimeKtx.project.punch.FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.punch.PunchApiService;
import org.melvotro.geekTimeKtx.project.punch.PunchGroupActivity;
import org.melvotro.geekTimeKtx.project.punch.PunchGroupCourseListFragment;
import org.melvotro.geekTimeKtx.project.punch.PunchGroupInterestListFragment;
import org.melvotro.geekTimeKtx.project.punch.PunchRemoteDataSource;
import org.melvotro.geekTimeKtx.project.punch.PunchRepository;
import org.melvotro.geekTimeKtx.project.search.ColumnSearchActivity;
import org.melvotro.geekTimeKtx.project.search.SearchActivity;
import org.melvotro.geekTimeKtx.project.search.SearchContentFragment;
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo;
import org.melvotro.geekTimeKtx.project.search.ui.PopAdTipsDialog;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel;
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel;
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.store.FavContentFragment;
import org.melvotro.geekTimeKtx.project.store.FavTagCloudFragment;
import org.melvotro.geekTimeKtx.project.store.FavTagDetailActivity;
import org.melvotro.geekTimeKtx.project.store.FavTagFragment;
import org.melvotro.geekTimeKtx.project.store.FavTagListFragment;
import org.melvotro.geekTimeKtx.project.store.MakeStoreTagActivity;
import org.melvotro.geekTimeKtx.project.store.MineFavActivity;
import org.melvotro.geekTimeKtx.project.store.MineFavRepo;
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo;
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity_MembersInjector;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity;
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlantActivity_MembersInjector;
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo;
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo;
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.DelLearnPlanDialog;
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.LearnPlanSettingDialog;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel;
import org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper;
import org.melvotro.geekTimeKtx.project.study.helper.StudyTipsDataHelper;
import org.melvotro.geekTimeKtx.project.study.main.StudyDaysTrackDialog;
import org.melvotro.geekTimeKtx.project.study.main.StudyExploreFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyGuestFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyImmersiveFragment;
import org.melvotro.geekTimeKtx.project.study.main.StudyMainFragment;
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyColumnSettingDialog;
import org.melvotro.geekTimeKtx.project.study.main.ui.dialog.StudyFirstInDialog;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.plan.HasMadePlanFragment;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.NoPlanFragment;
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity;
import org.melvotro.geekTimeKtx.project.study.plan.autoenter.AutoMakePlantTips;
import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo;
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.LearningReviewTipsDialog_MembersInjector;
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel;
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel;
import org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingFireDetailListActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingHistoryScoreActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingRankActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM_HiltModules_KeyModule_ProvideFactory;
import org.melvotro.geekTimeKtx.third.youzan.GkYouZanFragment;
import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo;
import org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel;
import org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Outer holder for the root builder and all component classes. Its constructor is private, so it
 * is never instantiated. Outside code reaches the graph through builder(), which is its only
 * public static method.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * The private constructor keeps callers from creating the holder. Every nested class is static,
   * so none of them needs an outer instance to exist.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. Two builds therefore give two independent root
   * components, each with its own set of DoubleCheck caches, so no repository or API factory is
   * shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two module instances the root needs before construction. apiModule is optional
   * because build() supplies a default, while applicationContextModule is mandatory and build()
   * refuses to continue without it.
   */
  public static final class Builder {
    /**
     * Backs the nine API service bindings in the root switch (ids 21, 22, 26, 29, 34, 37, 44, 48
     * and 53). It stays null until apiModule() is called or until build() fills in a default.
     */
    private ApiModule apiModule;

    /**
     * Carries the application context module into the root. In this code the root reads it in one
     * place only, case 27 of the ViewModel switch, where MemberChoiceVM receives the Application
     * derived from it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a caller cannot clear a
     * module set earlier. Calling the setter twice keeps the later module, and the builder is
     * returned for chaining.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Same null rule as apiModule(). Unlike apiModule, there is no fallback: if this setter is
     * never called, build() stops with IllegalStateException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // The argument is still checked, so passing null throws NullPointerException even though the
      // module itself is then dropped.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same behaviour as databaseModule(): a null argument throws, and a non-null one is
      // discarded after the check.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Validates the inputs, then constructs the root. For example,
     * builder().applicationContextModule(m).build() finds apiModule null, so it creates a fresh
     * ApiModule and succeeds. builder().build() with no context module throws
     * IllegalStateException before any component object exists.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // The default ApiModule is written back into the builder's field. A second build() on the
      // same Builder therefore skips this branch and reuses that same ApiModule in a new, separate
      // root.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Runs before the constructor call because SingletonCImpl stores the module without checking
      // it. A missing module is therefore reported when the graph is built, not later inside a
      // provider.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The root constructor runs initialize(), which only creates provider wrappers. No
      // repository, helper or API factory is constructed until something calls get() on one of
      // them.
      return new SingletonCImpl(apiModule, applicationContextModule);
    }
  }

  /**
   * Builds the component for a View that lives inside a fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder() creates it and hands over all four ancestors.
   * A View must be supplied before build().
   */
  public static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required input. It stays null until view() is called, and build() refuses to create the
     * component while it is still null.
     */
    private View view;

    /**
     * The ancestors arrive as final references. In this code, only FragmentCImpl creates this
     * builder, passing itself together with the activity, retained and root components above it.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder so the call can chain into
     * build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if view() was never called. Otherwise each call creates a
     * separate ViewWithFragmentCImpl that shares the same four ancestor objects.
     */
    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a View hosted directly by an activity rather than by a fragment.
   * ActivityCImpl.viewComponentBuilder() creates it with the three ancestors it needs.
   */
  public static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input, set through view() and checked in build() before the component is created.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null view throws NullPointerException here, earlier than the check in build().
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when no view was supplied. Each successful call yields a new
     * ViewCImpl under the same activity component.
     */
    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModel component. ActivityCImpl makes these builders both for
   * getHiltInternalFactoryFactory() and for getViewModelComponentBuilder(). A SavedStateHandle and
   * a ViewModelLifecycle must both be supplied before build().
   */
  public static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle set here becomes the one that MineCourseViewModel, SearchMainViewModel,
     * UseJobInfoSetViewModel and the assisted ColumnLeavesActivityViewModule receive when they are
     * built from the resulting component.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required by build() alongside the handle. Leaving either one unset makes build() throw.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Holds only the root and activity-retained ancestors. ViewModels built through this path can
     * therefore reach singleton bindings, but no activity or fragment object.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null throws NullPointerException. A later call replaces the handle set by an earlier one.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null rule as savedStateHandle(); the builder is returned for chaining.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two requirements are checked in order, so with neither input set the error names
     * SavedStateHandle first. Each successful call creates a new ViewModelCImpl whose 63 providers
     * are also new.
     */
    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component whose only ancestor is the root. Services therefore see singleton
   * bindings and nothing tied to an activity.
   */
  public static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    /**
     * SingletonCImpl.serviceComponentBuilder() creates this builder, and each call there returns a
     * new one.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null throws NullPointerException; otherwise the service is stored for build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if no service was given. Each successful call creates a new
     * ServiceCImpl that shares the root.
     */
    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builds a fragment component under an existing activity component. It is obtained from
   * ActivityCImpl.fragmentComponentBuilder(), which supplies the three ancestors.
   */
  public static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input. It remains null until fragment() is called, and build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null fragment throws NullPointerException; the builder is returned for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException without a fragment. Otherwise a new FragmentCImpl is created,
     * sharing the activity, retained and root components.
     */
    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds an activity component under an activity-retained component. The Activity itself is the
   * only required input.
   */
  public static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * ActivityRetainedCImpl.activityComponentBuilder() creates this builder. Every activity
     * component built from it shares the retained component that created the builder.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null throws NullPointerException; a second call replaces the stored activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Each successful call makes a
     * new ActivityCImpl.
     */
    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Has no required inputs, so build() performs no checks. It only needs the root it was created
   * from.
   */
  public static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call creates a new retained component with its own lifecycle cache. Two calls never
     * share an ActivityRetainedLifecycle.
     */
    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Leaf component for views inside fragments. It keeps references to its four ancestors but
   * exposes no bindings of its own and builds no children.
   */
  public static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It injects the fragment and dialog types listed below, hands out its
   * activity's ViewModel factory and builds view-with-fragment children. Injections that need
   * objects read them from the root's cached providers.
   */
  public static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed into child builders, so each child can hold this fragment component as
     * its ancestor.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the enclosing activity component, so a fragment's ViewModel factory uses the
     * same key set and ViewModel builder wiring as its activity. A new factory object is still
     * created on each call, because the activity method constructs one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder that carries this fragment component and its three
     * ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * An empty body means this type takes no injected fields from this component. The method still
     * has to exist because the component superclass declares it. The other empty fragment and
     * dialog methods below follow the same rule.
     */
    @Override
    public void injectDelLearnPlanDialog(DelLearnPlanDialog delLearnPlanDialog) {
    }

    @Override
    public void injectFavContentFragment(FavContentFragment favContentFragment) {
    }

    @Override
    public void injectFavTagCloudFragment(FavTagCloudFragment favTagCloudFragment) {
    }

    @Override
    public void injectFavTagFragment(FavTagFragment favTagFragment) {
    }

    @Override
    public void injectFavTagListFragment(FavTagListFragment favTagListFragment) {
    }

    @Override
    public void injectFoundHandpickListContentFragment(
        FoundHandpickListContentFragment foundHandpickListContentFragment) {
    }

    @Override
    public void injectFoundInfoQFragment(FoundInfoQFragment foundInfoQFragment) {
    }

    @Override
    public void injectFoundMainFragment(FoundMainFragment foundMainFragment) {
    }

    @Override
    public void injectFoundMainNavigationFragment(
        FoundMainNavigationFragment foundMainNavigationFragment) {
    }

    @Override
    public void injectFoundMainNavigationTwoFragment(
        FoundMainNavigationTwoFragment foundMainNavigationTwoFragment) {
    }

    @Override
    public void injectFoundPunchFragment(FoundPunchFragment foundPunchFragment) {
    }

    @Override
    public void injectFoundPunchGroupListFragment(
        FoundPunchGroupListFragment foundPunchGroupListFragment) {
    }

    @Override
    public void injectFoundPunchSelfFragment(FoundPunchSelfFragment foundPunchSelfFragment) {
    }

    @Override
    public void injectFoundRecommendFragment(FoundRecommendFragment foundRecommendFragment) {
    }

    @Override
    public void injectGkYouZanFragment(GkYouZanFragment gkYouZanFragment) {
    }

    @Override
    public void injectHasMadePlanFragment(HasMadePlanFragment hasMadePlanFragment) {
    }

    /**
     * Forwards to a private helper that sets the one injected field; the helper's returned
     * instance is not used here.
     */
    @Override
    public void injectHasSubFragment(HasSubFragment hasSubFragment) {
      injectHasSubFragment2(hasSubFragment);
    }

    @Override
    public void injectInfoQHotMsgFragment(InfoQHotMsgFragment infoQHotMsgFragment) {
    }

    @Override
    public void injectInfoQWriteBlockFragment(InfoQWriteBlockFragment infoQWriteBlockFragment) {
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
    }

    @Override
    public void injectLearnPlanSettingDialog(LearnPlanSettingDialog learnPlanSettingDialog) {
    }

    /**
     * In this component, LearningReviewTipsDialog is the only dialog or fragment that receives
     * BubbleRepo.
     */
    @Override
    public void injectLearningReviewTipsDialog(LearningReviewTipsDialog learningReviewTipsDialog) {
      injectLearningReviewTipsDialog2(learningReviewTipsDialog);
    }

    @Override
    public void injectLectureChildFragment(LectureChildFragment lectureChildFragment) {
    }

    @Override
    public void injectLiveNavHostFragment(LiveNavHostFragment liveNavHostFragment) {
    }

    @Override
    public void injectLivePreListFragment(LivePreListFragment livePreListFragment) {
    }

    @Override
    public void injectLiveProductRecommendFragment(
        LiveProductRecommendFragment liveProductRecommendFragment) {
    }

    @Override
    public void injectLiveReplayDetailVideoDotsFragment(
        LiveReplayDetailVideoDotsFragment liveReplayDetailVideoDotsFragment) {
    }

    @Override
    public void injectLiveReplayListFragment(LiveReplayListFragment liveReplayListFragment) {
    }

    @Override
    public void injectMemberCenterFragment(MemberCenterFragment memberCenterFragment) {
    }

    @Override
    public void injectMemberChoiceFragment(MemberChoiceFragment memberChoiceFragment) {
    }

    @Override
    public void injectMemberDailyTabCourseFragment(
        MemberDailyTabCourseFragment memberDailyTabCourseFragment) {
    }

    @Override
    public void injectMemberHotListCourseItemFragment(
        MemberHotListCourseItemFragment memberHotListCourseItemFragment) {
    }

    @Override
    public void injectMemberQConTabCourseFragment(
        MemberQConTabCourseFragment memberQConTabCourseFragment) {
    }

    @Override
    public void injectMemberSystemTabCourseFragment(
        MemberSystemTabCourseFragment memberSystemTabCourseFragment) {
    }

    /**
     * Forwards to injectMineFragmentKt2, which sets the shared VipInfoManager.
     */
    @Override
    public void injectMineFragmentKt(MineFragmentKt mineFragmentKt) {
      injectMineFragmentKt2(mineFragmentKt);
    }

    @Override
    public void injectMyMemberFragment(MyMemberFragment myMemberFragment) {
      injectMyMemberFragment2(myMemberFragment);
    }

    @Override
    public void injectNoPlanFragment(NoPlanFragment noPlanFragment) {
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
    }

    @Override
    public void injectPickTicketDialog(PickTicketDialog pickTicketDialog) {
      injectPickTicketDialog2(pickTicketDialog);
    }

    @Override
    public void injectPopAdTipsDialog(PopAdTipsDialog popAdTipsDialog) {
    }

    @Override
    public void injectPunchGroupCourseListFragment(
        PunchGroupCourseListFragment punchGroupCourseListFragment) {
    }

    @Override
    public void injectPunchGroupInterestListFragment(
        PunchGroupInterestListFragment punchGroupInterestListFragment) {
    }

    @Override
    public void injectReadMoreTipsDialog(ReadMoreTipsDialog readMoreTipsDialog) {
    }

    @Override
    public void injectSearchContentFragment(SearchContentFragment searchContentFragment) {
    }

    @Override
    public void injectStudyColumnSettingDialog(StudyColumnSettingDialog studyColumnSettingDialog) {
    }

    @Override
    public void injectStudyDaysTrackDialog(StudyDaysTrackDialog studyDaysTrackDialog) {
    }

    @Override
    public void injectStudyExploreFragment(StudyExploreFragment studyExploreFragment) {
    }

    @Override
    public void injectStudyFirstInDialog(StudyFirstInDialog studyFirstInDialog) {
    }

    @Override
    public void injectStudyGuestFragment(StudyGuestFragment studyGuestFragment) {
    }

    @Override
    public void injectStudyImmersiveFragment(StudyImmersiveFragment studyImmersiveFragment) {
    }

    @Override
    public void injectStudyLearningColumnFragment(
        StudyLearningColumnFragment studyLearningColumnFragment) {
    }

    @Override
    public void injectStudyLearningDailyFragment(
        StudyLearningDailyFragment studyLearningDailyFragment) {
    }

    @Override
    public void injectStudyLearningOpenCourseFragment(
        StudyLearningOpenCourseFragment studyLearningOpenCourseFragment) {
    }

    @Override
    public void injectStudyLearningQconFragment(
        StudyLearningQconFragment studyLearningQconFragment) {
    }

    @Override
    public void injectStudyLearningTrainingOrExperienceFragment(
        StudyLearningTrainingOrExperienceFragment studyLearningTrainingOrExperienceFragment) {
    }

    @Override
    public void injectStudyMainFragment(StudyMainFragment studyMainFragment) {
    }

    @Override
    public void injectTrainingMainFragment(TrainingMainFragment trainingMainFragment) {
    }

    @Override
    public void injectUnSubFragment(UnSubFragment unSubFragment) {
    }

    @Override
    public void injectUserPreferenceChoice1Fragment(
        UserPreferenceChoice1Fragment userPreferenceChoice1Fragment) {
    }

    @Override
    public void injectUserPreferenceChoice2Fragment(
        UserPreferenceChoice2Fragment userPreferenceChoice2Fragment) {
    }

    /**
     * Sets CertificateBoomHelper from the root's cached provider. This fragment,
     * ArticleDetailsActivity and the application therefore all hold the same helper within one
     * root component.
     */
    private HasSubFragment injectHasSubFragment2(HasSubFragment instance) {
      // The first get() anywhere in the root builds the helper. That first build also creates
      // BubbleRepo, TipsApiFactory, a CommonRepo, GeekTimeApiFactory and StudyDialogHelper if none
      // of them exists yet.
      HasSubFragment_MembersInjector.injectCertificateBoomHelper(instance, singletonCImpl.certificateBoomHelperProvider.get());
      return instance;
    }

    /**
     * Gives the dialog the root's shared BubbleRepo. StudyDialogHelper, CertificateBoomHelper and
     * several ViewModels receive this same object.
     */
    private LearningReviewTipsDialog injectLearningReviewTipsDialog2(
        LearningReviewTipsDialog instance) {
      LearningReviewTipsDialog_MembersInjector.injectBubbleRepo(instance, singletonCImpl.bubbleRepoProvider.get());
      return instance;
    }

    /**
     * MineFragmentKt and MyMemberFragment receive the same VipInfoManager instance, and the
     * application also holds it after injectMyApplication2 has run.
     */
    private MineFragmentKt injectMineFragmentKt2(MineFragmentKt instance) {
      MineFragmentKt_MembersInjector.injectVipInfoManager(instance, singletonCImpl.vipInfoManagerProvider.get());
      return instance;
    }

    /**
     * Same cached VipInfoManager as injectMineFragmentKt2. If this is the first request, it also
     * builds VipRepo and, if needed, GeekTimeApiFactory.
     */
    private MyMemberFragment injectMyMemberFragment2(MyMemberFragment instance) {
      MyMemberFragment_MembersInjector.injectVipInfoManager(instance, singletonCImpl.vipInfoManagerProvider.get());
      return instance;
    }

    /**
     * PickTicketRepo comes from the same cached provider used for ColumnHasSubDetailActivity and
     * ColumnIntroActivity, so all three share one repo.
     */
    private PickTicketDialog injectPickTicketDialog2(PickTicketDialog instance) {
      PickTicketDialog_MembersInjector.injectPickTicketRepo(instance, singletonCImpl.pickTicketRepoProvider.get());
      return instance;
    }
  }

  /**
   * Per-activity component. It supplies ViewModel wiring for its activity and that activity's
   * fragments, builds fragment and view children, and injects activity types. Two of its helpers,
   * StudyTipsDataHelper and AutoMakePlantTips, are rebuilt on every injection instead of being
   * cached.
   */
  public static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to fragment and view builders as their activity ancestor.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the ViewModel key set with a fresh ViewModelCBuilder. Each call creates a new factory,
     * so nothing ViewModel-related is cached on the activity component itself.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The builder passed here is how each ViewModel creation gets its own ViewModelCImpl and
      // SavedStateHandle. The names from getViewModelKeys() travel with it into the factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The final entry is a string literal rather than a key-factory call. It must stay
     * character-for-character equal to the last key put into getHiltViewModelMap(), or the name
     * listed here and the provider registered there would not match.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Lists 63 keys, one per ViewModel in the map below, and Guava keeps only one copy of each.
      // If a factory returned null, ImmutableSet.of would throw NullPointerException.
      return ImmutableSet.<String>of(AccountSafeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AwardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BasicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CandyResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CandyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ColumnSearchContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FloatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoundInfoQViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoundPunchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoundRecommendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GkLiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GkYouZanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HasPlanForCourseFtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IntroductionEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LearnPlantViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LectureChildVmViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LivePreListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveReplayDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveReplayListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MakeStoreTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberChoiceVM_HiltModules_KeyModule_ProvideFactory.provide(), MemberHotListVM_HiltModules_KeyModule_ProvideFactory.provide(), MessageSetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MiddleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineCourseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFavContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFavMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFavTagDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFavTagListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MineFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyMemberVM_HiltModules_KeyModule_ProvideFactory.provide(), NoPlanForCourseFtViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalInfomationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QrScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QualifyingFireDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), QualifyingHistoryScoreVM_HiltModules_KeyModule_ProvideFactory.provide(), QualifyingProgressVM_HiltModules_KeyModule_ProvideFactory.provide(), QualifyingRankVM_HiltModules_KeyModule_ProvideFactory.provide(), RealNameVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShotShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyDaysTrackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyGuestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyImmersiveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StudyMakePlanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThirdReBindViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnSubViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UseJobInfoSetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VipHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), "org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule");
    }

    /**
     * Returns a fresh builder directly, separate from the one inside
     * getHiltInternalFactoryFactory(). Both carry the same two ancestors.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call gives a new FragmentCBuilder that holds this activity component plus the retained
     * and root components.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call gives a new ViewCBuilder for views hosted by this activity rather than by a
     * fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * As in the fragment component, an empty body means the activity takes no injected fields
     * here. Only the activities routed to a private helper further down receive objects from this
     * component.
     */
    @Override
    public void injectAccountSafeActivity(AccountSafeActivity accountSafeActivity) {
    }

    /**
     * Routes to the helper that sets four fields; injectArticleDetailsActivity2 shows where each
     * of them comes from.
     */
    @Override
    public void injectArticleDetailsActivity(ArticleDetailsActivity articleDetailsActivity) {
      injectArticleDetailsActivity2(articleDetailsActivity);
    }

    @Override
    public void injectCandyReceivedResultActivity(
        CandyReceivedResultActivity candyReceivedResultActivity) {
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectColumnHasSubDetailActivity(
        ColumnHasSubDetailActivity columnHasSubDetailActivity) {
      injectColumnHasSubDetailActivity2(columnHasSubDetailActivity);
    }

    /**
     * Sets two fields through injectColumnIntroActivity2: a newly built AutoMakePlantTips and the
     * cached PickTicketRepo.
     */
    @Override
    public void injectColumnIntroActivity(ColumnIntroActivity columnIntroActivity) {
      injectColumnIntroActivity2(columnIntroActivity);
    }

    @Override
    public void injectColumnSearchActivity(ColumnSearchActivity columnSearchActivity) {
    }

    @Override
    public void injectDeliveryAddressEditActivity(
        DeliveryAddressEditActivity deliveryAddressEditActivity) {
    }

    @Override
    public void injectFavTagDetailActivity(FavTagDetailActivity favTagDetailActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void injectFoundClassChannelActivity(
        FoundClassChannelActivity foundClassChannelActivity) {
    }

    @Override
    public void injectGkLivePlayActivity(GkLivePlayActivity gkLivePlayActivity) {
    }

    @Override
    public void injectGuideActivity(GuideActivity guideActivity) {
      injectGuideActivity2(guideActivity);
    }

    @Override
    public void injectHelpAndFeedbackActivity(HelpAndFeedbackActivity helpAndFeedbackActivity) {
    }

    @Override
    public void injectIntroductionEditActivity(IntroductionEditActivity introductionEditActivity) {
    }

    /**
     * Routes to injectLaunchActivity2, whose GuideRepo is created fresh for this activity.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectLaunchGIFActivity(LaunchGIFActivity launchGIFActivity) {
    }

    @Override
    public void injectLearnPlanActivity(LearnPlanActivity learnPlanActivity) {
      injectLearnPlanActivity2(learnPlanActivity);
    }

    @Override
    public void injectLiveListActivity(LiveListActivity liveListActivity) {
    }

    @Override
    public void injectLiveReplayDetailActivity(LiveReplayDetailActivity liveReplayDetailActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMakeStoreTagActivity(MakeStoreTagActivity makeStoreTagActivity) {
    }

    @Override
    public void injectMakeStudyPlanForCourseActivity(
        MakeStudyPlanForCourseActivity makeStudyPlanForCourseActivity) {
    }

    @Override
    public void injectMemberDetailsActivity(MemberDetailsActivity memberDetailsActivity) {
    }

    @Override
    public void injectMessageSettingActivity(MessageSettingActivity messageSettingActivity) {
    }

    @Override
    public void injectMineColumnActivity(MineColumnActivity mineColumnActivity) {
    }

    @Override
    public void injectMineCourseActivity(MineCourseActivity mineCourseActivity) {
    }

    @Override
    public void injectMineFavActivity(MineFavActivity mineFavActivity) {
    }

    @Override
    public void injectMyMemberActivity(MyMemberActivity myMemberActivity) {
    }

    @Override
    public void injectNiceCommentActivity(NiceCommentActivity niceCommentActivity) {
    }

    @Override
    public void injectNickNameEditActivity(NickNameEditActivity nickNameEditActivity) {
    }

    @Override
    public void injectNoteCheckActivity(NoteCheckActivity noteCheckActivity) {
    }

    @Override
    public void injectOcPlusVideoDetailActivity(
        OcPlusVideoDetailActivity ocPlusVideoDetailActivity) {
      injectOcPlusVideoDetailActivity2(ocPlusVideoDetailActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
    }

    @Override
    public void injectPaymentCouponActivity(PaymentCouponActivity paymentCouponActivity) {
    }

    @Override
    public void injectPersonalInformationActivity(
        PersonalInformationActivity personalInformationActivity) {
    }

    @Override
    public void injectPunchGroupActivity(PunchGroupActivity punchGroupActivity) {
    }

    @Override
    public void injectQrConfirmLoginActivity(QrConfirmLoginActivity qrConfirmLoginActivity) {
    }

    @Override
    public void injectQualifyingFireDetailListActivity(
        QualifyingFireDetailListActivity qualifyingFireDetailListActivity) {
    }

    @Override
    public void injectQualifyingHistoryScoreActivity(
        QualifyingHistoryScoreActivity qualifyingHistoryScoreActivity) {
    }

    @Override
    public void injectQualifyingProgressActivity(
        QualifyingProgressActivity qualifyingProgressActivity) {
    }

    @Override
    public void injectQualifyingRankActivity(QualifyingRankActivity qualifyingRankActivity) {
    }

    @Override
    public void injectRealNameVerifyActivity(RealNameVerifyActivity realNameVerifyActivity) {
    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectShotShareSettingActivity(
        ShotShareSettingActivity shotShareSettingActivity) {
    }

    @Override
    public void injectStudyLearningActivity(StudyLearningActivity studyLearningActivity) {
    }

    @Override
    public void injectStudyMakePlanActivity(StudyMakePlanActivity studyMakePlanActivity) {
    }

    @Override
    public void injectThirdReBindActivity(ThirdReBindActivity thirdReBindActivity) {
    }

    @Override
    public void injectTransitionPageActivity(TransitionPageActivity transitionPageActivity) {
    }

    @Override
    public void injectUrl2SchemeActivity(Url2SchemeActivity url2SchemeActivity) {
    }

    @Override
    public void injectUserJobInfoSetActivity(UserJobInfoSetActivity userJobInfoSetActivity) {
    }

    @Override
    public void injectUserPreferenceActivity(UserPreferenceActivity userPreferenceActivity) {
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity2(videoDetailActivity);
    }

    @Override
    public void injectVipHistoryActivity(VipHistoryActivity vipHistoryActivity) {
    }

    @Override
    public void injectUserProtocolActivity(UserProtocolActivity userProtocolActivity) {
    }

    @Override
    public void injectColumnLeavesActivity(ColumnLeavesActivity columnLeavesActivity) {
    }

    @Override
    public void injectLearnPlantActivity(LearnPlantActivity learnPlantActivity) {
      injectLearnPlantActivity2(learnPlantActivity);
    }

    /**
     * Creates a new GuideRepo on every injection. GuideRepo has no cached provider in this
     * component, so LaunchActivity and GuideActivity never share one.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectGuideRepo(instance, new GuideRepo());
      return instance;
    }

    /**
     * Sets four fields in a fixed order. StudyTipsDataHelper is new for each activity, while
     * StudyDialogHelper, ArticleImgDownloadRepo and CertificateBoomHelper come from root caches.
     * If nothing has requested BubbleRepo yet, building the tips helper creates it, and the dialog
     * helper and certificate helper then reuse that same BubbleRepo.
     */
    private ArticleDetailsActivity injectArticleDetailsActivity2(ArticleDetailsActivity instance) {
      ArticleDetailsActivity_MembersInjector.injectStudyTipsDataHelper(instance, studyTipsDataHelper());
      ArticleDetailsActivity_MembersInjector.injectStudyDialogHelper(instance, singletonCImpl.studyDialogHelperProvider.get());
      ArticleDetailsActivity_MembersInjector.injectArticleImgDownloadRepo(instance, singletonCImpl.articleImgDownloadRepoProvider.get());
      ArticleDetailsActivity_MembersInjector.injectCertificateBoomHelper(instance, singletonCImpl.certificateBoomHelperProvider.get());
      return instance;
    }

    /**
     * PickTicketRepo is taken from the root cache, so this activity and ColumnIntroActivity work
     * with one repo.
     */
    private ColumnHasSubDetailActivity injectColumnHasSubDetailActivity2(
        ColumnHasSubDetailActivity instance) {
      ColumnHasSubDetailActivity_MembersInjector.injectPickTicketRepo(instance, singletonCImpl.pickTicketRepoProvider.get());
      return instance;
    }

    /**
     * Like LaunchActivity, receives a GuideRepo built on the spot with its no-argument
     * constructor.
     */
    private GuideActivity injectGuideActivity2(GuideActivity instance) {
      GuideActivity_MembersInjector.injectGuideRepo(instance, new GuideRepo());
      return instance;
    }

    /**
     * Takes the same two helpers as VideoDetailActivity. The tips helper is new for each injected
     * activity, and the dialog helper is shared.
     */
    private OcPlusVideoDetailActivity injectOcPlusVideoDetailActivity2(
        OcPlusVideoDetailActivity instance) {
      OcPlusVideoDetailActivity_MembersInjector.injectStudyTipsDataHelper(instance, studyTipsDataHelper());
      OcPlusVideoDetailActivity_MembersInjector.injectStudyDialogHelper(instance, singletonCImpl.studyDialogHelperProvider.get());
      return instance;
    }

    /**
     * A new StudyTipsDataHelper per activity alongside the cached StudyDialogHelper, the same
     * pairing used for OcPlusVideoDetailActivity.
     */
    private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
      VideoDetailActivity_MembersInjector.injectStudyTipsDataHelper(instance, studyTipsDataHelper());
      VideoDetailActivity_MembersInjector.injectStudyDialogHelper(instance, singletonCImpl.studyDialogHelperProvider.get());
      return instance;
    }

    /**
     * AutoMakePlantTips is built fresh for each injection around the shared BubbleRepo, while
     * PickTicketRepo is cached at the root.
     */
    private ColumnIntroActivity injectColumnIntroActivity2(ColumnIntroActivity instance) {
      ColumnIntroActivity_MembersInjector.injectAutoMakePlantTips(instance, autoMakePlantTips());
      ColumnIntroActivity_MembersInjector.injectPickTicketRepo(instance, singletonCImpl.pickTicketRepoProvider.get());
      return instance;
    }

    /**
     * LearnPlanActivity and LearnPlantActivity are distinct classes with separate member
     * injectors, but both receive the same cached StudyDialogHelper.
     */
    private LearnPlanActivity injectLearnPlanActivity2(LearnPlanActivity instance) {
      LearnPlanActivity_MembersInjector.injectStudyDialogHelper(instance, singletonCImpl.studyDialogHelperProvider.get());
      return instance;
    }

    /**
     * Same single field as injectLearnPlanActivity2, filled from the same root provider.
     */
    private LearnPlantActivity injectLearnPlantActivity2(LearnPlantActivity instance) {
      LearnPlantActivity_MembersInjector.injectStudyDialogHelper(instance, singletonCImpl.studyDialogHelperProvider.get());
      return instance;
    }

    /**
     * Not cached: each call returns a new helper. Its BubbleRepo and FissionRepo come from root
     * caches, so every such helper shares those two objects. The first request for FissionRepo
     * also builds GeekTimePROMOApiFactory.
     */
    private StudyTipsDataHelper studyTipsDataHelper() {
      return new StudyTipsDataHelper(singletonCImpl.bubbleRepoProvider.get(), singletonCImpl.fissionRepoProvider.get());
    }

    /**
     * Also uncached. Each ColumnIntroActivity injection gets its own AutoMakePlantTips wrapped
     * around the shared BubbleRepo.
     */
    private AutoMakePlantTips autoMakePlantTips() {
      return new AutoMakePlantTips(singletonCImpl.bubbleRepoProvider.get());
    }
  }

  /**
   * Service component with only the root as ancestor. In this code it declares no injection
   * methods or bindings of its own.
   */
  public static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component that outlives an activity's configuration changes in Hilt's scheme. It owns one
   * ActivityRetainedLifecycle and creates the builders for activity components.
   */
  public static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(). The constructor calls initialize() before returning, so the field
     * is set before any outside code can reach getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the root, its only ancestor, before initialize() wraps the provider that reads it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run inside the constructor, because the provider field would otherwise stay null.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle() on
      // this component returns the same lifecycle object. A second retained component gets its
      // own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built through the returned builder shares this retained component
     * and therefore its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Reads through the cached provider; the first call runs case 0 below, and later calls return
     * the stored object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an id to a construction step for this component. Only id 0 exists, matching the single
     * provider created in initialize().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction; get() switches on it on every call.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is needed because the switch returns a concrete type for a generic T.
       * It is correct only while the id matches the type the provider was declared with.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns whatever the lifecycle module's static provider gives. The DoubleCheck wrapper
          // around this provider is what limits the result to one per component.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Leaf component for views hosted directly by an activity. It holds only its ancestor
   * references.
   */
  public static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance exists per ViewModelCBuilder.build() call and serves one SavedStateHandle. It
   * creates a SwitchingProvider for each ViewModel class, exposes them by class name in
   * getHiltViewModelMap(), and builds some repositories fresh for each ViewModel it creates.
   */
  public static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by cases 31, 47, 59 and 62 of the switch. It is kept as a field because those cases run
     * after the constructor has returned, when the parameter is no longer in scope.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One provider field per ViewModel class follows. initialize() fills each one with the id that
     * selects its case in SwitchingProvider.get().
     */
    private Provider<AccountSafeViewModel> accountSafeViewModelProvider;

    private Provider<AudioToolbarViewModel> audioToolbarViewModelProvider;

    private Provider<AwardViewModel> awardViewModelProvider;

    private Provider<BasicViewModel> basicViewModelProvider;

    private Provider<CandyResultViewModel> candyResultViewModelProvider;

    private Provider<CandyViewModel> candyViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ColumnSearchContentViewModel> columnSearchContentViewModelProvider;

    private Provider<DeliveryAddressViewModel> deliveryAddressViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FloatViewModel> floatViewModelProvider;

    private Provider<FoundInfoQViewModel> foundInfoQViewModelProvider;

    private Provider<FoundPunchViewModel> foundPunchViewModelProvider;

    private Provider<FoundRecommendViewModel> foundRecommendViewModelProvider;

    private Provider<GkLiveViewModel> gkLiveViewModelProvider;

    private Provider<GkYouZanViewModel> gkYouZanViewModelProvider;

    private Provider<HasPlanForCourseFtViewModel> hasPlanForCourseFtViewModelProvider;

    private Provider<IntroductionEditViewModel> introductionEditViewModelProvider;

    private Provider<LearnPlantViewModel> learnPlantViewModelProvider;

    private Provider<LectureChildVmViewModel> lectureChildVmViewModelProvider;

    private Provider<LiveListViewModel> liveListViewModelProvider;

    private Provider<LivePreListViewModel> livePreListViewModelProvider;

    private Provider<LiveReplayDetailViewModel> liveReplayDetailViewModelProvider;

    private Provider<LiveReplayListViewModel> liveReplayListViewModelProvider;

    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<MakeStoreTagViewModel> makeStoreTagViewModelProvider;

    private Provider<MemberCenterViewModel> memberCenterViewModelProvider;

    private Provider<MemberChoiceVM> memberChoiceVMProvider;

    private Provider<MemberHotListVM> memberHotListVMProvider;

    private Provider<MessageSetViewModel> messageSetViewModelProvider;

    private Provider<MiddleViewModel> middleViewModelProvider;

    private Provider<MineCourseViewModel> mineCourseViewModelProvider;

    private Provider<MineFavContentViewModel> mineFavContentViewModelProvider;

    private Provider<MineFavMainViewModel> mineFavMainViewModelProvider;

    private Provider<MineFavTagDetailViewModel> mineFavTagDetailViewModelProvider;

    private Provider<MineFavTagListViewModel> mineFavTagListViewModelProvider;

    private Provider<MineFragmentViewModel> mineFragmentViewModelProvider;

    private Provider<MyMemberVM> myMemberVMProvider;

    private Provider<NoPlanForCourseFtViewModel> noPlanForCourseFtViewModelProvider;

    private Provider<PersonalInfomationViewModel> personalInfomationViewModelProvider;

    private Provider<QrScanViewModel> qrScanViewModelProvider;

    private Provider<QualifyingFireDetailVM> qualifyingFireDetailVMProvider;

    private Provider<QualifyingHistoryScoreVM> qualifyingHistoryScoreVMProvider;

    private Provider<QualifyingProgressVM> qualifyingProgressVMProvider;

    private Provider<QualifyingRankVM> qualifyingRankVMProvider;

    private Provider<RealNameVerifyViewModel> realNameVerifyViewModelProvider;

    private Provider<SearchContentViewModel> searchContentViewModelProvider;

    private Provider<SearchMainViewModel> searchMainViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShotShareViewModel> shotShareViewModelProvider;

    private Provider<StudyDaysTrackViewModel> studyDaysTrackViewModelProvider;

    private Provider<StudyExploreViewModel> studyExploreViewModelProvider;

    private Provider<StudyGuestViewModel> studyGuestViewModelProvider;

    private Provider<StudyImmersiveViewModel> studyImmersiveViewModelProvider;

    private Provider<StudyMainViewModel> studyMainViewModelProvider;

    private Provider<StudyMakePlanViewModel> studyMakePlanViewModelProvider;

    private Provider<ThirdReBindViewModel> thirdReBindViewModelProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private Provider<UnSubViewModel> unSubViewModelProvider;

    private Provider<UseJobInfoSetViewModel> useJobInfoSetViewModelProvider;

    private Provider<UserPreferenceViewModel> userPreferenceViewModelProvider;

    private Provider<VipHistoryViewModel> vipHistoryViewModelProvider;

    /**
     * Holds the assisted ViewModel at id 62, which is built through a factory chain rather than a
     * direct constructor call.
     */
    private Provider<ColumnLeavesActivityViewModule> columnLeavesActivityViewModuleProvider;

    /**
     * Stores the ancestors and the handle before initialize(), so that the providers created there
     * can read them later through viewModelCImpl.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Unscoped: each call builds a new BasicRepo around the root's cached GeekTimeApiFactory. The
     * same holds for the other small repository methods below; only the API factory behind them is
     * shared.
     */
    private BasicRepo basicRepo() {
      return new BasicRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * A new FeedbackRepo for each FeedbackViewModel, wrapping the shared GeekTimeApiFactory.
     */
    private FeedbackRepo feedbackRepo() {
      return new FeedbackRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * FollowRepo is built on HordeApiFactory. In this code that factory is reached only through
     * this method, and this method only through SearchContentViewModel (case 46), so
     * HordeApiFactory is not built until such a ViewModel is created.
     */
    private FollowRepo followRepo() {
      return new FollowRepo(singletonCImpl.hordeApiFactoryProvider.get());
    }

    /**
     * GkYouZanRepo and ThirdRebindRepo both wrap AccountApiFactory, the same cached factory that
     * MineRepo and VerifyRepo use at the root.
     */
    private GkYouZanRepo gkYouZanRepo() {
      return new GkYouZanRepo(singletonCImpl.accountApiFactoryProvider.get());
    }

    /**
     * InfoQRepo is the only consumer of InfoQApiFactory in this code, so that factory is built on
     * the first FoundInfoQViewModel request.
     */
    private InfoQRepo infoQRepo() {
      return new InfoQRepo(singletonCImpl.infoQApiFactoryProvider.get());
    }

    private LectureRepo lectureRepo() {
      return new LectureRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    private LiveRepo liveRepo() {
      return new LiveRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * HasPlanForCourseFtViewModel and NoPlanForCourseFtViewModel both call this, so two such
     * ViewModels never share a PlanForCourseRepo.
     */
    private PlanForCourseRepo planForCourseRepo() {
      return new PlanForCourseRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * Called by cases 18 and 55. Each LearnPlantViewModel or StudyMakePlanViewModel gets its own
     * StudyPlanRepo.
     */
    private StudyPlanRepo studyPlanRepo() {
      return new StudyPlanRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * Used only by LearnPlantViewModel (case 18).
     */
    private PlantRateRepo plantRateRepo() {
      return new PlantRateRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * Used only by MineFragmentViewModel (case 36), alongside a CommonRepo from the root.
     */
    private ProfileRepo profileRepo() {
      return new ProfileRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * The four qualifying ViewModels (cases 41 to 44) call this, and each gets a repo of its own
     * over the same GeekTimeApiFactory.
     */
    private QualifyingRepo qualifyingRepo() {
      return new QualifyingRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    /**
     * Shared method for cases 50 to 54. Each of those five ViewModels receives a separate
     * StudyMainRepo.
     */
    private StudyMainRepo studyMainRepo() {
      return new StudyMainRepo(singletonCImpl.geekTimeApiFactoryProvider.get());
    }

    private ThirdRebindRepo thirdRebindRepo() {
      return new ThirdRebindRepo(singletonCImpl.accountApiFactoryProvider.get());
    }

    /**
     * These providers have no DoubleCheck wrapper, so every get() constructs a new ViewModel,
     * along with any unscoped repository it needs. Ids run from 0 to 61 in the same alphabetical
     * order as getViewModelKeys and getHiltViewModelMap; id 62, the assisted-factory ViewModel,
     * comes last in all three. An id must match its case in
     * SwitchingProvider.get(); the field name does not take part in the lookup.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider carries all three component references, so its get() can choose between
      // cached root objects and this component's fresh repositories and handle.
      this.accountSafeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioToolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.awardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.basicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.candyResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.candyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.columnSearchContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deliveryAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.floatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.foundInfoQViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.foundPunchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.foundRecommendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.gkLiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.gkYouZanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.hasPlanForCourseFtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.introductionEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.learnPlantViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.lectureChildVmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.liveListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.livePreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.liveReplayDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.liveReplayListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.makeStoreTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.memberCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.memberChoiceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.memberHotListVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.messageSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.middleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mineCourseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mineFavContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mineFavMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mineFavTagDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mineFavTagListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.mineFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.myMemberVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.noPlanForCourseFtViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.personalInfomationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.qrScanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.qualifyingFireDetailVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.qualifyingHistoryScoreVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.qualifyingProgressVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.qualifyingRankVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.realNameVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.searchContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.searchMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.shotShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.studyDaysTrackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.studyExploreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.studyGuestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.studyImmersiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.studyMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.studyMakePlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.thirdReBindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.toolbarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.unSubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.useJobInfoSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.userPreferenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.vipHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      // Nothing here checks that ids are unique. Two fields given the same id would both build the
      // class that id selects.
      this.columnLeavesActivityViewModuleProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
    }

    /**
     * Each key is the fully qualified class name of the ViewModel its provider builds. The raw
     * Provider cast is needed because, under Java generics, Provider<AccountSafeViewModel> is not
     * a Provider<ViewModel>. The expected size of 63 matches the number of entries (ids 0 to 62)
     * and only presizes the builder. If two puts used the same key, Guava's build() would throw
     * IllegalArgumentException. The map holds providers, not instances, so nothing is constructed
     * until a provider's get() runs.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Key strings are written out here, while getViewModelKeys() takes them from key factories,
      // and the two are kept in agreement name for name. For example, the FoundRecommendViewModel
      // key is the only one under org.melvotro.geekTime rather than geekTimeKtx, matching that
      // class's import.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(63).put("org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel", ((Provider) accountSafeViewModelProvider)).put("org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel", ((Provider) audioToolbarViewModelProvider)).put("org.melvotro.geekTimeKtx.project.award.AwardViewModel", ((Provider) awardViewModelProvider)).put("org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel", ((Provider) basicViewModelProvider)).put("org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel", ((Provider) candyResultViewModelProvider)).put("org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel", ((Provider) candyViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel", ((Provider) columnSearchContentViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.setting.vm.DeliveryAddressViewModel", ((Provider) deliveryAddressViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel", ((Provider) floatViewModelProvider)).put("org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel", ((Provider) foundInfoQViewModelProvider)).put("org.melvotro.geekTimeKtx.project.punch.FoundPunchViewModel", ((Provider) foundPunchViewModelProvider)).put("org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel", ((Provider) foundRecommendViewModelProvider)).put("org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel", ((Provider) gkLiveViewModelProvider)).put("org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel", ((Provider) gkYouZanViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel", ((Provider) hasPlanForCourseFtViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel", ((Provider) introductionEditViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel", ((Provider) learnPlantViewModelProvider)).put("org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel", ((Provider) lectureChildVmViewModelProvider)).put("org.melvotro.geekTimeKtx.project.lives.ui.LiveListViewModel", ((Provider) liveListViewModelProvider)).put("org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel", ((Provider) livePreListViewModelProvider)).put("org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel", ((Provider) liveReplayDetailViewModelProvider)).put("org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel", ((Provider) liveReplayListViewModelProvider)).put("org.melvotro.geekTimeKtx.common.base.LoadingViewModel", ((Provider) loadingViewModelProvider)).put("org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel", ((Provider) makeStoreTagViewModelProvider)).put("org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel", ((Provider) memberCenterViewModelProvider)).put("org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM", ((Provider) memberChoiceVMProvider)).put("org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM", ((Provider) memberHotListVMProvider)).put("org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel", ((Provider) messageSetViewModelProvider)).put("org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel", ((Provider) middleViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel", ((Provider) mineCourseViewModelProvider)).put("org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel", ((Provider) mineFavContentViewModelProvider)).put("org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel", ((Provider) mineFavMainViewModelProvider)).put("org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel", ((Provider) mineFavTagDetailViewModelProvider)).put("org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel", ((Provider) mineFavTagListViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel", ((Provider) mineFragmentViewModelProvider)).put("org.melvotro.geekTimeKtx.project.member.mymember.vm.MyMemberVM", ((Provider) myMemberVMProvider)).put("org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel", ((Provider) noPlanForCourseFtViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel", ((Provider) personalInfomationViewModelProvider)).put("org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel", ((Provider) qrScanViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM", ((Provider) qualifyingFireDetailVMProvider)).put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM", ((Provider) qualifyingHistoryScoreVMProvider)).put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM", ((Provider) qualifyingProgressVMProvider)).put("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM", ((Provider) qualifyingRankVMProvider)).put("org.melvotro.geekTimeKtx.funtion.verify.RealNameVerifyViewModel", ((Provider) realNameVerifyViewModelProvider)).put("org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel", ((Provider) searchContentViewModelProvider)).put("org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel", ((Provider) searchMainViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel", ((Provider) shotShareViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel", ((Provider) studyDaysTrackViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel", ((Provider) studyExploreViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel", ((Provider) studyGuestViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel", ((Provider) studyImmersiveViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel", ((Provider) studyMainViewModelProvider)).put("org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel", ((Provider) studyMakePlanViewModelProvider)).put("org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel", ((Provider) thirdReBindViewModelProvider)).put("org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel", ((Provider) toolbarViewModelProvider)).put("org.melvotro.geekTimeKtx.project.column.UnSubViewModel", ((Provider) unSubViewModelProvider)).put("org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel", ((Provider) useJobInfoSetViewModelProvider)).put("org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel", ((Provider) userPreferenceViewModelProvider)).put("org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel", ((Provider) vipHistoryViewModelProvider)).put("org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule", ((Provider) columnLeavesActivityViewModuleProvider)).build();
    }

    /**
     * Builds the ViewModel for its id, reading dependencies through the three component references
     * at call time. Any root provider it touches is therefore built on first use and cached from
     * then on.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed per provider; the valid values are 0 to 62.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked. It is sound only because each field's declared type matches
       * the class its id builds.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // AccountSafeViewModel, ChangePasswordViewModel, MessageSetViewModel,
          // PersonalInfomationViewModel and SettingsViewModel (cases 0, 6, 29, 39 and 48) all
          // receive the same cached MineRepo.
          case 0: // org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel 
          return (T) new AccountSafeViewModel(singletonCImpl.mineRepoProvider.get());

          case 1: // org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel 
          // The no-argument cases (1, 10, 17, 20, 24, 49 and 57) read no component state at all.
          return (T) new AudioToolbarViewModel();

          case 2: // org.melvotro.geekTimeKtx.project.award.AwardViewModel 
          return (T) new AwardViewModel(singletonCImpl.awardRepoProvider.get());

          case 3: // org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel 
          // Uses this component's basicRepo(), so every BasicViewModel gets its own BasicRepo.
          return (T) new BasicViewModel(viewModelCImpl.basicRepo());

          case 4: // org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel 
          // CandyResultViewModel and CandyViewModel share one CandyRepo. The first request for it
          // also builds CandyDataSource and, if needed, GeekTimeApiFactory.
          return (T) new CandyResultViewModel(singletonCImpl.candyRepoProvider.get());

          case 5: // org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel 
          return (T) new CandyViewModel(singletonCImpl.candyRepoProvider.get());

          case 6: // org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.mineRepoProvider.get());

          case 7: // org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel 
          return (T) new ColumnSearchContentViewModel(singletonCImpl.searchRepoProvider.get());

          case 8: // org.melvotro.geekTimeKtx.project.mine.setting.vm.DeliveryAddressViewModel 
          // On first use this builds a chain: DeliveryAddressRepository needs
          // DeliveryAddressRemoteDataSource, which needs AccountApiService and LoadJsonApiService
          // from ApiModule. All four are then cached for later requests.
          return (T) new DeliveryAddressViewModel(singletonCImpl.deliveryAddressRepositoryProvider.get());

          case 9: // org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.feedbackRepo());

          case 10: // org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel 
          return (T) new FloatViewModel();

          case 11: // org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel 
          // A new InfoQRepo per ViewModel; see infoQRepo() for the factory behind it.
          return (T) new FoundInfoQViewModel(viewModelCImpl.infoQRepo());

          case 12: // org.melvotro.geekTimeKtx.project.punch.FoundPunchViewModel 
          return (T) new FoundPunchViewModel(singletonCImpl.punchRepositoryProvider.get());

          case 13: // org.melvotro.geekTime.project.foundv3.vm.FoundRecommendViewModel 
          // FoundRecommendViewModel, MemberCenterViewModel, MemberChoiceVM, MemberHotListVM and
          // MyMemberVM (cases 13, 26, 27, 28 and 37) share one MemberRepository and the member API
          // service behind it.
          return (T) new FoundRecommendViewModel(singletonCImpl.memberRepositoryProvider.get());

          case 14: // org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel 
          return (T) new GkLiveViewModel(viewModelCImpl.liveRepo());

          case 15: // org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel 
          return (T) new GkYouZanViewModel(viewModelCImpl.gkYouZanRepo());

          case 16: // org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel 
          return (T) new HasPlanForCourseFtViewModel(viewModelCImpl.planForCourseRepo());

          case 17: // org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel 
          return (T) new IntroductionEditViewModel();

          case 18: // org.melvotro.geekTimeKtx.project.study.detail.vm.LearnPlantViewModel 
          // The widest mix in this switch. StudyPlanRepo and PlantRateRepo are new for each call,
          // while LearnPlantRepo and ArticleDetailRepo come from root caches. Two
          // LearnPlantViewModel instances therefore hold different StudyPlanRepos but the same
          // LearnPlantRepo.
          return (T) new LearnPlantViewModel(viewModelCImpl.studyPlanRepo(), viewModelCImpl.plantRateRepo(), singletonCImpl.learnPlantRepoProvider.get(), singletonCImpl.articleDetailRepoProvider.get());

          case 19: // org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel 
          return (T) new LectureChildVmViewModel(viewModelCImpl.lectureRepo());

          case 20: // org.melvotro.geekTimeKtx.project.lives.ui.LiveListViewModel 
          return (T) new LiveListViewModel();

          case 21: // org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel 
          // commonRepo() makes a new CommonRepo for this call. LiveListRepository is cached and is
          // also handed to LiveReplayListViewModel in case 23.
          return (T) new LivePreListViewModel(singletonCImpl.liveListRepositoryProvider.get(), singletonCImpl.commonRepo());

          case 22: // org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel 
          // First use builds LiveReplayDetailRepository, its remote data source and the replay API
          // service from ApiModule, then caches all three.
          return (T) new LiveReplayDetailViewModel(singletonCImpl.liveReplayDetailRepositoryProvider.get());

          case 23: // org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel 
          return (T) new LiveReplayListViewModel(singletonCImpl.liveListRepositoryProvider.get());

          case 24: // org.melvotro.geekTimeKtx.common.base.LoadingViewModel 
          return (T) new LoadingViewModel();

          case 25: // org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel 
          // StoreRepo is shared with MineFavTagDetailViewModel and MineFavTagListViewModel (cases
          // 34 and 35).
          return (T) new MakeStoreTagViewModel(singletonCImpl.storeRepoProvider.get());

          case 26: // org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel 
          return (T) new MemberCenterViewModel(singletonCImpl.memberRepositoryProvider.get(), singletonCImpl.userPreferenceRepositoryProvider.get());

          case 27: // org.melvotro.geekTimeKtx.project.member.choice.vm.MemberChoiceVM 
          // The second argument is the Application obtained from the module given to
          // Builder.applicationContextModule(). This is the only case that reads that module.
          return (T) new MemberChoiceVM(singletonCImpl.memberRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // org.melvotro.geekTimeKtx.project.member.choice.vm.MemberHotListVM 
          return (T) new MemberHotListVM(singletonCImpl.memberRepositoryProvider.get());

          case 29: // org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel 
          return (T) new MessageSetViewModel(singletonCImpl.mineRepoProvider.get());

          case 30: // org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel 
          return (T) new MiddleViewModel(singletonCImpl.middleRepoProvider.get());

          case 31: // org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel 
          // Receives this component's SavedStateHandle, which was supplied through
          // ViewModelCBuilder.savedStateHandle() for this creation.
          return (T) new MineCourseViewModel(singletonCImpl.mineCourseRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel 
          // MineFavRepo is shared by cases 32, 33 and 34.
          return (T) new MineFavContentViewModel(singletonCImpl.mineFavRepoProvider.get());

          case 33: // org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel 
          return (T) new MineFavMainViewModel(singletonCImpl.mineFavRepoProvider.get());

          case 34: // org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel 
          return (T) new MineFavTagDetailViewModel(singletonCImpl.mineFavRepoProvider.get(), singletonCImpl.storeRepoProvider.get());

          case 35: // org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel 
          return (T) new MineFavTagListViewModel(singletonCImpl.storeRepoProvider.get());

          case 36: // org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel 
          // Combines a new CommonRepo from the root and a new ProfileRepo from this component.
          // Both wrap the same cached GeekTimeApiFactory.
          return (T) new MineFragmentViewModel(singletonCImpl.commonRepo(), viewModelCImpl.profileRepo());

          case 37: // org.melvotro.geekTimeKtx.project.member.mymember.vm.MyMemberVM 
          return (T) new MyMemberVM(singletonCImpl.memberRepositoryProvider.get());

          case 38: // org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel 
          return (T) new NoPlanForCourseFtViewModel(viewModelCImpl.planForCourseRepo());

          case 39: // org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel 
          return (T) new PersonalInfomationViewModel(singletonCImpl.mineRepoProvider.get());

          case 40: // org.melvotro.geekTimeKtx.funtion.scan.QrScanViewModel 
          // First use builds QrScanRepository, then QrScanRemoteDataSource, then the QR API
          // service from ApiModule (cases 46, 47 and 48 at the root).
          return (T) new QrScanViewModel(singletonCImpl.qrScanRepositoryProvider.get());

          case 41: // org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM 
          // Each qualifying ViewModel from case 41 to 44 calls qualifyingRepo() separately, so
          // none of them share a repo.
          return (T) new QualifyingFireDetailVM(viewModelCImpl.qualifyingRepo());

          case 42: // org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM 
          return (T) new QualifyingHistoryScoreVM(viewModelCImpl.qualifyingRepo());

          case 43: // org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM 
          return (T) new QualifyingProgressVM(viewModelCImpl.qualifyingRepo());

          case 44: // org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM 
          return (T) new QualifyingRankVM(viewModelCImpl.qualifyingRepo());

          case 45: // org.melvotro.geekTimeKtx.funtion.verify.RealNameVerifyViewModel 
          return (T) new RealNameVerifyViewModel(singletonCImpl.verifyRepoProvider.get());

          case 46: // org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel 
          // Three sources: the cached SearchRepo (shared with cases 7 and 47), a new FollowRepo,
          // and the cached BubbleRepo.
          return (T) new SearchContentViewModel(singletonCImpl.searchRepoProvider.get(), viewModelCImpl.followRepo(), singletonCImpl.bubbleRepoProvider.get());

          case 47: // org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel 
          // SearchMainViewModel gets the shared SearchRepo plus this component's handle.
          return (T) new SearchMainViewModel(singletonCImpl.searchRepoProvider.get(), viewModelCImpl.savedStateHandle);

          case 48: // org.melvotro.geekTimeKtx.project.mine.setting.vm.SettingsViewModel 
          // SettingsViewModel receives the same ArticleImgDownloadRepo that ArticleDetailsActivity
          // gets through members injection.
          return (T) new SettingsViewModel(singletonCImpl.mineRepoProvider.get(), singletonCImpl.articleImgDownloadRepoProvider.get());

          case 49: // org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel 
          return (T) new ShotShareViewModel();

          case 50: // org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel 
          // Cases 50 to 54 each receive their own StudyMainRepo from viewModelCImpl.
          return (T) new StudyDaysTrackViewModel(viewModelCImpl.studyMainRepo());

          case 51: // org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel 
          return (T) new StudyExploreViewModel(viewModelCImpl.studyMainRepo());

          case 52: // org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel 
          return (T) new StudyGuestViewModel(viewModelCImpl.studyMainRepo());

          case 53: // org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel 
          return (T) new StudyImmersiveViewModel(viewModelCImpl.studyMainRepo());

          case 54: // org.melvotro.geekTimeKtx.project.study.main.vm.StudyMainViewModel 
          // Adds the shared BubbleRepo. Among ViewModels, cases 46, 54, 55 and 58 read that same
          // object.
          return (T) new StudyMainViewModel(viewModelCImpl.studyMainRepo(), singletonCImpl.bubbleRepoProvider.get());

          case 55: // org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel 
          // Mixes a new StudyPlanRepo with the cached LearnPlantRepo and BubbleRepo.
          return (T) new StudyMakePlanViewModel(viewModelCImpl.studyPlanRepo(), singletonCImpl.learnPlantRepoProvider.get(), singletonCImpl.bubbleRepoProvider.get());

          case 56: // org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel 
          return (T) new ThirdReBindViewModel(viewModelCImpl.thirdRebindRepo());

          case 57: // org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel 
          return (T) new ToolbarViewModel();

          case 58: // org.melvotro.geekTimeKtx.project.column.UnSubViewModel 
          return (T) new UnSubViewModel(singletonCImpl.bubbleRepoProvider.get());

          case 59: // org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel 
          // First use builds UserJobInfoSetRepository, whose remote data source needs both
          // AccountApiService and GeekTimeApiService from ApiModule. The handle comes from this
          // component.
          return (T) new UseJobInfoSetViewModel(singletonCImpl.userJobInfoSetRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 60: // org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel 
          // Receives the GeekTimeApiFactory directly alongside the cached
          // UserPreferenceRepository. That repository's data source reads the same
          // AccountApiService as DeliveryAddressRemoteDataSource.
          return (T) new UserPreferenceViewModel(singletonCImpl.userPreferenceRepositoryProvider.get(), singletonCImpl.geekTimeApiFactoryProvider.get());

          case 61: // org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel 
          // VipHistoryViewModel reaches the same VipRepo that VipInfoManager wraps at the root.
          return (T) new VipHistoryViewModel(singletonCImpl.vipRepoProvider.get());

          case 62: // org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule 
          // Builds the assisted ViewModel in three steps. First a repo factory over the root's
          // GeekTimeApiFactory provider (the provider itself, not an instance), then an assisted
          // factory over that, then create() with this component's handle. This whole factory
          // chain is rebuilt on every get().
          return (T) ColumnLeavesActivityViewModule_AssistedFactory_Factory.create(ColumnLeavesRepo_Factory.create(singletonCImpl.geekTimeApiFactoryProvider)).get().create(viewModelCImpl.savedStateHandle);

          // Ids above 62 or below 0 reach this branch, and get() throws AssertionError with that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It holds the two modules, creates one cached provider per shared binding in
   * initialize(), injects the application, and hands out retained and service component builders.
   * Every child component keeps a reference back to it, so its caches last as long as the root
   * does.
   */
  public static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Read by the nine ApiModule-backed cases in the switch and fixed after construction.
     */
    private final ApiModule apiModule;

    /**
     * Read only by case 27 in the ViewModel switch.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference passed to each SwitchingProvider and child builder, so they resolve
     * dependencies through this root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * initialize() assigns each Provider field below a DoubleCheck-wrapped SwitchingProvider,
     * making each binding one instance per root. Field order and id order differ; the id alone
     * selects the case.
     */
    private Provider<ApplicationRepo> applicationRepoProvider;

    private Provider<ArticleWebResourceHelper> articleWebResourceHelperProvider;

    private Provider<TipsApiFactory> tipsApiFactoryProvider;

    private Provider<BubbleRepo> bubbleRepoProvider;

    private Provider<GeekTimeApiFactory> geekTimeApiFactoryProvider;

    private Provider<StudyDialogHelper> studyDialogHelperProvider;

    private Provider<CertificateBoomHelper> certificateBoomHelperProvider;

    private Provider<VipRepo> vipRepoProvider;

    private Provider<VipInfoManager> vipInfoManagerProvider;

    private Provider<GeekTimePROMOApiFactory> geekTimePROMOApiFactoryProvider;

    private Provider<FissionRepo> fissionRepoProvider;

    private Provider<ArticleImgDownloadRepo> articleImgDownloadRepoProvider;

    private Provider<PickTicketRepo> pickTicketRepoProvider;

    private Provider<AccountApiFactory> accountApiFactoryProvider;

    private Provider<MineRepo> mineRepoProvider;

    private Provider<AwardRepo> awardRepoProvider;

    private Provider<CandyDataSource> candyDataSourceProvider;

    private Provider<CandyRepo> candyRepoProvider;

    private Provider<SearchRepo> searchRepoProvider;

    private Provider<AccountApiService> providesAccountApiServiceProvider;

    private Provider<LoadJsonApiService> providesLoadJsonApiServiceProvider;

    private Provider<DeliveryAddressRemoteDataSource> deliveryAddressRemoteDataSourceProvider;

    private Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private Provider<InfoQApiFactory> infoQApiFactoryProvider;

    private Provider<PunchApiService> providesPunchApiServiceProvider;

    private Provider<PunchRemoteDataSource> punchRemoteDataSourceProvider;

    private Provider<PunchRepository> punchRepositoryProvider;

    private Provider<MemberApiService> providesMemberApiServiceProvider;

    private Provider<MemberRemoteDataSource> memberRemoteDataSourceProvider;

    private Provider<MemberRepository> memberRepositoryProvider;

    private Provider<LearnPlantRepo> learnPlantRepoProvider;

    private Provider<ArticleDetailRepo> articleDetailRepoProvider;

    private Provider<LiveListApiService> providesLiveListApiServiceProvider;

    private Provider<LiveListRemoteDataSource> liveListRemoteDataSourceProvider;

    private Provider<LiveListRepository> liveListRepositoryProvider;

    private Provider<LiveReplayDetailApiService> providesLiveReplayDetailApiServiceProvider;

    private Provider<LiveReplayRemoteDataSource> liveReplayRemoteDataSourceProvider;

    private Provider<LiveReplayDetailRepository> liveReplayDetailRepositoryProvider;

    private Provider<StoreRepo> storeRepoProvider;

    private Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider;

    private Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

    private Provider<MiddleRepo> middleRepoProvider;

    private Provider<MineCourseApiService> providesMineCourseApiServiceProvider;

    private Provider<MineCourseRemoteDataSource> mineCourseRemoteDataSourceProvider;

    private Provider<MineCourseRepository> mineCourseRepositoryProvider;

    private Provider<MineFavRepo> mineFavRepoProvider;

    private Provider<QrScanApiService> QrScanApiServiceProvider;

    private Provider<QrScanRemoteDataSource> qrScanRemoteDataSourceProvider;

    private Provider<QrScanRepository> qrScanRepositoryProvider;

    private Provider<VerifyRepo> verifyRepoProvider;

    private Provider<HordeApiFactory> hordeApiFactoryProvider;

    private Provider<GeekTimeApiService> providesGeekTimeApiServiceProvider;

    private Provider<UserJobInfoSetRemoteDataSource> userJobInfoSetRemoteDataSourceProvider;

    private Provider<UserJobInfoSetRepository> userJobInfoSetRepositoryProvider;

    /**
     * Stores both modules before initialize(), because SwitchingProvider cases read apiModule and
     * applicationContextModule through this object when get() runs.
     */
    private SingletonCImpl(ApiModule apiModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.apiModule = apiModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(apiModuleParam, applicationContextModuleParam);

    }

    /**
     * Unscoped. CertificateBoomHelper, LivePreListViewModel and MineFragmentViewModel each receive
     * a separate CommonRepo, although all of them wrap the cached GeekTimeApiFactory.
     */
    private CommonRepo commonRepo() {
      return new CommonRepo(geekTimeApiFactoryProvider.get());
    }

    /**
     * Only wraps providers; nothing is constructed here. Dependencies are looked up through these
     * fields when get() runs, so the assignment order has no effect. All fields must be assigned
     * before the first get(), and the constructor ensures that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // For example, the first applicationRepoProvider.get() runs case 0 and stores the
      // ApplicationRepo. Every later get() returns that stored object without reaching the switch.
      this.applicationRepoProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationRepo>(singletonCImpl, 0));
      this.articleWebResourceHelperProvider = DoubleCheck.provider(new SwitchingProvider<ArticleWebResourceHelper>(singletonCImpl, 1));
      // Its id is 4 while BubbleRepo's is 3. The mismatch with field order has no effect, since
      // lookup is by id.
      this.tipsApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TipsApiFactory>(singletonCImpl, 4));
      // One BubbleRepo per root. It reaches StudyDialogHelper, CertificateBoomHelper,
      // StudyTipsDataHelper, AutoMakePlantTips, LearningReviewTipsDialog and four ViewModels.
      this.bubbleRepoProvider = DoubleCheck.provider(new SwitchingProvider<BubbleRepo>(singletonCImpl, 3));
      // The most widely shared object here. Even repositories that are built per call receive this
      // one factory.
      this.geekTimeApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GeekTimeApiFactory>(singletonCImpl, 5));
      this.studyDialogHelperProvider = DoubleCheck.provider(new SwitchingProvider<StudyDialogHelper>(singletonCImpl, 6));
      // Depends on BubbleRepo, a new CommonRepo and StudyDialogHelper; case 2 below shows the
      // order in which they are requested.
      this.certificateBoomHelperProvider = DoubleCheck.provider(new SwitchingProvider<CertificateBoomHelper>(singletonCImpl, 2));
      this.vipRepoProvider = DoubleCheck.provider(new SwitchingProvider<VipRepo>(singletonCImpl, 8));
      // VipInfoManager and VipHistoryViewModel (case 61) reach the same VipRepo through this
      // chain.
      this.vipInfoManagerProvider = DoubleCheck.provider(new SwitchingProvider<VipInfoManager>(singletonCImpl, 7));
      this.geekTimePROMOApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GeekTimePROMOApiFactory>(singletonCImpl, 10));
      this.fissionRepoProvider = DoubleCheck.provider(new SwitchingProvider<FissionRepo>(singletonCImpl, 9));
      this.articleImgDownloadRepoProvider = DoubleCheck.provider(new SwitchingProvider<ArticleImgDownloadRepo>(singletonCImpl, 11));
      this.pickTicketRepoProvider = DoubleCheck.provider(new SwitchingProvider<PickTicketRepo>(singletonCImpl, 12));
      this.accountApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiFactory>(singletonCImpl, 14));
      this.mineRepoProvider = DoubleCheck.provider(new SwitchingProvider<MineRepo>(singletonCImpl, 13));
      this.awardRepoProvider = DoubleCheck.provider(new SwitchingProvider<AwardRepo>(singletonCImpl, 15));
      this.candyDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CandyDataSource>(singletonCImpl, 17));
      this.candyRepoProvider = DoubleCheck.provider(new SwitchingProvider<CandyRepo>(singletonCImpl, 16));
      this.searchRepoProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepo>(singletonCImpl, 18));
      // This one AccountApiService is shared by DeliveryAddressRemoteDataSource,
      // UserPreferenceDataSource and UserJobInfoSetRemoteDataSource.
      this.providesAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiService>(singletonCImpl, 21));
      this.providesLoadJsonApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoadJsonApiService>(singletonCImpl, 22));
      this.deliveryAddressRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryAddressRemoteDataSource>(singletonCImpl, 20));
      this.deliveryAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryAddressRepository>(singletonCImpl, 19));
      this.infoQApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InfoQApiFactory>(singletonCImpl, 23));
      this.providesPunchApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PunchApiService>(singletonCImpl, 26));
      this.punchRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PunchRemoteDataSource>(singletonCImpl, 25));
      this.punchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PunchRepository>(singletonCImpl, 24));
      this.providesMemberApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberApiService>(singletonCImpl, 29));
      this.memberRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MemberRemoteDataSource>(singletonCImpl, 28));
      this.memberRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MemberRepository>(singletonCImpl, 27));
      this.learnPlantRepoProvider = DoubleCheck.provider(new SwitchingProvider<LearnPlantRepo>(singletonCImpl, 30));
      this.articleDetailRepoProvider = DoubleCheck.provider(new SwitchingProvider<ArticleDetailRepo>(singletonCImpl, 31));
      this.providesLiveListApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveListApiService>(singletonCImpl, 34));
      this.liveListRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LiveListRemoteDataSource>(singletonCImpl, 33));
      this.liveListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveListRepository>(singletonCImpl, 32));
      this.providesLiveReplayDetailApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveReplayDetailApiService>(singletonCImpl, 37));
      this.liveReplayRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LiveReplayRemoteDataSource>(singletonCImpl, 36));
      this.liveReplayDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LiveReplayDetailRepository>(singletonCImpl, 35));
      this.storeRepoProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepo>(singletonCImpl, 38));
      this.userPreferenceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferenceDataSource>(singletonCImpl, 40));
      this.userPreferenceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferenceRepository>(singletonCImpl, 39));
      this.middleRepoProvider = DoubleCheck.provider(new SwitchingProvider<MiddleRepo>(singletonCImpl, 41));
      this.providesMineCourseApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MineCourseApiService>(singletonCImpl, 44));
      this.mineCourseRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<MineCourseRemoteDataSource>(singletonCImpl, 43));
      this.mineCourseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MineCourseRepository>(singletonCImpl, 42));
      this.mineFavRepoProvider = DoubleCheck.provider(new SwitchingProvider<MineFavRepo>(singletonCImpl, 45));
      this.QrScanApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<QrScanApiService>(singletonCImpl, 48));
      this.qrScanRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<QrScanRemoteDataSource>(singletonCImpl, 47));
      this.qrScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QrScanRepository>(singletonCImpl, 46));
      this.verifyRepoProvider = DoubleCheck.provider(new SwitchingProvider<VerifyRepo>(singletonCImpl, 49));
      this.hordeApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<HordeApiFactory>(singletonCImpl, 50));
      this.providesGeekTimeApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<GeekTimeApiService>(singletonCImpl, 53));
      this.userJobInfoSetRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserJobInfoSetRemoteDataSource>(singletonCImpl, 52));
      this.userJobInfoSetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserJobInfoSetRepository>(singletonCImpl, 51));
    }

    /**
     * Entry point for the application object; it delegates to the helper that sets four fields.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
      injectMyApplication2(myApplication);
    }

    /**
     * No Boolean is bound for this flag, so the returned immutable set is always empty.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new builder, and each build() on that builder makes an independent
     * retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call gives a new ServiceCBuilder tied to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets fields in this order: ApplicationRepo, ArticleWebResourceHelper, CertificateBoomHelper,
     * VipInfoManager. On a fresh root the third get() builds the most, creating BubbleRepo,
     * TipsApiFactory, GeekTimeApiFactory, a CommonRepo and StudyDialogHelper. The fourth then
     * reuses that GeekTimeApiFactory for VipRepo.
     */
    private MyApplication injectMyApplication2(MyApplication instance) {
      BaseMyApplication_MembersInjector.injectApplicationRepo(instance, applicationRepoProvider.get());
      BaseMyApplication_MembersInjector.injectArticleWebResourceHelper(instance, articleWebResourceHelperProvider.get());
      BaseMyApplication_MembersInjector.injectCertificateBoomHelper(instance, certificateBoomHelperProvider.get());
      BaseMyApplication_MembersInjector.injectVipInfoManager(instance, vipInfoManagerProvider.get());
      return instance;
    }

    /**
     * Root map from id to construction step, for ids 0 to 53. Cases fetch dependencies through the
     * root's cached providers, so building one object can recursively build and cache others.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Unchecked cast. Each id must be paired in initialize() with a provider field of the
       * matching type, or a ClassCastException surfaces where the value is assigned to a typed
       * variable.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, requesting id 19 (DeliveryAddressRepository) on a fresh root runs case 19,
        // which requests id 20, which in turn requests ids 21 and 22 from ApiModule. Each result
        // is stored by its DoubleCheck wrapper on the way back.
        switch (id) {
          case 0: // org.melvotro.geekTimeKtx.framework.application.ApplicationRepo 
          return (T) new ApplicationRepo();

          case 1: // org.melvotro.geekTimeKtx.project.articles.web.ArticleWebResourceHelper 
          return (T) new ArticleWebResourceHelper();

          case 2: // org.melvotro.geekTimeKtx.project.certificates.CertificateBoomHelper 
          // Each root builds this helper once, so the CommonRepo created here lives as long as the
          // helper does.
          return (T) new CertificateBoomHelper(singletonCImpl.bubbleRepoProvider.get(), singletonCImpl.commonRepo(), singletonCImpl.studyDialogHelperProvider.get());

          case 3: // org.melvotro.geekTimeKtx.project.bubble.BubbleRepo 
          // BubbleRepo's only dependency is TipsApiFactory, and no other binding in this code uses
          // that factory.
          return (T) new BubbleRepo(singletonCImpl.tipsApiFactoryProvider.get());

          case 4: // org.melvotro.geekTimeKtx.network.factory.TipsApiFactory 
          return (T) new TipsApiFactory();

          case 5: // org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory 
          return (T) new GeekTimeApiFactory();

          case 6: // org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper 
          return (T) new StudyDialogHelper(singletonCImpl.bubbleRepoProvider.get());

          case 7: // org.melvotro.geekTimeKtx.funtion.vip.VipInfoManager 
          return (T) new VipInfoManager(singletonCImpl.vipRepoProvider.get());

          case 8: // org.melvotro.geekTimeKtx.funtion.vip.VipRepo 
          return (T) new VipRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 9: // org.melvotro.geekTimeKtx.funtion.vip.FissionRepo 
          return (T) new FissionRepo(singletonCImpl.geekTimePROMOApiFactoryProvider.get());

          case 10: // org.melvotro.geekTimeKtx.network.factory.GeekTimePROMOApiFactory 
          return (T) new GeekTimePROMOApiFactory();

          case 11: // org.melvotro.geekTimeKtx.project.articles.image.ArticleImgDownloadRepo 
          return (T) new ArticleImgDownloadRepo();

          case 12: // org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo 
          return (T) new PickTicketRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 13: // org.melvotro.geekTimeKtx.project.mine.data.MineRepo 
          return (T) new MineRepo(singletonCImpl.accountApiFactoryProvider.get());

          case 14: // org.melvotro.geekTimeKtx.network.factory.AccountApiFactory 
          return (T) new AccountApiFactory();

          case 15: // org.melvotro.geekTimeKtx.project.award.AwardRepo 
          return (T) new AwardRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 16: // org.melvotro.geekTimeKtx.project.candy.data.CandyRepo 
          // Takes both the API factory and CandyDataSource. CandyDataSource is reachable only
          // through this case.
          return (T) new CandyRepo(singletonCImpl.geekTimeApiFactoryProvider.get(), singletonCImpl.candyDataSourceProvider.get());

          case 17: // org.melvotro.geekTimeKtx.project.candy.data.CandyDataSource 
          return (T) new CandyDataSource();

          case 18: // org.melvotro.geekTimeKtx.project.search.data.SearchRepo 
          return (T) new SearchRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 19: // org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRepository 
          return (T) new DeliveryAddressRepository(singletonCImpl.deliveryAddressRemoteDataSourceProvider.get());

          case 20: // org.melvotro.geekTimeKtx.project.mine.setting.data.DeliveryAddressRemoteDataSource 
          return (T) new DeliveryAddressRemoteDataSource(singletonCImpl.providesAccountApiServiceProvider.get(), singletonCImpl.providesLoadJsonApiServiceProvider.get());

          case 21: // org.melvotro.geekTimeKtx.network.api.AccountApiService 
          // ApiModule-backed cases pass the stored module to a static factory method. The module
          // chosen in Builder.build() therefore backs every API service built in this switch.
          return (T) ApiModule_ProvidesAccountApiServiceFactory.providesAccountApiService(singletonCImpl.apiModule);

          case 22: // org.melvotro.geekTimeKtx.network.api.LoadJsonApiService 
          return (T) ApiModule_ProvidesLoadJsonApiServiceFactory.providesLoadJsonApiService(singletonCImpl.apiModule);

          case 23: // org.melvotro.geekTimeKtx.network.factory.InfoQApiFactory 
          return (T) new InfoQApiFactory();

          case 24: // org.melvotro.geekTimeKtx.project.punch.PunchRepository 
          return (T) new PunchRepository(singletonCImpl.punchRemoteDataSourceProvider.get());

          case 25: // org.melvotro.geekTimeKtx.project.punch.PunchRemoteDataSource 
          return (T) new PunchRemoteDataSource(singletonCImpl.providesPunchApiServiceProvider.get());

          case 26: // org.melvotro.geekTimeKtx.project.punch.PunchApiService 
          return (T) ApiModule_ProvidesPunchApiServiceFactory.providesPunchApiService(singletonCImpl.apiModule);

          case 27: // org.melvotro.geekTimeKtx.project.member.data.MemberRepository 
          return (T) new MemberRepository(singletonCImpl.memberRemoteDataSourceProvider.get());

          case 28: // org.melvotro.geekTimeKtx.project.member.data.MemberRemoteDataSource 
          return (T) new MemberRemoteDataSource(singletonCImpl.providesMemberApiServiceProvider.get());

          case 29: // org.melvotro.geekTimeKtx.project.member.data.MemberApiService 
          return (T) ApiModule_ProvidesMemberApiServiceFactory.providesMemberApiService(singletonCImpl.apiModule);

          case 30: // org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo 
          return (T) new LearnPlantRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 31: // org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo 
          return (T) new ArticleDetailRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 32: // org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository 
          return (T) new LiveListRepository(singletonCImpl.liveListRemoteDataSourceProvider.get());

          case 33: // org.melvotro.geekTimeKtx.project.lives.data.LiveListRemoteDataSource 
          return (T) new LiveListRemoteDataSource(singletonCImpl.providesLiveListApiServiceProvider.get());

          case 34: // org.melvotro.geekTimeKtx.project.lives.data.LiveListApiService 
          return (T) ApiModule_ProvidesLiveListApiServiceFactory.providesLiveListApiService(singletonCImpl.apiModule);

          case 35: // org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailRepository 
          return (T) new LiveReplayDetailRepository(singletonCImpl.liveReplayRemoteDataSourceProvider.get());

          case 36: // org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayRemoteDataSource 
          return (T) new LiveReplayRemoteDataSource(singletonCImpl.providesLiveReplayDetailApiServiceProvider.get());

          case 37: // org.melvotro.geekTimeKtx.project.live.data.replay.LiveReplayDetailApiService 
          return (T) ApiModule_ProvidesLiveReplayDetailApiServiceFactory.providesLiveReplayDetailApiService(singletonCImpl.apiModule);

          case 38: // org.melvotro.geekTimeKtx.project.store.data.StoreRepo 
          return (T) new StoreRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 39: // org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository 
          return (T) new UserPreferenceRepository(singletonCImpl.userPreferenceDataSourceProvider.get());

          case 40: // org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceDataSource 
          return (T) new UserPreferenceDataSource(singletonCImpl.providesAccountApiServiceProvider.get());

          case 41: // org.melvotro.geekTimeKtx.project.middle.data.MiddleRepo 
          return (T) new MiddleRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 42: // org.melvotro.geekTimeKtx.project.mine.course.MineCourseRepository 
          return (T) new MineCourseRepository(singletonCImpl.mineCourseRemoteDataSourceProvider.get());

          case 43: // org.melvotro.geekTimeKtx.project.mine.course.MineCourseRemoteDataSource 
          return (T) new MineCourseRemoteDataSource(singletonCImpl.providesMineCourseApiServiceProvider.get());

          case 44: // org.melvotro.geekTimeKtx.project.mine.course.MineCourseApiService 
          return (T) ApiModule_ProvidesMineCourseApiServiceFactory.providesMineCourseApiService(singletonCImpl.apiModule);

          case 45: // org.melvotro.geekTimeKtx.project.store.MineFavRepo 
          return (T) new MineFavRepo(singletonCImpl.geekTimeApiFactoryProvider.get());

          case 46: // org.melvotro.geekTimeKtx.funtion.scan.QrScanRepository 
          return (T) new QrScanRepository(singletonCImpl.qrScanRemoteDataSourceProvider.get());

          case 47: // org.melvotro.geekTimeKtx.funtion.scan.QrScanRemoteDataSource 
          return (T) new QrScanRemoteDataSource(singletonCImpl.QrScanApiServiceProvider.get());

          case 48: // org.melvotro.geekTimeKtx.funtion.scan.QrScanApiService 
          return (T) ApiModule_QrScanApiServiceFactory.QrScanApiService(singletonCImpl.apiModule);

          case 49: // org.melvotro.geekTimeKtx.funtion.verify.VerifyRepo 
          return (T) new VerifyRepo(singletonCImpl.accountApiFactoryProvider.get());

          case 50: // org.melvotro.geekTimeKtx.network.factory.HordeApiFactory 
          return (T) new HordeApiFactory();

          case 51: // org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRepository 
          return (T) new UserJobInfoSetRepository(singletonCImpl.userJobInfoSetRemoteDataSourceProvider.get());

          case 52: // org.melvotro.geekTimeKtx.project.member.jobset.data.UserJobInfoSetRemoteDataSource 
          // Uses two API services, both cached at the root. This data source therefore shares
          // AccountApiService with DeliveryAddressRemoteDataSource and UserPreferenceDataSource.
          return (T) new UserJobInfoSetRemoteDataSource(singletonCImpl.providesAccountApiServiceProvider.get(), singletonCImpl.providesGeekTimeApiServiceProvider.get());

          case 53: // org.melvotro.geekTimeKtx.network.api.GeekTimeApiService 
          return (T) ApiModule_ProvidesGeekTimeApiServiceFactory.providesGeekTimeApiService(singletonCImpl.apiModule);

          // Ids outside 0 to 53 throw AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

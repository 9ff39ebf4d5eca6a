/*
 * Performs Dagger field injection for ColumnIntroActivity. It holds one Provider for each injected
 * field, and injectMembers gets an instance from each and writes it into the activity's
 * autoMakePlantTips and pickTicketRepo fields. Because the static inject methods assign the fields
 * directly, those fields must not be private.
 */
package org.melvotro.geekTime.project.columnIntro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;
import org.melvotro.geekTimeKtx.project.study.plan.autoenter.AutoMakePlantTips;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColumnIntroActivity_MembersInjector implements MembersInjector<ColumnIntroActivity> {
  // Queried once per injectMembers call; whether it returns a shared or a new instance depends on
  // the provider.
  private final Provider<AutoMakePlantTips> autoMakePlantTipsProvider;

  private final Provider<PickTicketRepo> pickTicketRepoProvider;

  public ColumnIntroActivity_MembersInjector(Provider<AutoMakePlantTips> autoMakePlantTipsProvider,
      Provider<PickTicketRepo> pickTicketRepoProvider) {
    this.autoMakePlantTipsProvider = autoMakePlantTipsProvider;
    this.pickTicketRepoProvider = pickTicketRepoProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<ColumnIntroActivity> create(
      Provider<AutoMakePlantTips> autoMakePlantTipsProvider,
      Provider<PickTicketRepo> pickTicketRepoProvider) {
    return new ColumnIntroActivity_MembersInjector(autoMakePlantTipsProvider, pickTicketRepoProvider);
  }

  @Override
  public void injectMembers(ColumnIntroActivity instance) {
    // Each injection calls get on both providers again rather than reusing instances held by this
    // class.
    injectAutoMakePlantTips(instance, autoMakePlantTipsProvider.get());
    injectPickTicketRepo(instance, pickTicketRepoProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes.
  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity.autoMakePlantTips")
  public static void injectAutoMakePlantTips(ColumnIntroActivity instance,
      AutoMakePlantTips autoMakePlantTips) {
    instance.autoMakePlantTips = autoMakePlantTips;
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity.pickTicketRepo")
  public static void injectPickTicketRepo(ColumnIntroActivity instance,
      PickTicketRepo pickTicketRepo) {
    instance.pickTicketRepo = pickTicketRepo;
  }
}

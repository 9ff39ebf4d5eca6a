/*
 * Fills the activity's pickTicketRepo field for Dagger. create wraps a provider, and on each call
 * injectMembers asks that provider for a PickTicketRepo and passes it to the static setter, which
 * writes the field directly.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColumnHasSubDetailActivity_MembersInjector implements MembersInjector<ColumnHasSubDetailActivity> {
  // Whether get returns a shared or a new repository depends on the scope of its Dagger binding.
  private final Provider<PickTicketRepo> pickTicketRepoProvider;

  public ColumnHasSubDetailActivity_MembersInjector(Provider<PickTicketRepo> pickTicketRepoProvider) {
    this.pickTicketRepoProvider = pickTicketRepoProvider;
  }

  public static MembersInjector<ColumnHasSubDetailActivity> create(
      Provider<PickTicketRepo> pickTicketRepoProvider) {
    return new ColumnHasSubDetailActivity_MembersInjector(pickTicketRepoProvider);
  }

  @Override
  public void injectMembers(ColumnHasSubDetailActivity instance) {
    injectPickTicketRepo(instance, pickTicketRepoProvider.get());
  }

  // The field is assigned directly, so it must stay non-private. A repeated call simply overwrites
  // it.
  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity.pickTicketRepo")
  public static void injectPickTicketRepo(ColumnHasSubDetailActivity instance,
      PickTicketRepo pickTicketRepo) {
    instance.pickTicketRepo = pickTicketRepo;
  }
}

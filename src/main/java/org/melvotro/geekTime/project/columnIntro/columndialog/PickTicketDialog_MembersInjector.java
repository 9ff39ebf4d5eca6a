/*
 * Sets `PickTicketDialog.pickTicketRepo` from a `Provider`, either through `injectMembers` or
 * through the static `injectPickTicketRepo`.
 */
package org.melvotro.geekTime.project.columnIntro.columndialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickTicketDialog_MembersInjector implements MembersInjector<PickTicketDialog> {
  // Asked for a repository on every `injectMembers` call, so each injected dialog gets whatever
  // the provider returns at that moment.
  private final Provider<PickTicketRepo> pickTicketRepoProvider;

  public PickTicketDialog_MembersInjector(Provider<PickTicketRepo> pickTicketRepoProvider) {
    this.pickTicketRepoProvider = pickTicketRepoProvider;
  }

  public static MembersInjector<PickTicketDialog> create(
      Provider<PickTicketRepo> pickTicketRepoProvider) {
    return new PickTicketDialog_MembersInjector(pickTicketRepoProvider);
  }

  @Override
  public void injectMembers(PickTicketDialog instance) {
    injectPickTicketRepo(instance, pickTicketRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.columndialog.PickTicketDialog.pickTicketRepo")
  public static void injectPickTicketRepo(PickTicketDialog instance, PickTicketRepo pickTicketRepo) {
    instance.pickTicketRepo = pickTicketRepo;
  }
}

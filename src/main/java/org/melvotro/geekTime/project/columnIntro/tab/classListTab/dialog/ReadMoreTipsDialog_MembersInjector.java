/*
 * Dagger field injector for ReadMoreTipsDialog: it holds a provider of PickTicketRepo and, when
 * injecting a dialog instance, assigns the repository from that provider to the dialog's
 * pickTicketRepo field.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;

public final class ReadMoreTipsDialog_MembersInjector implements MembersInjector<ReadMoreTipsDialog> {
  private final Provider<PickTicketRepo> pickTicketRepoProvider;

  public ReadMoreTipsDialog_MembersInjector(Provider<PickTicketRepo> pickTicketRepoProvider) {
    this.pickTicketRepoProvider = pickTicketRepoProvider;
  }

  public static MembersInjector<ReadMoreTipsDialog> create(
      Provider<PickTicketRepo> pickTicketRepoProvider) {
    return new ReadMoreTipsDialog_MembersInjector(pickTicketRepoProvider);
  }

  @Override
  public void injectMembers(ReadMoreTipsDialog instance) {
    // Calls get() on the provider once per injected instance, so the provider decides whether each
    // dialog shares one repository.
    injectPickTicketRepo(instance, pickTicketRepoProvider.get());
  }

  @InjectedFieldSignature("org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog.ReadMoreTipsDialog.pickTicketRepo")
  public static void injectPickTicketRepo(ReadMoreTipsDialog instance,
      PickTicketRepo pickTicketRepo) {
    // A direct field write, so pickTicketRepo must not be private; it is set after the dialog is
    // constructed and is not yet assigned inside its constructor.
    instance.pickTicketRepo = pickTicketRepo;
  }
}

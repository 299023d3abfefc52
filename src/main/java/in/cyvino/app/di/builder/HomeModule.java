/*
 * Declares injector subcomponents for DonationFragment, NotificationFragment and SubjectFragment;
 * HomeFragment's subcomponent installs this module, so these injectors are nested under it and can
 * use its bindings.
 */
package in.cyvino.app.di.builder;

import dagger.android.ContributesAndroidInjector;

import in.cyvino.app.ui.donation.DonationFragment;
import in.cyvino.app.ui.notification.NotificationFragment;
import in.cyvino.app.ui.subject.SubjectFragment;

@dagger.Module
public abstract class HomeModule {
    @ContributesAndroidInjector
    abstract DonationFragment DonationFragment();

    @ContributesAndroidInjector
    abstract NotificationFragment NotificationFragment();

    @ContributesAndroidInjector
    abstract SubjectFragment SubjectFragment();
}

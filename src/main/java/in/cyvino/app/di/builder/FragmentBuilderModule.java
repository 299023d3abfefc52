/*
 * Declares which fragments can receive members injection through Dagger's Android support. Each
 * abstract ContributesAndroidInjector method leads to a subcomponent and factory for its fragment
 * type, keyed by class; only the return types matter. The home and login activity subcomponents
 * install this module, so these fragment injectors are children of those activity graphs.
 */
package in.cyvino.app.di.builder;

import dagger.android.ContributesAndroidInjector;

import in.cyvino.app.ui.chapter.ChapterFragment;
import in.cyvino.app.ui.home.HomeFragment;
import in.cyvino.app.ui.login.LoginFragment;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.media_content.video_player.MediaPlayerFragment;
import in.cyvino.app.ui.otp.OtpFragment;
import in.cyvino.app.ui.registration.RegistrationFragment;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.ui.topic.TopicFragment;

@dagger.Module
public abstract class FragmentBuilderModule {
    /**
     * HomeFragment's subcomponent installs HomeModule, nesting injectors for the fragments that
     * module declares.
     */
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract HomeFragment HomeFragment();

    @ContributesAndroidInjector
    abstract LoginFragment loginFragment();

    @ContributesAndroidInjector
    abstract RegistrationFragment registrationFragment();

    @ContributesAndroidInjector
    abstract OtpFragment otpFragment();

    @ContributesAndroidInjector
    abstract MediaContentTabFragment MediaContentDetailFragment();

    @ContributesAndroidInjector
    abstract TopicFragment TopicFragment();

    @ContributesAndroidInjector
    abstract ChapterFragment ChapterFragment();

    @ContributesAndroidInjector
    abstract TestListFragment TestListFragment();

    @ContributesAndroidInjector
    abstract MediaPlayerFragment MediaPlayerFragment();
}

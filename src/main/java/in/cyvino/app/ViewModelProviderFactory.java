/*
 * Creates view models for ViewModelProvider by matching the requested class against sixteen known
 * types. Each one is constructed with the same injected DataRepository and SchedulerProvider, and
 * unknown classes are rejected with an exception.
 */
package in.cyvino.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.chapter.ChapterViewModel;
import in.cyvino.app.ui.donation.DonationViewModel;
import in.cyvino.app.ui.home.HomeViewModel;
import in.cyvino.app.ui.login.LoginViewModel;
import in.cyvino.app.ui.mcq_review.MCQResultViewModel;
import in.cyvino.app.ui.mcq_review.review.McqSolutionViewModel;
import in.cyvino.app.ui.media_content.MediaContentDetailViewModel;
import in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel;
import in.cyvino.app.ui.media_content.video_player.MediaPlayerViewModel;
import in.cyvino.app.ui.notification.NotificationViewModel;
import in.cyvino.app.ui.otp.OtpViewModel;
import in.cyvino.app.ui.registration.RegistrationViewModel;
import in.cyvino.app.ui.splash.SplashScreenViewModel;
import in.cyvino.app.ui.subject.SubjectViewModel;
import in.cyvino.app.ui.test_list.TestListViewModel;
import in.cyvino.app.ui.topic.TopicViewModel;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds every view model of the app with the same repository and scheduler provider.
 */
@Singleton
public class ViewModelProviderFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * These same two instances are handed to every view model this factory builds, so all view
     * models share one repository and one scheduler provider.
     */
    private final DataRepository dataManager;
    private final SchedulerProvider schedulerProvider;

    @Inject
    public ViewModelProviderFactory(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The unchecked cast holds because isAssignableFrom(X.class) is true only when X is modelClass
     * itself or one of its subtypes, so the built object is always a T.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The checks run in order and the first match wins. A supertype request also matches here:
        // asking for ViewModel.class itself satisfies this first test and returns a
        // SplashScreenViewModel. Putting a parent before its subclass in this chain would
        // therefore change which object a subclass request receives.
        if (modelClass.isAssignableFrom(SplashScreenViewModel.class)) {
            return (T) new SplashScreenViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(OtpViewModel.class)) {
            return (T) new OtpViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(RegistrationViewModel.class)) {
            return (T) new RegistrationViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(SubjectViewModel.class)) {
            return (T) new SubjectViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(ChapterViewModel.class)) {
            return (T) new ChapterViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(TopicViewModel.class)) {
            return (T) new TopicViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(DonationViewModel.class)) {
            return (T) new DonationViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MediaContentDetailViewModel.class)) {
            return (T) new MediaContentDetailViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MediaPlayerViewModel.class)) {
            return (T) new MediaPlayerViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(PdfReaderViewModel.class)) {
            return (T) new PdfReaderViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(TestListViewModel.class)) {
            return (T) new TestListViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(MCQResultViewModel.class)) {
            return (T) new MCQResultViewModel(dataManager, schedulerProvider);
        } else if (modelClass.isAssignableFrom(McqSolutionViewModel.class)) {
            return (T) new McqSolutionViewModel(dataManager, schedulerProvider);
        }
        // Any class not listed above, such as a new view model that was never added to this chain,
        // fails here at ViewModelProvider.get time rather than at compile time.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}

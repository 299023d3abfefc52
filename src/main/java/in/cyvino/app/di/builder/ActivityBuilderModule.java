/*
 * Declares which activities can receive members injection through Dagger's Android support. Each
 * abstract method marked ContributesAndroidInjector leads to a subcomponent and a factory for the
 * returned activity type, stored in the injector map under that class. The methods have no body;
 * only their return types and annotations matter.
 */
package in.cyvino.app.di.builder;

import dagger.android.ContributesAndroidInjector;

import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.login.LoginActivity;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuestionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.media_content.pdf_reader.PDFReaderActivity;
import in.cyvino.app.ui.splash.SplashScreenActivity;

@dagger.Module
public abstract class ActivityBuilderModule {
    @ContributesAndroidInjector
    abstract SplashScreenActivity bindSplashActivity();

    /**
     * The home and login activities also install FragmentBuilderModule, so the fragments they host
     * get injectors that are children of the activity's graph.
     */
    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector(modules = {FragmentBuilderModule.class})
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract McqSolutionActivity McqSolutionActivity();

    @ContributesAndroidInjector
    abstract McqResultActivity McqResultActivity();

    @ContributesAndroidInjector
    abstract TeacherQuestionActivity TeacherQuestionActivity();

    @ContributesAndroidInjector
    abstract TeacherQuizActivity TeacherQuizActivity();

    @ContributesAndroidInjector
    abstract PDFReaderActivity PDFReaderActivity();
}

/*
 * Declares an injector subcomponent for PDFReaderActivity and binds its factory into the
 * class-keyed map used by Dagger's Android injection.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.media_content.pdf_reader.PDFReaderActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent.class)
public abstract class ActivityBuilderModule_PDFReaderActivity {
  private ActivityBuilderModule_PDFReaderActivity() {}

  /**
   * Binds exposes the specific subcomponent factory as the general AndroidInjector.Factory type
   * that the map stores as values.
   */
  @Binds
  @IntoMap
  @ClassKey(PDFReaderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PDFReaderActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PDFReaderActivitySubcomponent extends AndroidInjector<PDFReaderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PDFReaderActivity> {}
  }
}

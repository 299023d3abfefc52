/*
 * Qualifier annotation, kept at runtime, that tells apart injected bindings marked with it.
 */
package in.cyvino.app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}

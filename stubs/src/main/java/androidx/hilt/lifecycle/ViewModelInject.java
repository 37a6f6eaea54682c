// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's @ViewModelInject (1.0.0-alpha only; no
// registry here serves it). A marker on view model constructors; this app builds its view models
// in its own Hilt component, so the annotation carries no behaviour.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}

package zallevik;

import app.zallevik.FilterMapFragmentVisitor;

/**
 * Injector that Hilt_ZalleVikFragment casts its component to; the method is
 * FilterMapFragmentVisitor's visit.
 */
public interface ZalleVikFragment_GeneratedInjector extends FilterMapFragmentVisitor {
}

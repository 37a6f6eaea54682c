/*
 * Empty generic interface over two type parameters that declares no methods.
 */
package app.transport.encoding;

public interface Transformer<T, U> {
}

package app.transport.encoding;

/**
 * Creates a Transport for T from a name, class, encoding and a T-to-bytes transformer.
 */
public interface TransportFactory {
    <T> Transport<T> createTransport(String str, Class<T> cls, Encoding encoding, Transformer<T, byte[]> transformer);
}

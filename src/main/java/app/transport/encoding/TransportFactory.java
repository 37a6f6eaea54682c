/*
 * Contract for building a Transport for a payload type from a name, an Encoding and a transformer
 * that turns each payload into bytes.
 */
package app.transport.encoding;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public interface TransportFactory {
    <T> Transport<T> createTransport(String str, Class<T> cls, Encoding encoding, Transformer<T, byte[]> transformer);
}

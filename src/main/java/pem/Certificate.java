/*
 * Holds a PEM object's header list, wrapped read-only, and its raw bytes, which PemWriter writes
 * out as a CERTIFICATE block.
 */
package pem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Certificate implements PemObject
{
    public List headers;
    public byte[] data;

    public Certificate(String type, List headers, byte[] data) {
        this.headers = Collections.unmodifiableList(headers);
        this.data = data;
    }

    public static final List EMPTY = Collections.unmodifiableList(new ArrayList());
}

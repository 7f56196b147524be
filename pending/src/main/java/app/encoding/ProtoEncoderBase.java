/*
 * Abstract Configurator base holding only one shared static BuiltInEncoder instance.
 */
package app.encoding;

import encoderconfig.Configurator;
import encoderimpl.BuiltInEncoder;

public abstract class ProtoEncoderBase implements Configurator {

    public static final BuiltInEncoder BASE_ENCODER = new BuiltInEncoder(2);

}

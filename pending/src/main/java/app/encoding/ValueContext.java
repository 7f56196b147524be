/*
 * Lets a ValueEncoder write one value for the field ProtoEncoder set on it, forwarding to the
 * parent with the stored field and skipDefault. ProtoEncoder resets closed before each use, and a
 * second add within one use throws.
 */
package app.encoding;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ValueEncoderContext;

import java.io.IOException;

/** Encodes a single value for the field it is set up with. */
public final class ValueContext implements ValueEncoderContext {
    /**
     * Assigned by ProtoEncoder.encodeObject just before the value encoder runs.
     */
    public FieldDescriptor field;
    public boolean closed = false;
    public boolean skipDefault = false;
    public final ProtoEncoder parent;

    public ValueContext(final ProtoEncoder parent) {
        this.parent = parent;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (closed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // Set before encoding, so even a failed encode blocks a second add in the same use.
        closed = true;
        this.parent.encodeObject(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (closed) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        closed = true;
        // true becomes 1 and false 0; with skipDefault set, false writes nothing.
        this.parent.encodeInt(this.field, value ? 1 : 0, this.skipDefault);
        return this;
    }

}

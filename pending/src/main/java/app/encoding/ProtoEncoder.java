/*
 * Serializes objects into the protobuf wire format on an output stream. Values reach encodeObject,
 * encodeInt or encodeLong through the add methods. Those methods pick a wire type from the value's
 * Java type and from the Protobuf annotation on the field descriptor. They then write a varint key
 * (tag shifted left three bits, ORed with the wire type) followed by the payload. Nested objects
 * go through encodeNested, which points the shared out field at a CountingOutputStream to measure
 * a message before writing its length. Registered ObjectEncoders and ValueEncoders call back into
 * this encoder; ValueEncoders do so through the single ValueContext in contextHolder.
 */
package app.encoding;

import com.google.android.gms.internal.ads.np0;

import encoderimpl.BuiltInEncoder;

import encoders.DataEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.FieldDescriptorBuilder;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import protoenums.NumberedEnum;

public final class ProtoEncoder implements DataEncoder {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;

    // Encodes the entries of map values.
    public static final BuiltInEncoder ENTRY_ENCODER;

    static {
        // The key and value descriptors are built the same way and differ only in the c field set
        // on their property: 1 for key, 2 for value.
        FieldDescriptorBuilder keyBuilder = FieldDescriptor.builder("key");
        np0 keyProperty = np0.i();
        keyProperty.c = 1;
        keyBuilder.withProperty(keyProperty.e());
        KEY_DESCRIPTOR = keyBuilder.build();
        FieldDescriptorBuilder valueBuilder = FieldDescriptor.builder("value");
        np0 valueProperty = np0.i();
        valueProperty.c = 2;
        valueBuilder.withProperty(valueProperty.e());
        VALUE_DESCRIPTOR = valueBuilder.build();
        ENTRY_ENCODER = new BuiltInEncoder(1);
    }

    /**
     * Current sink for every write. encodeNested points it at a CountingOutputStream while
     * measuring and restores it afterwards, so any encoder writing through this object follows the
     * swap.
     */
    public OutputStream out;

    /**
     * Looked up by the exact runtime class of a value, so a subclass of a registered class does
     * not match and falls through to the later checks.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    /**
     * One context reused for every ValueEncoder call; encodeObject resets its closed, field and
     * skipDefault before each use.
     */
    public final ValueContext contextHolder = new ValueContext(this);

    public ProtoEncoder(
            ByteArrayOutputStream outputStream,
            Map objectEncoders,
            Map valueEncoders,
            ObjectEncoder fallbackEncoder) {
        this.out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException when the descriptor carries no Protobuf annotation entry.
     */
    public static int fieldTag(FieldDescriptor desc) {
        ProtobufAttr attr = (ProtobufAttr) desc.annotations.get(Protobuf.class);
        if (attr == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return attr.tag;
    }

    /**
     * The annotation's type ordinal picks the form: 0 is a plain varint, 1 a ZigZag varint, 2 four
     * little-endian bytes, and any other ordinal writes nothing. With skipDefault true a zero
     * returns before the annotation lookup, so a missing annotation is not reported for zero.
     */
    public final void encodeInt(FieldDescriptor field, int i, boolean skipDefault) throws IOException {
        if (!skipDefault || i != 0) {
            ProtobufAttr attr = (ProtobufAttr) field.annotations.get(Protobuf.class);
            if (attr == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                switch (attr.type.ordinal()) {
                    case 0:
                        // For tag 3 the key is (3 << 3) | 0 = 24, one byte. A negative i takes
                        // five bytes here because writeVarint32 shifts without sign.
                        writeVarint32((attr.tag << 3) | 0);
                        writeVarint32(i);
                        break;
                    case 1:
                        writeVarint32((attr.tag << 3) | 0);
                        // ZigZag keeps small magnitudes short: 0 maps to 0, -1 to 1, 1 to 2, -2 to
                        // 3.
                        writeVarint32((i << 1) ^ (i >> 31));
                        break;
                    case 2:
                        writeVarint32((attr.tag << 3) | 5);
                        byte[] bytes = ByteBuffer.allocate(4)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putInt(i)
                                .array();
                        out.write(bytes);
                }
            }
        }
    }

    /**
     * Same scheme as encodeInt for longs; the fixed form is eight little-endian bytes under wire
     * type 1, and a negative plain varint takes ten bytes.
     */
    public final void encodeLong(FieldDescriptor field, long i, boolean skipDefault) throws IOException {
        if (!skipDefault || i != 0) {
            ProtobufAttr attr = (ProtobufAttr) field.annotations.get(Protobuf.class);
            if (attr == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                switch (attr.type.ordinal()) {
                    case 0:
                        writeVarint32((attr.tag << 3) | 0);
                        writeVarint64(i);
                        break;
                    case 1:
                        writeVarint32((attr.tag << 3));
                        writeVarint64(i << 1 ^ (i >> 63));
                        break;
                    case 2:
                        writeVarint32((attr.tag << 3) | 1);
                        byte[] bytes = ByteBuffer.allocate(8)
                                .order(ByteOrder.LITTLE_ENDIAN)
                                .putLong(i)
                                .array();
                        out.write(bytes);
                }
            }
        }
    }

    /**
     * Every add overload passes skipDefault true, so zero, false and empty values produce no bytes
     * at all.
     */
    @Override
    public final DataEncoder add(FieldDescriptor field, long value) throws IOException {
        encodeLong(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, Object obj) throws IOException {
        encodeObject(field, obj, true);
        return this;
    }

    @Override
    public final DataEncoder add(FieldDescriptor field, boolean value) throws IOException {
        encodeInt(field, value ? 1 : 0, true);
        return this;
    }

    /**
     * Double and Float are tested before the generic Number branch because they are Numbers too. A
     * null object writes nothing whatever skipDefault says.
     */
    public final void encodeObject(FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        ObjectEncoder enc;
        if (obj instanceof CharSequence) {
            CharSequence value = (CharSequence) obj;
            if (skipDefault && value.length() == 0) {
                return;
            }
            // Length-delimited: key with wire type 2, then the UTF-8 byte count as a varint, then
            // the bytes. The length counts bytes, not chars.
            writeVarint32((fieldTag(field) << 3) | 2);
            byte[] val = value.toString().getBytes(UTF_8);
            writeVarint32(val.length);
            out.write(val);
        } else if (obj instanceof Collection) {
            Collection<?> collection;
            collection = (Collection)obj;
            // Elements use skipDefault false, so zeros and empty strings inside a collection still
            // keep their place; skipping them would drop elements.
            for (Object item : collection) {
                encodeObject(field, item, false);
            }
        } else if (obj instanceof Map) {
            Map<?, ?> map;
            map = (Map<?, ?>) obj;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each map entry becomes its own nested message under this field and is written
                // even when it encodes to nothing.
                encodeNested(ENTRY_ENCODER, field, entry, false);
            }
        } else {
            if (obj instanceof Double) {
                double value = (Double) obj;
                if (skipDefault && value == 0d) {
                    return;
                }
                // Wire type 1 with eight little-endian bytes. Because -0.0 == 0d, negative zero is
                // skipped as a default too.
                writeVarint32((fieldTag(field) << 3) | 1);
                byte[] bytes = ByteBuffer.allocate(8)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putDouble(value)
                        .array();
                out.write(bytes);
            } else if (obj instanceof Float) {
                float value = (Float) obj;
                if (skipDefault && value == 0f) {
                    return;
                }
                writeVarint32((fieldTag(field) << 3) | 5);
                byte[] bytes = ByteBuffer.allocate(4)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putFloat(value)
                        .array();
                out.write(bytes);
            } else if (obj instanceof Number) {
                long value;
                value = ((Number) obj).longValue();
                encodeLong(field, value, skipDefault);
            } else if (obj instanceof Boolean) {
                boolean b = ((Boolean) obj);
                encodeInt(field, b ? 1 : 0, skipDefault);
            } else if (obj instanceof byte[]) {
                byte[] bytes = ((byte[]) obj);
                if (skipDefault && bytes.length == 0) {
                    return;
                }
                writeVarint32((fieldTag(field) << 3) | 2);
                writeVarint32(bytes.length);
                out.write(bytes);
            } else if ((enc = (ObjectEncoder) objectEncoders.get(obj.getClass())) != null) {
                encodeNested(enc, field, obj, skipDefault);
            } else {
                Encoder enc0 = (ValueEncoder) valueEncoders.get(obj.getClass());
                if (enc0 != null) {
                    ValueContext ctx = contextHolder;
                    ctx.closed = false;
                    ctx.field = field;
                    ctx.skipDefault = skipDefault;
                    enc0.encode(obj, ctx);
                } else if (obj instanceof ProtoEnum) {
                    // Enums force skipDefault to true, so number 0 or ordinal 0 never reaches the
                    // output. A ProtoEnum that is not a NumberedEnum throws ClassCastException.
                    encodeInt(field, ((NumberedEnum) (ProtoEnum) obj).number, true);
                } else if (obj instanceof Enum) {
                    encodeInt(field, ((Enum) obj).ordinal(), true);
                } else {
                    encodeNested(fallbackEncoder, field, obj, skipDefault);
                }
            }
        }
    }

    // Measures the nested message first, then writes its length and its content.
    public final void encodeNested(
            ObjectEncoder enc, FieldDescriptor field, Object obj, boolean skipDefault)
            throws IOException {
        final long outputSize;
        // While out points at the counter, enc.encode only adds to bytesWritten; the finally
        // restores the real stream even if encoding throws.
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            countingStream.bytesWritten = 0L;
            OutputStream realOut = this.out;
            this.out = countingStream;
            try {
                enc.encode(obj, this);
            } finally {
                this.out = realOut;
            }
            outputSize = countingStream.bytesWritten;
        }

        // With skipDefault an empty nested message is dropped. Otherwise the key, the measured
        // length and a second encode follow, so enc must produce identical bytes on both runs.
        // Each level encodes its contents twice, so the innermost part of a three-deep message is
        // encoded eight times.
        if (!skipDefault || outputSize != 0) {
            writeVarint32((fieldTag(field) << 3) | 2);
            writeVarint64(outputSize);
            enc.encode(obj, this);
        }
    }

    /**
     * Base-128 varint, low group first, with the high bit set on every byte but the last. For
     * example, 300 writes 0xAC then 0x02.
     */
    public final void writeVarint32(int number) throws IOException {
        while ((number & ~0x7f) != 0) {
            out.write((number & 0x7f) | 0x80);
            number >>>= 7;
        }
        out.write(number & 0x7f);
    }

    /**
     * The int cast keeps the low seven bits correct because only those are masked in; a negative
     * long takes ten bytes.
     */
    public final void writeVarint64(long number) throws IOException {
        while ((number & ~0x7fL) != 0) {
            out.write(((int) number & 0x7f) | 0x80);
            number >>>= 7;
        }
        out.write((int) number & 0x7f);
    }

}

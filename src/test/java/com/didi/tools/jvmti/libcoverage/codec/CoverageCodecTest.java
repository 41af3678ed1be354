/*
 * Checks CoverageCodec. compress and decompress round-trip bytes and shrink repetitive input,
 * decompress throws IOException on arbitrary text, and serializeToBase64 writes a HashSet through
 * Java serialization as single-line Base64.
 */
package com.didi.tools.jvmti.libcoverage.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CoverageCodecTest {

    @Test
    public void compressThenDecompressGivesBytesBack() throws IOException {
        // Fifty repeats of the same text make the input redundant enough that the packed form must
        // come out shorter.
        byte[] data = "com/didi/Foo#bar;com/didi/Foo#bar;com/didi/Baz#qux".repeat(50).getBytes(StandardCharsets.UTF_8);
        byte[] packed = CoverageCodec.compress(data);
        assertArrayEquals(data, CoverageCodec.decompress(packed));
        assertEquals(true, packed.length < data.length);
    }

    @Test(expected = IOException.class)
    public void decompressRejectsDataThatIsNotDeflate() throws IOException {
        CoverageCodec.decompress("not deflate".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void serializeToBase64DecodesToSameSet() throws Exception {
        HashSet<String> set = new HashSet<>(Set.of("a.B#c", "d.E#f"));
        String text = CoverageCodec.serializeToBase64(set);
        // There is no line break in the output, which fits the NO_WRAP flag used to decode it
        // below.
        assertEquals(-1, text.indexOf('\n'));
        // The text is decoded and then deserialized with ObjectInputStream, and the result must
        // equal the original set.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            assertEquals(set, in.readObject());
        }
    }
}

/*
 * Exercises Utils through its shared instance: the Me singleton, network-name labelling,
 * forwarding to Unity, JSON-to-map conversion, the hex and UTF-8 byte helpers, and file reading
 * with and without a byte order mark. Messages to Unity are captured by the UnityMessages rule.
 * Files live in a TemporaryFolder that is removed after each test.
 */
package com.PriviNex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule public UnityMessages unity = new UnityMessages();
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void meIsSharedUntilANewUtilsReplacesIt() {
        Utils first = Utils.Me();
        assertSame(first, Utils.Me());
        // Constructing a Utils makes it the instance Me returns, so Me afterwards gives the newest
        // instance, not the first.
        Utils second = new Utils();
        assertNotSame(first, second);
        assertSame(second, Utils.Me());
    }

    @Test
    public void identifyNetWorkTypeLabelsByPrefix() {
        assertEquals("WiFi Network", Utils.Me().identifyNetWorkType("wlan0"));
        assertEquals("Unknown", Utils.Me().identifyNetWorkType("xyz0"));
    }

    @Test
    public void unitySendMessageReachesUnity() {
        Utils.Me().UnitySendMessage("Receiver", "didGet", "hello");
        assertEquals("hello", unity.of("Receiver", "didGet"));
    }

    @Test
    public void hashMapFromJSONReadsValuesAsStrings() {
        // Numbers come back as their text, so 7 becomes "7". A null, empty or malformed string
        // gives null rather than an empty map.
        Map<String, String> map = Utils.Me().HashMapFromJSON("{\"name\":\"Ann\",\"age\":7}", "T");
        assertEquals(2, map.size());
        assertEquals("Ann", map.get("name"));
        assertEquals("7", map.get("age"));
        assertNull(Utils.Me().HashMapFromJSON(null, "T"));
        assertNull(Utils.Me().HashMapFromJSON("", "T"));
        assertNull(Utils.Me().HashMapFromJSON("{not json", "T"));
    }

    @Test
    public void bytesToHexGivesTwoUpperCaseDigitsAByte() {
        // Each byte gives two digits from its unsigned value. 0x0A gives 0A, and (byte) 0xFF,
        // which is -1 as a Java byte, gives FF rather than a sign-extended FFFFFFFF.
        assertEquals("000AFF7F", Utils.Me().bytesToHex(new byte[] {0, 0x0A, (byte) 0xFF, 0x7F}));
    }

    @Test
    public void getUTF8BytesEncodesUTF8AndGivesNullForNull() {
        assertArrayEquals(new byte[] {'a', (byte) 0xC3, (byte) 0xA9}, Utils.Me().getUTF8Bytes("a\u00e9"));
        assertNull(Utils.Me().getUTF8Bytes(null));
    }

    @Test
    public void loadFileAsStringDropsAUTF8ByteOrderMark() throws Exception {
        String expected = "caf\u00e9\n".repeat(300);
        byte[] text = expected.getBytes(StandardCharsets.UTF_8);
        File plain = folder.newFile();
        Files.write(plain.toPath(), text);
        assertEquals(expected, Utils.Me().loadFileAsString(plain.getPath()));

        File marked = folder.newFile();
        byte[] withMark = new byte[text.length + 3];
        // EF BB BF is the UTF-8 byte order mark. The result must equal the unmarked text, with no
        // U+FEFF left at the start.
        withMark[0] = (byte) 0xEF;
        withMark[1] = (byte) 0xBB;
        withMark[2] = (byte) 0xBF;
        System.arraycopy(text, 0, withMark, 3, text.length);
        Files.write(marked.toPath(), withMark);
        assertEquals(expected, Utils.Me().loadFileAsString(marked.getPath()));
    }
}

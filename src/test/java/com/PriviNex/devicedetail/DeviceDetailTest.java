/*
 * Checks the messages DeviceDetail sends to the DeviceDetailUnity GameObject, reading them from
 * the UnityMessages capture. The fr-rFR qualifier fixes the device locale, so country and language
 * have known values. MAC and IP results come from the interfaces of the machine running the test,
 * so those tests check the shape of the result rather than exact values.
 */
package com.PriviNex.devicedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.PriviNex.core.UnityMessages;

import java.util.Iterator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class DeviceDetailTest {
    private static final String UNITY = "DeviceDetailUnity";
    @Rule public UnityMessages unity = new UnityMessages();

    @Test
    public void getCountrySendsCodeAndNameOfTheDeviceLocale() {
        DeviceDetail.Me().getCountry();
        // Country code and country name, joined by a tilde.
        assertEquals("FR~France", unity.of(UNITY, "didReceiveCountry"));
    }

    @Test
    public void getLanguageSendsLocaleAndLanguage() {
        DeviceDetail.Me().getLanguage();
        // The locale string first, then the bare language, separated by a comma.
        assertEquals("fr_FR,fr", unity.of(UNITY, "didReceiveLanguage"));
    }

    @Test
    public void getMACAddressSendsLowerCaseInterfacesToUpperCaseHexPairs() throws Exception {
        DeviceDetail.Me().getMACAddress();
        assertNull(unity.of(UNITY, "didReceiveMACError"));
        // Keys are interface names, expected in lower case. Values are colon-separated upper-case
        // byte pairs such as 0A:1B:2C, and no error message may appear alongside them.
        JSONObject macs = new JSONObject(unity.of(UNITY, "didReceiveMAC"));
        assertTrue(macs.length() > 0);
        for (Iterator<String> keys = macs.keys(); keys.hasNext(); ) {
            String name = keys.next();
            assertEquals(name.toLowerCase(), name);
            assertTrue(macs.getString(name).matches("[0-9A-F]{2}(:[0-9A-F]{2})*"));
        }
    }

    @Test
    public void getIPAddressSendsAddressesByInterfaceAndType() throws Exception {
        DeviceDetail.Me().getIPAddress();
        assertNull(unity.of(UNITY, "didReceiveIPError"));
        JSONObject ips = new JSONObject(unity.of(UNITY, "didReceiveIP"));
        // Keys are an interface name plus _IPv4 or _IPv6. This check needs a loopback interface
        // named lo that carries 127.0.0.1.
        assertEquals("127.0.0.1", ips.getString("lo_IPv4"));
        for (Iterator<String> keys = ips.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.endsWith("_IPv6")) {
                String address = ips.getString(key);
                assertEquals(address.toUpperCase(), address);
                // IPv6 addresses are expected upper-cased and without a %zone suffix, so
                // fe80::1%lo would arrive as FE80::1.
                assertFalse(address.contains("%"));
            }
        }
    }
}

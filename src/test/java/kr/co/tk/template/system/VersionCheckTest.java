/*
 * Pins VersionCheck.stringCheck's result codes: "0" when versions are equal, "1" when the first is
 * newer and "2" when the second is newer. Parts are split on the given separator.
 */
package kr.co.tk.template.system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionCheckTest {
    private final VersionCheck versionCheck = new VersionCheck();

    @Test
    public void comparesVersionsOfEqualLength() {
        assertEquals("0", versionCheck.stringCheck("1.2.3", "1.2.3", "."));
        // 10 beats 9 only when parts are compared as numbers; as text "10" sorts before "9".
        assertEquals("1", versionCheck.stringCheck("1.10.0", "1.9.0", "."));
        assertEquals("2", versionCheck.stringCheck("1.2.3", "1.3.0", "."));
    }

    @Test
    public void padsTheShorterVersionWithZeroInEitherOrder() {
        // A missing trailing part counts as 0, so 1.2 equals 1.2.0, and the shorter side may be
        // either argument.
        assertEquals("0", versionCheck.stringCheck("1.2", "1.2.0", "."));
        assertEquals("2", versionCheck.stringCheck("1.2", "1.2.1", "."));
        assertEquals("1", versionCheck.stringCheck("1.2.1", "1.2", "."));
        assertEquals("2", versionCheck.stringCheck("1.2.1", "1.3", "."));
    }
}

/*
 * Holds a fixed set of device identifiers in a static mutable list. The list is built once, when
 * the class is initialized.
 */
package ads.nativead;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public final class TestDeviceIds {

    public static final TestDeviceIds INSTANCE = null;

    static {
        String[] elements = {
                "81723072ECED69101039BB290A6FDD88",
                "FF5BB67B9078A8BEAFB051D398C13398",
                "8F74B4C0EFC354E4F943DC6994ABAA2F",
                "525275D2A770FDB195162C86CC2358B7",
                "769515b6-6bea-49c4-8ae1-2703b8250ddf",
                "A0F8FDCFF71321C84BA29A2C9D3BB4A4",
                "4307D4CC1E17B8EC666B56B000540131"};
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Arrays.asList returns a fixed-size view, so copying it into an ArrayList lets callers
        // add or remove entries later.
        deviceIds = new ArrayList<>(Arrays.asList(elements));
    }

    public static final ArrayList<String> deviceIds;
}

/*
 * Possible outcomes of a dial attempt, also exposed as a Kotlin EnumEntries list built once from
 * values().
 */
package com.galmemex.mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialResult {
    SUCCESS,
    PERMISSION_DENIED,
    NO_CONTACT,
    DISABLED,
    FAILED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}

package app.consent;

import android.util.Base64;

import app.consent.exception.ConsentException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * The consent SDK's string helpers (IAB consent string, bit strings, UTC dates), kept in the
 * decompiled tree among AssetUtilsKt's unrelated helpers and moved here beside BitWriter.
 */
public final class ConsentStringUtils {
    /**
     * Builds a packed bit string and returns it Base64-encoded. Throws ConsentException when
     * vendorListVersion or maxVendorId is not positive.
     */
    public static String buildConsentString(Date created, Date lastUpdated, int maxVendorId, int vendorListVersion, Set<Integer> allowedPurposes, Set<Integer> allowedVendors) {
        new Date();
        new Date();
        new HashSet<>(24);
        // The range check accepts 0..24, but only IDs 1..24 get a bit below. An out-of-range
        // purpose throws IllegalArgumentException before any other argument is checked.
        for (Integer purpose : allowedPurposes) {
            if (purpose.intValue() < 0 || purpose.intValue() > 24) {
                throw new IllegalArgumentException("Invalid purpose ID found");
            }
        }
        // vendorListVersion is validated before maxVendorId, so when both are invalid the version
        // error is the one reported. The version must fit the 12-bit field at 120.
        if (vendorListVersion <= 0) {
            throw new ConsentException("Invalid value for vendorListVersion:" + vendorListVersion);
        } else if (maxVendorId > 0) {
            // The buffer holds 173 header bits plus one bit per vendor, rounded up to whole bytes.
            // For maxVendorId = 10 that is 183 bits: 183 / 8 = 22, with 7 bits left over, so 23
            // bytes.
            BitWriter bitWriter = new BitWriter(new byte[(((maxVendorId + 173) / 8) + (((maxVendorId + 173) % 8 != 0) ? 1 : 0))]);
            // Header layout by bit offset: 0-5 a fixed 1, 6-41 created, 42-77 lastUpdated, 78-89 a
            // fixed 7, 90-101 a fixed 1, 102-107 a fixed 0, 108-119 the two language letters,
            // 120-131 vendorListVersion, 132-155 the purposes, 156-171 maxVendorId, 172 a single
            // 0, and vendor bits from 173 on. Each write must keep its offset and width, or every
            // later field shifts.
            bitWriter.setBits(0, 6, 1);
            bitWriter.setDate(6, 36, created);
            bitWriter.setDate(42, 36, lastUpdated);
            bitWriter.setBits(78, 12, 7);
            bitWriter.setBits(90, 12, 1);
            bitWriter.setBits(102, 6, 0);
            char[] charArray = "en".toCharArray();
            int charIndex = 0;
            while (charIndex < charArray.length) {
                // Each letter is written as its char minus 'A', in 6 bits, at 108 and 114.
                bitWriter.setBits(108 + (charIndex * 6), 6, charArray[charIndex] - 'A');
                charIndex++;
            }
            bitWriter.setBits(120, 12, vendorListVersion);
            // Purpose p (1..24) goes to bit 131 + p, so purpose 1 is bit 132 and purpose 24 is bit
            // 155. Every bit is written explicitly, so the result does not depend on the buffer's
            // starting contents.
            for (int purposeIndex = 0; purposeIndex < 24; purposeIndex++) {
                if (allowedPurposes.contains(Integer.valueOf(purposeIndex + 1))) {
                    bitWriter.setBit(purposeIndex + 132);
                } else {
                    bitWriter.clearBit(purposeIndex + 132);
                }
            }
            bitWriter.setBits(156, 16, maxVendorId);
            // The single bit at 172 is written as 0, and the vendor section that follows has one
            // bit per vendor ID.
            bitWriter.setBits(172, 1, 0);
            // Vendor v (1..maxVendorId) goes to bit 172 + v. IDs in allowedVendors outside that
            // range are ignored.
            for (int vendorIndex = 0; vendorIndex < maxVendorId; vendorIndex++) {
                if (allowedVendors.contains(Integer.valueOf(vendorIndex + 1))) {
                    bitWriter.setBit(vendorIndex + 173);
                } else {
                    bitWriter.clearBit(vendorIndex + 173);
                }
            }
            // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING, giving one unpadded line using '-' and
            // '_'.
            return Base64.encodeToString(bitWriter.bytes, 11);
        } else {
            throw new ConsentException("Invalid value for maxVendorId:" + maxVendorId);
        }
    }

    /**
     * Returns null for null input. Otherwise the result is in UTC with seconds precision and a
     * literal 'Z'. Milliseconds are dropped.
     */
    public static String formatUtcDate(Date date) {
        if (date == null) {
            return null;
        }
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // A new formatter is created per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }

    /**
     * Character i is '1' when ID i + 1 is in the set. For example, {1, 3} with length 4 gives
     * "1010". IDs above length are ignored. A null length throws NullPointerException, and a
     * negative one throws NegativeArraySizeException.
     */
    public static String toBitString(Set<Integer> set, Integer length) {
        Boolean[] bits = new Boolean[length.intValue()];
        int i = 0;
        while (i < length.intValue()) {
            bits[i] = set.contains(Integer.valueOf(i + 1)) ? Boolean.TRUE : Boolean.FALSE;
            i++;
        }
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < length.intValue(); j++) {
            sb.append(bits[j].booleanValue() ? "1" : "0");
        }
        return sb.toString();
    }
}

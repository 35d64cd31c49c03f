/*
 * Turns asset status strings into lists of Badge objects, each pairing a display label with a
 * BadgeSeverity. buildAssetStatuses takes one of two paths: with a status group it emits up to
 * three badges (group, severity, warning), and without one it emits up to two, from
 * createAssetStatus for the first and second status. Strings are matched to enum constants with
 * valueOf, so an unknown name throws IllegalArgumentException, while a null label only drops the
 * badge it would have produced. Both methods share one lazily created probe array.
 */
package app.widget.assetstatus;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import design.badge.datamodel.Badge;
import design.badge.datamodel.BadgeSeverity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.widget.assetstatus.model.status.AssetStatusGroup;
import app.widget.assetstatus.model.status.AssetStatusKind;
import app.widget.assetstatus.model.status.StatusSeverity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AssetStatusHelperKt {
    // Coverage probe storage, filled lazily on first use.
    public static transient boolean[] $jacocoData;
    public static transient boolean[] probesB;
    public static transient boolean[] probesC;
    public static transient boolean[] probesD;
    public static transient boolean[] probesE;
    public static transient boolean[] probesF;
    public static transient boolean[] probesG;
    public static transient boolean[] probesH;
    public static transient boolean[] probesI;
    public static transient boolean[] probesJ;
    public static transient boolean[] probesK;

    /**
     * Returns null when either argument is null. Otherwise it maps the AssetStatusKind ordinal to
     * a severity: 0 gives SUCCESS, 1 and 3 give CRITICAL, 2, 5 and 6 give INFORMATIVE, and 4 gives
     * WARNING. Example: a status naming the constant at ordinal 4, with label L, returns Badge(L,
     * WARNING).
     */
    public static final Badge createAssetStatus(String status, String label) {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5904298721246249409L, "com/am/shared/widget/assetstatuslabel/AssetStatusHelperKt", 43);
            $jacocoData = probes;
        }
        Badge badge = null;
        if (status != null) {
            if (label != null) {
                probes[34] = true;
                // The status must match a constant name exactly, including case, because it is not
                // upper-cased first as severity is in buildAssetStatuses; an unknown name throws
                // IllegalArgumentException.
                switch (AssetStatusKind.valueOf(status).ordinal()) {
                    case 0:
                        badge = new Badge(label, BadgeSeverity.SUCCESS, false, false, false);
                        probes[35] = true;
                        break;
                    case 1:
                    case 3:
                        badge = new Badge(label, BadgeSeverity.CRITICAL, false, false, false);
                        probes[36] = true;
                        break;
                    case 2:
                    case 5:
                        badge = new Badge(label, BadgeSeverity.INFORMATIVE, false, false, false);
                        probes[37] = true;
                        break;
                    case 4:
                        badge = new Badge(label, BadgeSeverity.WARNING, false, false, false);
                        probes[38] = true;
                        break;
                    case 6:
                        badge = new Badge(label, BadgeSeverity.INFORMATIVE, false, false, false);
                        probes[39] = true;
                        break;
                    default:
                        // Reached only if AssetStatusKind has a constant beyond ordinal 6.
                        NoWhenBranchMatchedException missingBranch = new NoWhenBranchMatchedException();
                        probes[40] = true;
                        throw missingBranch;
                }
                probes[41] = true;
                return badge;
            } else {
                probes[33] = true;
            }
        } else {
            probes[32] = true;
        }
        probes[42] = true;
        return badge;
    }

    /**
     * Builds the list in a fixed order. When statusGroup is set, the first and second status
     * arguments are ignored. When it is null, the group label, warning label, severity and
     * severity label are ignored.
     */
    public static final List<Badge> buildAssetStatuses(String statusGroup, String statusGroupLabel, String warningLabel, String severity, String severityLabel, String firstStatusLabel, String firstStatus, String secondStatusLabel, String secondStatus) {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5904298721246249409L, "com/am/shared/widget/assetstatuslabel/AssetStatusHelperKt", 43);
            $jacocoData = probes;
        }
        ArrayList<Badge> statuses = new ArrayList<>();
        if (statusGroup != null) {
            probes[0] = true;
            // Ordinal 0 adds nothing; 1 and 3 add a CRITICAL badge; 2, 4 and 5 add an INFORMATIVE
            // one; any higher ordinal adds nothing. Each badge is added only if statusGroupLabel
            // is non-null.
            AssetStatusGroup group = AssetStatusGroup.valueOf(statusGroup);
            int ordinal = group.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1 || ordinal == 3) {
                    if (statusGroupLabel != null) {
                        probes[2] = true;
                        statuses.add(new Badge(statusGroupLabel, BadgeSeverity.CRITICAL, false, false, false));
                        probes[3] = true;
                    } else {
                        probes[4] = true;
                    }
                } else if (ordinal == 2 || ordinal == 4 || ordinal == 5) {
                    if (statusGroupLabel != null) {
                        probes[5] = true;
                        statuses.add(new Badge(statusGroupLabel, BadgeSeverity.INFORMATIVE, false, false, false));
                        probes[6] = true;
                    } else {
                        probes[7] = true;
                    }
                } else {
                    probes[1] = true;
                }
            } else {
                probes[8] = true;
            }
            // Severity and warning are handled independently of the group result, so even a group
            // at ordinal 0 can still produce severity and warning badges.
            if (severity != null) {
                probes[9] = true;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                // Upper-casing uses the default locale, so the input must convert under that
                // locale to an exact StatusSeverity name. A null severity skips this step
                // entirely.
                String upperSeverity = severity.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperSeverity, "(this as java.lang.String).toUpperCase(locale)");
                probes[11] = true;
                int severityOrdinal = StatusSeverity.valueOf(upperSeverity).ordinal();
                // Ordinal 0 gives SUCCESS and 1 gives CRITICAL. Because the name is looked up
                // before severityLabel is checked, an unknown name or any other ordinal throws
                // even when severityLabel is null.
                if (severityOrdinal != 0) {
                    if (severityOrdinal != 1) {
                        NoWhenBranchMatchedException missingBranch = new NoWhenBranchMatchedException();
                        probes[19] = true;
                        throw missingBranch;
                    } else if (severityLabel != null) {
                        probes[12] = true;
                        statuses.add(new Badge(severityLabel, BadgeSeverity.CRITICAL, false, false, false));
                        probes[13] = true;
                    } else {
                        probes[14] = true;
                    }
                } else if (severityLabel != null) {
                    probes[15] = true;
                    statuses.add(new Badge(severityLabel, BadgeSeverity.SUCCESS, false, false, false));
                    probes[16] = true;
                    probes[17] = true;
                } else {
                    probes[18] = true;
                }
                probes[20] = true;
            } else {
                probes[21] = true;
            }
            // The warning badge depends only on warningLabel being non-null. Example: a group at
            // ordinal 3 with label G, a severity at ordinal 0 with label S, and warning W yield [G
            // CRITICAL, S SUCCESS, W WARNING].
            if (warningLabel != null) {
                probes[22] = true;
                statuses.add(new Badge(warningLabel, BadgeSeverity.WARNING, false, false, false));
                probes[23] = true;
            } else {
                probes[24] = true;
            }
        } else {
            // On the fallback path, each status adds a badge only when both the status and its
            // label are non-null, first before second, so the list holds zero to two entries.
            Badge firstBadge = createAssetStatus(firstStatus, firstStatusLabel);
            if (firstBadge != null) {
                probes[25] = true;
                statuses.add(firstBadge);
                probes[26] = true;
            } else {
                probes[27] = true;
            }
            Badge secondBadge = createAssetStatus(secondStatus, secondStatusLabel);
            if (secondBadge != null) {
                probes[28] = true;
                statuses.add(secondBadge);
                probes[29] = true;
            } else {
                probes[30] = true;
            }
        }
        probes[31] = true;
        // Never null; a call with every argument null returns an empty list.
        return statuses;
    }
}

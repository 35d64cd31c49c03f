/*
 * Holds one mutable settings object per symbology, plus the Android Context and a CameraDecoder,
 * and turns them into decoder setup when configure runs. The constructor only builds
 * default-constructed settings and makes no decoder call. configure sets single-code mode and the
 * beep on the decoder, then writes a fixed block of native integer keys. Next it walks
 * scanner.supportedSymbologies and, picking by enum ordinal, marks the matching settings object
 * and writes that symbology's keys from its fields. The native writes are static calls on
 * CameraDecoder, not calls on the scanner field, and every step also marks a slot in one shared
 * JaCoCo probe array.
 */
package app.barcode.scanner.config;

import android.content.Context;

import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.camera.audio.ScannerState;
import sdk.core.symbology.SymbologyType;
import com.camera.barcode.settings.AimSettings;
import app.barcode.BarcodeSettings.ChecksumVerifySettings;
import app.barcode.BarcodeSettings.CodabarSettings;
import app.barcode.BarcodeSettings.Code11Settings;
import app.barcode.BarcodeSettings.Code128Settings;
import app.barcode.BarcodeSettings.Code39Settings;
import com.camera.barcode.settings.Code93Settings;
import com.camera.barcode.settings.CodeOneSettings;
import com.camera.barcode.settings.CompositeSettings;
import app.barcode.BarcodeSettings.DataMatrixSettings;
import com.camera.barcode.settings.DotCodeSettings;
import app.barcode.BarcodeSettings.Ean13Settings;
import com.camera.barcode.settings.Ean2Settings;
import com.camera.barcode.settings.Ean5Settings;
import app.barcode.BarcodeSettings.Ean8Settings;
import com.camera.barcode.settings.Grid2dSettings;
import com.camera.barcode.settings.Gs1Settings;
import com.camera.barcode.settings.HanXinSettings;
import com.camera.barcode.settings.HardwareSettings;
import com.camera.barcode.settings.ImageSettings;
import app.barcode.BarcodeSettings.Interleaved2of5Settings;
import com.camera.barcode.settings.MaxiCodeSettings;
import com.camera.barcode.settings.MicroQrSettings;
import app.barcode.BarcodeSettings.MsiPlesseySettings;
import com.camera.barcode.settings.MsiSettings;
import com.camera.barcode.settings.OcrSettings;
import com.camera.barcode.settings.PharmaSettings;
import com.camera.barcode.settings.PlanetSettings;
import com.camera.barcode.settings.PostalSettings;
import com.camera.barcode.settings.QrCodeExtSettings;
import com.camera.barcode.settings.QrCodeSettings;
import app.barcode.BarcodeSettings.QrSettings;
import app.barcode.BarcodeSettings.RssSettings;
import com.camera.barcode.settings.SealedSettings;
import com.camera.barcode.settings.TelepenSettings;
import com.camera.barcode.settings.Trioptic39Settings;
import app.barcode.BarcodeSettings.UpcASettings;
import com.camera.barcode.settings.UpcESettings;

import camera.internal.CameraDecoder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BarcodeScannerConfigurator implements ScannerConfigurator {
    /**
     * Shared by every instance; coverageProbes fills it on first use and it is never reset, so a
     * probe set by any instance stays set.
     */
    public static transient boolean[] coverageData;
    /**
     * QrCodeSettings whose enabled flag is set to true when an element with ordinal 16 is listed
     * in supportedSymbologies.
     */
    public QrCodeSettings qrSettings;
    /**
     * Code128Settings marked enabled for ordinal 16's neighbour, ordinal 15.
     */
    public Code128Settings code128Settings;
    /**
     * Ean8Settings, marked enabled for ordinal 13.
     */
    public Ean8Settings ean8Settings;
    /**
     * Ean13Settings, marked enabled for ordinal 14.
     */
    public Ean13Settings ean13Settings;
    /**
     * Code39Settings used for ordinal 10; its minLength goes to key 501 and its checksum to key
     * 202.
     */
    public Code39Settings code39Settings;
    /**
     * Holds a Code11Settings, used for ordinal 31; its checksum goes to key 239.
     */
    public Code11Settings itfSettings;
    /**
     * CodabarSettings used for ordinal 8; enabled, minLength and checksum are all read there.
     */
    public CodabarSettings codabarSettings;
    /**
     * UpcASettings, marked enabled for ordinal 12.
     */
    public UpcASettings upcASettings;
    /**
     * UpcESettings, marked enabled for ordinal 11.
     */
    public UpcESettings upcESettings;
    /**
     * Holds an MsiPlesseySettings, used for ordinal 34; digits goes to key 511 and checksum to key
     * 241.
     */
    public MsiPlesseySettings dataMatrixSettings;
    /**
     * Code93Settings, marked enabled for ordinal 6.
     */
    public Code93Settings code93Settings;
    /**
     * Holds a QrSettings, used for ordinal 3; its enabled flag and polarity are written there.
     */
    public QrSettings pdf417Settings;
    /**
     * Holds a DataMatrixSettings, used for ordinal 2; its enabled flag and polarity are written
     * there.
     */
    public DataMatrixSettings aztecSettings;
    public MaxiCodeSettings maxiCodeSettings;
    /**
     * Read in the fixed block of configure whatever supportedSymbologies holds: enabled goes to
     * key 219 and polarity to key 211.
     */
    public RssSettings rssSettings;
    public QrCodeExtSettings qrCodeExtSettings;
    public MicroQrSettings microQrSettings;
    public Gs1Settings gs1Settings;
    public HanXinSettings hanXinSettings;
    public PostalSettings postalSettings;
    public OcrSettings ocrSettings;
    /**
     * Read in the fixed block of configure: enabled goes to key 222 and polarity to key 214.
     */
    public PharmaSettings pharmaSettings;
    /**
     * Only its checksum is read, into key 518, in the fixed block of configure.
     */
    public MsiSettings msiSettings;
    /**
     * digits goes to key 510 and checksum to key 515, both in the fixed block of configure.
     */
    public PlanetSettings planetSettings;
    /**
     * Holds an Interleaved2of5Settings, used for ordinal 9; maxLength and checksum are read there.
     */
    public Interleaved2of5Settings plesseySettings;
    public TelepenSettings telepenSettings;
    /**
     * Holds a ChecksumVerifySettings, used for ordinal 38; its checksum goes to key 516.
     */
    public ChecksumVerifySettings chineseSettings;
    /**
     * Only its checksum is read, into key 517, in the fixed block of configure.
     */
    public AimSettings aimSettings;
    public CompositeSettings compositeSettings;
    public Ean2Settings ean2Settings;
    public Ean5Settings ean5Settings;
    /**
     * DotCodeSettings, marked enabled for ordinal 39; its checksum goes to key 514.
     */
    public DotCodeSettings dotCodeSettings;
    public Trioptic39Settings trioptic39Settings;
    public CodeOneSettings codeOneSettings;
    public Grid2dSettings grid2dSettings;
    public SealedSettings sealedSettings;
    public ImageSettings imageSettings;
    public HardwareSettings hardwareSettings;
    /**
     * Used in configure only to read the beep choice string resource.
     */
    public Context context;
    /**
     * Takes the Java-side state configure writes (frameState, multiMode, the result lists,
     * beepEnabled) and supplies soundPlayer and supportedSymbologies.
     */
    public CameraDecoder scanner;

    /**
     * Creates every settings object before storing the arguments. Neither argument is checked, so
     * a null context or decoder only surfaces as a NullPointerException once configure
     * dereferences it.
     */
    public BarcodeScannerConfigurator(Context context, CameraDecoder cameraDecoder) {
        // Indices 0 to 38 of the shared probe array belong to this constructor; configure uses 39
        // to 115, so the two never collide.
        boolean[] probes = coverageProbes();
        probes[0] = true;
        this.qrSettings = new QrCodeSettings();
        probes[1] = true;
        this.code128Settings = new Code128Settings();
        probes[2] = true;
        this.ean8Settings = new Ean8Settings();
        probes[3] = true;
        this.ean13Settings = new Ean13Settings();
        probes[4] = true;
        this.code39Settings = new Code39Settings();
        probes[5] = true;
        this.itfSettings = new Code11Settings();
        probes[6] = true;
        this.codabarSettings = new CodabarSettings();
        probes[7] = true;
        this.upcASettings = new UpcASettings();
        probes[8] = true;
        this.upcESettings = new UpcESettings();
        probes[9] = true;
        this.dataMatrixSettings = new MsiPlesseySettings();
        probes[10] = true;
        this.code93Settings = new Code93Settings();
        probes[11] = true;
        this.pdf417Settings = new QrSettings();
        probes[12] = true;
        this.aztecSettings = new DataMatrixSettings();
        probes[13] = true;
        this.maxiCodeSettings = new MaxiCodeSettings();
        probes[14] = true;
        this.rssSettings = new RssSettings();
        probes[15] = true;
        this.qrCodeExtSettings = new QrCodeExtSettings();
        probes[16] = true;
        this.microQrSettings = new MicroQrSettings();
        probes[17] = true;
        this.gs1Settings = new Gs1Settings();
        probes[18] = true;
        this.hanXinSettings = new HanXinSettings();
        probes[19] = true;
        this.postalSettings = new PostalSettings();
        probes[20] = true;
        this.ocrSettings = new OcrSettings();
        probes[21] = true;
        this.pharmaSettings = new PharmaSettings();
        probes[22] = true;
        this.msiSettings = new MsiSettings();
        probes[23] = true;
        this.planetSettings = new PlanetSettings();
        probes[24] = true;
        this.plesseySettings = new Interleaved2of5Settings();
        probes[25] = true;
        this.telepenSettings = new TelepenSettings();
        probes[26] = true;
        this.chineseSettings = new ChecksumVerifySettings();
        probes[27] = true;
        this.aimSettings = new AimSettings();
        probes[28] = true;
        this.compositeSettings = new CompositeSettings();
        probes[29] = true;
        this.ean2Settings = new Ean2Settings();
        probes[30] = true;
        this.ean5Settings = new Ean5Settings();
        probes[31] = true;
        this.dotCodeSettings = new DotCodeSettings();
        probes[32] = true;
        this.trioptic39Settings = new Trioptic39Settings();
        probes[33] = true;
        this.codeOneSettings = new CodeOneSettings();
        probes[34] = true;
        this.grid2dSettings = new Grid2dSettings();
        probes[35] = true;
        this.sealedSettings = new SealedSettings();
        probes[36] = true;
        this.imageSettings = new ImageSettings();
        probes[37] = true;
        this.hardwareSettings = new HardwareSettings();
        this.context = context;
        this.scanner = cameraDecoder;
        probes[38] = true;
    }

    /**
     * Rewrites the decoder's whole setup in order: decode mode, beep, result delivery, every
     * symbology off, then each symbology in scanner.supportedSymbologies back on. Calling it again
     * repeats the full sequence.
     */
    @Override
    public void configure() {
        // probes and probes2 through probes7 all point at the same cached array, so the index
        // ranges per block (39–44, 45–52, 53–70, 71–80, 81–86, 87–92, 93–115) never overlap.
        boolean[] probes = coverageProbes();
        this.scanner.frameState = 1;
        probes[39] = true;
        // The resource string picks the beep: "2", "3" and "4" select beepTwo, beepThree and
        // beepFour, and any other text, such as "1" or "5", selects defaultBeep.
        String beepSound = this.context.getString(R.string.barcode_scan_beep_music);
        // checkInitialized is called before soundPlayer is read here, and again before beepEnabled
        // is written below.
        this.scanner.checkInitialized();
        ScannerState scannerState = this.scanner.soundPlayer;
        switch (beepSound) {
            case "2":
                scannerState.activeBeep = scannerState.beepTwo;
                break;
            case "3":
                scannerState.activeBeep = scannerState.beepThree;
                break;
            case "4":
                scannerState.activeBeep = scannerState.beepFour;
                break;
            default:
                scannerState.activeBeep = scannerState.defaultBeep;
                break;
        }
        probes[40] = true;
        // Single-code mode: clears the result regions and the multi-code results left from any
        // earlier configuration, then turns the beep on.
        CameraDecoder cameraDecoder = this.scanner;
        cameraDecoder.multiMode = false;
        cameraDecoder.resultRegions.clear();
        cameraDecoder.multiStrings.clear();
        cameraDecoder.multiResults.clear();
        probes[41] = true;
        CameraDecoder cameraDecoder2 = this.scanner;
        cameraDecoder2.checkInitialized();
        cameraDecoder2.beepEnabled = true;
        probes[42] = true;
        // Switch every symbology off first; the selected ones are enabled below.
        boolean[] probes2 = coverageProbes();
        probes2[93] = true;
        // Keys and values go unchanged to the static CameraDecoder.setNativeInt. Most writes in
        // this block send a constant 0; the exceptions take their values from rssSettings,
        // pharmaSettings, msiSettings, planetSettings and aimSettings, plus five fixed constants
        // further down. The whole block runs before the loop, so these writes are made even when
        // supportedSymbologies is null or empty.
        CameraDecoder.setNativeInt(157, 0);
        probes2[94] = true;
        CameraDecoder.setNativeInt(103, 0);
        // Key 219 follows rssSettings.enabled directly (true sends 1, false sends 0), independent
        // of whether any symbology is listed.
        CameraDecoder.setNativeInt(219, this.rssSettings.enabled ? 1 : 0);
        // Polarity maps INVERTED to -1, EITHER to 0 and NORMAL to 1. In each polarity and checksum
        // switch in this method an unlisted constant makes no call for that key, and a null enum
        // value makes the switch throw NullPointerException before any later write.
        switch (this.rssSettings.polarity) {
            case INVERTED:
                CameraDecoder.setNativeInt(211, -1);
                break;
            case EITHER:
                CameraDecoder.setNativeInt(211, 0);
                break;
            case NORMAL:
                CameraDecoder.setNativeInt(211, 1);
                break;
            default:
                break;
        }
        probes2[95] = true;
        CameraDecoder.setNativeInt(165, 0);
        CameraDecoder.setNativeInt(271, 0);
        probes2[96] = true;
        CameraDecoder.setNativeInt(164, 0);
        probes2[97] = true;
        CameraDecoder.setNativeInt(151, 0);
        probes2[98] = true;
        CameraDecoder.setNativeInt(141, 0);
        probes2[99] = true;
        CameraDecoder.setNativeInt(149, 0);
        probes2[100] = true;
        CameraDecoder.setNativeInt(158, 0);
        probes2[101] = true;
        CameraDecoder.setNativeInt(130, 0);
        // Keys 222 and 214 mirror the 219/211 pair, using pharmaSettings with the same 1/0 and
        // -1/0/1 mappings.
        CameraDecoder.setNativeInt(222, this.pharmaSettings.enabled ? 1 : 0);
        switch (this.pharmaSettings.polarity) {
            case INVERTED:
                CameraDecoder.setNativeInt(214, -1);
                break;
            case EITHER:
                CameraDecoder.setNativeInt(214, 0);
                break;
            case NORMAL:
                CameraDecoder.setNativeInt(214, 1);
                break;
            default:
                break;
        }
        probes2[102] = true;
        CameraDecoder.setNativeInt(152, 0);
        // Checksum maps DISABLED to 0, ENABLED to 1 and ENABLED_AND_STRIPPED to 2; the planet
        // (515), aim (517) and dotCode (514) switches use the same 0/1/2 mapping.
        switch (this.msiSettings.checksum) {
            case DISABLED:
                CameraDecoder.setNativeInt(518, 0);
                break;
            case ENABLED:
                CameraDecoder.setNativeInt(518, 1);
                break;
            case ENABLED_AND_STRIPPED:
                CameraDecoder.setNativeInt(518, 2);
                break;
            default:
                break;
        }
        probes2[103] = true;
        CameraDecoder.setNativeInt(163, 0);
        // planetSettings.digits is sent as stored; no range check is made here.
        CameraDecoder.setNativeInt(510, this.planetSettings.digits);
        switch (this.planetSettings.checksum) {
            case DISABLED:
                CameraDecoder.setNativeInt(515, 0);
                break;
            case ENABLED:
                CameraDecoder.setNativeInt(515, 1);
                break;
            case ENABLED_AND_STRIPPED:
                CameraDecoder.setNativeInt(515, 2);
                break;
            default:
                break;
        }
        probes2[104] = true;
        CameraDecoder.setNativeInt(161, 0);
        probes2[105] = true;
        CameraDecoder.setNativeInt(162, 0);
        switch (this.aimSettings.checksum) {
            case DISABLED:
                CameraDecoder.setNativeInt(517, 0);
                break;
            case ENABLED:
                CameraDecoder.setNativeInt(517, 1);
                break;
            case ENABLED_AND_STRIPPED:
                CameraDecoder.setNativeInt(517, 2);
                break;
            default:
                break;
        }
        probes2[106] = true;
        CameraDecoder.setNativeInt(146, 0);
        // These five keys get fixed literals that no settings field feeds, so changing them means
        // editing the numbers here.
        CameraDecoder.setNativeInt(243, 4);
        CameraDecoder.setNativeInt(245, 15);
        CameraDecoder.setNativeInt(244, 16);
        CameraDecoder.setNativeInt(246, 131070);
        CameraDecoder.setNativeInt(247, 1);
        probes2[107] = true;
        CameraDecoder.setNativeInt(142, 0);
        probes2[108] = true;
        CameraDecoder.setNativeInt(160, 0);
        probes2[109] = true;
        CameraDecoder.setNativeInt(144, 0);
        probes2[110] = true;
        CameraDecoder.setNativeInt(145, 0);
        CameraDecoder.setNativeInt(262, 0);
        probes2[111] = true;
        CameraDecoder.setNativeInt(156, 0);
        probes2[112] = true;
        CameraDecoder.setNativeInt(155, 0);
        probes2[113] = true;
        CameraDecoder.setNativeInt(154, 0);
        probes2[114] = true;
        CameraDecoder.setNativeInt(153, 0);
        probes2[115] = true;
        // probes[43] marks the end of the fixed block; probes[44] at the end marks that configure
        // finished.
        probes[43] = true;
        boolean[] probes3 = coverageProbes();
        // A null set is replaced by an empty one, so the loop body never runs and only the writes
        // above are made.
        Set<SymbologyType> set = this.scanner.supportedSymbologies;
        if (set == null) {
            set = new HashSet<>();
        }
        probes3[45] = true;
        Iterator<SymbologyType> it = set.iterator();
        probes3[46] = true;
        // Each element passes through four separate ordinal checks in turn. Their ordinal sets
        // {15,16}, {13,14}, {8,31,11,12} and {2,3,6,34,9,10,38,39} do not overlap, so one element
        // runs at most one branch; an ordinal outside them, such as 0 or 20, only marks probes.
        while (it.hasNext()) {
            SymbologyType next = it.next();
            probes3[47] = true;
            boolean[] probes4 = coverageProbes();
            // Dispatch is by enum ordinal, not by constant, so reordering or inserting
            // SymbologyType constants silently changes which settings get enabled. Ordinal 15
            // takes the code128Settings path and 16 the qrSettings path.
            int ordinal6 = next.ordinal();
            if (ordinal6 != 15) {
                if (ordinal6 == 16) {
                    // enabled is set on the shared settings object and nothing in configure sets
                    // it back, so it stays true after configure returns.
                    this.qrSettings.enabled = true;
                    probes4[88] = true;
                    // Each of these enable branches has one shape: its own key set to 1, companion
                    // int keys set to 0, and four boolean keys set to false. The ordinal-15 branch
                    // below uses keys one lower (117, 258, 280–292).
                    CameraDecoder.setNativeInt(118, 1);
                    CameraDecoder.setNativeInt(259, 0);
                    CameraDecoder.setNativeInt(251, 0);
                    CameraDecoder.setNativeBool(281, false);
                    CameraDecoder.setNativeBool(285, false);
                    CameraDecoder.setNativeBool(289, false);
                    CameraDecoder.setNativeBool(293, false);
                    probes4[89] = true;
                } else {
                    probes4[87] = true;
                    probes4[92] = true;
                }
            } else {
                this.code128Settings.enabled = true;
                probes4[90] = true;
                CameraDecoder.setNativeInt(117, 1);
                CameraDecoder.setNativeInt(258, 0);
                CameraDecoder.setNativeBool(280, false);
                CameraDecoder.setNativeBool(284, false);
                CameraDecoder.setNativeBool(288, false);
                CameraDecoder.setNativeBool(292, false);
                probes4[91] = true;
                probes4[92] = true;
            }
            probes3[48] = true;
            boolean[] probes5 = coverageProbes();
            int ordinal7 = next.ordinal();
            // Reads inverted: ordinal 13 takes the else path to ean8Settings (key 115) and 14 the
            // inner else to ean13Settings (key 116).
            if (ordinal7 != 13) {
                if (ordinal7 != 14) {
                    probes5[81] = true;
                } else {
                    this.ean13Settings.enabled = true;
                    probes5[84] = true;
                    CameraDecoder.setNativeInt(116, 1);
                    CameraDecoder.setNativeInt(207, 0);
                    CameraDecoder.setNativeInt(255, 0);
                    CameraDecoder.setNativeInt(257, 0);
                    CameraDecoder.setNativeBool(279, false);
                    CameraDecoder.setNativeBool(283, false);
                    CameraDecoder.setNativeBool(287, false);
                    CameraDecoder.setNativeBool(291, false);
                    probes5[85] = true;
                }
            } else {
                this.ean8Settings.enabled = true;
                probes5[82] = true;
                CameraDecoder.setNativeInt(115, 1);
                CameraDecoder.setNativeInt(250, 0);
                CameraDecoder.setNativeInt(254, 0);
                CameraDecoder.setNativeInt(256, 0);
                CameraDecoder.setNativeBool(278, false);
                CameraDecoder.setNativeBool(282, false);
                CameraDecoder.setNativeBool(286, false);
                CameraDecoder.setNativeBool(290, false);
                probes5[83] = true;
            }
            probes5[86] = true;
            probes3[49] = true;
            boolean[] probes6 = coverageProbes();
            int ordinal8 = next.ordinal();
            // Length sent for code 204; only even configured lengths replace the default of 8.
            int length = 8;
            // Ordinal 8 goes to codabarSettings, 31 to itfSettings, 11 to upcESettings and 12 to
            // upcASettings; any other ordinal only marks probes6[71].
            if (ordinal8 != 8) {
                if (ordinal8 != 31) {
                    if (ordinal8 != 11) {
                        if (ordinal8 != 12) {
                            probes6[71] = true;
                        } else {
                            this.upcASettings.enabled = true;
                            probes6[76] = true;
                            // Only two keys are written for upcASettings, both with the constant
                            // 1; no other field of it is read.
                            CameraDecoder.setNativeInt(112, 1);
                            CameraDecoder.setNativeInt(503, 1);
                            probes6[77] = true;
                        }
                    } else {
                        this.upcESettings.enabled = true;
                        probes6[78] = true;
                        // Same shape as the upcA branch, with keys 110 and 502.
                        CameraDecoder.setNativeInt(110, 1);
                        CameraDecoder.setNativeInt(502, 1);
                        probes6[79] = true;
                    }
                } else {
                    Code11Settings code11Settings = this.itfSettings;
                    code11Settings.stripCheck = true;
                    probes6[72] = true;
                    CameraDecoder.setNativeInt(140, 1);
                    CameraDecoder.setNativeInt(249, 0);
                    // Checksum maps Disabled to 0, Enabled1Digit to 1 and Enabled2Digit to 2 on
                    // key 239.
                    switch (code11Settings.checksum) {
                        case Code11PropertiesChecksum_Disabled:
                            CameraDecoder.setNativeInt(239, 0);
                            break;
                        case Code11PropertiesChecksum_Enabled1Digit:
                            CameraDecoder.setNativeInt(239, 1);
                            break;
                        case Code11PropertiesChecksum_Enabled2Digit:
                            CameraDecoder.setNativeInt(239, 2);
                            break;
                        default:
                            break;
                    }
                    probes6[73] = true;
                }
            } else {
                CodabarSettings codabarSettings = this.codabarSettings;
                // fullAscii is forced to true before the writes.
                codabarSettings.fullAscii = true;
                probes6[74] = true;
                CameraDecoder.setNativeInt(111, 1);
                CameraDecoder.setNativeInt(203, 0);
                // Key 261 gets the inverse of codabarSettings.enabled: enabled true sends 0, false
                // sends 1.
                CameraDecoder.setNativeInt(261, !codabarSettings.enabled ? 1 : 0);
                // minLength is sent as stored, with no range check here.
                CameraDecoder.setNativeInt(500, codabarSettings.minLength);
                // Checksum maps Disabled to 0, Enabled to 1 and EnabledStripCheckCharacter to 2 on
                // key 200.
                switch (codabarSettings.checksum) {
                    case CodabarPropertiesChecksum_Disabled:
                        CameraDecoder.setNativeInt(200, 0);
                        break;
                    case CodabarPropertiesChecksum_Enabled:
                        CameraDecoder.setNativeInt(200, 1);
                        break;
                    case CodabarPropertiesChecksum_EnabledStripCheckCharacter:
                        CameraDecoder.setNativeInt(200, 2);
                        break;
                    default:
                        break;
                }
                probes6[75] = true;
            }
            probes6[80] = true;
            probes3[50] = true;
            boolean[] probes7 = coverageProbes();
            int ordinal11 = next.ordinal();
            // Ordinal 2 goes to aztecSettings, 3 to pdf417Settings, 6 to code93Settings, 34 to
            // dataMatrixSettings, 9 to plesseySettings, 10 to code39Settings, 38 to
            // chineseSettings and 39 to dotCodeSettings; other ordinals only mark probes7[53].
            if (ordinal11 != 2) {
                if (ordinal11 != 3) {
                    if (ordinal11 != 6) {
                        if (ordinal11 != 34) {
                            if (ordinal11 != 9) {
                                if (ordinal11 != 10) {
                                    if (ordinal11 != 38) {
                                        if (ordinal11 != 39) {
                                            probes7[53] = true;
                                        } else {
                                            this.dotCodeSettings.enabled = true;
                                            probes7[66] = true;
                                            CameraDecoder.setNativeInt(148, 1);
                                            switch (this.dotCodeSettings.checksum) {
                                                case DISABLED:
                                                    CameraDecoder.setNativeInt(514, 0);
                                                    break;
                                                case ENABLED:
                                                    CameraDecoder.setNativeInt(514, 1);
                                                    break;
                                                case ENABLED_AND_STRIPPED:
                                                    CameraDecoder.setNativeInt(514, 2);
                                                    break;
                                                default:
                                                    break;
                                            }
                                            probes7[67] = true;
                                        }
                                    } else {
                                        ChecksumVerifySettings checksumVerifySettings = this.chineseSettings;
                                        // verify is forced to true; checksum then maps
                                        // Checksum_Disabled to 0, Checksum_Enabled to 1 and
                                        // Checksum_EnabledStripCheckCharacter to 2 on key 516.
                                        checksumVerifySettings.verify = true;
                                        probes7[68] = true;
                                        CameraDecoder.setNativeInt(147, 1);
                                        switch (checksumVerifySettings.checksum) {
                                            case Checksum_Disabled:
                                                CameraDecoder.setNativeInt(516, 0);
                                                break;
                                            case Checksum_Enabled:
                                                CameraDecoder.setNativeInt(516, 1);
                                                break;
                                            case Checksum_EnabledStripCheckCharacter:
                                                CameraDecoder.setNativeInt(516, 2);
                                                break;
                                            default:
                                                break;
                                        }
                                        probes7[69] = true;
                                    }
                                } else {
                                    Code39Settings code39Settings2 = this.code39Settings;
                                    code39Settings2.stripCheck = true;
                                    probes7[54] = true;
                                    CameraDecoder.setNativeInt(114, 1);
                                    // minLength is written before key 260 and the checksum; key
                                    // 202 uses the 0/1/2 mapping.
                                    CameraDecoder.setNativeInt(501, code39Settings2.minLength);
                                    CameraDecoder.setNativeInt(260, 0);
                                    switch (code39Settings2.checksum) {
                                        case Code39PropertiesChecksum_Disabled:
                                            CameraDecoder.setNativeInt(202, 0);
                                            break;
                                        case Code39PropertiesChecksum_Enabled:
                                            CameraDecoder.setNativeInt(202, 1);
                                            break;
                                        case Code39PropertiesChecksum_EnabledStripCheckCharacter:
                                            CameraDecoder.setNativeInt(202, 2);
                                            break;
                                        default:
                                            break;
                                    }
                                    probes7[55] = true;
                                }
                            } else {
                                Interleaved2of5Settings interleaved2of5Settings = this.plesseySettings;
                                interleaved2of5Settings.stripCheck = true;
                                probes7[64] = true;
                                CameraDecoder.setNativeInt(113, 1);
                                CameraDecoder.setNativeInt(296, 0);
                                // length is declared inside the loop, so it starts at 8 for every
                                // element. Only an even maxLength replaces it: 10 sends 10, 7
                                // sends 8, 0 sends 0, and -4 sends -4 because -4 % 2 is 0 in Java,
                                // while -3 % 2 is -1 and so sends 8.
                                int configuredLength = interleaved2of5Settings.maxLength;
                                if (configuredLength % 2 == 0) {
                                    length = configuredLength;
                                }
                                CameraDecoder.setNativeInt(204, length);
                                // Checksum maps Disabled to 0, Enabled to 1 and
                                // EnabledStripCheckCharacter to 2 on key 201, after key 204 is
                                // sent.
                                switch (interleaved2of5Settings.checksum) {
                                    case Interleaved2of5PropertiesChecksum_Disabled:
                                        CameraDecoder.setNativeInt(201, 0);
                                        break;
                                    case Interleaved2of5PropertiesChecksum_Enabled:
                                        CameraDecoder.setNativeInt(201, 1);
                                        break;
                                    case Interleaved2of5PropertiesChecksum_EnabledStripCheckCharacter:
                                        CameraDecoder.setNativeInt(201, 2);
                                        break;
                                    default:
                                        break;
                                }
                                probes7[65] = true;
                            }
                        } else {
                            MsiPlesseySettings msiPlesseySettings = this.dataMatrixSettings;
                            msiPlesseySettings.stripCheck = true;
                            probes7[56] = true;
                            CameraDecoder.setNativeInt(143, 1);
                            // digits is sent to key 511 as stored, before key 242 is zeroed.
                            CameraDecoder.setNativeInt(511, msiPlesseySettings.digits);
                            CameraDecoder.setNativeInt(242, 0);
                            // The only four-case checksum switch: Disabled 0, EnabledMod10 1,
                            // EnabledMod10_10 2, EnabledMod11_10 3, all on key 241.
                            switch (msiPlesseySettings.checksum) {
                                case MSIPlesseyPropertiesChecksum_Disabled:
                                    CameraDecoder.setNativeInt(241, 0);
                                    break;
                                case MSIPlesseyPropertiesChecksum_EnabledMod10:
                                    CameraDecoder.setNativeInt(241, 1);
                                    break;
                                case MSIPlesseyPropertiesChecksum_EnabledMod10_10:
                                    CameraDecoder.setNativeInt(241, 2);
                                    break;
                                case MSIPlesseyPropertiesChecksum_EnabledMod11_10:
                                    CameraDecoder.setNativeInt(241, 3);
                                    break;
                                default:
                                    break;
                            }
                            probes7[57] = true;
                        }
                    } else {
                        this.code93Settings.enabled = true;
                        probes7[58] = true;
                        CameraDecoder.setNativeInt(105, 1);
                        probes7[59] = true;
                    }
                } else {
                    QrSettings qrSettings = this.pdf417Settings;
                    qrSettings.active = true;
                    probes7[60] = true;
                    CameraDecoder.setNativeInt(102, 1);
                    if (qrSettings.active) {
                        CameraDecoder.setNativeInt(129, 1);
                        // Key 218 follows qrSettings.enabled, a field separate from the active
                        // flag set above.
                        CameraDecoder.setNativeInt(218, qrSettings.enabled ? 1 : 0);
                    } else {
                        CameraDecoder.setNativeInt(129, 0);
                        CameraDecoder.setNativeInt(218, 0);
                    }
                    // LightOnDark maps to -1, Either to 0 and DarkOnLight to 1, the same -1/0/1
                    // pattern as the rss and pharma keys.
                    switch (qrSettings.polarity) {
                        case QRPropertiesPolarity_LightOnDark:
                            CameraDecoder.setNativeInt(210, -1);
                            break;
                        case QRPropertiesPolarity_Either:
                            CameraDecoder.setNativeInt(210, 0);
                            break;
                        case QRPropertiesPolarity_DarkOnLight:
                            CameraDecoder.setNativeInt(210, 1);
                            break;
                        default:
                            break;
                    }
                    probes7[61] = true;
                }
            } else {
                DataMatrixSettings dataMatrixSettings = this.aztecSettings;
                dataMatrixSettings.active = true;
                probes7[62] = true;
                CameraDecoder.setNativeInt(101, 1);
                // Key 217 follows aztecSettings.enabled, not the active flag set just above, so an
                // ordinal-2 element with enabled false sends 0 here.
                CameraDecoder.setNativeInt(217, dataMatrixSettings.enabled ? 1 : 0);
                CameraDecoder.setNativeInt(225, 0);
                // Cases are listed in a different order, but the mapping matches the others:
                // DarkOnLight 1, LightOnDark -1, Either 0.
                switch (dataMatrixSettings.polarity) {
                    case DataMatrixPropertiesPolarity_DarkOnLight:
                        CameraDecoder.setNativeInt(209, 1);
                        break;
                    case DataMatrixPropertiesPolarity_LightOnDark:
                        CameraDecoder.setNativeInt(209, -1);
                        break;
                    case DataMatrixPropertiesPolarity_Either:
                        CameraDecoder.setNativeInt(209, 0);
                        break;
                    default:
                        break;
                }
                probes7[63] = true;
            }
            probes7[70] = true;
            probes3[51] = true;
        }
        // Reached once the loop ends, including when the set is empty.
        probes3[52] = true;
        probes[44] = true;
    }

    // Coverage probe array, created on first use.
    public static boolean[] coverageProbes() {
        boolean[] probes = coverageData;
        if (probes == null) {
            probes = Offline.getProbes(-7917269298422359893L,
                    "com/am/feature/identify/barcodescanner/model/infrastucture/BarcodeScannerConfigurator", 116);
            coverageData = probes;
        }
        return probes;
    }
}

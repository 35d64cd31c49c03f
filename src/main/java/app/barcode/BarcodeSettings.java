/*
 * Holds per-symbology barcode options as small nested classes and enums, most of them plain field
 * containers with default values and no behavior. The public static g_defaultChecksum is shared
 * mutable state. ChecksumHolder, ChecksumFlagSettings, ChecksumVerifySettings, DecodeSettings and
 * EncodeSettings copy it when an instance is created, so reassigning it affects only instances
 * made afterwards. QrSettings is the one class that talks to the decoder. Its loadSettings reads
 * integer preferences from the private SharedPreferences file "CDSDK_Settings" and pushes them
 * into CameraDecoder through setNativeBool and setNativeInt, keyed by numeric identifiers,
 * converting polarity through polarityToInt.
 */
package app.barcode;

import android.content.Context;
import camera.internal.CameraDecoder;
import com.camera.barcode.settings.Polarity;

public final class BarcodeSettings {
    /**
     * Read only at construction or field-initialization time, so each instance keeps the value
     * that was current when it was created. Being public and non-final, any code can reassign it.
     */
    public static ChecksumMode g_defaultChecksum = ChecksumMode.Checksum_Disabled;

    /**
     * The general checksum mode used by the shared holder classes. The Codabar, Interleaved 2 of 5
     * and Code 39 enums below repeat its three states, while Code 11 and MSI Plessey instead
     * choose among check digit schemes.
     */
    static public enum ChecksumMode {
        Checksum_Disabled,           //!< Checksum disabled
        Checksum_Enabled,            //!< Checksum enabled
        Checksum_EnabledStripCheckCharacter //!< Checksum enabled, strip check character
    }

    static public enum CodabarChecksum {
        CodabarPropertiesChecksum_Disabled,           //!< Checksum disabled
        CodabarPropertiesChecksum_Enabled,            //!< Checksum enabled
        CodabarPropertiesChecksum_EnabledStripCheckCharacter //!< Checksum enabled, strip check character
    }

    static public enum Interleaved2of5Checksum {
        Interleaved2of5PropertiesChecksum_Disabled,           //!< Checksum disabled
        Interleaved2of5PropertiesChecksum_Enabled,            //!< Checksum enabled
        Interleaved2of5PropertiesChecksum_EnabledStripCheckCharacter //!< Checksum enabled, strip check character
    }

    static public enum Code11Checksum {
        Code11PropertiesChecksum_Disabled,
        Code11PropertiesChecksum_Enabled1Digit,
        Code11PropertiesChecksum_Enabled2Digit
    }

    static public enum MsiPlesseyChecksum {
        MSIPlesseyPropertiesChecksum_Disabled,
        MSIPlesseyPropertiesChecksum_EnabledMod10,
        MSIPlesseyPropertiesChecksum_EnabledMod10_10,
        MSIPlesseyPropertiesChecksum_EnabledMod11_10
    }

    static public enum Code39Checksum {
        Code39PropertiesChecksum_Disabled,
        Code39PropertiesChecksum_Enabled,                 /* Enable the symbol check character.                         */
        Code39PropertiesChecksum_EnabledStripCheckCharacter               /* Enable the symbol check character and strip it.                          */
    }

    static public class ChecksumHolder {
        public ChecksumMode checksum;

        public ChecksumHolder() {
            // Copies the current global default, so a later change to g_defaultChecksum leaves
            // this holder unchanged; the two constructors below follow the same rule.
            checksum = g_defaultChecksum;
        }
    }

    // Here all the common specialized structs
    static public class ChecksumFlagSettings {
        public ChecksumMode checksum;
        public boolean stripCheck;

        public ChecksumFlagSettings() {
            this.checksum = g_defaultChecksum;
            this.stripCheck = false;
        }
    }

    static public class ChecksumVerifySettings {
        public ChecksumMode checksum;
        public boolean verify;

        public ChecksumVerifySettings() {
            this.checksum = g_defaultChecksum;
            this.verify = false;
        }
    }

    static public class CodablockFSettings {
    }

    static public class PlanetSettings {
    }

    static public class PostnetSettings {
    }

    static public class RoyalMailSettings {
    }

    static public class PharmacodeSettings {
    }

    static public class Code16kSettings {
    }

    public enum GoCodePolarity {
        GoCodePropertiesPolarity_DarkOnLight,
        GoCodePropertiesPolarity_LightOnDark,
        GoCodePropertiesPolarity_Either
    }

    public static class DotCodeSettings {
    }

    public static class HanXinSettings {
    }

    public static class GoCodeSettings {
        public boolean flag = false;
    }

    public static class Gs1DataBarSettings {
        public boolean flag = false;
    }

    public static class TriopticSettings {
        public boolean flag = false;
    }

    public static class TelepenSettings {
        public boolean flag = false;
    }

    public static class CompositeSettings {
        public boolean flag = false;
    }

    public static class Code32Settings {
        public boolean flag = false;
    }

    // Specialized structs
    public static class FlagSettings {
    }

    public static class DecodeSettings {
        public ChecksumMode checksum = g_defaultChecksum;
        public int digits = 1;
    }

    public static class EncodeSettings {
        public ChecksumMode checksum = g_defaultChecksum;
    }

    public static class TriStateFlag {
        public boolean flag = false;
    }

    // Symbology specific classes
    public static class UpcASettings {
        public boolean enabled = false;
    }

    public static class UpcESettings {
    }

    public static class Ean13Settings {
        public boolean enabled = false;
    }

    public static class Ean8Settings {
        public boolean enabled = false;
    }

    public static class Code128Settings {
        public boolean enabled = false;
    }

    public static class Code11Settings {
        public Code11Checksum checksum = Code11Checksum.Code11PropertiesChecksum_Disabled;
        public boolean stripCheck = false;
    }

    public static class MsiPlesseySettings {
        /**
         * Starts with checksum disabled, no stripping and digits set to 1, matching the
         * DecodeSettings defaults but using an MSI Plessey-specific scheme enum.
         */
        public MsiPlesseyChecksum checksum = MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_Disabled;
        public boolean stripCheck = false;
        public int digits = 1;
    }

    public static class Pdf417Settings {
    }

    public static class ItfSettings {
    }

    public static class RssSettings {
        public boolean enabled = false;
        public Polarity polarity = Polarity.NORMAL;
    }

    public enum AztecPolarity {
        AztecPropertiesPolarity_DarkOnLight,
        AztecPropertiesPolarity_LightOnDark,
        AztecPropertiesPolarity_Either
    }

    public static class AztecSettings {
        /**
         * Aztec, Grid Matrix, QR and Data Matrix default to enabled with either polarity accepted.
         * The linear symbologies that carry an enabled flag default to disabled, with Code 39 as
         * the one exception.
         */
        public boolean enabled = true;

        public AztecPolarity polarity = AztecPolarity.AztecPropertiesPolarity_Either;
    }

    public enum GridMatrixPolarity {
        GridMatrixPropertiesPolarity_DarkOnLight,
        GridMatrixPropertiesPolarity_LightOnDark,
        GridMatrixPropertiesPolarity_Either
    }

    public static class GridMatrixSettings {
        public boolean enabled = true;

        public GridMatrixPolarity polarity = GridMatrixPolarity.GridMatrixPropertiesPolarity_Either;
    }

    public enum QrPolarity {
        QRPropertiesPolarity_DarkOnLight,
        QRPropertiesPolarity_LightOnDark,
        QRPropertiesPolarity_Either
    }

    public static class QrSettings {
        public boolean active = false;
        public boolean enabled = true;
        public boolean mirrored = false;
        public QrPolarity polarity = QrPolarity.QRPropertiesPolarity_Either;

        /**
         * Each call re-reads the preferences and writes straight to the native decoder; the
         * object's own fields are neither read nor updated. A non-null Context is required, and
         * the call can be repeated after preferences change. Missing keys read as 0.
         */
        public void loadSettings(Context context)  {
            //QR
            CameraDecoder.setNativeBool(102, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_QR_ENABLE", 0) == 1);
            // Booleans are stored as ints in the preferences. For these three flags only the value
            // 1 counts as true, so a missing key (default 0) or any other number sends false.
            CameraDecoder.setNativeBool(129, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_QR_Model1", 0) == 1);
            CameraDecoder.setNativeBool(218, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_QR_Polarity", 0) == 1);

            //QR Mirror
            int mirrored_value = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_QR_Mirror", 0);
            // Starts at Either so that a stored value outside -1, 0 and 1 falls through the switch
            // unchanged and ends up sent as 0.
            QrPolarity mirror_setting = QrPolarity.QRPropertiesPolarity_Either;
            switch (mirrored_value) {
                case -1:
                    mirror_setting = QrPolarity.QRPropertiesPolarity_LightOnDark;
                    break;
                case 0:
                    mirror_setting = QrPolarity.QRPropertiesPolarity_Either;
                    break;
                case 1:
                    mirror_setting = QrPolarity.QRPropertiesPolarity_DarkOnLight;
                    break;
            }
            // Round trip example: a stored 1 becomes DarkOnLight, which polarityToInt turns back
            // into 1, and a stored -1 returns as -1. A stored 5 keeps Either and sends 0.
            CameraDecoder.setNativeInt(210, polarityToInt(mirror_setting));
            }

        /**
         * Declared final, so subclasses cannot change the mapping that loadSettings relies on to
         * send polarity to the decoder.
         */
        public final int polarityToInt(QrPolarity polarity)
        {
            // A null polarity throws NullPointerException at the switch rather than reaching the
            // default branch. Any non-null value without its own case shares Either's result of 0.
            switch (polarity) {
                case QRPropertiesPolarity_DarkOnLight:
                    return  1;
                case QRPropertiesPolarity_LightOnDark:
                    return -1;
                case QRPropertiesPolarity_Either:
                default:
                    return  0;
            }
        }
    }

    public enum DataMatrixPolarity {
        DataMatrixPropertiesPolarity_DarkOnLight,
        DataMatrixPropertiesPolarity_LightOnDark,
        DataMatrixPropertiesPolarity_Either
    }

    public static class DataMatrixSettings {
        /**
         * Same shape as QrSettings minus the preference loader; active, enabled and mirrored are
         * plain flags with their defaults.
         */
        public boolean active = false;
        public boolean enabled = true;
        public boolean mirrored = false;

        public DataMatrixPolarity polarity = DataMatrixPolarity.DataMatrixPropertiesPolarity_Either;
    }

    public static class CodabarSettings {
        public CodabarChecksum checksum = CodabarChecksum.CodabarPropertiesChecksum_Disabled;
        public boolean stripCheck = false;
        /**
         * Codabar defaults to a minimum length of 4 and Code 39 to 1, while Interleaved 2 of 5
         * instead carries a maximum length of 8.
         */
        public int minLength = 4;
        public boolean fullAscii = false;
        public boolean enabled = false;
    }

    public static class Interleaved2of5Settings {
        public Interleaved2of5Checksum checksum = Interleaved2of5Checksum.Interleaved2of5PropertiesChecksum_Disabled;
        public boolean stripCheck = false;
        public int maxLength = 8;
    }

    public static class Code39Settings {
        public Code39Checksum checksum = Code39Checksum.Code39PropertiesChecksum_Disabled;
        public boolean fullAscii = false;
        public boolean enabled = true;
        public int minLength = 1;
        public boolean stripCheck = false;
    }
}

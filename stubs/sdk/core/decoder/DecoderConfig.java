// Stand-in for the barcode decoder SDK's configuration enums (sdk.core.decoder.DecoderConfig, part
// of the licensed decoder SDK; not served by any registry), in the order that the app's switch
// tables (com.quasavex.util.EnumSwitchMap) index them.
package sdk.core.decoder;

public final class DecoderConfig {

    private DecoderConfig() {
    }

    /** Direct part marking modes. */
    public enum DpmMode {
        CD_DPM_Disabled,
        CD_DPM_DarkOnLight,
        CD_DPM_LightOnDark,
        CD_DPM_LaserChemEtch
    }

    /** Decoder tuning; the first, the decoder's normal mode, has no special handling. */
    public enum PerformanceType {
        CD_PerformanceType_Normal,
        CD_PerformanceType_LOW_CONTRAST,
        CD_PerformanceType_MULTICODE,
        CD_PerformanceType_DPM,
        CD_PerformanceType_PARSE_DL,
        CD_PerformanceType_PARSE_GS1,
        CD_PerformanceType_PARSE_UDI
    }
}

/*
 * Builds four int tables once, when the class is initialized, one each for DpmMode,
 * PerformanceType, SymbologyType and Resolution, turning a slot position into a small positive
 * case label. Each table is allocated at a fixed literal length and filled slot by slot, using
 * literal indices and labels. Every store sits in its own try block that first reads the matching
 * enum constant. If that constant does not exist at run time, the NoSuchFieldError is swallowed
 * and just that one slot keeps its default 0, while later slots are still filled. Every label
 * written is at least 1, so a 0 entry stays distinct from every real label.
 */
package com.quasavex.util;

import camera.api.Resolution;
import sdk.core.decoder.DecoderConfig;
import sdk.core.symbology.SymbologyType;

/**
 * Lookup tables that map enum constants to the case labels of the
 * switch statements in {@link Utilities}.
 */
public class EnumSwitchMap {
    /**
     * Indexed by slot 0 to 3 and holding labels 1 to 4 in the same order; for example, slot 2
     * (CD_DPM_LightOnDark) holds 3. The final modifier fixes only the array reference, so the
     * elements themselves can be written by any code that can see this public field.
     */
    public static final int[] $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode;
    /**
     * Seven slots, but only slots 1 to 6 are written below, each with a label equal to its index.
     * Slot 0 keeps the default 0, a value that matches none of the labels 1 to 6.
     */
    public static final int[] $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType;
    /**
     * Ninety slots, each written exactly once below with a distinct label from 1 to 90. Labels
     * follow the order of the try blocks, but slot indices do not always rise with them, as in the
     * Code128 and DB14 composite groups and the EAN13 and EAN8 composite groups.
     */
    public static final int[] $SwitchMap$sdk$core$symbology$SymbologyType;
    /**
     * Four slots for the Resolution constants, holding labels 1 to 4 in the order listed, from
     * 3840x2160 down to 640x480.
     */
    public static final int[] $SwitchMap$sdk$core$camera$Resolution;

    static {
        // Calling the static values() forces the DpmMode enum to be loaded and initialized before
        // any of its constants is read below; the returned array is discarded.
        DecoderConfig.DpmMode.values();
        // The length of 4 is a fixed literal and the writes below use indices 0 to 3. A shorter
        // array would throw ArrayIndexOutOfBoundsException, which none of the catch blocks
        // handles, so the class would fail to initialize.
        $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode = new int[4];
        // Pattern repeated for every slot: the constant is read before the store, so if the field
        // is absent at run time the NoSuchFieldError skips the store and the slot stays 0. Because
        // each slot has its own try, one missing constant never blocks the others.
        try {
            DecoderConfig.DpmMode mode = DecoderConfig.DpmMode.CD_DPM_Disabled;
            // Slot 0 gets label 1, and the next three blocks write slots 1, 2 and 3 with labels 2,
            // 3 and 4.
            $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DecoderConfig.DpmMode mode = DecoderConfig.DpmMode.CD_DPM_DarkOnLight;
            $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DecoderConfig.DpmMode mode = DecoderConfig.DpmMode.CD_DPM_LightOnDark;
            $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode[2] = 3;
        } catch (NoSuchFieldError e) {}
        // CD_DPM_LaserChemEtch fills the last slot, index 3, so every DpmMode slot ends nonzero
        // unless one of the four constants is missing at run time.
        try {
            DecoderConfig.DpmMode mode = DecoderConfig.DpmMode.CD_DPM_LaserChemEtch;
            $SwitchMap$sdk$core$decoder$DecoderConfig$DpmMode[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The same loading step as for DpmMode, here for PerformanceType before its table is
        // built.
        DecoderConfig.PerformanceType.values();
        // A length of 7 is just enough for index 6, the highest slot written below.
        $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType = new int[7];
        // The first write targets slot 1, not 0. Since nothing writes slot 0, a lookup there
        // returns 0.
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_LOW_CONTRAST;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_MULTICODE;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[2] = 2;
        } catch (NoSuchFieldError e) {}
        // CD_PerformanceType_DPM takes slot 3 with label 3, keeping label equal to index
        // throughout this table.
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_DPM;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_PARSE_DL;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_PARSE_GS1;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[5] = 5;
        } catch (NoSuchFieldError e) {}
        // Last PerformanceType entry: slot 6 with label 6, the final index that the length of 7
        // allows.
        try {
            DecoderConfig.PerformanceType type = DecoderConfig.PerformanceType.CD_PerformanceType_PARSE_UDI;
            $SwitchMap$sdk$core$decoder$DecoderConfig$PerformanceType[6] = 6;
        } catch (NoSuchFieldError e) {}
        // Loads and initializes SymbologyType before its table, the largest of the four, is
        // filled.
        SymbologyType.values();
        // A length of 90 is the highest index written, 89 for SymbologyType_TLC39, plus one.
        $SwitchMap$sdk$core$symbology$SymbologyType = new int[90];
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Undefined;
            // Through slot 70, each label is one more than its slot: SymbologyType_Undefined at
            // slot 0 gets 1, SymbologyType_GC at slot 1 gets 2, and so on up to slot 70 with label
            // 71.
            $SwitchMap$sdk$core$symbology$SymbologyType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_GC;
            $SwitchMap$sdk$core$symbology$SymbologyType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataMatrix;
            $SwitchMap$sdk$core$symbology$SymbologyType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_QR;
            $SwitchMap$sdk$core$symbology$SymbologyType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Aztec;
            $SwitchMap$sdk$core$symbology$SymbologyType[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_MC;
            $SwitchMap$sdk$core$symbology$SymbologyType[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_PDF417;
            $SwitchMap$sdk$core$symbology$SymbologyType[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_MPDF;
            $SwitchMap$sdk$core$symbology$SymbologyType[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code39;
            $SwitchMap$sdk$core$symbology$SymbologyType[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Interleaved2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Codabar;
            $SwitchMap$sdk$core$symbology$SymbologyType[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code128;
            $SwitchMap$sdk$core$symbology$SymbologyType[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code93;
            $SwitchMap$sdk$core$symbology$SymbologyType[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCE;
            $SwitchMap$sdk$core$symbology$SymbologyType[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN13;
            $SwitchMap$sdk$core$symbology$SymbologyType[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN8;
            $SwitchMap$sdk$core$symbology$SymbologyType[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DB14;
            $SwitchMap$sdk$core$symbology$SymbologyType[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarStacked;
            $SwitchMap$sdk$core$symbology$SymbologyType[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarLimited;
            $SwitchMap$sdk$core$symbology$SymbologyType[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpanded;
            $SwitchMap$sdk$core$symbology$SymbologyType[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpandedStacked;
            $SwitchMap$sdk$core$symbology$SymbologyType[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_HanXin;
            $SwitchMap$sdk$core$symbology$SymbologyType[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_QRMicro;
            $SwitchMap$sdk$core$symbology$SymbologyType[26] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_QRModel1;
            $SwitchMap$sdk$core$symbology$SymbologyType[27] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CustomNC;
            $SwitchMap$sdk$core$symbology$SymbologyType[28] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Custom02;
            $SwitchMap$sdk$core$symbology$SymbologyType[29] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Extended;
            // Slot 30 holds 31, so within this run a constant's label can be checked by adding one
            // to its slot.
            $SwitchMap$sdk$core$symbology$SymbologyType[30] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code11;
            $SwitchMap$sdk$core$symbology$SymbologyType[31] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code32;
            $SwitchMap$sdk$core$symbology$SymbologyType[32] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Plessy;
            $SwitchMap$sdk$core$symbology$SymbologyType[33] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_MSIPlessy;
            $SwitchMap$sdk$core$symbology$SymbologyType[34] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Telepen;
            $SwitchMap$sdk$core$symbology$SymbologyType[35] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Trioptic;
            $SwitchMap$sdk$core$symbology$SymbologyType[36] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Pharmacode;
            $SwitchMap$sdk$core$symbology$SymbologyType[37] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Matrix2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[38] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Straight2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[39] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code49;
            // Slot 40 holds label 41. The run from slot 0 to slot 70 has no gaps, which is why a
            // single offset of one describes all of it.
            $SwitchMap$sdk$core$symbology$SymbologyType[40] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Codr16k;
            $SwitchMap$sdk$core$symbology$SymbologyType[41] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CodablockF;
            $SwitchMap$sdk$core$symbology$SymbologyType[42] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_USPSPostnet;
            $SwitchMap$sdk$core$symbology$SymbologyType[43] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_USPSPlanet;
            $SwitchMap$sdk$core$symbology$SymbologyType[44] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_USPSIntelligentMail;
            $SwitchMap$sdk$core$symbology$SymbologyType[45] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_AustraliaPost;
            $SwitchMap$sdk$core$symbology$SymbologyType[46] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DutchPost;
            $SwitchMap$sdk$core$symbology$SymbologyType[47] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_JapanMail;
            $SwitchMap$sdk$core$symbology$SymbologyType[48] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_RoyalMail;
            $SwitchMap$sdk$core$symbology$SymbologyType[49] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPU;
            $SwitchMap$sdk$core$symbology$SymbologyType[50] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_KoreaPost;
            $SwitchMap$sdk$core$symbology$SymbologyType[51] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_HongKong2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[52] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_NEC2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[53] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_IATA2of5;
            $SwitchMap$sdk$core$symbology$SymbologyType[54] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_CanadaPost;
            $SwitchMap$sdk$core$symbology$SymbologyType[55] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Pro1;
            $SwitchMap$sdk$core$symbology$SymbologyType[56] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_BC412;
            $SwitchMap$sdk$core$symbology$SymbologyType[57] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_GridMatrix;
            $SwitchMap$sdk$core$symbology$SymbologyType[58] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarStacked_CCA;
            // From here, the DataBar composite variants take slots 59 to 70 in groups of three
            // (CCA, CCB, then CCC), each still labelled slot plus one.
            $SwitchMap$sdk$core$symbology$SymbologyType[59] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarStacked_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[60] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarStacked_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[61] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarLimited_CCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[62] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarLimited_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[63] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarLimited_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[64] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpanded_CCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[65] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpanded_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[66] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpanded_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[67] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpandedStacked_CCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[68] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpandedStacked_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[69] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DataBarExpandedStacked_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[70] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code128_CCA;
            // The slot-plus-one rule stops here. SymbologyType_Code128_CCA is written at slot 74
            // yet gets label 72, because labels keep counting in block order while the slot index
            // jumps ahead.
            $SwitchMap$sdk$core$symbology$SymbologyType[74] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code128_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[75] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_Code128_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[76] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DB14_CCA;
            // SymbologyType_DB14_CCA fills slot 71 with label 75. Slots 71 to 73 thus receive
            // labels 75 to 77, while slots 74 to 76 above received 72 to 74, so slots 71 to 76 are
            // each written exactly once.
            $SwitchMap$sdk$core$symbology$SymbologyType[71] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DB14_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[72] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_DB14_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[73] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCA_CCA;
            // Slot plus one applies again: SymbologyType_UPCA_CCA at slot 77 gets 78, and this
            // continues through the UPCE composites to slot 82 with label 83.
            $SwitchMap$sdk$core$symbology$SymbologyType[77] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCA_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[78] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCA_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[79] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCE_CCA;
            $SwitchMap$sdk$core$symbology$SymbologyType[80] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCE_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[81] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_UPCE_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[82] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN13_CCA;
            // Second crossover: the EAN13 composites take slots 86 to 88 with labels 84 to 86, and
            // the EAN8 composites below take slots 83 to 85 with labels 87 to 89.
            $SwitchMap$sdk$core$symbology$SymbologyType[86] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN13_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[87] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN13_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[88] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN8_CCA;
            // Slot 83 is the lowest of the six slots 83 to 88. Between the EAN13 and EAN8 groups,
            // each of those slots is written exactly once.
            $SwitchMap$sdk$core$symbology$SymbologyType[83] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN8_CCB;
            $SwitchMap$sdk$core$symbology$SymbologyType[84] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_EAN8_CCC;
            $SwitchMap$sdk$core$symbology$SymbologyType[85] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            SymbologyType symbology = SymbologyType.SymbologyType_TLC39;
            // Final SymbologyType entry: slot 89 with label 90, where both the index and the label
            // reach their maximum, which ties the array length of 90 to this block.
            $SwitchMap$sdk$core$symbology$SymbologyType[89] = 90;
        } catch (NoSuchFieldError e) {}
        // Loads Resolution before its table is built. This call sits outside any try block, so an
        // error from loading the Resolution class would not be a NoSuchFieldError and would not be
        // absorbed by any catch here.
        Resolution.values();
        // Four slots, one per listed resolution, at indices 0 to 3.
        $SwitchMap$sdk$core$camera$Resolution = new int[4];
        try {
            Resolution resolution = Resolution.Resolution_3840x2160;
            // Slot 0 for Resolution_3840x2160 gets label 1. Labels then rise by one per block as
            // the listed resolution falls.
            $SwitchMap$sdk$core$camera$Resolution[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Resolution resolution = Resolution.Resolution_1920x1080;
            $SwitchMap$sdk$core$camera$Resolution[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Resolution resolution = Resolution.Resolution_1280x720;
            $SwitchMap$sdk$core$camera$Resolution[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Resolution resolution = Resolution.Resolution_640x480;
            // Resolution_640x480 closes the table at slot 3 with label 4. With this store the
            // static initializer ends, and all four tables are filled, with any constant missing
            // at run time left as 0.
            $SwitchMap$sdk$core$camera$Resolution[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Bridges saved barcode-decoder settings and the native decoder. Each setting pairs a preference
 * key with a numeric property id and sends the same value to CameraDecoder.setNativeInt or
 * setNativeBool. syncSymbologySettings walks a bit mask in which bit i selects one symbology. For
 * each selected symbology it either replays saved values from the CDSDK_Settings preferences or
 * writes defaults through SettingsStore, then returns the selected SymbologyType set;
 * symbologyTypeFromMask maps the single-bit value 1 << i back to the same symbology.
 * applySymbologySetting handles one property change per call, keyed by its id as a decimal string,
 * while the remaining static helpers build direct byte buffers, translate license codes and DPM
 * names, and pick or orient camera preview sizes.
 */
package com.quasavex.util;

import android.content.Context;
import android.hardware.Camera;
import android.os.Environment;

import app.barcode.BarcodeSettings;
import sdk.core.symbology.SymbologyType;
import app.license.LicenseStatus;
import camera.api.CameraController;
import camera.api.Resolution;
import camera.internal.CameraDecoder;
import scanner.sdk.common.PreviewSize;
import scanner.sdk.common.SettingsStore;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Generic utility functions
 */
public class Utilities
{
    /**
     * Uses CameraDecoder's simple class name rather than this class's, so log lines tagged with it
     * group under the decoder.
     */
    public static final String LOG_TAG = CameraDecoder.class.getSimpleName();
    /**
     * Resolved once, when the class is first loaded; being static final, it keeps that directory
     * for the life of the process.
     */
    public static final File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * Built by joining the directory path, a slash and the file name into one string; constructing
     * a java.io.File does not touch the disk, so the file may or may not exist.
     */
    public static final File licenseFile = new File(externalStorageDir + "/LicenseFile.v2c");

    /**
     * Takes a mask in which bit i, counting from 0 at the least significant end, selects one
     * symbology; bits 0 to 26 have cases. For each selected bit it either replays the saved values
     * for that symbology into the native decoder (restoreSettings true) or resets its saved keys
     * and native properties to defaults (false). The returned set follows the mask alone, not the
     * stored enable flags, so a symbology whose saved Enable value is 0 is still added. Example:
     * symbologies 9 (binary 1001) yields Code11 and MSIPlessy.
     */
    public static HashSet<SymbologyType> syncSymbologySettings(Context context, int symbologies, boolean restoreSettings)
    {
        HashSet<SymbologyType> temp = new HashSet<>();
        // Scratch flag shared by every case for the value just read; each branch assigns it before
        // using it, so its initial true never reaches the decoder.
        boolean enabled = true;

        int inc = 0;
        int enabledSymbologies = symbologies;

        // which symbologies are enabled
        String symPropery = Integer.toBinaryString(enabledSymbologies);

        // The bound is the length of the binary string, one past the highest set bit, so no higher
        // bit is tested. For 0 the string is "0", giving one pass with nothing set and an empty
        // result; a negative mask gives 32 digits, so bits 27 to 31 are tested but match no case
        // and are ignored.
        while (inc < symPropery.length())
        {
            // isBitSet shifts 1 left by inc, so this pass checks the symbology at position inc;
            // the switch below then dispatches on the bit position, not on the mask value.
            if (isBitSet(enabledSymbologies, inc) == true)
            {
                // Positions with no case, those above 26, pass through the switch without any
                // effect.
                switch (inc)
                {
                    case 0:
                        temp.add(SymbologyType.SymbologyType_Code11);

                        // Starts at Disabled, and this switch has no default branch, so a stored
                        // checksum outside 0 to 2 leaves Disabled in place.
                        BarcodeSettings.Code11Checksum checksum = BarcodeSettings.Code11Checksum.Code11PropertiesChecksum_Disabled;
                        if (restoreSettings == true)
                        {
                            // Reads the CDSDK_Settings preferences file directly and counts only a
                            // stored 1 as on; a missing key reads as 0 and so as off.
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Code11_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(140, enabled);

                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Code11_StripChecksum", 0) == 1);
                            CameraDecoder.setNativeBool(249, enabled);

                            switch (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Code11_Checksum", 0))
                            {
                                case 0:
                                    checksum = BarcodeSettings.Code11Checksum.Code11PropertiesChecksum_Disabled;
                                    break;
                                case 1:
                                    checksum = BarcodeSettings.Code11Checksum.Code11PropertiesChecksum_Enabled1Digit;
                                    break;
                                case 2:
                                    checksum = BarcodeSettings.Code11Checksum.Code11PropertiesChecksum_Enabled2Digit;
                                    break;
                            }
                            // The decoder receives the enum ordinal, so the declared order of the
                            // Code11Checksum constants decides the number sent; reordering them
                            // changes what property 239 gets.
                            CameraDecoder.setNativeInt(239, checksum.ordinal());
                        }
                        else
                        {
                            // Reset path: each saved key is written through SettingsStore and the
                            // matching native property is set to the same default, so the two stay
                            // in step. These calls use setNativeInt with 0 rather than
                            // setNativeBool.
                            SettingsStore.putInt(context, "CDSDK_SYM_Code11_Enable", 0);
                            CameraDecoder.setNativeInt(140, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code11_StripChecksum", 0);
                            CameraDecoder.setNativeInt(249, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code11_Checksum", 0);
                            CameraDecoder.setNativeInt(239, 0);
                        }
                        break;
                    case 1:
                        temp.add(SymbologyType.SymbologyType_Code32);

                        if (restoreSettings == true)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Code32_Enable", 0) == 1);

                            // Only the enable flag is kept for this symbology; the same single-key
                            // pattern repeats for Plessey, Telepen, Code49, CodablockF and the
                            // postal types below.
                            CameraDecoder.setNativeBool(141, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Code32_Enable", 0);
                            CameraDecoder.setNativeInt(141, 0);
                        }
                        break;
                    case 2:
                        temp.add(SymbologyType.SymbologyType_Plessy);

                        if (restoreSettings == true)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Plessey_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(142, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Plessey_Enable", 0);
                            CameraDecoder.setNativeInt(142, 0);
                        }
                        break;
                    case 3:
                        temp.add(SymbologyType.SymbologyType_MSIPlessy);

                        // Same fallback as Code11: the switch below has no default, so a stored
                        // checksum outside 0 to 3 leaves Disabled.
                        BarcodeSettings.MsiPlesseyChecksum msiPlesseyChecksum = BarcodeSettings.MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_Disabled;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_MSIPlessey_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(143, enabled);

                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_MSIPlessey_StripChecksum", 0) == 1);
                            CameraDecoder.setNativeBool(242, enabled);

                            // Minimum length falls back to 1 when the key is missing, the same
                            // value the reset branch writes, so a missing key and a reset give the
                            // decoder the same value.
                            int mincharlength = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_MSIPlessey_MinimumLength", 1);
                            CameraDecoder.setNativeInt(511, mincharlength);

                            int check = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_MSIPlessey_Checksum", 0);
                            switch (check)
                            {
                                case 0:
                                    msiPlesseyChecksum = BarcodeSettings.MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_Disabled;
                                    break;
                                case 1:
                                    msiPlesseyChecksum = BarcodeSettings.MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_EnabledMod10;
                                    break;
                                case 2:
                                    msiPlesseyChecksum = BarcodeSettings.MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_EnabledMod10_10;
                                    break;
                                case 3:
                                    msiPlesseyChecksum = BarcodeSettings.MsiPlesseyChecksum.MSIPlesseyPropertiesChecksum_EnabledMod11_10;
                                    break;
                            }
                            // As with Code11, property 241 receives the ordinal, here of
                            // MsiPlesseyChecksum, so the constant order matters.
                            CameraDecoder.setNativeInt(241, msiPlesseyChecksum.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_Enable", 0);
                            CameraDecoder.setNativeInt(143, 0);
                            // Minimum length resets to 1, not 0, unlike the flags around it.
                            SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_MinimumLength", 1);
                            CameraDecoder.setNativeInt(511, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_StripChecksum", 0);
                            CameraDecoder.setNativeInt(242, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_Checksum", 0);
                            CameraDecoder.setNativeInt(241, 0);
                        }
                        break;
                    case 4:
                        temp.add(SymbologyType.SymbologyType_Telepen);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Telepen_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(144, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Telepen_Enable", 0);
                            CameraDecoder.setNativeInt(144, 0);
                        }
                        break;
                    case 5:
                        temp.add(SymbologyType.SymbologyType_Trioptic);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Trioptic_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(145, enabled);

                            // StripStartStopChar falls back to 1 when missing, unlike the enable
                            // flags, and the decoder takes the inverse: a stored 1 sends 0 and a
                            // stored 0 sends 1.
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Trioptic_StripStartStopChar", 1) == 1);

                            CameraDecoder.setNativeInt(262, enabled == false ? 1 : 0);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Trioptic_Enable", 0);
                            CameraDecoder.setNativeInt(145, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Trioptic_StripStartStopChar", 1);
                            // Stored 1 with native 0 is the inverted pair used by the restore
                            // branch, so a reset leaves the decoder where a restore of the same
                            // stored value would.
                            CameraDecoder.setNativeInt(262, 0);
                        }
                        break;
                    case 6:
                        temp.add(SymbologyType.SymbologyType_Pharmacode);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(146, enabled);

                            // Each Pharmacode fallback read here (4, 15, 16, 131070 and reverse 1)
                            // equals the value the reset branch writes, so missing keys and a
                            // reset lead to the same native settings.
                            int minBars = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_MinimumBars", 4);

                            CameraDecoder.setNativeInt(243, minBars);
                            // These reads pass the preference straight to the decoder with no
                            // range check, so whatever was stored, even a minimum above the
                            // maximum, is forwarded as is.
                            CameraDecoder.setNativeInt(245, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_MinimumValue", 15));
                            CameraDecoder.setNativeInt(244, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_MaximumBars", 16));
                            CameraDecoder.setNativeInt(246, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_MaximumValue", 131070));
                            // Reverse decoding falls back to on (1) here, while BC412's reverse
                            // decoding below falls back to off.
                            CameraDecoder.setNativeBool(247, context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_PharmaCode_ReverseDecoding", 1) == 1);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_Enable", 0);
                            CameraDecoder.setNativeInt(146, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MinimumBars", 4);
                            CameraDecoder.setNativeInt(243, 4);
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MaximumBars", 16);
                            CameraDecoder.setNativeInt(244, 16);
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MinimumValue", 15);
                            CameraDecoder.setNativeInt(245, 15);
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MaximumValue", 131070);
                            CameraDecoder.setNativeInt(246, 131070);
                            SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_ReverseDecoding", 1);
                            CameraDecoder.setNativeInt(247, 1);
                        }
                        break;
                    case 7:
                        temp.add(SymbologyType.SymbologyType_Matrix2of5);

                        // The initial g_defaultChecksum never reaches the decoder: on restore the
                        // switch, which has a default branch, always reassigns it, and on reset it
                        // is set to Disabled before a literal 0 is sent.
                        BarcodeSettings.ChecksumMode m25ChecksumMode = BarcodeSettings.g_defaultChecksum;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Matrix2Of5_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(147, enabled);

                            switch (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Matrix2Of5_Checksum", 0))
                            {
                                case 0:
                                    m25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                                case 1:
                                    m25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                                case 2:
                                    m25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_EnabledStripCheckCharacter;
                                    break;
                                default:
                                    m25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                            }
                            // Matrix 2 of 5 sends the ChecksumMode ordinal to property 516; the
                            // Straight, Hong Kong, NEC and IATA cases use the same enum with ids
                            // 514, 518, 517 and 515.
                            CameraDecoder.setNativeInt(516, m25ChecksumMode.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Matrix2Of5_Enable", 0);
                            CameraDecoder.setNativeInt(147, 0);
                            m25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                            SettingsStore.putInt(context, "CDSDK_SYM_Matrix2Of5_Checksum", 0);
                            // The literal 0 sent here agrees with the restore path only while
                            // Checksum_Disabled is the first constant declared in ChecksumMode,
                            // because restore sends the ordinal.
                            CameraDecoder.setNativeInt(516, 0);
                        }
                        break;
                    case 8:
                        temp.add(SymbologyType.SymbologyType_Straight2of5);

                        // Same checksum handling as Matrix 2 of 5, with enable id 148 and checksum
                        // id 514.
                        BarcodeSettings.ChecksumMode s25ChecksumMode = BarcodeSettings.g_defaultChecksum;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Straight2Of5_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(148, enabled);

                            switch (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Straight2Of5_Checksum", 0))
                            {
                                case 0:
                                    s25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                                case 1:
                                    s25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                                case 2:
                                    s25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_EnabledStripCheckCharacter;
                                    break;
                                default:
                                    s25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                            }
                            CameraDecoder.setNativeInt(514, s25ChecksumMode.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Straight2Of5_Enable", 0);
                            CameraDecoder.setNativeInt(148, 0);
                            s25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                            SettingsStore.putInt(context, "CDSDK_SYM_Straight2Of5_Checksum", 0);
                            CameraDecoder.setNativeInt(514, 0);
                        }
                        break;
                    case 9:
                        temp.add(SymbologyType.SymbologyType_Code49);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Code49_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(149, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Code49_Enable", 0);
                            CameraDecoder.setNativeInt(149, 0);
                        }
                        break;
                    case 10:
                        // This bit only adds the type to the set; no stored key or native property
                        // is read or reset for it, whatever restoreSettings is.
                        temp.add(SymbologyType.SymbologyType_Codr16k);
                        break;
                    case 11:
                        temp.add(SymbologyType.SymbologyType_CodablockF);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_CodaBlock_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(151, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_CodaBlock_Enable", 0);
                            CameraDecoder.setNativeInt(151, 0);
                        }
                        break;
                    case 12:
                        temp.add(SymbologyType.SymbologyType_USPSPostnet);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_USPSPostnet_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(153, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_USPSPostnet_Enable", 0);
                            CameraDecoder.setNativeInt(153, 0);
                        }
                        break;
                    case 13:
                        temp.add(SymbologyType.SymbologyType_USPSPlanet);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_USPSPlanet_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(154, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_USPSPlanet_Enable", 0);
                            CameraDecoder.setNativeInt(154, 0);
                        }
                        break;
                    case 14:
                        temp.add(SymbologyType.SymbologyType_USPSIntelligentMail);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_USPSIntelligentMail_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(155, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_USPSIntelligentMail_Enable", 0);
                            CameraDecoder.setNativeInt(155, 0);
                        }
                        break;
                    case 15:
                        temp.add(SymbologyType.SymbologyType_AustraliaPost);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_AustraliaPost_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(157, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_AustraliaPost_Enable", 0);
                            CameraDecoder.setNativeInt(157, 0);
                        }
                        break;
                    case 16:
                        temp.add(SymbologyType.SymbologyType_DutchPost);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_DutchPost_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(158, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_DutchPost_Enable", 0);
                            CameraDecoder.setNativeInt(158, 0);
                        }
                        break;
                    case 17:
                        temp.add(SymbologyType.SymbologyType_JapanMail);

                        if (restoreSettings)
                        {
                            // The set receives SymbologyType_JapanMail while the key uses
                            // JapanPost; both belong to bit 17 and property 159.
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_JapanPost_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(159, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_JapanPost_Enable", 0);
                            CameraDecoder.setNativeInt(159, 0);
                        }
                        break;
                    case 18:
                        temp.add(SymbologyType.SymbologyType_RoyalMail);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_RoyalMail_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(160, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_RoyalMail_Enable", 0);
                            CameraDecoder.setNativeInt(160, 0);
                        }
                        break;
                    case 19:
                        temp.add(SymbologyType.SymbologyType_UPU);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_UPU_Enable", 0) == 1);

                            // UPU sits at bit 19 but uses property 156, so property ids do not
                            // rise in step with bit positions; read each case's id rather than
                            // deriving it.
                            CameraDecoder.setNativeBool(156, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_UPU_Enable", 0);
                            CameraDecoder.setNativeInt(156, 0);
                        }
                        break;
                    case 20:
                        temp.add(SymbologyType.SymbologyType_KoreaPost);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_KoreaPost_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(161, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_KoreaPost_Enable", 0);
                            CameraDecoder.setNativeInt(161, 0);
                        }
                        break;
                    case 21:
                        temp.add(SymbologyType.SymbologyType_HongKong2of5);

                        BarcodeSettings.ChecksumMode h25ChecksumMode = BarcodeSettings.g_defaultChecksum;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_HongKong2Of5_Enable", 0) == 1);
                            // Hong Kong 2 of 5 is bit 21 but enable property 152, which sits
                            // between CodablockF's 151 and Postnet's 153.
                            CameraDecoder.setNativeBool(152, enabled);

                            switch (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_HongKong2Of5_Checksum", 0))
                            {
                                case 0:
                                    h25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                                case 1:
                                    h25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                                case 2:
                                    h25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_EnabledStripCheckCharacter;
                                    break;
                                default:
                                    h25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                            }
                            CameraDecoder.setNativeInt(518, h25ChecksumMode.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_HongKong2Of5_Enable", 0);
                            CameraDecoder.setNativeInt(152, 0);
                            h25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                            SettingsStore.putInt(context, "CDSDK_SYM_HongKong2Of5_Checksum", 0);
                            CameraDecoder.setNativeInt(518, 0);
                        }
                        break;
                    case 22:
                        temp.add(SymbologyType.SymbologyType_NEC2of5);

                        BarcodeSettings.ChecksumMode n25ChecksumMode = BarcodeSettings.g_defaultChecksum;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_NEC2Of5_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(162, enabled);

                            switch (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_NEC2Of5_Checksum", 0))
                            {
                                case 0:
                                    n25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                                case 1:
                                    n25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                                case 2:
                                    n25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_EnabledStripCheckCharacter;
                                    break;
                                default:
                                    n25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                            }
                            CameraDecoder.setNativeInt(517, n25ChecksumMode.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_NEC2Of5_Enable", 0);
                            CameraDecoder.setNativeInt(162, 0);
                            n25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                            SettingsStore.putInt(context, "CDSDK_SYM_NEC2Of5_Checksum", 0);
                            CameraDecoder.setNativeInt(517, 0);
                        }
                        break;
                    case 23:
                        temp.add(SymbologyType.SymbologyType_IATA2of5);

                        BarcodeSettings.ChecksumMode a25ChecksumMode = BarcodeSettings.g_defaultChecksum;
                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Iata2Of5_Enable", 0) == 1);
                            CameraDecoder.setNativeBool(163, enabled);

                            // The key is spelled MinimunLength, and the reset branch and
                            // applySymbologySetting case 510 use the same spelling, so all three
                            // must change together.
                            int mincharlength = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Iata2Of5_MinimunLength", 1);
                            CameraDecoder.setNativeInt(510, mincharlength);

                            int checksumINT = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_Iata2Of5_Checksum", 0);
                            switch (checksumINT)
                            {
                                case 0:
                                    a25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                                    break;
                                case 1:
                                    a25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                                case 2:
                                    a25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_EnabledStripCheckCharacter;
                                    break;
                                // Unlike the other 2 of 5 cases, an unrecognized stored checksum
                                // becomes Enabled here, while the reset branch still writes
                                // Disabled as 0.
                                default:
                                    a25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Enabled;
                                    break;
                            }
                            CameraDecoder.setNativeInt(515, a25ChecksumMode.ordinal());
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_Enable", 0);
                            CameraDecoder.setNativeInt(163, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_MinimunLength", 1);
                            CameraDecoder.setNativeInt(510, 1);
                            a25ChecksumMode = BarcodeSettings.ChecksumMode.Checksum_Disabled;
                            SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_Checksum", 0);
                            CameraDecoder.setNativeInt(515, 0);
                        }
                        break;
                    case 24:
                        temp.add(SymbologyType.SymbologyType_CanadaPost);

                        if (restoreSettings)
                        {
                            enabled = (context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_CanadaPost_Enable", 0) == 1);

                            CameraDecoder.setNativeBool(164, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_CanadaPost_Enable", 0);
                            CameraDecoder.setNativeInt(164, 0);
                        }
                        break;
                    case 25:
                        temp.add(SymbologyType.SymbologyType_BC412);

                        if (restoreSettings)
                        {
                            enabled = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_BC412_Enable", 0) == 1;
                            CameraDecoder.setNativeBool(165, enabled);

                            // Reverse decoding falls back to off (0), and the reset branch writes
                            // the same 0.
                            enabled = context.getSharedPreferences("CDSDK_Settings", Context.MODE_PRIVATE).getInt("CDSDK_SYM_BC412_ReverseDecoding", 0) == 1;

                            CameraDecoder.setNativeBool(271, enabled);
                        }
                        else
                        {
                            SettingsStore.putInt(context, "CDSDK_SYM_BC412_Enable", 0);
                            CameraDecoder.setNativeInt(165, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_BC412_ReverseDecoding", 0);
                            CameraDecoder.setNativeInt(271, 0);
                        }
                        break;
                    case 26:
                        // As with bit 10, only the type is added; no setting is read or reset for
                        // TLC39.
                        temp.add(SymbologyType.SymbologyType_TLC39);
                        break;
                }
            }
            // inc advances on every pass, set or not, so each position up to the string length is
            // visited exactly once.
            inc++;
        }

        // A fresh HashSet is returned, so its iteration order is unspecified and need not follow
        // bit order.
        return temp;
    }

    /**
     * Maps a DPM mode to the name of its enum constant so it can be stored as text.
     * CD_DPM_Disabled, and any constant not listed, give "CD_DPM_Disabled". A null argument throws
     * NullPointerException, as any switch on a null enum does.
     */
    public static String dpmModeToString(CameraDecoder.DpmMode dpmMode)
    {
        switch (dpmMode)
        {
            case CD_DPM_DarkOnLight:
                return "CD_DPM_DarkOnLight";
            case CD_DPM_LaserChemEtch:
                return "CD_DPM_LaserChemEtch";
            case CD_DPM_LightOnDark:
                return "CD_DPM_LightOnDark";
            case CD_DPM_Disabled:
            default:
                return "CD_DPM_Disabled";
        }
    }

    /**
     * Returns, in ascending order, the index of each occurrence of subStr outside double-quoted
     * runs. Each quote flips the quoted state and there is no escape handling, so an unbalanced
     * quote makes the rest of the string count as quoted. Example: for a,"b,c",d and ',' the
     * result is [1, 7]; the comma at index 4 lies inside quotes.
     */
    public static List<Integer> findUnquotedIndices(String source, char subStr)
    {
        char[] text = source.toCharArray();

        boolean startQuotedString = false;
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < text.length; i++)
        {
            // The toggle runs before the match test on the same character, so when subStr is '"'
            // itself an opening quote is skipped (the state is already quoted) and a closing quote
            // is recorded (already unquoted).
            if (text[i] == '"')
            {
                if (startQuotedString == true)
                {
                    startQuotedString = false;
                }
                else
                {
                    startQuotedString = true;
                }
            }

            if (text[i] == subStr && startQuotedString == false)
            {
                indices.add(i);
            }
        }

        // Empty input gives an empty list; a null source throws NullPointerException at
        // toCharArray.
        return indices;
    }

    /**
     * Saves one property change and forwards it to the decoder; resultId, the property id as a
     * decimal string, picks both. Flags are normalized: propVal 1 stores and sends 1, and any
     * other value such as 0, 2 or -1 stores and sends 0. Numeric settings such as checksums,
     * polarities and lengths pass propVal through unchanged, with no range check. An id with no
     * case, numeric or not, falls to default and changes nothing.
     */
    public static void applySymbologySetting(Context context, String resultId, int propVal, boolean onlyOnce)
    {
        // When onlyOnce is false the method returns without touching the preferences or the
        // decoder.
        if (onlyOnce == true)
        {
            // A string switch matches by equals, so "0100" or " 100" would not select case "100";
            // the caller must pass the id in plain decimal form.
            switch (resultId)
            {
                case "100":
                    // The preference is written first and the decoder second, each with the same
                    // normalized value.
                    SettingsStore.putInt(context, "CDSDK_SYM_GoCode_Enable", propVal == 1 ? 1 : 0);
                    // Integer.parseInt recovers 100 from the string that matched, so in every case
                    // the native property id equals the text that selected the case, and the parse
                    // cannot fail.
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "101":
                    SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "102":
                    SettingsStore.putInt(context, "CDSDK_SYM_QR_ENABLE", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "103":
                    SettingsStore.putInt(context, "CDSDK_SYM_Aztec_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "104":
                    SettingsStore.putInt(context, "CDSDK_SYM_MaxiCode_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "105":
                    SettingsStore.putInt(context, "CDSDK_SYM_PDF417_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "106":
                    SettingsStore.putInt(context, "CDSDK_SYM_MicroPDF417_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "107":
                    // Composite components A, B and C are three separate flags, 107 to 109, each
                    // under its own key.
                    SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentAEnable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "108":
                    SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentBEnable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "109":
                    SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentCEnable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "110":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code128_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "111":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code39_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "112":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code93_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "113":
                    SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "114":
                    SettingsStore.putInt(context, "CDSDK_SYM_Codabar_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "115":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "116":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "117":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "118":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "119":
                    // GS1 DataBar ids 119 to 123 toggle decoding variants under their own keys;
                    // 124 to 126 have no case and are ignored.
                    SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_OmniTruncatedDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "120":
                    SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_StackedDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "121":
                    SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_LimitedDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "122":
                    SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "123":
                    SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedStackDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "127":
                    SettingsStore.putInt(context, "CDSDK_SYM_HanXin_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "128":
                    SettingsStore.putInt(context, "CDSDK_SYM_MicroQR_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "129":
                    // QR Model 1 (129) is stored apart from the main QR enable flag at 102.
                    SettingsStore.putInt(context, "CDSDK_SYM_QR_Model1", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "130":
                    SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "359":
                    // Ids 359, 360 and 361 all write the one CDSDK_PERF_DPM key, so the last call
                    // decides the stored mode. Turning any of them off (propVal not 1) stores
                    // CD_DPM_Disabled even if another DPM mode was the one stored, while each call
                    // still sets only its own native property.
                    SettingsStore.putString(context, "CDSDK_PERF_DPM", dpmModeToString(propVal == 1 ? CameraDecoder.DpmMode.CD_DPM_DarkOnLight : CameraDecoder.DpmMode.CD_DPM_Disabled));
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "360":
                    SettingsStore.putString(context, "CDSDK_PERF_DPM", dpmModeToString(propVal == 1 ? CameraDecoder.DpmMode.CD_DPM_LightOnDark : CameraDecoder.DpmMode.CD_DPM_Disabled));
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "361":
                    SettingsStore.putString(context, "CDSDK_PERF_DPM", dpmModeToString(propVal == 1 ? CameraDecoder.DpmMode.CD_DPM_LaserChemEtch : CameraDecoder.DpmMode.CD_DPM_Disabled));
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                // From here to 165, the keys and ids match those syncSymbologySettings uses for
                // bits 0 to 25, so a value set here is the one a later restore reads back.
                case "140":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code11_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "141":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code32_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "142":
                    SettingsStore.putInt(context, "CDSDK_SYM_Plessey_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "143":
                    SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "144":
                    SettingsStore.putInt(context, "CDSDK_SYM_Telepen_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "145":
                    SettingsStore.putInt(context, "CDSDK_SYM_Trioptic_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "146":
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "147":
                    SettingsStore.putInt(context, "CDSDK_SYM_Matrix2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "148":
                    SettingsStore.putInt(context, "CDSDK_SYM_Straight2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "149":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code49_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "151":
                    SettingsStore.putInt(context, "CDSDK_SYM_CodaBlock_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "152":
                    SettingsStore.putInt(context, "CDSDK_SYM_HongKong2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "153":
                    SettingsStore.putInt(context, "CDSDK_SYM_USPSPostnet_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "154":
                    SettingsStore.putInt(context, "CDSDK_SYM_USPSPlanet_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "155":
                    SettingsStore.putInt(context, "CDSDK_SYM_USPSIntelligentMail_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "156":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPU_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "157":
                    SettingsStore.putInt(context, "CDSDK_SYM_AustraliaPost_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "158":
                    SettingsStore.putInt(context, "CDSDK_SYM_DutchPost_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "159":
                    SettingsStore.putInt(context, "CDSDK_SYM_JapanPost_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "160":
                    SettingsStore.putInt(context, "CDSDK_SYM_RoyalMail_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "161":
                    SettingsStore.putInt(context, "CDSDK_SYM_KoreaPost_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "162":
                    SettingsStore.putInt(context, "CDSDK_SYM_NEC2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "163":
                    SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "164":
                    SettingsStore.putInt(context, "CDSDK_SYM_CanadaPost_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "165":
                    SettingsStore.putInt(context, "CDSDK_SYM_BC412_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "200":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code39_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "201":
                    SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "202":
                    SettingsStore.putInt(context, "CDSDK_SYM_Codabar_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "203":
                    // Full ASCII for Code39 is a normalized flag, unlike the Code39 checksum at
                    // 200, which is stored raw.
                    SettingsStore.putInt(context, "CDSDK_SYM_Code39_FullASCII", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "204":
                    // Only even values are accepted; an odd one is replaced by 8 in both the store
                    // and the decoder. Example: 10 stays 10 and 13 becomes 8. With Java's
                    // remainder, -4 counts as even and is kept, while -3 leaves -1 and becomes 8.
                    if (propVal % 2 == 0)
                    {
                        SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", propVal);
                        CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    }
                    else
                    {
                        SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", 8);
                        CameraDecoder.setNativeInt(Integer.parseInt(resultId), 8);
                    }
                    break;
                case "207":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Expansion", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "209":
                    SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Polarity", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "210":
                    SettingsStore.putInt(context, "CDSDK_SYM_QR_Mirror", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "211":
                    SettingsStore.putInt(context, "CDSDK_SYM_Aztec_Polarity", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "212":
                    SettingsStore.putInt(context, "CDSDK_SYM_GoCode_Polarity", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "214":
                    SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_Polarity", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "217":
                    SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Mirror", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "218":
                    // QR polarity (218) is a normalized flag, while the DataMatrix, Aztec, GoCode
                    // and GridMatrix polarities (209, 211, 212, 214) pass the raw value.
                    SettingsStore.putInt(context, "CDSDK_SYM_QR_Polarity", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "219":
                    SettingsStore.putInt(context, "CDSDK_SYM_Aztec_MirrorDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "222":
                    SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_MirrorDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "225":
                    SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_RectDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                // Stored raw; on restore, syncSymbologySettings maps 0 to 2 onto Code11Checksum
                // and leaves any other stored value as Disabled.
                case "239":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code11_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "241":
                    SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "242":
                    SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_StripChecksum", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "243":
                    // The Pharmacode bounds 243 to 246 are stored raw under the same keys
                    // syncSymbologySettings replays into the same properties.
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MinimumBars", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "244":
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MaximumBars", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "245":
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MinimumValue", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "246":
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_MaximumValue", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "247":
                    SettingsStore.putInt(context, "CDSDK_SYM_PharmaCode_ReverseDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "249":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code11_StripChecksum", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "250":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_ConvertToEAN13", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "251":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_ConvertToEAN13", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "254":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_StripUPCASysNumberDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "255":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_StripUPCESysNumberDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "256":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_StripCheckDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "257":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_StripCheckDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "258":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_StripCheckDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "259":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_StripCheckDigit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "260":
                    SettingsStore.putInt(context, "CDSDK_SYM_Codabar_StripStartStopChar", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "261":
                    // the decoder takes the inverted value
                    SettingsStore.putInt(context, "CDSDK_SYM_Code39_StripStartStopChar", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 0 : 1);
                    break;
                case "262":
                    SettingsStore.putInt(context, "CDSDK_SYM_Trioptic_StripStartStopChar", propVal == 1 ? 1 : 0);
                    // Trioptic gets the same inversion, matching the restore branch of
                    // syncSymbologySettings, which sends 0 for a stored 1.
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 0 : 1);
                    break;
                case "271":
                    SettingsStore.putInt(context, "CDSDK_SYM_BC412_ReverseDecoding", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "278":
                    // Supplement settings come in groups of four, for UPCA, UPCE, EAN13 and EAN8
                    // in that order: 2-digit (278 to 281), 5-digit (282 to 285), add-space (286 to
                    // 289) and required (290 to 293).
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Supplement2Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "279":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Supplement2Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "280":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Supplement2Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "281":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Supplement2Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "282":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Supplement5Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "283":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Supplement5Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "284":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Supplement5Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "285":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Supplement5Digit", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "286":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_SupplementAddSpace", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "287":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_SupplementAddSpace", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "288":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_SupplementAddSpace", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "289":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_SupplementAddSpace", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "290":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCA_SupplementRequired", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "291":
                    SettingsStore.putInt(context, "CDSDK_SYM_UPCE_SupplementRequired", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "292":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN13_SupplementRequired", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "293":
                    SettingsStore.putInt(context, "CDSDK_SYM_EAN8_SupplementRequired", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "296":
                    SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_RejectPartialDecode", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "500":
                    // Minimum lengths are stored raw; 510 and 511 are the properties
                    // syncSymbologySettings restores for IATA 2 of 5 and MSI Plessey, where a
                    // missing key falls back to 1.
                    SettingsStore.putInt(context, "CDSDK_SYM_Code39_MinimumLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "501":
                    SettingsStore.putInt(context, "CDSDK_SYM_Codabar_MinimunLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "502":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code128_MinimumLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "503":
                    SettingsStore.putInt(context, "CDSDK_SYM_Code93_MinimumLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "510":
                    SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_MinimunLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "511":
                    SettingsStore.putInt(context, "CDSDK_SYM_MSIPlessey_MinimumLength", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "514":
                    // Ids 514 to 518 hold the 0-based ChecksumMode choice that
                    // syncSymbologySettings decodes on restore; for example a raw 2 is restored as
                    // Checksum_EnabledStripCheckCharacter.
                    SettingsStore.putInt(context, "CDSDK_SYM_Straight2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "515":
                    SettingsStore.putInt(context, "CDSDK_SYM_Iata2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "516":
                    SettingsStore.putInt(context, "CDSDK_SYM_Matrix2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "517":
                    SettingsStore.putInt(context, "CDSDK_SYM_NEC2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "518":
                    SettingsStore.putInt(context, "CDSDK_SYM_HongKong2Of5_Checksum", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                case "810":
                    // Data formatting enable (810) is a normalized flag, while the validation
                    // option at 811 passes the raw value.
                    SettingsStore.putInt(context, "CDSDK_PERF_DataFormatting_Enable", propVal == 1 ? 1 : 0);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal == 1 ? 1 : 0);
                    break;
                case "811":
                    // This key is in lowercase, unlike the others, so code reading it back must
                    // use exactly this string.
                    SettingsStore.putInt(context, "cdsdk_format_output_option_validation", propVal);
                    CameraDecoder.setNativeInt(Integer.parseInt(resultId), propVal);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tests one bit by masking value with 1 shifted left by bit. Java uses only the low five bits
     * of the shift count, so bit 32 tests the same bit as 0, and bit 31 tests the sign bit.
     * Example: value 9 with bit 3 gives 9 & 8 = 8, so true; with bit 1 it gives 9 & 2 = 0, so
     * false.
     */
    public static boolean isBitSet(int value, int bit)
    {
        int check = 1 << bit;

        return (value & check) != 0;
    }

    /**
     * Copies the chars into a direct buffer, one byte each. The narrowing cast keeps only the low
     * 8 bits, so 'A' (65) stays 65 while U+0141 (321) also becomes 65. Unlike
     * toNullTerminatedBuffer, no terminator is added and the capacity equals chars.length.
     */
    public static ByteBuffer toDirectByteBuffer(char[] chars)
    {
        byte[] bytes = new byte[chars.length];

        for (int i = 0; i < bytes.length; i++)
        {
            bytes[i] = (byte) chars[i];
        }

        // A direct buffer lives outside the Java heap, where native code can reach the bytes by
        // address without another copy.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        // put leaves the position at the end; rewind moves it back to 0 so a reader sees every
        // byte as remaining.
        buffer.rewind();

        return buffer;
    }

    /**
     * Maps a numeric status code to LicenseStatus: 0 and 65 both give Valid, 2 gives Expired, and
     * every other value, negatives included, gives Invalid.
     */
    public static LicenseStatus toLicenseStatus(int value)
    {
        LicenseStatus result;

        switch (value)
        {
            case 0:
                result = LicenseStatus.LicenseStatus_LicenseValid;
                break;
            case 2:
                result = LicenseStatus.LicenseStatus_LicenseExpired;
                break;
            case 65:
                result = LicenseStatus.LicenseStatus_LicenseValid;
                break;
            default:
                result = LicenseStatus.LicenseStatus_LicenseInvalid;
                break;
        }

        return result;
    }

    /**
     * Works like toDirectByteBuffer but allocates one extra byte. That last slot is never written
     * and Java zero-fills new arrays, so the buffer ends in a 0 byte. Example: "AB" gives 65, 66,
     * 0. Each char is again cut to its low 8 bits; an empty string yields a single 0 byte, and a
     * null input throws NullPointerException.
     */
    public static ByteBuffer toNullTerminatedBuffer(String input)
    {
        byte[] bytes = new byte[input.length() + 1];

        for (int i = 0; i < input.length(); i++)
        {
            bytes[i] = (byte) input.toCharArray()[i];
        }

        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        buffer.rewind();

        return buffer;
    }

    /**
     * Adjusts the logical size of the preview by swapping width and height, if needed,
     * to match the camera orientation.
     *
     * @param size Original preview size.
     * @param cameraController Camera controller whose orientation is checked.
     * @return The adjusted preview size.
     */
    public static PreviewSize rotateSize(PreviewSize size, CameraController cameraController)
    {
        // Returns before cameraController is used, so a null controller is tolerated only when
        // size is also null.
        if (size == null)
        {
            return null;
        }

        // Only 90 and 270 swap the sides; 0, 180 and any other value keep them. Example: 1920x1080
        // at 90 becomes 1080x1920.
        int cameraOrientation = cameraController.getDisplayOrientation();

        if (cameraOrientation == 90 || cameraOrientation == 270)
        {
            return new PreviewSize(size.height, size.width);
        }

        // A new object is returned even when nothing swaps, so the caller never gets the argument
        // itself back.
        return new PreviewSize(size.width, size.height);
    }

    /**
     * Requests the resolution size that is closest to the specified dimensions.
     *
     * @param camera Camera to retrieve preview sizes from.
     * @param width Desired preview width.
     * @param height Desired preview height.
     * @return The preview resolution that is the closest.
     */
    public static PreviewSize getClosestPreviewSize(Camera camera, int width, int height)
    {
        // A null camera, or a null or empty list of supported sizes, returns null, so callers must
        // check the result before using it.
        if (camera == null)
        {
            return null;
        }

        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();

        if (sizes == null || sizes.size() == 0)
        {
            return null;
        }

        double minDelta = Double.MAX_VALUE;
        Camera.Size bestSize = null;

        for (Camera.Size size : sizes)
        {
            int w = size.width;
            int h = size.height;
            // Closeness is the sum of the absolute width and height differences, with no
            // aspect-ratio check. Example: for 1280x720 against 1920x1080 (640+360=1000), 1280x960
            // (0+240=240) and 640x480 (640+240=880), 1280x960 wins although its shape differs.
            int delta = Math.abs(h - height);

            delta += Math.abs(w - width);

            // minDelta starts at Double.MAX_VALUE, so the first size always passes this test and
            // bestSize is set once the list is non-empty; the strict less-than keeps the earliest
            // of equally close sizes, so the camera's list order breaks ties.
            if (delta < minDelta)
            {
                bestSize = size;
                minDelta = delta;
            }
        }

        return new PreviewSize(bestSize.width, bestSize.height);
    }

    /**
     * Gets the size of the specified resolution.
     */
    public static PreviewSize getResolutionSize(Resolution value)
    {
        // Maps each listed Resolution to its width and height; a null value throws
        // NullPointerException from the switch.
        PreviewSize size;

        switch (value)
        {
            case Resolution_1280x720:
                size = new PreviewSize(1280, 720);
                break;
            case Resolution_1920x1080:
                size = new PreviewSize(1920, 1080);
                break;
            case Resolution_3840x2160:
                size = new PreviewSize(3840, 2160);
                break;
            case Resolution_640x480:
                size = new PreviewSize(640, 480);
                break;
            default:
                String format = "Unknown value for resolution: %s";
                String message = String.format(format, value);

                // Any constant not listed gets a 0 by 0 size instead of an exception, so zero
                // dimensions mark an unsupported resolution.
                size = new PreviewSize(0, 0);
        }

        return size;
    }

    /**
     * Maps a value with exactly one set bit to its symbology, in the same order as
     * syncSymbologySettings: bit i there matches 1 << i here, so 1 is Code11 and 8 is MSIPlessy. 0
     * maps to Extended and Integer.MIN_VALUE to Pro1. A value with more than one bit set, such as
     * 9, or a single bit from 27 to 30, gives Undefined.
     */
    public static SymbologyType symbologyTypeFromMask(int Value)
    {
        SymbologyType symbology;

        switch (Value)
        {
            case 0:
                symbology = SymbologyType.SymbologyType_Extended;
                break;
            case 1:
                symbology = SymbologyType.SymbologyType_Code11;
                break;
            case 2:
                symbology = SymbologyType.SymbologyType_Code32;
                break;
            case 4:
                symbology = SymbologyType.SymbologyType_Plessy;
                break;
            case 8:
                symbology = SymbologyType.SymbologyType_MSIPlessy;
                break;
            case 16:
                symbology = SymbologyType.SymbologyType_Telepen;
                break;
            case 32:
                symbology = SymbologyType.SymbologyType_Trioptic;
                break;
            case 64:
                symbology = SymbologyType.SymbologyType_Pharmacode;
                break;
            case 128:
                symbology = SymbologyType.SymbologyType_Matrix2of5;
                break;
            case 256:
                symbology = SymbologyType.SymbologyType_Straight2of5;
                break;
            case 512:
                symbology = SymbologyType.SymbologyType_Code49;
                break;
            case 1024:
                // 1024 is bit 10, the position for which syncSymbologySettings only adds the type
                // and reads or resets no settings.
                symbology = SymbologyType.SymbologyType_Codr16k;
                break;
            case 2048:
                symbology = SymbologyType.SymbologyType_CodablockF;
                break;
            case 4096:
                symbology = SymbologyType.SymbologyType_USPSPostnet;
                break;
            case 8192:
                symbology = SymbologyType.SymbologyType_USPSPlanet;
                break;
            case 16384:
                symbology = SymbologyType.SymbologyType_USPSIntelligentMail;
                break;
            case 32768:
                symbology = SymbologyType.SymbologyType_AustraliaPost;
                break;
            case 65536:
                symbology = SymbologyType.SymbologyType_DutchPost;
                break;
            case 131072:
                symbology = SymbologyType.SymbologyType_JapanMail;
                break;
            case 262144:
                symbology = SymbologyType.SymbologyType_RoyalMail;
                break;
            case 524288:
                symbology = SymbologyType.SymbologyType_UPU;
                break;
            case 1048576:
                symbology = SymbologyType.SymbologyType_KoreaPost;
                break;
            case 2097152:
                symbology = SymbologyType.SymbologyType_HongKong2of5;
                break;
            case 4194304:
                symbology = SymbologyType.SymbologyType_NEC2of5;
                break;
            case 8388608:
                symbology = SymbologyType.SymbologyType_IATA2of5;
                break;
            case 16777216:
                symbology = SymbologyType.SymbologyType_CanadaPost;
                break;
            case 33554432:
                symbology = SymbologyType.SymbologyType_BC412;
                break;
            case 67108864:
                symbology = SymbologyType.SymbologyType_TLC39;
                break;
            // Integer.MIN_VALUE is the int whose only set bit is bit 31, the value 1 << 31 wraps
            // to, so this case covers the top bit of the mask.
            case Integer.MIN_VALUE:
                symbology = SymbologyType.SymbologyType_Pro1;
                break;
            default:
                symbology = SymbologyType.SymbologyType_Undefined;
                break;
        }

        return symbology;
    }

}

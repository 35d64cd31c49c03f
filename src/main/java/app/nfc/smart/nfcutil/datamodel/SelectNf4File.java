/*
 * Searches an IsoDep card for a file whose parsed data equals NfcConstant's error status. select
 * reads record 0 and passes the reply to findNf4File, which parses it to learn a record count. For
 * each later index, findNf4File reselects the AID, reads and parses that record, then scans that
 * file's own records. parseFile pulls tagged fields out of a reply and, for an elementary file,
 * sends its own select and read-binary commands. A reply of exactly two bytes is treated as a bare
 * status word.
 */
package app.nfc.smart.nfcutil.datamodel;

import android.nfc.tech.IsoDep;
import android.text.TextUtils;

import java.io.IOException;

public class SelectNf4File {
    public NdefExecuter executer;

    public SelectNf4File(NdefExecuter executer) {
        this.executer = executer;
    }

    /**
     * Returns SUCCESS once a parsed file's data matches the error-status constant. Returns
     * INVALID_RESPONSE when an outer read yields only status or a record cannot be parsed, and
     * NF4FILE_NOT_FOUND once every index has been tried.
     */
    public final NfcError findNf4File(IsoDep iso, byte[] data) throws IOException {


        Nf4File currentNf4File = parseFile(iso, data);

        if (currentNf4File == null) {
            return NfcError.INVALID_RESPONSE;

        } else {

            String type = executer.toHex(currentNf4File.getData());

            // Indices run from 1 to recordCount-1, so a count of 0 or 1 skips the loop; a count of
            // 3 reads records 1 and 2.
            int fileCount = currentNf4File.recordCount;

            for (int count = 1; count < fileCount; count++) {

                String AID = executer.toHex(NfcCommand.INSTANCE.getSelectAidCommand());

                // The AID is selected again before each record read; a 2-byte reply carries status
                // only and fails unless it is the success status.
                byte[] selectAidResponse = iso.transceive(NfcCommand.INSTANCE.getSelectAidCommand());
                if (selectAidResponse.length == 2 && !executer.toHex(selectAidResponse).equals(executer.toHex(NfcConstant.INSTANCE.getSuccessStatus()))) {
                    return NfcError.INVALID_RESPONSE;
                }

                // count & 0xff wraps indices above 255, so index 256 would read record 0 again.
                data = readRecordAt(iso, (byte) (count & 0xff));

                if (data.length == 2) {
                    return NfcError.INVALID_RESPONSE;
                }

                currentNf4File = parseFile(iso, data);

                if (currentNf4File == null) {
                    return NfcError.INVALID_RESPONSE;
                }

                String file = executer.toHex(currentNf4File.getData());

                if (executer.toHex(currentNf4File.getData()).equals(executer.toHex(NfcConstant.INSTANCE.getErrorStatus()))) {
                    return NfcError.SUCCESS;
                }

                // readRecord selects this file by its data bytes; only a reply longer than two
                // bytes starts the inner scan.
                data = readRecord(iso, currentNf4File);

                String recordData = executer.toHex(data);

                if (data.length != 2) {

                    // a failed read only ends the search in this file, the outer search goes on
                    NfcError recordResult = NfcError.INVALID_RESPONSE;

                    // Each pass resends readRecord for the same file before reading index
                    // recordCount. Any two-byte reply or record that cannot be parsed ends the
                    // scan.
                    for (int recordCount = 1; recordCount < currentNf4File.recordCount; recordCount++) {

                        data = readRecord(iso, currentNf4File);

                        String record = executer.toHex(data);

                        if (data.length == 2) {
                            break;
                        }

                        data = readRecordAt(iso, (byte) (recordCount & 0xff));

                        String currentRecord = executer.toHex(data);

                        if (data.length == 2) {
                            break;
                        }

                        Nf4File recordFile = parseFile(iso, data);

                        if (recordFile == null) {
                            break;
                        }

                        String currentFile = executer.toHex(recordFile.getData());

                        if (executer.toHex(recordFile.getData()).equals(executer.toHex(NfcConstant.INSTANCE.getErrorStatus()))) {
                            recordResult = NfcError.SUCCESS;
                            break;
                        }
                    }

                    // Only a match leaves the method; otherwise the outer loop moves on to the
                    // next index.
                    if (NfcError.SUCCESS == recordResult) {
                        return recordResult;
                    }
                }
            }
            return NfcError.NF4FILE_NOT_FOUND;
        }
    }

    /**
     * The command is the select-file header, then the file's data, then 0xFF; a five-byte header
     * and two data bytes give 5 + 2 + 1 = 8 bytes. The header is cloned, so the shared constant is
     * not changed.
     */
    public final byte[] readRecord(IsoDep iso, Nf4File file) throws IOException {
        byte[] readRecord = NfcCommand.INSTANCE.getSelectFileCommand().clone();

        byte[] readRecord1 = file.getData();
        byte[] readRecord2 = new byte[]{(byte) 0xFF};

        byte[] command = new byte[readRecord.length + readRecord1.length + 1];
        System.arraycopy(readRecord, 0, command, 0, readRecord.length);
        System.arraycopy(readRecord1, 0, command, readRecord.length, readRecord1.length);
        System.arraycopy(readRecord2, 0, command, readRecord.length + readRecord1.length, 1);
        readRecord = command;

        String readRecords = executer.toHex(readRecord);

        byte[] recordBytes = null;
        recordBytes = iso.transceive(readRecord);
        return recordBytes;
    }

    public final byte[] readRecordAt(IsoDep iso, byte b) throws IOException {
        // The clone matters because fillPadding overwrites 0xFF bytes in place; without it, the
        // first call would fix the shared template to one record number.
        byte[] readRecordAt = NfcCommand.INSTANCE.getUpdateNdefCommand().clone();
        executer.fillPadding(readRecordAt, b);

        String record = executer.toHex(readRecordAt);

        executer.fillPadding(readRecordAt, b);

        byte[] recordBytes = null;
        recordBytes = iso.transceive(readRecordAt);

        return recordBytes;
    }

    /**
     * Scans every byte for the tags 0x82, 0x83, 0x86 and 0xA5 and copies bytes at fixed offsets
     * after each. Returns null when data is null or when no descriptor, identifier or type tag was
     * found. recordCount stays 0 if there is no 0xA5 tag.
     */
    public final Nf4File parseFile(IsoDep iso, byte[] data) {
        if (data == null) {
            return null;
        }

        String dataHex = executer.toHex(data);

        String dfName = null;
        byte[] fileName = null;
        byte[] fileType = null;
        byte[] recordCountBytes = null;
        byte[] data01 = null;
        boolean error = false;

        // for an EF, data is replaced by the select response and the scan goes on over it
        for (int indxB = 0; indxB < data.length; indxB++) {
            switch (data[indxB]) {

                case (byte) 0x82:
                    // The offsets are not bounds-checked, so a tag near the end of data throws
                    // ArrayIndexOutOfBoundsException, which select turns into NF4FILE_NOT_FOUND.
                    // The byte two past 0x82 picks the kind: 0x38 gives MF, 0x39 gives DF and
                    // anything else gives EF.
                    int value = data[indxB + 2];
                    if (value == 0x38) {
                        dfName = "MF";
                    } else if (value == 0x39) {
                        dfName = "DF";
                    } else {
                        dfName = "EF";
                    }
                    if (dfName.equalsIgnoreCase("EF") && data.length != 2) {
                        byte[] selectFile = new byte[8];
                        try {
                            System.arraycopy(new byte[]{0x00, (byte) 0xA4, 0x00, 0x00, 0x02}, 0, selectFile, 0, 5);
                            // fileName is set only if an 0x83 tag appeared earlier in the scan.
                            // Otherwise arraycopy throws, the exception is swallowed and no select
                            // is sent.
                            System.arraycopy(fileName, 0, selectFile, 5, 2);
                            selectFile[7] = 0x00;
                            executer.toHex(selectFile);
                            data = iso.transceive(selectFile);
                            executer.toHex(data);
                        } catch (Exception e) {
                            // the file is left unselected
                        }

                        byte[] readBinary = {0x00, (byte) 0xB0, 0x00, 0x00, 0x00};
                        data01 = null;
                        try {
                            executer.toHex(readBinary);
                            byte[] response = iso.transceive(readBinary);
                            executer.toHex(response);
                            // The last two reply bytes are dropped as the status word. A reply
                            // shorter than two bytes makes the size negative, and the caught
                            // exception leaves data01 null.
                            data01 = new byte[response.length - 2];
                            System.arraycopy(response, 0, data01, 0, response.length - 2);
                        } catch (Exception e) {
                            // the file content stays unread
                        }
                    }
                    break;
                case (byte) 0x83:
                    fileName = new byte[2];
                    System.arraycopy(data, indxB + 2, fileName, 0, 2);
                    break;
                case (byte) 0x86:
                    fileType = new byte[3];
                    System.arraycopy(data, indxB + 2, fileType, 0, 3);
                    break;
                case (byte) 0xA5:
                    recordCountBytes = new byte[2];
                    // The count comes from the two bytes four positions past the 0xA5 tag.
                    System.arraycopy(data, indxB + 4, recordCountBytes, 0, 2);
                    break;
                default:
            }
        }
        String fileTypeHex = "";

        int recordCount = 0;

        if (TextUtils.isEmpty(dfName)) {
            return null;

        } else if (fileName == null) {
            return null;

        } else if (fileType == null) {
            return null;

        } else {
            if (recordCountBytes != null) {
                // The hex text is read as a decimal number: 00 12 gives "0012" and so 12. A byte
                // such as 0A makes parseInt throw NumberFormatException.
                recordCount = Integer.parseInt(executer.toHex(recordCountBytes).replace(" ", ""));
            }
            fileTypeHex = executer.toHex(fileType);
            return new Nf4File(dfName, fileName, fileTypeHex, recordCount, data01, error);
        }
    }

    public NfcError select(IsoDep iso) {
        try {
            byte[] NF4processTagName;
            // Record 0 is the starting point, and its reply seeds findNf4File. Any exception from
            // the whole search becomes NF4FILE_NOT_FOUND.
            NF4processTagName = readRecordAt(iso, (byte) 0);
            executer.toHex(NF4processTagName);

            if (NF4processTagName.length == 2) {
                return NfcError.INVALID_RESPONSE;
            }

            return findNf4File(iso, NF4processTagName);
        } catch (Exception e) {
            return NfcError.NF4FILE_NOT_FOUND;
        }
    }
}

/*
 * Implements the scanner contract by passing start, stop, state queries, scan streaming and tag
 * writing straight to BarcodeScannerService, while reading NFC tags itself. A read runs in three
 * steps. readRawTag decodes the first record of the tag's cached NDEF message into text.
 * toScanResult parses that text as JSON with Gson into an NfcTag. parseResult turns the NfcTag
 * into a Single of its data or id, or into an error Single. The Context is used only to look up
 * localized error messages. The methods mark slots in one shared JaCoCo probe array obtained
 * through $jacocoInit.
 */
package app.identify.barcodescanner.viewmodel;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import com.google.gson.Gson;
import com.landalia.mobile.ontrack3.R;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.identify.barcodescanner.model.Barcode;
import app.identify.barcodescanner.model.NfcTag;
import app.identify.barcodescanner.model.TagJsonPayload;
import app.identify.barcodescanner.model.TagPayload;
import app.identify.barcodescanner.service.BarcodeScannerService;
import app.identify.barcodescanner.view.ScanMode;

import com.google.gson.JsonParseException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.Observable;
import io.reactivex.Single;

public class BarcodeScannerViewModel implements BarcodeScanner {

    /**
     * Shared by every method through $jacocoInit; it holds fifty slots and stays null until first
     * use.
     */
    public static transient boolean[] probes;

    /**
     * Receives every contract call except readTag, which works on the tag without the service.
     */
    public BarcodeScannerService barcodeScannerService;

    /**
     * Read only for getString lookups of error messages in readTag and parseResult.
     */
    public Context context;

    public BarcodeScannerViewModel(BarcodeScannerService barcodeScannerService, Context context) {
        boolean[] hits = $jacocoInit();
        this.barcodeScannerService = barcodeScannerService;
        this.context = context;
        hits[0] = true;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public Single<String> readTag(Tag tag) {
        boolean[] hits = $jacocoInit();
        Single<String> result;
        try {
            hits[7] = true;
            // Only JsonParseException is caught below; any other exception from these three steps
            // reaches the caller.
            TagPayload tagPayload = readRawTag(tag);
            if (tagPayload == null) {
                hits[8] = true;
                result = null;
            } else {
                hits[9] = true;
                NfcTag scanResult = toScanResult(tagPayload);
                hits[10] = true;
                result = parseResult(scanResult);
                hits[11] = true;
            }
        } catch (JsonParseException unused) {
            hits[13] = true;
            Context context = this.context;
            hits[14] = true;
            JsonParseException error = new JsonParseException(context.getString(R.string.enable_to_parse_tag_response));
            hits[15] = true;
            // Wrapping the exception in a callable and a SingleError matches what
            // Single.error(error) builds, so subscribers receive onError with it.
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
            result = new SingleError<>(errorSupplier);
            hits[16] = true;
            hits[17] = true;
            return result;
        }
        hits[12] = true;
        hits[17] = true;
        return result;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public void start() {
        boolean[] hits = $jacocoInit();
        // The view model keeps no scanning state of its own, so isScanning and isAvailable report
        // whatever the service reports.
        this.barcodeScannerService.start();
        hits[2] = true;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public boolean isScanning() {
        boolean[] hits = $jacocoInit();
        boolean isScanning = this.barcodeScannerService.isScanning();
        hits[4] = true;
        return isScanning;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public boolean isAvailable() {
        boolean[] hits = $jacocoInit();
        boolean isAvailable = this.barcodeScannerService.isAvailable();
        hits[3] = true;
        return isAvailable;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public Observable<Barcode> observeScans() {
        boolean[] hits = $jacocoInit();
        Observable<Barcode> observeScans = this.barcodeScannerService.observeScans();
        hits[5] = true;
        return observeScans;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public Single<Object> writeTag(ScanMode scanMode) {
        boolean[] hits = $jacocoInit();
        // The ScanMode is passed through unchanged; the write itself happens in the service.
        Single<Object> writeTag = this.barcodeScannerService.writeTag(scanMode);
        hits[1] = true;
        return writeTag;
    }

    @Override // app.identify.barcodescanner.viewmodel.BarcodeScanner
    public void stop() {
        boolean[] hits = $jacocoInit();
        this.barcodeScannerService.stop();
        hits[6] = true;
    }

    /**
     * Accepts only tags whose index equals 2145807, and for those prefers data, falling back to
     * id. A value counts only when it is non-null and non-empty. Example: data "" with id "A1"
     * yields Single.just("A1"); data null with id null yields an error Single. Any other index, or
     * no usable value, yields an error Single carrying the non-supported-format message.
     */
    public final Single<String> parseResult(NfcTag nfcTag) {
        boolean[] hits = $jacocoInit();
        // NfcTag's own probe array is fetched so that the read of its index field is marked there.
        boolean[] nfcTagHits = NfcTag.$jacocoInit();
        int formatCode = nfcTag.index;
        nfcTagHits[4] = true;
        Single result;
        // only this tag format is supported
        if (formatCode == 2145807) {
            hits[18] = true;
            // A null data falls through to the id check just as an empty one does.
            if (nfcTag.getData() == null) {
                hits[19] = true;
            } else {
                if (!nfcTag.getData().isEmpty()) {
                    hits[21] = true;
                    result = Single.just(nfcTag.getData());
                    hits[22] = true;
                    hits[31] = true;
                    return result;
                }
                hits[20] = true;
            }
            if (nfcTag.getId() == null) {
                hits[23] = true;
            } else {
                if (!nfcTag.getId().isEmpty()) {
                    hits[25] = true;
                    result = Single.just(nfcTag.getId());
                    hits[26] = true;
                    hits[31] = true;
                    return result;
                }
                hits[24] = true;
            }
            // Reached only when both data and id are null or empty.
            Context context = this.context;
            hits[27] = true;
            JsonParseException error = new JsonParseException(context.getString(R.string.non_supported_format));
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
            result = new SingleError<>(errorSupplier);
            hits[28] = true;
        } else {
            // Carries the same message as the empty-value case, so callers cannot tell the two
            // cases apart by message.
            Context context = this.context;
            hits[29] = true;
            JsonParseException error = new JsonParseException(context.getString(R.string.non_supported_format));
            java.util.concurrent.Callable errorSupplier = io.reactivex.internal.functions.Functions.justCallable(error);
            result = new SingleError<>(errorSupplier);
            hits[30] = true;
        }
        hits[31] = true;
        return result;
    }

    /**
     * Parses the payload text as JSON into a TagJsonPayload, then copies its six fields, together
     * with the raw Tag, into a new NfcTag. Malformed JSON makes Gson throw JsonParseException,
     * which readTag catches.
     */
    public final NfcTag toScanResult(TagPayload tagPayload) {
        boolean[] hits = $jacocoInit();
        // A new Gson is created on each call; no instance is kept between reads.
        Gson gson = new Gson();
        boolean[] payloadHits = TagPayload.$jacocoInit();
        String payload = tagPayload.payload;
        payloadHits[2] = true;
        TagJsonPayload tagJsonPayload = gson.fromJson(payload, TagJsonPayload.class);
        hits[32] = true;
        boolean[] tagHits = TagPayload.$jacocoInit();
        Tag tag = tagPayload.tag;
        tagHits[1] = true;
        hits[33] = true;
        String serialNumber = tagJsonPayload.getSerialNumber();
        hits[34] = true;
        String payloadId = tagJsonPayload.getPayloadId();
        hits[35] = true;
        int ffeCode = tagJsonPayload.getFfeCode();
        hits[36] = true;
        int vfeCode = tagJsonPayload.getVfeCode();
        hits[37] = true;
        String bleTagId = tagJsonPayload.getBleTagId();
        hits[38] = true;
        String scanCode = tagJsonPayload.getScanCode();
        // Arguments are passed in this order: tag, serial number, payload id, the two int codes,
        // BLE tag id, then scan code.
        NfcTag nfcTag = new NfcTag(tag, serialNumber, payloadId, ffeCode, vfeCode, bleTagId, scanCode);
        hits[39] = true;
        return nfcTag;
    }

    /**
     * Uses the message cached when the tag was discovered, so the tag is never connected to here.
     * Ndef.get returns null for tags without NDEF support, and both that case and a missing cached
     * message give null. Only the first record's payload is decoded.
     */
    public final TagPayload readRawTag(Tag tag) {
        boolean[] hits = $jacocoInit();
        Ndef ndef = Ndef.get(tag);
        hits[40] = true;
        NdefMessage cachedNdefMessage = ndef != null ? ndef.getCachedNdefMessage() : null;
        if (cachedNdefMessage != null) {
            hits[41] = true;
            NdefRecord[] records = cachedNdefMessage.getRecords();
            hits[42] = true;
            byte[] payload = records[0].getPayload();
            Charset charset;
            // the high bit of the status byte marks UTF-16 text
            if ((payload[0] & 0x80) == 0) {
                charset = StandardCharsets.UTF_8;
                hits[43] = true;
            } else {
                charset = StandardCharsets.UTF_16;
                hits[44] = true;
            }
            hits[45] = true;
            String str = new String(payload, charset);
            hits[46] = true;
            hits[47] = true;
            TagPayload tagPayload = new TagPayload(tag, str);
            hits[48] = true;
            return tagPayload;
        }
        hits[49] = true;
        return null;
    }

    /**
     * Returns the cached array when present; otherwise it asks the JaCoCo offline agent for a
     * 50-slot array and stores it in probes, so later calls get the same array.
     */
    public static boolean[] $jacocoInit() {
        boolean[] hits = probes;
        if (hits != null) {
            return hits;
        }
        boolean[] created = Offline.getProbes(-6595796841671688464L, "com/am/feature/identify/barcodescanner/presentation/viewmodel/BarcodeScannerViewModel", 50);
        probes = created;
        return created;
    }
}

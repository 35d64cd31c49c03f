/*
 * Wraps a native barcode decoder: it creates the decoder, activates a license, copies
 * per-symbology settings from shared preferences into numbered native entries, and turns decode
 * results into listener callbacks. The outer class holds the shared state: handler threads for
 * camera work and decoding, the frameWanted and frameState gate that meters frames, and the
 * listeners. Two inner controllers, one on camera2 and one on the older Camera API, run the
 * preview and post each wanted frame's luminance bytes to the decode thread, where decodeFrame
 * runs. A preview starts only once startRequested is set and both camera and surface are ready,
 * which resumeCaptureIfReady checks from either readiness callback.
 */
package camera.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import camera.api.CameraController;
import camera.api.CameraFacing;
import camera.api.FocusMode;
import camera.api.Resolution;
import app.barcode.BarcodeSettings.AztecPolarity;
import app.barcode.BarcodeSettings.CodabarChecksum;
import app.barcode.BarcodeSettings.Code39Checksum;
import app.barcode.BarcodeSettings.DataMatrixPolarity;
import app.barcode.BarcodeSettings.GoCodePolarity;
import app.barcode.BarcodeSettings.GridMatrixPolarity;
import app.barcode.BarcodeSettings.Interleaved2of5Checksum;
import app.barcode.BarcodeSettings.QrPolarity;
import app.barcode.BarcodeSettings.QrSettings;
import sdk.core.symbology.SymbologyType;
import app.license.LicenseStatus;
import app.sdk.settings.BarcodeFileFilter;
import scanner.sdk.common.PreviewSize;
import com.camera.audio.ScannerState;
import scanner.sdk.common.SettingsStore;
import app.identify.barcodescanner.model.Barcode;
import app.ui.main.identify.barcodescanner.scanner.config.ScannerConfig;
import app.ui.util.device.DeviceUtils;

import com.quasavex.NativeLib;
import com.quasavex.util.Utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The public fields are read and written from the caller's thread, the camera handler thread, the
 * decode thread and the main thread. Only the synchronized methods and the blocks synchronized on
 * the decoder take a lock. Every static native helper below that takes a decoder handle passes 1,
 * so every instance configures and decodes with the same native decoder.
 */
public class CameraDecoder {
    /**
     * A final constant, so it fixes the outcome of every license-type test in this class. With
     * EDK, the constructor only creates the decoder, and activateLicense takes the path that loads
     * a library and hands the license string to native entries 36 and 37.
     */
    public static final LicenseType licenseType = LicenseType.CD_License_EDK;
    public static String licenseString;
    public static String expirationLibOverride;
    /**
     * Static, so one successful activation is seen by every instance. isLicensed reads this flag
     * for the EDK and expiration types; the other two types read the LICENSED preference instead.
     */
    public static boolean licensed = false;
    public static NativeLib nativeLib;
    /**
     * Static reference that decodeFrame requires to be non-null before it decodes anything.
     * checkInitialized throws IllegalStateException when it is null, which stops
     * startPreviewCapture, resumeCapture and pauseCamera.
     */
    public static CameraDecoder instance = null;
    /**
     * Static counter. It rises by one for each frame whose native result lies between 1 and 899,
     * no matter how many codes that frame held.
     */
    public static int decodeCount = 0;
    /**
     * Filled in place by PreviewTexture.onMeasure with the visible part of the preview in frame
     * pixels. It stays null until the first measure pass that has a preview size.
     */
    public Rect regionOfInterest = null;
    public boolean beepEnabled = true;
    /**
     * Picks the preview size in both controllers. It also sets native entry 310 in decodeFrame,
     * which gets 100 for the 1920x1080 and 3840x2160 values and 50 for every other value.
     */
    public Resolution resolution = Resolution.Resolution_1280x720;
    public boolean flashOn;
    public CameraFacing cameraFacing;
    public FocusMode focusMode;
    public SurfaceHolder surfaceHolder;
    /**
     * Set to true by PreviewSurface.surfaceCreated and to false by surfaceDestroyed.
     * Camera1Controller.startPreview attaches the holder and starts the preview only while it is
     * true.
     */
    public boolean surfaceReady;
    public Context context;
    /**
     * Receives scan results, onNoResult and the multi-code count. Every call on it in this class
     * is null-checked first, so scanning still works when it is unset.
     */
    public ScannerConfig barcodeListener;
    /**
     * Set by each controller's startPreview and cleared by its stopPreview. resumeCaptureIfReady
     * restarts the preview only while it is true, so a camera open or surface creation that
     * finishes after stopPreview does not bring capture back.
     */
    public boolean startRequested = false;
    /**
     * Set before the camera2 capture session is built, so a repeated startPreview returns early
     * instead of creating a second session. Cleared by stopPreview, by closeSession and by any
     * session failure.
     */
    public boolean previewRunning = false;
    public Handler cameraHandler;
    public Handler mainHandler;
    public Handler decodeHandler;
    /**
     * Receives license status. activateLicense calls it without a null check, so it must be set
     * before any activation.
     */
    public ScannerConfig resultListener;
    /**
     * Multiplied by 100 into native entry 313 on every camera-mode decode; the default of 10 sends
     * 1000.
     */
    public int frameTimeout = 10;
    public HandlerThread cameraThread;
    public HandlerThread decodeThread;
    /**
     * Starts open. A release closes it and closeCamera or releaseCameraSynchronous opens it again.
     * openCamera waits on it for up to 5 s, so an open requested during a release waits for that
     * release to finish. releaseCamera polls it for 1 ms and returns if it is already closed,
     * which keeps two releases from overlapping.
     */
    public ConditionVariable cameraOpenLock = new ConditionVariable(true);
    /**
     * Closed for the length of each native decode call in decodeFrame and opened right after it.
     */
    public ConditionVariable cameraReadyLock = new ConditionVariable(true);
    /**
     * Frame handshake flag. While it is 1, the next camera frame is copied into the controller's
     * buffer and posted for decoding, and the controller sets it to 0 at once. decodeFrame sets it
     * back to 1 when a camera-mode decode finishes. pauseDecoding sets it to 0 and resumeDecoding
     * sets it to 1. Only one frame is therefore in flight, and the shared buffer is never refilled
     * while the decode thread reads it.
     */
    public int frameState = 1;
    public int frameSkip = 500;
    /**
     * Reset to 0 after each camera-mode frame that yields results.
     */
    public int errorCount = 0;
    /**
     * Chooses the native decode option in camera mode: decodeMulti(1) while true, decodeMulti(0)
     * when false.
     */
    public boolean autoFocusEnabled = true;
    public boolean focusPending = false;
    /**
     * Used only by camera2 in Focus_Fix mode. It is turned into a lens focus distance there: the
     * default 10 gives 1 / (10 × 0.0254) ≈ 3.94, which is then capped at the lens minimum.
     */
    public float focusDistance = 10;
    public Long timeoutMillis = 0L;
    /**
     * Reloaded from the "custom_exposure_comp_val" preference and clamped to the camera's range
     * each time a preview starts, so writes made elsewhere last only until the next start.
     */
    public int exposureComp = 0;
    public boolean zoomEnabled = false;
    /**
     * Camera2 divides the sensor's active size by it to get a centred crop. Camera1 truncates it
     * to an integer zoom index. It is applied only while zoomEnabled is true.
     */
    public float zoomLevel = 0;
    public boolean whiteBalanceEnabled = false;
    /**
     * Camera2 maps it through awbModeValue, so any string other than the listed CONTROL_AWB_MODE_*
     * names, including the default "auto", selects AUTO. Camera1 hands the same string straight to
     * Camera.Parameters.setWhiteBalance, where "auto" is a valid value.
     */
    public String whiteBalanceMode = "auto";
    /**
     * Set to null at the start of applySymbologySettings and replaced by the full set at its end,
     * so a reader during that call sees null.
     */
    public HashSet<SymbologyType> supportedSymbologies;
    /**
     * Emptied on each camera-mode frame that yields results outside multi mode. The capacity of
     * 2000 only presizes the hash table.
     */
    public HashSet<String> seenCodes = new HashSet<>(2000);
    /**
     * When true, decodeFrame gathers distinct codes across frames and reports them through
     * onMultipleResults instead of onResult.
     */
    public boolean multiMode = false;
    /**
     * These direct buffers are handed to native entries by the setters below. Each setter reuses
     * its buffer and allocates a larger one only when the new text does not fit, so the buffer
     * last passed to native code stays referenced by this object.
     */
    public ByteBuffer formatOutputBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer formatBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer dataFormatBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer dlBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer isoBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer udiBuffer = ByteBuffer.allocateDirect(200);
    public ByteBuffer gs1Buffer = ByteBuffer.allocateDirect(200);
    /**
     * Rewound in the constructor. activateLicense passes it to decodeFrame as a 10x10 probe frame
     * with scan width 1.
     */
    public ByteBuffer nativeBuffer = ByteBuffer.allocateDirect(100);
    /**
     * Raw native return of the last decode that was still wanted when it finished. activateLicense
     * compares it with 908 after its probe decode.
     */
    public int lastResultCount;
    /**
     * Master gate for frame delivery. When false, camera frames are dropped before copying, and a
     * decode that finishes is discarded. No-camera decoding ignores it.
     */
    public boolean frameWanted = false;
    public CameraController controller;
    /**
     * "camera1" and "camera2" pick that controller; "nocamera" (any case) skips camera setup
     * entirely. Any other value makes the constructor choose an API and overwrite this field with
     * "camera1" or "camera2".
     */
    public String cameraApi = "";
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ScannerState soundPlayer;
    /**
     * Wall-clock duration of the last camera-mode native decode, including buffer setup, in
     * milliseconds.
     */
    public long lastDecodeMillis;
    /**
     * Last license code returned by a native write. The codes 0 and 2 are accepted as licensed in
     * the expiration and EDK paths, and activateLicense skips its probe decode when the code is 2.
     */
    public int licenseCode = 0;
    /**
     * multiResults and multiStrings stay index-aligned: a type is added only when adding its text
     * to the LinkedHashSet succeeds, so duplicate texts are rejected and first-seen order is kept
     * for reporting.
     */
    public List<SymbologyType> multiResults = new ArrayList<>();
    public LinkedHashSet<String> multiStrings = new LinkedHashSet<>();

    /**
     * One int[8] per reported code in single-code camera mode, holding the corner coordinates that
     * decodeFrame reads from native entry 400. The list is cleared at the start of each frame that
     * yields results.
     */
    public List<int[]> resultRegions = new ArrayList<>();

    /**
     * Started by the constructor only when a camera API is in use.
     */
    public HandlerThread saveThread;
    public Handler saveHandler;

    /**
     * Set when a license barcode pauses the camera. activateLicense resumes capture and clears the
     * flag once it has posted or finished the activation.
     */
    public boolean resultsReady = false;

    /**
     * The order of steps matters. The camera thread and preferences must exist before any license
     * branch, because isLicensed reads prefs and the camera2 controller posts its open callbacks
     * to cameraHandler. The native decoder must exist before the controller is chosen.
     */
    public CameraDecoder(Context context, String cameraApi) {
        if (context == null) {
            Throwable t = new Throwable();
        }
        this.cameraApi = cameraApi;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;

        // Synchronized on the decoder, the same monitor startDecodeThread uses, so at most one
        // camera thread is created.
        synchronized (this) {
            if (cameraThread == null) {
                cameraThread = new HandlerThread("CameraBackground", Process.THREAD_PRIORITY_BACKGROUND);
                cameraThread.start();
                cameraHandler = new Handler(cameraThread.getLooper());
            }
        }

        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        prefsEditor = prefs.edit();
        // Init buffer
        nativeBuffer.rewind();
        resultRegions.clear();
        // Init decoder and licensing
        if (licenseType == LicenseType.CD_License_Gemalto || licenseType == LicenseType.CD_License_Gemalto_UnEnv) {
            nativeLib();
            try {
                System.loadLibrary("rus");
            } catch (Exception | Error e) {
            }
        }

        if (this.soundPlayer == null) {
            soundPlayer = new ScannerState(this.context);
        }
        // A license already recorded in the LICENSED preference is applied at once for the first
        // license type. Every other case falls through to a per-type setup below.
        if (isLicensed() && licenseType == LicenseType.CD_License_Gemalto) {
            initNativeDecoder();
            initLicenseKeys();
            licenseCode = setNativeInt(38, 0);
            applySymbologySettings();
        } else {
            if (licenseType == LicenseType.CD_License_Expiration) {
                initNativeDecoder();
                initLicenseKeys();
                // XOR with 0 leaves the value unchanged, so this reads native entry 9 and writes
                // the same value back, keeping what the write returns. Codes 0 and 2 count as
                // licensed, the same pair the EDK path accepts.
                licenseCode = setNativeInt(9, getNativeInt(9, 0) ^ 0);
                if (licenseCode == 0 || licenseCode == 2) {
                    licensed = true;
                    setNativeInt(31, 0);
                    applySymbologySettings();
                } else
                    licensed = false;
            } else if (licenseType == LicenseType.CD_License_EDK) {
                initNativeDecoder();
                initLicenseKeys();
            } else if (licenseType == LicenseType.CD_License_Gemalto_UnEnv) {
                initNativeDecoder();
                initLicenseKeys();
                if (isLicensed()) {
                    licenseCode = setNativeInt(38, 0);
                    applySymbologySettings();
                }
            }
        }
        // In no-camera mode the controller, flash and focus defaults and the save thread are never
        // created, so anything that reaches controller must not run in that mode.
        if (!isNoCamera()) {
            flashOn = false;
            cameraFacing = CameraFacing.BackFacing;
            focusMode = FocusMode.Focus_Auto;
            lastDecodeMillis = 0;
            // Create preferred controller class
            switch (cameraApi) {
                case "camera1":
                    controller = new Camera1Controller();
                    break;
                case "camera2":
                    controller = new Camera2Controller(true);
                    break;
                default:
                    // Probes camera2 without building a preview or opening anything (the false
                    // argument). It stops at the first camera whose characteristics pass
                    // supportsAutoFocus. A CameraAccessException is printed and treated as "no
                    // autofocus camera".
                    boolean hasAutoFocusCamera = false;
                    Camera2Controller camera2 = new Camera2Controller(false);
                    if (camera2.cameraManager == null)
                        camera2.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
                    try {
                        if (camera2.cameraManager != null) {
                            for (String cameraId : camera2.cameraManager.getCameraIdList()) {
                                if (camera2.supportsAutoFocus(camera2.cameraManager.getCameraCharacteristics(cameraId))) {
                                    hasAutoFocusCamera = true;
                                    break;
                                }
                            }
                        }
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                    // Falls back to the older Camera API when no camera2 device reports autofocus,
                    // on two named device models, or when a device-family check in DeviceUtils
                    // matches. cameraApi records the choice so isNoCamera and later code see the
                    // real API.
                    if (!hasAutoFocusCamera || Build.MODEL.contains("SM-G900A") || DeviceUtils.isGalaxyDevice() || Build.MODEL.contains("LG-V495")) {
                        controller = new Camera1Controller();
                        this.cameraApi = "camera1";
                    } else {
                        controller = new Camera2Controller(true);
                        this.cameraApi = "camera2";
                    }
                    break;
            }
            saveThread = new HandlerThread("SaveBitmap");
            saveThread.start();
            saveHandler = new Handler(saveThread.getLooper());
        }
    }

    /**
     * Lazily creates the background decode thread once, under the decoder's monitor.
     * resumeDecoding calls it when decodeHandler is still null, so frames can be posted to it.
     */
    public static void startDecodeThread(CameraDecoder rawDecoder) {
        synchronized (rawDecoder) {
            if (rawDecoder.decodeThread == null) {
                rawDecoder.decodeThread = new HandlerThread("DecodeBackground", Process.THREAD_PRIORITY_BACKGROUND);
                rawDecoder.decodeThread.start();
                rawDecoder.decodeHandler = new Handler(rawDecoder.decodeThread.getLooper());
            }
        }
    }

    /**
     * Called from both readiness callbacks: the camera2 onOpened and the Camera1 surfaceCreated.
     * Whichever of camera open and surface creation finishes last starts the preview, provided a
     * start was requested and it is not already running.
     */
    public static void resumeCaptureIfReady(CameraDecoder rawDecoder) {
        if (rawDecoder.startRequested && !rawDecoder.previewRunning) {
            rawDecoder.startPreviewCapture();
        }
    }

    /**
     * Drops the runnable instead of throwing when cameraHandler is null. Runnables posted here run
     * in order on the camera thread, which the stop and release sequences rely on.
     */
    public static void postToCamera(CameraDecoder rawDecoder, Runnable runnable) {
        if (rawDecoder.cameraHandler != null)
            rawDecoder.cameraHandler.post(runnable);
    }

    /**
     * Reports a frame without a result. decodeFrame uses it only in no-camera mode, or when
     * decoding is refused for lack of a license.
     */
    public final void notifyBarcodeListener() {
        if (this.barcodeListener != null)
            this.barcodeListener.onNoResult();
    }

    /**
     * Plays nothing unless beeping is enabled and the sound has finished loading. The check and
     * the play run under the soundPlayer monitor, so the loaded flag cannot change between them.
     */
    public final void playBeep() {
        if (this.beepEnabled && this.soundPlayer != null) {
            synchronized (this.soundPlayer) {
                if (this.soundPlayer.soundLoaded) {
                    ScannerState.soundPool.play(this.soundPlayer.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
                }
            }
        }
    }

    /**
     * Has two paths by license type. The preference-backed types do their work on the camera
     * thread and report the status later on the main thread. EDK works synchronously on the
     * caller's thread and reports before returning. A null or blank string reports LicenseInvalid
     * at once, and so does a preference-backed type without external-storage write permission on
     * API 23 and later.
     */
    public void activateLicense(final String licenseString) {
        if (licenseString != null && (!licenseString.trim().isEmpty())) {
            if (licenseType == LicenseType.CD_License_Gemalto || licenseType == LicenseType.CD_License_Gemalto_UnEnv) {
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    resultListener.onLicenseStatus(LicenseStatus.LicenseStatus_LicenseInvalid);
                    return;
                }
                // Runs on the camera thread, so the file read, the probe decode and the native
                // activate call stay off the caller's thread.
                Runnable activateRunnable = new Runnable() {
                    public void run() {
                        // Not licensed and a license file exists: the file contents go to a
                        // LicenseChecker posted to the camera thread, and the runnable returns
                        // without calling activate or reporting a status. If the read fails,
                        // content stays empty.
                        if (!isLicensed()) {
                            File licenseFile = Utilities.licenseFile;
                            if (licenseFile.exists()) {
                                String content = "";
                                try {
                                    // Reads the file line by line as UTF-8 and appends '\n' after
                                    // every line, including the last, so two lines "a" and "b"
                                    // become "a\nb\n".
                                    FileInputStream fis = new FileInputStream(licenseFile);
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
                                    StringBuilder sb = new StringBuilder();
                                    String line = reader.readLine();
                                    while (line != null) {
                                        sb.append(line).append('\n');
                                        line = reader.readLine();
                                    }
                                    content = sb.toString();
                                } catch (Exception e) {
                                    String error = e.getMessage();
                                }

                                if (licenseType == LicenseType.CD_License_Gemalto || licenseType == LicenseType.CD_License_Gemalto_UnEnv) {
                                    LicenseChecker licenseChecker = new LicenseChecker(CameraDecoder.this, content);
                                    if (cameraHandler != null) {
                                        cameraHandler.post(licenseChecker);
                                    }
                                }
                                return;
                            }
                        }
                        // Already licensed: unless the stored code is 2, a probe decode of the
                        // 10x10 buffer runs with frameWanted forced to true, and the previous
                        // value is restored afterwards. activate is called only if that probe
                        // returns 908; otherwise the result is "00".
                        String result = "";
                        if (isLicensed()) {
                            boolean keepLicense = false;
                            if (licenseCode != 2) {
                                if (isLicensed()) {
                                    boolean wanted = frameWanted;
                                    frameWanted = true;
                                    decodeFrame(nativeBuffer, 10, 10, 1);
                                    frameWanted = wanted;
                                    if (lastResultCount == 908)
                                        keepLicense = true;
                                }
                            } else {
                                keepLicense = true;
                            }
                            if (!keepLicense)
                                result = "00";
                            else
                                result = nativeLib().activate(licenseString, Environment.getExternalStorageDirectory().getPath());
                        } else
                            result = nativeLib().activate(licenseString, Environment.getExternalStorageDirectory().getPath());
                        int activatedResult;
                        // "0" and "00" both count as success. For the first license type this
                        // rebuilds the decoder, rereads the license code from entry 38 and
                        // reapplies symbology settings. The other type keeps its decoder and only
                        // rereads the code and the settings.
                        if (result.equals("0") || result.equals("00")) {
                            activatedResult = 0;
                            if (Utilities.externalStorageDir != null) {
                                // Renames the first file accepted by BarcodeFileFilter to
                                // LicenseFile.v2c in the external storage root, and stops at the
                                // first rename that succeeds.
                                for (File activationFile : Utilities.externalStorageDir.listFiles(new BarcodeFileFilter())) {
                                    if (activationFile.renameTo(new File(Environment.getExternalStorageDirectory() + "/LicenseFile.v2c")))
                                        break;
                                }
                            }
                            if (licenseType == LicenseType.CD_License_Gemalto) {
                                initNativeDecoder();
                                initLicenseKeys();
                                licenseCode = setNativeInt(38, 0);
                                applySymbologySettings();
                            } else {
                                licenseCode = setNativeInt(38, 0);
                                applySymbologySettings();
                            }
                            prefsEditor.putBoolean("LICENSED", true);
                        } else {
                            prefsEditor.putBoolean("LICENSED", false);
                            activatedResult = 99;
                        }
                        // The status code (0 for success, 99 for failure) is stored with LICENSED.
                        // commit writes synchronously, so isLicensed sees the new value as soon as
                        // this returns.
                        prefsEditor.putInt("Result", activatedResult);
                        prefsEditor.commit();

                        // Delivered on the main thread and converted by Utilities.toLicenseStatus
                        // from the same 0 or 99 code that was stored.
                        Runnable callback = new Runnable() {
                            public void run() {
                                resultListener.onLicenseStatus(Utilities.toLicenseStatus(activatedResult));
                            }
                        };
                        if (mainHandler != null) {
                            mainHandler.post(callback);
                        }
                    }
                };
                if (this.cameraHandler != null) {
                    this.cameraHandler.post(activateRunnable);
                }
            } else if (licenseType == LicenseType.CD_License_EDK) {
                CameraDecoder.licenseString = licenseString;
                nativeLib();
                try {
                    System.loadLibrary("CodeDecrypt");
                } catch (Exception | Error e) {
                }
                setNativeBuffer(36, Utilities.toNullTerminatedBuffer(expirationLibOverride != null ? expirationLibOverride : "ReplaceExpirationLib"));
                String exString = CameraDecoder.licenseString;
                if (exString == null)
                    exString = "NoString";
                licenseCode = setNativeBuffer(37, Utilities.toNullTerminatedBuffer(exString));
                // 0 and 2 both mean licensed: symbology settings are applied before the flag is
                // set and the listener is told.
                if (licenseCode == 0 || licenseCode == 2) {
                    applySymbologySettings();
                }
                licensed = (licenseCode == 0 || licenseCode == 2);
                resultListener.onLicenseStatus(Utilities.toLicenseStatus(licenseCode));
            }
            // Runs right after the activation runnable is posted. For the preference-backed types
            // capture therefore resumes before that activation finishes; for EDK it resumes after
            // licensing has completed.
            if (resultsReady) {
                resumeCapture();
                resultsReady = false;
            }
        } else {
            resultListener.onLicenseStatus(LicenseStatus.LicenseStatus_LicenseInvalid);
        }
    }

    /**
     * Case-insensitive, so "NoCamera" and "NOCAMERA" both select the mode.
     */
    public final boolean isNoCamera() {
        return cameraApi.equalsIgnoreCase("nocamera");
    }


    /**
     * Runs one native decode on a single-channel frame and dispatches the results. byteWidth and
     * byteHeight give the frame size and scanWidth the row stride in bytes. Camera frames arrive
     * on the decode thread. In camera mode it re-arms frameState on every path that finishes, but
     * not when decoding was paused.
     */
    public void decodeFrame(final ByteBuffer frameBuffer, int byteWidth, int byteHeight, int scanWidth) {
        int res = -100;
        // Nothing happens, not even onNoResult, when the static instance or the buffer is null.
        if (instance != null && frameBuffer != null) {
            // Camera frames are dropped while decoding is paused; no-camera frames ignore
            // frameWanted.
            if (!frameWanted && !isNoCamera())
                return;

            long startTime = System.currentTimeMillis();

            // In no-camera mode a frame is decoded only for EDK or expiration, or for a
            // preference-backed type that is currently licensed. Any other case gets onNoResult
            // and no decode.
            if (isNoCamera()) {
                if (!(isLicensed() && (licenseType == LicenseType.CD_License_Gemalto
                        || licenseType == LicenseType.CD_License_Gemalto_UnEnv))
                        && licenseType != LicenseType.CD_License_EDK
                        && licenseType != LicenseType.CD_License_Expiration) {
                    notifyBarcodeListener();
                    return;
                }
            }
            // Rewound so the native side reads the frame from its first byte, whatever position an
            // earlier fill left.
            frameBuffer.rewind();
            setNativeBuffer(0, frameBuffer);
            setNativeInt(1, byteWidth);
            setNativeInt(2, byteHeight);
            setNativeInt(3, scanWidth);
            setNativeBool(372, false);
            setNativeInt(311, 0);
            if (!isNoCamera()) {
                // Packs half the width into the high 16 bits and half the height into the low
                // bits: 1280x720 sends 640 << 16 | 360 = 41,943,400.
                setNativeInt(314, (byteWidth / 2) << 16 | byteHeight / 2);
                setNativeInt(313, frameTimeout * 100);
                if (resolution == Resolution.Resolution_1920x1080 || resolution == Resolution.Resolution_3840x2160) {
                    setNativeInt(310, 100);
                } else
                    setNativeInt(310, 50);
                // The lock is held closed only across initMulti and the decode call, and opened
                // again as soon as the native call returns.
                cameraReadyLock.close();
                boolean multi = !autoFocusEnabled;
                initMulti(1);
                if (multi) {
                    res = decodeMulti(0);
                } else {
                    res = decodeMulti(1);
                }
                cameraReadyLock.open();
            }
            // No-camera frames always use entry 310 = 100 and decode option 1, whatever resolution
            // and autoFocusEnabled hold.
            if (isNoCamera()) {
                setNativeInt(310, 100);
                cameraReadyLock.close();
                initMulti(1);
                res = decodeMulti(1);
                cameraReadyLock.open();
            }
            // Rechecked after the native call. If decoding was paused meanwhile, the result is
            // dropped and lastResultCount and frameState are left alone, so frameState stays 0
            // until resumeDecoding sets it to 1.
            if (!frameWanted && !isNoCamera())
                return;
            lastResultCount = res;
            long millis = System.currentTimeMillis() - startTime;
            if (!isNoCamera()) {
                lastDecodeMillis = millis;
            }
            // Native returns from 1 to 899 are result counts. Zero, negatives and values of 900
            // and above go to the branch below.
            if (res > 0 && res < 900) {
                decodeCount++;
                SymbologyType sym = Utilities.symbologyTypeFromMask(0);
                String[] mString = new String[res];
                SymbologyType[] mSymArray = new SymbologyType[res];
                boolean setSym = false;
                if (resultRegions.size() > 0)
                    resultRegions.clear();
                String decodedText = "";
                // For each result, the text length comes from entry 403 and the bytes from entry
                // 404. The bytes are read as UTF-8, falling back to the platform charset.
                for (int i = 0; i < res; i++) {
                    int[] arr = new int[8];
                    int dataLen = getMultiCode(403, i);
                    byte[] newData2 = nativeLib().CRD_GetMulti2(404, dataLen, i);

                    try {
                        decodedText = new String(newData2, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        decodedText = new String(newData2);
                    }
                    mString[i] = decodedText;
                    // Camera mode also reads 32 bytes of corner data from entry 400 and unpacks
                    // them into eight ints.
                    if (!isNoCamera()) {
                        byte[] newData = nativeLib().CRD_GetMulti2(400, 32, i);
                        ByteBuffer bBuf = ByteBuffer.wrap(newData);
                        // corner coordinates arrive as little-endian ints
                        for (int k = 0; k < 8; k++) {
                            // Assembles a little-endian int, lowest byte first. The masks keep
                            // Java's sign extension of each byte out of the higher bits: bytes
                            // 0x10, 0x02, 0x00, 0x00 give 0x0210 = 528.
                            arr[k] = (bBuf.get() & 0xFF) | ((bBuf.get() << 8) & 0xFF00) | ((bBuf.get() << 16) & 0xFF0000)
                                    | ((bBuf.get() << 24) & 0xFF000000);
                        }
                    }

                    // A zero type from entry 402 is replaced by entry 412's value and mapped
                    // through symbologyTypeFromMask. Once set, setSym stays true for the remaining
                    // results of this frame in camera mode; no-camera mode resets it after each
                    // result.
                    int symType = getMultiCode(402, i);
                    if (symType == 0) {
                        symType = getMultiCode(412, i);
                        setSym = true;
                    }

                    if (!setSym) {
                        // Single-symbology types are powers of two, and combined values add a
                        // composite bit: 8320 = 8192 (Code128) + 128 (CCA) maps to Code128_CCA,
                        // and 33024 = 32768 (UPCA) + 256 (CCB) maps to UPCA_CCB.
                        switch (symType) {
                            case 1:
                                sym = SymbologyType.SymbologyType_GC;
                                break;
                            case 2:
                                sym = SymbologyType.SymbologyType_DataMatrix;
                                break;
                            case 4:
                                sym = SymbologyType.SymbologyType_QR;
                                break;
                            case 8:
                                sym = SymbologyType.SymbologyType_Aztec;
                                break;
                            case 16:
                                sym = SymbologyType.SymbologyType_MC;
                                break;

                            case 32:
                                sym = SymbologyType.SymbologyType_PDF417;
                                break;
                            case 64:
                                sym = SymbologyType.SymbologyType_MPDF;
                                break;
                            case 128:
                                sym = SymbologyType.SymbologyType_CCA;
                                break;

                            case 256:
                                sym = SymbologyType.SymbologyType_CCB;
                                break;
                            case 512:
                                sym = SymbologyType.SymbologyType_CCC;
                                break;
                            case 1024:
                                sym = SymbologyType.SymbologyType_Code39;
                                break;
                            case 2048:
                                sym = SymbologyType.SymbologyType_Interleaved2of5;
                                break;

                            case 4096:
                                sym = SymbologyType.SymbologyType_Codabar;
                                break;
                            case 8192:
                                sym = SymbologyType.SymbologyType_Code128;
                                break;
                            case 8320:
                                sym = SymbologyType.SymbologyType_Code128_CCA;
                                break;
                            case 8448:
                                sym = SymbologyType.SymbologyType_Code128_CCB;
                                break;

                            case 8704:
                                sym = SymbologyType.SymbologyType_Code128_CCC;
                                break;
                            case 16384:
                                sym = SymbologyType.SymbologyType_Code93;
                                break;
                            case 32768:
                                sym = SymbologyType.SymbologyType_UPCA;
                                break;

                            case 32896:
                                sym = SymbologyType.SymbologyType_UPCA_CCA;
                                break;
                            case 33024:
                                sym = SymbologyType.SymbologyType_UPCA_CCB;
                                break;
                            case 33280:
                                sym = SymbologyType.SymbologyType_UPCA_CCC;
                                break;
                            case 65536:
                                sym = SymbologyType.SymbologyType_UPCE;
                                break;

                            case 65664:
                                sym = SymbologyType.SymbologyType_UPCE_CCA;
                                break;
                            case 65792:
                                sym = SymbologyType.SymbologyType_UPCE_CCB;
                                break;
                            case 66048:
                                sym = SymbologyType.SymbologyType_UPCE_CCC;
                                break;
                            case 131072:
                                sym = SymbologyType.SymbologyType_EAN13;
                                break;

                            case 131200:
                                sym = SymbologyType.SymbologyType_EAN13_CCA;
                                break;
                            case 131328:
                                sym = SymbologyType.SymbologyType_EAN13_CCB;
                                break;
                            case 131584:
                                sym = SymbologyType.SymbologyType_EAN13_CCC;
                                break;
                            case 262144:
                                sym = SymbologyType.SymbologyType_EAN8;
                                break;

                            case 262272:
                                sym = SymbologyType.SymbologyType_EAN8_CCA;
                                break;
                            case 262400:
                                sym = SymbologyType.SymbologyType_EAN8_CCB;
                                break;
                            case 262656:
                                sym = SymbologyType.SymbologyType_EAN8_CCC;
                                break;
                            case 524288:
                                sym = SymbologyType.SymbologyType_DB14;
                                break;

                            case 524416:
                                sym = SymbologyType.SymbologyType_DB14_CCA;
                                break;
                            case 524544:
                                sym = SymbologyType.SymbologyType_DB14_CCB;
                                break;
                            case 524800:
                                sym = SymbologyType.SymbologyType_DB14_CCC;
                                break;
                            case 1048576:
                                sym = SymbologyType.SymbologyType_DataBarStacked;
                                break;

                            case 1048704:
                                sym = SymbologyType.SymbologyType_DataBarStacked_CCA;
                                break;
                            case 1048832:
                                sym = SymbologyType.SymbologyType_DataBarStacked_CCB;
                                break;
                            case 1049088:
                                sym = SymbologyType.SymbologyType_DataBarStacked_CCC;
                                break;
                            case 2097152:
                                sym = SymbologyType.SymbologyType_DataBarLimited;
                                break;

                            case 2097280:
                                sym = SymbologyType.SymbologyType_DataBarLimited_CCA;
                                break;
                            case 2097408:
                                sym = SymbologyType.SymbologyType_DataBarLimited_CCB;
                                break;
                            case 2097664:
                                sym = SymbologyType.SymbologyType_DataBarLimited_CCC;
                                break;
                            case 4194304:
                                sym = SymbologyType.SymbologyType_DataBarExpanded;
                                break;

                            case 4194432:
                                sym = SymbologyType.SymbologyType_DataBarExpanded_CCA;
                                break;
                            case 4194560:
                                sym = SymbologyType.SymbologyType_DataBarExpanded_CCB;
                                break;
                            case 4194816:
                                sym = SymbologyType.SymbologyType_DataBarExpanded_CCC;
                                break;
                            case 8388608:
                                sym = SymbologyType.SymbologyType_DataBarExpandedStacked;
                                break;

                            case 8388736:
                                sym = SymbologyType.SymbologyType_DataBarExpandedStacked_CCA;
                                break;
                            case 8388864:
                                sym = SymbologyType.SymbologyType_DataBarExpandedStacked_CCB;
                                break;
                            case 8389120:
                                sym = SymbologyType.SymbologyType_DataBarExpandedStacked_CCC;
                                break;
                            case 16777216:
                                sym = SymbologyType.SymbologyType_HanXin;
                                break;
                            case 33554432:
                                sym = SymbologyType.SymbologyType_QRMicro;
                                break;
                            case 67108864:
                                sym = SymbologyType.SymbologyType_QRModel1;
                                break;
                            case 134217728:
                                sym = SymbologyType.SymbologyType_GridMatrix;
                                break;
                            // Java matches case labels wherever they appear, so this default,
                            // placed between cases, still catches only the values that no case
                            // lists.
                            default:
                                sym = SymbologyType.SymbologyType_Undefined;
                                break;
                            case 536870912:
                                sym = SymbologyType.SymbologyType_Custom02;
                                break;
                            case 1073741824:
                                sym = SymbologyType.SymbologyType_CustomNC;
                                break;
                        }
                    } else {
                        sym = Utilities.symbologyTypeFromMask(symType);
                        if (isNoCamera()) {
                            setSym = false;
                        }
                    }
                    isNoCamera();
                    String log = "Calling receivedDecodedData(" + decodedText + ", " + sym + ")";
                    mSymArray[i] = sym;

                    // Results whose entry 420 reads 101 are treated as in-band commands. Text with
                    // a space is a settings list and text with the license marker is a license
                    // string. Neither kind is added to resultRegions or the multi-mode sets, but
                    // single-code reporting after the loop still covers them.
                    if (getMultiCode(420, i) == 101) {

                        if (decodedText.contains(" ")) {
                            // configuration code: "#"-separated entries of "<key> <value> <persist>"
                            String spaceSplit[];
                            Context context = this.context;
                            // Drops the first four and last two characters, then takes only the
                            // text between consecutive '#' positions returned by
                            // findUnquotedIndices. For "abcd#110 1 1#850 0 0#ef", with positions
                            // 0, 8 and 16, the entries are "110 1 1" and "850 0 0"; anything
                            // outside the first and last '#' is ignored.
                            if (!decodedText.trim().equals("") && decodedText.length() >= 6) {
                                String configText = decodedText.substring(4, decodedText.length() - 2);
                                List<Integer> indexOf = Utilities.findUnquotedIndices(configText, '#');
                                ArrayList<String> arrayList = new ArrayList<>();
                                for (int z = 0; z < indexOf.size() - 1; z++) {
                                    arrayList.add(configText.substring(indexOf.get(z) + 1, indexOf.get(z + 1)));
                                }
                                String[] strArr = arrayList.toArray(new String[0]);
                                for (String str2 : strArr) {
                                    if (!str2.trim().equals("") && str2.length() != 0) {
                                        // Entries with quotes are split at the two unquoted
                                        // spaces. Any other number of spaces leaves an empty
                                        // array, which the three-part check below skips.
                                        if (str2.contains("\"")) {
                                            List<Integer> indexOf2 = Utilities.findUnquotedIndices(str2, ' ');
                                            ArrayList<String> arrayList2 = new ArrayList<>();
                                            if (indexOf2.size() == 2) {
                                                arrayList2.add(str2.substring(0, indexOf2.get(0)));
                                                arrayList2.add(str2.substring(indexOf2.get(0) + 1, indexOf2.get(1)));
                                                arrayList2.add(str2.substring(indexOf2.get(1) + 1));
                                            }
                                            spaceSplit = arrayList2.toArray(new String[0]);
                                        } else {
                                            // A plain split on single spaces, so an entry with
                                            // doubled spaces yields more than three parts and is
                                            // skipped.
                                            spaceSplit = str2.split(" ");
                                        }
                                        if (spaceSplit.length == 3) {
                                            // The third field turns the setting on only when it is
                                            // exactly "1".
                                            boolean enabled = spaceSplit[2].equals("1");
                                            // An unquoted value, or one of a single character,
                                            // goes through Utilities.applySymbologySetting with
                                            // both the key and the value parsed as decimal
                                            // integers. Integer.parseInt throws
                                            // NumberFormatException for any other text.
                                            if (spaceSplit[1].length() <= 1 || !spaceSplit[1].contains("\"")) {
                                                Utilities.applySymbologySetting(context, spaceSplit[0], Integer.parseInt(spaceSplit[1]), enabled);
                                            } else {
                                                // A quoted value is unquoted and written as a buffer
                                                // to the native entry named by the first field. When
                                                // enabled, keys 803 to 809 also persist the text
                                                // under the matching preference key.
                                                // applyDataParsing later reads the 803, 805, 806,
                                                // 807 and 808 strings, and applyDataFormatting reads
                                                // the 804 string.
                                                String replace = spaceSplit[1].replaceAll("\"", "");
                                                spaceSplit[1] = replace;
                                                int parseInt3 = Integer.parseInt(spaceSplit[0]);
                                                setNativeBuffer(parseInt3, Utilities.toDirectByteBuffer(replace.toCharArray()));
                                                if (enabled) {
                                                    switch (spaceSplit[0]) {
                                                        case "803":
                                                            SettingsStore.putString(context, "CDSDK_PERF_DataParsing_DLParsing_String", spaceSplit[1]);
                                                            break;
                                                        case "804":
                                                            SettingsStore.putString(context, "CDSDK_PERF_DataFormatting_String", spaceSplit[1]);
                                                            break;
                                                        case "805":
                                                            SettingsStore.putString(context, "CDSDK_PERF_StrMatchReplace_String", spaceSplit[1]);
                                                            break;
                                                        case "806":
                                                            SettingsStore.putString(context, "CDSDK_PERF_GS1Parsing_String", spaceSplit[1]);
                                                            break;
                                                        case "807":
                                                            SettingsStore.putString(context, "CDSDK_PERF_UDIParsing_String", spaceSplit[1]);
                                                            break;
                                                        case "808":
                                                            SettingsStore.putString(context, "CDSDK_PERF_ISOParsing_String", spaceSplit[1]);
                                                            break;
                                                        case "809":
                                                            SettingsStore.putString(context, "CDSDK_PERF_ISO1Parsing_String", spaceSplit[1]);
                                                            break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (decodedText.contains("CDSDKLIC\"")) {
                            pauseCamera();
                            resultsReady = true;
                            String newLicense = "InvalidString";
                            if (!(decodedText.trim().equals("") || decodedText.length() < 30))
                                newLicense = decodedText.substring(4, decodedText.length() - 2).replace("CDSDKLIC", "").replaceAll("\"", "");
                            activateLicense(newLicense);
                        }
                    } else if (multiMode) {
                        if (!isNoCamera()) {
                            if (multiResults.size() < res && multiStrings.size() < res) {
                                if ((multiStrings.add(decodedText))) {
                                    multiResults.add(sym);
                                    if (barcodeListener != null) {
                                        barcodeListener.onMultiCodeCount(multiResults.size());
                                    }
                                }
                            }

                        }
                    } else if (!isNoCamera())
                        resultRegions.add(arr);
                }
                // Reports and clears the accumulated set only when a listener is attached. Without
                // one the sets keep their entries and further codes are refused once the set size
                // reaches a frame's result count.
                if (multiMode) {
                    if (!isNoCamera() && multiResults.size() > 0 && multiStrings.size() > 0) {
                        playBeep();
                        if (barcodeListener != null) {
                            String[] codes = multiStrings.toArray(new String[0]);
                            SymbologyType[] types = multiResults.toArray(new SymbologyType[0]);
                            barcodeListener.onMultipleResults(codes, types);
                            multiStrings.clear();
                            multiResults.clear();
                        }
                    }
                } else {
                    if (!isNoCamera())
                        seenCodes.clear();
                    playBeep();
                    if (barcodeListener != null) {
                        // With one result, decodedText and sym still hold that result's values
                        // from the loop. With more, the parallel arrays are sent, in native result
                        // order.
                        if (res == 1) {
                            barcodeListener.onResult(new Barcode(decodedText, sym.name()));
                            if (!isNoCamera())
                                barcodeListener.onResultHandled();
                        } else {
                            barcodeListener.onMultipleResults(mString, mSymArray);
                        }
                        if (!isNoCamera())
                            checkInitialized();
                    }
                }
                // Re-arms the frame handshake so the controller posts its next frame.
                if (!isNoCamera()) {
                    frameState = 1;
                    errorCount = 0;
                }
                return;
            } else {
                // In no-camera mode every non-result code calls onNoResult, except 0 when either
                // dimension is 10, which keeps activateLicense's 10x10 probe silent. Camera mode
                // reports nothing and only re-arms frameState.
                switch (res) {
                    default:
                    case 999:
                        if (isNoCamera())
                            notifyBarcodeListener();
                        break;
                    case 900:
                    case 901:
                    case 902:
                    case 903:
                    case 904:
                    case 905:
                    case 906:
                        if (isNoCamera())
                            notifyBarcodeListener();
                        break;
                    case 0:
                        if (isNoCamera() && byteWidth != 10 && byteHeight != 10)
                            notifyBarcodeListener();
                        break;
                    case 907:
                        if (isNoCamera())
                            notifyBarcodeListener();
                }
                if (!isNoCamera())
                    frameState = 1;
            }
        }
    }

    /**
     * Destroys decoder handle 1 before creating a new one, so each call starts from a fresh native
     * decoder. Settings must be reapplied afterwards, and every caller in this class runs
     * initLicenseKeys straight after it.
     */
    public final void initNativeDecoder() {
        nativeLib();
        try {
            System.loadLibrary("cortexdecoder");
        } catch (Exception | Error e) {
        }
        nativeLib().CRD_Destroy(1);
        nativeLib().CRD_Create();
    }

    /**
     * Reads native bitmasks (entry 41 for symbologies, 42 for the second group passed to
     * Utilities, 34 for performance features). For each set bit, it either loads that symbology's
     * stored preferences into native entries or, when no settings file exists, writes default
     * values to both the preferences and the decoder.
     */
    public final void applySymbologySettings() {

        int smap = getNativeInt(41, 0);
        int gap = getNativeInt(42, 0);

        int src = getNativeInt(34, 0);
        int acmapChars = getNativeInt(398, 0);
        // When entry 398 is positive it is the byte count read from entry 399, decoded as ASCII
        // into a local string.
        if (acmapChars > 0) {
            byte[] charData = nativeLib().CRD_Get2(1, 399, acmapChars);
            String newStr = Utilities.LOG_TAG;
            try {
                newStr = new String(charData, "ASCII");
            } catch (UnsupportedEncodingException e) {
                newStr = new String(charData);
            }
        }
        this.supportedSymbologies = null;
        Context context = this.context;
        // The existence of the CDSDK_Settings preference XML decides the mode for every symbology.
        // If it exists, stored values are loaded; if not, defaults are written through
        // SettingsStore.
        boolean file = new File("/data/data/" + this.context.getPackageName() + "/shared_prefs/CDSDK_Settings.xml").exists();
        HashSet<SymbologyType> symbologies = new HashSet<>();
        String symStr = Utilities.LOG_TAG;
        SharedPreferences sharedPrefs = context.getSharedPreferences("CDSDK_Settings", 0);
        HashSet<SymbologyType> newSymbologies = new HashSet<>();
        // Visits bit positions from 0 up to the mask's binary length: smap = 5 ("101") visits 0 to
        // 2 and handles bits 0 and 2 (GC and QR). A negative mask gives 32 positions, but no case
        // exists above 27.
        for (int i = 0; i < Integer.toBinaryString(smap).length(); i++) {
            if (Utilities.isBitSet(smap, i)) {
                switch (i) {
                    case 0:
                        newSymbologies.add(SymbologyType.SymbologyType_GC);
                        GoCodePolarity gosymbPolarity = GoCodePolarity.GoCodePropertiesPolarity_Either;
                        if (file) {
                            boolean goCodeEnabled = sharedPrefs.getInt("CDSDK_SYM_GoCode_Enable", 0) == 1;
                            setNativeInt(100, (goCodeEnabled) ? 1 : 0);
                            int gosymbPolarityPrevVal = sharedPrefs.getInt("CDSDK_SYM_GoCode_Polarity", 0);
                            // Stored polarity -1 selects LightOnDark, 1 selects DarkOnLight, and
                            // anything else keeps Either. The value sent to entry 212 is mapped
                            // back, so 5 becomes 0.
                            switch (gosymbPolarityPrevVal) {
                                case -1:
                                    gosymbPolarity = GoCodePolarity.GoCodePropertiesPolarity_LightOnDark;
                                    break;
                                default:
                                case 0:
                                    break;
                                case 1:
                                    gosymbPolarity = GoCodePolarity.GoCodePropertiesPolarity_DarkOnLight;
                                    break;
                            }
                            int oldPol = 0;
                            switch (gosymbPolarity) {
                                case GoCodePropertiesPolarity_LightOnDark:
                                    oldPol = -1;
                                    break;
                                case GoCodePropertiesPolarity_Either:
                                    break;
                                case GoCodePropertiesPolarity_DarkOnLight:
                                    oldPol = 1;
                                    break;
                            }
                            setNativeInt(212, oldPol);
                        } else {
                            // Without a settings file, GC is stored and sent as disabled with
                            // polarity 0.
                            SettingsStore.putInt(context, "CDSDK_SYM_GoCode_Enable", 0);
                            setNativeInt(100, 0);
                            int gosymbPolarityPrevVal = 0;
                            switch (gosymbPolarity) {
                                case GoCodePropertiesPolarity_LightOnDark:
                                    gosymbPolarityPrevVal = -1;
                                    break;
                                case GoCodePropertiesPolarity_Either:
                                    break;
                                case GoCodePropertiesPolarity_DarkOnLight:
                                    gosymbPolarityPrevVal = 1;
                                    break;
                            }
                            SettingsStore.putInt(context, "CDSDK_SYM_GoCode_Polarity", gosymbPolarityPrevVal);
                            int oldPol = 0;
                            switch (gosymbPolarity) {
                                case GoCodePropertiesPolarity_LightOnDark:
                                    oldPol = -1;
                                    break;
                                case GoCodePropertiesPolarity_Either:
                                    break;
                                case GoCodePropertiesPolarity_DarkOnLight:
                                    oldPol = 1;
                                    break;
                            }

                            setNativeInt(212, oldPol);
                        }
                        break;
                    case 1:
                        newSymbologies.add(SymbologyType.SymbologyType_DataMatrix);
                        DataMatrixPolarity dmpol = DataMatrixPolarity.DataMatrixPropertiesPolarity_Either;
                        if (file) {
                            boolean enable = sharedPrefs.getInt("CDSDK_SYM_DataMatrix_Enable", 0) == 1;
                            boolean mirror = sharedPrefs.getInt("CDSDK_SYM_DataMatrix_Mirror", 0) == 1;
                            boolean rect = sharedPrefs.getInt("CDSDK_SYM_DataMatrix_RectDecoding", 0) == 1;
                            int polarity = sharedPrefs.getInt("CDSDK_SYM_DataMatrix_Polarity", 0);
                            setNativeInt(101, enable ? 1 : 0);
                            setNativeInt(217, mirror ? 1 : 0);

                            setNativeInt(225, rect ? 1 : 0);
                            switch (polarity) {
                                case -1:
                                    dmpol = DataMatrixPolarity.DataMatrixPropertiesPolarity_LightOnDark;
                                    break;
                                default:
                                case 0:
                                    break;
                                case 1:
                                    dmpol = DataMatrixPolarity.DataMatrixPropertiesPolarity_DarkOnLight;
                                    break;
                            }

                            int oldPol1 = 0;
                            switch (dmpol) {
                                case DataMatrixPropertiesPolarity_DarkOnLight:
                                    oldPol1 = 1;
                                    break;
                                case DataMatrixPropertiesPolarity_LightOnDark:
                                    oldPol1 = -1;
                                    break;
                                case DataMatrixPropertiesPolarity_Either:
                                    break;
                            }
                            setNativeInt(209, oldPol1);
                        } else {
                            // The defaults enable DataMatrix together with mirror and rectangular
                            // decoding, with polarity 0.
                            SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Enable", 1);
                            setNativeInt(101, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Mirror", 1);
                            setNativeInt(217, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_RectDecoding", 1);
                            setNativeInt(225, 1);
                            int polarity = 0;
                            switch (dmpol) {
                                case DataMatrixPropertiesPolarity_DarkOnLight:
                                    polarity = 1;
                                    break;
                                case DataMatrixPropertiesPolarity_LightOnDark:
                                    polarity = -1;
                                    break;
                                case DataMatrixPropertiesPolarity_Either:
                                    break;
                            }
                            SettingsStore.putInt(context, "CDSDK_SYM_DataMatrix_Polarity", polarity);
                            int oldPol2 = 0;
                            switch (dmpol) {
                                case DataMatrixPropertiesPolarity_DarkOnLight:
                                    oldPol2 = 1;
                                    break;
                                case DataMatrixPropertiesPolarity_LightOnDark:
                                    oldPol2 = -1;
                                    break;
                                case DataMatrixPropertiesPolarity_Either:
                                    break;
                            }

                            setNativeInt(209, oldPol2);
                        }
                        break;
                    case 2:
                        newSymbologies.add(SymbologyType.SymbologyType_QR);
                        QrSettings qrSettings = new QrSettings();
                        // With a settings file, QrSettings.loadSettings handles the stored QR
                        // values and this case writes no native entry itself.
                        if (file) {
                            qrSettings.loadSettings(context);
                        } else {
                            // The defaults enable QR and Model 1 (entries 102 and 129) and set
                            // entry 218 to 1. The value stored under the QR_Mirror key, also sent
                            // to entry 210, is the Either polarity converted by polarityToInt.
                            SettingsStore.putInt(context, "CDSDK_SYM_QR_ENABLE", 1);
                            setNativeInt(102, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_QR_Model1", 1);
                            setNativeInt(129, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_QR_Polarity", 1);
                            setNativeInt(218, 1);
                            QrPolarity qrPolarity = QrPolarity.QRPropertiesPolarity_Either;
                            SettingsStore.putInt(context, "CDSDK_SYM_QR_Mirror", qrSettings.polarityToInt(qrPolarity));
                            setNativeInt(210, qrSettings.polarityToInt(qrPolarity));
                        }
                        break;
                    case 3:
                        newSymbologies.add(SymbologyType.SymbologyType_Aztec);
                        AztecPolarity aztecPolarity = AztecPolarity.AztecPropertiesPolarity_Either;
                        if (file) {
                            boolean aztecEnable = sharedPrefs.getInt("CDSDK_SYM_Aztec_Enable", 0) == 1;
                            boolean mirrorDecoding = sharedPrefs.getInt("CDSDK_SYM_Aztec_MirrorDecoding", 0) == 1;
                            int polarityPrevVal = sharedPrefs.getInt("CDSDK_SYM_Aztec_Polarity", 0);
                            setNativeInt(103, aztecEnable ? 1 : 0);
                            setNativeInt(219, mirrorDecoding ? 1 : 0);
                            switch (polarityPrevVal) {
                                case -1:
                                    aztecPolarity = AztecPolarity.AztecPropertiesPolarity_LightOnDark;
                                    break;
                                default:
                                case 0:
                                    break;
                                case 1:
                                    aztecPolarity = AztecPolarity.AztecPropertiesPolarity_DarkOnLight;
                                    break;
                            }
                            int oldPol3 = 0;
                            switch (aztecPolarity) {
                                case AztecPropertiesPolarity_LightOnDark:
                                    oldPol3 = -1;
                                    break;
                                case AztecPropertiesPolarity_Either:
                                    break;
                                case AztecPropertiesPolarity_DarkOnLight:
                                    oldPol3 = 1;
                                    break;
                            }
                            setNativeInt(211, oldPol3);
                        } else {
                            // The defaults enable Aztec with mirror decoding and polarity 0
                            // (Either).
                            SettingsStore.putInt(context, "CDSDK_SYM_Aztec_Enable", 1);
                            setNativeInt(103, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Aztec_MirrorDecoding", 1);
                            setNativeInt(219, 1);
                            int polarityPrevVal = 0;
                            switch (aztecPolarity) {
                                case AztecPropertiesPolarity_LightOnDark:
                                    polarityPrevVal = -1;
                                    break;
                                case AztecPropertiesPolarity_Either:
                                    break;
                                case AztecPropertiesPolarity_DarkOnLight:
                                    polarityPrevVal = 1;
                                    break;
                            }
                            SettingsStore.putInt(context, "CDSDK_SYM_Aztec_Polarity", polarityPrevVal);
                            int oldPol3 = 0;
                            switch (aztecPolarity) {
                                case AztecPropertiesPolarity_LightOnDark:
                                    oldPol3 = -1;
                                    break;
                                case AztecPropertiesPolarity_Either:
                                    break;
                                case AztecPropertiesPolarity_DarkOnLight:
                                    oldPol3 = 1;
                                    break;
                            }

                            setNativeInt(211, oldPol3);
                        }
                        break;
                    case 4:
                        newSymbologies.add(SymbologyType.SymbologyType_MC);
                        if (file) {
                            boolean maxiCodeEnable = sharedPrefs.getInt("CDSDK_SYM_MaxiCode_Enable", 0) == 1;
                            setNativeBool(104, maxiCodeEnable);
                        } else {
                            // Without a settings file, MaxiCode is stored and sent as disabled.
                            SettingsStore.putInt(context, "CDSDK_SYM_MaxiCode_Enable", 0);
                            setNativeInt(104, 0);
                        }
                        break;
                    case 5:
                        newSymbologies.add(SymbologyType.SymbologyType_PDF417);
                        if (file) {
                            boolean pdf417Enable = sharedPrefs.getInt("CDSDK_SYM_PDF417_Enable", 0) == 1;
                            setNativeInt(105, pdf417Enable ? 1 : 0);
                        } else {
                            // The defaults enable PDF417 but leave MicroPDF417 (bit 6) disabled.
                            SettingsStore.putInt(context, "CDSDK_SYM_PDF417_Enable", 1);
                            setNativeInt(105, 1);
                        }
                        break;
                    case 6:
                        newSymbologies.add(SymbologyType.SymbologyType_MPDF);
                        if (file) {
                            boolean microPDF417Enable = sharedPrefs.getInt("CDSDK_SYM_MicroPDF417_Enable", 0) == 1;
                            setNativeInt(106, microPDF417Enable ? 1 : 0);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_MicroPDF417_Enable", 0);
                            setNativeInt(106, 0);
                        }
                        break;
                    case 7:
                        newSymbologies.add(SymbologyType.SymbologyType_CCA);
                        // Enabled unless a settings file exists and stores something other than 1,
                        // so the default is on. The result is written back in either case, which
                        // turns a stored 2 into 0.
                        boolean ccAEnable = true;
                        if (file && sharedPrefs.getInt("CDSDK_SYM_CompositeCode_ComponentAEnable", 0) != 1) {
                            ccAEnable = false;
                        }
                        SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentAEnable", ccAEnable ? 1 : 0);
                        setNativeInt(107, ccAEnable ? 1 : 0);
                        break;
                    case 8:
                        newSymbologies.add(SymbologyType.SymbologyType_CCB);
                        boolean ccBEnable = true;
                        if (file && sharedPrefs.getInt("CDSDK_SYM_CompositeCode_ComponentBEnable", 0) != 1) {
                            ccBEnable = false;
                        }
                        SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentBEnable", ccBEnable ? 1 : 0);
                        setNativeInt(108, ccBEnable ? 1 : 0);
                        break;
                    case 9:
                        newSymbologies.add(SymbologyType.SymbologyType_CCC);
                        boolean ccCEnable = true;
                        if (file && sharedPrefs.getInt("CDSDK_SYM_CompositeCode_ComponentCEnable", 0) != 1) {
                            ccCEnable = false;
                        }
                        SettingsStore.putInt(context, "CDSDK_SYM_CompositeCode_ComponentCEnable", ccCEnable ? 1 : 0);
                        setNativeInt(109, ccCEnable ? 1 : 0);
                        break;
                    case 10:
                        newSymbologies.add(SymbologyType.SymbologyType_Code39);
                        Code39Checksum code39Checksum = Code39Checksum.Code39PropertiesChecksum_Disabled;
                        if (file) {
                            boolean code39Enable = sharedPrefs.getInt("CDSDK_SYM_Code39_Enable", 0) == 1;
                            boolean fullAscii = sharedPrefs.getInt("CDSDK_SYM_Code39_FullASCII", 0) == 1;
                            // The strip flag defaults to 1 when the key is missing, while entry
                            // 261 receives the inverse, so a missing key sends 0.
                            boolean code39StripStart = sharedPrefs.getInt("CDSDK_SYM_Code39_StripStartStopChar", 1) == 1;
                            int code39Min = sharedPrefs.getInt("CDSDK_SYM_Code39_MinimumLength", 1);
                            setNativeInt(111, code39Enable ? 1 : 0);
                            setNativeInt(500, code39Min);
                            setNativeInt(203, fullAscii ? 1 : 0);
                            // the decoder setting is the inverse of the stored strip flag
                            setNativeInt(261, code39StripStart ? 0 : 1);
                            // Stored values other than 0, 1 or 2 leave the checksum Disabled.
                            // Entry 200 receives the enum ordinal, so the declaration order of
                            // Code39Checksum is what the decoder sees.
                            switch (sharedPrefs.getInt("CDSDK_SYM_Code39_Checksum", 0)) {
                                case 0:
                                    code39Checksum = Code39Checksum.Code39PropertiesChecksum_Disabled;
                                    break;
                                case 1:
                                    code39Checksum = Code39Checksum.Code39PropertiesChecksum_Enabled;
                                    break;
                                case 2:
                                    code39Checksum = Code39Checksum.Code39PropertiesChecksum_EnabledStripCheckCharacter;
                                    break;
                            }

                            setNativeInt(200, code39Checksum.ordinal());
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_Code39_Enable", 1);
                            setNativeInt(111, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code39_MinimumLength", 1);
                            setNativeInt(500, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code39_FullASCII", 0);
                            setNativeInt(203, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code39_StripStartStopChar", 1);
                            setNativeInt(261, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code39_Checksum", 0);
                            setNativeInt(200, 0);
                        }
                        break;
                    case 11:
                        newSymbologies.add(SymbologyType.SymbologyType_Interleaved2of5);
                        Interleaved2of5Checksum checksum = Interleaved2of5Checksum.Interleaved2of5PropertiesChecksum_Disabled;
                        if (file) {
                            boolean i2of5Enable = sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_Enable", 0) == 1;
                            int i2of5Length = sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", 8);
                            // Only even lengths are accepted: an even value is written back and
                            // raised by one when the quiet-zone flag is 1, so 10 with the flag
                            // becomes 11. An odd stored value such as 9 is reset to 8 and the
                            // quiet-zone flag is not consulted.
                            if (i2of5Length % 2 == 0) {
                                SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", i2of5Length);
                                if (sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_QuietZone", 0) == 1) {
                                    i2of5Length++;
                                }
                            } else {
                                SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", 8);
                                i2of5Length = 8;
                            }
                            boolean i2of5RejectPartialDecode = sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_RejectPartialDecode", 0) == 1;
                            setNativeInt(113, i2of5Enable ? 1 : 0);
                            setNativeInt(296, i2of5RejectPartialDecode ? 1 : 0);
                            setNativeInt(204, i2of5Length);
                            switch (sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_Checksum", 0)) {
                                case 0:
                                    checksum = Interleaved2of5Checksum.Interleaved2of5PropertiesChecksum_Disabled;
                                    break;
                                case 1:
                                    checksum = Interleaved2of5Checksum.Interleaved2of5PropertiesChecksum_Enabled;
                                    break;
                                case 2:
                                    checksum = Interleaved2of5Checksum.Interleaved2of5PropertiesChecksum_EnabledStripCheckCharacter;
                                    break;
                            }

                            setNativeInt(201, checksum.ordinal());
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_Enable", 1);
                            setNativeInt(113, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_RejectPartialDecode", 0);
                            setNativeInt(296, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_QuietZone", 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_LengthPlusQuietZone", 8);
                            // Reads the quiet-zone flag back from the settings preferences and
                            // sends 9 to entry 204 if it is 1, otherwise 8.
                            setNativeInt(204, (sharedPrefs.getInt("CDSDK_SYM_Interleaved2Of5_QuietZone", 0) == 1 ? 1 : 0) != 0 ? 9 : 8);
                            SettingsStore.putInt(context, "CDSDK_SYM_Interleaved2Of5_Checksum", 0);
                            setNativeInt(201, 0);
                        }
                        break;
                    case 12:
                        newSymbologies.add(SymbologyType.SymbologyType_Codabar);
                        CodabarChecksum cbSum = CodabarChecksum.CodabarPropertiesChecksum_Disabled;
                        if (file) {
                            boolean cbEnable = sharedPrefs.getInt("CDSDK_SYM_Codabar_Enable", 0) == 1;
                            boolean cbStrip = sharedPrefs.getInt("CDSDK_SYM_Codabar_StripStartStopChar", 0) == 1;
                            // The key is spelled "MinimunLength" in both branches, so any rename
                            // must change both to keep stored values. The default minimum length
                            // is 4.
                            int cbMinLength = sharedPrefs.getInt("CDSDK_SYM_Codabar_MinimunLength", 4);
                            int cbCheckSum = sharedPrefs.getInt("CDSDK_SYM_Codabar_Checksum", 0);
                            setNativeInt(114, cbEnable ? 1 : 0); // Enabled
                            setNativeInt(260, cbStrip ? 1 : 0);
                            setNativeInt(501, cbMinLength);
                            switch (cbCheckSum) {
                                case 0:
                                    cbSum = CodabarChecksum.CodabarPropertiesChecksum_Disabled;
                                    break;
                                case 1:
                                    cbSum = CodabarChecksum.CodabarPropertiesChecksum_Enabled;
                                    break;
                                case 2:
                                    cbSum = CodabarChecksum.CodabarPropertiesChecksum_EnabledStripCheckCharacter;
                                    break;
                            }

                            setNativeInt(202, cbSum.ordinal());
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_Codabar_Enable", 1);
                            setNativeInt(114, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Codabar_MinimunLength", 4);
                            setNativeInt(501, 4);
                            SettingsStore.putInt(context, "CDSDK_SYM_Codabar_StripStartStopChar", 0);
                            setNativeInt(260, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_Codabar_Checksum", 0);
                            setNativeInt(202, 0);
                        }
                        break;
                    case 13:
                        newSymbologies.add(SymbologyType.SymbologyType_Code128);
                        if (file) {
                            boolean code128Enable = sharedPrefs.getInt("CDSDK_SYM_Code128_Enable", 0) == 1;
                            int code128Minimum = sharedPrefs.getInt("CDSDK_SYM_Code128_MinimumLength", 1);
                            setNativeInt(110, code128Enable ? 1 : 0);
                            setNativeInt(502, code128Minimum);
                        } else {
                            // The defaults enable Code128 and Code93, both with minimum length 1.
                            SettingsStore.putInt(context, "CDSDK_SYM_Code128_Enable", 1);
                            setNativeInt(110, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code128_MinimumLength", 1);
                            setNativeInt(502, 1);
                        }
                        break;
                    case 14:
                        newSymbologies.add(SymbologyType.SymbologyType_Code93);
                        if (file) {
                            boolean code93Enable = sharedPrefs.getInt("CDSDK_SYM_Code93_Enable", 0) == 1;
                            int code93Minimum = sharedPrefs.getInt("CDSDK_SYM_Code93_MinimumLength", 1);
                            setNativeInt(112, code93Enable ? 1 : 0);
                            setNativeInt(503, code93Minimum);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_Code93_Enable", 1);
                            setNativeInt(112, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_Code93_MinimumLength", 1);
                            setNativeInt(503, 1);
                        }
                        break;
                    case 15:
                        newSymbologies.add(SymbologyType.SymbologyType_UPCA);
                        if (file) {
                            boolean upca = sharedPrefs.getInt("CDSDK_SYM_UPCA_Enable", 0) == 1;
                            boolean upcaEANConvert = sharedPrefs.getInt("CDSDK_SYM_UPCA_ConvertToEAN13", 0) == 1;
                            boolean upcaSysNumber = sharedPrefs.getInt("CDSDK_SYM_UPCA_StripUPCASysNumberDigit", 0) == 1;
                            boolean upcaStripCheckDigit = sharedPrefs.getInt("CDSDK_SYM_UPCA_StripCheckDigit", 0) == 1;
                            boolean upcaSupplement2Digit = sharedPrefs.getInt("CDSDK_SYM_UPCA_Supplement2Digit", 0) == 1;
                            boolean upcaSupplement5Digit = sharedPrefs.getInt("CDSDK_SYM_UPCA_Supplement5Digit", 0) == 1;
                            boolean upcaSupplementalReqWithAddOnSpace = sharedPrefs.getInt("CDSDK_SYM_UPCA_SupplementAddSpace", 0) == 1;
                            boolean upcaSupplementalRequired = sharedPrefs.getInt("CDSDK_SYM_UPCA_SupplementRequired", 0) == 1;
                            setNativeInt(115, upca ? 1 : 0); // UPCA.Enabled
                            setNativeInt(250, upcaEANConvert ? 1 : 0); // UPCA.ConvertToEAN13
                            setNativeInt(254, upcaSysNumber ? 1 : 0); // UPCA.StripSystemNumber
                            setNativeInt(256, upcaStripCheckDigit ? 1 : 0); // UPCA.StripCheckDigit
                            setNativeInt(278, upcaSupplement2Digit ? 1 : 0); // UPCA.UCC_Supplemental2Digit
                            setNativeInt(282, upcaSupplement5Digit ? 1 : 0); // UPCA.UCC_Supplemental5Digit
                            setNativeInt(286, upcaSupplementalReqWithAddOnSpace ? 1 : 0); // UPCA.SupplementalReqWithAddOnSpace
                            setNativeInt(290, upcaSupplementalRequired ? 1 : 0); // UPCA.SupplementalRequired
                        } else {
                            // The defaults enable UPC-A with every conversion, strip and
                            // supplement option off. UPC-E, EAN-13 and EAN-8 below default to
                            // fully disabled.
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Enable", 1);
                            setNativeInt(115, 1);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_ConvertToEAN13", 0);
                            setNativeInt(250, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_StripUPCASysNumberDigit", 0);
                            setNativeInt(254, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_StripCheckDigit", 0);
                            setNativeInt(256, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Supplement2Digit", 0);
                            setNativeInt(278, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_Supplement5Digit", 0);
                            setNativeInt(282, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_SupplementAddSpace", 0);
                            setNativeInt(286, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCA_SupplementRequired", 0);
                            setNativeInt(290, 0);
                        }
                        break;
                    case 16:
                        newSymbologies.add(SymbologyType.SymbologyType_UPCE);
                        if (file) {
                            boolean upce = sharedPrefs.getInt("CDSDK_SYM_UPCE_Enable", 0) == 1;
                            boolean upceExpansion = sharedPrefs.getInt("CDSDK_SYM_UPCE_Expansion", 0) == 1;
                            boolean upceSysNumber = sharedPrefs.getInt("CDSDK_SYM_UPCE_StripUPCESysNumberDigit", 0) == 1;
                            boolean upceStripCheckDigit = sharedPrefs.getInt("CDSDK_SYM_UPCE_StripCheckDigit", 0) == 1;
                            boolean upceSupplement2Digit = sharedPrefs.getInt("CDSDK_SYM_UPCE_Supplement2Digit", 0) == 1;
                            boolean upceSupplement5Digit = sharedPrefs.getInt("CDSDK_SYM_UPCE_Supplement5Digit", 0) == 1;
                            boolean upceSupplementalReqWithAddOnSpace = sharedPrefs.getInt("CDSDK_SYM_UPCE_SupplementAddSpace", 0) == 1;
                            boolean upceSupplementalRequired = sharedPrefs.getInt("CDSDK_SYM_UPCE_SupplementRequired", 0) == 1;
                            setNativeInt(116, upce ? 1 : 0); // UPCE.Enabled
                            setNativeInt(207, upceExpansion ? 1 : 0); // UPCE.Expand
                            setNativeInt(255, upceSysNumber ? 1 : 0); // UPCE.StripSystemNumber
                            setNativeInt(257, upceStripCheckDigit ? 1 : 0); // UPCE.StripCheckDigit
                            setNativeInt(279, upceSupplement2Digit ? 1 : 0); // UPCE.UCC_Supplemental2Digit
                            setNativeInt(283, upceSupplement5Digit ? 1 : 0); // UPCE.UCC_Supplemental5Digit
                            setNativeInt(287, upceSupplementalReqWithAddOnSpace ? 1 : 0); // UPCE.SupplementalReqWithAddOnSpace
                            setNativeInt(291, upceSupplementalRequired ? 1 : 0); // UPCE.SupplementalRequired
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Enable", 0);
                            setNativeInt(116, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Expansion", 0);
                            setNativeInt(207, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_StripUPCESysNumberDigit", 0);
                            setNativeInt(255, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_StripCheckDigit", 0);
                            setNativeInt(257, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Supplement2Digit", 0);
                            setNativeInt(279, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_Supplement5Digit", 0);
                            setNativeInt(283, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_SupplementAddSpace", 0);
                            setNativeInt(287, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_UPCE_SupplementRequired", 0);
                            setNativeInt(291, 0);
                        }
                        break;
                    case 17:
                        newSymbologies.add(SymbologyType.SymbologyType_EAN13);
                        if (file) {
                            boolean ean13 = sharedPrefs.getInt("CDSDK_SYM_EAN13_Enable", 0) == 1;
                            boolean ean13StripCheckDigit = sharedPrefs.getInt("CDSDK_SYM_EAN13_StripCheckDigit", 0) == 1;
                            boolean ean13Supplement2Digit = sharedPrefs.getInt("CDSDK_SYM_EAN13_Supplement2Digit", 0) == 1;
                            boolean ean13Supplement5Digit = sharedPrefs.getInt("CDSDK_SYM_EAN13_Supplement5Digit", 0) == 1;
                            boolean ean13SupplementalReqWithAddOnSpace = sharedPrefs.getInt("CDSDK_SYM_EAN13_SupplementAddSpace", 0) == 1;
                            boolean ean13SupplementalRequired = sharedPrefs.getInt("CDSDK_SYM_EAN13_SupplementRequired", 0) == 1;
                            setNativeInt(117, ean13 ? 1 : 0); // EAN13.Enabled
                            setNativeInt(258, ean13StripCheckDigit ? 1 : 0); // EAN13.StripCheckDigit
                            setNativeInt(280, ean13Supplement2Digit ? 1 : 0); // EAN13.UCC_Supplemental2Digit
                            setNativeInt(284, ean13Supplement5Digit ? 1 : 0); // EAN13.UCC_Supplemental5Digit
                            setNativeInt(288, ean13SupplementalReqWithAddOnSpace ? 1 : 0); // EAN13.SupplementalReqWithAddOnSpace
                            setNativeInt(292, ean13SupplementalRequired ? 1 : 0); // EAN13.SupplementalRequired
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Enable", 0);
                            setNativeInt(117, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_StripCheckDigit", 0);
                            setNativeInt(258, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Supplement2Digit", 0);
                            setNativeInt(280, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_Supplement5Digit", 0);
                            setNativeInt(284, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_SupplementAddSpace", 0);
                            setNativeInt(288, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN13_SupplementRequired", 0);
                            setNativeInt(292, 0);
                        }
                        break;
                    case 18:
                        newSymbologies.add(SymbologyType.SymbologyType_EAN8);
                        if (file) {
                            boolean ean8 = sharedPrefs.getInt("CDSDK_SYM_EAN8_Enable", 0) == 1;
                            boolean ean8StripCheckDigit = sharedPrefs.getInt("CDSDK_SYM_EAN8_StripCheckDigit", 0) == 1;
                            boolean ean8ConvertToEAN13 = sharedPrefs.getInt("CDSDK_SYM_EAN8_ConvertToEAN13", 0) == 1;
                            boolean ean8Supplement2Digit = sharedPrefs.getInt("CDSDK_SYM_EAN8_Supplement2Digit", 0) == 1;
                            boolean ean8Supplement5Digit = sharedPrefs.getInt("CDSDK_SYM_EAN8_Supplement5Digit", 0) == 1;
                            boolean ean8SupplementalReqWithAddOnSpace = sharedPrefs.getInt("CDSDK_SYM_EAN8_SupplementAddSpace", 0) == 1;
                            boolean ean8SupplementalRequired = sharedPrefs.getInt("CDSDK_SYM_EAN8_SupplementRequired", 0) == 1;
                            setNativeInt(118, ean8 ? 1 : 0); // EAN8.Enabled
                            setNativeInt(259, ean8StripCheckDigit ? 1 : 0); // EAN8.StripCheckDigit
                            setNativeInt(251, ean8ConvertToEAN13 ? 1 : 0);
                            setNativeInt(281, ean8Supplement2Digit ? 1 : 0); // EAN8.UCC_Supplemental2Digit
                            setNativeInt(285, ean8Supplement5Digit ? 1 : 0); // EAN8.UCC_Supplemental5Digit
                            setNativeInt(289, ean8SupplementalReqWithAddOnSpace ? 1 : 0); // EAN8.SupplementalReqWithAddOnSpace
                            setNativeInt(293, ean8SupplementalRequired ? 1 : 0); // EAN8.SupplementalRequired
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Enable", 0);
                            setNativeInt(118, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_StripCheckDigit", 0);
                            setNativeInt(259, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_ConvertToEAN13", 0);
                            setNativeInt(251, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Supplement2Digit", 0);
                            setNativeInt(281, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_Supplement5Digit", 0);
                            setNativeInt(285, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_SupplementAddSpace", 0);
                            setNativeInt(289, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_EAN8_SupplementRequired", 0);
                            setNativeInt(293, 0);
                        }
                        break;
                    case 19:
                        newSymbologies.add(SymbologyType.SymbologyType_DB14);
                        // Follows the composite pattern: on unless a file stores a non-1 value,
                        // and always written back.
                        boolean omniTruncated = true;
                        if (file && sharedPrefs.getInt("CDSDK_SYM_GS1DataBar14_OmniTruncatedDecoding", 0) != 1) {
                            omniTruncated = false;
                        }
                        SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_OmniTruncatedDecoding", omniTruncated ? 1 : 0);
                        setNativeInt(119, omniTruncated ? 1 : 0);
                        break;
                    case 20:
                        newSymbologies.add(SymbologyType.SymbologyType_DataBarStacked);
                        if (file) {
                            // The DataBar variants in bits 20 to 23 write the stored value back
                            // normalised to 0 or 1 and default to off without a file.
                            boolean databarVersion = sharedPrefs.getInt("CDSDK_SYM_GS1DataBar14_StackedDecoding", 0) == 1;
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_StackedDecoding", databarVersion ? 1 : 0);
                            setNativeInt(120, databarVersion ? 1 : 0);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_StackedDecoding", 0);
                            setNativeInt(120, 0);
                        }
                        break;
                    case 21:
                        newSymbologies.add(SymbologyType.SymbologyType_DataBarLimited);
                        if (file) {
                            boolean databarVersion = sharedPrefs.getInt("CDSDK_SYM_GS1DataBar14_LimitedDecoding", 0) == 1;
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_LimitedDecoding", databarVersion ? 1 : 0);
                            setNativeInt(121, databarVersion ? 1 : 0);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_LimitedDecoding", 0);
                            setNativeInt(121, 0);
                        }
                        break;
                    case 22:
                        newSymbologies.add(SymbologyType.SymbologyType_DataBarExpanded);
                        if (file) {
                            boolean databarVersion = sharedPrefs.getInt("CDSDK_SYM_GS1DataBar14_ExpandedDecoding", 0) == 1;
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedDecoding", databarVersion ? 1 : 0);
                            setNativeInt(122, databarVersion ? 1 : 0);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedDecoding", 0);
                            setNativeInt(122, 0);
                        }
                        break;
                    case 23:
                        newSymbologies.add(SymbologyType.SymbologyType_DataBarExpandedStacked);
                        if (file) {
                            boolean databarVersion = sharedPrefs.getInt("CDSDK_SYM_GS1DataBar14_ExpandedStackDecoding", 0) == 1;
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedStackDecoding", databarVersion ? 1 : 0);
                            setNativeInt(123, databarVersion ? 1 : 0);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_GS1DataBar14_ExpandedStackDecoding", 0);
                            setNativeInt(123, 0);
                        }
                        break;
                    case 24:
                        newSymbologies.add(SymbologyType.SymbologyType_HanXin);
                        if (file) {
                            boolean hanXinEnable = sharedPrefs.getInt("CDSDK_SYM_HanXin_Enable", 0) == 1;
                            setNativeBool(127, hanXinEnable);
                        } else {
                            // Without a settings file, Han Xin is stored and sent as disabled,
                            // while Micro QR (bit 25) defaults to enabled.
                            SettingsStore.putInt(context, "CDSDK_SYM_HanXin_Enable", 0);
                            setNativeInt(127, 0);
                        }
                        break;
                    case 25:
                        newSymbologies.add(SymbologyType.SymbologyType_QRMicro);
                        if (file) {
                            boolean microQR = sharedPrefs.getInt("CDSDK_SYM_MicroQR_Enable", 0) == 1;
                            setNativeBool(128, microQR); // QRMicro
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_MicroQR_Enable", 1);
                            setNativeInt(128, 1);
                        }
                        break;
                    case 26:
                        newSymbologies.add(SymbologyType.SymbologyType_QRModel1);
                        QrSettings qrModel1Settings = new QrSettings();
                        if (file) {
                            qrModel1Settings.loadSettings(context);
                        } else {
                            SettingsStore.putInt(context, "CDSDK_SYM_QR_Model1", 1);
                            setNativeInt(129, 1);
                        }
                        break;
                    case 27:
                        newSymbologies.add(SymbologyType.SymbologyType_GridMatrix);
                        if (file) {
                            GridMatrixPolarity symb5Polarity = GridMatrixPolarity.GridMatrixPropertiesPolarity_Either;
                            boolean gmEnable = sharedPrefs.getInt("CDSDK_SYM_GridMatrix_Enable", 0) == 1;
                            boolean gmMirror = sharedPrefs.getInt("CDSDK_SYM_GridMatrix_MirrorDecoding", 0) == 1;
                            int gmPolarity = sharedPrefs.getInt("CDSDK_SYM_GridMatrix_Polarity", 0);
                            setNativeInt(130, gmEnable ? 1 : 0); // GridMatrix.Enabled
                            setNativeInt(222, gmMirror ? 1 : 0);
                            switch (gmPolarity) {
                                case -1:
                                    symb5Polarity = GridMatrixPolarity.GridMatrixPropertiesPolarity_LightOnDark;
                                    break;
                                default:
                                case 0:
                                    break;
                                case 1:
                                    symb5Polarity = GridMatrixPolarity.GridMatrixPropertiesPolarity_DarkOnLight;
                                    break;
                            }
                            int oldPol5 = 0;
                            switch (symb5Polarity) {
                                case GridMatrixPropertiesPolarity_LightOnDark:
                                    oldPol5 = -1;
                                    break;
                                case GridMatrixPropertiesPolarity_Either:
                                    break;
                                case GridMatrixPropertiesPolarity_DarkOnLight:
                                    oldPol5 = 1;
                                    break;
                            }
                            setNativeInt(214, oldPol5); // GridMatrix.Polarity
                        } else {
                            // Without a settings file, Grid Matrix is stored as disabled but with
                            // mirror decoding on and polarity 0.
                            SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_Enable", 0);
                            setNativeInt(130, 0);
                            SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_MirrorDecoding", 1);
                            setNativeInt(222, 1);
                            GridMatrixPolarity preGridMatrixPolarity = GridMatrixPolarity.GridMatrixPropertiesPolarity_Either;
                            int polarityPrevVal = 0;
                            switch (preGridMatrixPolarity) {
                                case GridMatrixPropertiesPolarity_LightOnDark:
                                    polarityPrevVal = -1;
                                    break;
                                case GridMatrixPropertiesPolarity_Either:
                                    break;
                                case GridMatrixPropertiesPolarity_DarkOnLight:
                                    polarityPrevVal = 1;
                                    break;
                            }
                            SettingsStore.putInt(context, "CDSDK_SYM_GridMatrix_Polarity", polarityPrevVal);
                            int oldPol5 = 0;
                            switch (preGridMatrixPolarity) {
                                case GridMatrixPropertiesPolarity_LightOnDark:
                                    oldPol5 = -1;
                                    break;
                                case GridMatrixPropertiesPolarity_Either:
                                    break;
                                case GridMatrixPropertiesPolarity_DarkOnLight:
                                    oldPol5 = 1;
                                    break;
                            }
                            setNativeInt(214, oldPol5);
                        }
                        break;
                }
            }
        }
        // The final set joins the symbologies from entry 41 with whatever
        // Utilities.syncSymbologySettings returns for the entry-42 mask, using the same file flag.
        symbologies.addAll(newSymbologies);
        symbologies.addAll(Utilities.syncSymbologySettings(this.context, gap, file));

        this.supportedSymbologies = symbologies;
        String log = Utilities.LOG_TAG;
        HashSet<PerformanceType> performanceTypes = new HashSet<>();
        // Bit i of the entry-34 mask maps to the PerformanceType whose ordinal is i + 1 (bit 0 is
        // LOW_CONTRAST). Bits above 5 are skipped by continue.
        for (int i = 0; i < Integer.toBinaryString(src).length(); i++) {
            if (Utilities.isBitSet(src, i)) {
                PerformanceType performanceType;
                switch (i) {
                    case 0:
                        performanceType = PerformanceType.CD_PerformanceType_LOW_CONTRAST;
                        break;
                    case 1:
                        performanceType = PerformanceType.CD_PerformanceType_MULTICODE;
                        break;
                    case 2:
                        performanceType = PerformanceType.CD_PerformanceType_DPM;
                        break;
                    case 3:
                        performanceType = PerformanceType.CD_PerformanceType_PARSE_DL;
                        break;
                    case 4:
                        performanceType = PerformanceType.CD_PerformanceType_PARSE_GS1;
                        break;
                    case 5:
                        performanceType = PerformanceType.CD_PerformanceType_PARSE_UDI;
                        break;
                    default:
                        continue;
                }
                performanceTypes.add(performanceType);
            }
        }
        new HashSet<>(performanceTypes);

        // DPM, data formatting and data parsing are reapplied only when the settings file exists;
        // without it the decoder keeps whatever values those entries already hold.
        if (file) {
            /* DPM */
            String key = "CDSDK_PERF_DPM";
            Context context1 = this.context;
            DpmMode dpmMode = DpmMode.CD_DPM_Disabled;
            // An unknown stored name falls back to Disabled and the canonical name is written
            // back. A non-disabled mode writes 1 only to its own entry (359, 360 or 361); Disabled
            // clears all three.
            String mode = SettingsStore.getString(context1, key, dpmName(dpmMode));
            switch (mode) {
                case "CD_DPM_DarkOnLight":
                    dpmMode = DpmMode.CD_DPM_DarkOnLight;
                    break;
                case "CD_DPM_LaserChemEtch":
                    dpmMode = DpmMode.CD_DPM_LaserChemEtch;
                    break;
                case "CD_DPM_LightOnDark":
                    dpmMode = DpmMode.CD_DPM_LightOnDark;
                    break;
            }
            SettingsStore.putString(this.context, key, dpmName(dpmMode));
            switch (dpmMode) {
                case CD_DPM_DarkOnLight:
                    setNativeInt(359, 1);
                    break;
                case CD_DPM_LightOnDark:
                    setNativeInt(360, 1);
                    break;
                case CD_DPM_LaserChemEtch:
                    setNativeInt(361, 1);
                    break;
                case CD_DPM_Disabled:
                default:
                    setNativeInt(359, 0);
                    setNativeInt(360, 0);
                    setNativeInt(361, 0);
                    break;
            }
            applyDataFormatting();
            applyDataParsing();
        }
    }

    /**
     * Maps the stored option code to a mode and loads that mode's string. Code 3 and any unlisted
     * value select Disabled. The codes are not DataParsingMode ordinals (ISOParsing is ordinal 4
     * but stored as 7). setDataParsingMode writes the same code and string back.
     */
    public final void applyDataParsing() {
        int cdsdk_format_output_option_validation = SettingsStore.getInt(this.context, "cdsdk_format_output_option_validation", 0);
        DataParsingMode parsingMode = DataParsingMode.CD_DataParsing_Disabled;
        String dpLevel = "";
        switch (cdsdk_format_output_option_validation) {
            case 0:
                parsingMode = DataParsingMode.CD_DataParsing_Disabled;
                break;
            case 1:
                parsingMode = DataParsingMode.CD_DataParsing_DLParsing;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_DataParsing_DLParsing_String", dpLevel);
                break;
            case 2:
                parsingMode = DataParsingMode.CD_DataParsing_JSONDLParsing;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_DataParsing_DLParsing_String", dpLevel);
                break;
            case 4:
                parsingMode = DataParsingMode.CD_DataParsing_StrMatchReplace;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_StrMatchReplace_String", dpLevel);
                break;
            case 5:
                parsingMode = DataParsingMode.CD_DataParsing_GS1Parsing;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_GS1Parsing_String", dpLevel);
                break;
            case 6:
                parsingMode = DataParsingMode.CD_DataParsing_UDIParsing;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_UDIParsing_String", dpLevel);
                break;
            case 7:
                parsingMode = DataParsingMode.CD_DataParsing_ISOParsing;
                dpLevel = SettingsStore.getString(this.context, "CDSDK_PERF_ISOParsing_String", dpLevel);
                break;
        }
        setDataParsingMode(parsingMode, dpLevel);
    }

    /**
     * Returns the constant's own name, so the strings compared in applySymbologySettings match; a
     * null argument would throw in the switch.
     */
    public final String dpmName(DpmMode preDPM) {
        switch (preDPM) {
            case CD_DPM_Disabled:
            default:
                return "CD_DPM_Disabled";
            case CD_DPM_DarkOnLight:
                return "CD_DPM_DarkOnLight";
            case CD_DPM_LightOnDark:
                return "CD_DPM_LightOnDark";
            case CD_DPM_LaserChemEtch:
                return "CD_DPM_LaserChemEtch";
        }
    }

    /**
     * Guards controller calls against a decoder whose static instance has been cleared.
     * decodeFrame calls it after a single-mode report.
     */
    public final void checkInitialized() {
        if (instance == null) {
            throw new IllegalStateException("Shared object has already been closed!");
        }
    }

    /**
     * The preference-backed license types answer from the LICENSED preference that activateLicense
     * commits; the other two from the static licensed flag.
     */
    public boolean isLicensed() {
        if (licenseType == LicenseType.CD_License_Gemalto || licenseType == LicenseType.CD_License_Gemalto_UnEnv) {
            return prefs.getBoolean("LICENSED", false);
        } else
            return licensed;
    }

    /**
     * Passes the stored string when formatting is enabled and "" otherwise; setDataFormatting then
     * rewrites both preference keys from that input.
     */
    public final void applyDataFormatting() {
        if (SettingsStore.getInt(this.context, "CDSDK_PERF_DataFormatting_Enable", 0) == 1) {
            String keystring = SettingsStore.getString(this.context, "CDSDK_PERF_DataFormatting_String", "");
            setDataFormatting(keystring);
        } else
            setDataFormatting("");
    }

    /**
     * Writes fixed values to native entries 99 and 8. Every initNativeDecoder call in this class
     * is followed straight away by this one.
     */
    public final void initLicenseKeys() {
        setNativeInt(99, 1782480773);
        setNativeInt(8, 0);

    }

    /**
     * A null input, a blank one, or one of a single character after trimming, disables formatting:
     * "a " trims to "a" (length 1) and stores enable 0 with an empty string. Any longer text
     * enables entry 810 and sends the text to entry 804.
     */
    public void setDataFormatting(String formatString) {
        if (formatString == null || formatString.trim().equals("") || formatString.trim().length() <= 1) {
            SettingsStore.putInt(this.context, "CDSDK_PERF_DataFormatting_Enable", 0);
            SettingsStore.putString(this.context, "CDSDK_PERF_DataFormatting_String", "");
            setNativeInt(810, 0);
        } else {
            SettingsStore.putInt(this.context, "CDSDK_PERF_DataFormatting_Enable", 1);
            SettingsStore.putString(this.context, "CDSDK_PERF_DataFormatting_String", formatString);
            setNativeInt(810, 1);
            ByteBuffer formatBytes = Utilities.toDirectByteBuffer(formatString.toCharArray());
            // Grows the reused buffer only when the converted text does not fit. clear, put and
            // flip then leave position 0 and limit equal to the text's byte length for the native
            // side.
            if (formatBytes.remaining() > this.formatOutputBuffer.capacity())
                this.formatOutputBuffer = ByteBuffer.allocateDirect(formatBytes.remaining());
            this.formatOutputBuffer.clear();
            this.formatOutputBuffer.put(formatBytes);
            this.formatOutputBuffer.flip();
            setNativeBuffer(804, this.formatOutputBuffer);
        }
    }

    /**
     * Writes three things per mode: the stored option code, the mode's string, and entry 811 with
     * that same code. DLParsing (1) and JSONDLParsing (2) share preference key and entry 803 but
     * fill separate buffers. The StrMatchReplace, GS1, UDI and ISO modes use codes 4 to 7 and
     * entries 805 to 808. Disabled writes 0 and leaves the strings alone.
     */
    public void setDataParsingMode(DataParsingMode dpMode, String dpLevel) {
        switch (dpMode) {
            case CD_DataParsing_Disabled:
            default:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 0);
                setNativeInt(811, 0);
                return;
            case CD_DataParsing_DLParsing:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 1);
                SettingsStore.putString(this.context, "CDSDK_PERF_DataParsing_DLParsing_String", dpLevel);
                if (dpLevel.length() > this.dataFormatBuffer.capacity())
                    this.dataFormatBuffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.dataFormatBuffer.clear();
                this.dataFormatBuffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.dataFormatBuffer.flip();
                setNativeInt(811, 1);
                setNativeBuffer(803, this.dataFormatBuffer);
                return;
            case CD_DataParsing_JSONDLParsing:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 2);
                SettingsStore.putString(this.context, "CDSDK_PERF_DataParsing_DLParsing_String", dpLevel);
                if (dpLevel.length() > this.dlBuffer.capacity())
                    this.dlBuffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.dlBuffer.clear();
                this.dlBuffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.dlBuffer.flip();
                setNativeInt(811, 2);
                setNativeBuffer(803, this.dlBuffer);
                return;
            case CD_DataParsing_StrMatchReplace:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 4);
                SettingsStore.putString(this.context, "CDSDK_PERF_StrMatchReplace_String", dpLevel);
                if (dpLevel.length() > this.formatBuffer.capacity())
                    this.formatBuffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.formatBuffer.clear();
                this.formatBuffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.formatBuffer.flip();
                setNativeInt(811, 4);
                setNativeBuffer(805, this.formatBuffer);
                return;
            case CD_DataParsing_GS1Parsing:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 5);
                SettingsStore.putString(this.context, "CDSDK_PERF_GS1Parsing_String", dpLevel);
                if (dpLevel.length() > this.gs1Buffer.capacity())
                    this.gs1Buffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.gs1Buffer.clear();
                this.gs1Buffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.gs1Buffer.flip();
                setNativeInt(811, 5);
                setNativeBuffer(806, this.gs1Buffer);
                return;
            case CD_DataParsing_UDIParsing:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 6);
                SettingsStore.putString(this.context, "CDSDK_PERF_UDIParsing_String", dpLevel);
                if (dpLevel.length() > this.udiBuffer.capacity())
                    this.udiBuffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.udiBuffer.clear();
                this.udiBuffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.udiBuffer.flip();
                setNativeInt(811, 6);
                setNativeBuffer(807, this.udiBuffer);
                return;
            case CD_DataParsing_ISOParsing:
                SettingsStore.putInt(this.context, "cdsdk_format_output_option_validation", 7);
                SettingsStore.putString(this.context, "CDSDK_PERF_ISOParsing_String", dpLevel);
                if (dpLevel.length() > this.isoBuffer.capacity())
                    this.isoBuffer = ByteBuffer.allocateDirect(dpLevel.length());
                this.isoBuffer.clear();
                this.isoBuffer.put(Utilities.toDirectByteBuffer(dpLevel.toCharArray()));
                this.isoBuffer.flip();
                setNativeInt(811, 7);
                setNativeBuffer(808, this.isoBuffer);
                return;
        }
    }

    /**
     * Delegates to the active controller; requires a live instance and a controller, so it cannot
     * run in no-camera mode.
     */
    public void startPreviewCapture() {
        checkInitialized();
        controller.startPreview();
    }

    /**
     * Synchronized on the decoder, like pauseCamera, so a pause and a resume cannot interleave.
     * The preview is started before decoding is enabled, so frameWanted turns on against a running
     * camera.
     */
    public synchronized void resumeCapture() {
        checkInitialized();
        startPreviewCapture();
        controller.resumeDecoding();
    }

    /**
     * Stops frame delivery and drops queued decodes but leaves the preview and camera running.
     */
    public synchronized void pauseCamera() {
        checkInitialized();
        controller.pauseDecoding();
    }

    /**
     * Ordinals are not the codes stored or sent to the decoder; setDataParsingMode maps each
     * constant to its own number.
     */
    public enum DataParsingMode {
        CD_DataParsing_Disabled,
        CD_DataParsing_DLParsing,
        CD_DataParsing_StrMatchReplace,
        CD_DataParsing_GS1Parsing,
        CD_DataParsing_ISOParsing,
        CD_DataParsing_UDIParsing,
        CD_DataParsing_JSONDLParsing
    }

    public enum DpmMode {
        CD_DPM_Disabled,
        CD_DPM_DarkOnLight,
        CD_DPM_LightOnDark,
        CD_DPM_LaserChemEtch
    }

    public enum LicenseType {
        CD_License_Gemalto,
        CD_License_EDK,
        CD_License_Expiration,
        CD_License_Gemalto_UnEnv
    }

    /**
     * Undefined occupies ordinal 0, so mask bit i lines up with ordinal i + 1.
     */
    public enum PerformanceType {
        CD_PerformanceType_Undefined,
        CD_PerformanceType_LOW_CONTRAST,
        CD_PerformanceType_MULTICODE,
        CD_PerformanceType_DPM,
        CD_PerformanceType_PARSE_DL,
        CD_PerformanceType_PARSE_GS1,
        CD_PerformanceType_PARSE_UDI
    }

    public enum SecurityLevel {
        CD_DecoderSecurityLevel0,
        CD_DecoderSecurityLevel1,
        CD_DecoderSecurityLevel2,
        CD_DecoderSecurityLevel3,
        CD_DecoderSecurityLevel11,
        CD_DecoderSecurityLevel12,
        CD_DecoderSecurityLevel21
    }

    /**
     * Lazily creates the shared NativeLib without locking; every static helper below goes through
     * it.
     */
    public static NativeLib nativeLib() {
        if (nativeLib == null)
            nativeLib = new NativeLib();
        return nativeLib;
    }

    /**
     * Returns the native result of the write; several license checks use that return value as the
     * license code.
     */
    public static int setNativeInt(int entry, int value) {
        return nativeLib().CRD_Set(1, entry, value);
    }

    public static int setNativeBuffer(int entry, ByteBuffer buffer) {
        return nativeLib().CRD_Set(1, entry, buffer);
    }

    public static int setNativeBool(int entry, boolean value) {
        return nativeLib().CRD_Set(1, entry, value ? 1 : 0);
    }

    public static int getNativeInt(int entry, int def) {
        return nativeLib().CRD_Get(1, entry, def);
    }

    /**
     * The three multi-result helpers make sure the shared NativeLib instance exists before calling
     * its static methods.
     */
    public static int getMultiCode(int entry, int idx) {
        nativeLib();
        return NativeLib.CRD_GetMulti(entry, idx);
    }

    /**
     * decodeFrame calls this with mode 1 right before every decodeMulti.
     */
    public static int initMulti(int mode) {
        nativeLib();
        return NativeLib.CRD_InitMulti(1, mode);
    }

    public static int decodeMulti(int options) {
        nativeLib();
        return NativeLib.CRD_DecodeMulti(1, options);
    }

    /**
     * Camera2 controller. It opens the first camera matching cameraFacing, builds a session with a
     * preview surface and a one-image YUV reader, and posts each wanted frame's luminance plane to
     * the decode thread. Device callbacks, image callbacks and session callbacks all run on
     * cameraHandler.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public class Camera2Controller implements CameraController {

        public StreamConfigurationMap streamConfigMap;
        public TextureView previewTexture;
        public CameraCharacteristics cameraCharacteristics;
        public PreviewSize requestedSize;
        /**
         * Chosen once by updatePreviewSize and reused by later preview starts; startPreview does
         * nothing past the size step while it is null.
         */
        public PreviewSize previewSize;
        public CameraManager cameraManager;
        public CameraDevice cameraDevice;
        public CameraCaptureSession captureSession;
        public CaptureRequest.Builder captureRequestBuilder;
        public ImageReader imageReader;

        public SurfaceTexture surfaceTexture;
        public byte[] frameBytes;
        public ByteBuffer frameBuffer;
        /**
         * Recreated for each open attempt and counted down by onOpened, onDisconnected and
         * onError, so openCamera's 5 s wait ends on any outcome.
         */
        public CountDownLatch openLatch = new CountDownLatch(1);
        /**
         * Held while a frame is processed and while closeSession closes the reader, so the reader
         * cannot be closed in the middle of copying a frame.
         */
        public final Object frameLock = new Object();

        /**
         * The device must be stored before resumeCaptureIfReady runs. That call reaches openCamera
         * on the camera thread, which returns true early only because cameraDevice is already set
         * instead of hitting its thread check.
         */
        public CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                String log = "onOpened(" + camera + ")";
                cameraDevice = camera;
                openLatch.countDown();
                resumeCaptureIfReady(owner());
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                String log = "onDisconnected(" + camera + ")";
                // Disconnect and error both close the device and release the latch, so a waiting
                // openCamera sees a null device and returns false.
                camera.close();
                cameraDevice = null;
                openLatch.countDown();
            }

            @Override
            public void onClosed(CameraDevice camera) {
                String log = "onClosed(" + camera + ")";
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                String log = "onError(" + camera + ", error " + error + ")";
                openLatch.countDown();
                cameraDevice = null;
                camera.close();
            }
        };

        /**
         * Exceptions and Errors from frame handling are swallowed, so one bad frame does not stop
         * the listener for the following frames.
         */
        public final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {

            @Override
            public void onImageAvailable(ImageReader reader) {
                try {
                    synchronized (frameLock) {
                        onImageAvailable2(reader);
                    }
                } catch (Exception | Error e) {
                }

            }

        };

        /**
         * With false, nothing is created or opened, which lets the constructor's probe read camera
         * characteristics cheaply. With true the camera is opened from the constructing thread, so
         * construction must not run on the camera thread.
         */
        public Camera2Controller(boolean initPreview) {
            if (initPreview) {
                if (previewTexture == null)
                    previewTexture = new PreviewTexture(context);
                previewTexture.setSurfaceTextureListener(new SurfaceCallback(this));
                openCamera();
            }
        }

        /**
         * A negative horizontal scale flips the preview view; decoded frames are not affected.
         */
        public void setMirrored(boolean mirrored) {
            if (previewTexture != null) {
                previewTexture.setScaleX(mirrored ? -1f : 1f);
            }
        }

        /**
         * Only for 90° and 270° display rotations: it maps the view onto the buffer with swapped
         * width and height, scales to cover and rotates by (rotation - 2) × 90, which is -90 for
         * ROTATION_90 and 90 for ROTATION_270. A 1080x1920 view with a 1280x720 preview scales by
         * max(1920/720, 1080/1280) ≈ 2.67. Other rotations apply an identity matrix.
         */
        public static void configureTransform(Camera2Controller surroundingClass, int viewWidth, int viewHeight) {
            if (surroundingClass.previewTexture != null && surroundingClass.previewSize != null) {
                Context context = surroundingClass.owner().context;
                String tag = Utilities.LOG_TAG;
                int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                Matrix matrix = new Matrix();
                float width = viewWidth;
                float height = viewHeight;
                RectF viewRect = new RectF(0.0f, 0.0f, width, height);
                PreviewSize size = surroundingClass.previewSize;
                RectF bufferRect = new RectF(0.0f, 0.0f, size.height, size.width);
                float centerX = viewRect.centerX();
                float centerY = viewRect.centerY();
                if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                    matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                    float scale = Math.max(height / surroundingClass.previewSize.height, width / surroundingClass.previewSize.width);
                    matrix.postScale(scale, scale, centerX, centerY);
                    matrix.postRotate((rotation - 2) * 90, centerX, centerY);
                }
                surroundingClass.previewTexture.setTransform(matrix);
            }
        }

        /**
         * Back camera: (sensor - display + 360) % 360, so sensor 90 at ROTATION_90 gives 0. Front
         * camera: (360 - (sensor + display) % 360) % 360, so sensor 270 at ROTATION_0 gives 90. It
         * reads whichever characteristics openCamera stored last.
         */
        @Override
        public int getDisplayOrientation() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null)
                return 0;
            int degrees = 0;
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
            }
            int channel = this.cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            int facing = this.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                return (360 - (channel + degrees) % 360) % 360;
            }
            return (channel - degrees + 360) % 360;
        }

        /**
         * Returns true at once when a device is already open. Otherwise it opens the first camera
         * whose lens matches cameraFacing and waits up to 5 s for the state callback. Only the
         * first match is tried; any exception, including the permission check, ends in false. On
         * return cameraCharacteristics holds the chosen camera or, when nothing matched, the last
         * camera examined.
         */
        @Override
        public boolean openCamera() {
            cameraOpenLock.block(5000L);
            if (this.cameraDevice != null)
                return true;
            // Waiting here on the camera thread could never finish, because the state callbacks
            // that release the latch are delivered on that same thread.
            if (Thread.currentThread() == cameraThread)
                throw new RuntimeException("openCamera() called on background thread!");
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (cameraManager == null)
                return false;
            try {
                for (String id : cameraManager.getCameraIdList()) {
                    this.cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    Integer facingDirectionInt = this.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    if ((facingDirectionInt == null) ||
                            (cameraFacing == CameraFacing.FrontFacing && facingDirectionInt != CameraCharacteristics.LENS_FACING_FRONT) ||
                            (cameraFacing == CameraFacing.BackFacing && facingDirectionInt != CameraCharacteristics.LENS_FACING_BACK)) {
                        continue;
                    }
                    this.cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue();
                    this.openLatch = new CountDownLatch(1);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            throw new SecurityException("Requires CAMERA permission to be granted.");
                        }
                        cameraManager.openCamera(id, this.stateCallback, cameraHandler);
                    } else {
                        cameraManager.openCamera(id, this.stateCallback, cameraHandler);
                    }
                    // Fetched after the open is requested but before the wait, so the preview size
                    // is computed while the device is still opening.
                    this.streamConfigMap = this.cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    updatePreviewSize();
                    this.openLatch.await(5000L, TimeUnit.MILLISECONDS);
                    return this.cameraDevice != null;
                }
            } catch (Exception e) {
                String log = "Error in openCamera: " + e;
            }
            return false;
        }

        /**
         * Computes the preview size only once: while requestedSize is set and no size has been
         * chosen. It posts requestLayout to the main thread so PreviewTexture.onMeasure sizes the
         * view for the new preview.
         */
        public void updatePreviewSize() {
            if (streamConfigMap == null)
                return;
            if (this.requestedSize != null && this.previewSize == null) {
                owner().checkInitialized();
                PreviewSize desiredResolutionSize = Utilities.getResolutionSize(resolution);
                PreviewSize requiredSize = Utilities.rotateSize(this.requestedSize, controller);
                double requiredAspectRatio = requiredSize.height * 1.00000 / requiredSize.width;
                Size[] sizes = streamConfigMap.getOutputSizes(SurfaceTexture.class);
                this.previewSize = closestPreviewSize(sizes, desiredResolutionSize, requiredAspectRatio);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        previewTexture.requestLayout();
                    }
                });

            }
        }

        /**
         * Normalises the ratio to 1 or less and derives a target from the desired area. Sizes are
         * then compared with height against that width and width against that height. For 1280x720
         * and ratio 0.5625: area 518,400, target width 720, target height 1280, so a 1280x720
         * output scores 0. Ties keep the first size listed; null or empty inputs return null.
         */
        public final PreviewSize closestPreviewSize(android.util.Size[] sizes, PreviewSize previewSize, double targetRatio) {
            String log = "getClosestPreviewSize(" + previewSize + ", " + targetRatio + ")";
            if (sizes == null || sizes.length == 0 || previewSize == null)
                return null;
            if (targetRatio > 1)
                targetRatio = 1.0 / targetRatio;
            double targetArea = previewSize.width * previewSize.height * targetRatio;
            int targetWidth = (int) Math.sqrt(targetArea);
            int targetHeight = (int) (targetWidth / targetRatio);
            if (sizes.length == 0)
                return null;
            Size closest = null;
            double closestFit = Double.MAX_VALUE;
            for (Size size : sizes) {
                double fit = Math.abs(size.getHeight() - targetWidth) + Math.abs(size.getWidth() - targetHeight);
                if (fit < closestFit) {
                    closest = size;
                    closestFit = fit;
                }
            }
            if (closest == null)
                return null;
            closest.getWidth();
            closest.getHeight();
            return new PreviewSize(closest.getWidth(), closest.getHeight());
        }

        /**
         * The characteristics flag is read only when the system-wide feature is absent, so a
         * device reporting the feature answers true for any camera.
         */
        @Override
        public boolean hasFlash() {
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                    || this.cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        }

        /**
         * Stores flashOn even without a session, so onConfigured applies it at the next start. A
         * live session switches the repeating request between torch and off; an access failure
         * closes the session and marks the preview stopped.
         */
        @Override
        public void setFlash(boolean on) {
            flashOn = on;
            if (this.captureSession != null) {
                this.captureRequestBuilder.set(CaptureRequest.FLASH_MODE, on ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
                try {
                    this.captureSession.setRepeatingRequest(this.captureRequestBuilder.build(), null, cameraHandler);
                } catch (CameraAccessException ex) {
                    this.captureSession.close();
                    this.captureSession = null;
                    previewRunning = false;
                }
            }
        }

        /**
         * Stops new frames and removes queued decode runnables. A decode already running finishes,
         * but decodeFrame discards its result because frameWanted is false.
         */
        @Override
        public void pauseDecoding() {
            frameState = 0;
            frameWanted = false;
            if (decodeHandler != null)
                decodeHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Sets startRequested first, so readiness callbacks can retry later. It returns quietly
         * when the camera, view, size or surface texture is missing. previewRunning is set before
         * the asynchronous session build so repeated calls do not create a second session.
         */
        @Override
        public synchronized void startPreview() {
            startRequested = true;
            if (!openCamera()) {
                if (!openCamera())
                    return;
            }
            if (this.previewTexture == null)
                return;
            // When no size has been chosen yet, this computes one and returns; a later call builds
            // the session.
            if (this.previewSize == null) {
                updatePreviewSize();
                return;
            }
            if (this.previewTexture.getSurfaceTexture() == null)
                return;
            if (previewRunning)
                return;
            previewRunning = true;
            try {
                this.captureRequestBuilder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

                SurfaceTexture texture = this.previewTexture.getSurfaceTexture();
                // The texture buffer is set to the chosen preview size so the camera renders at
                // that resolution.
                texture.setDefaultBufferSize(this.previewSize.width, this.previewSize.height);
                Surface surface = new Surface(texture);
                this.captureRequestBuilder.addTarget(surface);

                double requiredAspectRatio = this.previewSize.height * 1.00000 / this.previewSize.width;

                // The reader size is the closest YUV output to the preview size at the same aspect
                // ratio. If none is found the method returns before any session is created.
                PreviewSize imageReaderSize = closestPreviewSize(this.streamConfigMap.getOutputSizes(ImageFormat.YUV_420_888), this.previewSize, requiredAspectRatio);
                if (imageReaderSize == null)
                    return;
                // With maxImages 1, each image must be closed before the next can be delivered,
                // which onImageAvailable2 does on every path after acquisition.
                this.imageReader = ImageReader.newInstance(imageReaderSize.width, imageReaderSize.height, ImageFormat.YUV_420_888, 1);
                this.imageReader.setOnImageAvailableListener(this.imageListener, cameraHandler);
                this.captureRequestBuilder.addTarget(this.imageReader.getSurface());
                int tw = this.previewSize.width;
                this.cameraDevice.createCaptureSession(Arrays.asList(surface, this.imageReader.getSurface()),
                        new CameraCaptureSession.StateCallback() {

                            @Override
                            public void onConfigured(CameraCaptureSession session) {
                                // Drops the session if the device was closed or stopPreview ran
                                // while configuration was pending.
                                CameraDevice device = cameraDevice;
                                if (device == null)
                                    return;
                                if (!owner().previewRunning)
                                    return;
                                // Stored before the helpers below because setZoom, setWhiteBalance
                                // and setExposureCompensation3 each push a repeating request
                                // through captureSession.
                                captureSession = session;
                                try {
                                    float minimumLens = 0;
                                    try {
                                        minimumLens = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                                    } catch (Exception e) {
                                    }
                                    int lensCalibration = 0;
                                    try {
                                        lensCalibration = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
                                    } catch (Exception e) {
                                    }

                                    try {
                                        for (int mode : cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)) {
                                        }
                                    } catch (Exception ex) {
                                    }
                                    setCenterFocus3(Camera2Controller.this);

                                    setCenterMetering3(Camera2Controller.this);

                                    setStabilization(Camera2Controller.this, true);
                                    FocusMode currentMode = owner().focusMode;
                                    captureRequestBuilder.set(CaptureRequest.FLASH_MODE, owner().flashOn ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
                                    setZoom(owner().zoomEnabled, owner().zoomLevel);

                                    setWhiteBalance(owner().whiteBalanceEnabled, owner().whiteBalanceMode);

                                    // Clamped against the camera's range: a stored 20 with range
                                    // [-12, 12] becomes 12, and -20 becomes -12.
                                    owner().exposureComp = prefs.getInt("custom_exposure_comp_val", 0);

                                    if (owner().exposureComp <= exposureRange()[0]) {
                                        owner().exposureComp = exposureRange()[0];
                                    } else if (owner().exposureComp >= exposureRange()[1]) {
                                        owner().exposureComp = exposureRange()[1];
                                    }
                                    setExposureCompensation3();
                                    // Fixed focus turns autofocus off and sets the lens distance
                                    // to min(1 / (focusDistance × 0.0254), minimum focus
                                    // distance): the default 10 gives about 3.94, or less when the
                                    // lens minimum is lower. Without autofocus support it falls
                                    // back to the auto branch.
                                    if (currentMode == FocusMode.Focus_Fix) {
                                        if (supportsAutoFocus(cameraCharacteristics)) {
                                            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                                    CaptureRequest.CONTROL_AF_MODE_OFF);

                                            float focusDistance = owner().focusDistance;
                                            float desiredFocal = (float) (1 / (focusDistance * 0.0254));
                                            float fd = Math.min(desiredFocal, minimumLens);
                                            captureRequestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, fd);
                                        } else
                                            currentMode = FocusMode.Focus_Auto;
                                    }
                                    // Prefers continuous-picture autofocus, then plain auto. If
                                    // neither is listed, the template's default mode stays.
                                    if (currentMode == FocusMode.Focus_Auto) {
                                        if (supportsAfMode(Camera2Controller.this, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
                                            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                        else if (supportsAfMode(Camera2Controller.this, CaptureRequest.CONTROL_AF_MODE_AUTO))
                                            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                                    CaptureRequest.CONTROL_AF_MODE_AUTO);
                                    }
                                    // The repeating request has no callback, so only this single
                                    // capture reports to captureCallback and drives
                                    // onAutoFocusState.
                                    captureSession.setRepeatingRequest(
                                            captureRequestBuilder.build(), null, cameraHandler);
                                    captureSession.capture(captureRequestBuilder.build(), captureCallback, owner().cameraHandler);
                                } catch (CameraAccessException ex) {
                                    // A failure here closes the session and marks the preview
                                    // stopped, so the next startPreview rebuilds it.
                                    captureSession.close();
                                    captureSession = null;
                                    owner().previewRunning = false;
                                }

                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession session) {
                                String log = "onConfigureFailed(" + session + ")";
                                // Clearing the flag lets a later startPreview try again.
                                previewRunning = false;
                            }

                            @Override
                            public void onActive(CameraCaptureSession session) {
                                String log = "onActive(" + session + ")";
                                super.onActive(session);
                            }

                            @Override
                            public void onClosed(CameraCaptureSession session) {
                                String log = "onClosed(" + session + ")";
                                super.onClosed(session);
                            }

                            @Override
                            public void onReady(CameraCaptureSession session) {
                                String log = "onReady(" + session + ")";
                                super.onReady(session);
                            }

                        }, cameraHandler);
            } catch (Exception ex) {
                // Any other setup exception also clears previewRunning.
                previewRunning = false;
            }
        }

        /**
         * Completed and partial results both feed the autofocus state tracker; the other callbacks
         * only call the base class.
         */
        public CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                super.onCaptureCompleted(session, request, result);
                onAutoFocusState(Camera2Controller.this, result);
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
                super.onCaptureFailed(session, request, failure);
            }

            @Override
            public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
                super.onCaptureProgressed(session, request, partialResult);
                onAutoFocusState(Camera2Controller.this, partialResult);
            }

            @Override
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                super.onCaptureSequenceAborted(session, sequenceId);

            }

            @Override
            public void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
                super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
            }

            @Override
            public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
                super.onCaptureStarted(session, request, timestamp, frameNumber);
            }
        };

        /**
         * The last autofocus state seen; -1 means none yet.
         */
        public int afState = -1;

        /**
         * Repeated states are ignored, except INACTIVE. Scan and locked states clear focusPending.
         * INACTIVE clears it and, when the request uses plain AUTO mode, fires focusRunnable to
         * start a focus pass.
         */
        public static void onAutoFocusState(Camera2Controller surroundingClass, CaptureResult result) {
            if (result.get(CaptureResult.CONTROL_AF_STATE) == null) {
                return;
            }
            int state = result.get(CaptureResult.CONTROL_AF_STATE);
            if (state == surroundingClass.afState && state != CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                return;
            }
            surroundingClass.afState = state;

            switch (state) {
                case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                    surroundingClass.owner().focusPending = false;
                    break;

                case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                    surroundingClass.owner().focusPending = false;
                    // only trigger a new focus pass when running in plain auto focus mode
                    if (surroundingClass.captureRequestBuilder.get(
                            CaptureRequest.CONTROL_AF_MODE) == CaptureRequest.CONTROL_AF_MODE_AUTO) {
                        surroundingClass.focusRunnable.run();
                    }
                    break;
            }
        }

        /**
         * Sends a TRIGGER_START capture, then resets the shared builder to IDLE and captures
         * again, so later requests built from that builder, such as flash or zoom updates, do not
         * restart focus. focusPending stops a second trigger until a focus state clears it.
         */
        public Runnable focusRunnable = new Runnable() {
            @Override
            public void run() {
                if (captureRequestBuilder == null)
                    return;
                if (!owner().previewRunning)
                    return;
                try {
                    if (!owner().focusPending) {
                        owner().focusPending = true;
                        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                                CaptureRequest.CONTROL_AF_TRIGGER_START);
                        captureSession.capture(captureRequestBuilder.build(), null, cameraHandler);
                        captureRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                                CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                        captureSession.capture(captureRequestBuilder.build(), null, cameraHandler);
                    }
                } catch (Exception ex) {
                    String log = "mCameraDevice.autoFocus(autoFocusCallback): " + ex;
                }
            }
        };

        /**
         * Copies only plane 0, which in YUV_420_888 is the luminance plane, so the decoder
         * receives a single-channel image. The image is closed on every path after acquisition,
         * which the one-image reader requires.
         */
        public void onImageAvailable2(ImageReader reader) {
            Image image;
            try {
                image = reader.acquireNextImage();
            } catch (Exception e) {
                String log = "Could not acquire image: " + e;
                return;
            }
            if (!frameWanted) {
                image.close();
                return;
            }
            int width = image.getWidth();
            int height = image.getHeight();

            Image.Plane[] planes = image.getPlanes();
            // The row stride is passed as the scan width because rows may be padded past the image
            // width; the copy length is the plane buffer's capacity, padding included.
            int rowStride = planes[0].getRowStride();
            int frameLength = planes[0].getBuffer().capacity();
            if (this.frameBytes == null || this.frameBytes.length != frameLength) {
                this.frameBytes = new byte[frameLength];
            }
            planes[0].getBuffer().get(this.frameBytes, 0, frameLength);
            if (this.frameBuffer == null || this.frameBuffer.capacity() != frameLength) {
                this.frameBuffer = ByteBuffer.allocateDirect(frameLength);
            }
            // The direct buffer is refilled only while frameState is 1, which is when no decode is
            // reading it.
            if (frameState == 1) {
                this.frameBuffer.rewind();
                this.frameBuffer.put(this.frameBytes);
                this.frameBuffer.rewind();
            }
            image.close();
            if (!frameWanted)
                return;
            // frameState drops to 0 before posting, so later frames are skipped until decodeFrame
            // re-arms it. The values captured for the runnable are the ones current at posting
            // time.
            if (frameState == 1) {
                frameState = 0;
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        owner().decodeFrame(frameBuffer, width, height, rowStride);
                    }
                });

            }
        }

        /**
         * Lazily creates the texture view, so callers can attach it before the camera opens.
         */
        @Override
        public View getPreviewView() {
            if (this.previewTexture == null)
                this.previewTexture = new PreviewTexture(context);
            return this.previewTexture;
        }

        /**
         * Clears startRequested before the running check, so a pending open will not restart the
         * preview. A fast stop closes the session inline. Otherwise closing is posted to the
         * camera thread, where it runs before any close posted afterwards, and one tablet model
         * also releases the device.
         */
        @Override
        public synchronized void stopPreview(boolean fast) {
            owner().startRequested = false;
            if (!previewRunning)
                return;
            previewRunning = false;
            frameState = 0;
            frameWanted = false;
            if (decodeHandler != null)
                decodeHandler.removeCallbacksAndMessages(null);
            if (fast) {
                closeSession();
            } else {

                postToCamera(owner(), new Runnable() {

                    @Override
                    public void run() {
                        closeSession();
                    }
                });

                boolean aggressiveResetCamera = Build.MODEL.equals("Nexus 7");
                if (aggressiveResetCamera) {
                    releaseCamera(fast);
                }
            }
        }

        /**
         * Aborts in-flight captures only on three phone models, then stops the repeating request
         * and closes the session. Access errors are ignored so closing still happens.
         */
        public final void closeSession() {
            previewRunning = false;
            if (captureSession != null) {
                try {
                    boolean stopCapture = !(Build.MODEL.contains("Nexus 5")
                            || Build.MODEL.contains("Nexus 5X")
                            || Build.MODEL.contains("Nexus 6P")) ? false : true;
                    if (stopCapture)
                        captureSession.abortCaptures();
                    captureSession.stopRepeating();
                } catch (CameraAccessException ex) {
                }
                captureSession.close();
                captureSession = null;
            }
            // Closed under frameLock, so a frame being copied in onImageAvailable2 finishes first.
            synchronized (frameLock) {
                if (imageReader != null) {
                    imageReader.close();
                    imageReader = null;
                }
            }
        }

        /**
         * Re-arms both gates and creates the decode thread on first use.
         */
        @Override
        public void resumeDecoding() {
            frameWanted = true;
            frameState = 1;
            if (decodeHandler == null) {
                startDecodeThread(owner());
            }
        }

        /**
         * Runs stopPreview(false) first, so the posted session close is queued ahead of the device
         * close. Returns if a release is already holding cameraOpenLock closed; otherwise it
         * closes the lock until closeCamera reopens it on the camera thread.
         */
        @Override
        public synchronized void releaseCamera(boolean fast) {
            stopPreview(false);
            if (!cameraOpenLock.block(1L))
                return;
            cameraOpenLock.close();
            postToCamera(owner(), new Runnable() {
                @Override
                public void run() {
                    closeCamera();
                }
            });
        }

        /**
         * Reopening the lock lets any openCamera waiting on it continue.
         */
        public final synchronized void closeCamera() {

            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }
            cameraOpenLock.open();
        }

        /**
         * FULL devices pass and LEGACY ones fail. Others pass only when a positive minimum focus
         * distance is reported, since camera2 uses 0 for fixed-focus lenses. Any exception counts
         * as no autofocus.
         */
        public final boolean supportsAutoFocus(CameraCharacteristics info) {
            try {
                int level = info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
                    return true;
                if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
                    return false;
                float focusDist = 0;
                try {
                    focusDist = info.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
                } catch (Exception ex) {
                }
                if (focusDist > 0)
                    return true;
            } catch (Exception ex) {
                return false;
            }
            return false;
        }

        /**
         * Texture view that scales and centre-crops itself to the preview aspect ratio and updates
         * the decoder's region of interest on each measure.
         */
        public class PreviewTexture extends TextureView {

            public PreviewTexture(Context context) {
                super(context);
            }

            @SuppressLint("DrawAllocation")
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int measuredWidth = getMeasuredWidth();
                int measuredHeight = getMeasuredHeight();
                PreviewSize inputSize = Utilities.rotateSize(previewSize, owner().controller);
                if (inputSize != null) {

                    int inputWidth = inputSize.width;
                    int inputHeight = inputSize.height;
                    int resizeWidth = 0;
                    int resizeHeight = 0;
                    // Cross-multiplied aspect test: the view is scaled to cover its measured size.
                    // For 1080x2340 with a 720x1280 input, 1080×1280 = 1,382,400 < 2340×720 =
                    // 1,684,800, so it becomes 1316x2340 and is shifted left by 118 px to stay
                    // centred.
                    if (measuredWidth * inputHeight < measuredHeight * inputWidth) {
                        resizeWidth = measuredHeight * inputWidth / inputHeight;
                        resizeHeight = measuredHeight;
                    } else {
                        resizeWidth = measuredWidth;
                        resizeHeight = measuredWidth * inputHeight / inputWidth;
                    }
                    setMeasuredDimension(resizeWidth, resizeHeight);
                    float offsetX = (measuredWidth - resizeWidth) / 2f;
                    float offsetY = (measuredHeight - resizeHeight) / 2f;
                    String log = String.format(Locale.getDefault(), "onMeasure: offset %f %f", offsetX, offsetY);
                    setTranslationX(offsetX);
                    setTranslationY(offsetY);
                    // Converts the visible area back to input pixels: with scale 1280/2340 ≈
                    // 0.547, the example gives left ≈ 64, top 0, and a visible width and height of
                    // about 590 and 1280 held in right and bottom.
                    double scale = (inputHeight * 1.0 / resizeHeight);
                    Rect reticle = new Rect((int) (-offsetX * scale), (int) (-offsetY * scale), (int) (measuredWidth * scale), (int) (measuredHeight * scale));
                    int rotation = controller.getDisplayOrientation();
                    Rect roi;
                    // For 90° and 270° orientations, x and y are swapped to match the sensor's
                    // frame orientation.
                    if (rotation == 90 || rotation == 270)
                        roi = new Rect(reticle.top, reticle.left, reticle.bottom, reticle.right);
                    else
                        roi = new Rect(reticle);
                    CameraDecoder decoder = owner();
                    int left = roi.left;
                    int top = roi.top;
                    int right = roi.right;
                    int bottom = roi.bottom;
                    String roiLog = String.format(Locale.getDefault(), "setDefaultRegionOfInterest(%d, %d, %d, %d)",
                            left, top, right, bottom);
                    if (decoder.regionOfInterest == null) {
                        decoder.regionOfInterest = new Rect(0, 0, 0, 0);
                    }
                    // Updated in place, so any holder of the same Rect sees the change. right and
                    // bottom are sums because the reticle stores width and height in those slots.
                    Rect region = decoder.regionOfInterest;
                    region.left = left;
                    region.right = left + right;
                    region.top = top;
                    region.bottom = top + bottom;
                }

            }

        }

        /**
         * Sets one 500x500 autofocus region at weight 1, anchored at the active array's centre
         * point, when the camera supports autofocus regions. Exceptions, including a missing
         * sensor rectangle, are swallowed and leave the builder unchanged.
         */
        public static void setCenterFocus3(Camera2Controller surroundingClass) {
            int meterWidth = 500;
            int meterHeight = 500;
            try {
                Rect sensor = surroundingClass.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                Point center = new Point(sensor.centerX(), sensor.centerY());
                Size meterSize = new Size(meterWidth, meterHeight);
                if (surroundingClass.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) > 0) {
                    MeteringRectangle meteringRect = new MeteringRectangle(center, meterSize, 1);
                    surroundingClass.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{meteringRect});
                }
            } catch (Exception ex) {
                String log = "Error in setCenterFocus: " + ex;
            }
        }

        /**
         * Same region as the focus helper, but for auto-exposure regions, with an explicit check
         * for a missing sensor rectangle.
         */
        public static void setCenterMetering3(Camera2Controller surroundingClass) {
            int meterWidth = 500;
            int meterHeight = 500;
            try {
                Rect sensor = surroundingClass.cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (sensor == null)
                    return;
                Point center = new Point(sensor.centerX(), sensor.centerY());
                Size meterSize = new Size(meterWidth, meterHeight);
                if (surroundingClass.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) > 0) {
                    MeteringRectangle meteringRect = new MeteringRectangle(center, meterSize, 1);
                    surroundingClass.captureRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{meteringRect});
                }
            } catch (Exception ex) {
                String log = "Error in setCenterMetering(): " + ex;
            }
        }

        /**
         * With true, optical stabilisation is preferred when more than one mode (beyond off) is
         * listed, with video stabilisation off. Otherwise video stabilisation is used if it offers
         * more than one mode; if neither does, nothing is set. With false, both are switched off.
         */
        public static void setStabilization(Camera2Controller surroundingClass, boolean bestVideo) {
            try {
                if (!bestVideo) {
                    surroundingClass.captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                            CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);

                    surroundingClass.captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                            CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                } else {
                    int optimalStabilisationSup = surroundingClass.cameraCharacteristics.get(
                            CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION).length;
                    if (optimalStabilisationSup > 1) {
                        surroundingClass.captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);

                        surroundingClass.captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                                CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                    } else {
                        int stabilitzationSup =
                                surroundingClass.cameraCharacteristics.get(
                                        CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES).length;
                        if (stabilitzationSup > 1) {
                            surroundingClass.captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                                    CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);

                            surroundingClass.captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                        }
                    }
                }
            } catch (Exception ex) {
                String log = "Error in setBestVideoStabilization(" + bestVideo + "): " + ex;
            }
        }

        /**
         * Linear search of the advertised modes. A missing list or any exception answers false.
         */
        public static boolean supportsAfMode(Camera2Controller surroundingClass, int mode) {
            try {
                int[] supportedModes = surroundingClass.cameraCharacteristics.get(
                        CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                for (int supported : supportedModes) {
                    if (mode == supported)
                        return true;
                }
            } catch (Exception ex) {
                return false;
            }
            return false;
        }

        /**
         * Disabling only stores the flag and does not reset the crop. Enabling crops the active
         * array to a centred rectangle one amount-th of its size: 4000x3000 at amount 2 gives
         * Rect(1000, 750, 3000, 2250). The crop is pushed through the repeating request, and
         * errors are swallowed.
         */
        public void setZoom(boolean enable, float amount) {
            if (!enable) {
                owner().zoomEnabled = enable;
                return;
            }
            try {
                owner().zoomEnabled = true;
                owner().zoomLevel = amount;
                Rect sensorSize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (sensorSize == null) return;
                int width = (int) (sensorSize.right / amount);
                int height = (int) (sensorSize.bottom / amount);
                int l = (sensorSize.right - width) / 2;
                int t = (sensorSize.bottom - height) / 2;
                Rect vDims;
                captureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, vDims = new Rect(l, t, width + l, height + t));
                captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, cameraHandler);
            } catch (Exception e) {
                String log = "Error in setting Camera Zoom: " + e;
            }
        }

        /**
         * Disabling only records the flag and leaves the current mode on the request. Enabling
         * stores the mode and pushes the mapped constant through the repeating request.
         */
        public void setWhiteBalance(boolean enable, String wbString) {
            try {
                if (!enable) {
                    owner().whiteBalanceEnabled = false;
                    return;
                } else {
                    owner().whiteBalanceEnabled = true;
                    owner().whiteBalanceMode = wbString;
                    captureRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, awbModeValue(wbString));
                    captureSession.setRepeatingRequest(captureRequestBuilder.build(), null, cameraHandler);
                }
            } catch (Exception e) {
                String log = "Error in setting the White Balance: " + e;
            }
        }

        /**
         * Unrecognised strings fall back to AUTO instead of failing.
         */
        public int awbModeValue(String mode) {
            if (mode.equals("CONTROL_AWB_MODE_OFF")) {
                return CaptureRequest.CONTROL_AWB_MODE_OFF;
            } else if (mode.equals("CONTROL_AWB_MODE_AUTO")) {
                return CaptureRequest.CONTROL_AWB_MODE_AUTO;
            } else if (mode.equals("CONTROL_AWB_MODE_INCANDESCENT")) {
                return CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT;
            } else if (mode.equals("CONTROL_AWB_MODE_FLUORESCENT")) {
                return CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT;
            } else if (mode.equals("CONTROL_AWB_MODE_WARM_FLUORESCENT")) {
                return CaptureRequest.CONTROL_AWB_MODE_WARM_FLUORESCENT;
            } else if (mode.equals("CONTROL_AWB_MODE_DAYLIGHT")) {
                return CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT;
            } else if (mode.equals("CONTROL_AWB_MODE_CLOUDY_DAYLIGHT")) {
                return CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT;
            } else if (mode.equals("CONTROL_AWB_MODE_TWILIGHT")) {
                return CaptureRequest.CONTROL_AWB_MODE_TWILIGHT;
            } else if (mode.equals("CONTROL_AWB_MODE_SHADE")) {
                return CaptureRequest.CONTROL_AWB_MODE_SHADE;
            } else
                return CaptureRequest.CONTROL_AWB_MODE_AUTO;

        }

        /**
         * Returns {lower, upper}, or null when the range is missing or reading it throws.
         */
        public int[] exposureRange() {
            try {
                Range<Integer> range = this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                if (range == null) {
                    return null;
                }
                return new int[]{range.getLower(), range.getUpper()};
            } catch (Exception ex) {
                String log = "Error in getExposureCompensationRange(): " + ex;
                return null;
            }
        }

        /**
         * Does nothing for a 0..0 range or a step that is not positive. Otherwise it turns
         * auto-exposure on and applies exposureComp, which is counted in compensation steps, to
         * the repeating request.
         */
        public void setExposureCompensation3() {
            int lowLimit, highLimit;
            float exposureStep;
            try {
                lowLimit = this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getLower();
                highLimit = this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE).getUpper();
                try {
                    exposureStep = this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP).floatValue();
                } catch (Exception ex) {
                    String log = "Error in getExposureStep(): " + ex;
                    exposureStep = 0;
                }
                if ((highLimit == 0 && lowLimit == 0) || exposureStep <= 0)
                    return;

                this.captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                this.captureRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, owner().exposureComp);
                this.captureSession.setRepeatingRequest(this.captureRequestBuilder.build(), null, cameraHandler);

            } catch (Exception ex) {
                String log = "Error in setExposureCompensation(): " + ex;
            }
        }

        @Override
        public PreviewSize getPreviewSize() {
            return previewSize;
        }

        /**
         * Gives static helpers and anonymous callbacks access to the enclosing decoder.
         */
        final CameraDecoder owner() {
            return CameraDecoder.this;
        }

    }

    /**
     * Camera API controller. It opens the camera on the camera thread so frame callbacks arrive
     * there, keeps camera calls under cameraLock, and posts each wanted frame's luminance bytes to
     * the decode thread through onPreviewFrame.
     */
    public class Camera1Controller implements Camera.PreviewCallback, CameraController {

        /**
         * cameraLock serialises opening, releasing, stopping, preview setup and frame copying.
         */
        public Camera camera;
        public final Object cameraLock = new Object();
        public List<String> flashModes;
        public List<String> focusModes = null;
        public int cameraId;
        public PreviewSurface previewSurface;
        public byte[] frameBytes;
        public ByteBuffer frameBuffer;
        /**
         * Set when an autofocus pass starts and cleared by its callback or by
         * stopPreviewSynchronous; stopPreview cancels autofocus while it is true.
         */
        public boolean autoFocusPending = false;

        public Camera1Controller() {
        }

        /**
         * On the camera thread it opens directly. From any other thread it posts the open there
         * and waits up to 5 s, because Camera delivers its callbacks on the looper of the thread
         * that called open. A timeout leaves opening[0] false, so the call reports failure even if
         * the open finishes later.
         */
        @Override
        public synchronized boolean openCamera() {
            cameraOpenLock.block(5000L);
            if (this.camera != null)
                return true;
            if (Thread.currentThread() == cameraThread) {
                return openCameraSynchronous();
            }
            final CountDownLatch latch = new CountDownLatch(1);
            final boolean[] opening = new boolean[1];
            postToCamera(owner(), new Runnable() {
                @Override
                public void run() {
                    opening[0] = openCameraSynchronous();
                    latch.countDown();
                }
            });
            try {
                latch.await(5000L, TimeUnit.MILLISECONDS);
                return opening[0] && this.camera != null;
            } catch (InterruptedException ex) {
                return false;
            }
        }

        /**
         * Surface view that reports surface readiness to the decoder and sizes itself to cover its
         * bounds at the preview aspect ratio.
         */
        public class PreviewSurface extends SurfaceView implements SurfaceHolder.Callback {

            public PreviewSurface(Context context) {
                // Overwrites the decoder's surfaceHolder, so the most recently created surface is
                // the one startPreview attaches.
                super(context);
                surfaceHolder = getHolder();
                surfaceHolder.addCallback(this);
                surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            }

            /**
             * Swaps the preview dimensions for 90° and 270° orientations, because Camera preview
             * sizes are landscape. It then scales and centres exactly as PreviewTexture does,
             * without touching the region of interest.
             */
            @SuppressLint("DrawAllocation")
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                int measuredWidth = getMeasuredWidth();
                int measuredHeight = getMeasuredHeight();
                PreviewSize size = controller.getPreviewSize();
                if (size != null) {
                    int inputWidth = size.width;
                    int inputHeight = size.height;
                    int deviceOrientation = getDisplayOrientation();
                    if (deviceOrientation == 90 || deviceOrientation == 270) {
                        inputWidth = size.height;
                        inputHeight = size.width;
                    }
                    int resizeWidth = 0;
                    int resizeHeight = 0;
                    if (measuredWidth * inputHeight < measuredHeight * inputWidth) {
                        resizeWidth = measuredHeight * inputWidth / inputHeight;
                        resizeHeight = measuredHeight;
                    } else {
                        resizeWidth = measuredWidth;
                        resizeHeight = measuredWidth * inputHeight / inputWidth;
                    }
                    setMeasuredDimension(resizeWidth, resizeHeight);
                    float offsetX = (measuredWidth - resizeWidth) / 2f;
                    float offsetY = (measuredHeight - resizeHeight) / 2f;
                    String log = String.format(Locale.getDefault(), "onMeasure: offset %f %f", offsetX, offsetY);
                    setTranslationX(offsetX);
                    setTranslationY(offsetY);
                }
            }

            /**
             * Marks the surface usable and starts the preview if one was requested and the camera
             * is not already previewing.
             */
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                resumeCaptureIfReady(owner());
            }

            /**
             * Display orientation is reapplied on every surface change. A missing camera or a
             * camera error is ignored.
             */
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                int orientation = getDisplayOrientation();
                try {
                    camera.setDisplayOrientation(orientation);
                } catch (Exception ex) {
                }
            }

            /**
             * Clears readiness before stopping, so a racing start does not attach a destroyed
             * surface.
             */
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                owner().surfaceReady = false;
                stopPreview(false);
            }
        }

        @Override
        public View getPreviewView() {
            if (this.previewSurface == null) {
                this.previewSurface = new PreviewSurface(context);
            }
            return this.previewSurface;
        }

        final CameraDecoder owner() {
            return CameraDecoder.this;
        }

        /**
         * Opens the camera if its flash modes were never read. Only the torch mode counts as a
         * flash.
         */
        @Override
        public boolean hasFlash() {
            if (this.flashModes == null) {
                if (!openCamera()) {
                    return false;
                }
                if (this.flashModes == null)
                    return false;
            }
            try {
                for (String flashMode : this.flashModes) {
                    if (flashMode.equals(Camera.Parameters.FLASH_MODE_TORCH)) {
                        return true;
                    }
                }
            } catch (RuntimeException ex) {
            }
            return false;
        }

        /**
         * Same formula as camera2 using CameraInfo: back sensor 90 at ROTATION_0 gives 90, and
         * front sensor 270 at ROTATION_0 gives (360 - 270) % 360 = 90.
         */
        @Override
        public int getDisplayOrientation() {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null)
                return 0;
            int degrees = 0;
            switch (wm.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            int rotation = info.orientation;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rotation = (rotation + degrees) % 360;
                rotation = (360 - rotation) % 360;
            } else {
                rotation = (rotation - degrees + 360) % 360;
            }
            return rotation;
        }

        /**
         * Unlike camera2, this does not store flashOn, so stopPreview turning the torch off leaves
         * the requested state for the next startPreview to reapply.
         */
        @Override
        public void setFlash(boolean on) {
            if (camera == null)
                return;
            try {
                Camera.Parameters params = camera.getParameters();
                String flashMode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
                params.setFlashMode(flashMode);
                camera.setParameters(params);
            } catch (RuntimeException ex) {
                String log = "Could not set flash mode to " + on + ":" + ex;
            }
        }

        @Override
        public void pauseDecoding() {
            frameState = 0;
            frameWanted = false;
            if (decodeHandler != null)
                decodeHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void resumeDecoding() {
            frameWanted = true;
            frameState = 1;
            if (decodeHandler == null) {
                startDecodeThread(owner());
            }
        }

        /**
         * Opens the camera, attaches the surface and sets orientation and zoom under cameraLock.
         * The preview starts, and flash, focus, white balance and exposure are applied, only when
         * the surface is ready; otherwise surfaceCreated retries through resumeCaptureIfReady.
         * Exceptions are swallowed.
         */
        @Override
        public void startPreview() {
            startRequested = true;
            if (previewRunning)
                return;
            try {
                if (!openCamera()) {
                    return;
                }
                synchronized (cameraLock) {
                    String log = "mHolder " + surfaceHolder;
                    boolean validSurface = (surfaceHolder != null && surfaceReady);
                    if (surfaceHolder != null && validSurface) {
                        camera.setPreviewDisplay(surfaceHolder);
                    }
                    int displayRotation = getDisplayOrientation();
                    camera.setDisplayOrientation(displayRotation);
                    setZoom(zoomEnabled, zoomLevel);
                    if (surfaceReady) {
                        camera.startPreview();
                        previewRunning = true;
                        setFlash(flashOn);
                        setFocus(focusMode);
                        setWhiteBalance(whiteBalanceEnabled, whiteBalanceMode);

                        // Here the upper bound is checked first: with range [-3, 3], a stored 5
                        // becomes 3 and -5 becomes -3.
                        exposureComp = prefs.getInt("custom_exposure_comp_val", 0);
                        if (exposureComp >= exposureRange()[1]) {
                            exposureComp = exposureRange()[1];
                        } else if (exposureComp <= exposureRange()[0]) {
                            exposureComp = exposureRange()[0];
                        }
                        setExposureCompensation2();
                    }
                    // On devices flagged for early callbacks the callback was already registered
                    // at open; the others register it here, once per start.
                    if (!DeviceUtils.earlyPreviewCallback()) {
                        camera.setPreviewCallback(this);
                    }
                }
            } catch (Exception e) {
                String log = "startCameraPreview: " + e;
            }
        }

        /**
         * Clears startRequested, turns the torch off and cancels pending autofocus before
         * stopping. A fast stop runs inline; otherwise the stop is posted to the camera thread,
         * ahead of any release posted by the step below.
         */
        @Override
        public void stopPreview(boolean fast) {
            startRequested = false;
            if (this.camera == null || !previewRunning)
                return;
            setFlash(false);
            previewRunning = false;
            if (this.autoFocusPending) {
                this.camera.cancelAutoFocus();
            }
            try {
                if (fast) {
                    stopPreviewSynchronous();
                } else {

                    postToCamera(owner(), new Runnable() {
                        @Override
                        public void run() {
                            stopPreviewSynchronous();
                        }
                    });
                }
            } catch (Exception ex) {
                String log = "Error in stopCameraPreview(): " + ex;
            }

            // Traced case by case, this is true for every model except the two excluded in its
            // last terms. The named model matches the first clause on newer releases and the
            // second clause on older ones, and any other model passes the second clause.
            boolean aggressiveResetCamera = (Build.MODEL.equals("Nexus 5") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                    || ((!Build.MODEL.equals("Nexus 5") || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
                    && !Build.MODEL.equals("SAMSUNG-SM-G900A")
                    && !Build.MODEL.equals("SAMSUNG-SM-G920A"));
            if (aggressiveResetCamera) {
                releaseCamera(fast);
            }
        }

        /**
         * With no camera it just reopens the lock. Otherwise it returns if a release already holds
         * the lock, closes the lock, and runs the release inline or on the camera thread; that
         * release reopens the lock when done.
         */
        @Override
        public void releaseCamera(boolean fast) {
            if (this.camera == null) {
                cameraOpenLock.open();
                return;
            }
            if (!cameraOpenLock.block(1))
                return;
            cameraOpenLock.close();
            if (fast) {
                releaseCameraSynchronous();
            } else {
                postToCamera(owner(), new Runnable() {

                    @Override
                    public void run() {
                        releaseCameraSynchronous();
                    }
                });

            }
        }

        /**
         * Applies the mode and then starts an autofocus pass, which does something only for
         * FOCUS_MODE_AUTO. Returns false if the camera is missing or rejects the parameters.
         */
        public final boolean setFocusMode(String focus) {
            try {
                synchronized (cameraLock) {
                    Camera.Parameters parameters = this.camera.getParameters();
                    parameters.setFocusMode(focus);
                    this.camera.setParameters(parameters);
                    startAutoFocus();
                    return true;
                }
            } catch (Exception ex) {
                String log = "Error in setFocusMode(" + focus + "): " + ex;
                return false;
            }

        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
        public final void setEis(boolean enable) {
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.isVideoStabilizationSupported()) {
                    parameters.setVideoStabilization(enable);
                }
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setEIS(" + enable + "): " + ex;
            }
        }

        /**
         * Uses vendor parameter strings: nothing changes unless "ois-supported" reads "true". A
         * missing key throws and is swallowed.
         */
        public final void setOis(boolean best) {
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                String bestOis = parameters.get("ois-supported");
                if (bestOis.equals("true")) {
                    if (best)
                        parameters.set("ois", "still");
                    else
                        parameters.set("ois", 0);
                }
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setOIS(" + best + "): " + ex;
            }
        }

        /**
         * Sets the vendor "zsl" parameter only when the camera lists "zsl-values".
         */
        public final void setZsl(boolean best) {
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.get("zsl-values") != null) {
                    parameters.set("zsl", best ? "on" : "off");
                }
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setZSL(" + best + "): " + ex;
            }
        }

        /**
         * Camera area coordinates span -1000 to 1000, so ±250 is a centred square covering a
         * quarter of each axis. It is applied only if the camera supports focus areas.
         */
        public final void setCenterFocus() {
            int meterWidth = 250;
            int meterHeight = 250;
            ArrayList<Camera.Area> areas = new ArrayList<>();
            Rect meterRect = new Rect(-meterWidth, -meterHeight, meterWidth, meterHeight);
            areas.add(new Camera.Area(meterRect, 1));
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.getMaxNumFocusAreas() > 0) {
                    parameters.setFocusAreas(areas);
                }
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setCenterFocus(): " + ex;
            }
        }

        /**
         * Same centred square as the focus helper, applied as a metering area when supported.
         */
        public final void setCenterMetering() {
            int meterWidth = 250;
            int meterHeight = 250;
            ArrayList<Camera.Area> areas = new ArrayList<>();
            Rect meterRect = new Rect(-meterWidth, -meterHeight, meterWidth, meterHeight);
            areas.add(new Camera.Area(meterRect, 1));
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.getMaxNumMeteringAreas() > 0)
                    parameters.setMeteringAreas(areas);
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setCenterMetering(): " + ex;
            }
        }

        /**
         * Returns {min, max} compensation indices, or null if the parameters cannot be read.
         */
        public int[] exposureRange() {
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                int high = parameters.getMaxExposureCompensation();
                int low = parameters.getMinExposureCompensation();
                return new int[]{low, high};
            } catch (Exception ex) {
                String log = "Error in getExposureCompensationRange(): " + ex;
                return null;
            }

        }

        /**
         * Skips cameras with a 0..0 range or a non-positive step. The value is an index in
         * compensation steps, already clamped by startPreview.
         */
        public void setExposureCompensation2() {
            int lowLimit, highLimit;
            float exposureStep;
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                lowLimit = parameters.getMinExposureCompensation();
                highLimit = parameters.getMaxExposureCompensation();
                exposureStep = parameters.getExposureCompensationStep();
                if ((highLimit == 0 && lowLimit == 0) || exposureStep <= 0)
                    return;
                parameters.setExposureCompensation(exposureComp);
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setExposureCompensation(): " + ex;
            }
        }

        /**
         * Passes the string straight to the camera, so it must be one of the Camera API's own
         * white-balance values; a rejected value is swallowed and the flags are left as they were.
         */
        public void setWhiteBalance(boolean enable, String wbString) {

            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters == null)
                    return;
                if (enable) {
                    parameters.setWhiteBalance(wbString);
                    this.camera.setParameters(parameters);
                    owner().whiteBalanceEnabled = true;
                    owner().whiteBalanceMode = wbString;
                } else {
                    owner().whiteBalanceEnabled = false;
                }
            } catch (Exception ex) {
                String log = "Could not set White Balance mode to " + wbString + ":" + ex;
            }
        }

        /**
         * Camera zoom is an integer index from 0 to getMaxZoom: 2.7 becomes index 2. Out-of-range
         * amounts are ignored but still stored in zoomLevel.
         */
        public void setZoom(boolean enable, float amount) {
            if (!enable) {
                owner().zoomEnabled = false;
                return;
            }
            try {
                owner().zoomEnabled = true;
                Camera.Parameters parameters = this.camera.getParameters();
                int zoomLevel = (int) amount;
                owner().zoomLevel = amount;
                if (amount <= parameters.getMaxZoom() && amount >= 0) {
                    parameters.setZoom(zoomLevel);
                    this.camera.setParameters(parameters);
                }
            } catch (Exception e) {
                String log = "Error in setting Camera Zoom: " + e;
            }
        }

        /**
         * Tries every camera id until one opens, setting up flash and focus lists, the preview
         * callback, resolution, layout, centre focus and metering, and stabilisation. An exception
         * on one camera is swallowed and the loop moves to the next matching id.
         */
        public final boolean openCameraSynchronous() {
            synchronized (cameraLock) {
                int count = Camera.getNumberOfCameras();
                for (int id = 0; id < count && this.camera == null; id++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(id, info);
                    // && binds tighter than ||, so this reads as (back lens and BackFacing) or
                    // (front lens and FrontFacing).
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK &&
                            cameraFacing == CameraFacing.BackFacing ||
                            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT &&
                                    cameraFacing == CameraFacing.FrontFacing) {
                        try {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    throw new SecurityException("Requires CAMERA permission to be granted.");
                                }
                            }
                            this.camera = Camera.open(id);
                            if (this.camera == null)
                                return false;
                            cameraId = id;
                            Camera.Parameters parameters = this.camera.getParameters();
                            this.flashModes = parameters.getSupportedFlashModes();
                            this.focusModes = parameters.getSupportedFocusModes();
                            if (DeviceUtils.earlyPreviewCallback()) {
                                this.camera.setPreviewCallback(this);
                            }
                            setDecoderResolution(resolution);
                            // Posted to the main thread because views may only be created and laid
                            // out there; the new preview size then reaches onMeasure.
                            mainHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    if (previewSurface == null)
                                        previewSurface = new PreviewSurface(owner().context);
                                    previewSurface.requestLayout();
                                }

                            });

                            setCenterFocus();
                            setCenterMetering();

                            // Devices matching the DeviceUtils family check get vendor parameters;
                            // all others get video stabilisation.
                            if (DeviceUtils.isGalaxyDevice()) {
                                setGalaxyParameters();
                            } else {
                                setEis(true);
                            }
                        } catch (Exception ex) {
                            String log = "Camera.open(): " + ex;
                        }
                    }
                }
                return camera != null;
            }
        }

        /**
         * Enables vendor phase autofocus, spot metering and denoise-off only when the camera
         * advertises those parameter lists. It then sets stabilisation per model and turns ZSL on.
         * Any exception, such as a listed feature missing its current value, abandons the rest.
         */
        public final void setGalaxyParameters() {
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                if (parameters.get("phase-af-values") != null) {
                    if (!parameters.get("phase-af").equals("on"))
                        parameters.set("phase-af", "on");
                }
                if ((parameters.get("metering-values") != null && !parameters.get("metering-values").isEmpty()) ||
                        (parameters.get("auto-exposure-values") != null && !parameters.get("auto-exposure-values").isEmpty())) {
                    if (!parameters.get("metering").equals("spot"))
                        parameters.set("metering", "spot");
                }
                if (parameters.get("denoise-values") != null && !parameters.get("denoise-values").isEmpty()) {
                    if (!parameters.get("denoise").equals("denoise-off"))
                        parameters.set("denoise", "denoise-off");
                }
                if (Build.MODEL.contains("SM-G930") || Build.MODEL.contains("SM-G891A") || Build.MODEL.contains("SM-G935")) {
                    setEis(false);
                    setOis(false);
                } else {
                    setEis(false);
                    setOis(true);
                }
                setZsl(true);
                this.camera.setParameters(parameters);
            } catch (Exception ex) {
                String log = "Error in setGalaxyParameters(): " + ex;
            }
        }

        /**
         * Stops the preview first so no callback reaches a released camera, then releases under
         * cameraLock. The open lock is reopened on both the null and the release path.
         */
        public void releaseCameraSynchronous() {
            try {
                stopPreviewSynchronous();
                synchronized (cameraLock) {
                    if (this.camera == null) {
                        cameraOpenLock.open();
                        return;
                    }
                    cameraOpenLock.close();
                    if (DeviceUtils.earlyPreviewCallback()) {
                        this.camera.setPreviewCallback(null);
                    }
                    this.camera.release();
                    this.camera = null;
                    cameraOpenLock.open();
                }
            } catch (Exception ex) {
                String log = "Error in releaseCameraSynchronous(): " + ex;
            }
        }

        /**
         * Stores the resolution even when no camera is open, so openCameraSynchronous applies it
         * later. The picture size is set in a separate try so a rejected picture size keeps the
         * preview size already applied.
         */
        public void setDecoderResolution(Resolution reso) {
            String log = "setDecoderResolution(" + reso + ")";
            resolution = reso;
            if (this.camera == null)
                return;
            try {
                PreviewSize res = Utilities.getResolutionSize(reso);
                PreviewSize pSize = Utilities.getClosestPreviewSize(this.camera, res.width, res.height);
                if (pSize == null)
                    return;
                Camera.Parameters parameters = this.camera.getParameters();
                parameters.setPreviewSize(pSize.width, pSize.height);
                this.camera.setParameters(parameters);
                try {
                    parameters.setPictureSize(pSize.width, pSize.height);
                    this.camera.setParameters(parameters);
                } catch (Exception ex) {
                    String log2 = "Could not set picture size to match preview size: " + ex;
                }
            } catch (Exception ex) {

                String log2 = "setDecoderResolution(" + reso + "):" + ex;
            }
        }

        /**
         * Devices flagged for early callbacks keep their preview callback until release; the
         * others drop it here before stopping.
         */
        public final void stopPreviewSynchronous() {
            try {
                synchronized (cameraLock) {
                    if (this.camera == null)
                        return;
                    if (!DeviceUtils.earlyPreviewCallback()) {
                        this.camera.setPreviewCallback(null);
                    }
                    this.camera.stopPreview();
                    this.autoFocusPending = false;
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Frames from a camera other than the current one are ignored, which covers callbacks
         * still arriving around a release.
         */
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            if (cam != this.camera)
                return;
            if (!frameWanted)
                return;
            try {
                synchronized (cameraLock) {
                    processFrame(data);
                }
            } catch (Exception ex) {
            }
        }

        /**
         * Copies only the first width × height bytes, the luminance plane of the default NV21
         * preview format: 1280x720 copies 921,600 bytes. The copy happens only while frameState is
         * 1, and frameState drops to 0 before the decode is posted with scan width equal to width.
         */
        public void processFrame(byte[] frameData) {
            if (!frameWanted)
                return;
            long startTime = System.currentTimeMillis();
            Camera.Parameters parameters = this.camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            int byteWidth = size.width;
            int byteHeight = size.height;
            int bufferSize = byteWidth * byteHeight;
            startTime = System.currentTimeMillis();

            if (this.frameBytes == null || this.frameBytes.length != bufferSize) {
                this.frameBytes = new byte[bufferSize];
                this.frameBuffer = ByteBuffer.allocateDirect(bufferSize);
            }
            startTime = System.currentTimeMillis();

            if (frameState == 1) {
                this.frameBuffer.rewind();
                this.frameBuffer.put(frameData, 0, bufferSize);
                this.frameBuffer.rewind();
            }
            startTime = System.currentTimeMillis();
            if (!frameWanted)
                return;
            if (frameState == 1) {
                frameState = 0;
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        owner().decodeFrame(frameBuffer, byteWidth, byteHeight, byteWidth);
                    }
                });
            }
        }

        /**
         * Opens the camera if needed and returns the current preview size, or null when that
         * fails.
         */
        @Override
        public PreviewSize getPreviewSize() {
            if (!openCamera())
                return null;
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                Camera.Size size = parameters.getPreviewSize();
                return new PreviewSize(size.width, size.height);
            } catch (Exception ex) {
                return null;
            }
        }


        /**
         * Starts an autofocus pass only when the camera is in FOCUS_MODE_AUTO and previewing.
         * Continuous modes focus on their own and are skipped.
         */
        public final void startAutoFocus() {
            String log = "startAutoFocus()" +
                    " mCamera=" + this.camera +
                    " mFocusMode=" + focusMode +
                    " mPreviewStarted=" + previewRunning;
            if (this.camera == null)
                return;
            String focusMode = null;
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                focusMode = parameters.getFocusMode();
            } catch (Exception ex) {

            }

            if (!Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode))
                return;
            if (!previewRunning)
                return;
            try {
                this.camera.autoFocus(autoFocusCallback);
                this.autoFocusPending = true;
            } catch (Exception ex) {
                String log2 = "mCamera.autoFocus(autoFocusCallback): " + ex;
            }
        }

        /**
         * Wraps startAutoFocus so it can be posted to a handler.
         */
        public Runnable autoFocusRunnable = new Runnable() {
            @Override
            public void run() {
                startAutoFocus();
            }
        };

        /**
         * Any completion, successful or not, clears the pending flag.
         */
        public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                autoFocusPending = false;
            }
        };

        /**
         * Only Focus_Auto is acted on: it tries continuous-picture and then continuous-video
         * focus, recording the mode on the first success. Other modes, or a camera without either
         * continuous mode, return false and leave focusMode unchanged. A missing focus-mode list
         * throws and is reported as false.
         */
        public boolean setFocus(FocusMode mode) {
            String log = "setFocus(" + mode + ")";
            if (!controller.openCamera())
                return false;
            try {
                switch (mode) {
                    case Focus_Auto:
                        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            if (setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                owner().focusMode = mode;
                                return true;
                            }
                        }
                        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                            if (setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                                owner().focusMode = mode;
                                return true;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            } catch (Exception ex) {
                String log2 = "setFocus: " + ex;
                return false;
            }
        }

    }
}

// Stand-in for the barcode decoder SDK's beeper (com.camera.audio.ScannerState, part of the
// licensed decoder SDK; not served by any registry). The SDK ships its beeps as sound files; here
// the four beeps are short sine tones (different pitches) written once to the app's cache folder
// and loaded into one shared SoundPool. soundId is the beep that plays after a decode, once loaded.
package com.camera.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScannerState {

    private static final int SAMPLE_RATE = 16000;

    public static SoundPool soundPool;

    public int defaultBeep;
    public int beepTwo;
    public int beepThree;
    public int beepFour;
    public int activeBeep;
    public int soundId;
    public boolean soundLoaded;

    public ScannerState(Context context) {
        synchronized (ScannerState.class) {
            if (soundPool == null) {
                soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT).build()).build();
            }
        }
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0 && sampleId == soundId) {
                soundLoaded = true;
            }
        });
        defaultBeep = load(context, "beep1", 2700);
        beepTwo = load(context, "beep2", 2000);
        beepThree = load(context, "beep3", 1500);
        beepFour = load(context, "beep4", 1000);
        activeBeep = defaultBeep;
        soundId = defaultBeep;
    }

    private static int load(Context context, String name, int frequency) {
        File file = new File(context.getCacheDir(), "scanner_" + name + ".wav");
        try {
            if (!file.isFile()) {
                writeTone(file, frequency, 120);
            }
            return soundPool.load(file.getPath(), 1);
        } catch (IOException e) {
            return 0;
        }
    }

    /** A 16-bit mono PCM WAV file with a sine tone of the given frequency and length. */
    private static void writeTone(File file, int frequency, int millis) throws IOException {
        int samples = SAMPLE_RATE * millis / 1000;
        byte[] data = new byte[44 + samples * 2];
        writeAscii(data, 0, "RIFF");
        writeInt(data, 4, 36 + samples * 2);
        writeAscii(data, 8, "WAVEfmt ");
        writeInt(data, 16, 16);
        data[20] = 1;
        data[22] = 1;
        writeInt(data, 24, SAMPLE_RATE);
        writeInt(data, 28, SAMPLE_RATE * 2);
        data[32] = 2;
        data[34] = 16;
        writeAscii(data, 36, "data");
        writeInt(data, 40, samples * 2);
        for (int i = 0; i < samples; i++) {
            short value = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 12000);
            data[44 + 2 * i] = (byte) value;
            data[45 + 2 * i] = (byte) (value >> 8);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    private static void writeAscii(byte[] data, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            data[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value >> (8 * i));
        }
    }
}

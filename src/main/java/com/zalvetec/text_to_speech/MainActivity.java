/*
 * Hosts the Flutter UI and serves one method-channel call, saveToFile, which writes spoken text to
 * a WAV file in the shared Music folder using Android TextToSpeech. The engine is created in
 * onCreate and reports readiness through onInit. A save that arrives before then is parked in the
 * pending fields and replayed or failed once onInit runs. Language, display name, rate and pitch
 * are read fresh on each save from the FlutterSharedPreferences file. The engine is stopped and
 * shut down in onDestroy.
 */
package com.zalvetec.text_to_speech;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class MainActivity extends FlutterActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    /**
     * Holds the single save waiting for onInit, together with pendingText and pendingFilename; the
     * three are set together and cleared together.
     */
    private MethodChannel.Result pendingResult;
    private String pendingText;
    private String pendingFilename;
    private boolean ttsInitDone;

    /**
     * Static, and given the activity explicitly; the handler set in configureFlutterEngine calls
     * it for every incoming call. A missing text argument becomes an empty string and a missing
     * filename becomes tts_output.wav.
     */
    public static void handleMethodCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        if ("saveToFile".equals(call.method)) {
            String text = call.argument("text");
            if (text == null) {
                text = "";
            }
            String filename = call.argument("filename");
            if (filename == null) {
                filename = "tts_output.wav";
            }
            // Any speech in progress is cut off before the save is started or parked.
            if (activity.tts.isSpeaking()) {
                activity.tts.stop();
            }
            // onInit sets ttsInitDone whatever its status, so after a failed init a save still
            // goes straight to saveToFile.
            if (activity.tts != null && activity.ttsInitDone) {
                activity.saveToFile(text, filename, result);
            } else {
                // Only one pending request is kept. A later call before init replaces it, and the
                // earlier result is answered with an error.
                if (activity.pendingResult != null) {
                    activity.pendingResult.error("TTS_ERROR", "Replaced by a later save before the engine was ready", null);
                }
                activity.pendingResult = result;
                activity.pendingText = text;
                activity.pendingFilename = filename;
            }
        } else {
            // Any method name other than saveToFile is answered with notImplemented.
            result.notImplemented();
        }
    }

    private final File getDestinationFile(String language) {
        File musicDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Text to Speech");
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }
        // This uses a 12-hour clock with an AM/PM marker and no seconds. A later save in the same
        // minute with the same language gets a numbered name, so no recording is overwritten.
        SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yy__hh_mm_a", Locale.getDefault());
        String timestamp = sdf.format(new Date());
        // The language part is the display name, giving names such as Speech_English_ followed by
        // the timestamp and .wav.
        String filename = "Speech_" + language + "_" + timestamp + ".wav";
        File destinationFile = new File(musicDir, filename);
        // If Speech_English_T.wav exists, the loop tries Speech_English_T_2.wav, then _3, and so
        // on, and returns the first name not yet taken.
        for (int copy = 2; destinationFile.exists(); copy++) {
            destinationFile = new File(musicDir, "Speech_" + language + "_" + timestamp + "_" + copy + ".wav");
        }
        return destinationFile;
    }

    private final String getSavedLanguage() {
        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        // The shared_preferences plugin stores its keys in this file with a flutter. prefix; with
        // no saved value the tag falls back to en-US.
        String lang = prefs.getString("flutter.selected_language", null);
        return (lang != null) ? lang : "en-US";
    }

    private final String getSavedLanguageDisplay() {
        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        String display = prefs.getString("flutter.selected_language_display", null);
        // The display name is used only to build the output file name.
        return (display != null) ? display : "English";
    }

    /**
     * Reads the saved language on every call, so a change made in the Flutter UI applies to the
     * next save without restarting the engine.
     */
    private final void saveToFile(String text, String filename, MethodChannel.Result result) {
        String languageTag = getSavedLanguage();
        String languageDisplay = getSavedLanguageDisplay();
        Locale locale = Locale.forLanguageTag(languageTag);
        // isLanguageAvailable returns a negative code when the language is missing or unsupported
        // and zero or more when some variant is available, so any non-negative result goes ahead.
        if (this.tts.isLanguageAvailable(locale) >= 0) {
            this.tts.setLanguage(locale);
            // Rate and pitch are applied after the language, and the boolean that setSettings
            // returns is not used here.
            setSettings();
            File destinationFile = getDestinationFile(languageDisplay);
            Bundle params = new Bundle();
            // TextToSpeech.SUCCESS only means the request was queued. The
            // file is written asynchronously, so the returned path may not be complete yet.
            int status = this.tts.synthesizeToFile(text, params, destinationFile, "TTSFile");
            if (status == TextToSpeech.SUCCESS) {
                Toast.makeText(this, "\u2705 Saved at " + destinationFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                result.success(destinationFile.getAbsolutePath());
            } else {
                result.error("TTS_ERROR", "Failed to synthesize to file", null);
            }
        } else {
            // The message carries the saved tag, for example Language not supported: en-US.
            result.error("TTS_LANG_ERROR", "Language not supported: " + languageTag, null);
        }
    }

    /**
     * Returns true if rate, pitch or both were applied, and false if neither key holds a parsable
     * number; a saved rate of "1.5", for example, sets 1.5f.
     */
    private final boolean setSettings() {
        boolean settingsApplied = false;
        SharedPreferences prefs = getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
        if (prefs.contains("flutter.tts_rate")) {
            String rateStr = prefs.getString("flutter.tts_rate", null);
            // A value that is not a number is skipped, and the engine keeps its current
            // rate.
            Float savedRate = (rateStr != null) ? StringsKt.toFloatOrNull(rateStr) : null;
            if (savedRate != null) {
                this.tts.setSpeechRate(savedRate);
                settingsApplied = true;
            }
        }
        // Pitch is handled like rate but independently of it, so an unparsable rate does not stop
        // a valid pitch from being applied.
        if (prefs.contains("flutter.tts_pitch")) {
            String pitchStr = prefs.getString("flutter.tts_pitch", null);
            Float savedPitch = (pitchStr != null) ? StringsKt.toFloatOrNull(pitchStr) : null;
            if (savedPitch != null) {
                this.tts.setPitch(savedPitch);
                settingsApplied = true;
            }
        }
        return settingsApplied;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The channel name must match the one used on the Dart side, or its calls never reach
        // handleMethodCall.
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.example.text_to_speech/tts");
        channel.setMethodCallHandler((MethodCall call, MethodChannel.Result result) -> handleMethodCall(this, call, result));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this activity as the listener, onInit runs later, once the engine has started, and
        // saves that come in before then are parked.
        this.tts = new TextToSpeech(this, this);
    }

    @Override
    public void onDestroy() {
        // The engine is stopped and shut down before super.onDestroy, so it is released along with
        // the activity.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Set before the status check, so a failed init also counts as done.
        this.ttsInitDone = true;
        if (status == TextToSpeech.SUCCESS) {
            // This default is replaced by the saved language at the start of every saveToFile.
            this.tts.setLanguage(Locale.US);
            // Replay a request that arrived before the engine was ready
            if (this.pendingText != null && this.pendingFilename != null && this.pendingResult != null) {
                saveToFile(this.pendingText, this.pendingFilename, this.pendingResult);
            }
        } else if (this.pendingResult != null) {
            this.pendingResult.error("TTS_INIT_FAILED", "TextToSpeech initialization failed", null);
        }
        // Cleared on every path, so a parked result is answered at most once.
        this.pendingText = null;
        this.pendingFilename = null;
        this.pendingResult = null;
    }
}

/*
 * Test helpers plus a runner. initEngine makes locales available and fires the init callback of
 * the engine the activity created, and invoke turns a channel call's Result callback into a text
 * line. run chains them after copying system properties into preferences and arguments. Since
 * DartExecutor calls the handler directly, a reply is normally in place when invoke returns.
 */
package com.zalvetec.text_to_speech;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import io.flutter.plugin.common.MethodChannel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: Robolectric launches MainActivity as Android does, and this plays the Dart side's
 * settings, the device's speech engine and the Dart UI from system properties, then prints the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /** The speech engine of a started activity after it has reported a successful start-up. */
    static TextToSpeech initEngine(MainActivity activity, String voices) {
        // Tags are comma-separated and trimmed, so "en-US, fr-FR" adds both US English and French.
        for (String tag : voices.split(",")) {
            ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag(tag.trim()));
        }
        // Reads the activity's private tts field through reflection, so the activity must already
        // have created its engine.
        TextToSpeech tts = ReflectionHelpers.getField(activity, "tts");
        // Fires the listener the activity gave the engine, as if the device's engine had finished
        // starting.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    /** Sends a method over the app's channel as the Dart UI does, and returns the reply as a line. */
    static String invoke(MainActivity activity, String method, Map<String, Object> arguments) {
        // Stays "no reply" if the activity holds the call without answering.
        String[] reply = {"no reply"};
        invoke(activity, method, arguments, reply);
        return reply[0];
    }

    /** Sends a method as the Dart UI does, and writes the reply into reply[0] when it comes. */
    static void invoke(MainActivity activity, String method, Map<String, Object> arguments, String[] reply) {
        // A fresh channel of the same name reaches the handler the activity registered on this
        // messenger. A name with no handler is answered notImplemented.
        new MethodChannel(activity.getFlutterEngine().getDartExecutor().getBinaryMessenger(), "com.example.text_to_speech/tts")
                .invokeMethod(method, arguments, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        reply[0] = "success: " + result;
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        // errorDetails are dropped, and only the code and message reach the line.
                        reply[0] = "error: " + errorCode + ": " + errorMessage;
                    }

                    @Override
                    public void notImplemented() {
                        reply[0] = "not implemented";
                    }
                });
    }

    @Test
    public void run() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SharedPreferences.Editor prefs = activity.getSharedPreferences("FlutterSharedPreferences", 0).edit();
        // Pairs each system property with the preference key it fills. A property that isn't set
        // leaves its key untouched.
        String[][] settings = {{"language", "selected_language"}, {"display", "selected_language_display"},
                {"rate", "tts_rate"}, {"pitch", "tts_pitch"}};
        for (String[] setting : settings) {
            if (System.getProperty(setting[0]) != null) {
                prefs.putString("flutter." + setting[1], System.getProperty(setting[0]));
            }
        }
        // Committed before initEngine so the settings are stored before any save can run.
        prefs.commit();
        initEngine(activity, System.getProperty("voices", "en-US"));
        Map<String, Object> arguments = new HashMap<>();
        // Only arguments that are set are sent, so text can be left out entirely.
        for (String name : new String[] {"text", "filename"}) {
            if (System.getProperty(name) != null) {
                arguments.put(name, System.getProperty(name));
            }
        }
        String reply = invoke(activity, System.getProperty("method", "saveToFile"), arguments);
        System.out.println(reply);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // A success reply is taken to carry the saved file's path after the prefix.
        if (reply.startsWith("success: ")) {
            System.out.println("file: " + String.join("\n", Files.readAllLines(Paths.get(reply.substring("success: ".length())))));
        }
        // Destroying the activity stops and shuts down the engine, as
        // closeStopsAndShutsDownTheEngine checks.
        controller.destroy();
    }
}

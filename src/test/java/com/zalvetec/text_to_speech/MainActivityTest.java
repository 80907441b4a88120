/*
 * Robolectric tests of MainActivity's speech channel. start() builds an activity and fires its
 * engine's init through RunApp, settings() seeds the preferences the activity reads, and save()
 * calls saveToFile over the channel. The tests check the reply line, the written file, the toast,
 * and the language, rate and pitch left on the engine. They also cover a save sent before init,
 * refusals, shutdown on destroy and the launch theme.
 */
package com.zalvetec.text_to_speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TextToSpeech tts;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Makes en-US and fr-FR available and reports a successful init. de-DE stays unavailable,
        // which errorPaths relies on.
        tts = RunApp.initEngine(activity, "en-US,fr-FR");
    }

    private void settings(String language, String display, String rate, String pitch) {
        // commit() writes at once, so the next save already sees these values.
        activity.getSharedPreferences("FlutterSharedPreferences", 0).edit()
                .putString("flutter.selected_language", language)
                .putString("flutter.selected_language_display", display)
                .putString("flutter.tts_rate", rate)
                .putString("flutter.tts_pitch", pitch)
                .commit();
    }

    private String save(String text) {
        return RunApp.invoke(activity, "saveToFile", Collections.singletonMap("text", text));
    }

    private Bundle engineParams() {
        // The platform keeps rate and pitch in this private bundle as percentages, so a rate of
        // 1.5 reads back as 150.
        return ReflectionHelpers.getField(tts, "mParams");
    }

    @Test
    public void startSetsUsEnglish() {
        assertEquals(Locale.US, shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void savesTextAsSpeechWithTheSavedSettings() throws Exception {
        settings("fr-FR", "French", "1.5", "0.8");
        String reply = save("Bonjour");
        // The file name uses the display text French, not the tag. What follows it varies, so the
        // pattern allows any characters except a slash.
        assertTrue(reply, reply.matches("success: .*/Music/Text to Speech/Speech_French_[^/]+\\.wav"));
        String path = reply.substring("success: ".length());
        assertEquals(Collections.singletonList("Bonjour"), Files.readAllLines(Paths.get(path)));
        assertEquals("\u2705 Saved at " + path, ShadowToast.getTextOfLatestToast());
        assertEquals(Locale.FRANCE, shadowOf(tts).getCurrentLanguage());
        assertEquals(150, engineParams().getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(80, engineParams().getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));

        // The rate here isn't a number. The test expects the previous 150 to stay on the engine
        // while pitch still changes to 120.
        settings("fr-FR", "French", "fast", "1.2");
        String again = save("Encore");
        // Each save gets a new path and leaves earlier files as they were.
        assertNotEquals(reply, again);
        assertEquals(Collections.singletonList("Bonjour"), Files.readAllLines(Paths.get(path)));
        assertEquals(150, engineParams().getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals(120, engineParams().getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));

        // A call with no text argument at all still saves, and the test expects a file whose only
        // line is empty.
        reply = RunApp.invoke(activity, "saveToFile", Collections.emptyMap());
        assertEquals(Collections.singletonList(""), Files.readAllLines(Paths.get(reply.substring("success: ".length()))));
    }

    @Test
    public void aSaveBeforeTheEngineIsReadyWaitsForIt() throws Exception {
        // Built without initEngine, so its engine has not reported init when the saves arrive.
        MainActivity early = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] first = {"no reply"};
        String[] second = {"no reply"};
        RunApp.invoke(early, "saveToFile", Collections.singletonMap("text", "First"), first);
        RunApp.invoke(early, "saveToFile", Collections.singletonMap("text", "Second"), second);
        // Only the latest waiting save is kept. The one it replaced is answered with this error at
        // once.
        assertEquals("error: TTS_ERROR: Replaced by a later save before the engine was ready", first[0]);
        assertEquals("no reply", second[0]);
        // Reporting init releases the waiting save, and the test expects its reply to be in place
        // by the next line.
        RunApp.initEngine(early, "en-US");
        String path = second[0].substring("success: ".length());
        assertEquals(Collections.singletonList("Second"), Files.readAllLines(Paths.get(path)));
    }

    /** An engine that refuses every synthesis request, as Robolectric's always accepts. */
    @Implements(TextToSpeech.class)
    public static class RefusingTextToSpeech extends ShadowTextToSpeech {
        @Implementation
        @Override
        protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) {
            return TextToSpeech.ERROR;
        }
    }

    @Test
    @Config(shadows = RefusingTextToSpeech.class)
    public void errorPaths() {
        // de-DE was never made available, so the language check refuses before any synthesis is
        // tried.
        settings("de-DE", "German", "1", "1");
        assertEquals("error: TTS_LANG_ERROR: Language not supported: de-DE", save("Hallo"));
        settings("en-US", "English", "1", "1");
        // en-US passes the language check, so the request reaches synthesizeToFile, which this
        // test's shadow refuses.
        assertEquals("error: TTS_ERROR: Failed to synthesize to file", save("Hello"));
        assertEquals("not implemented", RunApp.invoke(activity, "speak", Collections.emptyMap()));
    }

    @Test
    public void closeStopsAndShutsDownTheEngine() {
        // destroy() runs onDestroy, where the engine is expected to be stopped and shut down.
        controller.destroy();
        assertTrue(shadowOf(tts).isStopped());
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void resourceIdsResolveAndTheActivityUsesLaunchTheme() {
        Resources resources = activity.getResources();
        assertEquals("launch_background", resources.getResourceEntryName(AppResources.drawable.launch_background));
        assertEquals("ic_launcher", resources.getResourceEntryName(AppResources.mipmap.ic_launcher));
        assertEquals("LaunchTheme", resources.getResourceEntryName(AppResources.style.LaunchTheme));
        assertEquals("NormalTheme", resources.getResourceEntryName(AppResources.style.NormalTheme));
        // windowBackground resolving to launch_background shows the activity runs with
        // LaunchTheme. A theme lacking the attribute would give the default 0.
        TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        assertEquals(AppResources.drawable.launch_background, theme.getResourceId(0, 0));
    }
}

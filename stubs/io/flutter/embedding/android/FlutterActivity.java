// Stand-in for Flutter's embedding: an activity that creates an engine and lets subclasses configure it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flutter's engine needs a Context, but this stub's takes none.
        this.flutterEngine = new FlutterEngine();
        configureFlutterEngine(this.flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return this.flutterEngine;
    }
}

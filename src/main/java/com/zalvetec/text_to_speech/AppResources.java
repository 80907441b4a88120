/*
 * Holds Android resource IDs as static ints, grouped by resource type in nested holder classes;
 * every class has a private constructor, so none is meant to be instantiated.
 */
package com.zalvetec.text_to_speech;

public final class AppResources {

    public static final class drawable {
        public static int launch_background = 2131165312;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;

        private mipmap() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 2131689634;
        public static int NormalTheme = 2131689635;

        private style() {
        }
    }

    private AppResources() {
    }
}

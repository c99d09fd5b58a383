package com.welneza.view;

public final class R {
    private R() {}

    public static final class attr {
        public static final int la_colors = 0x7f0402f2;
        public static final int la_duration = 0x7f0402f3;
        public static final int la_k = 0x7f0402f4;
        public static final int la_play_mode = 0x7f0402f5;
        public static final int la_positions = 0x7f0402f6;
        public static final int la_radius = 0x7f0402f7;
        public static final int la_repeat = 0x7f0402f8;
        public static final int la_w = 0x7f0402f9;

        private attr() {}
    }

    public static final class id {
        public static final int auto = 0x7f0a0093;
        public static final int manual = 0x7f0a04a5;

        private id() {}
    }

    public static final class styleable {
        public static final int LightingAnimationView_la_colors = 0;
        public static final int LightingAnimationView_la_duration = 1;
        public static final int LightingAnimationView_la_k = 2;
        public static final int LightingAnimationView_la_play_mode = 3;
        public static final int LightingAnimationView_la_positions = 4;
        public static final int LightingAnimationView_la_radius = 5;
        public static final int LightingAnimationView_la_repeat = 6;
        public static final int LightingAnimationView_la_w = 7;
        public static final int[] LightingAnimationView = {
            0x7f0402f2, 0x7f0402f3, 0x7f0402f4, 0x7f0402f5, 0x7f0402f6,
            0x7f0402f7, 0x7f0402f8, 0x7f0402f9
        };

        private styleable() {}
    }
}

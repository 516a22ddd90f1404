package jp.co.dravenex.fanicon.konfetti2;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_star_black_24dp = 2131231657;
    }
}

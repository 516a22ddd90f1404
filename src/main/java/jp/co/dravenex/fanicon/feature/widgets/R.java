package jp.co.dravenex.fanicon.feature.widgets;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int card_background_preview = 0x7f080162;

        public static int user_avatar_placeholder = 0x7f0804f7;

        public static int user_avatar_preview = 0x7f0804f8;

        public static int user_card_placeholder = 0x7f0804f9;

        private drawable() {
        }
    }

    public static final class id {
        public static int fanclub_joined_duration = 0x7f0a02bd;

        public static int fanclub_name = 0x7f0a02c4;

        public static int user_avatar = 0x7f0a0aa2;

        public static int user_card = 0x7f0a0aa4;

        public static int widget_member_card_needs_config = 0x7f0a0ae2;

        private id() {
        }
    }

    public static final class layout {
        public static int widget_member_card_needs_config = 0x7f0d06ff;

        public static int widget_member_card_preview = 0x7f0d0700;

        private layout() {
        }
    }

    public static final class xml {
        public static int widget_member_card_info = 0x7f16000c;

        private xml() {
        }
    }
}
